/*
 * Shows one product's detail page. After binding views, onCreate sets up the section tabs, the
 * fading top bar and an embedded WebView, then starts the detail, comment and recommendation
 * requests; only a successful detail response starts the diary request. The detail response
 * enables the buy button and fills the banner, prices and countdown; its stock and purchase total
 * also seed the stock, buyLimit and buyNum state. The pick dialog, share dialogs and order
 * navigation then read from that shared goodsDetail. The countdown timers replace tvBuy's click
 * listener as the activity moves between not started, running and ended. Lifecycle callbacks
 * pause, resume and release the optional video player and cancel the active timer.
 */
package com.fennono.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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
import android.util.Log;
import android.util.SparseBooleanArray;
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.ViewPagerAdapter;
import com.elvidex.base.bean.DiaryBean;
import com.elvidex.base.bean.GoodsBean;
import com.elvidex.base.bean.GoodsCommentBean;
import com.elvidex.base.bean.GoodsDetailBean;
import com.elvidex.base.bean.UniacidBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.fennono.mall.R;
import com.fennono.mall.adapter.GoodsCommentAdapter;
import com.fennono.mall.adapter.GoodsConditionAdapter;
import com.fennono.mall.adapter.GoodsCouponAdapter;
import com.fennono.mall.adapter.GoodsGetCouponAdapter;
import com.fennono.mall.adapter.HotDiaryContentAdapter;
import com.fennono.mall.adapter.RecommendGoodsAdpater;
import com.fennono.mall.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import app.common.NavigationHelper;
import app.common.NumberFormatUtils;
import app.navigation.BigDecimalUtils;
import app.qrcode.QrCodeUtils;
import app.util.AppPrefs;
import app.util.DensityUtils;
import com.core.common.util.DateUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@Route(path = "/mylike_mall/GoodsDetailActivity")
public class GoodsDetailActivity extends BaseActivity {
    public static final String TAG = "GoodsDetailActivity";

