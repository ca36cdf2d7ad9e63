/*
 * Fetches the three balance amounts and shows them exactly as the response gives them. The whole
 * response is kept in money for the withdraw button. The activity is registered with EventBus from
 * onCreate until onDestroy. Each UpdateUserEvent posted in that time repeats the request on the
 * main thread.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.UpdateUserEvent;
import com.elvidex.base.bean.UserMoneyBean;
import com.fennono.mall.R;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * My balance: the withdrawable balance, the amount already withdrawn and the amount under review
 * (getUserMoney). Withdraw opens WithdrawApplyActivity with the balance as "string"; the record list
 * is BalanceDetailActivity. A finished withdrawal posts UpdateUserEvent, which reloads the amounts.
 */
@Route(path = "/mylike_mall/MyBalanceActivity")
public class MyBalanceActivity extends BaseActivity {
    public TextView tvBalance;
    public TextView tvAlready;
    public TextView tvWait;
    /**
     * Null until the first successful load; until then a tap on withdraw is ignored.
     */
    public UserMoneyBean money;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);
        ((TextView) findViewById(R.id.tv_title)).setText("我的余额");
        tvBalance = findViewById(R.id.tv_balance);
        tvAlready = findViewById(R.id.tv_already);
        tvWait = findViewById(R.id.tv_wait);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_withdraw).setOnClickListener(this);
        findViewById(R.id.tv_detail).setOnClickListener(this);
        // Registered before the first load and unregistered in onDestroy; without that the bus
        // would keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        loadMoney();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserEvent event) {
        loadMoney();
    }

    private void loadMoney() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getUserMoney()
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<UserMoneyBean>() {
                    @Override
                    public void onHandleSuccess(UserMoneyBean data, String errMsg) {
                        // Replaced on each reload, so the amount passed to the withdraw screen
                        // comes from the latest response.
                        money = data;
                        // The server's strings are shown with no formatting.
                        tvBalance.setText(data.getPrice());
                        tvAlready.setText(data.getAlready_price());
                        tvWait.setText(data.getWait_price());
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        // On failure the previous amounts and money stay in place.
                        ToastUtils.showShort(errMsg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_withdraw) {
            // The withdraw screen checks the amount against this text, so it waits for the balance.
            if (money != null) {
                ARouter.getInstance().build("/mylike_mall/WithdrawApplyActivity")
                        .withString("string", money.getPrice())
                        .navigation();
            }
        } else if (id == R.id.tv_detail) {
            ARouter.getInstance().build("/mylike_mall/BalanceDetailActivity").navigation();
        }
    }
}
