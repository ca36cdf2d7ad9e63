/*
 * Shows one order and lets the user act on it: cancel, pay, request a refund, confirm receipt,
 * review, view shipping, show a QR code or share. onCreate binds the views with ButterKnife and
 * then loads either an Mb order or a regular order by orderId, depending on isMb. The matching
 * callback stores the bean in orderDetail or mbOrderDetail and fills the page. Its status codes
 * decide the text and click listener of tvCancel and tvOperate. A pending-payment order starts a
 * CountDownTimer kept in countDownTimer, which onDestroy cancels. Sharing goes through the Umeng
 * ShareAction API, and onActivityResult forwards results to UMShareAPI.
 */
package com.fennono.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ExpressDetail;
import com.elvidex.base.bean.MbOrderDetailBean;
import com.elvidex.base.bean.OrderDetailBean;
import com.elvidex.base.bean.PicBean;
import com.elvidex.base.bean.ShareOrderBean;
import com.elvidex.base.dialog.CommonDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ExpressProgressAdapter;
import com.noober.background.view.BLTextView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import app.navigation.BigDecimalUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPStaticUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import app.common.NavigationHelper;
import app.common.NumberFormatUtils;

import java.text.SimpleDateFormat;

@Route(path = "/mylike_mall/OrderDetailActivity")
public class OrderDetailActivity extends BaseActivity {
    /**
     * Only the two Log.d calls in OrderDetailCallback use this tag. They print the current time
     * and the payment deadline.
     */
    public static final String TAG = "OrderDetailActivity";

