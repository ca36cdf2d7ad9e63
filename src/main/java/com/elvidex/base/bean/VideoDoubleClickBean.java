/*
 * Carries one MotionEvent, set by the constructor or the setter; the reference is stored without
 * copying.
 */
package com.elvidex.base.bean;

import android.view.MotionEvent;

public class VideoDoubleClickBean {
    public MotionEvent event;

    public VideoDoubleClickBean(){}

    public MotionEvent getEvent() {
        return event;
    }

    public void setEvent(MotionEvent event) {
        this.event = event;
    }

    public VideoDoubleClickBean(MotionEvent event){
        this.event = event;
    }
}
