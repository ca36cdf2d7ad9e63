/*
 * When the operate button is tapped, opens the activity's exchange-code QR dialog for the stored
 * order bean. The observer attaches it for status 2 orders.
 */
package com.fennono.mall.activity;

import android.view.View;

import com.elvidex.base.bean.MbOrderDetailBean;

public class ExchangeQrClickListener implements View.OnClickListener {
    public final MbOrderDetailObserver callback;
    public final MbOrderDetailBean bean;

    public ExchangeQrClickListener(MbOrderDetailObserver orderDetailObserver, MbOrderDetailBean mbOrderDetailBean) {
        this.callback = orderDetailObserver;
        this.bean=mbOrderDetailBean;
    }

    @Override
    public void onClick(View v) {
        callback.activity.showQrcodeDialog(bean);
    }
}
