/*
 * Shows the detail page for one goods item priced in points, optionally plus cash, and lets the
 * user start a purchase or share the item. onCreate binds the views, builds a two-tab indicator
 * that scrolls the page, creates the WebView and then calls loadGoods with goodsId. When that
 * request succeeds, the handler stores the result in goods, fills the views, loads the HTML
 * description and then asks for the user's balance to decide whether buying stays enabled. The
 * buy, share, poster and link actions all read the shared goods field, so they only do something
 * useful after the detail load has succeeded.
 */
package com.fennono.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import app.common.NumberFormatUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.MbGoodsBean;
import com.elvidex.base.bean.MyMCoinBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import app.util.DensityUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/mylike_mall/MbDetailActivity")
public class MbDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tl_top)
    public MagicIndicator tlTop;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;
    @BindView(R.id.tv_max_num)
    public TextView tvMaxNum;
    @BindView(R.id.tv_indicator)
    public TextView tvIndicator;
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.nsv)
    public NestedScrollView nsv;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tv_left_amount)
    public TextView tvLeftAmount;
    @BindView(R.id.tv_original_price)
    public TextView tvOriginalPrice;
    @BindView(R.id.tv_recommend_activity)
    public TextView tvRecommendActivity;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.tv_buy)
    public TextView tvBuy;
    @BindView(R.id.tv_message)
    public TextView tvMessage;

    /**
     * Sent as the only argument of getMbGoodsDetail. If no extra was given, it stays at the int
     * default 0.
     */
    @Autowired(name = "id")
    public int goodsId;
    /**
     * Compared with BigBrandMbActivity's simple name in onCreate to change the buy button label.
     */
    @Autowired(name = "string")
    public String extraString;

    /**
     * Created in code rather than bound, added to flContainer, and destroyed and nulled in
     * onDestroy.
     */
    public WebView webView;
    /**
     * Null until the detail request succeeds, and stays null if it fails. onViewClicked checks it,
     * but showShareSheet and showSharePosterDialog dereference it directly and rely on being
     * reached only through that check.
     */
    public MbGoodsBean goods;
    public BottomSheetDialog shareSheet;
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb_detail);
        // Must run before setupMagicIndicator and initWebView, which use the bound tlTop and
        // flContainer.
        ButterKnife.bind(this);
        setupMagicIndicator();
        // initWebView runs before loadGoods so that webView is set by the time the success handler
        // loads HTML into it.
        initWebView();
        loadGoods();
        // The request is asynchronous, so this label is set first. If the balance check later
        // finds too few points, it replaces the label with its own text.
        if (TextUtils.equals(extraString, BigBrandMbActivity.class.getSimpleName())) {
            tvBuy.setText("立即购买");
        }
    }

    /**
     * Bound to the activity lifecycle. Errors are shown in a toast, and a failed load leaves the
     * page empty and goods null.
     */
    private void loadGoods() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMbGoodsDetail(goodsId).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<MbGoodsBean>() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onHandleSuccess(MbGoodsBean goodsBean, String message) {
                // Stored before the views are filled, so the click handlers see the item as soon
                // as any of it is shown.
                goods = goodsBean;
                try {
                    // Cash plus points is shown only when money is non-empty, not the literal "0",
                    // and parses to a non-zero float. For example, "0.00" passes the first two
                    // checks but parses to 0, so only points are shown. For money "12.5" and
                    // credit 300, the text is "¥", then the formatted 12.5, then "+", then the
                    // formatted 300 and "积分".
                    if (!TextUtils.isEmpty(goodsBean.getMoney()) && !TextUtils.equals(goodsBean.getMoney(), "0")&&Float.valueOf(goodsBean.getMoney())!=0) {
                        tvUnitPrice.setText("¥" + NumberFormatUtils.formatOptionalTwoString(goodsBean.getMoney())+ "+"+NumberFormatUtils.formatOptionalTwo(goodsBean.getCredit()) + "积分");

                    } else
                        tvUnitPrice.setText(NumberFormatUtils.formatOptionalTwo(goodsBean.getCredit()) + "积分");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Uses the application context, so this image load is not tied to the activity's
                // lifecycle.
                Glide.with(MainApplication.getInstance()).load(goodsBean.getThumb()).into(ivGoods);
                tvGoods.setText(goodsBean.getTitle());

                // Total_num is shown as the count already exchanged, and getTotal below as the
                // count remaining, with only the number coloured.
                tvAmount.setText("已兑换 " + goodsBean.getTotal_num());
                SpanUtils.with(tvLeftAmount)
                        .append("仅剩 ")
                        .append(goodsBean.getTotal() + "")
                        .setForegroundColor(Color.parseColor("#FF683F"))
                        .append(" 个")
                        .create();

                // wrapHtml adds a viewport meta tag and an img max-width rule so that description
                // images fit the screen width. The base URL is what relative links and image paths
                // in the HTML resolve against.
                webView.loadDataWithBaseURL("https://app.shop.example/", wrapHtml(goodsBean.getGoodsdetail()), "text/html", "utf-8", null);
                // The balance check runs only after a successful detail load and compares against
                // this item's point price.
                checkCreditEnough(goodsBean.getCredit());
            }
        });
    }

    /**
     * Fetches the user's balance and only ever disables the buy button, never enables it. For
     * example, credit1 250 against a price of 300 disables it, while an equal balance leaves it
     * enabled. Errors are ignored, so a failed request leaves the button as it was.
     */
    private void checkCreditEnough(int credit) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMyMCoin()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<MyMCoinBean>() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onHandleSuccess(MyMCoinBean coinBean, String message) {
                if (coinBean.getCredit1() < credit) {
                    tvBuy.setEnabled(false);
                    tvBuy.setText("积分不足");
                }
            }
        });
    }


    /**
     * Plain string concatenation with no escaping. A null html argument ends up as the text "null"
     * inside the body.
     */
    private String wrapHtml(String html) {
        String head = "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        head += html;
        head += "</body></html>";
        return head;
    }

    @Override
    public Resources getResources() {
        // Every resource lookup made through this activity passes through this adaptation,
        // including the ones made by its dialogs, such as the getColor call in showShareSheet.
        return DensityUtils.adaptResources(super.getResources(), 360);
    }


    @Override
    public void onDestroy() {
        // The WebView is removed from its parent before destroy is called, because a WebView still
        // attached to the view tree should not be destroyed. Nulling the field lets any later null
        // check see that it is gone.
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The two tabs are not backed by a ViewPager. FragmentContainerHelper only moves the
     * indicator, and each title click scrolls the single NestedScrollView itself.
     */
    private void setupMagicIndicator() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("商品");
        titles.add("详情");
        FragmentContainerHelper helper = new FragmentContainerHelper(tlTop);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the indicator's full width instead of laying
        // them out at their natural widths.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY, the line is drawn at the fixed width set below instead of
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DensityUtils.dp(2));
                indicator.setRoundRadius(DensityUtils.dp(3));
                indicator.setLineWidth(DensityUtils.dp(13));
                indicator.setColors(Color.parseColor("#ff664c"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context ctx, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(ctx);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF664C"));
                // DensityUtils.dp is used here as a pixel value, so the unit must be PX to avoid
                // the size being scaled a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp(15));
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the indicator to the clicked tab before the scroll starts.
                        helper.handlePageSelected(index);
                        if (index == 1) {
                            // Posting defers the scroll until after pending layout passes, so that
                            // tvRecommendActivity.getTop() reflects its laid-out position.
                            nsv.post(new Runnable() {
                                @Override
                                public void run() {
                                    nsv.smoothScrollTo(0, tvRecommendActivity.getTop());
                                }
                            });
                        } else {
                            nsv.post(new Runnable() {
                                @Override
                                public void run() {
                                    nsv.fullScroll(View.FOCUS_UP);
                                }
                            });
                        }
                    }
                });
                return simplePagerTitleView;
            }
        });
        tlTop.setNavigator(commonNavigator);
    }

    private void initWebView() {
        // Built with the application context so the WebView does not reference the activity. It is
        // full width with wrap-content height, so it grows with the HTML inside the outer
        // scroll view.
        webView = new WebView(getApplicationContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(layoutParams);
        flContainer.addView(webView);


        // Scrolling and scrollbars are turned off on the WebView so that the outer
        // NestedScrollView does all the scrolling of the wrap-content page.
        webView.setScrollContainer(false);
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // SINGLE_COLUMN asks the WebView to lay content out to fit the view width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 禁用放缩
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);

        //适应內容大小
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        // 禁用应用缓存
        settings.setAppCacheEnabled(false);
        //禁用密码保存
        settings.setSavePassword(false);
        // Uses cached resources whenever they exist, even if stale, and goes to the network only
        // on a cache miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //开启Dom
        settings.setDomStorageEnabled(true);
        //开启JavaScript
        settings.setJavaScriptEnabled(true);
        //启用地理定位
        settings.setGeolocationEnabled(true);
        // 设置应用缓存容量
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // 设置应用缓存文件路径
        settings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        // 设置数据库缓存路径
        settings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        // 设置定位的数据库路径
        settings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());

        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setAllowFileAccess(false);
        // The check is strictly greater than LOLLIPOP, so API 21 devices keep the default
        // mixed-content behaviour.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_message, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // Does nothing until the detail has loaded. Once checkCreditEnough has disabled
                // the button, this click no longer fires.
                if (goods != null) {
                    // Opens the confirm page for one unit with no coupons and option 0. "post" is
                    // 1 only when is_dispatch equals 2, and is 2 for any other value, so
                    // is_dispatch 0 gives 2.
                    ARouter.getInstance().build("/mylike_mall/ConfirmMbActivity")
                            .withInt("num", 1)
                            .withBoolean("is_mb", true)
                            .withInt("post", goods.getIs_dispatch() != 2 ? 2 : 1)
                            .withInt("mb", goods.getCredit())
                            .withInt("goods_id", goods.getId())
                            .withString("goods_pic", goods.getThumb())
                            .withString("goods_title", goods.getTitle())
                            .withParcelableArrayList("coupon", null)
                            .withParcelableArrayList("unavailable_coupon", null)
                            .withString("express_price", goods.getDispatch())
                            .withInt("option_id", 0)
                            .withInt("all", 0)
                            .withString("price", goods.getMoney())
                            .navigation();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // The guard matters because the share sheet and poster dialog read goods without
                // checking it.
                if (goods != null) {
                    showShareSheet();
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK so it receives the callbacks from the platform apps
        // it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * When asImage is true, the given view is shared as an image. Otherwise a mini-program card is
     * shared, unless the platform is Moments or the mini URL is empty, in which case a web link is
     * shared. view is only read when asImage is true, and callers pass null otherwise.
     */
    private void shareContent(SHARE_MEDIA platform, boolean asImage, View view) {
        if (asImage) {
            //制作分享图片
            Bitmap bitmap = ImageUtils.view2Bitmap(view);
            UMImage image = new UMImage(this, bitmap);
            UMImage thumb = new UMImage(this, bitmap);
            image.setThumb(thumb);
            new ShareAction(this)
                    .setPlatform(platform)
                    .withMedia(image)
                    .share();
        } else {
            //为微信平台,没有设置微信小程序的跳转地址,则设置为普通的网页链接
            if (platform != SHARE_MEDIA.WEIXIN_CIRCLE && !TextUtils.isEmpty(goods.getShare_mini_url())) {
                // The mini-program card is built on share_url, while the mini path is set
                // separately below.
                UMMin umMin = new UMMin(goods.getShare_url());
                umMin.setThumb(new UMImage(this, goods.getShare_icon()));
                umMin.setTitle(goods.getShare_title());
                umMin.setDescription(goods.getShare_desc());
                umMin.setPath(goods.getShare_mini_url());
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                new ShareAction(this)
                        .setPlatform(platform)
                        .withMedia(umMin)
                        .share();
            } else {
                UMWeb web = new UMWeb(goods.getShare_url());
                web.setTitle(goods.getShare_title());
                web.setDescription(goods.getShare_desc());
                web.setThumb(new UMImage(this, goods.getShare_icon()));
                new ShareAction(this)
                        .setPlatform(platform)
                        .withMedia(web)
                        .share();
            }
        }
    }

    /**
     * The dialog is shown before its content view is replaced, so getWindow returns a live window
     * whose width can be fixed at 295dp. The transparent background lets the layout's own shape
     * show. Both buttons only dismiss the dialog.
     */
    private void showDeductDialog() {
        if (goods != null) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .show();
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = DensityUtils.dp(295);
            window.setAttributes(attributes);
            dialog.setContentView(R.layout.dialog_mb_exchange);
            TextView content = (TextView) dialog.findViewById(R.id.dialog_content);
            SpanUtils.with(content).append("将扣除").append(goods.getCredit() + "积分").setForegroundColor(Color.parseColor("#FFFF683F")).create();
            dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Built the same way as showDeductDialog. Only the record button does more than dismiss,
     * opening the exchange record page first.
     */
    private void showExchangeSuccessDialog() {
        if (goods != null) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .show();
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = DensityUtils.dp(295);
            window.setAttributes(attributes);
            dialog.setContentView(R.layout.dialog_mb_exchange_success);

            dialog.findViewById(R.id.tv_record).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/mylike_mall/MbExchangeActivity")
                            .navigation();
                    dialog.dismiss();
                }
            });

            dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void showShareSheet() {
        // A new sheet is built on every call, and the shareSheet field is not used for it.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_share, null));
        // design_bottom_sheet is the Material library's container inside the dialog. Clearing its
        // background lets the inflated layout's own background show through.
        FrameLayout layout = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        layout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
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
                // The poster dialog is opened before this sheet is dismissed.
                showSharePosterDialog();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the same share_url that the web link share and the poster QR code use.
                ClipboardHelper.copy(goods.getShare_url());
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showSharePosterDialog() {
        final AlertDialog dialog;
        // The dialog is shown first and given its content afterwards, the same pattern as the
        // other dialogs, so its window exists when it is resized below.
        dialog = new AlertDialog.Builder(this).show();
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share_goods_pic, null);
        final View clAll = contentView.findViewById(R.id.cl_all);
        final ImageView ivBg = contentView.findViewById(R.id.iv_bg);
        final ImageView ivGoods = contentView.findViewById(R.id.iv_goods);
        final ImageView ivQrcode = contentView.findViewById(R.id.iv_qrcode);
        TextView tvGoods = contentView.findViewById(R.id.tv_goods);
        TextView tvPrice = contentView.findViewById(R.id.tv_unit_price);
        TextView tvNum = contentView.findViewById(R.id.tv_num);
        tvGoods.setText(goods.getTitle());
        tvNum.setText("已售：" + goods.getTotal_num());
        SpanUtils.with(tvPrice).append(goods.getCredit() + "积分").create();
        // Loads the goods thumbnail as a bitmap and draws it both sharp in the goods image and
        // blurred as the poster background.
        Glide.with(this)
                .asBitmap()
                .load(goods.getThumb())
                .into(new BitmapImageViewTarget(ivGoods) {
                    @Override
                    public void setResource(Bitmap resource) {
                        ivGoods.setImageBitmap(resource);
                        // fastBlur shrinks the image to a tenth of its size and blurs it with
                        // radius 5, which keeps the blur cheap on the main thread.
                        ivBg.setImageBitmap(ImageUtils.fastBlur(resource, 0.1f, 5));
                    }
                });
        //生成二维码
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... voids) {
                // Encoding runs on a background thread. The QR code is dp(65) pixels square and
                // encodes share_url.
                return QRCodeEncoder.syncEncodeQRCode(goods.getShare_url(), DensityUtils.dp(65));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                // A null bitmap means encoding failed, and the toast is then the only sign of it.
                if (bitmap != null) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();

        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Assigning the flags replaces every flag the window already had with just these two.
        attributes.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attributes);

        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_MEDIA.WEIXIN, true, clAll);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_MEDIA.WEIXIN_CIRCLE, true, clAll);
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
                // The bitmap is captured on the main thread before the IO task starts, and the
                // dialog is dismissed right away without waiting for the save. Only a non-null Uri
                // produces the success toast, and a null one gives no message.
                Bitmap bitmap = ImageUtils.view2Bitmap(clAll);
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Uri>() {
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
}
