/*
 * Shows a credit screen inside a single container. On creation it asks the server for the user's
 * credit status, then shows either an application form or the granted quota. Both layouts are
 * inflated once in onCreate and reused. The form's submit button checks name, phone and ID number
 * locally before calling the apply endpoint, and a successful reply swaps the container to the
 * quota view. Both requests are bound to the activity lifecycle, and their errors appear as short
 * toasts.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ApplyCreditBean;
import com.elvidex.base.bean.MyCreditBean;
import com.fennono.mall.R;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

@Route(path = "/mylike_mall/OnCreditActivity")
public class OnCreditActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    /**
     * Inflated without a parent so they can be attached to flContainer later; each one is created
     * once per activity instance.
     */
    public View applyCreditView, myCreditView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_credit);
        // Binding must follow setContentView so that the views exist, and the bound fields are
        // used right below.
        ButterKnife.bind(this);
        tvTitle.setText("赊账");
        applyCreditView = LayoutInflater.from(this).inflate(R.layout.layout_apply_credit, null);
        com.bumptech.glide.Glide.with(this).load("http://pic.mall.example/android/on_credit.png").into((ImageView) applyCreditView.findViewById(R.id.iv_top));
        myCreditView = LayoutInflater.from(this).inflate(R.layout.layout_my_credit, null);
        // Runs last so that both views are inflated before the response callback can attach either
        // of them.
        loadCreditStatus();
    }

    private void loadCreditStatus() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMyCredit()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<MyCreditBean>() {
            @Override
            public void onHandleSuccess(MyCreditBean bean, String msg) {
                // A value of 0 leads to the application form; any other value shows the quota
                // carried in the same response.
                if (bean.getAlready() == 0) {
                    showApplyForm();
                } else {
                    showCreditResult(bean.getQuota());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void showApplyForm() {
        // The container is not cleared first. This method runs only from the status callback, once
        // per activity, so the container is still empty; adding the same view a second time would
        // throw because it would already have a parent.
        flContainer.addView(applyCreditView);
        final EditText nameEdit = applyCreditView.findViewById(R.id.et_name),
                phoneEdit = applyCreditView.findViewById(R.id.et_phone),
                idCardEdit = applyCreditView.findViewById(R.id.et_id_card);
        applyCreditView.findViewById(R.id.tv_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so only one toast shows: an
                // empty name together with a bad phone number reports only the name.
                if (TextUtils.isEmpty(nameEdit.getText())) {
                    ToastUtils.showShort("请输入您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(phoneEdit.getText())) {
                    ToastUtils.showShort("请输入您的手机号");
                    return;
                }
                // Only the length is checked. Any 11-character text passes, including one
                // containing letters, while 10 or 12 characters fail.
                if (phoneEdit.getText().length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(idCardEdit.getText())) {
                    ToastUtils.showShort("请输入您的身份证号");
                    return;
                }
                // The same length-only rule applies here: exactly 18 characters of any kind pass.
                if (idCardEdit.getText().length() != 18) {
                    ToastUtils.showShort("请输入正确的身份证号");
                    return;
                }
                // The arguments go in as phone, ID number, then name, in the order the API method
                // takes them.
                RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().applyCredit(
                        phoneEdit.getText().toString(),
                        idCardEdit.getText().toString(),
                        nameEdit.getText().toString())
                        .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<ApplyCreditBean>() {
                    @Override
                    public void onHandleSuccess(ApplyCreditBean bean, String msg) {
                        // The form disappears because showCreditResult removes every child before
                        // it adds the quota view.
                        showCreditResult(bean.getQuota());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
            }
        });
    }

    private void showCreditResult(final String credit) {
        // Removing all children first lets this work whether the container holds the form or
        // nothing at all.
        flContainer.removeAllViews();
        flContainer.addView(myCreditView);
        TextView tvCredit = myCreditView.findViewById(R.id.tv_credit);
        tvCredit.setText(credit);
        myCreditView.findViewById(R.id.tv_operate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No action is taken on click.
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
