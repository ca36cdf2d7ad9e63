/*
 * Groups two references of the same element type so callers can handle entries two at a time; the
 * class adds no logic.
 */
package com.elvidex.base.bean;

/** One marquee row holding up to two open group-buy entries. */
public class ComplexItemEntity {
    private GoodsDetailBean.GroupDataBean firstBean;
    /**
     * secondBean stays null until set, so a row filled only through setFirstBean has no second
     * entry and readers must check for null.
     */
    private GoodsDetailBean.GroupDataBean secondBean;

    public GoodsDetailBean.GroupDataBean getFirstBean() {
        return firstBean;
    }

    public void setFirstBean(GoodsDetailBean.GroupDataBean firstBean) {
        this.firstBean = firstBean;
    }

    public GoodsDetailBean.GroupDataBean getSecondBean() {
        return secondBean;
    }

    public void setSecondBean(GoodsDetailBean.GroupDataBean secondBean) {
        this.secondBean = secondBean;
    }
}
