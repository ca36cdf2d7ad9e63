/*
 * Shows one product's detail page inside a fragment: a video and image pager, a regular price
 * block or a flash-sale countdown, the HTML description, coupons, comments, diaries, Q&A,
 * recommendations and a banner, plus share, poster, coupon and purchase dialogs. onCreateView
 * reads the product from the "bean" argument, then builds the tabs, the scroll listener, the
 * WebView and the adapters before bindGoodsDetail fills the views. That order matters because
 * binding writes into the WebView and the coupon list created just before it. The load methods
 * send separate Retrofit requests tied to the fragment lifecycle and add their results to the
 * adapter-backed lists. stock, limit and quantity are shared by buyGoods and the pick dialog, and
 * countDownTimer holds the most recent timer so onDestroy can cancel it.
 */
package com.fennono.mall.fragment;

import android.content.Context;
import android.content.res.Configuration;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.adapter.ViewPagerAdapter;
import com.elvidex.base.bean.DiaryBean;
import com.elvidex.base.bean.GoodsBean;
import com.elvidex.base.bean.GoodsCommentBean;
import com.elvidex.base.bean.GoodsDetailBean;
import com.elvidex.base.bean.GoodsQABean;
import com.elvidex.base.bean.PicBean;
import com.elvidex.base.bean.RefreshQaEvent;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.fragment.BaseFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.adapter.GoodsCommentAdapter;
import com.fennono.mall.adapter.GoodsConditionAdapter;
import com.fennono.mall.adapter.GoodsCouponAdapter;
import com.fennono.mall.adapter.GoodsGetCouponAdapter;
import com.fennono.mall.adapter.GoodsQAAdapter;
import com.fennono.mall.adapter.HotDiaryContentAdapter;
import com.fennono.mall.adapter.RecommendGoodsAdpater;
import com.fennono.mall.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import app.common.NavigationHelper;
import app.common.NumberFormatUtils;
import app.navigation.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 普通商品
 */
