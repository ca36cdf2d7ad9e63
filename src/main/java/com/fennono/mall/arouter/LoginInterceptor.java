/*
 * Gates ARouter navigation on a stored login flag. The login page always passes, and any other
 * route passes only when the "login" preference is true. Otherwise the navigation is interrupted
 * and the login page is opened instead.
 */
package com.fennono.mall.arouter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPStaticUtils;

/**
 * 描述：登录拦截器
 */

@Interceptor(priority = 1, name = "LoginInterceptor")
public class LoginInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        /*加载登录使用*/
        if (TextUtils.equals(postcard.getPath(), "/mylike_mall/LoginActivity")) {
            // The login route itself is never blocked, so it stays reachable while the user is
            // logged out.
            callback.onContinue(postcard);
        }else {
            // getBoolean returns false for a missing key, so a user with no stored flag counts as
            // logged out.
            if (!SPStaticUtils.getBoolean("login")) {
                callback.onInterrupt(new RuntimeException("您还未登录"));
                // greenChannel skips interceptors, so this redirect does not run through process
                // again.
                ARouter.getInstance().build("/mylike_mall/LoginActivity").greenChannel().navigation();
            }else callback.onContinue(postcard);
        }

    }

    /**
     * No setup is needed, but IInterceptor requires the method.
     */
    @Override
    public void init(Context context) {

    }

}
