/*
 * Carries one exception string set once in the constructor; final, with no setter.
 */
package com.elvidex.base.bean;

public class HXLogoutEvent {
    private final String exception;

    public HXLogoutEvent(String exception) {
        this.exception = exception;
    }

    public String getException() {
        return exception;
    }
}
