package com.fennono.mall.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.DoctorEvaluateDetailBean;
import com.fennono.mall.R;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

/**
 * Opened with an int "id" extra naming the evaluation whose detail is fetched.
 */
@Route(path = "/mylike_mall/AppendEvaluateServiceActivity")
public class AppendEvaluateServiceActivity extends BaseActivity {
    @Autowired(name = "id")
    public int evaluateId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_append_evaluate_service);
        loadEvaluateDetail();
    }

    private void loadEvaluateDetail() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getDoctorEvaluateDetail(evaluateId)
                        .compose(lifecycleProvider.bindToLifecycle())
                , new LoginRedirectObserver<DoctorEvaluateDetailBean>() {

                    @Override
                    public void onError(int resultCode, String message) {

                    }

                    @Override
                    public void onHandleSuccess(DoctorEvaluateDetailBean bean, String message) {

                    }


                });

    }
}
