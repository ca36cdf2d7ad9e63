/*
 * Shows the result of a real-name identity check, choosing one of three displays from state: ID
 * details with masked numbers on success, a failure tip and retry link on failure, or a pending
 * manual-review text otherwise. A failure count kept in AppPrefs decides when a manual-review
 * button appears, and tapping that button submits the ID data and both image strings. The
 * intent-backed fields must already hold their values when onCreate reads them.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.IdCardOcrBean;
import com.fennono.mall.R;

import app.util.AppPrefs;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

@Route(path = "/mylike_mall/NameVerifyResultActivity")
public class NameVerifyResultActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.tv_result)
    public TextView tvResult;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.tv_verify)
    public TextView tvVerify;
    @BindView(R.id.tv_person)
    public TextView tvPerson;
    @BindView(R.id.tv_end)
    public TextView tvEnd;

    @BindView(R.id.fl_title)
    public FrameLayout flTitle;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_id_card)
    public TextView tvIdCard;
    @BindView(R.id.tv_date)
    public TextView tvDate;

    /**
     * 1 means success, 0 failure, and any other value a pending manual review, as branched on in
     * onCreate.
     */
    @Autowired(name = "state")
    public int state;

    /**
     * Read by the success branch and by submitManualReview; the manual-review click finishes
     * instead of submitting when this is null.
     */
    @Autowired(name = "bean")
    public IdCardOcrBean.CodeBean codeBean;

    @Autowired(name = "string")
    public String failMessage;

    @Autowired(name = "one")
    public String imageOne;

    @Autowired(name = "two")
    public String imageTwo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_verify_result);
        ButterKnife.bind(this);

        tvTitle.setText("认证结果");
        if (state == 1) {
            tvResult.setText("认证成功");
            tvTip.setText("系统已成功审核您的实名认证");
            iv.setImageResource(R.drawable.chenggong);

            tvName.setText(codeBean.getName());
            tvSex.setText(codeBean.getSex());
            // Mask the middle digits of the ID number
            tvIdCard.setText(codeBean.getCode().replaceAll("(\\w{3})\\w{11}(\\w{4})", "$1***********$2"));
            tvDate.setText(codeBean.getIssueDate() + "-" + codeBean.getExpiryDate());

            String phoneStr = AppPrefs.getString("phone_num");
            // Keeps the first three and last four characters of an 11-character run, so
            // 12345678901 becomes 123****8901; the ID regex above works the same way on 18
            // characters, with 11 asterisks in the middle.
            tvPhone.setText(phoneStr.replaceAll("(\\w{3})\\w{4}(\\w{4})","$1****$2"));
        } else if (state == 0) {
            tvResult.setText("认证失败");
            // A failure message from the intent wins; a null or empty one falls back to the
            // default tip.
            if(!TextUtils.isEmpty(failMessage)){
                tvTip.setText(failMessage);
            }else{
                tvTip.setText("请核实您的姓名与身份证号是否匹配");
            }
            tvVerify.setVisibility(View.VISIBLE);
            // Offer manual review once verification has failed at least twice
            int failTime = AppPrefs.getInt("fail_time", 0);
            // The counter is stored in preferences, so it carries over between launches. It is
            // bumped on the first onCreate in the failure state, but not when the activity is
            // recreated.
            if (savedInstanceState == null) {
                failTime++;
                AppPrefs.put("fail_time", failTime);
            }
            // Example: a first failure moves the stored count from 0 to 1 and keeps the button
            // hidden, and a second makes it 2 and shows it.
            if (failTime >= 2) {
                tvPerson.setVisibility(View.VISIBLE);
            }

            iv.setImageResource(R.drawable.shibai);
        } else {
            // Any state other than 0 or 1 reuses the success image but shows the pending text,
            // leaving the tip and detail views as the layout defines them.
            iv.setImageResource(R.drawable.chenggong);
            tvResult.setText("人工认证中");
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_verify, R.id.tv_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_verify:
                // Retrying opens the verification screen and closes this one, so going back from
                // there skips this result.
                ARouter.getInstance().build("/mylike_mall/NameVerifyActivity").navigation();
                finish();
                break;
            case R.id.tv_person:
                // Without ID data there is nothing to submit, so the button just closes the
                // screen.
                if (codeBean == null) {
                    finish();
                    break;
                }

                submitManualReview();

                break;
        }
    }

    private void submitManualReview() {
        // Sends the recognised ID fields and both image strings with a fixed 1 argument;
        // bindToLifecycle ends the request stream when the activity's lifecycle ends.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .submitAuthentication(codeBean.getName(), codeBean.getCode()
                        , imageOne, imageTwo, 1, codeBean.getIssueDate(),
                        codeBean.getExpiryDate(), codeBean.getSex(),
                        codeBean.getBirthday(), codeBean.getNation(), codeBean.getAddress())
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object t, String message) {
                ToastUtils.showShort("已提交人工审核");
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(TextUtils.isEmpty(message) ? "提交失败，请重试" : message);
            }
        });
    }
}