    /**
     * Handled in onViewClicked. For a regular order it copies ordersn. For an Mb order it copies
     * logno.
     */
    @BindView(R.id.tv_copy)
    public TextView tvCopy;
    /**
     * loadSharePic fills this image with the first banner picture and only then gives it a click
     * listener that calls shareMiniProgram. It is loaded only for regular orders in status 1, 2 or
     * 3.
     */
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;
    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_num2)
    public TextView tvNum2;
    @BindView(R.id.tv_mb)
    public TextView tvMb;
    @BindView(R.id.tv_discount)
    public TextView tvDiscount;
    @BindView(R.id.tv_actual_price2)
    public TextView tvActualPrice2;
    @BindView(R.id.tv_express_num)
    public TextView tvExpressNum;
    @BindView(R.id.tv_copy_express)
    public TextView tvCopyExpress;
    /**
     * Reservation button. It is shown only when goods.show_about is 1. Its selected state and
     * listener then switch on goods.is_about.
     */
    @BindView(R.id.tv_order)
    public BLTextView tvOrder;
    /**
     * Secondary action button. In status 0 it cancels the order. In statuses 1 to 5 it starts a
     * refund, but only when show_refund_btn is 1. Otherwise it is hidden.
     */
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    /**
     * Primary action button. Each status branch of the two callbacks replaces its text, visibility
     * and listener. Some branches leave it untouched, so its layout defaults show.
     */
    @BindView(R.id.tv_operate)
    public TextView tvOperate;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    /**
     * Written once a second by OrderCountDownTimer or MbCountDownTimer. It becomes visible only
     * when a payment deadline is still ahead.
     */
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Status label. Most branches write it only under certain refund or comment states. For an Mb
     * order in status 2 it holds a styled exchange-code span instead of plain text.
     */
    @BindView(R.id.tv_state)
    public TextView tvState;
    /**
     * Holds verifycode for a regular order or eno for an Mb order. showConsumeQrcodeDialog copies
     * this view's current text into its dialog, so the text must be set before that dialog opens.
     */
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.ll_refund_fail)
    public LinearLayout llRefundFail;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.tv_actual_price)
    public TextView tvActualPrice;
    @BindView(R.id.tv_express_price)
    public TextView tvExpressPrice;
    @BindView(R.id.tv_rebate)
    public TextView tvRebate;
    /**
     * Becomes visible only for cashback orders whose status is not 0. A click opens
     * showShareDialog, and only when orderDetail has loaded.
     */
    @BindView(R.id.tv_invite)
    public TextView tvInvite;
    @BindView(R.id.tv_deposit)
    public TextView tvDeposit;
    @BindView(R.id.tv_left_money)
    public TextView tvLeftMoney;
    @BindView(R.id.tv_out_date)
    public TextView tvOutDate;
    @BindView(R.id.tv_express)
    public TextView tvExpress;
    @BindView(R.id.tv_option)
    public TextView tvOption;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.cl_order_detail)
    public ConstraintLayout clOrderDetail;
    /**
     * Its click opens the consume QR dialog. It is shown when canverify is true. A cancelled order
     * (status -1) hides it again.
     */
    @BindView(R.id.ll_consume_qrcode)
    public LinearLayout llConsumeQrcode;
    @BindView(R.id.iv_back)
    public ImageView ivBack;

    /**
     * When true, onCreate loads the Mb order through getMbOrderDetail instead of the regular one.
     * If nothing is injected it keeps Java's default of false.
     */
    @Autowired(name = "is_mb")
    public boolean isMb;
    /**
     * Server id of the order. Loading, cancelling, withdrawing a refund and the express lookup all
     * use this field. The receipt confirmations use the loaded bean's id instead.
     */
    @Autowired(name = "id")
    public int orderId;

    /**
     * Stays null until OrderDetailCallback succeeds. onViewClicked checks it, then mbOrderDetail,
     * to tell which kind of order is on screen. Sharing and the consume QR code read it without a
     * null check.
     */
    public OrderDetailBean orderDetail;
    /**
     * Holds whichever countdown the loaded order started, so onDestroy can stop it. A single load
     * creates at most one timer.
     */
    public CountDownTimer countDownTimer;
    /**
     * Stays null until MbOrderDetailCallback succeeds. Because onCreate loads only one kind of
     * order, at most one of this field and orderDetail is ever set.
     */
    public MbOrderDetailBean mbOrderDetail;


    /**
     * On success the page closes instead of reloading; errors show the server message.
     */
    private void cancelOrder() {
        // bindToLifecycle ties the request to this activity's lifecycle. A response that arrives
        // after the matching lifecycle event is then not delivered to the observer.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().cancelOrder(orderId).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(Object data, String msg) {
                        ToastUtils.showShort("取消成功");
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Withdraws the refund request for orderId. Like cancelOrder, a success shows a toast and
     * closes the page, and an error shows the server message.
     */
    private void cancelRefundApply() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().cancelRefund(orderId).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onHandleSuccess(Object data, String msg) {
                        ToastUtils.showShort("取消申请成功");
                        finish();
                    }
                }
        );
    }

    /**
     * Fetches the tracking data first (the second argument is always 1 here). The dialog is built
     * only once data arrives, so a failed request opens nothing. The parameter shadows the orderId
     * field; ExpressProgressClick passes that field in.
     */
    private void showExpressProgress(int orderId) {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getOrderExpress(orderId, 1).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<ExpressDetail>() {
                    @Override
                    public void onHandleSuccess(ExpressDetail data, String msg) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity.this);
                        builder.setView(R.layout.dialog_express_progress);
                        final AlertDialog dialog = builder.create();
                        // The dialog must be shown before its window and child views are used.
                        // AlertDialog inflates the view set by setView(int) only during show(), so
                        // findViewById before show() returns null.
                        dialog.show();

                        Window window = dialog.getWindow();
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams params = window.getAttributes();
                        // Gives the dialog a fixed size of 320 by 450 pt, converted to pixels by
                        // AdaptScreenUtils. The transparent background set above lets the layout's
                        // own background shape show.
                        params.width = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(320.0F);
                        params.height = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(450.0F);
                        window.setAttributes(params);

                        TextView tvExpressName = dialog.findViewById(R.id.tv_express_name);
                        TextView tvExpressNum = dialog.findViewById(R.id.tv_express_num);
                        // Assumes express_company is present in the response. A null company would
                        // throw here, inside the success callback.
                        tvExpressName.setText("快递公司：" + data.getExpress_company().getExpress_name());
                        tvExpressNum.setText("快递单号：" + data.getExpress_company().getExpress_sn());

                        RecyclerView rvExpress = dialog.findViewById(R.id.rv_express);
                        // Lists the tracking entries from getExpress_data() using the item_express
                        // row layout.
                        rvExpress.setAdapter(new ExpressProgressAdapter(R.layout.item_express, data.getExpress_data()));

                        dialog.findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * The id comes from the bean held by ConfirmReceiptClick, not from the orderId field. It runs
     * only after the user taps the confirm button in the dialog. Success closes the page.
     */
    private void confirmReceipt(int id) {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().commitOrder(id).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onHandleSuccess(Object data, String msg) {
                        ToastUtils.showShort("确认收货成功");
                        finish();
                    }
                }
        );
    }

    /**
     * The Mb version of confirmReceipt, posting to submitSignOrder. It is reached only from
     * MbConfirmReceiptDialogCallback.
     */
    private void confirmReceiptMb(int id) {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().submitSignOrder(id).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onHandleSuccess(Object data, String msg) {
                        ToastUtils.showShort("确认收货成功");
                        finish();
                    }
                }
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must come before either load starts. The network callbacks write straight into
        // the @BindView fields, which are null until bind runs.
        ButterKnife.bind(this);
        // Exactly one of the two requests is sent. This is what keeps orderDetail and
        // mbOrderDetail from both being set.
        if (isMb) {
            loadMbOrder();
        }else {
            loadOrder();
        }
    }

    /**
     * Loads the Mb order. MbOrderDetailCallback fills the page and stores mbOrderDetail.
     */
    private void loadMbOrder() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getMbOrderDetail(orderId).compose(lifecycleProvider.bindToLifecycle())
                , new MbOrderDetailCallback());
    }

    /**
     * Loads the regular order. OrderDetailCallback fills the page, stores orderDetail and chooses
     * the action buttons.
     */
    private void loadOrder() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getOrderDetail(orderId).compose(lifecycleProvider.bindToLifecycle())
                , new OrderDetailCallback());
    }

    /**
     * ButterKnife routes clicks on these fixed views here. Buttons whose role changes with status
     * (tvOperate, tvCancel, tvOrder, tvExpress) get their listeners set in the callbacks instead.
     * Clicks that come before any load finishes find both beans null and do nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_consume_qrcode, R.id.tv_copy, R.id.tv_copy_express, R.id.cl_order_detail, R.id.tv_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy:
                // The regular order is checked first. Since only one bean can be set, the else
                // branch runs only for an Mb order.
                if (orderDetail != null) {
                    ClipboardHelper.copy(orderDetail.getOrdersn());
                    ToastUtils.showShort("已复制到剪切板");
                } else if (mbOrderDetail != null) {
                    ClipboardHelper.copy(mbOrderDetail.getLogno());
                    ToastUtils.showShort("已复制到剪切板");
                }
                break;
            case R.id.tv_invite:
                // Sharing uses orderDetail's share data, so this button does nothing for Mb
                // orders.
                if (orderDetail != null) {
                    showShareDialog();
                }
                break;
            case R.id.tv_copy_express:
                if (orderDetail != null) {
                    ClipboardHelper.copy(orderDetail.getExpresssn());
                    ToastUtils.showShort("已复制到剪切板");
                } else if (mbOrderDetail != null) {
                    ClipboardHelper.copy(mbOrderDetail.getExpress_no());
                    ToastUtils.showShort("已复制到剪切板");
                }

                break;
            // Opens the goods page that fits the order kind. In the Mb branch the try block also
            // catches the NullPointerException thrown when the order has no goods, so the tap then
            // does nothing.
            case R.id.cl_order_detail:
                if (orderDetail != null) {
                    NavigationHelper.openGoodsDetail(orderDetail.getOrder_goods().getGoodsid());
                } else if (mbOrderDetail != null) {
                    try {
                        ARouter.getInstance()
                                .build("/mylike_mall/MbDetailActivity")
                                .withInt("id", mbOrderDetail.getGoods().getId())
                                .navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ll_consume_qrcode:
                // No null check here. showConsumeQrcodeDialog reads orderDetail, so this relies on
                // the row being reachable only for a loaded regular order.
                showConsumeQrcodeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server for share data keyed by the order's ordersn, then shares it to WEIXIN as a
     * mini program card. Only ivShare's listener calls this, and that listener is set after
     * orderDetail is assigned, so orderDetail is non-null here.
     */
    private void shareMiniProgram() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getShareOrder(orderDetail.getOrdersn()).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<ShareOrderBean>() {
                    @Override
                    public void onHandleSuccess(ShareOrderBean data, String msg) {
                        ShareOrderBean.ShareBean share = data.getShare();
                        // share_url becomes the card's web fallback, and mini_share_url the path
                        // opened inside the mini program. Title, description and thumbnail all
                        // come from the same response.
                        UMMin umMini = new UMMin(share.getShare_url());
                        umMini.setThumb(new UMImage(OrderDetailActivity.this, share.getShare_image()));
                        umMini.setTitle(share.getShare_title());
                        umMini.setDescription(share.getShare_desc());
                        umMini.setPath(share.getMini_share_url());
                        umMini.setUserName("MINI_PROGRAM_ORIGINAL_ID");

                        new ShareAction(OrderDetailActivity.this)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(umMini)
                                .share();

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Loads the banner list for position 120 to decorate the share entry. Unlike the other
     * requests, it stays subscribed until ON_DESTROY.
     */
    private void loadSharePic() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getBanners(120, null)
                        .compose(lifecycleProvider.bindUntilEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)),
                new LoginRedirectObserver<PicBean>() {
                    @Override
                    public void onHandleSuccess(PicBean data, String msg) {
                        // Only the first picture is used. An empty list leaves ivShare as in the
                        // layout, with no click listener.
                        if (data.getData().size() != 0) {
                            // Glide is given the application context rather than the activity, so
                            // the request is not tied to this activity's lifecycle.
                            Glide.with(Utils.getApp())
                                    .load(data.getData().get(0).getImg())
                                    .into(ivShare);
                            ivShare.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shareMiniProgram();
                                }
                            });
                        }
                    }

                    // The share picture is optional, so errors leave ivShare as it is.
                    @Override
                    public void onError(int code, String msg) {

                    }
                }
        );
    }

    /**
     * The argument is paytype != 0. It changes only the wording: paid when true, payable when
     * false. Contract orders (is_contract 1) show the deposit (goodsprice) and the remainder due
     * at the clinic (final_price) either way. Other orders show price in tvActualPrice. Both paths
     * read the orderDetail field, so it must be set before this is called.
     */
    private void updatePrices(boolean isPayTypeNotZero) {
        if (isPayTypeNotZero) {
            if (orderDetail.getIs_contract() == 1) {

                // In SpanUtils a style applies to the most recent append. Here the grey colour
                // goes to the label and the amount keeps the default colour.
                SpanUtils.with(tvDeposit)
                        .append("预约金：")
                        .setForegroundColor(Color.parseColor("#333333"))
                        .append("¥" + NumberFormatUtils.formatTwoDecimals(orderDetail.getGoodsprice()))
                        .create();

                SpanUtils.with(tvLeftMoney)
                        .append("到院再付：")
                        .setForegroundColor(Color.parseColor("#333333"))
                        .append("¥" + NumberFormatUtils.formatTwoDecimals(orderDetail.getFinal_price()))
                        .create();
            } else {
                // Here the colour comes after the amount, so only the amount is drawn in the
                // accent colour and the label keeps the default.
                SpanUtils.with(tvActualPrice)
                        .append("实付：")
                        .append("¥ " + NumberFormatUtils.formatTwoDecimals(orderDetail.getPrice()))
                        .setForegroundColor(Color.parseColor("#FFFF664C"))
                        .create();
            }
            // Written for contract and non-contract orders alike, always with price. For a
            // contract order it therefore shows price next to the deposit and remainder.
            tvActualPrice2.setText("实付金额         ¥" + NumberFormatUtils.formatTwoDecimals(orderDetail.getPrice()));
        } else {
            if (orderDetail.getIs_contract() == 1) {

                SpanUtils.with(tvDeposit)
                        .append("预约金：")
                        .setForegroundColor(Color.parseColor("#333333"))
                        .append("¥" + NumberFormatUtils.formatTwoDecimals(orderDetail.getGoodsprice()))
                        .create();

                SpanUtils.with(tvLeftMoney)
                        .append("到院再付：")
                        .setForegroundColor(Color.parseColor("#333333"))
                        .append("¥" + NumberFormatUtils.formatTwoDecimals(orderDetail.getFinal_price()))
                        .create();
            } else {
                SpanUtils.with(tvActualPrice)
                        .append("应付：")
                        .append("¥ " + NumberFormatUtils.formatTwoDecimals(orderDetail.getPrice()))
                        .setForegroundColor(Color.parseColor("#FFFF664C"))
                        .create();
            }
            tvActualPrice2.setText("应付金额         ¥" + NumberFormatUtils.formatTwoDecimals(orderDetail.getPrice()));
        }
    }

    /**
     * Opens the goods' reservation page in the in-app browser at about_url. The goods object is
     * captured when the listener is created, so a later reload would need a new listener.
     */
    class GoodsAboutClick implements View.OnClickListener {

        private final OrderDetailBean.OrderGoodsBean.GoodsBean goods;

        public GoodsAboutClick(OrderDetailBean.OrderGoodsBean.GoodsBean goods) {

            this.goods = goods;
        }

        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/mylike_mall/BrowserActivity")
                    .withString("url", goods.getAbout_url())
                    .navigation();
        }
    }

    /**
     * Bound to tvOperate for status 5 orders with no active refund. It opens the customer chat.
     */
    class ContactServiceClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            NavigationHelper.openCustomerChat();
        }
    }

    /**
     * Shown when the goods offer reservations (show_about 1) but need none (is_about not 1). The
     * tap only opens an information dialog.
     */
    class ReserveUnavailableClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Dialog dialog = new CommonDialog.Builder(OrderDetailActivity.this)
                    .setContent("本项目无需预约，请直接来院治疗")
                    .setCancelText("我知道了")
                    .setCancelTextColor(R.color.orange_ff7b54)
                    .build();
            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Narrows the dialog to 241 pt, set on the window's attributes once the dialog is
            // showing.
            lp.width = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(241.0F);
            dialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * Opens the refund form for a status 3 order. It passes the whole bean as "bean2", plus its
     * id, the order status as "state" and the price as a float. Together with "from", these extras
     * tell RefundActivity which order and screen it came from.
     */
    class RefundClick implements View.OnClickListener {

        private final OrderDetailBean bean;
        private final int state;

        public RefundClick(OrderDetailBean bean, int state) {
            this.bean = bean;
            this.state = state;
        }

        @Override
        public void onClick(View v) {
            ARouter.getInstance()
                    .build("/mylike_mall/RefundActivity")
                    .withString("from", OrderDetailActivity.class.getSimpleName())
                    .withSerializable("bean2", bean)
                    .withInt("id", bean.getId())
                    .withInt("state", state)
                    .withFloat("price", bean.getPrice())
                    .navigation();
        }
    }

    /**
     * Same extras as RefundClick. It is bound for status 4 orders.
     */
    class RefundClickB implements View.OnClickListener {

        private final OrderDetailBean bean;
        private final int state;

        public RefundClickB(OrderDetailBean bean, int state) {
            this.bean = bean;
            this.state = state;
        }

        @Override
        public void onClick(View v) {
            ARouter.getInstance()
                    .build("/mylike_mall/RefundActivity")
                    .withString("from", OrderDetailActivity.class.getSimpleName())
                    .withSerializable("bean2", bean)
                    .withInt("id", bean.getId())
                    .withInt("state", state)
                    .withFloat("price", bean.getPrice())
                    .navigation();
        }
    }

    /**
     * Same extras as RefundClick. It is bound for status 5 orders.
     */
    class RefundClickC implements View.OnClickListener {

        private final OrderDetailBean bean;
        private final int state;

        public RefundClickC(OrderDetailBean bean, int state) {
            this.bean = bean;
            this.state = state;
        }

        @Override
        public void onClick(View v) {
            ARouter.getInstance()
                    .build("/mylike_mall/RefundActivity")
                    .withString("from", OrderDetailActivity.class.getSimpleName())
                    .withSerializable("bean2", bean)
                    .withInt("id", bean.getId())
                    .withInt("state", state)
                    .withFloat("price", bean.getPrice())
                    .navigation();
        }
    }

    /**
     * Same extras as RefundClick. It is bound for status 1 orders.
     */
    class RefundClickD implements View.OnClickListener {

        private final OrderDetailBean bean;
        private final int state;

        public RefundClickD(OrderDetailBean bean, int state) {
            this.bean = bean;
            this.state = state;
        }

        @Override
        public void onClick(View v) {
            ARouter.getInstance()
                    .build("/mylike_mall/RefundActivity")
                    .withString("from", OrderDetailActivity.class.getSimpleName())
                    .withSerializable("bean2", bean)
                    .withInt("id", bean.getId())
                    .withInt("state", state)
                    .withFloat("price", bean.getPrice())
                    .navigation();
        }
    }

    /**
     * Same extras as RefundClick. It is bound for status 2 orders.
     */
    class RefundClickE implements View.OnClickListener {

        private final OrderDetailBean bean;
        private final int state;

        public RefundClickE(OrderDetailBean bean, int state) {
            this.bean = bean;
            this.state = state;
        }

        @Override
        public void onClick(View v) {
            ARouter.getInstance()
                    .build("/mylike_mall/RefundActivity")
                    .withString("from", OrderDetailActivity.class.getSimpleName())
                    .withSerializable("bean2", bean)
                    .withInt("id", bean.getId())
                    .withInt("state", state)
                    .withFloat("price", bean.getPrice())
                    .navigation();
        }
    }

    /**
     * Bound only for status 3 orders with no active refund and iscomment 0. It opens the review
     * screen for the bean's id.
     */
    class EvaluateGoodsClick implements View.OnClickListener {

        private final OrderDetailBean bean;

        public EvaluateGoodsClick(OrderDetailBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            ARouter
                    .getInstance()
                    .build("/mylike_mall/EvaluateGoodsActivity")
                    .withInt("id", bean.getId())
                    .navigation();
        }
    }

    /**
     * Shows the express dialog for the orderId field. It is bound only in status 2 when isverify
     * and dispatchtype are both 0.
     */
    class ExpressProgressClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showExpressProgress(orderId);
        }
    }

    /**
     * Cancels at once on tap, with no confirmation dialog. It is bound only while the order is in
     * status 0.
     */
    class CancelOrderClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            cancelOrder();
        }
    }

    /**
     * Opens payment for a regular order. The bean goes under "bean" together with a "from" marker.
     * MbPayOrderClick instead sends "bean2" and no "from".
     */
    class PayOrderClick implements View.OnClickListener {

        private final OrderDetailBean bean;

        public PayOrderClick(OrderDetailBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {

            ARouter.getInstance()
                    .build("/mylike_mall/PayOrderActivity")
                    .withSerializable("bean", bean)
                    .withString("from", OrderDetailActivity.class.getSimpleName())
                    .navigation();

        }
    }

    /**
     * Opens payment for an Mb order in status 0. The bean goes under "bean2".
     */
    class MbPayOrderClick implements View.OnClickListener {

        private final MbOrderDetailBean bean;

        public MbPayOrderClick(MbOrderDetailBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/mylike_mall/PayOrderActivity")
                    .withSerializable("bean2", bean)
                    .navigation();
        }
    }

    /**
     * Opens the customer chat for status 1 orders with refundstate 0 or 5.
     */
    class ContactServiceClickB implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            NavigationHelper.openCustomerChat();
        }
    }

    /**
     * Opens the refund progress screen. It passes the order id and status. This one is bound for
     * status 2. The B to E variants below do the same for statuses 3, 4, 5 and 1.
     */
    class RefundProgressClick implements View.OnClickListener {

        private final OrderDetailBean bean;

        public RefundProgressClick(OrderDetailBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/mylike_mall/RefundProgressActivity")
                    .withInt("id", bean.getId())
                    .withInt("state", bean.getStatus())
                    .navigation();
        }
    }

    /**
     * Same as RefundProgressClick. It is bound for status 3 orders with an active refund.
     */
    class RefundProgressClickB implements View.OnClickListener {

        private final OrderDetailBean bean;

        public RefundProgressClickB(OrderDetailBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/mylike_mall/RefundProgressActivity")
                    .withInt("id", bean.getId())
                    .withInt("state", bean.getStatus())
                    .navigation();
        }
    }

    /**
     * Same as RefundProgressClick. It is bound for status 4 orders with an active refund.
     */
    class RefundProgressClickC implements View.OnClickListener {

        private final OrderDetailBean bean;

        public RefundProgressClickC(OrderDetailBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/mylike_mall/RefundProgressActivity")
                    .withInt("id", bean.getId())
                    .withInt("state", bean.getStatus())
                    .navigation();
        }
    }

    /**
     * Same as RefundProgressClick. It is bound for status 5 orders with an active refund.
     */
    class RefundProgressClickD implements View.OnClickListener {

        private final OrderDetailBean bean;

        public RefundProgressClickD(OrderDetailBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/mylike_mall/RefundProgressActivity")
                    .withInt("id", bean.getId())
                    .withInt("state", bean.getStatus())
                    .navigation();
        }
    }

    /**
     * Same as RefundProgressClick. It is bound for status 1 orders with an active refund.
     */
    class RefundProgressClickE implements View.OnClickListener {

        private final OrderDetailBean bean;

        public RefundProgressClickE(OrderDetailBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/mylike_mall/RefundProgressActivity")
                    .withInt("id", bean.getId())
                    .withInt("state", bean.getStatus())
                    .navigation();
        }
    }

    /**
     * Bound for Mb orders in status 2. It shows the exchange QR dialog for the captured bean.
     */
    class ExchangeQrcodeClick implements View.OnClickListener {

        private final MbOrderDetailBean bean;

        public ExchangeQrcodeClick(MbOrderDetailBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            showMbQrcodeDialog(bean);
        }
    }

    /**
     * The confirm button's callback. It reads the bean straight from the click object that built
     * the dialog. That works because inner classes of one outer class can reach each other's
     * private fields.
     */
    class ConfirmReceiptDialogCallback implements CommonDialog.DialogClickListener {

        private final ConfirmReceiptClick confirmReceiptClick;

        public ConfirmReceiptDialogCallback(ConfirmReceiptClick confirmReceiptClick) {
            this.confirmReceiptClick = confirmReceiptClick;
        }

        @Override
        public void onClick() {
            confirmReceipt(confirmReceiptClick.bean.getId());
        }
    }

    /**
     * Asks for confirmation before posting receipt. Only the dialog's sure listener,
     * ConfirmReceiptDialogCallback, sends the request. The cancel button gets no listener here.
     */
    class ConfirmReceiptClick implements View.OnClickListener {

        private final OrderDetailBean bean;

        public ConfirmReceiptClick(OrderDetailBean bean) {

            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            Dialog dialog = new CommonDialog.Builder(OrderDetailActivity.this)
                    .setTitle("是否已确认收到货物？")
                    .setCancelText("取消")
                    .setCancelTextColor(R.color.black_333333)
                    .setSureText("确认收到")
                    .setSureTextColor(R.color.orange_ff7b54)
                    .setSureListener(new ConfirmReceiptDialogCallback(this))
                    .build();
            dialog.show();
        }
    }

    /**
     * The Mb counterpart of ConfirmReceiptDialogCallback. It calls confirmReceiptMb with the
     * captured bean's id.
     */
    class MbConfirmReceiptDialogCallback implements CommonDialog.DialogClickListener {

        private final MbConfirmReceiptClick confirmReceiptClick;

        public MbConfirmReceiptDialogCallback(MbConfirmReceiptClick confirmReceiptClick) {
            this.confirmReceiptClick = confirmReceiptClick;
        }

        @Override
        public void onClick() {
            confirmReceiptMb(confirmReceiptClick.bean.getId());
        }
    }

    /**
     * Bound for Mb orders in status 6. Its dialog matches ConfirmReceiptClick, but the sure button
     * goes through the Mb callback.
     */
    class MbConfirmReceiptClick implements View.OnClickListener {

        private final MbOrderDetailBean bean;

        public MbConfirmReceiptClick(MbOrderDetailBean bean) {

            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            Dialog dialog = new CommonDialog.Builder(OrderDetailActivity.this)
                    .setTitle("是否已确认收到货物？")
                    .setCancelText("取消")
                    .setCancelTextColor(R.color.black_333333)
                    .setSureText("确认收到")
                    .setSureTextColor(R.color.orange_ff7b54)
                    .setSureListener(new MbConfirmReceiptDialogCallback(this))
                    .build();
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer matters because each tick writes to tvTime. Without this, ticks would
        // keep arriving after the activity is destroyed. The field is also cleared so the timer
        // and its outer-class reference are released.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * When isPic is true, it shares a snapshot of targetView as an image. When false, it ignores
     * targetView and shares orderDetail's share link as a web card, so null is fine as targetView
     * then. Every outcome is reported as a short toast.
     */
    private void shareContent(SHARE_MEDIA mShareMedia, boolean isPic, View targetView) {
        if (isPic) {
            // view2Bitmap draws the view at its current measured size. The callers pass the
            // content of a dialog that is already showing, so it has been laid out.
            Bitmap bitmap = ImageUtils.view2Bitmap(targetView);
            UMImage image = new UMImage(this, bitmap);
            // The same bitmap serves as both the image and its thumbnail.
            image.setThumb(new UMImage(this, bitmap));

            new ShareAction(this)
                    .setPlatform(mShareMedia)
                    .withMedia(image)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtils.showShort("分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享取消");
                        }
                    })
                    .share();
        } else {
            // This branch needs orderDetail and its share object to be non-null. Unlike the
            // copy-link button in showShareDialog, nothing here checks for a missing share.
            UMWeb web = new UMWeb(orderDetail.getShare().getShare_url());
            web.setTitle(orderDetail.getShare().getShare_title());
            web.setDescription(orderDetail.getShare().getDescription());
            web.setThumb(new UMImage(this, orderDetail.getShare().getShare_icon()));

            new ShareAction(this)
                    .setPlatform(mShareMedia)
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtils.showShort("分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享取消");
                        }
                    })
                    .share();
        }
    }

    /**
     * Builds the consume dialog. The code text is copied from the page's tvCode, the phone number
     * comes from SPStaticUtils under "phone_num", and a QR code of orderDetail's url is drawn in
     * the background.
     */
    private void showConsumeQrcodeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_goods_qrcode, null);
        builder.setView(view);
        // The layout is inflated by hand and kept in view, so its children can be looked up
        // through view right after show() returns.
        AlertDialog dialog = builder.show();

        ImageView ivQrcode = view.findViewById(R.id.iv_qrcode);
        TextView tvCode = view.findViewById(R.id.tv_code);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        String phoneNum = SPStaticUtils.getString("phone_num");
        tvPhone.setText(phoneNum);
        tvCode.setText(this.tvCode.getText().toString());

        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Dialog width is the screen width minus 80 pt. For example, if 80 pt converts to 200 px
        // on a screen 1080 px wide, the dialog is 880 px wide.
        params.width = getResources().getDisplayMetrics().widthPixels - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(80.0F);
        window.setAttributes(params);

        // The QR encoding runs on the AsyncTask's background thread to keep it off the UI thread.
        // onPostExecute puts the result on the main thread.
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            public Bitmap doInBackground(Void... params) {
                // The QR code is 158 pt on a side. A null result from the encoder is treated as
                // failure and shown as a toast.
                return QRCodeEncoder.syncEncodeQRCode(orderDetail.getUrl(),
                        com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(158.0F));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
    }

    /**
     * Same dialog as showConsumeQrcodeDialog, but for an Mb order. The code line is built from the
     * bean's eno with a prefix, and the QR encodes the bean's url rather than orderDetail's.
     */
    private void showMbQrcodeDialog(MbOrderDetailBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_goods_qrcode, null);
        builder.setView(view);
        AlertDialog dialog = builder.show();

        ImageView ivQrcode = view.findViewById(R.id.iv_qrcode);
        TextView tvCode = view.findViewById(R.id.tv_code);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        String phoneNum = SPStaticUtils.getString("phone_num");
        tvPhone.setText(phoneNum);
        tvCode.setText("兑换码：" + bean.getEno());

        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getDisplayMetrics().widthPixels - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(80.0F);
        window.setAttributes(params);

        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            public Bitmap doInBackground(Void... params) {
                return QRCodeEncoder.syncEncodeQRCode(bean.getUrl(),
                        com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(158.0F));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
    }

    /**
     * Turns a count of seconds into the countdown line with zero-padded hours, minutes and
     * seconds. For example, 3725 gives minute 62 and second 5, and then hour 1 and minute 2, so
     * the result ends in "01:02:05". Hours are not capped, so 100 hours prints "100". The Long is
     * unboxed, so null throws.
     */
    public String formatLongToTimeStr(Long seconds) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        second = seconds.intValue();
        // The value is split only when needed. Below 60 it stays in seconds, and minutes are
        // carried into hours the same way.
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        // Each unit below 10 gets a leading zero so the clock keeps two digits per part, for
        // example 7 seconds becomes "07".
        StringBuffer h = new StringBuffer();
        StringBuffer m = new StringBuffer();
        StringBuffer s = new StringBuffer();
        if (hour < 10) {
            h.append("0").append(hour);
        } else {
            h.append(hour);
        }
        if (minute < 10) {
            m.append("0").append(minute);
        } else {
            m.append(minute);
        }
        if (second < 10) {
            s.append("0").append(second);
        } else {
            s.append(second);
        }
        return "订单已生成，剩余支付时间" + h + ":" + m + ":" + s;
    }

    /**
     * Renders a regular order. It stores the bean, fills prices, goods, contact and shipping rows,
     * then lets the status switch choose the action buttons. Finally it shows the rebate and
     * invite views. onError is empty, so a failed load leaves the page as laid out.
     */
    class OrderDetailCallback extends LoginRedirectObserver<OrderDetailBean> {

        @Override
        public void onHandleSuccess(OrderDetailBean data, String msg) {
            // Must be assigned first. updatePrices, the click handlers and the share methods all
            // read the field rather than this callback's argument.
            orderDetail = data;
            tvOption.setText(data.getHasoption_title());
            // cancelpaytime is in epoch seconds. It is compared against System.currentTimeMillis()
            // / 1000 further down.
            long cancelPayTimeLong = data.getCancelpaytime();
            Log.d(OrderDetailActivity.TAG, "currentTimeMillis: " + System.currentTimeMillis() / 1000);
            Log.d(OrderDetailActivity.TAG, "cancelpaytime: " + cancelPayTimeLong);

            String failReason = data.getReply();
            // The refund-failure panel appears only when the server sent a non-empty reply.
            if (!TextUtils.isEmpty(failReason)) {
                llRefundFail.setVisibility(View.VISIBLE);
                tvReason.setText(failReason);
            }

            OrderDetailBean.OrderGoodsBean orderGoods = data.getOrder_goods();
            // Goods-related rows fill only when order_goods is present. Without it they keep their
            // layout contents, while the later rows are still written.
            if (orderGoods != null) {
                OrderDetailBean.OrderGoodsBean.GoodsBean goods = orderGoods.getGoods();
                if (goods != null) {
                    tvUnitPrice.setText("¥" + NumberFormatUtils.formatTwoDecimals(goods.getNew_price()));
                    Glide.with(MainApplication.getInstance()).load(goods.getThumb()).into(ivGoods);

                    // The goods total is new_price times the quantity, computed by
                    // BigDecimalUtils. For example, 19.9 × 3 gives 59.7.
                    tvTotalPrice.setText("商品总额         ¥"
                            + NumberFormatUtils.formatTwoDecimals(BigDecimalUtils.multiplyFloat(goods.getNew_price(), orderGoods.getTotal())));

                    // show_about decides whether the reservation button appears at all. is_about
                    // then picks between an active reservation link and a notice that none is
                    // needed.
                    if (goods.getShow_about() == 1) {
                        tvOrder.setVisibility(View.VISIBLE);
                        if (goods.getIs_about() == 1) {
                            tvOrder.setText("立即预约");
                            // The selected state tells the BLTextView background selector which
                            // look to draw. The not-needed branch clears it.
                            tvOrder.setSelected(true);
                            tvOrder.setOnClickListener(new GoodsAboutClick(goods));
                        } else {
                            tvOrder.setText("无需预约");
                            tvOrder.setSelected(false);
                            tvOrder.setOnClickListener(new ReserveUnavailableClick());
                        }
                    } else {
                        tvOrder.setVisibility(View.GONE);
                    }
                }

                tvGoods.setText(orderGoods.getTitle());
                tvNum.setText("*" + orderGoods.getTotal());
                tvNum2.setText("商品数量          " + orderGoods.getTotal());

                // An empty integral hides the points row. The discount line below uses order_goods
                // price, not goods new_price. For example, price 20, quantity 2, dispatchprice 10
                // and paid price 45 give 20 × 2 + 10 − 45 = 5.
                if (TextUtils.isEmpty(data.getIntegral())) {
                    tvMb.setVisibility(View.GONE);
                } else {
                    tvMb.setText("消耗积分          " + NumberFormatUtils.formatOptionalTwoString(data.getIntegral()));
                }
                // goods price * quantity + shipping - paid price
                tvDiscount.setText("优惠抵扣         ¥" + NumberFormatUtils.formatTwoDecimals(
                        BigDecimalUtils.subtractFloat(BigDecimalUtils.addFloat(BigDecimalUtils.multiplyFloat(orderGoods.getPrice(), orderGoods.getTotal()), data.getDispatchprice()),
                                data.getPrice())));
            }
            // Everything from here on runs whether or not order_goods was present.
            tvOrderNum.setText("订单编号          " + data.getOrdersn());
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // createtime is in seconds. The long literal makes the product a long even if
            // createtime is an int, so it cannot overflow int range.
            tvOrderTime.setText("订单时间          " + TimeUtils.millis2String(data.getCreatetime() * 1000L));
            // Assumes carrier is present. A null carrier would throw here and stop the rest of the
            // rendering.
            tvPhoneNum.setText("手机号码          " + data.getCarrier().getCarrier_mobile());
            tvName.setText("联  系  人          " + data.getCarrier().getCarrier_realname());
            // The express row and its copy button appear only when there is a tracking number.
            if (!TextUtils.isEmpty(data.getExpresssn())) {
                tvCopyExpress.setVisibility(View.VISIBLE);
                tvExpressNum.setText("快递单号          " + data.getExpresscom() + " " + data.getExpresssn());
            }
            if (!TextUtils.isEmpty(data.getAddress())) {
                llAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(data.getAddress());
            }
            tvCode.setText(data.getVerifycode());

            int refundstate = data.getRefundstate();
            // The server's canverify flag decides the consume QR row before the status switch.
            // Status -1 overrides it below.
            if (data.isCanverify()) {
                llConsumeQrcode.setVisibility(View.VISIBLE);
            } else {
                llConsumeQrcode.setVisibility(View.GONE);
            }
            int isVerify = data.getIsverify();
            int dispatchtype = data.getDispatchtype();
            int status = data.getStatus();

            // The share banner is fetched only for statuses 1, 2 and 3. Other statuses never get a
            // click target on ivShare.
            if (status == 1 || status == 2 || status == 3) {
                loadSharePic();
            }

            boolean toScore = data.getPaytype() != 0;

            updatePrices(toScore);

            // Status codes run from -1 to 5. There is no default branch, so any other value leaves
            // both action buttons and tvState as laid out.
            switch (status) {
                // A cancelled order hides the consume QR even when canverify was true.
                case -1:
                    tvState.setText("已取消");
                    llConsumeQrcode.setVisibility(View.GONE);
                    break;
                case 0:
                    //待付款
                    tvCancel.setText("取消订单");
                    tvCancel.setVisibility(View.VISIBLE);
                    tvState.setText("待付款");
                    tvOperate.setText("支付订单");
                    tvOperate.setVisibility(View.VISIBLE);
                    tvOperate.setOnClickListener(new PayOrderClick(data));
                    tvCancel.setOnClickListener(new CancelOrderClick());
                    // The countdown starts only while the deadline lies ahead. For example, a
                    // deadline 1000 s away gives a 1,000,000 ms timer ticking every 1000 ms. Once
                    // the deadline has passed, tvTime is not made visible.
                    if (System.currentTimeMillis() / 1000 < cancelPayTimeLong) {
                        tvTime.setVisibility(View.VISIBLE);
                        // Kept in the field so onDestroy can cancel it.
                        countDownTimer = new OrderCountDownTimer((cancelPayTimeLong - System.currentTimeMillis() / 1000) * 1000, 1000);
                        countDownTimer.start();
                    }
                    break;
                case 1:
                    tvOutDate.setVisibility(View.VISIBLE);
                    // The seconds value is turned into milliseconds by appending "000" to its text
                    // and parsing it. For example, 1700000000 becomes 1700000000000. The expiry
                    // date is then shown as year-month-day.
                    tvOutDate.setText("订单有效期至    " + TimeUtils.millis2String(Long.parseLong(data.getAuto_refund_time() + "000"), new SimpleDateFormat("yyyy-MM-dd")));

                    // refundstate 1, 2 or 3 is treated as a refund in progress. Only those values
                    // relabel tvState here and in the statuses below.
                    if (refundstate == 1 || refundstate == 2 || refundstate == 3) {
                        tvState.setText("申请退款中");
                    }
                    // Whether a refund button appears depends only on the server flag
                    // show_refund_btn, not on refundstate.
                    if (data.getShow_refund_btn() == 1) {
                        tvCancel.setText("申请退款");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvCancel.setOnClickListener(new RefundClickD(data, status));
                    } else {
                        tvCancel.setVisibility(View.GONE);
                    }
                    // With refundstate 0 or 5 the main button opens customer chat. Any other value
                    // switches it to refund progress.
                    if (refundstate == 0 || refundstate == 5) {
                        tvOperate.setText("联系客服");
                        tvOperate.setVisibility(View.VISIBLE);
                        tvOperate.setOnClickListener(new ContactServiceClickB());
                    } else {
                        tvOperate.setText("查看进度");
                        tvOperate.setVisibility(View.VISIBLE);
                        tvOperate.setOnClickListener(new RefundProgressClickE(data));
                    }
                    break;
                case 2:
                    //待收货
                    if (refundstate == 1 || refundstate == 2 || refundstate == 3) {
                        tvState.setText("申请退款中");
                    }
                    if (data.getShow_refund_btn() == 1) {
                        tvCancel.setText("申请退款");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvCancel.setOnClickListener(new RefundClickE(data, status));
                    } else {
                        tvCancel.setVisibility(View.GONE);
                    }
                    // For status 2, refundstate 0, 4 or 5 offers receipt confirmation and the
                    // express dialog. This needs both isverify and dispatchtype to be 0, otherwise
                    // tvOperate is left untouched. Any other refundstate shows refund progress.
                    if (refundstate == 0 || refundstate == 4 || refundstate == 5) {
                        if (isVerify == 0 && dispatchtype == 0) {
                            tvOperate.setText("确认收货");
                            tvExpress.setVisibility(View.VISIBLE);
                            tvExpress.setOnClickListener(new ExpressProgressClick());
                            tvOperate.setVisibility(View.VISIBLE);
                            tvOperate.setOnClickListener(new ConfirmReceiptClick(data));
                        }
                    } else {
                        tvOperate.setText("查看进度");
                        tvOperate.setVisibility(View.VISIBLE);
                        tvOperate.setOnClickListener(new RefundProgressClick(data));
                    }
                    break;
                case 3:
                    //已完成
                    if (refundstate == 1 || refundstate == 2 || refundstate == 3) {
                        tvState.setText("申请退款中");
                    }
                    if (data.getShow_refund_btn() == 1) {
                        tvCancel.setText("申请退款");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvCancel.setOnClickListener(new RefundClick(data, status));
                    } else {
                        tvCancel.setVisibility(View.GONE);
                    }
                    // For status 3 with no active refund, an unreviewed order offers a review. A
                    // reviewed one only gets the completed label.
                    if (refundstate == 0 || refundstate == 4 || refundstate == 5) {
                        if (data.getIscomment() == 0) {
                            tvOperate.setText("评价商品");
                            tvOperate.setVisibility(View.VISIBLE);
                            tvOperate.setOnClickListener(new EvaluateGoodsClick(data));
                        } else {
                            tvState.setText("已完成");
                        }
                    } else {
                        tvOperate.setText("查看进度");
                        tvOperate.setVisibility(View.VISIBLE);
                        tvOperate.setOnClickListener(new RefundProgressClickB(data));
                    }
                    break;
                case 4:
                    if (refundstate == 1 || refundstate == 2 || refundstate == 3) {
                        tvState.setText("申请退款中");
                    }
                    if (data.getShow_refund_btn() == 1) {
                        tvCancel.setText("申请退款");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvCancel.setOnClickListener(new RefundClickB(data, status));
                    } else {
                        tvCancel.setVisibility(View.GONE);
                    }
                    // For status 4, refundstate 0 or 5 deliberately leaves tvOperate as laid out.
                    // Only other values bind refund progress.
                    if (refundstate == 0 || refundstate == 5) {

                    } else {
                        tvOperate.setText("查看进度");
                        tvOperate.setVisibility(View.VISIBLE);
                        tvOperate.setOnClickListener(new RefundProgressClickC(data));
                    }
                    break;
                case 5:
                    if (refundstate == 1 || refundstate == 2 || refundstate == 3) {
                        tvState.setText("申请退款中");
                    }
                    if (data.getShow_refund_btn() == 1) {
                        tvCancel.setText("申请退款");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvCancel.setOnClickListener(new RefundClickC(data, status));
                    } else {
                        tvCancel.setVisibility(View.GONE);
                    }
                    // For status 5 the split matches status 1: refundstate 0 or 5 goes to customer
                    // chat, anything else to refund progress.
                    if (refundstate == 0 || refundstate == 5) {
                        tvOperate.setText("联系客服");
                        tvOperate.setVisibility(View.VISIBLE);
                        tvOperate.setOnClickListener(new ContactServiceClick());
                    } else {
                        tvOperate.setText("查看进度");
                        tvOperate.setVisibility(View.VISIBLE);
                        tvOperate.setOnClickListener(new RefundProgressClickD(data));
                    }
                    break;
            }
            // The rebate label shows for every cashback order, including unpaid ones. The invite
            // button below also requires a status other than 0.
            if (data.getIs_cashback() == 1) {
                tvRebate.setVisibility(View.VISIBLE);
            }
            //订单返利数量   0 0次   1 30%   1+ 100%
            if (status != 0 && data.getIs_cashback() == 1) {
                tvInvite.setVisibility(View.VISIBLE);
                // Cashback count 0 shows the plain label, 1 adds the 30% note and above 1 adds the
                // 100% note. A negative count leaves the layout text.
                if (data.getIs_cashback_num() == 0) {
                    tvInvite.setText("邀请好友");
                } else if (data.getIs_cashback_num() == 1) {
                    // setFontSize follows the second append, so only the bracketed note is drawn
                    // at 12 pt.
                    SpanUtils.with(tvInvite)
                            .append("邀请好友")
                            .append("(已返30%)")
                            .setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(12.0F))
                            .create();
                } else if (data.getIs_cashback_num() > 1) {
                    SpanUtils.with(tvInvite)
                            .append("邀请好友")
                            .append("(已返100%)")
                            .setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(12.0F))
                            .create();
                }
            }
        }

        @Override
        public void onError(int code, String msg) {

        }
    }

    /**
     * Shows the regular order's payment countdown. Each tick shows whole seconds left. onFinish
     * does nothing, so the last tick's text stays on screen.
     */
    class OrderCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public OrderCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the milliseconds. For example, 59,999 ms shows as 59 seconds,
            // "00:00:59".
            tvTime.setText(formatLongToTimeStr(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * Renders an Mb order, whose amounts are in credit alone or in money plus credit. It fills the
     * shared rows, then picks tvOperate and tvState by status. onError is empty, so a failed load
     * leaves the page as laid out.
     */
    class MbOrderDetailCallback extends LoginRedirectObserver<MbOrderDetailBean> {

        @Override
        public void onHandleSuccess(MbOrderDetailBean data, String msg) {
            // Stored before rendering so the copy and goods-click handlers in onViewClicked can
            // find it.
            mbOrderDetail = data;
            if (!TextUtils.isEmpty(data.getExpress_no())) {
                tvCopyExpress.setVisibility(View.VISIBLE);
                tvExpressNum.setText("快递单号          " + data.getExpress_name() + " " + data.getExpress_no());
            }
            if (!TextUtils.isEmpty(data.getAddress())) {
                llAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(data.getAddress());
            }

            SpanUtils.with(tvActualPrice)
                    .append("实付：")
                    .append("¥ " + NumberFormatUtils.formatTwoDecimals(data.getCredit()))
                    .setForegroundColor(Color.parseColor("#FFFF664C"))
                    .create();

            tvActualPrice2.setText("实付金额         " + NumberFormatUtils.formatTwoDecimals(data.getCredit()) + "积分");


            tvNum.setText("*" + data.getGoods_num());
            tvNum2.setText("商品数量          " + data.getGoods_num());
            // The shipping row appears only when dispatch is a non-empty string. Its value is
            // shown as credit.
            if (!TextUtils.isEmpty(data.getDispatch())) {
                tvExpressPrice.setText("运费                  " + data.getDispatch() + "积分");
                tvExpressPrice.setVisibility(View.VISIBLE);
            }
            // The discount row gets only its label for Mb orders.
            tvDiscount.setText("优惠抵扣        ");
            tvOrderNum.setText("订单编号          " + data.getLogno());
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Same seconds-to-milliseconds conversion as the regular order, using a long literal.
            tvOrderTime.setText("订单时间          " + TimeUtils.millis2String(data.getCreatetime() * 1000L));
            tvPhoneNum.setText("手机号码          " + data.getMobile());
            tvName.setText("联  系  人          " + data.getRealname());
            // tvCode holds the exchange code here. The consume QR row is never shown for Mb
            // orders, so only this page displays it.
            tvCode.setText(data.getEno());

            MbOrderDetailBean.GoodsBean goods = data.getGoods();
            // Goods rows fill only when goods is present. A zero money value means the goods are
            // paid purely in credit, so no money part is shown.
            if (goods != null) {
                tvGoods.setText(goods.getTitle());
                // A money value of exactly 0 picks the credit-only line. Otherwise the money price
                // and the credit go on two lines.
                if (Float.valueOf(data.getMoney()) == 0) {
                    tvUnitPrice.setText(goods.getCredit() + "积分");
                } else {
                    tvUnitPrice.setText("¥" + NumberFormatUtils.formatOptionalTwo(goods.getPrice()) + "\n+" + goods.getCredit() + "积分");
                }
                Glide.with(MainApplication.getInstance())
                        .load(goods.getThumb())
                        .into(ivGoods);
            }

            // The same zero-money test picks the total and paid wording. For example, money 0 and
            // credit 500 show only "500" with the credit unit. Money 10 and credit 500 show
            // "¥10.00+500" followed by the credit unit.
            if (Float.valueOf(data.getMoney()) == 0) {
                tvTotalPrice.setText("商品总额          " + data.getGood_credit() + "积分");
                tvActualPrice2.setText("实付金额          " + data.getCredit() + "积分");
                SpanUtils.with(tvActualPrice)
                        .append("实付：")
                        .append(data.getCredit() + "积分")
                        .setForegroundColor(Color.parseColor("#FFFF664C"))
                        .create();
            } else {
                tvTotalPrice.setText("商品总额         ¥" + NumberFormatUtils.formatTwoDecimals(data.getMoney()) + "+" + data.getGood_credit() + "积分");
                tvActualPrice2.setText("实付金额         ¥" + NumberFormatUtils.formatTwoDecimals(data.getMoney()) + "+" + data.getCredit() + "积分");
                // Each append gets its own colour call because a SpanUtils style applies only to
                // the most recent append. Both parts come out in the accent colour.
                SpanUtils.with(tvActualPrice)
                        .append("实付：")
                        .append("¥ " + NumberFormatUtils.formatTwoDecimals(data.getMoney()))
                        .setForegroundColor(Color.parseColor("#FFFF664C"))
                        .append("+" + data.getCredit() + "积分")
                        .setForegroundColor(Color.parseColor("#FFFF664C"))
                        .create();
            }

            // Mb status codes are handled separately from regular orders. 0 is unpaid, 2 has an
            // exchange code, 3 and 4 only get a label, and 6 awaits receipt. Any other status
            // leaves the buttons as laid out.
            if (data.getStatus() == 0) {
                //待付款
                tvOperate.setText("立即支付");
                tvOperate.setVisibility(View.VISIBLE);
                tvOperate.setOnClickListener(new MbPayOrderClick(data));
                // Same deadline rule as the regular order, but driven by MbCountDownTimer.
                long cancelPayTimeLong = data.getCancelpaytime();
                if (System.currentTimeMillis() / 1000 < cancelPayTimeLong) {
                    tvTime.setVisibility(View.VISIBLE);
                    countDownTimer = new MbCountDownTimer((cancelPayTimeLong - System.currentTimeMillis() / 1000) * 1000, 1000);
                    countDownTimer.start();
                }
            } else if (data.getStatus() == 2) {
                //待核销
                SpanUtils.with(tvState)
                        .append("兑换码:" + data.getEno())
                        .setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(14.0F))
                        .setForegroundColor(Color.parseColor("#FF683F"))
                        .create();
                // Status 2 puts the exchange code into tvState as a 14 pt coloured span. This
                // button opens the same code as a QR dialog.
                tvOperate.setText("兑换二维码");
                tvOperate.setVisibility(View.VISIBLE);
                tvOperate.setOnClickListener(new ExchangeQrcodeClick(data));
            } else if (data.getStatus() == 3) {
                //已完成
                tvState.setText("已完成");
            } else if (data.getStatus() == 4) {
                //已关闭
                tvState.setText("已关闭");
            } else if (data.getStatus() == 6) {
                //待收货
                tvOperate.setText("确认收货");
                // Status 6 asks for confirmation before posting receipt through confirmReceiptMb.
                tvOperate.setVisibility(View.VISIBLE);
                tvOperate.setOnClickListener(new MbConfirmReceiptClick(data));
            }
        }

        @Override
        public void onError(int code, String msg) {

        }
    }

    /**
     * Same behaviour as OrderCountDownTimer, used for Mb orders in status 0.
     */
    class MbCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MbCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvTime.setText(formatLongToTimeStr(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * Builds a full-screen share poster for the regular order: goods title, quantity, price,
     * thumbnail, a blurred background and a QR code of the share url. The user can then share the
     * poster image to either WEIXIN target or save it. Needs orderDetail with order_goods and
     * share present.
     */
    private void showSharePicDialog() {
        // The dialog is shown empty first. setContentView further down swaps in the poster layout,
        // and only after that can dialog.findViewById find the buttons.
        AlertDialog dialog = new AlertDialog.Builder(this).show();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share_goods_pic, null);
        View contentView = view.findViewById(R.id.cl_all);
        ImageView ivBg = view.findViewById(R.id.iv_bg);
        ImageView ivGoods = view.findViewById(R.id.iv_goods);
        ImageView ivQrcode = view.findViewById(R.id.iv_qrcode);
        TextView tvGoods = view.findViewById(R.id.tv_goods);
        TextView tvUnitPrice = view.findViewById(R.id.tv_unit_price);
        TextView tvNum = view.findViewById(R.id.tv_num);

        // The count shown is this order's quantity.
        tvGoods.setText(orderDetail.getOrder_goods().getTitle());
        tvNum.setText("已售：" + orderDetail.getOrder_goods().getTotal());
        // The currency sign is drawn at 15 pt and the amount in bold.
        SpanUtils.with(tvUnitPrice)
                .append("¥")
                .setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(15.0F))
                .append(NumberFormatUtils.formatOptionalTwo(orderDetail.getOrder_goods().getPrice()))
                .setBold()
                .create();

        // The try block also catches the NullPointerException thrown when order_goods has no goods
        // object. The poster then keeps its placeholder images.
        try {
            Glide.with(this)
                    .asBitmap()
                    .load(orderDetail.getOrder_goods().getGoods().getThumb())
                    .into(new BitmapImageViewTarget(ivGoods) {
                        @Override
                        public void setResource(Bitmap resource) {
                            ivGoods.setImageBitmap(resource);
                            // fastBlur first scales the thumbnail down to 10 percent and then
                            // blurs it with radius 5. The small size keeps the blur cheap, and
                            // stretching the result fills the background.
                            Bitmap blurBitmap = ImageUtils.fastBlur(resource, 0.1f, 5);
                            ivBg.setImageBitmap(blurBitmap);
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            public Bitmap doInBackground(Void... params) {
                // This QR code is 65 pt and encodes the share url, not the order url used by the
                // consume dialog.
                return QRCodeEncoder.syncEncodeQRCode(orderDetail.getShare().getShare_url(),
                        com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(65.0F));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();


        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The poster window fills the screen, and the transparent background lets the layout's own
        // background show through.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        final WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        // Plain assignment replaces every flag the window had, leaving only these two.
        wl.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(wl);

        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shareContent takes its bitmap of contentView before dismiss runs, so the
                // snapshot still shows the poster.
                shareContent(SHARE_MEDIA.WEIXIN, true, contentView);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_MEDIA.WEIXIN_CIRCLE, true, contentView);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The snapshot is drawn here on the main thread. Only the file write runs on
                // ThreadUtils' single background thread, so dismissing the dialog right after is
                // fine. A success toast appears only when a Uri comes back.
                Bitmap bitmap = ImageUtils.view2Bitmap(contentView);
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        if (result != null) {
                            ToastUtils.showShort("保存成功");
                        }
                    }
                });
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Bottom-sheet share menu. The first two buttons share orderDetail's web link, the picture
     * button opens showSharePicDialog, and the link button copies share_url. Each of these
     * dismisses the sheet once its action is done.
     */
    private void showShareDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(view);
        // The Material bottom sheet wraps the content in design_bottom_sheet, which has its own
        // background. Making it transparent leaves only the inflated layout's background visible.
        View bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharePicDialog();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no share data, the tap does nothing and the sheet stays open.
                if (orderDetail.getShare() != null) {
                    ClipboardHelper.copy(orderDetail.getShare().getShare_url());
                    ToastUtils.showShort("链接已复制");
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK so it can deliver callbacks for share flows
        // started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
