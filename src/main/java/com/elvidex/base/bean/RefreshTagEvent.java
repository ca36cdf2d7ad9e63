/*
 * Has no fields or methods; only its type tells it apart.
 */
package com.elvidex.base.bean;

public class RefreshTagEvent {
}
