package com.elvidex.base.bean;

/** Posted when the located city differs from the selected one. */
public class DifferentPlaceEvent {
    private String city;

    public DifferentPlaceEvent(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
