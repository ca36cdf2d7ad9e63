/* STAND-IN for NewbieGuide (com.github.huburt-Hu:NewbieGuide), which is not served here: one guide page, a layout. */
package com.app.hubert.guide.model;

public class GuidePage {
    private int layoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }
}
