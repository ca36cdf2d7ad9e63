/*
 * Holds two int values and a URL string, with no logic.
 */
package com.elvidex.base.bean;

public class CheckPayBean {
    /**
     * is_about and show_about are ints, so nothing here limits them to 0 or 1; both read 0 when
     * never set.
     */
    private int is_about;
    private int show_about;
    private String about_url;

    public int getIs_about() {
        return is_about;
    }

    public void setIs_about(int is_about) {
        this.is_about = is_about;
    }

    public int getShow_about() {
        return show_about;
    }

    public void setShow_about(int show_about) {
        this.show_about = show_about;
    }

    public String getAbout_url() {
        return about_url;
    }

    public void setAbout_url(String about_url) {
        this.about_url = about_url;
    }
}
