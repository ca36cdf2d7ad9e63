/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.elvidex.base.bean;

public class UploadVideoBean {
}
