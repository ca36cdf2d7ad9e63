/*
 * Carries no data; an instance signals only through its type.
 */
package com.elvidex.base.bean;

public class UpdateUserEvent {

    public UpdateUserEvent(){
        super();
    }

}
