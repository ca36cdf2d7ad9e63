/*
 * Lets the user answer a product question. It shows the question's product and question text from
 * the routed detail bean, and a tap on the ask button sends the typed answer to the API. The
 * request carries the answer text, the product id and the question id. On success the screen
 * closes; on failure the server's message is shown.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GoodsQADetailBean;
import com.elvidex.base.bean.QaSecondCommentBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.Utils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

@Route(path = "/mylike_mall/AnswerActivity")
public class AnswerActivity extends BaseActivity {
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_question)
    public TextView tvQuestion;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.tv_ask)
    public TextView tvAsk;

    /**
     * Must be present, because showGoodsInfo dereferences it and its product right after binding.
     */
    @Autowired(name = "bean")
    public GoodsQADetailBean detail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it writes into the bound views.
        showGoodsInfo();
    }

    private void showGoodsInfo() {
        tvGoods.setText(detail.getGood().getTitle());
        // Puts the currency sign before the raw price value, so 99.9 displays as ￥99.9.
        tvPrice.setText("￥" + detail.getGood().getNew_price());
        // Loads the thumbnail with the app context, rounding its corners by 3pt converted to
        // pixels for the current screen.
        Glide.with(Utils.getApp())
                .load(detail.getGood().getThumb())
                .apply(RequestOptions.bitmapTransform(
                        new RoundedCorners(AdaptScreenUtils.pt2Px(3.0F))
                ))
                .into(ivGoods);
        tvQuestion.setText(detail.getName());
    }

    @OnClick(R.id.tv_ask)
    public void onViewClicked() {
        submitAnswer();
    }

    private void submitAnswer() {
        // Answers shorter than two characters are ignored
        if (etContent.getText().toString().length() < 2) {
            // The length counts spaces because nothing is trimmed, so two spaces pass the check.
            return;
        }
        // The request is bound to the activity lifecycle, so a reply that arrives after the screen
        // is destroyed is not handled.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().createGoodsQA(
                        etContent.getText().toString(),
                        detail.getGood_id(),
                        detail.getId(),
                        null,
                        null)
                        .compose(lifecycleProvider.bindToLifecycle())
                , new LoginRedirectObserver<QaSecondCommentBean>() {

                    @Override
                    public void onError(int resultCode, String message) {
                        // Shows the server's failure message and leaves the typed answer in place
                        // for another try.
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onHandleSuccess(QaSecondCommentBean bean, String message) {
                        ToastUtils.showShort("回答成功");
                        finish();
                    }


                });
    }
}
