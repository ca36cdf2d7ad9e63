/*
 * Shows one order's detail screen. When isMb is set, onCreate requests the order by orderId, and
 * MbOrderDetailObserver fills the bound views, starts the payment countdown and wires the operate
 * button. Two order beans can be held, and the copy and navigation handlers test orderDetail
 * before mbOrderDetail. Receipt confirmation, express tracking, the exchange QR, the share sheet
 * and the share poster each build their own dialog, and the QR images are encoded on background
 * threads.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ExpressProgressAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import app.common.NavigationHelper;
import app.common.NumberFormatUtils;

/**
 * 积分订单详情界面
 */
@Route(path = "/mylike_mall/MbOrderDetailActivity")
public class MbOrderDetailActivity extends BaseActivity {
    public static final String TAG = "OrderDetailActivity";

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_copy_express)
    public TextView tvCopyExpress;
    @BindView(R.id.tv_express_num)
    public TextView tvExpressNum;
    @BindView(R.id.tv_express_name)
    public TextView tvExpressName;
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.tv_copy)
    public TextView tvCopy;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_express_price)
    public TextView tvExpressPrice;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.tv_discount)
    public TextView tvDiscount;
    @BindView(R.id.tv_actual_price)
    public TextView tvActualPrice;
    @BindView(R.id.tv_actual_price2)
    public TextView tvActualPrice2;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;
    @BindView(R.id.tv_rebate)
    public TextView tvRebate;
    @BindView(R.id.tv_num2)
    public TextView tvNum2;
    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ll_refund_fail)
    public LinearLayout llRefundFail;
    @BindView(R.id.tv_mb)
    public TextView tvMb;
    @BindView(R.id.ll_consume_qrcode)
    public LinearLayout llConsumeQrcode;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_operate)
    public TextView tvOperate;
    @BindView(R.id.tv_option)
    public TextView tvOption;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.tv_express)
    public TextView tvExpress;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_out_date)
    public TextView tvOutDate;
    @BindView(R.id.tv_deposit)
    public TextView tvDeposit;
    @BindView(R.id.tv_left_money)
    public TextView tvLeftMoney;
    @BindView(R.id.cl_order_detail)
    public ConstraintLayout clOrderDetail;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_invite)
    public TextView tvInvite;

    /**
     * Regular-order bean. Where a handler checks both beans it tests this one first, so it wins
     * when both are set. showPriceInfo, share and the two share dialogs read it without a null
     * check, so they need it set.
     */
    public OrderDetailBean orderDetail;

    /**
     * Filled by the generated injector from the "id" extra (0 if the extra is absent) and sent as
     * the request id in loadOrderDetail.
     */
    @Autowired(name = "id")
    public int orderId;

    /**
     * This is the points order. Only MbOrderDetailObserver sets it, when the request succeeds, so it
     * stays null until the response arrives.
     */
    public MbOrderDetailBean mbOrderDetail;

    /**
     * Defaults to false and is set only by the generated injector from the "is_mb" extra.
     */
    @Autowired(name = "is_mb")
    public boolean isMb;

    /**
     * Created by MbOrderDetailObserver for unpaid orders. onDestroy cancels it and clears it, so
     * onTick stops writing to tvTime after teardown.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb_order_detail);
        // Binding must follow setContentView because it looks views up in that layout; the
        // observer later writes into these fields.
        ButterKnife.bind(this);

        // With false, no request runs and every view keeps what the layout defines.
        if (isMb) {
            loadOrderDetail();
        }
    }

    /**
     * The copy, navigation and invite taps do nothing until one of the two order beans is set.
     * tv_invite is bound here and held in tvInvite, which nothing else reads.
     */
    @OnClick({R.id.tv_copy_express, R.id.tv_copy, R.id.iv_back, R.id.ll_consume_qrcode, R.id.cl_order_detail, R.id.tv_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // A regular order opens its goods page through NavigationHelper with the goods id.
            // Otherwise the loaded bean's goods id is routed to MbDetailActivity.
            case R.id.cl_order_detail:
                if (null != orderDetail) {
                    NavigationHelper.openGoodsDetail(orderDetail.getOrder_goods().getGoodsid());
                } else if (null != mbOrderDetail) {
                    // Any exception during routing is printed and swallowed, including a null from
                    // getGoods, so the tap then does nothing.
                    try {
                        ARouter.getInstance().build("/mylike_mall/MbDetailActivity")
                                .withInt("id", mbOrderDetail.getGoods().getId())
                                .navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // This case does not test mbOrderDetail, so it relies on the order having loaded.
            case R.id.ll_consume_qrcode:
                showQrcodeDialog(mbOrderDetail);
                break;
            case R.id.tv_copy:
                if (null != orderDetail) {
                    // Regular orders copy the order number. Points orders copy logno, which is the
                    // same value MbOrderDetailObserver shows as the order number.
                    ClipboardHelper.copy(orderDetail.getOrdersn());
                    ToastUtils.showShort("已复制到剪切板");
                } else if (null != mbOrderDetail) {
                    ClipboardHelper.copy(mbOrderDetail.getLogno());
                    ToastUtils.showShort("已复制到剪切板");
                }
                break;
            // Copies the express number. The toast appears only when a bean was there to copy
            // from.
            case R.id.tv_copy_express:
                if (null != orderDetail) {
                    ClipboardHelper.copy(orderDetail.getExpresssn());
                    ToastUtils.showShort("已复制到剪切板");
                } else if (null != mbOrderDetail) {
                    ClipboardHelper.copy(mbOrderDetail.getExpress_no());
                    ToastUtils.showShort("已复制到剪切板");
                }
                break;
            // Only regular orders get the share sheet; with only mbOrderDetail set, the tap is
            // ignored.
            case R.id.tv_invite:
                if (null != orderDetail) {
                    showShareDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 确认收货
     *
     * @param orderId 订单id
     */
    void confirmReceipt(int orderId) {
        // Package-private so ConfirmReceiptDialogCallback can call it. On success the screen
        // closes instead of reloading. On failure the server message is shown as a toast.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .submitSignOrder(orderId)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onHandleSuccess(Object obj, String message) {
                        ToastUtils.showShort("确认收货成功");
                        MbOrderDetailActivity.this.finish();
                    }
                });
    }

    /**
     * 确认收货
     *
     * @param orderId 订单id
     */
    private void confirmReceiptById(int orderId) {
        // Same flow as confirmReceipt, but it calls commitOrder instead of submitSignOrder.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .commitOrder(orderId)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onHandleSuccess(Object obj, String message) {
                        ToastUtils.showShort("确认收货成功");
                        MbOrderDetailActivity.this.finish();
                    }
                });
    }

    /**
     * Fetches tracking for expressId, with the second argument sent as 1. On success it shows a
     * fixed-size dialog listing the company, the number and the progress steps.
     */
    private void showExpressProgressDialog(int expressId) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getOrderExpress(expressId, 1)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<ExpressDetail>() {
                    // Failures show neither a dialog nor a toast.
                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onHandleSuccess(ExpressDetail expressDetail, String message) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MbOrderDetailActivity.this);
                        builder.setView(R.layout.dialog_express_progress);
                        AlertDialog dialog = builder.create();

                        // show() must come before getWindow and findViewById because the
                        // AlertDialog installs the setView layout only when it is created during
                        // show; earlier lookups would return null.
                        dialog.show();
                        Window dialogWindow = dialog.getWindow();
                        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams params = dialogWindow.getAttributes();
                        // The size is given in pt, 320 by 450, and converted to pixels for the
                        // current screen.
                        params.width = AdaptScreenUtils.pt2Px(320.0F);
                        params.height = AdaptScreenUtils.pt2Px(450.0F);
                        dialogWindow.setAttributes(params);

                        TextView tvExpressName = dialog.findViewById(R.id.tv_express_name);
                        TextView tvExpressNum = dialog.findViewById(R.id.tv_express_num);
                        tvExpressName.setText("快递公司：" + expressDetail.getExpress_company().getExpress_name());
                        tvExpressNum.setText("快递单号：" + expressDetail.getExpress_company().getExpress_sn());

                        RecyclerView rvExpress = dialog.findViewById(R.id.rv_express);
                        // No layout manager is set in code, so the rv_express layout has to
                        // declare one for the list to render.
                        rvExpress.setAdapter(new ExpressProgressAdapter(R.layout.item_express, expressDetail.getExpress_data()));
                        dialog.findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * MbOrderDetailObserver writes straight into this activity's views. The lifecycle binding ends
     * the subscription when the activity goes away.
     */
    private void loadOrderDetail() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getMbOrderDetail(orderId)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new MbOrderDetailObserver(this));
    }

    /**
     * Writes price text for the regular order. isPaid only changes the label prefix: 实付 when paid,
     * 应付 when not. Contract orders (is_contract 1) fill the deposit and remaining-payment views
     * instead of tvActualPrice, with the same text either way.
     */
    private void showPriceInfo(boolean isPaid) {
        if (isPaid) {
            if (orderDetail.getIs_contract() == 1) {
                // SpanUtils styles apply to the span appended just before them. Here the grey goes
                // on the label, while in the non-contract branch the red goes on the amount.
                SpanUtils.with(tvDeposit)
                        .append("预约金：")
                        .setForegroundColor(Color.parseColor("#333333"))
                        .append("¥" + NumberFormatUtils.formatTwoDecimalsFloat(orderDetail.getGoodsprice()))
                        .create();
                SpanUtils.with(tvLeftMoney)
                        .append("到院再付：")
                        .setForegroundColor(Color.parseColor("#333333"))
                        .append("¥" + NumberFormatUtils.formatTwoDecimalsFloat(orderDetail.getFinal_price()))
                        .create();
            } else {
                SpanUtils.with(tvActualPrice)
                        .append("实付：")
                        .append("¥ " + NumberFormatUtils.formatTwoDecimalsFloat(orderDetail.getPrice()))
                        .setForegroundColor(Color.parseColor("#FFFF664C"))
                        .create();
            }

            // Written for contract and non-contract orders alike, always from getPrice.
            tvActualPrice2.setText("实付金额         ¥" + NumberFormatUtils.formatTwoDecimalsFloat(orderDetail.getPrice()));
        } else {
            if (orderDetail.getIs_contract() == 1) {
                SpanUtils.with(tvDeposit)
                        .append("预约金：")
                        .setForegroundColor(Color.parseColor("#333333"))
                        .append("¥" + NumberFormatUtils.formatTwoDecimalsFloat(orderDetail.getGoodsprice()))
                        .create();
                SpanUtils.with(tvLeftMoney)
                        .append("到院再付：")
                        .setForegroundColor(Color.parseColor("#333333"))
                        .append("¥" + NumberFormatUtils.formatTwoDecimalsFloat(orderDetail.getFinal_price()))
                        .create();
            } else {
                SpanUtils.with(tvActualPrice)
                        .append("应付：")
                        .append("¥ " + NumberFormatUtils.formatTwoDecimalsFloat(orderDetail.getPrice()))
                        .setForegroundColor(Color.parseColor("#FFFF664C"))
                        .create();
            }

            tvActualPrice2.setText("应付金额         ¥" + NumberFormatUtils.formatTwoDecimalsFloat(orderDetail.getPrice()));
        }
    }

    /**
     * With isPic true, shares a snapshot of v, which must then be a laid-out view. With false,
     * ignores v and shares the order's link with its title, description and icon. Result, error
     * and cancel each show a toast; start does nothing.
     */
    private void share(SHARE_MEDIA shareMedia, boolean isPic, View v) {
        if (isPic) {
            Bitmap bitmap = ImageUtils.view2Bitmap(v);
            UMImage image = new UMImage(this, bitmap);//bitmap文件
            // The same bitmap serves as both the image and its thumbnail.
            image.setThumb(new UMImage(this, bitmap));
            new ShareAction(this).setPlatform(shareMedia)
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
            // The link path needs orderDetail and its share block non-null.
            UMWeb web = new UMWeb(orderDetail.getShare().getShare_url());
            web.setTitle(orderDetail.getShare().getShare_title());//标题
            web.setDescription(orderDetail.getShare().getDescription());//描述
            web.setThumb(new UMImage(this, orderDetail.getShare().getShare_icon()));//缩略图
            new ShareAction(this).setPlatform(shareMedia)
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to the Umeng share SDK so its share callbacks can fire after returning
        // from the target app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * mbOrder is the points order that everything here reads, and
     * it must be non-null. The dialog width is the screen width minus AdaptScreenUtils.pt2Px(80). The image comes
     * from QRCodeEncoder.syncEncodeQRCode on a worker thread and is applied in onPostExecute on the main thread.
     */
    void showQrcodeDialog(MbOrderDetailBean mbOrder) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_goods_qrcode, null);

        builder.setView(dialogView);
        AlertDialog dialog = builder.show();

        ImageView ivPic = dialogView.findViewById(R.id.iv_qrcode);
        TextView tvCode = dialogView.findViewById(R.id.tv_code);
        TextView tvPhone = dialogView.findViewById(R.id.tv_phone);

        // The phone number comes from shared preferences under phone_num, not from the order.
        tvPhone.setText(SPStaticUtils.getString("phone_num"));

        // Shows eno as text; the QR image below encodes the order's url instead.
        tvCode.setText("兑换码：" + mbOrder.getEno());

        dialogView.findViewById(R.id.tv_confirm)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

        // Tapping outside dismisses the dialog, as does the confirm button.
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        int width = getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080-px-wide screen where pt2Px(80) is 200 gives an 880-px dialog. Only
        // the width is changed.
        params.width = width - AdaptScreenUtils.pt2Px(80.0F);

        dialogWindow.setAttributes(params);

        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            public Bitmap doInBackground(Void... voids) {
                return QRCodeEncoder
                        .syncEncodeQRCode(mbOrder.getUrl(), AdaptScreenUtils.pt2Px(158.0F));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                // A null bitmap leaves the image view empty and shows a toast.
                if (null != bitmap) {
                    ivPic.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
    }

    /**
     * Bottom sheet that shares the link to WeChat chat or moments, opens the picture poster, or
     * copies the link. Each option dismisses the sheet after acting, except copy link when the
     * order has no share data.
     */
    private void showShareDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        bottomSheetDialog.setContentView(view);

        // Clears the sheet container's background so only the inflated layout's own background is
        // drawn.
        bottomSheetDialog.getDelegate().findViewById(
                R.id.design_bottom_sheet).setBackgroundColor(getResources()
                .getColor(android.R.color.transparent));

        bottomSheetDialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false selects link sharing, so no view is needed.
                share(SHARE_MEDIA.WEIXIN, false, null);
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the poster dialog, then dismisses this sheet.
                showSharePicDialog();
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without share data the tap does nothing and the sheet stays open.
                if (null != orderDetail.getShare()) {
                    ClipboardHelper.copy(orderDetail.getShare().getShare_url());
                    ToastUtils.showShort("链接已复制");
                    bottomSheetDialog.dismiss();
                }
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Builds a full-screen poster from the regular order's goods title, sold count, price and
     * thumbnail, plus a blurred copy of the thumbnail and a QR code of the share URL. The user can
     * share the poster card to WeChat or save it as an image.
     */
    private void showSharePicDialog() {
        // The dialog is shown empty first. setContentView below swaps in the poster layout, which
        // is why the button lookups on dialog come after it.
        AlertDialog dialog = new AlertDialog.Builder(this).show();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_share_goods_pic, null);

        View clAll = dialogView.findViewById(R.id.cl_all);

        ImageView ivBg = dialogView.findViewById(R.id.iv_bg);
        ImageView ivPic = dialogView.findViewById(R.id.iv_goods);
        ImageView ivQrcode = dialogView.findViewById(R.id.iv_qrcode);
        TextView tvName = dialogView.findViewById(R.id.tv_goods);
        TextView tvPrice = dialogView.findViewById(R.id.tv_unit_price);
        TextView tvNum = dialogView.findViewById(R.id.tv_num);

        tvName.setText(orderDetail.getOrder_goods().getTitle());
        tvNum.setText("已售：" + orderDetail.getOrder_goods().getTotal());

        SpanUtils.with(tvPrice)
                .append("¥")
                .setFontSize(AdaptScreenUtils.pt2Px(15.0F))
                .append(NumberFormatUtils.formatOptionalTwoFloat(orderDetail.getOrder_goods().getPrice()))
                .setBold()
                .create();

        // A null anywhere along getOrder_goods().getGoods() is caught here, which leaves both
        // images empty.
        try {
            Glide.with(this)
                    .asBitmap()
                    .load(orderDetail.getOrder_goods().getGoods().getThumb())
                    .into(new BitmapImageViewTarget(ivPic) {
                        @Override
                        public void setResource(Bitmap resource) {
                            ivPic.setImageBitmap(resource);
                            // fastBlur shrinks the bitmap to 0.1 of its size and blurs with radius
                            // 5. The result fills ivBg behind the card.
                            Bitmap blurBitmap = ImageUtils.fastBlur(resource, 0.1f, 5.0f);
                            ivBg.setImageBitmap(blurBitmap);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Built on a worker thread from the share URL with size AdaptScreenUtils.pt2Px(65). If the result is null,
        // iv_qrcode stays empty and a toast is shown.
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            public Bitmap doInBackground(Void... voids) {
                return QRCodeEncoder
                        .syncEncodeQRCode(orderDetail.getShare().getShare_url(), AdaptScreenUtils.pt2Px(65.0F));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (null != bitmap) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();

        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // MATCH_PARENT in both directions, together with the flags below, makes the poster cover
        // the whole screen.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The assignment replaces every existing window flag with just these two.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        dialogWindow.setAttributes(params);


        // These lookups on dialog work only because setContentView ran above.
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing clAll shares a snapshot of the whole poster card, not only the goods
                // image.
                share(SHARE_MEDIA.WEIXIN, true, clAll);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE, true, clAll);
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
                // The snapshot is taken on the main thread while the dialog is still shown. Only
                // the file write runs on the single background thread.
                Bitmap bitmap = ImageUtils.view2Bitmap(clAll);

                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        // A null Uri produces no message, so that kind of failed save is silent.
                        if (null != result) {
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
     * Splits whole seconds into hours, minutes and seconds, pads each value below 10 with a zero,
     * and adds the unpaid-order prefix. For example, 3725 gives minute 62 and second 5, then hour
     * 1 and minute 2, so 01:02:05. Hours above 99 print all their digits. A null argument throws
     * at intValue, and values beyond int range wrap.
     */
    public String formatLongToTimeStr(Long seconds) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        second = seconds.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        StringBuffer strHour = new StringBuffer();
        StringBuffer strMinute = new StringBuffer();
        StringBuffer strSecond = new StringBuffer();

        if (hour < 10) {
            strHour.append("0");
            strHour.append(hour);
        } else {
            strHour.append("" + hour);
        }
        if (minute < 10) {
            strMinute.append("0");
            strMinute.append(minute);
        } else {
            strMinute.append("" + minute);
        }
        if (second < 10) {
            strSecond.append("0");
            strSecond.append(second);
        } else {
            strSecond.append("" + second);
        }

        return "订单已生成，剩余支付时间" + strHour + ":" + strMinute + ":" + strSecond;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
