/*
 * Shows one product's title, price and thumbnail and lets the user post a question about it. bean
 * must already hold a product with a non-null good when onCreate runs, because bindGoodsInfo
 * dereferences it right after the views are bound. A tap on the ask button sends the typed text
 * with the product's id. On success the code broadcasts a RefreshQaEvent, shows a toast and closes
 * the screen.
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
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GoodsQABean;
import com.elvidex.base.bean.QaSecondCommentBean;
import com.elvidex.base.bean.RefreshQaEvent;
import com.fennono.mall.R;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mylike_mall/AskActivity")
public class AskActivity extends BaseActivity {

    @BindView(R.id.et_content)
    public EditText etContent;

    @Autowired(name = "bean")
    public GoodsQABean bean;

    @BindView(R.id.iv_goods)
    public ImageView ivGoods;

    @BindView(R.id.tv_ask)
    public TextView tvAsk;

    @BindView(R.id.tv_goods)
    public TextView tvGoods;

    @BindView(R.id.tv_price)
    public TextView tvPrice;

    private void bindGoodsInfo() {
        this.tvGoods.setText(this.bean.getGood().getTitle());
        this.tvPrice.setText("￥" + this.bean.getGood().getNew_price());
        // Loads through the application context, with corners rounded by 3 screen-adapted points
        // converted to pixels.
        com.bumptech.glide.Glide.with(Utils.getApp()).load(this.bean.getGood().getThumb()).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(AdaptScreenUtils.pt2Px(3.0F)))).into(this.ivGoods);
    }

    private void submitQuestion() {
        // Questions shorter than two characters are not sent.
        if (this.etContent.getText().toString().length() < 2) {
            return;
        }
        // The length check counts whitespace, so two spaces are sent. The request carries the
        // text, the product id and three nulls, and bindToLifecycle disposes it once the
        // activity's lifecycle ends.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().createGoodsQA(this.etContent.getText().toString(), this.bean.getGood().getId(), null, null, null).compose(this.lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<QaSecondCommentBean>() {
            // Failures are ignored: no message appears and the screen stays open, so the user can
            // tap again.
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onHandleSuccess(QaSecondCommentBean qaSecondCommentBean, String msg) {
                // Posts on the default bus before finishing, so any subscriber learns a question
                // was added.
                EventBus.getDefault().post(new RefreshQaEvent());
                ToastUtils.showShort("提问成功");
                AskActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ask);
        // Views must be bound before bindGoodsInfo, which writes to them.
        ButterKnife.bind(this);
        bindGoodsInfo();
    }

    @OnClick({R.id.tv_ask})
    public void onViewClicked() {
        submitQuestion();
    }
}
