/*
 * Handles the reply to MineFragment.loadCustomerService. When the reply names a server account, it
 * loads that account's profile through the fragment, stores the account under customer_service,
 * clears the fragment's canLoad flag and starts ChatLoginTask on a new thread. It passes itself to
 * the task so the task can reach the fragment and the user. Errors are shown as a short toast.
 */
package com.fennono.mall.fragment;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.bean.MyCustomerServiceBean;
import com.elvidex.base.bean.UserBean;

import app.api.LoginRedirectObserver;
import com.blankj.utilcode.util.SPStaticUtils;

public class CustomerServiceCallback extends LoginRedirectObserver<MyCustomerServiceBean> {

    public final MineFragment fragment;
    public final UserBean userBean;

    public CustomerServiceCallback(MineFragment fragment, UserBean user) {
        this.fragment = fragment;
        userBean = user;
    }

    @Override
    public void onHandleSuccess(MyCustomerServiceBean bean, String message) {
        // An empty or null server ends the chain here, so no chat login is attempted.
        if (!TextUtils.isEmpty(bean.getServer())) {
            //定义服务号
            MineFragment.refreshServiceInfo(fragment, bean.getServer());
            SPStaticUtils.put("customer_service", bean.getServer());
            MineFragment.setCanLoad(fragment, false);
            new Thread(new ChatLoginTask(this)).start();

        }
    }

    @Override
    public void onError(int errorCode, String message) {
        ToastUtils.showShort(message);
    }
}
