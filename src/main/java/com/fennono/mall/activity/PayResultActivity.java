/*
 * Shows the outcome of a payment and routes the user onward. ARouter fills paySuccess, payType and
 * one of two order objects from launch extras. onCreate binds the views with ButterKnife, then
 * initData renders success or failure text, order number, time, price and an optional booking
 * button, and on success closes the earlier shopping screens. The next button opens the matching
 * order screen or simply closes. A share chain runs loadShareOrder, showPaySuccessCoupon,
 * showShareSheet and shareContent, and stores the fetched share order in shareOrder, which the
 * EventBus handler later reads to show the reward dialog.
 */
package com.fennono.mall.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.MbOrderDetailBean;
import com.elvidex.base.bean.OrderDetailBean;
import com.elvidex.base.bean.ShareOrderBean;
import com.elvidex.base.bean.ShareOrderSuccessBean;
import com.elvidex.base.dialog.CommonDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.elvidex.base.dialog.BaseAlertDialogBuilder;
import com.noober.background.view.BLTextView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.NumberFormatUtils;
import app.shared.tools.util.AppSession;
import com.core.common.util.DateUtils;
import app.util.DensityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mylike_mall/PayResultActivity")
public class PayResultActivity extends BaseActivity {

    /**
     * Filled from the "boolen" extra. It decides every success-or-failure branch in initData and
     * onViewClicked.
     */
    @Autowired(name = "boolen")
    public boolean paySuccess;

