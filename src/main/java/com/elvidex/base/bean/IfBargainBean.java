/*
 * Carries two int values, type and bargain_user_id, through plain accessors. Either one reads 0
 * when the field was never set.
 */
package com.elvidex.base.bean;

public class IfBargainBean {
    private int type;
    private int bargain_user_id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBargain_user_id() {
        return bargain_user_id;
    }

    public void setBargain_user_id(int bargain_user_id) {
        this.bargain_user_id = bargain_user_id;
    }
}
