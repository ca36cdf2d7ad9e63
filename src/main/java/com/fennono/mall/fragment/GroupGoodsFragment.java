/*
 * Shows one group-buy product. bindGoodsInfo fills prices, a marquee of open groups, a video and
 * image pager, an HTML description and a sale countdown from the GoodsDetailBean in the "bean"
 * argument, while separate requests fill the banner, comment, Q&A, diary and recommendation lists.
 * onCreateView binds views and builds the WebView and adapters before bindGoodsInfo, which writes
 * into them. tryBuy checks the shared stock and maxBuyCount fields, then a bottom-sheet picker
 * sets spec and quantity and routes to order confirmation. A RefreshQaEvent reloads the Q&A;
 * onDestroy unregisters, releases the player and cancels the timer.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.adapter.ViewPagerAdapter;
import com.elvidex.base.bean.ComplexItemEntity;
import com.elvidex.base.bean.DiaryBean;
import com.elvidex.base.bean.GoodsBean;
import com.elvidex.base.bean.GoodsCommentBean;
import com.elvidex.base.bean.GoodsDetailBean;
import com.elvidex.base.bean.GoodsQABean;
import com.elvidex.base.bean.PicBean;
import com.elvidex.base.bean.RefreshQaEvent;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.bean.UserBean;
import com.elvidex.base.dialog.BaseAlertDialogBuilder;
import com.elvidex.base.fragment.BaseFragment;
import com.gongwen.marqueen.MarqueeView;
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
import com.fennono.mall.widget.ComplexViewMF;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import app.common.NavigationHelper;
import app.common.NumberFormatUtils;
import app.navigation.BigDecimalUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupGoodsFragment extends BaseFragment {

    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.cv_banner)
    CardView cvBanner;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.marquee_view)
    MarqueeView marqueeView;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.tv_have_num)
    TextView tvHaveNum;
    @BindView(R.id.vp_top)
    ViewPager vpTop;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.ll_explain)
    LinearLayout llExplain;
    @BindView(R.id.tv_alone_price)
    TextView tvAlonePrice;
    @BindView(R.id.ll_alone)
    LinearLayout llAlone;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_together_price)
    TextView tvTogetherPrice;
    @BindView(R.id.ll_together)
    LinearLayout llTogether;
    @BindView(R.id.ll_have_group)
    LinearLayout llHaveGroup;
    @BindView(R.id.tv_all_question)
    TextView tvAllQuestion;
    @BindView(R.id.rv_qa)
    RecyclerView rvQa;
    @BindView(R.id.tv_ask_tip)
    TextView tvAskTip;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.ll_qa)
    LinearLayout llQa;
    @BindView(R.id.tv_evaluate_score)
    TextView tvEvaluateScore;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.rv_diary)
    RecyclerView rvDiary;
    @BindView(R.id.ll_diary)
    LinearLayout llDiary;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_more_top)
    ImageView ivMoreTop;
    @BindView(R.id.ll_seckill)
    LinearLayout llSeckill;
    @BindView(R.id.iv_evaluate_more)
    ImageView ivEvaluateMore;
    @BindView(R.id.tv_evaluate_more)
    TextView tvEvaluateMore;
    @BindView(R.id.iv_recommend_more)
    ImageView ivRecommendMore;
    @BindView(R.id.tv_recommend_more)
    TextView tvRecommendMore;
    @BindView(R.id.tv_evaluate_num)
    TextView tvEvaluateNum;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_question_num)
    TextView tvQuestionNum;
    @BindView(R.id.tv_diary_num)
    TextView tvDiaryNum;
    @BindView(R.id.iv_diary_more)
    ImageView ivDiaryMore;
    @BindView(R.id.tv_diary_more)
    TextView tvDiaryMore;

    /**
     * Quantity chosen in the pick dialog. It is a field, so a later dialog starts from the count
     * the previous one left. The plus and minus handlers keep it within 1..maxBuyCount.
     */
    private int buyCount = 1;
    /**
     * Holds the stock of the whole goods (getTotal) until a spec is picked, and the chosen
     * option's stock after that. tryBuy refuses to open the picker while it is 0.
     */
    private int stock;
    /**
     * Set together with optionName from the last option matched in the pick dialog (0 and null
     * before any match), and both are passed on to order confirmation.
     */
    private int optionId;
    /**
     * Created in setupWebView and loaded in bindGoodsInfo, so setupWebView has to run first.
     */
    private WebView webView;
    /**
     * Filled when the ARouter injector runs; onCreateView also reads the same argument directly
     * and overwrites it.
     */
    @Autowired(name = "bean")
    GoodsDetailBean goodsDetail;
    private int commentPage = 1;
    private ArrayList<GoodsQABean.ItemsBean.DataBean> qaList = new ArrayList<>();
    private List<GoodsDetailBean.CouponBean> couponList;
    private ArrayList<DiaryBean.DataBean> diaryList;
    private List<GoodsBean.DataBean> recommendList;
    /**
     * Holds only the timer that is currently running. The pre-start timer's onFinish replaces it
     * with the end timer, so onDestroy cancels whichever one is live.
     */
    private CountDownTimer countDownTimer;
    private SampleCoverVideo videoPlayer;
    private OrientationUtils orientationUtils;
    /**
     * isPlay becomes true once the video is prepared, and isPause follows onPause/onResume.
     * Together they decide whether configuration changes are forwarded and whether the player is
     * released.
     */
    private boolean isPlay;
    private boolean isPause;
    private GoodsQAAdapter qaAdapter;
    /**
     * Last Q&A response, null until it arrives. The tv_ask click only opens AskActivity once it is
     * set.
     */
    private GoodsQABean qaBean;
    private int maxBuyCount;
    private String optionName;
    /**
     * Kept per fragment instance: the first message sends the goods card, and later ones just open
     * the chat.
     */
    private boolean isGoodsMessageSent;
    private List<GoodsCommentBean.DataBean> commentList;
    private GoodsCommentAdapter commentAdapter;
    private GoodsCouponAdapter couponAdapter;
    private HotDiaryContentAdapter diaryAdapter;
    private RecommendGoodsAdpater recommendAdapter;

    private static final String TAG = "GroupGoodsActivity";

    /**
     * The system needs this no-arg constructor to recreate the fragment. goodsDetail is then
     * restored from the "bean" argument in onCreateView.
     */
    public GroupGoodsFragment() {
    }

    public GroupGoodsFragment(GoodsDetailBean bean) {
        this.goodsDetail = bean;
        // Kept in the arguments too, which the system hands back when it recreates the fragment.
        Bundle arguments = new Bundle();
        arguments.putSerializable("bean", bean);
        setArguments(arguments);
    }

    /**
     * The sale has ended: the state says so and the buy button only toasts it.
     */
    private void showEnded() {
        tvState.setText("活动已结束");
        llTogether.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("活动已结束");
            }
        });
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds, each step subtracting the
     * larger units already taken. Example: 90061 gives day 1, hour 25−24=1, min 1501−1440−60=1,
     * second 90061−86400−3600−60=1. The hour, minute and second values each go through
     * formatTwoDigits.
     */
    public void updateCountdown(Long time) {
        long day = time / 60 / 60 / 24;
        long hour = time / 60 / 60 - day * 24;
        long min = time / 60 - day * 24 * 60 - hour * 60;
        long second = time - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
        // The day label is only written when there is at least one full day. Below one day it
        // is cleared.
        if (day != 0) {
            tvDay.setText(day + "天");
        } else {
            tvDay.setText("");
        }
        tvHour.setText(NumberFormatUtils.formatTwoDigits(hour));
        tvMinute.setText(NumberFormatUtils.formatTwoDigits(min));
        tvSecond.setText(NumberFormatUtils.formatTwoDigits(second));
    }


    @Override
    public void initAdapter() {
        // Each list gets its backing list and adapter here, before bindGoodsInfo and the loaders
        // append to them. The click handlers index the same lists, so a position maps to the row
        // that is shown.
        commentList = new ArrayList<>();
        commentAdapter = new GoodsCommentAdapter(commentList);
        rvEvaluate.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the evaluation detail page with the clicked comment's id.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/GoodsEvaluateDetailActivity")
                        .withInt("id", commentList.get(position).getId())
                        .navigation();
            }
        });

        couponList = new ArrayList<>();
        couponAdapter = new GoodsCouponAdapter(R.layout.item_goods_coupon, couponList);
        rvCoupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any coupon row opens the whole coupon sheet rather than acting on that one
                // coupon.
                showCouponDialog();
            }
        });

        diaryList = new ArrayList<>();
        diaryAdapter = new HotDiaryContentAdapter(R.layout.item_hot_diary_content, diaryList);
        diaryAdapter.setHidePosition(true);
        rvDiary.setAdapter(diaryAdapter);
        diaryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the diary book by the clicked item's book_id, not by its own id.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/DiaryBookDetailActivity")
                        .withInt("id", diaryList.get(position).getBook_id())
                        .navigation();
            }
        });

        recommendList = new ArrayList<>();
        recommendAdapter = new RecommendGoodsAdpater(R.layout.item_recommend_goods2, recommendList);
        recommendAdapter.setStyle(18);
        rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail page of the tapped recommended goods by its id.
                NavigationHelper.openGoodsDetail(recommendList.get(position).getId());
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();

        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The top bar fades in over the first 120pt of scroll, with alpha = scrollY /
                // pt2Px(120). Example: if 120pt is 240px, scrollY 60 gives 0.25 and scrollY 240
                // gives 1.
                float alpha = BigDecimalUtils.divideFloat(scrollY, com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(120.0F));
                llTop.setAlpha(alpha);

                // At alpha exactly 0 the bar is made INVISIBLE, so it stops receiving touches
                // while fully transparent.
                if (alpha == 0) {
                    llTop.setVisibility(View.INVISIBLE);
                } else {
                    llTop.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The change reaches the player, with orientationUtils, only while a video is playing and
        // the fragment is not paused.
        if (isPlay && !isPause) {
            if (videoPlayer != null) {
                videoPlayer.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bean is read back from the arguments here, so a fragment recreated through the
        // no-arg constructor still has it. This overwrites whatever the injector or the
        // constructor set.
        goodsDetail = (GoodsDetailBean) getArguments().getSerializable("bean");
        View view = inflater.inflate(R.layout.fragment_group_goods, container, false);
        // This must come before every call below, since they all touch bound views.
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroy, so onEvent receives RefreshQaEvent for
        // the fragment's lifetime.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        setupTabs();
        initListener();
        setupWebView();
        initAdapter();
        // Relies on the WebView and the coupon and diary adapters built by the calls just above.
        bindGoodsInfo();
        // The saved "uniacid_bean" JSON describes the current site. Its name decides whether
        // comments load here, and it supplies the location label in bindGoodsInfo.
        String json = SPStaticUtils.getString("uniacid_bean");
        UniacidBean uniacidBean = new Gson().fromJson(json, UniacidBean.class);
        // Comments are only loaded for the Xi'an site
        if (uniacidBean.getName().contains("西安")) {
            loadComments();
        }
        loadRecommend();
        loadQuestions();
        loadBanners();
        return view;
    }

    private void loadBanners() {
        // The response list goes to renderBanners, which hides the banner card when the list is
        // null or empty. onError does nothing here.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBanners(123, null)
                .compose(provider.bindToLifecycle())
                , new LoginRedirectObserver<PicBean>() {
                    @Override
                    public void onHandleSuccess(PicBean bean, String msg) {
                        renderBanners(bean.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    private void loadComments() {
        // Fetches page commentPage and appends it to commentList. The header shows the server
        // total, and an empty page hides the list and its "more" links. Example: total 0 gives
        // "评价(0)" with the list hidden.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsComments(goodsDetail.getId(), commentPage)
                .compose(provider.bindToLifecycle())
                , new LoginRedirectObserver<GoodsCommentBean>() {
                    @Override
                    public void onHandleSuccess(GoodsCommentBean bean, String msg) {
                        commentList.addAll(bean.getData());
                        commentAdapter.notifyDataSetChanged();
                        tvEvaluateNum.setText(String.format("评价(%d)", bean.getTotal()));
                        if (bean.getData().size() == 0) {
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
                    public void onError(int code, String message) {
                    }
                });
    }

    private void renderBanners(List<PicBean.DataBean> data) {
        // A null or empty list hides the whole banner card. A single image turns auto-play off.
        if (data != null && data.size() > 0) {
            if (data.size() == 1) {
                banner.setAutoPlayAble(false);
            }
            cvBanner.setVisibility(View.VISIBLE);
            List<String> imgUrls = new ArrayList<>();
            List<String> tips = new ArrayList<>();
            for (PicBean.DataBean dataBean : data) {
                imgUrls.add(dataBean.getImg());
                // One empty tip is added per image, so both lists passed to setData have the same
                // length.
                tips.add("");
            }
            banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    com.bumptech.glide.Glide.with(MainApplication.getInstance()).load(model).into(itemView);
                }
            });
            banner.setData(imgUrls, tips);
            banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                    // Uses the click position in the original data list, which matches imgUrls one
                    // to one.
                    NavigationHelper.navigateByType(data.get(position).getTurn_type(), data.get(position).getValue(), data.get(position).getTag(), data.get(position).getName());
                }
            });
        } else {
            cvBanner.setVisibility(View.GONE);
        }
    }

    private void bindGoodsInfo() {

        if (goodsDetail == null) {
            return;
        }

        tvExplain.setText(goodsDetail.getService_explain_title());

        List<ComplexItemEntity> complexItemList = new ArrayList<>();
        // Pairs group entries two per marquee item: even indexes start an item, and the next entry
        // fills the second slot when it exists. Example: 5 groups give (0,1), (2,3), (4, none),
        // which is three items.
        for (int i = 0; i < goodsDetail.getGroup_data().size(); i++) {
            if (i % 2 == 0) {
                ComplexItemEntity entity = new ComplexItemEntity();
                entity.setFirstBean(goodsDetail.getGroup_data().get(i));
                if (i + 1 <= goodsDetail.getGroup_data().size() - 1) {
                    entity.setSecondBean(goodsDetail.getGroup_data().get(i + 1));
                }
                complexItemList.add(entity);
            }
        }

        ComplexViewMF adapter = new ComplexViewMF(getActivity());
        adapter.setListener(new ComplexViewMF.OnClickListener() {
            @Override
            public void onClick(int id) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/GroupOrderActivity")
                        .withSerializable("bean", goodsDetail)
                        .withInt("id", id)
                        .navigation();
            }
        });
        adapter.setData(complexItemList);

        marqueeView.setInAndOutAnim(R.anim.in_top, R.anim.out_bottom);
        marqueeView.setMarqueeFactory(adapter);
        marqueeView.startFlipping();

        tvPeopleNum.setText(goodsDetail.getGroup_number() + "人团");
        // Builds "已有N人拼团" with the count N shown in red.
        SpanUtils.with(tvHaveNum).append("已有").append(goodsDetail.getGroup_num() + "")
                .setForegroundColor(Color.parseColor("#FF4040"))
                .append("人拼团").create();

        String videoUrl = goodsDetail.getVideo();
        List<String> imgUrls = goodsDetail.getThumb_url();
        setupVideoPager(videoUrl, imgUrls);

        llSeckill.setVisibility(View.VISIBLE);

        // When is_hidden_price is 1, every price is masked with asterisks. Otherwise the unit and
        // original prices go through formatOptionalTwo, while the two button prices are appended
        // as the raw strings.
        if (goodsDetail.getIs_hidden_price() == 1) {
            tvUnitPrice.setText("****");
            SpanUtils.with(tvOriginalPrice).append("原价：").append("¥****").setStrikethrough().create();
            SpanUtils.with(tvAlonePrice).append("￥").setFontSize(SizeUtils.sp2px(10f)).append("****").create();
            SpanUtils.with(tvTogetherPrice).append("￥").setFontSize(SizeUtils.sp2px(10f)).append("****").create();
        } else {
            tvUnitPrice.setText(NumberFormatUtils.formatOptionalTwo(goodsDetail.getGroup_price()));
            SpanUtils.with(tvOriginalPrice).append("原价：").append("¥" + NumberFormatUtils.formatOptionalTwo(goodsDetail.getProductprice())).setStrikethrough().create();
            SpanUtils.with(tvAlonePrice).append("￥").setFontSize(SizeUtils.sp2px(10f)).append(goodsDetail.getNew_price()).create();
            SpanUtils.with(tvTogetherPrice).append("￥").setFontSize(SizeUtils.sp2px(10f)).append(goodsDetail.getGroup_price()).create();

        }

        // Start and end are in seconds and are multiplied by 1000 to get ms; the formatted strings
        // are only logged.
        long timostart = goodsDetail.getTimestart();
        long timeend = goodsDetail.getTimeend();
        String start = TimeUtils.millis2String(timostart * 1000);
        String end = TimeUtils.millis2String(timeend * 1000);

        Log.d(TAG, "start: " + start);
        Log.d(TAG, "end: " + end);

        // The server's current time, held as text, is multiplied by 1000 through BigDecimalUtils
        // and parsed to a long. All three timestamps are therefore compared in ms against the
        // server clock.
        Long current = Long.valueOf(BigDecimalUtils.multiplyText(goodsDetail.getCurrent_time(), "1000"));

        // There are three cases. Before start it counts down to the start with buying blocked,
        // then to the end. While running it counts down to the end. After the end it shows the
        // ended state at zero. Example: start 1000 s, end 4600 s, current 400 s gives a 600000 ms
        // first timer, then a 3600000 ms end timer.
        if (timostart * 1000 > current) {
            tvState.setText("距活动开始");
            // Ticks every 1000 ms. Each tick turns the remaining ms into whole seconds for
            // updateCountdown.
            countDownTimer = new CountDownTimer(timostart * 1000 - current, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    updateCountdown(millisUntilFinished / 1000);
                    // Before the start, the buy button only toasts that the sale has not begun.
                    // This listener is set again on every tick.
                    llTogether.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showShort("活动未开始");
                        }
                    });
                }

                @Override
                public void onFinish() {
                    // At the start time the buy button switches to the group purchase flow,
                    // tryBuy(1, 0).
                    llTogether.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tryBuy(1, 0);
                        }
                    });

                    // This runs at the start time, so the second phase lasts end minus start. If
                    // the end is not after the start, the ended state is shown with zeros instead.
                    if (timeend * 1000 > timostart * 1000) {
                        tvState.setText("距结束仅剩");
                        countDownTimer = new CountDownTimer(timeend * 1000 - timostart * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                updateCountdown(millisUntilFinished / 1000);
                            }

                            @Override
                            public void onFinish() {
                                showEnded();
                            }
                        };
                        countDownTimer.start();
                    } else {
                        showEnded();
                        updateCountdown(0L);
                    }
                }
            };
            countDownTimer.start();
        } else {
            // The sale has already started, so the time left is measured from the server's current
            // time to the end.
            if (timeend * 1000 > current) {
                tvState.setText("距结束仅剩");
                countDownTimer = new CountDownTimer(timeend * 1000 - current, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        updateCountdown(millisUntilFinished / 1000);
                    }

                    @Override
                    public void onFinish() {
                        showEnded();
                    }
                };
                countDownTimer.start();
            } else {
                showEnded();
                updateCountdown(0L);
            }
        }

        String json = SPStaticUtils.getString("uniacid_bean");
        UniacidBean uniacidBean = new Gson().fromJson(json, UniacidBean.class);

        tvGoods.setText(goodsDetail.getTitle());
        // Shows the site name with every "市" removed, then the sales count. Example: site "西安市"
        // with 12 sales gives "西安·已购买 12".
        tvAmount.setText(uniacidBean.getName().replace("市", "") + "·已购买 " + goodsDetail.getSales());
        // The description is wrapped by wrapHtml and loaded against an https base URL, so relative
        // paths inside it resolve against that address.
        String html = wrapHtml(goodsDetail.getContent());
        webView.loadDataWithBaseURL("https://app.mall.example/",
                html, "text/html", "utf-8", null);

        // Both limits start at the total stock, and the pick dialog narrows them to the chosen
        // option's stock.
        maxBuyCount = goodsDetail.getTotal();
        stock = goodsDetail.getTotal();

        if (stock < maxBuyCount) {
            maxBuyCount = stock;
        }

        // The coupon block is shown only when the bean has coupons, and they are appended to
        // couponList.
        if (goodsDetail.getCoupon().size() > 0) {
            llCoupon.setVisibility(View.VISIBLE);
            couponList.addAll(goodsDetail.getCoupon());
            couponAdapter.notifyDataSetChanged();
        }

        // Diaries are requested here because the request needs the bean's id.
        loadDiaries();

        // The section listing open groups is shown only when is_group_show is 1.
        if (goodsDetail.getIs_group_show() == 1) {
            llHaveGroup.setVisibility(View.VISIBLE);
        } else {
            llHaveGroup.setVisibility(View.GONE);
        }

    }

    private void loadQuestions() {
        // A new list and adapter are built on every call, so a reload after RefreshQaEvent
        // replaces the shown Q&A instead of adding to it.
        qaList = new ArrayList<>();
        qaAdapter = new GoodsQAAdapter(R.layout.item_goods_qa, qaList);
        rvQa.setAdapter(qaAdapter);
        qaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/QuestionAnswerDetailActivity")
                        .withInt("id", qaList.get(position).getId())
                        .navigation();
            }
        });
        // Always requests page 1 of this goods' questions.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsQAs(goodsDetail.getId(), 1)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<GoodsQABean>() {
            @Override
            public void onHandleSuccess(GoodsQABean bean, String message) {
                qaBean = bean;
                tvQuestionNum.setText(String.format("问答(%d)", bean.getItems().getTotal()));
                // A total of 0 shows the ask prompt. At most the first two answers are listed;
                // example: 5 items show items 0 and 1.
                if (bean.getItems().getTotal() == 0) {
                    tvAsk.setVisibility(View.VISIBLE);
                    tvAskTip.setVisibility(View.VISIBLE);
                } else {
                    tvAsk.setVisibility(View.GONE);
                    tvAskTip.setVisibility(View.GONE);
                }
                if (bean.getItems().getData().size() > 2) {
                    qaList.addAll(bean.getItems().getData().subList(0, 2));
                } else {
                    qaList.addAll(bean.getItems().getData());
                }
                qaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {
                // Any error hides the whole Q&A block.
                llQa.setVisibility(View.GONE);
            }
        });
    }

    private void loadRecommend() {
        // Appends the recommendations. An empty reply hides only the "more" link and arrow, not
        // the section.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getRecommendGoods(goodsDetail.getId())
                .compose(provider.bindToLifecycle())
                , new LoginRedirectObserver<List<GoodsBean.DataBean>>() {

                    @Override
                    public void onHandleSuccess(List<GoodsBean.DataBean> data, String msg) {
                        recommendList.addAll(data);
                        recommendAdapter.notifyDataSetChanged();
                        if (data.size() == 0) {
                            tvRecommendMore.setVisibility(View.GONE);
                            ivRecommendMore.setVisibility(View.GONE);
                        } else {
                            tvRecommendMore.setVisibility(View.VISIBLE);
                            ivRecommendMore.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    // Customers who have paid before are asked through a dialog; others go straight to the group order page
    private void joinGroup(int id) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getUserInfo()
                .compose(provider.bindToLifecycle())
                , new LoginRedirectObserver<UserBean>() {
                    @Override
                    public void onHandleSuccess(UserBean bean, String message) {
                        // A user with crm_haspay above 0 gets the dialog_old_group dialog. Its buy
                        // button opens the picker as a group purchase with group id 0, and its
                        // cancel icon only closes it.
                        if (bean.getCrm_haspay() > 0.0F) {
                            BaseAlertDialogBuilder builder = new BaseAlertDialogBuilder(getActivity());
                            builder.setView(R.layout.dialog_old_group);
                            AlertDialog dialog = builder.show();
                            dialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tryBuy(1, 0);
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/GroupOrderActivity")
                                    .withSerializable("bean", goodsDetail)
                                    .withInt("id", id)
                                    .navigation();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }


    private void loadDiaries() {
        // Only the first diary of the reply is added to the list, while the header shows the
        // server total. Example: total 8 with 3 returned gives one diary card and "相关日记(8)".
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getDiaryBooks(null, null, goodsDetail.getId(), 1)
                        .compose(provider.bindToLifecycle())
                , new LoginRedirectObserver<DiaryBean>() {
                    @Override
                    public void onHandleSuccess(DiaryBean diaryBean, String message) {
                        if (diaryBean.getData().size() == 0) {
                            ivDiaryMore.setVisibility(View.GONE);
                            tvDiaryMore.setVisibility(View.GONE);
                        } else {
                            diaryList.add(diaryBean.getData().get(0));
                            diaryAdapter.notifyDataSetChanged();
                            ivDiaryMore.setVisibility(View.VISIBLE);
                            tvDiaryMore.setVisibility(View.VISIBLE);
                        }
                        tvDiaryNum.setText(String.format("相关日记(%d)", diaryBean.getTotal()));
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    private void fetchGoodsDetail() {
        // Replaces goodsDetail with fresh server data behind a loading indicator. No view is
        // rebound, so only code that reads the field later, such as the order confirmation extras,
        // sees the change.
        showLoading();
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsDetail(goodsDetail.getId())
                .compose(provider.bindToLifecycle())
                , new LoginRedirectObserver<GoodsDetailBean>() {
                    @Override
                    public void onHandleSuccess(GoodsDetailBean bean, String message) {
                        goodsDetail = bean;
                        dismissLoading();
                    }

                    @Override
                    public void onError(int code, String message) {
                        dismissLoading();
                    }
                });
    }

    private String wrapHtml(String content) {
        // The viewport pins the page to the device width without zoom, and the img rule scales
        // wide images down to fit. The content is inserted as-is between the body tags.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + content + "</body></html>";
    }

    private void setupVideoPager(String videoUrl, List<String> imgUrls) {
        List<View> views = new ArrayList<>();

        // When there is a video URL it becomes the first page, and the images follow in order. A
        // null or empty URL gives an image-only pager.
        if (!TextUtils.isEmpty(videoUrl)) {
            videoPlayer = new SampleCoverVideo(getContext());
            videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
            videoPlayer.getFullscreenButton().setVisibility(View.INVISIBLE);
            ImageView iv = new ImageView(getActivity());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The thumbnail is the video frame at 1,000,000 µs (one second), center-cropped.
            com.bumptech.glide.request.RequestOptions op = new com.bumptech.glide.request.RequestOptions().frame(1000000L).centerCrop();
            com.bumptech.glide.Glide.with(Utils.getApp()).load(videoUrl).apply(op).into(iv);
            orientationUtils = new OrientationUtils(getActivity(), videoPlayer);
            // Rotation stays off until onPrepared enables it. The lock listener turns it off while
            // the screen is locked and back on when unlocked.
            orientationUtils.setEnable(false);
            com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder gsyVideoOption = new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder();
            gsyVideoOption.setThumbImageView(iv)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(videoUrl)
                    .setCacheWithPlay(true)
                    .setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            orientationUtils.setEnable(true);
                            isPlay = true;

                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }
                    }).setLockClickListener(new com.shuyu.gsyvideoplayer.listener.LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                }
            }).build(videoPlayer);
            // The fullscreen button is hidden above but still wired: it resolves the orientation,
            // then opens the player fullscreen.
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orientationUtils.resolveByClick();
                    videoPlayer.startWindowFullscreen(getActivity(), true, true);
                }
            });
            views.add(videoPlayer);
        }

        // A null image list leaves only the video page, or an empty pager when there is no video
        // either.
        if (imgUrls != null) {
            for (int i = 0; i < imgUrls.size(); i++) {
                ImageView iv = new ImageView(getActivity());
                com.bumptech.glide.Glide.with(this).load(imgUrls.get(i)).into(iv);
                views.add(iv);
            }
        }

        ViewPagerAdapter adapter = new ViewPagerAdapter(views);
        vpTop.setAdapter(adapter);
        vpTop.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Shows the page number out of the total. Example: a video plus 3 images on the
                // first page reads "1/4". It is updated while scrolling, not on selection.
                SpanUtils.with(tvIndicator)
                        .append((position + 1) + "/")
                        .append(views.size() + "")
                        .create();
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupTabs() {
        // The order the tabs are added fixes the positions 0 to 3 used in the listener below.
        tabLayout.addTab(tabLayout.newTab().setText("商品"));
        tabLayout.addTab(tabLayout.newTab().setText("评价"));
        tabLayout.addTab(tabLayout.newTab().setText("详情"));
        tabLayout.addTab(tabLayout.newTab().setText("推荐"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    // Each scroll is posted, so it runs after pending layout and reads current
                    // getTop values. Tab 0 goes to the top; the others stop pt2Px(95) above their
                    // section's top.
                    nsv.post(new Runnable() {
                        @Override
                        public void run() {
                            nsv.fullScroll(View.FOCUS_UP);
                        }
                    });
                } else if (tab.getPosition() == 1) {
                    nsv.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "tvEvaluateNum: " + llEvaluate.getTop());
                            nsv.smoothScrollTo(0, llEvaluate.getTop() - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(95.0F));
                        }
                    });
                } else if (tab.getPosition() == 2) {
                    nsv.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "tvRecommendActivity: " + (tvGoodsDetail.getTop() - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(95.0F)));
                            nsv.smoothScrollTo(0, tvGoodsDetail.getTop() - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(95.0F));
                        }
                    });
                } else if (tab.getPosition() == 3) {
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

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setupWebView() {
        // Created in code with the application context and added to flContainer at match-parent
        // width and wrap-content height. Its own scrolling and scrollbar are turned off, so the
        // page grows inside the outer NestedScrollView.
        webView = new WebView(Utils.getApp());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        webView.setLayoutParams(layoutParams);
        flContainer.addView(webView);
        webView.setScrollContainer(false);
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings webSetting = webView.getSettings();
        // File access and cross-origin file access are off, while JavaScript, DOM storage and
        // geolocation are on. LOAD_CACHE_ELSE_NETWORK uses cached resources when present, even if
        // expired.
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheEnabled(false);
        webSetting.setSavePassword(false);
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        // The cache, database and geolocation paths are app-private directories obtained from the
        // host activity.
        webSetting.setAppCachePath(getActivity().getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSetting.setDatabasePath(getActivity().getDir("databases", Context.MODE_PRIVATE).getPath());
        webSetting.setGeolocationDatabasePath(getActivity().getDir("geolocation", Context.MODE_PRIVATE).getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setAllowFileAccess(false);
        webSetting.setSavePassword(false);
        // Allow http images and media inside the https base page
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setBlockNetworkImage(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // The player is released only if it was ever prepared. The timer is cancelled and cleared
        // so that no tick updates views after destruction.
        if (isPlay) {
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshQaEvent event) {
        loadQuestions();
    }

    @Override
    public void onPause() {
        if (videoPlayer != null) {
            // The video is paused before super.onPause, and isPause is set afterwards for
            // onConfigurationChanged to read. onResume mirrors this.
            videoPlayer.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        if (videoPlayer != null) {
            videoPlayer.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
        isPause = false;
    }

    @OnClick({R.id.iv_more_top, R.id.ll_explain, R.id.iv_back, R.id.iv_back_top, R.id.ll_alone, R.id.ll_together,
            R.id.tv_message, R.id.tv_diary_more, R.id.ll_share, R.id.iv_more, R.id.tv_ask, R.id.tv_all_question,
            R.id.tv_evaluate_more, R.id.tv_recommend_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recommend_more:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/AllMedicalGoodsActivity").navigation();
                break;
            case R.id.tv_diary_more:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/DiaryHomeActivity").navigation();
                break;
            case R.id.tv_evaluate_more:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/GoodsEvaluateActivity")
                        .withInt("id", goodsDetail.getId()).navigation();
                break;
            case R.id.iv_back_top:
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_more_top:
            case R.id.iv_more:
            case R.id.ll_share:
                // The share entries do nothing until the bean exists.
                if (goodsDetail != null) {
                    showShareDialog();
                }
                break;
            case R.id.tv_all_question:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/QuestionAnswerActivity")
                        .withInt("id", goodsDetail.getId()).navigation();
                break;
            case R.id.tv_ask:
                // tv_ask waits for the Q&A reply, because AskActivity receives the whole qaBean.
                if (qaBean != null) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/AskActivity")
                            .withSerializable("bean", qaBean).navigation();
                }
                break;
            case R.id.tv_message:
                // The group price is sent as the card's price.
                sendGoodsMessage(goodsDetail.getId(), goodsDetail.getThumb(), goodsDetail.getTitle(), goodsDetail.getGroup_price());
                break;
            case R.id.ll_alone:
                // ll_alone buys on its own (isGroup 0) and ll_together as a group (1), both with
                // group id 0. The ll_together case runs only while the countdown code in
                // bindGoodsInfo has not set its own click listener on that view.
                tryBuy(0, 0);
                break;
            case R.id.ll_together:
                tryBuy(1, 0);
                break;
            case R.id.ll_explain:
                if (goodsDetail != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setView(R.layout.dialog_explain);
                    AlertDialog dialog = builder.show();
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
                    // Width is set to 295pt and the background made transparent on the window of
                    // the already showing dialog.
                    dialog.show();
                    WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
                    p.width = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(295.0F);
                    dialog.getWindow().setAttributes(p);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                break;
        }
    }

    public void sendGoodsMessage(int id, String thumb, String title, String price) {
        if (!isGoodsMessageSent) {
            NavigationHelper.sendGoodsToCustomer(id, thumb, title, price);
            isGoodsMessageSent = true;
        } else {
            NavigationHelper.openCustomerChat();
        }
    }

    private void tryBuy(int isGroup, int id) {
        // Stock 0 toasts that the goods are sold out. Otherwise maxBuyCount 0 toasts that the
        // purchase limit is passed. Otherwise the picker opens. Both fields hold their last
        // values, which a spec chosen in an earlier dialog may have narrowed.
        if (stock == 0) {
            ToastUtils.showShort("该商品已卖完");
        } else {
            if (maxBuyCount == 0) {
                ToastUtils.showShort("您已超过可购买次数");
            } else {
                showPickGoodsDialog(isGroup, id);
            }
        }
    }

    private void showPickGoodsDialog(int isgroup, int id) {

        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_pick_goods, null);
        dialog.setContentView(view);
        // Clears the bottom sheet container's background so only the layout's own background
        // shows.
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));


        TextView tvNum = dialog.findViewById(R.id.tv_num);
        TextView tvLeftNum = dialog.findViewById(R.id.tv_left_num);
        TextView tvPrice = dialog.findViewById(R.id.tv_price);
        // The starting price is group_price for a group buy and new_price for a single buy;
        // picking an option replaces it.
        if (isgroup == 1) {
            tvPrice.setText(NumberFormatUtils.formatOptionalTwo(goodsDetail.getGroup_price()));
        } else {
            tvPrice.setText(NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price()));
        }

        tvLeftNum.setText("库存：" + goodsDetail.getTotal());

        ImageView ivAdd = dialog.findViewById(R.id.iv_add);
        View vAdd = dialog.findViewById(R.id.v_add);
        View vSubtract = dialog.findViewById(R.id.v_subtract);
        ImageView ivSubtract = dialog.findViewById(R.id.iv_subtract);
        ImageView ivGoods = dialog.findViewById(R.id.iv_goods);

        com.bumptech.glide.load.MultiTransformation transformation = new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(20.0F), 0, RoundedCornersTransformation.CornerType.ALL));
        com.bumptech.glide.Glide.with(this).load(goodsDetail.getThumb())
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transformation))
                .into(ivGoods);
        RecyclerView rvOne = dialog.findViewById(R.id.rv_one);
        // Goods without options hide the spec list, and the confirm handler then skips the spec
        // check.
        if (goodsDetail.getHasoption() == 0) {
            rvOne.setVisibility(View.GONE);
        }

        GoodsConditionAdapter adapter = new GoodsConditionAdapter(R.layout.item_goods_condition, goodsDetail.getSpec(), getActivity());
        rvOne.setAdapter(adapter);
        dialog.findViewById(R.id.tv_operate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every spec row must be selected. The first unselected one toasts "请选择" followed
                // by its title and stops the confirmation.
                if (goodsDetail.getHasoption() == 1) {
                    SparseBooleanArray array = adapter.getSelectedStates();
                    for (int i = 0; i < goodsDetail.getSpec().size(); i++) {
                        if (!array.get(i)) {
                            ToastUtils.showShort("请选择" + goodsDetail.getSpec().get(i).getTitle());
                            return;
                        }
                    }
                }


                // The price sent is the dialog's current price text, and num is buyCount as
                // clamped by the plus and minus controls.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/ConfirmOrderActivity")
                        .withSerializable("bean", goodsDetail)
                        .withInt("is_group", isgroup)
                        .withInt("group_id", id)
                        .withInt("num", buyCount)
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
                dialog.dismiss();
            }
        });

        List<GoodsDetailBean.OptionsBean> options = goodsDetail.getOptions();

        GoodsConditionAdapter.SpecSelectListener listener = new GoodsConditionAdapter.SpecSelectListener() {
            @Override
            public void onSelected(String conditionText) {
                // Finds the first option whose specs string equals the selected text. With no
                // match, nothing changes.
                for (int i = 0; i < options.size(); i++) {
                    if (TextUtils.equals(options.get(i).getSpecs(), conditionText)) {
                        // Example: total 10, option stock 3, buyCount 5 gives maxBuyCount 3 and
                        // clamps buyCount to 3 with plus disabled. Minus is disabled only when
                        // buyCount is at most 1.
                        stock = options.get(i).getStock();
                        maxBuyCount = goodsDetail.getTotal();
                        if (stock < maxBuyCount) {
                            maxBuyCount = stock;
                        }
                        if (buyCount < 1 && stock > 0) {
                            buyCount = 1;
                            tvNum.setText("1");
                        }
                        if (buyCount >= stock) {
                            buyCount = maxBuyCount = stock;
                            tvNum.setText(String.valueOf(maxBuyCount));
                            ivAdd.setEnabled(false);
                            vAdd.setEnabled(false);
                        }
                        if (buyCount <= 1) {
                            ivSubtract.setEnabled(false);
                            vSubtract.setEnabled(false);
                        }

                        // Only the group-price path is wrapped in try. If it throws, the previous
                        // price text stays.
                        if (isgroup == 1) {
                            try {
                                tvPrice.setText(NumberFormatUtils.formatOptionalTwo((options.get(i).getGroupprice())));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            tvPrice.setText(NumberFormatUtils.formatOptionalTwo(options.get(i).getMarketprice()));
                        }

                        tvLeftNum.setText("库存：" + stock);
                        // The matched option's id and title are remembered and passed to
                        // ConfirmOrderActivity.
                        optionId = options.get(i).getId();
                        optionName = options.get(i).getTitle();

                        // The option's thumbnail replaces the goods image with the same rounded
                        // center crop.
                        com.bumptech.glide.Glide.with(Utils.getApp()).load(options.get(i).getThumb())
                                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transformation))
                                .into(ivGoods);

                        break;
                    }

                }
            }
        };
        adapter.setListener(listener);

        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        vAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus increments, then clamps at maxBuyCount and disables itself when the limit
                // is reached. Minus is re-enabled after every press. Example: max 3, count 2 goes
                // to 3 and plus turns off.
                buyCount++;
                if (buyCount >= maxBuyCount) {
                    buyCount = maxBuyCount;
                    tvNum.setText(String.valueOf(buyCount));
                    ivAdd.setEnabled(false);
                    vAdd.setEnabled(false);
                } else {
                    tvNum.setText(buyCount + "");
                }
                ivSubtract.setEnabled(true);
                vSubtract.setEnabled(true);
            }
        });
        // Both plus views start disabled here, and the check below repeats this when maxBuyCount
        // is at most 1.
        vAdd.setEnabled(false);
        ivAdd.setEnabled(false);

        vSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus decrements, floors at 1 and disables itself there, and re-enables plus
                // after every press.
                buyCount--;
                if (buyCount <= 1) {
                    buyCount = 1;
                    tvNum.setText(String.valueOf(buyCount));
                    ivSubtract.setEnabled(false);
                    vSubtract.setEnabled(false);
                } else {
                    tvNum.setText(buyCount + "");
                }
                ivAdd.setEnabled(true);
                vAdd.setEnabled(true);
            }
        });
        if (maxBuyCount <= 1) {
            ivAdd.setEnabled(false);
            vAdd.setEnabled(false);
        }
        // Minus starts disabled whatever buyCount holds.
        ivSubtract.setEnabled(false);
        vSubtract.setEnabled(false);

        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // measure(0,0) passes UNSPECIFIED specs, so the measured height is the layout's full
        // natural height. Using it as the peek height opens the sheet showing all of it.
        view.measure(0, 0);
        mDialogBehavior.setPeekHeight(view.getMeasuredHeight());

        dialog.show();
    }

    private void showCouponDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.dialog_bottom_coupon);

        RecyclerView rvCoupon = dialog.findViewById(R.id.rv_coupon);
        // The sheet's adapter shares couponList with the page's coupon adapter, so a status set in
        // requestCoupon changes the same items.
        GoodsGetCouponAdapter getCouponAdapter = new GoodsGetCouponAdapter(R.layout.item_get_coupon, couponList);
        rvCoupon.setAdapter(getCouponAdapter);
        getCouponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Maps the tapped row's position to that coupon's id.
                requestCoupon(couponList.get(position).getId(), position, getCouponAdapter);
            }
        });

        dialog.show();
    }

    private void requestCoupon(String couponId, int position, GoodsGetCouponAdapter adapter) {
        // On success it marks the coupon's status as 1 locally, refreshes the sheet and refetches
        // the goods detail. On failure it toasts the server's message.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().receiveCoupon(couponId)
                        .compose(provider.bindToLifecycle())
                , new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(Object bean, String msg) {
                        ToastUtils.showShort("领取成功");
                        couponList.get(position).setStatus(1);
                        adapter.notifyDataSetChanged();
                        fetchGoodsDetail();
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    private void showShareDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_share, null);
        dialog.setContentView(view);
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both platform entries share a link card without a picture. ll_pic opens the
                // poster dialog, and ll_link copies share_url to the clipboard.
                shareMedia(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMedia(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSharePicDialog();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardHelper.copyText(goodsDetail.getShare_url());
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void shareMedia(SHARE_MEDIA media, boolean isWithPic, View container) {
        // With a picture, the given view is rendered to one bitmap, used as both image and thumb.
        // Without one, circle shares or an empty small_share_url get a web card for share_url.
        // Otherwise a mini-program card is built on share_url with small_share_url as its path.
        if (isWithPic) {
            Bitmap bitmap = ImageUtils.view2Bitmap(container);
            UMImage image = new UMImage(getActivity(), bitmap);
            UMImage thumb = new UMImage(getActivity(), bitmap);
            image.setThumb(thumb);
            new ShareAction(getActivity()).setPlatform(media)
                    .withMedia(image).share();
        } else {
            if (media == SHARE_MEDIA.WEIXIN_CIRCLE || TextUtils.isEmpty(goodsDetail.getSmall_share_url())) {
                UMWeb web = new UMWeb(goodsDetail.getShare_url());
                web.setTitle(goodsDetail.getShare_title());//标题
                web.setDescription(goodsDetail.getDescription());
                web.setThumb(new UMImage(getActivity(), goodsDetail.getShare_icon()));
                new ShareAction(getActivity()).setPlatform(media)
                        .withMedia(web).share();
            } else {
                UMMin min = new UMMin(goodsDetail.getShare_url());
                min.setThumb(new UMImage(getActivity(), goodsDetail.getShare_icon()));
                min.setTitle(goodsDetail.getShare_title());
                min.setDescription(goodsDetail.getDescription());
                min.setPath(goodsDetail.getSmall_share_url());
                min.setUserName("YOUR_MINI_PROGRAM_ID");
                new ShareAction(getActivity()).setPlatform(media)
                        .withMedia(min).share();
            }
        }
    }

    private void showSharePicDialog() {
        // The dialog is shown first, then its content and window are set. The later findViewById
        // calls on the dialog reach views inside dialogView.
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).show();
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_goods_pic, null);

        View container = dialogView.findViewById(R.id.cl_all);

        ImageView ivBg = dialogView.findViewById(R.id.iv_bg);
        ImageView ivGoods = dialogView.findViewById(R.id.iv_goods);
        ImageView ivQrcode = dialogView.findViewById(R.id.iv_qrcode);
        TextView tvGoods = dialogView.findViewById(R.id.tv_goods);
        TextView tvUnitPrice = dialogView.findViewById(R.id.tv_unit_price);
        TextView tvNum = dialogView.findViewById(R.id.tv_num);
        tvGoods.setText(goodsDetail.getTitle());
        tvNum.setText("已售：" + goodsDetail.getSales());
        SpanUtils.with(tvUnitPrice).append("¥")
                .setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(15.0F))
                .append(NumberFormatUtils.formatOptionalTwo(goodsDetail.getGroup_price()))
                .setBold().create();


        // Loaded as a bitmap so one download feeds both the goods picture and the background,
        // blurred by fastBlur with scale 0.1 and radius 5.
        com.bumptech.glide.Glide.with(this).asBitmap().load(goodsDetail.getThumb()).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(ivGoods) {

            @Override
            public void setResource(Bitmap resource) {
                ivGoods.setImageBitmap(resource);
                ivBg.setImageBitmap(ImageUtils.fastBlur(resource, 0.1f, 5.0f));
            }
        });
        // Encodes share_url as a QR code 65pt square off the main thread. A null result shows a
        // failure toast instead.
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... voids) {
                return cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(goodsDetail.getShare_url(), com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(65.0F));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Makes the poster dialog a transparent full-screen window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(lp);

        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMedia(SHARE_MEDIA.WEIXIN, true, container);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMedia(SHARE_MEDIA.WEIXIN_CIRCLE, true, container);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The poster is captured on the main thread, then saved on a single background
                // thread. The success toast appears only for a non-null Uri, and the dialog closes
                // at once since the bitmap is already taken.
                Bitmap bitmap = ImageUtils.view2Bitmap(container);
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

}