    @BindView(R.id.imageView5)
    public ImageView imageView5;
    @BindView(R.id.imageView7)
    public ImageView imageView7;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.textView9)
    public TextView textView9;
    @BindView(R.id.iv_pay_result)
    public ImageView ivPayResult;
    @BindView(R.id.tv_pay_result)
    public TextView tvPayResult;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;
    @BindView(R.id.tv_pay_type)
    public TextView tvPayType;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindView(R.id.tv_service)
    public TextView tvService;
    /**
     * Set from the "bean" extra. When non-null it takes priority over mbOrderDetail in both
     * initData and onViewClicked.
     */
    @Autowired(name = "bean")
    public OrderDetailBean orderDetail;
    @BindView(R.id.tv_order)
    public BLTextView tvOrder;
    @Autowired(name = "string")
    public String payType;

    /**
     * Set from the "bean2" extra. It is consulted only when orderDetail is null, and that order is
     * then opened with is_mb set.
     */
    @Autowired(name = "bean2")
    public MbOrderDetailBean mbOrderDetail;
    /**
     * Written by loadShareOrder's success callback and read later by showShareSuccessCoupon. It
     * stays null until that request succeeds.
     */
    public ShareOrderBean shareOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        // Binding must happen before initData, because initData writes into the bound views.
        // initData also expects the injected extras to be in place already.
        ButterKnife.bind(this);
        initData();
        // Registered after rendering and unregistered in onDestroy, so onEvent can only be
        // delivered while the activity is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_service})
    public void onViewClicked(View view) {
        // tv_service is listed in @OnClick but has no case here, so its click falls to default and
        // does nothing.
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                if (paySuccess) {
                    if (orderDetail != null) {
                        // Group orders (is_group == 1) open the group order screen by
                        // order_group_id. All other orders open the order detail screen by the
                        // order's own id.
                        if (orderDetail.getIs_group() == 1) {
                            ARouter.getInstance().build("/mylike_mall/GroupOrderActivity")
                                    .withInt("id", orderDetail.getOrder_group_id()).navigation();
                        } else {
                            ARouter.getInstance().build("/mylike_mall/OrderDetailActivity")
                                    .withInt("id", orderDetail.getId()).navigation();
                        }
                    } else if (mbOrderDetail != null) {
                        // An order passed as "bean2" reuses the detail screen with the is_mb flag
                        // set to true.
                        ARouter.getInstance().build("/mylike_mall/OrderDetailActivity")
                                .withBoolean("is_mb", true)
                                .withInt("id", mbOrderDetail.getId()).navigation();
                    }
                    // This screen finishes even when neither order object is set, so a success
                    // with no order just closes. The three finishActivity calls repeat those
                    // already made in initData.
                    finish();
                    AppSession.finishActivity(GoodsDetailActivity.class);
                    AppSession.finishActivity(ConfirmOrderActivity.class);
                    AppSession.finishActivity(AllGoodsActivity.class);
                } else {
                    // On failure only this screen closes, returning to whatever activity sits
                    // below it; initData leaves the payment screens open in that case.
                    finish();
                }
                break;
        }
    }

    /**
     * 打开订单详情页面
     */
    private void openOrderDetail(int orderId) {
        // Fetches the order and routes by status. Status 5 opens the group order screen with
        // order_group_id, 1 opens the detail screen with id, and any other status opens nothing.
        // The activity finishes in every success case, while the empty error callback leaves the
        // user here.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getOrderDetail(orderId)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<OrderDetailBean>() {
                    @Override
                    public void onHandleSuccess(OrderDetailBean data, String message) {
                        if (data.getStatus() == 5) {
                            ARouter.getInstance().build("/mylike_mall/GroupOrderActivity")
                                    .withInt("id", data.getOrder_group_id()).navigation();
                        } else if (data.getStatus() == 1) {
                            ARouter.getInstance().build("/mylike_mall/OrderDetailActivity")
                                    .withInt("id", data.getId()).navigation();
                        }
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    private void loadShareOrder() {
        // Dereferences orderDetail, so it must run only when a regular order was passed. The
        // request is tied to this activity's lifecycle through lifecycleProvider.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getShareOrder(orderDetail.getOrdersn())
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<ShareOrderBean>() {
                    @Override
                    public void onHandleSuccess(ShareOrderBean data, String message) {
                        // Stored before the dialog opens because showShareSuccessCoupon reads the
                        // coupon from this field when the share-success event arrives later.
                        PayResultActivity.this.shareOrder = data;
                        showPaySuccessCoupon(data);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * 点击分享
     */
    private void shareContent(SHARE_MEDIA platform, boolean shareToPic, View shareView,
                              String url, String title, String desc, String imageUrl, String miniPath) {
        // Picture mode renders shareView to a bitmap and sends it as both image and thumbnail.
        // showShareSheet always passes false and a null view, so only the link branches run from
        // there.
        if (shareToPic) {
            Bitmap bitmap = ImageUtils.view2Bitmap(shareView);
            UMImage uMImage = new UMImage(PayResultActivity.this, bitmap);
            UMImage thumb = new UMImage(PayResultActivity.this, bitmap);
            uMImage.setThumb(thumb);
            new ShareAction(PayResultActivity.this)
                    .setPlatform(platform)
                    .withMedia(uMImage)
                    .share();
        } else {
            // A non-empty miniPath turns the share into a mini program card, with url as its web
            // page, for every platform except WEIXIN_CIRCLE. For example, WEIXIN with a miniPath
            // builds a UMMin, while WEIXIN_CIRCLE or an empty miniPath falls through to a plain
            // UMWeb link.
            if (platform != SHARE_MEDIA.WEIXIN_CIRCLE && !TextUtils.isEmpty(miniPath)) {
                UMMin mini = new UMMin(url);
                mini.setThumb(new UMImage(PayResultActivity.this, imageUrl));
                mini.setTitle(title);
                mini.setDescription(desc);
                mini.setPath(miniPath);
                mini.setUserName("gh_xxxxxxxxxxxx");
                new ShareAction(PayResultActivity.this)
                        .setPlatform(platform)
                        .withMedia(mini)
                        .share();
            } else {
                UMWeb umWeb = new UMWeb(url);
                umWeb.setTitle(title);
                umWeb.setDescription(desc);
                umWeb.setThumb(new UMImage(PayResultActivity.this, imageUrl));
                new ShareAction(PayResultActivity.this)
                        .setPlatform(platform)
                        .withMedia(umWeb)
                        .share();
            }
        }
    }


    private void showPaySuccessCoupon(ShareOrderBean data) {
        BaseAlertDialogBuilder builder = new BaseAlertDialogBuilder(this);
        builder.setView(R.layout.dialog_pay_success_coupon);
        // show() comes before the findViewById calls because the dialog's content views exist only
        // once the dialog has been created.
        AlertDialog alertDialog = builder.show();
        alertDialog.findViewById(R.id.iv_back).setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.findViewById(R.id.tv_share).setOnClickListener(v -> {
            // Uses the data passed in rather than the shareOrder field, and the coupon dialog
            // closes once the share sheet is opened.
            ShareOrderBean.ShareBean share = data.getShare();
            showShareSheet(share.getShare_url(), share.getShare_title(),
                    share.getShare_desc(), share.getShare_image(), share.getMini_share_url());
            alertDialog.dismiss();
        });
    }

    private void initData() {
        if (paySuccess) {
            tvPayResult.setText("支付成功！");
            tvContent.setText("感谢您的购买");
            tvNext.setText("订单详情");

            // Closing the product, confirm and pay screens on success keeps the back stack from
            // returning to a checkout that has already been paid.
            AppSession.finishActivity(GoodsDetailActivity.class);
            AppSession.finishActivity(ConfirmOrderActivity.class);
            AppSession.finishActivity(AllGoodsActivity.class);
            AppSession.finishActivity(PayOrderActivity.class);
        } else {
            // Failure swaps the result icon and turns the next button into a pay-again action,
            // which onViewClicked handles by simply finishing.
            ivPayResult.setImageResource(R.drawable.cuohao2);
            tvPayResult.setText("支付失败！");
            tvContent.setText("请重新支付吧");
            tvNext.setText("重新支付");
        }

        // Any exception in the rendering below is printed and skips the rest of the block,
        // including the pay type line.
        try {
            if (orderDetail != null) {
                // SpanUtils setters style the most recent append, so only the order number value
                // is coloured, not its label.
                SpanUtils.with(tvOrderNum)
                        .append("订单编号：").append(orderDetail.getOrdersn())
                        .setForegroundColor(Color.parseColor("#333333")).create();
                // createtime is multiplied by 1000L to get milliseconds for formatMillis. The long
                // literal makes the product long, so 1700000000 becomes 1700000000000 without int
                // overflow.
                SpanUtils.with(tvOrderTime)
                        .append("下单时间：").append(DateUtils.formatMillis(orderDetail.getCreatetime() * 1000L))
                        .setForegroundColor(Color.parseColor("#333333")).create();
                // The 12dp font size, converted to pixels, applies only to the currency prefix.
                // The price after it goes through formatTwoDecimals at the default size.
                SpanUtils.with(tvPrice)
                        .append(getString(R.string.yuan)).setFontSize(DensityUtils.dpToPx(12.0F))
                        .append(NumberFormatUtils.formatTwoDecimals(orderDetail.getPrice())).create();

                // The booking button shows only when show_about is 1. is_about then picks between
                // a selected state that opens about_url in the in-app browser and an unselected
                // state whose click explains that no booking is needed.
                if (orderDetail.getShow_about() == 1) {
                    tvOrder.setVisibility(View.VISIBLE);
                    if (orderDetail.getIs_about() == 1) {
                        tvOrder.setText("立即预约");
                        tvOrder.setSelected(true);
                        tvOrder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance().build("/mylike_mall/BrowserActivity")
                                        .withString("url", orderDetail.getAbout_url()).navigation();
                            }
                        });
                    } else {
                        tvOrder.setText("无需预约");
                        tvOrder.setSelected(false);
                        tvOrder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Dialog dialog = new CommonDialog.Builder(PayResultActivity.this)
                                        .setContent("本项目无需预约，请直接来院治疗")
                                        .setSureText("我知道了")
                                        .setSureTextColor(R.color.orange_ff7b54).build();
                                dialog.show();
                                // The width is set on the window after show(), fixing the dialog
                                // at 241dp converted to pixels.
                                WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
                                p.width = DensityUtils.dpToPx(241.0F);
                                dialog.getWindow().setAttributes(p);
                            }
                        });

                    }
                } else {
                    tvOrder.setVisibility(View.GONE);
                }
            } else if (mbOrderDetail != null) {
                // The second order type reads logno and money in place of ordersn and price. If
                // both orders are null, only the pay type line is filled.
                SpanUtils.with(tvOrderNum)
                        .append("订单编号：").append(mbOrderDetail.getLogno())
                        .setForegroundColor(Color.parseColor("#333333")).create();
                SpanUtils.with(tvOrderTime)
                        .append("下单时间：").append(DateUtils.formatMillis(mbOrderDetail.getCreatetime() * 1000L))
                        .setForegroundColor(Color.parseColor("#333333")).create();
                SpanUtils.with(tvPrice)
                        .append(getString(R.string.yuan)).setFontSize(DensityUtils.dpToPx(12.0F))
                        .append(NumberFormatUtils.formatTwoDecimals(mbOrderDetail.getMoney())).create();

            }
            // Runs for either order type or for none; payType comes straight from the "string"
            // extra.
            SpanUtils.with(tvPayType)
                    .append("支付方式：").append(payType)
                    .setForegroundColor(Color.parseColor("#333333")).create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Delivered on the main thread because the handler opens a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShareOrderSuccessBean event) {
        showShareSuccessCoupon();
    }

    private void showShareSuccessCoupon() {
        BaseAlertDialogBuilder builder = new BaseAlertDialogBuilder(this);
        builder.setView(R.layout.dialog_share_success_coupon);
        AlertDialog alertDialog = builder.show();
        TextView tvCoupon = alertDialog.findViewById(R.id.tv_coupon);
        TextView tvContent = alertDialog.findViewById(R.id.tv_content);
        // If shareOrder or its coupon is null, the exception is caught and printed, and both text
        // views keep their layout defaults.
        try {
            tvCoupon.setText(NumberFormatUtils.formatOptionalTwoString(shareOrder.getCoupon().getDeduct()));
            tvContent.setText(NumberFormatUtils.formatOptionalTwoString(shareOrder.getCoupon().getCoupon_desc()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both buttons in this dialog only dismiss it.
        alertDialog.findViewById(R.id.iv_back).setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.findViewById(R.id.tv_get).setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }

    private void showShareSheet(String url, String title, String desc, String imageUrl, String miniPath) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        // The sheet's own container is made transparent so that only the inflated layout's
        // background shows.
        View parent = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        bottomSheetDialog.findViewById(R.id.ll_wechat).setOnClickListener(v -> {
            shareContent(SHARE_MEDIA.WEIXIN, false, null, url, title, desc, imageUrl, miniPath);
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.findViewById(R.id.ll_circle).setOnClickListener(v -> {
            shareContent(SHARE_MEDIA.WEIXIN_CIRCLE, false, null, url, title, desc, imageUrl, miniPath);
            bottomSheetDialog.dismiss();
        });
        // The picture option is hidden here, in line with the false shareToPic that both share
        // buttons pass.
        bottomSheetDialog.findViewById(R.id.ll_pic).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_link).setOnClickListener(v -> {
            // The link option copies url to the clipboard instead of sharing it.
            ClipboardHelper.copyText(url);
            ToastUtils.showShort("链接已复制");
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
    }
}
