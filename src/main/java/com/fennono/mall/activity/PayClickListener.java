/*
 * Opens the payment screen by routing to PayOrderActivity with the order bean as a Serializable
 * extra. The observer attaches it to the operate button for status 0 orders.
 */
package com.fennono.mall.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvidex.base.bean.MbOrderDetailBean;

public class PayClickListener implements View.OnClickListener {
    public final MbOrderDetailObserver callback;
    public final MbOrderDetailBean bean;

    public PayClickListener(MbOrderDetailObserver orderDetailObserver, MbOrderDetailBean mbOrderDetailBean) {
        this.callback = orderDetailObserver;
        this.bean=mbOrderDetailBean;
    }

    @Override
    public void onClick(View v) {
        // The receiving screen must read the bean under the same key, "bean2".
        ARouter.getInstance().build("/mylike_mall/PayOrderActivity")
                .withSerializable("bean2", bean)
                .navigation();
    }
}