public class NormalGoodsFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.vp_top)
    public ViewPager vpTop;
    @BindView(R.id.tv_indicator)
    public TextView tvIndicator;
    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;
    @BindView(R.id.tv_original_price)
    public TextView tvOriginalPrice;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tv_max_num)
    public TextView tvMaxNum;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.ll_share)
    public LinearLayout llShare;
    @BindView(R.id.ll_seckill)
    public LinearLayout llSeckill;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.rv_evaluate)
    public RecyclerView rvEvaluate;
    @BindView(R.id.nsv)
    public NestedScrollView nsv;
    @BindView(R.id.tv_buy)
    public TextView tvBuy;
    @BindView(R.id.ll_buy)
    public LinearLayout llBuy;
    @BindView(R.id.tv_explain)
    public TextView tvExplain;
    @BindView(R.id.ll_explain)
    public LinearLayout llExplain;
    @BindView(R.id.banner)
    public BGABanner banner;
    @BindView(R.id.ll_evaluate)
    public LinearLayout llEvaluate;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.rv_qa)
    public RecyclerView rvQa;
    @BindView(R.id.tv_ask)
    public TextView tvAsk;
    @BindView(R.id.iv_more_top)
    public ImageView ivMoreTop;
    @BindView(R.id.tv_all_question)
    public TextView tvAllQuestion;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.iv_back_top)
    public ImageView ivBackTop;
    @BindView(R.id.ll_qa)
    public LinearLayout llQa;
    @BindView(R.id.rv_recommend)
    public RecyclerView rvRecommend;
    @BindView(R.id.iv_evaluate_more)
    public ImageView ivEvaluateMore;
    @BindView(R.id.tv_evaluate_num)
    public TextView tvEvaluateNum;
    @BindView(R.id.tv_evaluate_score)
    public TextView tvEvaluateScore;
    @BindView(R.id.tv_evaluate_more)
    public TextView tvEvaluateMore;
    @BindView(R.id.ll_recommend)
    public LinearLayout llRecommend;
    @BindView(R.id.iv_recommend_more)
    public ImageView ivRecommendMore;
    @BindView(R.id.tv_recommend_more)
    public TextView tvRecommendMore;
    @BindView(R.id.tv_recommend_activity)
    public TextView tvRecommendActivity;
    @BindView(R.id.cv_banner)
    public CardView cvBanner;
    @BindView(R.id.cl_price)
    public ConstraintLayout clPrice;
    @BindView(R.id.tv_seckill_price)
    public TextView tvSeckillPrice;
    @BindView(R.id.tv_original_seckill_price)
    public TextView tvOriginalSeckillPrice;
    @BindView(R.id.tv_self_get_price)
    public TextView tvSelfGetPrice;
    @BindView(R.id.iv_diary_more)
    public ImageView ivDiaryMore;
    @BindView(R.id.tv_diary_more)
    public TextView tvDiaryMore;
    @BindView(R.id.tv_diary_num)
    public TextView tvDiaryNum;
    @BindView(R.id.rv_diary)
    public RecyclerView rvDiary;
    @BindView(R.id.ll_diary)
    public LinearLayout llDiary;
    @BindView(R.id.rv_coupon)
    public RecyclerView rvCoupon;
    @BindView(R.id.ll_coupon)
    public LinearLayout llCoupon;
    @BindView(R.id.tv_goods_detail)
    public TextView tvGoodsDetail;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.tv_hour)
    public TextView tvHour;
    @BindView(R.id.tv_minute)
    public TextView tvMinute;
    @BindView(R.id.tv_second)
    public TextView tvSecond;
    @BindView(R.id.tv_ask_tip)
    public TextView tvAskTip;
    @BindView(R.id.tv_question_num)
    public TextView tvQuestionNum;

    /**
     * Built only when the product has a non-empty video URL and null otherwise, which is why
     * onPause, onResume, onDestroy and onConfigurationChanged check it first.
     */
    public SampleCoverVideo videoPlayer;
    /**
     * Created together with videoPlayer and kept disabled until the video is prepared, so the
     * screen cannot rotate into fullscreen before playback can start.
     */
    public OrientationUtils orientationUtils;
    /**
     * Set to true in the player's onPrepared callback; together with paused it decides whether
     * onConfigurationChanged passes rotation on to the player.
     */
    public boolean videoPrepared;
    /**
     * Set to true in onPause and false in onResume, so a rotation that arrives while the fragment
     * is in the background is not passed to the player.
     */
    public boolean paused;

    /**
     * Used only as the log tag for the Log.d calls in this class.
     */
    public static final String TAG = "GoodsDetailActivity";
    /**
     * Created in code by setupWebView rather than inflated, and filled with the description HTML
     * in bindGoodsDetail.
     */
    public WebView webView;
    /**
     * Comes from the "bean" argument and is replaced whenever loadGoodsDetail succeeds. Only
     * bindGoodsDetail and the explain click check it for null; the other readers dereference it
     * directly.
     */
    public GoodsDetailBean goodsDetail;
    /**
     * Built once by showPickDialog and then reused by buyGoods, so the chosen spec, the quantity
     * and the enabled state of the +/- buttons carry over from one opening to the next.
     */
    public BottomSheetDialog optionDialog;
    /**
     * Quantity to order. It starts at 1, the pick dialog's buttons keep it between 1 and limit,
     * and it is passed to the order screen as "num".
     */
    public int quantity = 1;
    public GoodsQAAdapter qaAdapter;
    /**
     * Id and title of the option whose specs match the user's selection. They stay 0 and null if
     * nothing was matched, and both go to the order screen.
     */
    public int optionId;
    public String optionName;
    /**
     * Page number sent with each getGoodsComments request.
     */
    public int commentPage = 1;
    /**
     * The last Q&A response, passed whole to AskActivity. While it is null, tapping the ask button
     * does nothing.
     */
    public GoodsQABean qaBean;
    /**
     * loadQa replaces this list on every call, so a refresh swaps in a new list instead of
     * appending to the old one.
     */
    public ArrayList<GoodsQABean.ItemsBean.DataBean> qaItems = new ArrayList<>();
    public List<GoodsCommentBean.DataBean> comments;
    public GoodsCommentAdapter commentAdapter;
    public List<GoodsBean.DataBean> recommendGoods;
    public RecommendGoodsAdpater recommendAdapter;
    /**
     * Becomes true after the first product card is sent, so later taps on the message button only
     * open the chat.
     */
    public boolean messageSent;
    public ArrayList<DiaryBean.DataBean> diaries;
    public HotDiaryContentAdapter diaryAdapter;
    /**
     * Stock of the selected option, or the product's total before any option is chosen. buyGoods
     * treats 0 as sold out.
     */
    public int stock;
    /**
     * Highest quantity that can be ordered, kept at or below stock. buyGoods refuses to open the
     * picker when it is 0.
     */
    public int limit;
    /**
     * Always refers to the timer created most recently. The pre-start timer replaces it with the
     * end timer, so onDestroy cancels the one that is running.
     */
    public CountDownTimer countDownTimer;
    /**
     * One list shared by the on-page coupon adapter and the coupon dialog's adapter, so a status
     * change made in receiveCoupon appears in the data behind both.
     */
    public List<GoodsDetailBean.CouponBean> coupons;
    public GoodsCouponAdapter couponAdapter;

    /**
     * The no-argument constructor lets Android re-create the fragment from saved state.
     */
    public NormalGoodsFragment() {
    }

    /**
     * Stores the product directly, but onCreateView overwrites goodsDetail with the "bean"
     * argument, so the argument decides what the page shows.
     */
    public NormalGoodsFragment(GoodsDetailBean goodsDetailBean) {
        goodsDetail = goodsDetailBean;
    }

    /**
     * Shows the banner card only for a non-null, non-empty list and hides it otherwise. A single
     * picture turns off auto-play. Each picture adds its image URL to images and an empty string
     * to tips, which keeps the two lists the same length.
     */
    private void setupBanner(List<PicBean.DataBean> data) {
        if (data != null && data.size() > 0) {
            if (data.size() == 1) {
                banner.setAutoPlayAble(false);
            }
            cvBanner.setVisibility(View.VISIBLE);
            List<String> images = new ArrayList<>();
            List<String> tips = new ArrayList<>();
            for (PicBean.DataBean datum : data) {
                images.add(datum.getImg());
                tips.add("");
            }
            banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    // Loads through the application instance, so these image loads are not tied to
                    // the fragment's lifecycle.
                    com.bumptech.glide.Glide.with(MainApplication.getInstance())
                            .load(model)
                            .into(itemView);
                }
            });

            banner.setData(images, tips);
            banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                    // The click index matches the index in data because images was built from data
                    // in the same order.
                    NavigationHelper.navigateByType(data.get(position).getTurn_type(), data.get(position).getValue(),
                            data.get(position).getTag(), data.get(position).getName());
                }
            });
        } else {
            cvBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Returns at once when no product is held. Otherwise it picks one of two price layouts from
     * istime, then fills the video and images, title, sales line, purchase cap, description HTML,
     * stock/limit and coupons. It must run after setupWebView and initAdapter because it writes
     * into webView and the coupons list.
     */
    private void bindGoodsDetail() {
        if (goodsDetail == null) {
            return;
        }
        tvExplain.setText(goodsDetail.getService_explain_title());
        // When is_hidden_price is 1, every price on this page is shown as ****.
        boolean hiddenPrice = goodsDetail.getIs_hidden_price() == 1;
        int isVerify = goodsDetail.getIsverify();
        // istime 1 selects the flash-sale layout with a countdown; any other value shows the
        // regular price block.
        if (goodsDetail.getIstime() == 1) {
            if (hiddenPrice) {
                tvSeckillPrice.setText("****");
                // SpanUtils styles apply to the segment appended just before them, so only the
                // "¥****" part is struck through and the 原价： label stays plain.
                SpanUtils.with(tvOriginalSeckillPrice)
                        .append("原价：")
                        .append("¥****")
                        .setStrikethrough()
                        .create();
            } else {
                tvSeckillPrice.setText(NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price()));
                SpanUtils.with(tvOriginalSeckillPrice)
                        .append("原价：")
                        .append("¥" + NumberFormatUtils.formatOptionalTwo(goodsDetail.getProductprice()))
                        .setStrikethrough()
                        .create();
            }
            // The flash-sale block replaces the regular price block, so only one of the two is
            // visible.
            llSeckill.setVisibility(View.VISIBLE);
            clPrice.setVisibility(View.GONE);

            // The server sends times in seconds; multiplying by 1000 gives milliseconds for
            // CountDownTimer. For example, timestart 5000 becomes 5,000,000 ms.
            long timeStart = goodsDetail.getTimestart();
            long timeEnd = goodsDetail.getTimeend();
            long start = timeStart * 1000;
            String startText = TimeUtils.millis2String(start);
            long end = timeEnd * 1000;
            String endText = TimeUtils.millis2String(end);
            Log.d(TAG, "start: " + startText);
            Log.d(TAG, "end: " + endText);
            // Uses the server's current_time rather than the device clock. The string is
            // multiplied by "1000" as text and parsed, and Long.valueOf throws
            // NumberFormatException unless the product is a plain integer.
            long currentTime = Long.valueOf(BigDecimalUtils.multiplyText(goodsDetail.getCurrent_time(), "1000"));

            // Three cases: not started, running, or ended. For example, start 5,000,000 ms and
            // current 4,940,000 ms give a first timer of 60,000 ms that ticks every 1000 ms.
            if (start > currentTime) {
                //开始时间>当前时间，活动不开始
                tvState.setText("距活动开始");
                countDownTimer = new CountDownTimer(start - currentTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division drops the remainder, so 59,999 ms left shows 59
                        // seconds.
                        showCountdown(millisUntilFinished / 1000);
                        // Until the start time, every tick sets the buy button to only show the
                        // "not started" toast again.
                        tvBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.showShort("活动未开始");
                            }
                        });
                    }

                    @Override
                    public void onFinish() {
                        // Once the start time is reached, the buy button switches to the real
                        // purchase flow.
                        tvBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                buyGoods();
                            }
                        });
                        // The start has just been reached, so the end is measured from start.
                        if (end > start) {
                            //结束时间>当前时间
                            tvState.setText("距结束仅剩");
                            // Assigning to the field lets onDestroy cancel this second timer. For
                            // example, end 5,120,000 minus start 5,000,000 gives 120,000 ms, a
                            // two-minute countdown.
                            countDownTimer = new CountDownTimer(end - start, 1000) {

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    showCountdown(millisUntilFinished / 1000);
                                }

                                @Override
                                public void onFinish() {
                                    showEnded();
                                }
                            };
                            countDownTimer.start();
                        } else {
                            //活动结束了
                            showEnded();
                            // Zero seconds shows 00:00:00. The day label is cleared because
                            // days is 0.
                            showCountdown(0L);
                        }
                    }
                };
                countDownTimer.start();
            } else {
                // The sale has already started. It runs until end when end is still ahead of the
                // server time and is treated as ended otherwise.
                if (end > currentTime) {
                    //结束时间>当前时间
                    tvState.setText("距结束仅剩");
                    // Only the remaining time is counted. For example, end 5,120,000 and current
                    // 5,060,000 leave 60,000 ms.
                    countDownTimer = new CountDownTimer(end - currentTime, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            showCountdown(millisUntilFinished / 1000);
                        }

                        @Override
                        public void onFinish() {
                            showEnded();
                        }
                    };
                    countDownTimer.start();
                } else {
                    //活动结束了
                    showEnded();
                    showCountdown(0L);
                }
            }
        } else {
            // isverify 2 shows only the unit price; any other value also shows the self-pickup
            // price, which is taken from marketprice rather than new_price.
            if (isVerify == 2) {
                SpanUtils.with(tvUnitPrice)
                        .append("¥")
                        .setFontSize(15, true)
                        .append(hiddenPrice ? "****" : NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price()))
                        .create();
            } else {
                tvSelfGetPrice.setVisibility(View.VISIBLE);
                SpanUtils.with(tvSelfGetPrice)
                        .append("到院自取价")
                        .append("￥" + (hiddenPrice ? "****" : NumberFormatUtils.formatOptionalTwo(goodsDetail.getMarketprice())))
                        .setFontSize(SizeUtils.dp2px(16.0F))
                        .setBold().create();
                SpanUtils.with(tvUnitPrice)
                        .append("¥")
                        .setFontSize(15, true)
                        .append(hiddenPrice ? "****" : NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price()))
                        .create();
            }

            // The struck-through original price uses productprice and is masked in the same way as
            // the other prices.
            SpanUtils.with(tvOriginalPrice)
                    .append("原价：")
                    .append("¥" + (hiddenPrice ? "****" : NumberFormatUtils.formatOptionalTwo(goodsDetail.getProductprice())))
                    .setStrikethrough()
                    .create();
        }


        // Builds the top pager from the video URL and the thumbnail list.
        setupVideo(goodsDetail.getVideo(), goodsDetail.getThumb_url());


        // The city record is parsed from the JSON string stored under "uniacid_bean" in
        // SharedPreferences.
        String uniacid_bean = SPStaticUtils.getString("uniacid_bean");
        UniacidBean uniacidBean = new Gson().fromJson(uniacid_bean, UniacidBean.class);
        tvGoods.setText(goodsDetail.getTitle());
        // A city name containing 市 loses that character. For example, "某市" with 12 sales reads
        // "某·已购买 12".
        tvAmount.setText(uniacidBean.getName().replace("市", "") + "·已购买 " + goodsDetail.getSales());
        tvMaxNum.setText(goodsDetail.getUsermaxbuy() + "");


        // Loads the wrapped HTML with a fixed base URL, so relative paths in the description
        // resolve against it.
        webView.loadDataWithBaseURL("https://app.shop.example/", wrapHtml(goodsDetail.getContent()), "text/html", "utf-8", null);

        // Both values start from the product's total. Choosing a spec in the pick dialog narrows
        // them later.
        limit = goodsDetail.getTotal();
        stock = goodsDetail.getTotal();
        if (stock < limit) {
            limit = stock;
        }
        // Coupons are added only when the list is non-empty; otherwise the section keeps the
        // visibility set in the layout.
        if (goodsDetail.getCoupon().size() > 0) {
            llCoupon.setVisibility(View.VISIBLE);
            coupons.addAll(goodsDetail.getCoupon());
            couponAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The viewport meta sets the page to device width and turns off user scaling. The style rule
     * caps each image at 100% width with auto height, so wide images shrink and keep their aspect
     * ratio.
     */
    private String wrapHtml(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>" + html + "</body></html>";
    }

    /**
     * Creates the four on-page lists and their adapters. Each click handler reads its list by the
     * clicked position, so every list must change only together with notifying its adapter.
     */
    @Override
    public void initAdapter() {

        comments = new ArrayList<>();
        commentAdapter = new GoodsCommentAdapter(comments);
        rvEvaluate.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the evaluation detail screen with the clicked comment's id.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/GoodsEvaluateDetailActivity")
                        .withInt("id", comments.get(position).getId())
                        .navigation();
            }
        });

        coupons = new ArrayList<>();
        couponAdapter = new GoodsCouponAdapter(R.layout.item_goods_coupon, coupons);
        rvCoupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping any coupon row opens the full coupon dialog rather than acting on that
                // single coupon.
                openCouponDialog();
            }
        });

        diaries = new ArrayList<>();
        diaryAdapter = new HotDiaryContentAdapter(R.layout.item_hot_diary_content, diaries);
        diaryAdapter.setHidePosition(true);
        rvDiary.setAdapter(diaryAdapter);
        diaryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the diary book with the clicked diary's book id.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/DiaryBookDetailActivity")
                        .withInt("id", diaries.get(position).getBook_id())
                        .navigation();
            }
        });

        recommendGoods = new ArrayList<>();
        recommendAdapter = new RecommendGoodsAdpater(R.layout.item_recommend_goods2, recommendGoods);
        recommendAdapter.setStyle(18);
        rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail page of the recommended product by its id.
                NavigationHelper.openGoodsDetail(recommendGoods.get(position).getId());
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();

        // The top bar fades in as the page scrolls down and fades out as it scrolls back up.
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows with scroll distance relative to the AdaptScreenUtils.pt2Px(120.0F) value.
                // Scrolling half that distance gives 0.5.
                float alpha = BigDecimalUtils.divideFloat(scrollY, com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(120.0F));
                // 导航条背景透明度
                llTop.setAlpha(alpha);
                // A fully transparent bar is set INVISIBLE so that it stops receiving touches; any
                // scroll offset above zero makes it visible again.
                if (alpha == 0f) {
                    llTop.setVisibility(View.INVISIBLE);
                } else {
                    llTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Creates the WebView with the application context and adds it to flContainer at full width
     * with height that wraps its content. Its own scrolling is turned off, so the outer
     * NestedScrollView scrolls the description along with the rest of the page.
     */
    private void setupWebView() {
        webView = new WebView(Utils.getApp());
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        flContainer.addView(webView);

        webView.setScrollContainer(false);
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Single-column layout with zoom turned off keeps the description at a fixed scale.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(false);
        //将图片调整到合适的大小
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);

        settings.setSupportMultipleWindows(false);
        // With a wide viewport, overview mode zooms the page out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(false);
        settings.setSavePassword(false);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even if it has expired and goes to the
        // network only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        //设置webview支持javascript执行
        settings.setJavaScriptEnabled(true);
        //允许访问位置
        settings.setGeolocationEnabled(true);
        //设置缓存大小
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        //缓存存储路径
        settings.setAppCachePath(getActivity().getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(getActivity().getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(getActivity().getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //禁用文件访问
        settings.setAllowFileAccess(false);
        //禁用保存密码
        settings.setSavePassword(false);
        // The strict > means this runs only on API 22 and above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //允许加载网络图片
        settings.setBlockNetworkImage(false);
    }

    /**
     * Passes the rotation on to the player only after the video is prepared and while the fragment
     * is resumed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (videoPrepared && !paused) {
            if (videoPlayer != null) {
                videoPlayer.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
            }
        }
    }

    /**
     * Builds the pager pages: the video player first when the URL is non-empty, then one ImageView
     * for each thumbnail URL. Either part can be missing, so the pager may hold only the video,
     * only images, or nothing.
     */
    private void setupVideo(String video, List<String> thumb) {
        List<View> views = new ArrayList<>();
        if (!TextUtils.isEmpty(video)) {
            videoPlayer = new SampleCoverVideo(getActivity());
            videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
            videoPlayer.getFullscreenButton().setVisibility(View.INVISIBLE);
            final ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Glide's frame option is given in microseconds, so the cover image is the video frame
            // at 1,000,000 µs, one second in.
            com.bumptech.glide.Glide.with(Utils.getApp())
                    .load(video)
                    .apply(new com.bumptech.glide.request.RequestOptions().frame(1000000L).centerCrop())
                    .into(imageView);

            //外部辅助的旋转，帮助全屏
            orientationUtils = new OrientationUtils(getActivity(), videoPlayer);
            //初始化不打开外部的旋转
            orientationUtils.setEnable(false);
            new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder().setThumbImageView(imageView)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(video)
                    .setCacheWithPlay(true)
                    .setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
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
                            // Leaving fullscreen returns the screen to portrait.
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }
                    }).setLockClickListener(new com.shuyu.gsyvideoplayer.listener.LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    // Locking the player turns off rotation and unlocking turns it back on.
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                }
            }).build(videoPlayer);

            // Rotates first, then enters fullscreen, so fullscreen opens in landscape.
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    orientationUtils.resolveByClick();

                    videoPlayer.startWindowFullscreen(getActivity(), true, true);
                }
            });
            views.add(videoPlayer);
        }
        // A null thumbnail list adds no image pages.
        if (thumb != null) {
            for (int i = 0; i < thumb.size(); i++) {
                ImageView imageView = new ImageView(getActivity());
                com.bumptech.glide.Glide.with(this)
                        .load(thumb.get(i))
                        .into(imageView);
                views.add(imageView);
            }
        }

        ViewPagerAdapter adapter = new ViewPagerAdapter(views);
        vpTop.setAdapter(adapter);
        // Shows position plus one over the page count. For example, the second of four pages reads
        // "2/4". onPageScrolled passes the index of the page at the left edge while a swipe is in
        // progress.
        vpTop.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                SpanUtils.with(tvIndicator)
                        .append((i + 1) + "/")
                        .append(views.size() + "")
                        .create();
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Builds the share poster: title, sales, price, the product image over a blurred copy of
     * itself, and a QR code for the share URL. Its buttons share it as a picture or save it as a
     * rendered bitmap, so the images must finish loading before they appear in the output.
     */
    private void showPosterDialog() {
        // The dialog is shown first and given its content afterwards, and its window is then
        // styled as transparent and full screen.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).show();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_goods_pic, null);
        View viewAll = view.findViewById(R.id.cl_all);
        ImageView ivBg = view.findViewById(R.id.iv_bg);
        ImageView ivGoods = view.findViewById(R.id.iv_goods);
        ImageView ivQrcode = view.findViewById(R.id.iv_qrcode);
        TextView tvGoods = view.findViewById(R.id.tv_goods);
        TextView tvUnitPrice = view.findViewById(R.id.tv_unit_price);
        TextView tvNum = view.findViewById(R.id.tv_num);
        tvGoods.setText(goodsDetail.getTitle());
        tvNum.setText("已售：" + goodsDetail.getSales());
        SpanUtils.with(tvUnitPrice)
                .append("¥")
                .setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(15.0F))
                .append(NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price()))
                .setBold()
                .create();
        // One decoded bitmap serves two purposes: it is shown sharp in ivGoods and blurred as the
        // background.
        com.bumptech.glide.Glide.with(this)
                .asBitmap()
                .load(goodsDetail.getThumb())
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(ivGoods) {
                    @Override
                    public void setResource(Bitmap bitmap) {
                        ivGoods.setImageBitmap(bitmap);
                        // fastBlur takes a scale of 0.1 and a radius of 5; it blurs a reduced copy
                        // of the bitmap.
                        ivBg.setImageBitmap(ImageUtils.fastBlur(bitmap, 0.1f, 5));
                    }
                });
        // The QR code is encoded on a background thread, pt2Px(65.0F) pixels square, and set on
        // the UI thread in onPostExecute. A null result shows a failure toast and leaves the QR
        // view empty.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... voids) {
                return cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(goodsDetail.getShare_url(), com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(65.0F));
            }

            @Override
            public void onPostExecute(Bitmap qrCode) {
                if (qrCode == null) {
                    ToastUtils.showShort("生成中文二维码失败");

                } else {
                    ivQrcode.setImageBitmap(qrCode);

                }
            }
        }.execute();
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Full-screen and layout-in-screen flags let the poster cover the status bar area.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(params);


        // Both WeChat buttons share the whole poster view, rendered to a bitmap at the moment of
        // the click.
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN, true, viewAll);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE, true, viewAll);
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
                // The bitmap is rendered on the main thread at the click; only saving it runs on
                // the single-thread executor.
                Bitmap bitmap = ImageUtils.view2Bitmap(viewAll);
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {

                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        // A null Uri skips the success toast and shows no other message.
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
     * The order of the four addTab calls sets positions 0 to 3, which the selection listener maps
     * to top, comments, details and recommendations.
     */
    private void setupTabs() {
        tabLayout.addTab(tabLayout.newTab().setText("商品"));
        tabLayout.addTab(tabLayout.newTab().setText("评价"));
        tabLayout.addTab(tabLayout.newTab().setText("详情"));
        tabLayout.addTab(tabLayout.newTab().setText("推荐"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    // Posting to the scroll view runs the scroll after pending layout, so getTop()
                    // reads settled positions.
                    nsv.post(new Runnable() {
                        @Override
                        public void run() {
                            nsv.fullScroll(NestedScrollView.FOCUS_UP);
                        }
                    });
                } else if (tab.getPosition() == 1) {
                    nsv.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "tvEvaluateNum: " + llEvaluate.getTop());
                            // The target is the section's top minus the AdaptScreenUtils.pt2Px(95.0F) offset,
                            // so the section lands that far below the top of the scroll view.
                            nsv.smoothScrollTo(0, llEvaluate.getTop() - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(95.0F));
                        }
                    });
                } else if (tab.getPosition() == 2) {
                    // Scrolls to the details header, using the same 95pt offset as the comments
                    // tab.
                    nsv.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "tvRecommendActivity: " + (tvGoodsDetail.getTop() - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(95.0F)));
                            nsv.smoothScrollTo(0, tvGoodsDetail.getTop() - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(95.0F));
                        }
                    });
                } else if (tab.getPosition() == 3) {
                    // Scrolls to the recommendations section, using the same offset.
                    nsv.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "tvRecommendActivity: " + (llRecommend.getTop() - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(95.0F)));
                            nsv.smoothScrollTo(0, llRecommend.getTop() - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(95.0F));
                        }
                    });
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does not scroll again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Shows the loading indicator and replaces goodsDetail with the server's current copy. Readers
     * such as the pick dialog's confirm button and share read the field when they run, so they use
     * the new object.
     */
    private void loadGoodsDetail() {
        showLoading();
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsDetail(goodsDetail.getId())
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<GoodsDetailBean>() {
            @Override
            public void onHandleSuccess(GoodsDetailBean goodsDetailBean, String msg) {
                goodsDetail = goodsDetailBean;
                dismissLoading();
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();

            }
        });
    }

    /**
     * Builds a new list and adapter on every call, so a refresh replaces earlier items instead of
     * duplicating them. It requests page 1 and shows at most the first two questions.
     */
    private void loadQa() {
        qaItems = new ArrayList<>();
        qaAdapter = new GoodsQAAdapter(R.layout.item_goods_qa, qaItems);
        rvQa.setAdapter(qaAdapter);
        qaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/QuestionAnswerDetailActivity")
                        .withInt("id", qaItems.get(position).getId()).navigation();

            }
        });
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsQAs(goodsDetail.getId(), 1)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<GoodsQABean>() {
            @Override
            public void onHandleSuccess(GoodsQABean goodsQABean, String msg) {
                qaBean = goodsQABean;
                // The label shows the server's total, not the number of items listed.
                tvQuestionNum.setText(String.format("问答(%d)", goodsQABean.getItems().getTotal()));
                // The ask prompt and tip appear only when the product has no questions.
                if (goodsQABean.getItems().getTotal() == 0) {
                    tvAsk.setVisibility(View.VISIBLE);
                    tvAskTip.setVisibility(View.VISIBLE);

                } else {
                    tvAsk.setVisibility(View.GONE);
                    tvAskTip.setVisibility(View.GONE);
                }

                if (goodsQABean.getItems().getData().size() > 2) {
                    // For example, five returned questions show only the first two.
                    qaItems.addAll(goodsQABean.getItems().getData().subList(0, 2));
                } else {
                    qaItems.addAll(goodsQABean.getItems().getData());
                }
                qaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                // A failed load hides the whole Q&A section.
                llQa.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests page 1 of diary books for this product, shows only the first diary, and sets the
     * count label from the total.
     */
    private void loadDiaries() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getDiaryBooks(null, null, goodsDetail.getId(), 1)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<DiaryBean>() {
            @Override
            public void onHandleSuccess(DiaryBean diaryBean, String msg) {
                // With no diaries, the more links are hidden and the list stays empty.
                if (diaryBean.getData().size() == 0) {
                    ivDiaryMore.setVisibility(View.GONE);
                    tvDiaryMore.setVisibility(View.GONE);
                } else {
                    diaries.add(diaryBean.getData().get(0));
                    diaryAdapter.notifyDataSetChanged();
                    ivDiaryMore.setVisibility(View.VISIBLE);
                    tvDiaryMore.setVisibility(View.VISIBLE);
                }
                tvDiaryNum.setText(String.format("相关日记(%d)", diaryBean.getTotal()));
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Adds every recommended product and hides the more links when the list is empty.
     */
    private void loadRecommend() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getRecommendGoods(goodsDetail.getId())
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<List<GoodsBean.DataBean>>() {
            @Override
            public void onHandleSuccess(List<GoodsBean.DataBean> dataBeans, String msg) {
                if (dataBeans.size() == 0) {
                    tvRecommendMore.setVisibility(View.GONE);
                    ivRecommendMore.setVisibility(View.GONE);
                } else {
                    tvRecommendMore.setVisibility(View.VISIBLE);
                    ivRecommendMore.setVisibility(View.VISIBLE);
                }
                recommendGoods.addAll(dataBeans);
                recommendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Adds the page given by commentPage to comments. An empty page hides the list and its more
     * links; the label shows the server's total.
     */
    private void loadComments() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsComments(goodsDetail.getId(), commentPage)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<GoodsCommentBean>() {
            @Override
            public void onHandleSuccess(GoodsCommentBean goodsCommentBean, String msg) {
                comments.addAll(goodsCommentBean.getData());
                commentAdapter.notifyDataSetChanged();
                tvEvaluateNum.setText(String.format("评价(%d)", goodsCommentBean.getTotal()));
                if (goodsCommentBean.getData().size() == 0) {
                    tvEvaluateMore.setVisibility(View.GONE);
                    ivEvaluateMore.setVisibility(View.GONE);
                    rvEvaluate.setVisibility(View.GONE);
                } else {
                    tvEvaluateMore.setVisibility(View.VISIBLE);
                    ivEvaluateMore.setVisibility(View.VISIBLE);
                    rvEvaluate.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Requests the banner pictures and passes the list to setupBanner.
     */
    private void loadBannerPics() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBanners(123, null)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<PicBean>() {
            @Override
            public void onHandleSuccess(PicBean picBean, String msg) {
                setupBanner(picBean.getData());
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Bottom sheet with four share actions. Its design_bottom_sheet container is made transparent
     * so the layout's own background shows.
     */
    private void showShareDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share, null);
        dialog.setContentView(view);
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false means a link card; no view is passed.
                share(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the poster dialog, then closes this sheet.
                showPosterDialog();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the share URL to the clipboard and confirms with a toast.
                ClipboardHelper.copy(goodsDetail.getShare_url());
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * asPicture true shares a picture rendered from view. false shares a link card, and view is
     * then unused.
     */
    private void share(SHARE_MEDIA share_media, boolean asPicture, final View view) {

        if (!asPicture) {

            // A web link card is used for WeChat Moments, or whenever small_share_url is empty.
            // Otherwise a mini-program card is sent with small_share_url as its path.
            if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE || TextUtils.isEmpty(goodsDetail.getSmall_share_url())) {
                UMWeb web = new UMWeb(goodsDetail.getShare_url());
                web.setTitle(goodsDetail.getShare_title());//标题
                web.setDescription(goodsDetail.getDescription());//描述
                UMImage thumb =  new UMImage(getActivity(), goodsDetail.getShare_icon());
                web.setThumb(thumb);
                new ShareAction(getActivity())
                        .setPlatform(share_media)
                        .withMedia(web)
                        .share();
            } else {
                UMMin umMin = new UMMin(goodsDetail.getShare_url());
                umMin.setThumb(new UMImage(getActivity(), goodsDetail.getShare_icon()));
                umMin.setTitle(goodsDetail.getShare_title());
                umMin.setDescription(goodsDetail.getDescription());
                umMin.setPath(goodsDetail.getSmall_share_url());
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                new ShareAction(getActivity())
                        .setPlatform(share_media)
                        .withMedia(umMin)
                        .share();
            }
        } else {
            // The view is rendered at call time, so it must already be laid out and its images
            // loaded.
            Bitmap bitmap = ImageUtils.view2Bitmap(view);
            UMImage image = new UMImage(getActivity(), bitmap);
            image.setThumb(new UMImage(getActivity(), bitmap));
            new ShareAction(getActivity()).setPlatform(share_media)
                    .withMedia(image).share();
        }
    }

    /**
     * Builds the spec and quantity picker, keeps it in optionDialog for reuse, and opens it fully
     * expanded. The confirm button sends the chosen option, quantity, coupons and displayed price
     * to the order screen.
     */
    private void showPickDialog() {
        optionDialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pick_goods, null);
        optionDialog.setContentView(view);
        optionDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        final TextView tvNum = optionDialog.findViewById(R.id.tv_num);
        TextView tvLeftNum = optionDialog.findViewById(R.id.tv_left_num);
        final TextView tvPrice = optionDialog.findViewById(R.id.tv_price);
        // Before any spec is chosen, the price shows new_price and the stock shows the product
        // total.
        tvPrice.setText(NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price()));
        tvLeftNum.setText("库存：" + goodsDetail.getTotal());
        final ImageView ivAdd = optionDialog.findViewById(R.id.iv_add);
        final View vAdd = optionDialog.findViewById(R.id.v_add);
        final View vSubtract = optionDialog.findViewById(R.id.v_subtract);
        final ImageView ivSubtract = optionDialog.findViewById(R.id.iv_subtract);
        ImageView ivGoods = optionDialog.findViewById(R.id.iv_goods);
        // Center-crops the image, then rounds all corners with radius pt2Px(20.0F) and margin 0.
        com.bumptech.glide.load.MultiTransformation transformation = new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(20.0F), 0, RoundedCornersTransformation.CornerType.ALL));
        com.bumptech.glide.Glide.with(this)
                .load(goodsDetail.getThumb())
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transformation))
                .into(ivGoods);
        RecyclerView rvOne = optionDialog.findViewById(R.id.rv_one);
        // hasoption 0 hides the spec list, and confirming then skips spec checks.
        if (goodsDetail.getHasoption() == 0) {
            rvOne.setVisibility(View.GONE);
        }
        final GoodsConditionAdapter conditionAdapter = new GoodsConditionAdapter(R.layout.item_goods_condition, goodsDetail.getSpec(), getActivity());
        rvOne.setAdapter(conditionAdapter);
        optionDialog.findViewById(R.id.tv_operate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With hasoption 1, every spec index from 0 upward must be selected.
                // SparseBooleanArray.get returns false for keys that were never set. For example,
                // with two specs and only index 0 chosen, it toasts "请选择" plus spec 1's title and
                // returns.
                if (goodsDetail.getHasoption() == 1) {
                    SparseBooleanArray selectedStates = conditionAdapter.getSelectedStates();
                    for (int i = 0; i < goodsDetail.getSpec().size(); i++) {
                        if (!selectedStates.get(i)) {
                            ToastUtils.showShort("请选择" + goodsDetail.getSpec().get(i).getTitle());
                            return;
                        }
                    }
                }

                // "price" is the text currently shown, either new_price or the matched option's
                // marketprice.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/ConfirmOrderActivity")
                        .withSerializable("bean", goodsDetail)
                        .withInt("num", quantity)
                        .withInt("goods_id", goodsDetail.getId())
                        .withString("goods_pic", goodsDetail.getThumb())
                        .withString("goods_title", goodsDetail.getTitle())
                        .withParcelableArrayList("coupon", goodsDetail.getCoupondata())
                        .withParcelableArrayList("unavailable_coupon", goodsDetail.getUnavailable_coupon())
                        .withInt("option_id", optionId)
                        .withString("option_name", optionName)
                        .withInt("post", goodsDetail.getIsverify())
                        .withInt("all", 0)
                        .withString("price", tvPrice.getText().toString())
                        .withString("express_price", goodsDetail.getExpresses_price())
                        .navigation();
                optionDialog.dismiss();
            }
        });
        final List<GoodsDetailBean.OptionsBean> options = goodsDetail.getOptions();
        conditionAdapter.setListener(new GoodsConditionAdapter.SpecSelectListener() {
            @Override
            public void onSelected(String str) {
                // Finds the first option whose specs string equals the selection; break stops at
                // that match.
                for (int i = 0; i < options.size(); i++) {
                    if (TextUtils.equals(options.get(i).getSpecs(), str)) {
                        //找到库存
                        stock = options.get(i).getStock();
                        // limit becomes the smaller of the total and the option's stock.
                        limit = goodsDetail.getTotal();
                        if (stock < limit) {
                            limit = stock;
                        }
                        // Resets the quantity to 1 when it has dropped below 1 and the option has
                        // stock.
                        if (quantity < 1 && stock > 0) {
                            quantity = 1;
                            tvNum.setText("1");
                        }
                        // For example, stock 2 with quantity 3 sets both quantity and limit to 2,
                        // shows "2" and disables +.
                        if (quantity >= stock) {
                            quantity = limit = stock;
                            tvNum.setText(String.valueOf(limit));
                            ivAdd.setEnabled(false);
                            vAdd.setEnabled(false);
                        }
                        // At a quantity of 1 or less, the minus controls are disabled.
                        if (quantity <= 1) {
                            ivSubtract.setEnabled(false);
                            vSubtract.setEnabled(false);
                        }
                        tvPrice.setText(NumberFormatUtils.formatOptionalTwo(options.get(i).getMarketprice()));
                        tvLeftNum.setText("库存：" + stock);
                        optionId = options.get(i).getId();
                        optionName = options.get(i).getTitle();
                        com.bumptech.glide.Glide.with(Utils.getApp())
                                .load(options.get(i).getThumb())
                                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transformation))
                                .into(ivGoods);
                        break;
                    }
                }
            }
        });
        optionDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionDialog.dismiss();
            }
        });
        // Raises the quantity by one and caps it at limit. For example, with limit 3 and quantity
        // 2, a tap makes it 3, shows "3" and disables +. Any tap re-enables minus.
        vAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quantity++;
                if (quantity >= limit) {
                    quantity = limit;
                    tvNum.setText(String.valueOf(limit));
                    ivAdd.setEnabled(false);
                    vAdd.setEnabled(false);
                } else {
                    tvNum.setText(quantity + "");
                }
                ivSubtract.setEnabled(true);
                vSubtract.setEnabled(true);
            }
        });
        // The plus controls start disabled once their listener is attached.
        vAdd.setEnabled(false);
        ivAdd.setEnabled(false);
        // Lowers the quantity by one with a floor of 1. For example, 2 becomes 1 and disables
        // minus. Any tap re-enables plus.
        vSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quantity--;
                if (quantity <= 1) {
                    quantity = 1;
                    tvNum.setText(1 + "");
                    ivSubtract.setEnabled(false);
                    vSubtract.setEnabled(false);
                } else {
                    tvNum.setText(quantity + "");
                }
                ivAdd.setEnabled(true);
                vAdd.setEnabled(true);
            }
        });
        if (limit <= 1) {
            ivAdd.setEnabled(false);
            vAdd.setEnabled(false);
        }
        // The minus controls start disabled because the quantity starts at 1.
        ivSubtract.setEnabled(false);
        vSubtract.setEnabled(false);
        // measure(0, 0) measures with no size limit, so the peek height equals the content's full
        // height and the sheet opens fully expanded.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight());
        optionDialog.show();
    }

    /**
     * Checks run in order: stock 0 shows a sold-out toast, then limit 0 shows a purchase-cap
     * toast. Otherwise the existing picker is reused, or a new one is built the first time. For
     * example, a total of 0 makes stock 0 and stops at sold out.
     */
    private void buyGoods() {
        if (stock == 0) {
            ToastUtils.showShort("该商品已卖完");
        } else {
            if (limit == 0) {
                ToastUtils.showShort("您已超过可购买次数");
            } else {
                if (optionDialog != null) {
                    optionDialog.show();
                } else {
                    showPickDialog();
                }
            }
        }
    }

    /**
     * ButterKnife sends clicks on every listed id here; ids that have no case do nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_buy, R.id.ll_explain, R.id.tv_ask, R.id.iv_more, R.id.iv_more_top, R.id.tv_all_question,
            R.id.tv_evaluate_more, R.id.ll_share, R.id.tv_message,R.id.tv_recommend_more, R.id.tv_diary_more, R.id.iv_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_top:
                // Both back buttons close the host activity.
                getActivity().finish();
                break;

            case R.id.iv_more:
            case R.id.iv_more_top:
            case R.id.ll_share:
                showShareDialog();
                break;
            case R.id.ll_buy:
                buyGoods();
                break;
            case R.id.ll_explain:
                // The explain dialog takes its text from goodsDetail.
                if (goodsDetail != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setView(R.layout.dialog_explain);
                    final AlertDialog dialog = builder.show();
                    TextView tvTitle = dialog.findViewById(R.id.tv_title);
                    TextView tvContent = dialog.findViewById(R.id.tv_content);
                    tvTitle.setText(goodsDetail.getService_explain_title());
                    tvContent.setText(goodsDetail.getService_explain_desc());
                    dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    // Width pt2Px(295.0F) and a transparent background are applied after show(),
                    // once the dialog's window exists.
                    WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
                    p.width = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(295.0F);
                    dialog.getWindow().setAttributes(p);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                break;

            case R.id.tv_ask:
                // Does nothing until a Q&A load has succeeded.
                if (qaBean != null) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/AskActivity")
                            .withSerializable("bean", qaBean)
                            .navigation();
                }
                break;

            case R.id.tv_all_question:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/QuestionAnswerActivity")
                        .withInt("id", goodsDetail.getId())
                        .navigation();
                break;

            case R.id.tv_message:
                sendGoodsMessage(goodsDetail.getId(), goodsDetail.getThumb(), goodsDetail.getTitle(),
                        goodsDetail.getNew_price());
                break;

            case R.id.tv_diary_more:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/DiaryHomeActivity").navigation();
                break;
            case R.id.tv_evaluate_more:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/GoodsEvaluateActivity")
                        .withInt("id", goodsDetail.getId()).navigation();
                break;
            case R.id.tv_recommend_more:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/AllMedicalGoodsActivity").navigation();
                break;

        }
    }


    /**
     * Sends the product card to customer service once per fragment instance; later calls only open
     * the chat.
     */
    public void sendGoodsMessage(int id, String thumb, String title, String newPrice) {
        if (!messageSent) {
            NavigationHelper.sendGoodsToCustomer(id, thumb, title, newPrice);
            messageSent = true;
        } else {
            NavigationHelper.openCustomerChat();
        }
    }

    /**
     * The sale has ended: the state says so and the buy button only toasts it.
     */
    private void showEnded() {
        tvState.setText("活动已结束");
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("活动已结束");
            }
        });
    }

    /**
     * 显示倒计时
     */
    public void showCountdown(Long totalSeconds) {
        // Splits seconds into days, hours, minutes and seconds. For example, 90061 gives 1 day, 1
        // hour, 1 minute and 1 second, shown as "1天" and the parts formatted by formatTwoDigits.
        long days = totalSeconds / (60 * 60 * 24);
        long hours = totalSeconds / (60 * 60) - days * 24;
        long minutes = totalSeconds / (60) - days * 24 * 60 - hours * 60;
        long seconds = totalSeconds - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60;
        // The day label is cleared when the countdown is under one day.
        if (days != 0) {
            tvDay.setText(days + "天");
        } else {
            tvDay.setText("");
        }
        tvHour.setText(NumberFormatUtils.formatTwoDigits(hours));
        tvMinute.setText(NumberFormatUtils.formatTwoDigits(minutes));
        tvSecond.setText(NumberFormatUtils.formatTwoDigits(seconds));
    }

    /**
     * Inflates and binds the views, registers for events, then runs setup in dependency order. The
     * WebView and adapters must exist before bindGoodsDetail, and the loads go last because they
     * write into those adapters.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_normal_goods_detail, container, false);
        ButterKnife.bind(this, rootView);
        // The argument replaces any product passed to the constructor.
        goodsDetail = (GoodsDetailBean) getArguments().getSerializable("bean");
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        setupTabs();
        initListener();
        setupWebView();
        initAdapter();
        bindGoodsDetail();
        // Comments load, and the comments section is shown, only when the stored city name
        // contains "西安".
        String uniacid_bean = SPStaticUtils.getString("uniacid_bean");
        UniacidBean uniacidBean = new Gson().fromJson(uniacid_bean, UniacidBean.class);
        if (uniacidBean.getName().contains("西安")) {
            loadComments();
            llEvaluate.setVisibility(View.VISIBLE);
        }
        // The recommendation, diary, Q&A and banner loads run on every page and do not depend on
        // one another.
        loadRecommend();
        loadDiaries();
        loadQa();
        loadBannerPics();

        return rootView;
    }

    /**
     * Runs on the main thread and reloads the Q&A section when a RefreshQaEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshQaEvent event) {
        loadQa();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // The player is released whenever it was built.
        if (orientationUtils != null) {
            if (videoPlayer != null) {
                // getCurrentPlayer() returns the player in use, normal or fullscreen, and that is
                // the one released.
                videoPlayer.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            // Releases the rotation helper's listener.
            orientationUtils.releaseListener();
        }
        if (countDownTimer != null) {
            // Cancels the running countdown so it stops updating views after the fragment is
            // destroyed.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Pauses the video before the fragment pauses and marks the fragment paused for
     * onConfigurationChanged.
     */
    @Override
    public void onPause() {
        if (videoPlayer != null) {
            videoPlayer.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
        paused = true;
    }

    /**
     * Resumes the video and clears the paused flag.
     */
    @Override
    public void onResume() {
        if (videoPlayer != null) {
            videoPlayer.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
        paused = false;
    }


    /**
     * Bottom sheet that lists the shared coupons list; tapping a child view in a row tries to
     * claim that coupon.
     */
    private void openCouponDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.dialog_bottom_coupon);
        RecyclerView rvCoupon = dialog.findViewById(R.id.rv_coupon);
        GoodsGetCouponAdapter couponGetAdapter = new GoodsGetCouponAdapter(R.layout.item_get_coupon, coupons);
        rvCoupon.setAdapter(couponGetAdapter);
        couponGetAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The id and position are captured at the tap and used again when the response
                // arrives.
                String id = coupons.get(position).getId();
                receiveCoupon(id, position, couponGetAdapter);
            }
        });
        dialog.show();
    }

    /**
     * Claims a coupon. On success it marks the coupon at that position with status 1, refreshes
     * the dialog's list and reloads the product so its coupon data is current. On failure it shows
     * the server's message.
     */
    private void receiveCoupon(String id, final int position, final GoodsGetCouponAdapter couponGetAdapter) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().receiveCoupon(id)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object o, String msg) {
                ToastUtils.showShort("领取成功");
                // status 1 is written into the shared coupons list, so the on-page adapter's data
                // changes as well.
                coupons.get(position).setStatus(1);
                couponGetAdapter.notifyDataSetChanged();
                // Reloads the product so the coupon lists later passed to the order screen include
                // this claim.
                loadGoodsDetail();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