    /**
     * The generated injector fills this from the intent's "id" extra. The detail, comment, diary
     * and recommendation requests and the full-comment route all send this value.
     */
    @Autowired(name = "id")
    public int goodsId;
    @BindView(R.id.ll_rebate)
    public LinearLayout llRebate;
    @BindView(R.id.group_normal)
    public Group groupNormal;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.ll_diary)
    public LinearLayout llDiary;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_recommend_activity)
    public TextView tvRecommendActivity;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.nsv)
    public NestedScrollView nsv;
    @BindView(R.id.iv_recommend_more)
    public ImageView ivRecommendMore;
    @BindView(R.id.tv_recommend_more)
    public TextView tvRecommendMore;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_deposit)
    public TextView tvDeposit;
    @BindView(R.id.tv_left_money)
    public TextView tvLeftMoney;
    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;
    @BindView(R.id.tv_rebate)
    public TextView tvRebate;
    @BindView(R.id.tv_rebate_detail)
    public TextView tvRebateDetail;
    @BindView(R.id.tv_original_price)
    public TextView tvOriginalPrice;
    @BindView(R.id.vp_top)
    public ViewPager vpTop;
    @BindView(R.id.tv_indicator)
    public TextView tvIndicator;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_hour)
    public TextView tvHour;
    @BindView(R.id.tv_minute)
    public TextView tvMinute;
    @BindView(R.id.tv_second)
    public TextView tvSecond;
    @BindView(R.id.iv_more_top)
    public ImageView ivMoreTop;
    @BindView(R.id.iv_back_top)
    public ImageView ivBackTop;
    @BindView(R.id.tv_diary_num)
    public TextView tvDiaryNum;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.textView3)
    public TextView textView3;
    @BindView(R.id.tv_evaluate_num)
    public TextView tvEvaluateNum;
    @BindView(R.id.iv_evaluate_more)
    public ImageView ivEvaluateMore;
    @BindView(R.id.ll_evaluate)
    public LinearLayout llEvaluate;
    @BindView(R.id.tv_evaluate_score)
    public TextView tvEvaluateScore;
    @BindView(R.id.tv_evaluate_more)
    public TextView tvEvaluateMore;
    @BindView(R.id.ll_seckill)
    public LinearLayout llSeckill;
    @BindView(R.id.tv_unit_price2)
    public TextView tvUnitPrice2;
    @BindView(R.id.tv_original_price2)
    public TextView tvOriginalPrice2;
    @BindView(R.id.tv_buy)
    public TextView tvBuy;
    @BindView(R.id.ll_share)
    public LinearLayout llShare;
    @BindView(R.id.iv_seckill)
    public ImageView ivSeckill;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.tv_goods_detail)
    public TextView tvGoodsDetail;
    @BindView(R.id.rv_evaluate)
    public RecyclerView rvEvaluate;
    @BindView(R.id.fl_message)
    public FrameLayout flMessage;
    @BindView(R.id.tv_max_num)
    public TextView tvMaxNum;
    @BindView(R.id.iv_diary_more)
    public ImageView ivDiaryMore;
    @BindView(R.id.tv_diary_more)
    public TextView tvDiaryMore;
    @BindView(R.id.ll_coupon)
    public LinearLayout llCoupon;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.rv_diary)
    public RecyclerView rvDiary;
    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.rv_recommend)
    public RecyclerView rvRecommend;
    @BindView(R.id.ll_recommend)
    public LinearLayout llRecommend;
    @BindView(R.id.rv_coupon)
    public RecyclerView rvCoupon;

    /**
     * Starts as an empty bean and is replaced whole by the detail response. The share, poster,
     * chat and pick dialogs read from it, so before that response they see the bean's default
     * values.
     */
    public GoodsDetailBean goodsDetail = new GoodsDetailBean();

    /**
     * Always 1 here, since no code increments it; only loadEvaluate sends it.
     */
    public int page = 1;
    /**
     * Seeded from the detail total, then overwritten with an option's stock when a spec
     * combination is chosen in the pick dialog. checkBuy refuses to open the dialog while it is 0.
     */
    public int stock;

    public OrientationUtils orientationUtils;
    public SampleCoverVideo videoPlayer;
    public boolean shareLogged;
    /**
     * videoPrepared turns true when the player fires onPrepared. paused follows onPause/onResume.
     * Together they decide whether rotation is forwarded to the player.
     */
    public boolean videoPrepared, paused;
    /**
     * Built on the first allowed buy click and reused on later ones. The counter, enabled buttons
     * and spec choices in it persist between openings.
     */
    public BottomSheetDialog pickDialog;
    public WebView webView;
    /**
     * Upper bound for buyNum in the pick dialog. It is lowered to a chosen option's stock, and a
     * value of 0 makes checkBuy stop with a toast.
     */
    public int buyLimit;

    public GoodsCommentAdapter evaluateAdapter;
    public List<GoodsCommentBean.DataBean> evaluateList;

    public GoodsCouponAdapter couponAdapter;
    public List<GoodsDetailBean.CouponBean> couponList;

    public HotDiaryContentAdapter diaryAdapter;
    public ArrayList<DiaryBean.DataBean> diaryList;

    public RecommendGoodsAdpater recommendAdapter;
    public List<GoodsBean.DataBean> recommendList;
    /**
     * Holds whichever countdown phase is running. The not-started timer's onFinish replaces it
     * with the running-phase timer, and onDestroy cancels whatever it holds last.
     */
    public CountDownTimer countDownTimer;

    /**
     * Kept between 1 and buyLimit by the plus and minus handlers, and sent as "num" to the order
     * screen.
     */
    public int buyNum = 1;

    /**
     * Stays 0 until a spec choice matches one of goodsDetail's options. It is sent as "id" to the
     * order screen.
     */
    public int optionId;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation reaches the player only after onPrepared has fired and while the activity is
        // resumed. Otherwise only the normal activity handling runs.
        if (videoPrepared) { //如果播放中，且不暂停才会全屏旋转
            if (!paused) {
                if (videoPlayer != null) {
                    videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        tvBuy.setEnabled(false);
        setupTabs();
        initListener();
        initWebView();

        loadGoodsDetail();
        initAdapter();
        loadEvaluate();
        loadRecommend();
    }

    /**
     * shareLogged lives on this activity instance. The first call sends the goods card with logo,
     * name and price; each later call only opens the conversation.
     */
    public void openChat(int goodsId, String logo, String name, String price) {
        // 首次发送商品信息到会话，之后直接打开会话
        if (!shareLogged) {
            NavigationHelper.sendGoodsToCustomer(goodsId, logo, name, price);
            shareLogged = true;
        } else {
            NavigationHelper.openCustomerChat();
        }
    }

    /**
     * Splits a second count into day, hour, minute and second fields. For example, 90061 s gives 1
     * day, 1 h, 1 min and 1 s. tvDay shows the day part when it is non-zero and is cleared otherwise.
     */
    public void formatLongToTimeStr(Long second) {
        // The second count is unboxed in the arithmetic below. Callers pass the remaining
        // milliseconds divided by 1000, or 0L for the ended state, which shows 00:00:00 and an
        // empty day field.
        long day = second / 24 / 3600;//转换天数
        long hour = (second / 3600) - (day * 24);//转换小时
        long min = (second / 60) - (day * 24 * 60) - (hour * 60);//转换分钟
        long s = second - (day * 24 * 3600) - (hour * 3600) - (min * 60);//转换秒

        if (day != 0) {
            tvDay.setText(day + "天");
        } else {
            tvDay.setText("");
        }
        tvHour.setText(NumberFormatUtils.formatTwoDigits(hour));
        tvMinute.setText(NumberFormatUtils.formatTwoDigits(min));
        tvSecond.setText(NumberFormatUtils.formatTwoDigits(s));
    }

    @Override
    public Resources getResources() {
        // Every resource lookup in this activity, including the getColor calls in the dialogs,
        // goes through DensityUtils.adaptResources.
        return DensityUtils.adaptResources(super.getResources(), 360);
    }

    @Override
    public void initAdapter() {
        evaluateList = new ArrayList<>();
        evaluateAdapter = new GoodsCommentAdapter(evaluateList);
        rvEvaluate.setAdapter(evaluateAdapter);

        evaluateAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/mylike_mall/GoodsEvaluateDetailActivity").
                        withInt("id", evaluateList.get(position).getId()).
                        navigation()
        );

        couponList = new ArrayList<>();
        couponAdapter = new GoodsCouponAdapter(R.layout.item_goods_coupon, couponList);
        rvCoupon.setAdapter(couponAdapter);

        // Tapping any coupon row opens the receive dialog for the whole couponList, not just the
        // tapped coupon.
        couponAdapter.setOnItemClickListener((adapter, view, position) -> showCouponDialog());

        diaryList = new ArrayList<>();
        diaryAdapter = new HotDiaryContentAdapter(R.layout.item_hot_diary_content, diaryList);
        diaryAdapter.setHidePosition(true);
        rvDiary.setAdapter(diaryAdapter);

        // The route uses the diary's book id, not the diary entry's own id.
        diaryAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/mylike_mall/DiaryBookDetailActivity")
                        .withInt("id", diaryList.get(position).getBook_id())
                        .navigation());

        recommendList = new ArrayList<>();
        recommendAdapter = new RecommendGoodsAdpater(R.layout.item_recommend_goods2, recommendList);
        recommendAdapter.setStyle(18);
        rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens a new detail page for the tapped recommendation, which loads its own data by
            // that id.
            NavigationHelper.openGoodsDetail(recommendList.get(position).getId());
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Alpha is scrollY divided by 120 dp in pixels. For example, scrolling 60 dp gives
            // 0.5. At exactly 0 the bar is made INVISIBLE, so it stops taking touches over the
            // banner.
            float alpha = BigDecimalUtils.divideFloat(scrollY, DensityUtils.dpToPx(120));

            llTop.setAlpha(alpha);
            if (alpha == 0) {
                llTop.setVisibility(View.INVISIBLE);
            } else {
                llTop.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the result forwarded here so it can finish a share and call the
        // UMShareListener set in shareToPlatform.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void checkBuy() {
        // Stock is checked before the purchase limit, so a sold-out item shows the sold-out toast
        // even when the limit is also 0.
        if (stock == 0) {
            ToastUtils.showShort("该商品已卖完");
            return;
        }

        if (buyLimit == 0) {
            ToastUtils.showShort("您已超过可购买次数");
            return;
        }

        // Reopening the existing dialog keeps the earlier quantity and spec selection instead of
        // rebuilding from goodsDetail.
        if (pickDialog != null) {
            pickDialog.show();
        } else {
            showPickDialog();
        }
    }

    private void loadEvaluate() {
        // Fetches only the first page of comments. Errors are ignored, so the section keeps its
        // empty layout and the default count text.
        RxUtil.subscribeWithListObserver(RetrofitClient
                .getApiService()
                .getGoodsComments(goodsId, page)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<GoodsCommentBean>() {
                    @Override
                    public void onError(int code, String err) { }

                    @Override
                    public void onHandleSuccess(GoodsCommentBean t, String err) {
                        evaluateList.addAll(t.getData());
                        evaluateAdapter.notifyDataSetChanged();

                        // The count shows the server's total, while the list shows just the rows
                        // in this page.
                        tvEvaluateNum.setText(String.format("评价(%d)", t.getTotal()));
                        // An empty page hides the list and the "more" controls, but the total
                        // count is still written above.
                        if (t.getData().size() == 0) {
                            tvEvaluateMore.setVisibility(View.GONE);
                            ivEvaluateMore.setVisibility(View.GONE);
                            rvEvaluate.setVisibility(View.GONE);
                        } else {
                            tvEvaluateMore.setVisibility(View.VISIBLE);
                            ivEvaluateMore.setVisibility(View.VISIBLE);
                            rvEvaluate.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * pos indexes couponList, which the dialog adapter shares. On success the coupon's status is
     * set to 1 locally and only the adapter passed in is refreshed.
     */
    private void receiveCoupon(String id, int pos, GoodsGetCouponAdapter adapter) {
        RxUtil.subscribeWithListObserver(RetrofitClient
                .getApiService()
                .receiveCoupon(id)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
                    @Override
                    public void onError(int code, String err) {
                        ToastUtils.showShort(err);
                    }

                    @Override
                    public void onHandleSuccess(Object o, String err) {
                        ToastUtils.showShort("领取成功");
                        couponList.get(pos).setStatus(1);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void loadDiary() {
        // Requests page 1 of diaries for this goods id. The first two arguments are passed as
        // null.
        RxUtil.subscribeWithListObserver(RetrofitClient
                .getApiService()
                .getDiaryBooks(null, null, goodsId, 1)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<DiaryBean>() {
                    @Override
                    public void onError(int code, String err) {

                    }

                    @Override
                    public void onHandleSuccess(DiaryBean t, String err) {
                        // The count line below is written whether or not the page is empty.
                        if (t.getData().size() == 0) {
                            ivDiaryMore.setVisibility(View.GONE);
                            tvDiaryMore.setVisibility(View.GONE);
                        } else {
                            // Only the first diary of the page is shown, even when the response
                            // holds more.
                            diaryList.add(t.getData().get(0));
                            diaryAdapter.notifyDataSetChanged();
                            ivDiaryMore.setVisibility(View.VISIBLE);
                            tvDiaryMore.setVisibility(View.VISIBLE);
                        }
                        tvDiaryNum.setText(String.format("相关日记(%d)", t.getTotal()));
                    }
                });
    }

    /**
     * Errors show a toast, while buy stays disabled and the page keeps its empty state. Success fills
     * every price, timer, text and coupon section, then starts the diary request.
     */
    private void loadGoodsDetail() {
        RxUtil.subscribeWithListObserver(RetrofitClient
                .getApiService()
                .getGoodsDetail(goodsId)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<GoodsDetailBean>() {
                    @Override
                    public void onError(int code, String err) {
                        ToastUtils.showShort(err);
                    }

                    @Override
                    public void onHandleSuccess(GoodsDetailBean t, String err) {
                        // This is the only place the buy button is enabled. If the request fails,
                        // it stays disabled from onCreate.
                        tvBuy.setEnabled(true);
                        goodsDetail = t;

                        // Builds the banner from the video URL and thumbnail list. A video, when
                        // present, becomes the first page.
                        initBanner(t.getVideo(), t.getThumb_url());
                        //活动商品
                        int istime = t.getIstime();
                        int is_contract = t.getIs_contract();

                        // istime == 1 selects the seckill layout with a countdown. Inside it,
                        // is_contract == 1 also shows the deposit and balance rows and a price
                        // label built from their sum.
                        if (istime == 1) {
                            if (is_contract == 1) {
                                groupNormal.setVisibility(View.VISIBLE);
                                SpanUtils.with(tvDeposit).append("预定金：").setForegroundColor(Color.parseColor("#333333")).setFontSize(DensityUtils.dpToPx(11)).append("¥" + NumberFormatUtils.formatOptionalTwo(t.getNew_price())).create();
                                SpanUtils.with(tvLeftMoney).append("尾款价格：").setForegroundColor(Color.parseColor("#333333")).setFontSize(DensityUtils.dpToPx(11)).append("¥" + NumberFormatUtils.formatOptionalTwo(t.getProductprice())).create();

                                ivSeckill.setImageResource(R.drawable.msbq11);
                                // The shown special price is productprice plus new_price as
                                // decimal text. For example, "80" and "20" give 100.
                                SpanUtils.with(tvOriginalPrice2).append("特价：").append("¥" + NumberFormatUtils.formatOptionalTwo(BigDecimalUtils.addText(t.getProductprice(), t.getNew_price()))).create();
                            } else {
                                ivSeckill.setImageResource(R.drawable.msbq1);
                                SpanUtils.with(tvOriginalPrice2).append("原价：").append("¥" + NumberFormatUtils.formatOptionalTwo(t.getProductprice())).setStrikethrough().create();
                            }

                            llSeckill.setVisibility(View.VISIBLE);
                            tvUnitPrice2.setText(NumberFormatUtils.formatOptionalTwo(t.getNew_price()));

                            // Start and end times are in seconds and are scaled by 1000 to compare
                            // with the server's current time in milliseconds. The server time
                            // arrives as text; multiplyText scales it before Long.valueOf parses
                            // it.
                            long startSec = t.getTimestart();
                            long endSec = t.getTimeend();
                            Log.d(GoodsDetailActivity.TAG, "start: " + DateUtils.formatMillis(startSec * 1000));
                            Log.d(GoodsDetailActivity.TAG, "end: " + DateUtils.formatMillis(endSec * 1000));
                            Long current = Long.valueOf(BigDecimalUtils.multiplyText(t.getCurrent_time(), "1000"));
                            // Example with start 1000 s and end 2000 s. If the current time is
                            // 500000 ms, this branch counts 500000 ms to the start. At 1500000 ms,
                            // the next branch counts 500000 ms to the end. At 2000000 ms or later,
                            // the final branch shows the ended state.
                            if (startSec * 1000 > current) {  //未开始
                                tvState.setText("距活动开始");
                                countDownTimer = new CountDownTimer(startSec * 1000 - current, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        formatLongToTimeStr(millisUntilFinished / 1000);
                                        // Each tick sets a new listener on tvBuy, replacing the
                                        // ButterKnife onViewClicked handler. Buy taps show the
                                        // not-started toast instead of reaching checkBuy.
                                        tvBuy.setOnClickListener(v -> ToastUtils.showShort("活动未开始"));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // When the start time is reached, buy taps go back to
                                        // checkBuy.
                                        tvBuy.setOnClickListener(v -> {
                                            checkBuy();
                                        });

                                        // If the end is not after the start, the activity goes
                                        // straight to the ended state with a zeroed timer.
                                        if (endSec * 1000 > startSec * 1000) {
                                            tvState.setText("距结束仅剩");
                                            // The second phase lasts end minus start, counted from
                                            // this timer's finish rather than from a fresh server
                                            // time.
                                            countDownTimer = new CountDownTimer(endSec * 1000 - startSec * 1000, 1000) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                    formatLongToTimeStr(millisUntilFinished / 1000);
                                                }

                                                @Override
                                                public void onFinish() {
                                                    tvState.setText("活动已结束");
                                                    tvBuy.setOnClickListener(v -> ToastUtils.showShort("活动已结束"));
                                                }
                                            };
                                            countDownTimer.start();
                                        } else {
                                            tvState.setText("活动已结束");
                                            tvBuy.setOnClickListener(v -> ToastUtils.showShort("活动已结束"));
                                            formatLongToTimeStr(0L);
                                        }
                                    }
                                };
                                countDownTimer.start();
                            } else if (endSec * 1000 > current) {
                                tvState.setText("距结束仅剩");
                                countDownTimer = new CountDownTimer(endSec * 1000 - current, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        formatLongToTimeStr(millisUntilFinished / 1000);
                                    }

                                    @Override
                                    public void onFinish() {
                                        tvState.setText("活动已结束");
                                        tvBuy.setOnClickListener(v -> ToastUtils.showShort("活动已结束"));
                                    }
                                };
                                countDownTimer.start();
                            } else {
                                tvState.setText("活动已结束");
                                formatLongToTimeStr(0L);
                                tvBuy.setOnClickListener(v -> ToastUtils.showShort("活动已结束"));
                            }
                        } else {

                            // Non-timed goods show the normal price group, either deposit and
                            // balance or unit price over a struck-through original price.
                            groupNormal.setVisibility(View.VISIBLE);
                            if (t.getIs_contract() == 1) {
                                // 预定金和尾款
                                SpanUtils.with(tvDeposit).append("预定金：").setForegroundColor(Color.parseColor("#333333")).setFontSize(DensityUtils.dpToPx(11)).append("¥" + NumberFormatUtils.formatOptionalTwo(t.getNew_price())).create();
                                SpanUtils.with(tvLeftMoney).append("尾款价格：").setForegroundColor(Color.parseColor("#333333")).setFontSize(DensityUtils.dpToPx(11)).append("¥" + NumberFormatUtils.formatOptionalTwo(t.getProductprice())).create();
                            } else {
                                SpanUtils.with(tvUnitPrice).append("¥").setFontSize(DensityUtils.dpToPx(15)).append(NumberFormatUtils.formatOptionalTwo(t.getNew_price())).create();
                                SpanUtils.with(tvOriginalPrice).append("原价：").append("¥" + NumberFormatUtils.formatOptionalTwo(t.getProductprice())).setStrikethrough().create();
                            }
                        }

                        // 返券
                        if (t.getIs_cashback() == 1) {
                            llRebate.setVisibility(View.VISIBLE);
                        }

                        // Reads the stored region bean from preferences through Gson. Its name,
                        // with every 市 character removed, prefixes the sales count.
                        UniacidBean uniacidBean = new Gson().fromJson(AppPrefs.getString("uniacid_bean"), UniacidBean.class);

                        tvGoods.setText(t.getTitle());
                        tvAmount.setText(uniacidBean.getName().replace("市", "") + "·已购买" + t.getSales());
                        tvMaxNum.setText(t.getUsermaxbuy() + "");
                        // The product HTML is wrapped with a viewport and image-width style, then
                        // loaded against a fixed base URL so relative references resolve there.
                        webView.loadDataWithBaseURL("https://app.mall.example/", getWrappedHtml(t.getContent()), "text/html", "utf-8", null);

                        // Both values start from the same total, so the clamp below leaves them
                        // equal here. The option listener in showPickDialog later lowers them per
                        // option.
                        buyLimit = t.getTotal();
                        stock = t.getTotal();
                        if (stock < buyLimit) {
                            buyLimit = stock;
                        }

                        // The coupon row appears only when the response carries at least one
                        // coupon.
                        if (t.getCoupon().size() > 0) {
                            //优惠券
                            llCoupon.setVisibility(View.VISIBLE);
                            couponList.addAll(t.getCoupon());
                            couponAdapter.notifyDataSetChanged();
                        }

                        // Diaries are requested only after a successful detail load, so a failed
                        // detail request leaves the diary section empty.
                        loadDiary();
                    }
                });
    }

    /**
     * The viewport meta turns off user scaling, and the img rule caps each image at the page
     * width. A null html becomes the text "null" in the body, because StringBuilder appends it
     * that way.
     */
    private String getWrappedHtml(String html) {

        String before = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String after = "</body></html>";
        StringBuilder sb = new StringBuilder();
        sb.append(before);
        sb.append(html);
        sb.append(after);
        return sb.toString();
    }

    private void loadRecommend() {
        RxUtil.subscribeWithListObserver(RetrofitClient
                .getApiService()
                .getRecommendGoods(goodsId)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<GoodsBean.DataBean>>() {
                    @Override
                    public void onError(int code, String err) {

                    }

                    @Override
                    public void onHandleSuccess(List<GoodsBean.DataBean> t, String err) {
                        if (t.size() == 0) {
                            tvRecommendMore.setVisibility(View.GONE);
                            ivRecommendMore.setVisibility(View.GONE);
                        } else {
                            tvRecommendMore.setVisibility(View.VISIBLE);
                            ivRecommendMore.setVisibility(View.VISIBLE);
                        }
                        recommendList.addAll(t);
                        recommendAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Tab order must match the position checks in onTabSelected: 0 product, 1 comments, 2 diaries,
     * 3 details, 4 recommendations.
     */
    private void setupTabs() {
        tabLayout.addTab(tabLayout.newTab().setText("商品"));
        tabLayout.addTab(tabLayout.newTab().setText("评价"));
        tabLayout.addTab(tabLayout.newTab().setText("日记"));
        tabLayout.addTab(tabLayout.newTab().setText("详情"));
        tabLayout.addTab(tabLayout.newTab().setText("推荐"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    // Each scroll is posted so getTop is read when the runnable runs, not during
                    // the tab callback. Sections scroll to 95 dp below their top.
                    nsv.post(() -> nsv.fullScroll(NestedScrollView.FOCUS_UP));
                } else if (tab.getPosition() == 1) {
                    nsv.post(() -> {
                        Log.d(TAG, "tvEvaluateNum: " + llEvaluate.getTop());
                        nsv.smoothScrollTo(0, llEvaluate.getTop() - DensityUtils.dpToPx(95));
                    });
                } else if (tab.getPosition() == 2) {
                    nsv.post(() -> {
                        Log.d(TAG, "tvRecommendActivity: " + (llDiary.getTop() - DensityUtils.dpToPx(95)));
                        nsv.smoothScrollTo(0, llDiary.getTop() - DensityUtils.dpToPx(95));
                    });
                } else if (tab.getPosition() == 3) {
                    nsv.post(() -> {
                        Log.d(TAG, "tvRecommendActivity: " + (tvGoodsDetail.getTop() - DensityUtils.dpToPx(95)));
                        nsv.smoothScrollTo(0, tvGoodsDetail.getTop() - DensityUtils.dpToPx(95));
                    });
                } else if (tab.getPosition() == 4) {
                    nsv.post(() -> {
                        Log.d(TAG, "tvRecommendActivity: " + (llRecommend.getTop() - DensityUtils.dpToPx(95)));
                        nsv.smoothScrollTo(0, llRecommend.getTop() - DensityUtils.dpToPx(95));
                    });
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Builds the banner pages in order: the video player first when videoUrl is non-empty, then
     * one ImageView for each thumbnail URL. The pager indicator counts them all.
     */
    private void initBanner(String videoUrl, List<String> bannerUrlList) {
        List<View> viewList = new ArrayList<>();

        if (!TextUtils.isEmpty(videoUrl)) {
            videoPlayer = new SampleCoverVideo(this);
            videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
            videoPlayer.getFullscreenButton().setVisibility(View.INVISIBLE);

            //增加封面
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide's frame option takes microseconds, so the cover is the frame one second into
            // the video.
            RequestOptions options = new RequestOptions().frame(1000000L).centerCrop();
            Glide.with(getApplicationContext()).load(videoUrl).apply(options).into(imageView);

            orientationUtils = new OrientationUtils(this, videoPlayer);
            // Rotation stays disabled until onPrepared enables it. The lock listener then turns it
            // off while the screen is locked and back on when unlocked.
            orientationUtils.setEnable(false);
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            gsyVideoOption.setThumbImageView(imageView)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(videoUrl)
                    .setCacheWithPlay(true)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            //开始播放了才能旋转和全屏
                            orientationUtils.setEnable(true);
                            videoPrepared = true;
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            if (orientationUtils != null) {
                                // On leaving fullscreen, the orientation helper returns the screen
                                // to portrait.
                                orientationUtils.backToProtVideo();
                            }
                        }
                    }).setLockClickListener(new LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    if (orientationUtils != null) orientationUtils.setEnable(!lock);
                }
            }).build(videoPlayer);

            // A fullscreen click first lets the orientation helper pick the orientation, then
            // opens the player in window fullscreen.
            videoPlayer.getFullscreenButton().setOnClickListener(v -> {
                orientationUtils.resolveByClick();
                videoPlayer.startWindowFullscreen(this, true, true);
            });

            viewList.add(videoPlayer);
        }

        // A null thumbnail list adds no pages. With no video and no thumbnails, the pager is
        // empty.
        if (bannerUrlList != null) {
            for (int i = 0; i < bannerUrlList.size(); i++) {
                ImageView iv = new ImageView(this);
                Glide.with(this).load(bannerUrlList.get(i)).into(iv);
                viewList.add(iv);
            }
        }

        ViewPagerAdapter adapter = new ViewPagerAdapter(viewList);
        vpTop.setAdapter(adapter);
        vpTop.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator is rewritten on every scroll callback. For example, position 1 of
                // 3 pages shows "2/3".
                SpanUtils.with(tvIndicator).append(position + 1 + "/").append("" + viewList.size()).create();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The WebView is built on the application context and added with WRAP_CONTENT height inside
     * the scroll view. Its own scrolling and scrollbars are turned off.
     */
    private void initWebView() {
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        flContainer.addView(webView);

        webView.setScrollContainer(false);
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        WebSettings s = webView.getSettings();
        // File URLs may not read other file or universal origins, and file access as a whole is
        // turned off further down.
        s.setAllowFileAccessFromFileURLs(false);
        s.setAllowUniversalAccessFromFileURLs(false);

        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //不允许缩放
        s.setSupportZoom(false);
        s.setBuiltInZoomControls(false);
        //自适应屏幕
        s.setUseWideViewPort(true);
        s.setSupportMultipleWindows(false);
        s.setLoadWithOverviewMode(true);

        s.setAppCacheEnabled(false);
        s.setSavePassword(false);

        // LOAD_CACHE_ELSE_NETWORK uses cached resources when present, even expired ones, and goes
        // to the network only otherwise.
        s.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        s.setDomStorageEnabled(true);
        s.setJavaScriptEnabled(true);
        s.setGeolocationEnabled(true);
        s.setAppCacheMaxSize(Long.MAX_VALUE);
        s.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).getPath());
        s.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        s.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());
        s.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //不允许读取文件
        s.setAllowFileAccess(false);

        s.setSavePassword(false);
        // Mixed-content compatibility mode is set only on releases above LOLLIPOP.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        s.setBlockNetworkImage(false);  // 不阻塞网络图片加载
    }

    /**
     * With share2Pic, subView is rendered to a bitmap and shared as an image that also serves as
     * its own thumbnail. Otherwise a web card is built from goodsDetail's share URL, title,
     * description and icon, and subView is not used. Both paths report the result by toast.
     */
    private void shareToPlatform(SHARE_MEDIA shareMedia, boolean share2Pic, View subView) {
        if (share2Pic) {
            Bitmap bitmap = ImageUtils.view2Bitmap(subView);
            UMImage thumb = new UMImage(this, bitmap);
            thumb.setThumb(new UMImage(this, bitmap));

            new ShareAction(this)
                    .setPlatform(shareMedia)//传入平台
                    .withMedia(thumb)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) { }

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
                    }).share();
        } else {
            UMWeb web = new UMWeb(goodsDetail.getShare_url());
            web.setTitle(goodsDetail.getShare_title());//标题
            web.setDescription(goodsDetail.getDescription());//描述
            web.setThumb(new UMImage(this, goodsDetail.getShare_icon()));

            new ShareAction(this)
                    .setPlatform(shareMedia)//传入平台
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) { }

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
                    }).share();
        }
    }

    /**
     * Builds the quantity and spec dialog once from the current goodsDetail and stores it in
     * pickDialog. Price, stock, buyLimit, buyNum and optionId then change through its listeners.
     */
    private void showPickDialog() {
        pickDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pick_goods, null);


        pickDialog.setContentView(view);
        // The sheet's container is made transparent so only the inflated layout's own background
        // is drawn.
        View container = pickDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        container.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        TextView tvNum = pickDialog.findViewById(R.id.tv_num);
        TextView tvLeft = pickDialog.findViewById(R.id.tv_left_num);
        TextView tvPrice = pickDialog.findViewById(R.id.tv_price);

        tvPrice.setText(NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price()));
        tvLeft.setText("库存：" + goodsDetail.getTotal());
        ImageView ivAdd = pickDialog.findViewById(R.id.iv_add);
        View viewAdd = pickDialog.findViewById(R.id.v_add);
        View viewSub = pickDialog.findViewById(R.id.v_subtract);
        ImageView ivSub = pickDialog.findViewById(R.id.iv_subtract);
        ImageView ivGoods = pickDialog.findViewById(R.id.iv_goods);

        MultiTransformation<Bitmap> multi = new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dpToPx(20), 0, RoundedCornersTransformation.CornerType.ALL));
        Glide.with(this).load(goodsDetail.getThumb()).apply(RequestOptions.bitmapTransform(multi)).into(ivGoods);

        RecyclerView rvOne = pickDialog.findViewById(R.id.rv_one);
        GoodsConditionAdapter conditionAdapter = new GoodsConditionAdapter(R.layout.item_goods_condition, goodsDetail.getSpec(), this);
        rvOne.setAdapter(conditionAdapter);
        View tvOperate = pickDialog.findViewById(R.id.tv_operate);
        tvOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every spec index must be selected before navigating. For example, with two specs
                // and only index 0 selected, the toast names spec 1's title and nothing is opened.
                SparseBooleanArray selectedStates = conditionAdapter.getSelectedStates();
                for (int i = 0; i < goodsDetail.getSpec().size(); i++) {
                    if (!selectedStates.get(i)) {
                        ToastUtils.showShort("请选择" + goodsDetail.getSpec().get(i).getTitle());
                        return;
                    }
                }
                // Passes the whole detail bean plus the chosen quantity and option id to the order
                // screen.
                ARouter.getInstance().build("/mylike_mall/ConfirmOrderActivity")
                        .withSerializable("bean", goodsDetail)
                        .withInt("num", buyNum)
                        .withInt("id", optionId)
                        .navigation();
            }
        });

        List<GoodsDetailBean.OptionsBean> options = goodsDetail.getOptions();
        // The first option whose specs text equals the selection wins. That option's stock, price
        // and id replace the dialog values, and no match changes nothing.
        conditionAdapter.setListener(speciality -> {
            for (int i = 0; i < options.size(); i++) {
                if (TextUtils.equals(options.get(i).getSpecs(), speciality)) {
                    stock = options.get(i).getStock();
                    if (stock < buyLimit) {
                        buyLimit = stock;
                    }
                    // If the quantity reaches or passes the new stock, both buyNum and buyLimit
                    // are set to that stock. For example, buyNum 5 with stock 3 shows 3 and
                    // disables the plus button.
                    if (buyNum >= stock) {
                        buyNum = buyLimit = stock;
                        tvNum.setText(String.valueOf(buyLimit));
                        ivAdd.setEnabled(false);
                        viewAdd.setEnabled(false);
                    }

                    if (buyNum <= 1) {
                        ivSub.setEnabled(false);
                        viewSub.setEnabled(false);
                    }

                    tvPrice.setText(NumberFormatUtils.formatOptionalTwo(options.get(i).getMarketprice()));
                    tvLeft.setText("库存：" + stock);
                    optionId = options.get(i).getId();
                    return;
                }
            }
        });

        pickDialog.findViewById(R.id.iv_close).setOnClickListener((v -> {
            pickDialog.dismiss();
        }));

        // The count is raised first and then clamped. For example, with buyLimit 3, going from 2
        // to 3 shows 3 and disables plus. The minus button is re-enabled after every tap.
        viewAdd.setOnClickListener(v -> {
            buyNum++;
            if (buyNum >= buyLimit) {
                buyNum = buyLimit;
                tvNum.setText(String.valueOf(buyLimit));
                ivAdd.setEnabled(false);
                viewAdd.setEnabled(false);
            } else {
                tvNum.setText(buyNum + "");
            }

            ivSub.setEnabled(true);
            viewSub.setEnabled(true);
        });

        viewAdd.setEnabled(true);
        ivAdd.setEnabled(true);

        // The count is clamped at 1, which disables minus. Any tap re-enables plus.
        viewSub.setOnClickListener(v -> {
            buyNum--;
            if (buyNum <= 1) {
                buyNum = 1;
                tvNum.setText("1");
                ivSub.setEnabled(false);
                viewSub.setEnabled(false);
            } else {
                tvNum.setText(buyNum + "");
            }

            ivAdd.setEnabled(true);
            viewAdd.setEnabled(true);
        });

        // These starting states assume the count starts at 1: minus is off, and plus is off when
        // the limit allows at most one.
        if (buyLimit <= 1) {
            ivAdd.setEnabled(false);
            viewAdd.setEnabled(false);
        }
        ivSub.setEnabled(false);
        viewSub.setEnabled(false);

        // measure(0, 0) measures with UNSPECIFIED specs. The peek height is then the full content
        // height, so the sheet opens fully expanded.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight());
        pickDialog.show();
    }

    /**
     * A new dialog is built on every call over the shared couponList. A child click receives the
     * coupon at that row.
     */
    private void showCouponDialog() {
        BottomSheetDialog couponDialog = new BottomSheetDialog(this);
        couponDialog.setContentView(R.layout.dialog_bottom_coupon);
        RecyclerView rvCoupon = couponDialog.findViewById(R.id.rv_coupon);

        GoodsGetCouponAdapter couponAdapter = new GoodsGetCouponAdapter(R.layout.item_get_coupon, couponList);
        rvCoupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            receiveCoupon(couponList.get(position).getId(), position, couponAdapter);
        });
        couponDialog.show();
    }

    private void showShareDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(view);

        View container = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        container.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // Both chat targets share the web card, not an image, so no view is passed.
        dialog.findViewById(R.id.ll_wechat).setOnClickListener((v -> {
            shareToPlatform(SHARE_MEDIA.WEIXIN, false, null);
            dialog.dismiss();
        }));

        dialog.findViewById(R.id.ll_circle).setOnClickListener((v -> {
            shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
            dialog.dismiss();
        }));

        dialog.findViewById(R.id.ll_pic).setOnClickListener((v -> {
            showSharePoster();
            dialog.dismiss();
        }));

        // Copies the share URL from goodsDetail. Before the detail loads, that is the empty bean's
        // value.
        dialog.findViewById(R.id.ll_link).setOnClickListener((v -> {
            ClipboardHelper.copyText(goodsDetail.getShare_url());
            ToastUtils.showShort("链接已复制");
            dialog.dismiss();
        }));

        dialog.show();
    }

    /**
     * Builds the share poster from goodsDetail: title, sales, price, a thumbnail with a blurred
     * copy as background, and a QR code of the share URL. The same layout view is later rendered
     * to a bitmap for sharing or saving.
     */
    private void showSharePoster() {
        // The builder shows the dialog at once. Its content is replaced below by setContentView,
        // which the findViewById calls on the dialog depend on.
        AlertDialog sharePicDialog = new AlertDialog.Builder(this)
                .show();
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share_goods_pic, null);

        View allLayout = contentView.findViewById(R.id.cl_all);
        ImageView ivBg = contentView.findViewById(R.id.iv_bg);
        ImageView ivGoods = contentView.findViewById(R.id.iv_goods);
        ImageView ivQrCode = contentView.findViewById(R.id.iv_qrcode);

        TextView tvGoods = contentView.findViewById(R.id.tv_goods);
        TextView tvUnitPrice = contentView.findViewById(R.id.tv_unit_price);
        TextView tvNum = contentView.findViewById(R.id.tv_num);

        tvGoods.setText(goodsDetail.getTitle());
        tvNum.setText("已售：" + goodsDetail.getSales());

        SpanUtils.with(tvUnitPrice).append("¥").setFontSize(DensityUtils.dpToPx(15)).append(NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price())).setBold().create();

        Glide.with(this).asBitmap().load(goodsDetail.getThumb()).into(new BitmapImageViewTarget(ivGoods) {
            @Override
            public void setResource(Bitmap resource) {
                ivGoods.setImageBitmap(resource);
                // The background is a blurred copy of the same bitmap, made with scale 0.1 and
                // radius 5.
                ivBg.setImageBitmap(ImageUtils.fastBlur(resource, 0.1f, 5.0f));
            }
        });

        // The QR bitmap is built in the background at 65 dp. A null result leaves the QR view
        // empty and shows a toast.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                return QrCodeUtils.createQrCode(goodsDetail.getShare_url(), DensityUtils.dpToPx(65));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQrCode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();

        sharePicDialog.setContentView(contentView);

        Window window = sharePicDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        WindowManager.LayoutParams params = sharePicDialog.getWindow()
                .getAttributes();
        // Replaces the window flags so the poster dialog draws full screen over the status bar
        // area.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(params);

        sharePicDialog.findViewById(R.id.ll_wechat).setOnClickListener((v -> {
            shareToPlatform(SHARE_MEDIA.WEIXIN, true, allLayout);
            sharePicDialog.dismiss();
        }));
        sharePicDialog.findViewById(R.id.ll_circle).setOnClickListener((v -> {
            shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, true, allLayout);
            sharePicDialog.dismiss();
        }));
        sharePicDialog.findViewById(R.id.tv_cancel).setOnClickListener((v -> {
            sharePicDialog.dismiss();
        }));

        sharePicDialog.findViewById(R.id.ll_pic).setOnClickListener((v -> {
            // The poster is captured to a bitmap on the main thread before the dialog closes. Only
            // the file save runs on the single background thread.
            Bitmap bitmap = ImageUtils.view2Bitmap(allLayout);
            ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                @Override
                public Uri doInBackground() throws Throwable {
                    return ImageSaver.saveBitmap(bitmap);
                }

                @Override
                public void onSuccess(Uri result) {
                    // A null Uri ends silently, and only a non-null one shows the saved toast.
                    if (result != null) {
                        ToastUtils.showShort("保存成功");
                    }
                }
            });
            sharePicDialog.dismiss();
        }));

        sharePicDialog.show();
    }

    /**
     * The timer is cancelled so no tick or finish callback touches views after destroy. The player
     * is released whenever it was built.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null) {
            // orientationUtils and videoPlayer are created together in initBanner, so both are
            // non-null only when a video was present.
            if (videoPlayer != null) {
                videoPlayer.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            // Portrait is restored first. If the player was in window fullscreen,
            // backFromWindowFull consumes the back press and the activity stays.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        if (videoPlayer != null) {
            // The video is paused before the activity's pause. The paused flag then stops
            // onConfigurationChanged from forwarding rotation.
            videoPlayer.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        if (videoPlayer != null) {
            // The video resumes before the activity's resume, and the paused flag is cleared after
            // it.
            videoPlayer.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
        paused = false;
    }


    /**
     * ButterKnife binds these ids to this handler. Countdown code may later replace tv_buy's
     * listener, and then that tap no longer reaches this switch.
     */
    @OnClick({R.id.iv_back, R.id.iv_more, R.id.iv_back_top, R.id.iv_more_top, R.id.tv_evaluate_more,
            R.id.tv_buy, R.id.tv_diary_more, R.id.tv_recommend_more, R.id.ll_share, R.id.fl_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
            case R.id.iv_back_top:
                finish();
                break;
            case R.id.iv_more:
            case R.id.iv_more_top:
            case R.id.ll_share:
                if (goodsDetail != null) showShareDialog();
                break;
            case R.id.tv_buy:
                checkBuy();
                break;
            case R.id.tv_evaluate_more:
                ARouter.getInstance().build("/mylike_mall/GoodsEvaluateActivity")
                        .withInt("id", goodsId)
                        .navigation();
                break;
            case R.id.tv_diary_more:
                ARouter.getInstance().build("/mylike_mall/DiaryHomeActivity").navigation();
                break;
            case R.id.tv_recommend_more:
                ARouter.getInstance().build("/mylike_mall/AllMedicalGoodsActivity").navigation();
                break;
            case R.id.fl_message:
                // Chat uses the current goodsDetail. Before the detail loads, these are the empty
                // bean's default values.
                openChat(goodsDetail.getId(), goodsDetail.getThumb(), goodsDetail.getTitle(), goodsDetail.getNew_price());
                break;
        }
    }
}
