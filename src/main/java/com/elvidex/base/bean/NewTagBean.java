/*
 * Holds one int id behind a getter and setter; it reads 0 until set.
 */
package com.elvidex.base.bean;

public class NewTagBean {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
