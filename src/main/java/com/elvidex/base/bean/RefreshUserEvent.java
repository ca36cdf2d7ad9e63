/*
 * Empty class: an instance holds no data beyond its type.
 */
package com.elvidex.base.bean;

public class RefreshUserEvent {
}
