/*
 * Declares no members, so an instance carries nothing beyond its type.
 */
package com.elvidex.base.bean;

public class RefreshQaEvent {
}
