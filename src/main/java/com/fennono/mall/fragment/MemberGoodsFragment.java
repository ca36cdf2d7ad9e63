/*
 * Shows a member-only goods detail page built from a GoodsDetailBean passed in through the
 * fragment arguments. onCreateView binds the views and sets up tabs, the scroll fade, the WebView
 * and the list adapters, in that order. It then fills the static fields from the bean and starts
 * separate requests for evaluations, recommendations, diaries, Q&A and banners; each success
 * callback fills its own list and adapter. The fields stock, buyLimit, quantity, optionId and
 * optionName are shared by the purchase checks, the spec picker dialog and the order screen it
 * opens. Lifecycle callbacks drive the optional top video player, and the share dialogs build
 * link, mini-program or poster shares from the same bean.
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
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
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
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import app.util.AppContextHolder;
import app.util.AppPrefs;
import app.util.DensityUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员界面----商品Fragment
 * */
public class MemberGoodsFragment extends BaseFragment {
    /**
     * Used as the log tag for the tab-scroll debug logs in setupTabs.
     */
    public static final String TAG = "GoodsDetailActivity";

    /**
     * Upper bound for quantity in the picker dialog. bindGoodsDetail sets it from getTotal, and a
     * spec selection caps it at that option's stock. When it is zero, checkBuy refuses to open the
     * picker.
     */
    private int buyLimit;
    /**
     * Cancelled and cleared in onDestroy when it has been set.
     */
    private CountDownTimer countDownTimer;
    //判断是否发送过消息
    private boolean messageSent;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.iv_more_top)
    ImageView ivMoreTop;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.ll_explain)
    LinearLayout llExplain;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.iv_diary_more)
    ImageView ivDiaryMore;
    @BindView(R.id.tv_diary_more)
    TextView tvDiaryMore;
    @BindView(R.id.tv_diary_num)
    TextView tvDiaryNum;
    @BindView(R.id.rv_diary)
    RecyclerView rvDiary;
    @BindView(R.id.tv_question_num)
    TextView tvQuestionNum;
    @BindView(R.id.tv_all_question)
    TextView tvAllQuestion;
    @BindView(R.id.rv_qa)
    RecyclerView rvQa;
    @BindView(R.id.tv_recommend_more)
    TextView tvRecommendMore;
    @BindView(R.id.iv_recommend_more)
    ImageView ivRecommendMore;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.cv_banner)
    CardView cvBanner;
    @BindView(R.id.tv_ask_tip)
    TextView tvAskTip;
    @BindView(R.id.tv_evaluate_more)
    TextView tvEvaluateMore;
    @BindView(R.id.iv_evaluate_more)
    ImageView ivEvaluateMore;
    @BindView(R.id.tv_evaluate_num)
    TextView tvEvaluateNum;
    @BindView(R.id.tv_evaluate_score)
    TextView tvEvaluateScore;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.ll_qa)
    LinearLayout llQa;
    @BindView(R.id.ll_diary)
    LinearLayout llDiary;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.ll_pay_deposit)
    LinearLayout llPayDeposit;
    @BindView(R.id.ll_pay_all)
    LinearLayout llPayAll;
    @BindView(R.id.tv_pay_deposit)
    TextView tvPayDeposit;
    @BindView(R.id.tv_pay_all)
    TextView tvPayAll;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.vp_top)
    ViewPager vpTop;
    @BindView(R.id.banner)
    BGABanner banner;

    /**
     * Source of every displayed value and of all extras sent to the order screen.
     * reloadGoodsDetail replaces it after a coupon is claimed, and later dialogs read the new
     * copy.
     */
    private GoodsDetailBean goodsDetail;
    /**
     * The same instance backs evaluateAdapter, so loadEvaluates must add into it rather than
     * replace it.
     */
    private List<GoodsCommentBean.DataBean> evaluateList;
    private GoodsCommentAdapter evaluateAdapter;
    private List<GoodsDetailBean.CouponBean> couponList;
    private GoodsCouponAdapter couponAdapter;
    private ArrayList<DiaryBean.DataBean> diaryList;
    private HotDiaryContentAdapter diaryAdapter;
    /**
     * loadQa swaps in a new list and a new adapter on every call, so this initial value is only a
     * placeholder.
     */
    private ArrayList<GoodsQABean.ItemsBean.DataBean> qaList = new ArrayList<>();
    private GoodsQAAdapter qaAdapter;
    private List<GoodsBean.DataBean> recommendList;
    private RecommendGoodsAdpater recommendAdapter;

    /**
     * Set to true in the player's onPrepared callback. Until then, onConfigurationChanged does not
     * forward anything to the player.
     */
    private boolean videoPrepared;
    /**
     * True between onPause and onResume, which stops configuration changes from reaching a player
     * that is paused.
     */
    private boolean paused;
    private OrientationUtils orientationUtils;
    /**
     * Created only when the bean carries a non-empty video URL; otherwise it stays null, and every
     * use checks for that.
     */
    public SampleCoverVideo videoPlayer;

    private WebView webView;
    /**
     * Starts as the bean's total and is then replaced by the selected option's stock. A value of
     * zero makes checkBuy show the sold-out toast.
     */
    private int stock;
    /**
     * Last Q&A response. The ask button opens the ask screen only once this has been filled by a
     * successful loadQa.
     */
    private GoodsQABean qaBean;
    /**
     * Unit count chosen in the picker, starting at 1. Because it is a field, a count set in one
     * picker dialog carries into the next one.
     */
    private int quantity = 1;
    /**
     * Page number sent to the comments request; in this code it is only ever read.
     */
    private int evaluatePage = 1;

    /**
     * Filled when a spec selection matches an option, and passed to the order screen. Without a
     * matching selection they stay null and 0.
     */
    private String optionName;
    private int optionId;

    /**
     * Android re-creates fragments through the no-argument constructor. goodsDetail is then read
     * back from the arguments that the other constructor set.
     */
    public MemberGoodsFragment() {
    }

    /**
     * Keeps the bean directly and also stores it as a Serializable under "bean". After re-creation
     * through the no-argument constructor, onCreateView can then read the bean back from that key.
     */
    public MemberGoodsFragment(GoodsDetailBean goodsDetailBean) {
        this.goodsDetail = goodsDetailBean;
        Bundle arguments = new Bundle();
        arguments.putSerializable("bean", goodsDetailBean);
        setArguments(arguments);
    }

    /**
     * Creates the lists and adapters for evaluations, coupons, diaries and recommendations. Each
     * adapter wraps the exact list that later callbacks add into, so those lists must never be
     * reassigned. This must run before bindGoodsDetail, which appends coupons to couponList.
     */
    @Override
    public void initAdapter() {
        evaluateList = new ArrayList<>();
        evaluateAdapter = new GoodsCommentAdapter(evaluateList);
        rvEvaluate.setAdapter(evaluateAdapter);
        evaluateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the evaluation detail screen with the id of the tapped comment.
                ARouter.getInstance().build("/mylike_mall/GoodsEvaluateDetailActivity")
                        .withInt("id", evaluateList.get(position).getId())
                        .navigation();
            }
        });

        couponList = new ArrayList<>();
        couponAdapter = new GoodsCouponAdapter(R.layout.item_goods_coupon, couponList);
        rvCoupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any coupon row opens the full claim dialog; the tapped position is not used.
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
                // Sends the diary's book id, not the entry's own id, to the diary book screen.
                ARouter.getInstance().build("/mylike_mall/DiaryBookDetailActivity").withInt("id", diaryList.get(position).getBook_id()).navigation();
            }
        });

        recommendList = new ArrayList<>();
        recommendAdapter = new RecommendGoodsAdpater(R.layout.item_recommend_goods2, recommendList);
        recommendAdapter.setStyle(18);
        rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NavigationHelper.openGoodsDetail(recommendList.get(position).getId());
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Fades the top bar in as the page scrolls down.
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha comes from comparing scrollY with the pixel size of 120dp. At scrollY 0
                // the result is 0, which is the case the branch below treats specially.
                float alpha = BigDecimalUtils.divideFloat(scrollY, DensityUtils.dpToPx(120));
                llTop.setAlpha(alpha);
                // At exactly zero the bar becomes INVISIBLE rather than a fully transparent
                // VISIBLE view. An invisible view also no longer receives touches.
                if (alpha == 0.0f) {
                    llTop.setVisibility(View.INVISIBLE);
                } else {
                    llTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Forwards rotation to the player only when all three hold: the video is prepared, the
     * fragment is not paused, and a player exists.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoPrepared) {
            if (!paused) {
                if (videoPlayer != null) {
                    videoPlayer.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
                }
            }
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires arguments holding a "bean" entry. The bean is read again on every view
        // creation, so both constructors end in the same state.
        goodsDetail = (GoodsDetailBean) getArguments().getSerializable("bean");
        View view = inflater.inflate(R.layout.fragment_member_goods_detail, container, false);
        ButterKnife.bind(this, view); // 初始化ButterKnife
        // Registered here and unregistered in onDestroy. While registered, each RefreshQaEvent
        // reloads the Q&A block.
        EventBus.getDefault().register(this);

        // Order matters: setupWebView must run before bindGoodsDetail, which loads HTML into
        // webView. initAdapter must also run before it, because coupons are added into couponList.
        setupTabs();
        initListener();
        setupWebView(); // 设置 WebView
        initAdapter();
        bindGoodsDetail();
        // Requires a stored "uniacid_bean" JSON, because getName is called on the parsed result.
        // Evaluations are fetched only when the city name contains 西安; otherwise the evaluation
        // list stays empty.
        UniacidBean uniacidBean = new Gson().fromJson(AppPrefs.getString("uniacid_bean"), UniacidBean.class);
        if (uniacidBean.getName().contains("西安")) {
            loadEvaluates();
        }
        // These requests run independently, and their callbacks can finish in any order. Each one
        // touches only its own section.
        loadRecommends();
        loadDiaries();
        loadQa();
        loadBanners();
        return view;
    }
    /**
     * Unregisters from EventBus, releases the player when one was built, detaches orientation
     * listening and stops the timer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Release runs whenever the player was built.
        if (orientationUtils != null) {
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

    /**
     * Delivered on the main thread, because loadQa rebuilds the adapter and touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshQaEvent event) {
        loadQa();
    }

    /**
     * Pauses playback before super.onPause, then marks the fragment paused so configuration
     * changes are ignored.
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
     * Resumes playback, then clears paused so configuration changes reach the player again.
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
     * A single handler for all bound click targets, dispatching on view id. Both back buttons
     * close the host activity, and both more buttons open the share sheet.
     */
    @OnClick({R.id.iv_back, R.id.iv_more, R.id.tv_ask, R.id.iv_back_top, R.id.iv_more_top, R.id.ll_explain,
            R.id.tv_diary_more, R.id.tv_all_question, R.id.tv_recommend_more, R.id.tv_evaluate_more, R.id.ll_pay_deposit,
            R.id.ll_pay_all, R.id.tv_message
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_top:
                getActivity().finish();
                break;
            case R.id.iv_more:
            case R.id.iv_more_top:
                showShareDialog();
                break;
            case R.id.tv_ask:
                // Does nothing until loadQa has succeeded at least once.
                if (qaBean != null) {
                    ARouter.getInstance().build("/mylike_mall/AskActivity").withSerializable("bean", qaBean).navigation();
                }
                break;
            case R.id.ll_explain:
                if (goodsDetail != null) {
                    // Shows the service explanation dialog with the bean's title and description.
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setView(R.layout.dialog_explain);
                    // Views are looked up after show(), because an AlertDialog installs its
                    // content only when it is shown; before that, findViewById would return null.
                    AlertDialog dialog = alert.show();
                    TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
                    TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
                    tvTitle.setText(goodsDetail.getService_explain_title());
                    tvContent.setText(goodsDetail.getService_explain_desc());
                    dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();  // 显示弹窗
                    // The width is applied after showing, so the 295dp value overrides the
                    // window's default width. The transparent background lets the layout's own
                    // shape show.
                    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                    layoutParams.width = DensityUtils.dpToPx(295);
                    dialog.getWindow().setAttributes(layoutParams);

                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                }
                break;
            case R.id.tv_diary_more:
                ARouter.getInstance().build("/mylike_mall/DiaryHomeActivity").navigation();
                break;
            case R.id.tv_all_question:
                // Both the question list and the evaluation list screens receive the goods id.
                ARouter.getInstance().build("/mylike_mall/QuestionAnswerActivity").withInt("id", goodsDetail.getId()).navigation();
                break;
            case R.id.tv_recommend_more:
                ARouter.getInstance().build("/mylike_mall/AllMedicalGoodsActivity").navigation();
                break;
            case R.id.tv_evaluate_more:
                ARouter.getInstance().build("/mylike_mall/GoodsEvaluateActivity").withInt("id", goodsDetail.getId()).navigation();
                break;
            case R.id.ll_pay_deposit:
                // Type 0 is the deposit path, priced at new_price alone. Type 1 is the full path,
                // priced by combining productprice and new_price. The type later reaches the order
                // screen as "all".
                checkBuy(0);
                break;
            case R.id.ll_pay_all:
                checkBuy(1);
                break;
            case R.id.tv_message:
                // Sends the goods card with id, thumbnail, title and new_price.
                sendGoodsMessage(goodsDetail.getId(), goodsDetail.getThumb(), goodsDetail.getTitle(), goodsDetail.getNew_price());
                break;
        }
    }
    //发送商品消息至客服
    public void sendGoodsMessage(int id,String pic,String name,String price) {
        // Only the first call on a fragment instance sends the goods card. Later calls open the
        // chat without resending, because messageSent stays true.
        if (!messageSent) {
            NavigationHelper.sendGoodsToCustomer(id, pic, name, price);
            messageSent = true;
        } else {
            NavigationHelper.openCustomerChat();
        }

    }
    /**
     * Stock is checked before the limit, so a sold-out item always shows the sold-out toast. Both
     * values may still hold the option chosen in an earlier picker dialog.
     */
    private void checkBuy(int type) {
        if (stock == 0) {
            ToastUtils.showShort("该商品已卖完");
            return;
        }
        if (buyLimit == 0) {
            ToastUtils.showShort("您已超过可购买次数");
            return;
        }
        showPickDialog(type);
    }

    private void loadBanners() {
        // Ties the request to the fragment lifecycle through provider. Errors are ignored, so the
        // banner card keeps its layout state.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBanners(123, null)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<PicBean>() {

                    @Override
                    public void onHandleSuccess(PicBean picBean, String msg) {
                        setupBanners(picBean.getData());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    private void loadEvaluates() {
        // Appends one page of comments. If the page is empty, the more links and the list are
        // hidden, while the header still shows the total, for example 评价(0).
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsComments(goodsDetail.getId(), evaluatePage)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<GoodsCommentBean>() {

                    @Override
                    public void onHandleSuccess(GoodsCommentBean goodsCommentBean, String msg) {
                        evaluateList.addAll(goodsCommentBean.getData());
                        evaluateAdapter.notifyDataSetChanged();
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
     * On success, marks the coupon at position as claimed (status 1) in couponList. The dialog
     * adapter and couponAdapter share that list, but only the dialog adapter is notified here. The
     * bean is then reloaded so the order screen gets fresh coupon data. Errors show the server
     * message.
     */
    private void receiveCoupon(String id, int position, GoodsGetCouponAdapter adapter) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().receiveCoupon(id)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {

                    @Override
                    public void onHandleSuccess(Object o, String msg) {
                        ToastUtils.showShort("领取成功");
                        couponList.get(position).setStatus(1);
                        adapter.notifyDataSetChanged();
                        reloadGoodsDetail();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void loadDiaries() {
        // Requests page 1 for this goods but shows only its first entry. For example, 5 diaries
        // give one row and the header 相关日记(5). An empty page hides the more links.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getDiaryBooks(null, null, goodsDetail.getId(), 1)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<DiaryBean>() {

                    @Override
                    public void onHandleSuccess(DiaryBean diaryBean, String msg) {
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
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Only goodsDetail is replaced. The views, stock and buyLimit keep the values set by
     * bindGoodsDetail. The loading indicator is dismissed on both success and error.
     */
    private void reloadGoodsDetail() {
        showLoading();
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsDetail(goodsDetail.getId())
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<GoodsDetailBean>() {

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
     * Builds the detail WebView with the application context and adds it into flContainer at full
     * width and wrap-content height. Inner scrolling is turned off so the outer NestedScrollView
     * scrolls the whole page.
     */
    private void setupWebView() {
        webView = new WebView(AppContextHolder.getContext());
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        flContainer.addView(webView);
        webView.setScrollContainer(false);
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings ws = webView.getSettings();
        // File URLs and file access are both turned off; the page content arrives as a string
        // through loadDataWithBaseURL.
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);
        // Single-column layout, together with wide viewport and overview mode, fits the HTML to
        // the screen width, and zoom is disabled.
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setSupportZoom(false);
        ws.setBuiltInZoomControls(false);
        ws.setUseWideViewPort(true);
        ws.setSupportMultipleWindows(false);
        ws.setLoadWithOverviewMode(true);
        ws.setAppCacheEnabled(false);
        ws.setSavePassword(false);
        // Prefers cached resources and goes to the network only when nothing is cached.
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ws.setDomStorageEnabled(true);
        // JavaScript and DOM storage are enabled for the goods detail HTML.
        ws.setJavaScriptEnabled(true);
        ws.setGeolocationEnabled(true);
        ws.setAppCacheMaxSize(Long.MAX_VALUE);
        // The cache, database and geolocation stores each get a private directory under the
        // activity.
        ws.setAppCachePath(getActivity().getDir("appcache", Context.MODE_PRIVATE).getPath());
        ws.setDatabasePath(getActivity().getDir("databases", Context.MODE_PRIVATE).getPath());
        ws.setGeolocationDatabasePath(getActivity().getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        ws.setPluginState(WebSettings.PluginState.ON_DEMAND);
        ws.setAllowFileAccess(false);
        ws.setSavePassword(false);
        // The check is strictly greater than 21, so the mode is only set from API 22 up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ws.setBlockNetworkImage(false);
    }


    /**
     * Returns early on a null bean, leaving the layout defaults in place. Otherwise it fills
     * prices, top media, title, sales, HTML, limits and coupons.
     */
    private void bindGoodsDetail() {
        if (goodsDetail == null) return;
        tvExplain.setText(goodsDetail.getService_explain_title());
        tvExplain.setText(goodsDetail.getService_explain_title());
        int verify = goodsDetail.getIsverify();
        // A hidden price masks all four price texts with asterisks.
        if (goodsDetail.getIs_hidden_price() == 1) {
            tvUnitPrice.setText("****");
            tvOriginalPrice.setText("会员专享价：¥****");
            tvPayDeposit.setText("¥****");
            tvPayAll.setText("¥****");
        } else {
            // When verify is 2, the unit price is new_price alone. Any other value combines
            // new_price with expresses_price through addText, so for example 99 and 10 would show
            // as 109 before formatting.
            if (verify == 2) {
                tvUnitPrice.setText(NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price()));
            } else {
                tvUnitPrice.setText(NumberFormatUtils.formatOptionalTwo(BigDecimalUtils.addText(goodsDetail.getNew_price(), goodsDetail.getExpresses_price())));
            }
            // The label and the pay-all button combine productprice with new_price, while
            // pay-deposit shows new_price alone. For example, 200 and 50 give 250 for pay-all and
            // 50 for the deposit.
            tvOriginalPrice.setText("会员专享价：¥" + NumberFormatUtils.formatOptionalTwo(BigDecimalUtils.addText(goodsDetail.getProductprice(), goodsDetail.getNew_price())));
            tvPayDeposit.setText("¥" + NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price()));
            tvPayAll.setText("¥" + NumberFormatUtils.formatOptionalTwo(BigDecimalUtils.addText(goodsDetail.getProductprice(), goodsDetail.getNew_price())));
        }
        setupTopMedia(goodsDetail.getVideo(), goodsDetail.getThumb_url());
        UniacidBean uniacidBean = new Gson().fromJson(AppPrefs.getString("uniacid_bean"), UniacidBean.class);
        tvGoods.setText(goodsDetail.getTitle());
        // Removes 市 from the city name before appending the sales count. For example, 西安市 with 12
        // sales reads 西安·已购买 12.
        tvAmount.setText(uniacidBean.getName().replace("市", "") + "·已购买 " + goodsDetail.getSales());
        // The per-user maximum is only displayed here.
        tvMaxNum.setText(goodsDetail.getUsermaxbuy() + "");

        // Wraps the content in buildHtml and loads it with a fixed base URL, so relative links
        // inside the content resolve against that URL.
        webView.loadDataWithBaseURL("https://app.shop.example/", buildHtml(goodsDetail.getContent()), "text/html", "utf-8", null);
        // Stock and buyLimit both start from the bean's total; a later spec selection narrows
        // them.
        buyLimit = goodsDetail.getTotal();
        stock = goodsDetail.getTotal();
        if (stock < buyLimit) {
            buyLimit = stock;
        }
        // getCoupon must not be null. The coupons are appended, so calling this method a second
        // time would list them twice.
        if (goodsDetail.getCoupon().size() > 0) {
            llCoupon.setVisibility(View.VISIBLE);
            couponList.addAll(goodsDetail.getCoupon());
            couponAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The viewport meta sizes the page to the device width and blocks user scaling. The img rule
     * scales wide images down to the container width while keeping their aspect ratio. The content
     * is inserted unchanged.
     */
    private String buildHtml(String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
                + content + "</body></html>";
    }

    /**
     * ButterKnife binds these fields wherever they are declared; bind() in onCreateView fills them
     * together with the others.
     */
    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.tv_max_num)
    TextView tvMaxNum;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.tv_recommend_activity)
    TextView tvRecommendActivity;

    /**
     * Every call builds a new list and a new adapter. Because of this, a refresh triggered by
     * RefreshQaEvent replaces the rows instead of adding more.
     */
    private void loadQa() {
        qaList = new ArrayList<>();
        qaAdapter = new GoodsQAAdapter(R.layout.item_goods_qa, qaList);
        rvQa.setAdapter(qaAdapter);
        qaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/mylike_mall/QuestionAnswerDetailActivity")
                        .withInt("id", qaList.get(position).getId())
                        .navigation();
            }
        });

        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsQAs(goodsDetail.getId(), 1)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<GoodsQABean>() {

                    @Override
                    public void onHandleSuccess(GoodsQABean goodsQABean, String msg) {
                        qaBean = goodsQABean;
                        // The header shows the total, and the ask button and tip appear only when
                        // there are no questions at all.
                        tvQuestionNum.setText(String.format("问答(%d)", goodsQABean.getItems().getTotal()));
                        if (goodsQABean.getItems().getTotal() == 0) {
                            tvAsk.setVisibility(View.VISIBLE);
                            tvAskTip.setVisibility(View.VISIBLE);
                        } else {
                            tvAsk.setVisibility(View.GONE);
                            tvAskTip.setVisibility(View.GONE);
                        }
                        // At most two Q&A rows are shown. For example, 5 items keep the first 2,
                        // and the header reads 问答(5).
                        if (goodsQABean.getItems().getData().size() > 2) {
                            qaList.addAll(goodsQABean.getItems().getData().subList(0, 2));
                        } else {
                            qaList.addAll(goodsQABean.getItems().getData());
                        }
                        qaAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed request hides the whole Q&A section.
                        llQa.setVisibility(View.GONE);
                    }
                });
    }

    private void loadRecommends() {
        // Appends the recommended goods; an empty result hides only the more links.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getRecommendGoods(goodsDetail.getId())
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<List<GoodsBean.DataBean>>() {

                    @Override
                    public void onHandleSuccess(List<GoodsBean.DataBean> dataBeans, String msg) {
                        if (dataBeans.size() == 0) {
                            tvRecommendMore.setVisibility(View.GONE);
                            ivRecommendMore.setVisibility(View.GONE);
                        } else {
                            tvRecommendMore.setVisibility(View.VISIBLE);
                            ivRecommendMore.setVisibility(View.VISIBLE);
                        }
                        recommendList.addAll(dataBeans);
                        recommendAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Adds four fixed tabs. Selecting one scrolls to the matching section's top minus 95dp. The
     * work is posted so it runs after layout, when getTop holds real values. Reselecting the
     * current tab does nothing.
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
                    //滚动至商品
                    nsv.post(new Runnable() {
                        @Override
                        public void run() {
                            nsv.fullScroll(View.FOCUS_UP);
                        }
                    });

                } else if (tab.getPosition() == 1) {
                    //滚动至评价
                    nsv.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "tvEvaluateNum: " + llEvaluate.getTop());
                            // For example, a section top of 1500px at density 3 scrolls to 1500 −
                            // 285 = 1215.
                            nsv.smoothScrollTo(0, llEvaluate.getTop() - DensityUtils.dpToPx(95));
                        }
                    });

                } else if (tab.getPosition() == 2) {
                    //滚动至详情
                    nsv.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "tvRecommendActivity: " + (tvGoodsDetail.getTop() - DensityUtils.dpToPx(95)));
                            nsv.smoothScrollTo(0, tvGoodsDetail.getTop() - DensityUtils.dpToPx(95));
                        }
                    });

                } else if (tab.getPosition() == 3) {
                    //滚动至推荐
                    nsv.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "tvRecommendActivity: " + (llRecommend.getTop() - DensityUtils.dpToPx(95)));
                            nsv.smoothScrollTo(0, llRecommend.getTop() - DensityUtils.dpToPx(95));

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

    /**
     * Builds the top pager's pages. If a video URL exists, the player comes first, followed by one
     * ImageView per image URL. With neither, the pager has no pages.
     */
    private void setupTopMedia(String video, List<String> images) {
        List<View> views = new ArrayList<>();
        if (!TextUtils.isEmpty(video)) {
            videoPlayer = new SampleCoverVideo(getActivity());
            videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
            videoPlayer.getFullscreenButton().setVisibility(View.INVISIBLE);
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide's frame option takes microseconds, so the thumbnail is the frame at one
            // second.
            Glide.with(AppContextHolder.getContext()).load(video).apply(new RequestOptions().frame(1 * 1000 * 1000).centerCrop()).into(imageView);

            orientationUtils = new OrientationUtils(getActivity(), videoPlayer);
            //初始化不打开外部的旋转
            orientationUtils.setEnable(false);

            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            // The thumbnail view is set as the player's cover. Playback with caching is enabled,
            // and automatic rotation stays off.
            gsyVideoOption.setThumbImageView(imageView)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(video)
                    .setCacheWithPlay(true)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            //开始播放了才能旋转和全屏
                            orientationUtils.setEnable(true);
                            // videoPrepared gates configuration forwarding.
                            videoPrepared = true;
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            // Returns the screen to portrait when the player leaves fullscreen.
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }
                    }).setLockClickListener(new LockClickListener() {
                        @Override
                        public void onClick(View view, boolean lock) {
                            if (orientationUtils != null) {
                                //配合onConfigurationChanged
                                orientationUtils.setEnable(!lock);
                            }
                        }
                    }).build(videoPlayer);
            //设置全屏按键功能
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Lets orientationUtils handle the rotation before the player switches to
                    // window fullscreen.
                    orientationUtils.resolveByClick();
                    videoPlayer.startWindowFullscreen(getActivity(), true, true);
                }
            });
            views.add(videoPlayer);
        }
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                ImageView imageView = new ImageView(getActivity());
                Glide.with(this).load(images.get(i)).into(imageView);
                views.add(imageView);
            }
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(views);
        vpTop.setAdapter(adapter);
        vpTop.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator updates only while pages scroll, so it starts as whatever the
                // layout shows. For example, index 1 of 3 pages reads 2/3.
                SpanUtils.with(tvIndicator).append((position + 1) + "/").append("" + views.size()).create();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupBanners(List<PicBean.DataBean> data) {
        // An empty or null list hides the whole banner card.
        if (data == null || data.size() <= 0) {
            cvBanner.setVisibility(View.GONE);
            return;
        }
        //只有1个时不自动轮播
        if (data.size() == 1) {
            banner.setAutoPlayAble(false);
        }
        cvBanner.setVisibility(View.VISIBLE);
        // BGABanner takes parallel image and title lists, so each image gets an empty title and
        // both lists have the same size.
        ArrayList<String> imgList = new ArrayList<>();
        ArrayList<String> titleList = new ArrayList<>();
        for (PicBean.DataBean temp : data) {
            imgList.add(temp.getImg());
            titleList.add("");
        }
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {

            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(MainApplication.getInstance()).load(model).into(itemView);
            }
        });
        banner.setData(imgList, titleList);
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // Maps the clicked position back to its banner entry and navigates by that entry's
                // turn type, value, tag and name.
                NavigationHelper.navigateByType(data.get(position).getTurn_type(), data.get(position).getValue(),
                        data.get(position).getTag(), data.get(position).getName());
            }
        });
    }

    //分享给好友
    private void shareTo(SHARE_MEDIA platform, boolean isPic, View view) {
        // For an image share, a bitmap of the given view is used both as the image and as its
        // thumbnail.
        if (isPic) {
            Bitmap bitmap = ImageUtils.view2Bitmap(view);
            UMImage image = new UMImage(getActivity(), bitmap);
            UMImage thumb = new UMImage(getActivity(), bitmap);//缩略图
            image.setThumb(thumb);
            new ShareAction(getActivity())
                    .setPlatform(platform)
                    .withMedia(image)
                    .share();
        } else {
            // Every platform except moments gets a mini-program card when a small_share_url
            // exists. Otherwise a plain web link is shared, using the same title, description and
            // icon.
            if (platform != SHARE_MEDIA.WEIXIN_CIRCLE && !TextUtils.isEmpty(goodsDetail.getSmall_share_url())) {
                UMMin umMin = new UMMin(goodsDetail.getShare_url());//兼容低版本的网页链接
                umMin.setThumb(new UMImage(getActivity(), goodsDetail.getShare_icon()));
                // 标题
                umMin.setTitle(goodsDetail.getShare_title());
                // 描述
                umMin.setDescription(goodsDetail.getDescription());
                // 小程序页面路径
                umMin.setPath(goodsDetail.getSmall_share_url());
                // 小程序原始id,在微信平台查询
                umMin.setUserName("MINI_PROGRAM_ORIGINAL_ID");
                new ShareAction(getActivity())
                        .setPlatform(platform)
                        .withMedia(umMin)
                        .share();
            } else {
                UMWeb web = new UMWeb(goodsDetail.getShare_url());
                web.setTitle(goodsDetail.getShare_title());//标题
                web.setDescription(goodsDetail.getDescription());//描述
                web.setThumb(new UMImage(getActivity(), goodsDetail.getShare_icon()));  //缩略图

                new ShareAction(getActivity())
                        .setPlatform(platform)//传入平台
                        .withMedia(web)//分享内容
                        .share();
            }
        }
    }

    //购买
    private void showPickDialog(int type) {
        // Bottom-sheet picker: it shows price and stock, lets the user choose a spec and a
        // quantity, and then opens the order screen.
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pick_goods, null);
        dialog.setContentView(dialogView);
        View parent = (View) dialogView.getParent();
        // Clears the sheet container's background so the layout's own corners show.
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        TextView tvNum = dialog.findViewById(R.id.tv_num);

        TextView tvLeftNum = dialog.findViewById(R.id.tv_left_num);
        TextView tvPrice = dialog.findViewById(R.id.tv_price);
        // Type 1 shows the combined productprice and new_price; type 0 shows new_price.
        if (type == 1) {
            tvPrice.setText(NumberFormatUtils.formatOptionalTwo(BigDecimalUtils.addText(goodsDetail.getProductprice(), goodsDetail.getNew_price())));
        } else {
            tvPrice.setText(NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price()));
        }
        tvLeftNum.setText("库存：" + goodsDetail.getTotal());
        ImageView ivAdd = dialog.findViewById(R.id.iv_add);
        View vAdd = dialog.findViewById(R.id.v_add);
        View vSub = dialog.findViewById(R.id.v_subtract);
        ImageView ivSub = dialog.findViewById(R.id.iv_subtract);
        ImageView ivGoods = dialog.findViewById(R.id.iv_goods);
        // Center-crops the goods image and then rounds all corners by 20dp. The same
        // transformation is reused when an option changes the image.
        MultiTransformation<Bitmap> optionalMultiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dpToPx(20), 0, RoundedCornersTransformation.CornerType.ALL));
        Glide.with(this).load(goodsDetail.getThumb()).apply(RequestOptions.bitmapTransform(optionalMultiTransformation)).into(ivGoods);
        RecyclerView rv = dialog.findViewById(R.id.rv_one);
        // Without options the spec list is hidden, but its adapter is still built from getSpec.
        if (goodsDetail.getHasoption() == 0) {
            rv.setVisibility(View.GONE);
        }
        GoodsConditionAdapter adapter = new GoodsConditionAdapter(R.layout.item_goods_condition, goodsDetail.getSpec(), getActivity());
        rv.setAdapter(adapter);
        dialog.findViewById(R.id.tv_operate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When options exist, every spec row must be selected; the first unselected one is
                // named in a toast. For example, with specs 颜色 and 尺寸 and only the first chosen,
                // the toast reads 请选择尺寸.
                if (goodsDetail.getHasoption() == 1) {
                    SparseBooleanArray selectedStates = adapter.getSelectedStates();
                    for (int i = 0; i < goodsDetail.getSpec().size(); i++) {
                        if (!selectedStates.get(i)) {
                            ToastUtils.showShort("请选择" + goodsDetail.getSpec().get(i).getTitle());
                            return;
                        }
                    }
                }
                // The order screen gets the whole bean, the quantity, the option, the pay type,
                // and the price string exactly as tvPrice currently shows it, which may be an
                // option's market price.
                ARouter.getInstance().build("/mylike_mall/ConfirmOrderActivity")
                        .withSerializable("bean", goodsDetail)
                        .withInt("num",quantity)
                        .withInt("goods_id", goodsDetail.getId())
                        .withString("goods_pic", goodsDetail.getThumb())
                        .withString("goods_title", goodsDetail.getTitle())
                        .withParcelableArrayList("coupon", goodsDetail.getCoupondata())
                        .withParcelableArrayList("unavailable_coupon", goodsDetail.getUnavailable_coupon())
                        .withInt("option_id", optionId)
                        .withString("option_name", optionName)
                        .withInt("post", goodsDetail.getIsverify())
                        .withInt("all", type)
                        .withString("price", tvPrice.getText().toString())
                        .withString("express_price", goodsDetail.getExpresses_price())
                        .navigation();
                dialog.dismiss();
            }
        });
        List<GoodsDetailBean.OptionsBean> options = goodsDetail.getOptions();
        adapter.setListener(new GoodsConditionAdapter.SpecSelectListener() {
            @Override
            public void onSelected(String str) {
                // Finds the option whose specs string equals the selection. It sets stock to that
                // option's stock and buyLimit to the smaller of total and stock, then clamps
                // quantity. For example, total 10, stock 3 and quantity 5 give buyLimit 3 and
                // quantity 3, with add disabled. Only the first match is applied.
                for (int i = 0; i < options.size(); i++) {
                    if (TextUtils.equals(options.get(i).getSpecs(), str)) {
                        stock = options.get(i).getStock();
                        buyLimit = goodsDetail.getTotal();
                        if (stock < buyLimit) {
                            buyLimit = stock;
                        }
                        if (quantity < 1 && stock > 0) {
                            quantity = 1;
                            tvNum.setText("1");
                        }
                        if (quantity >= stock) {
                            quantity = buyLimit = stock;
                            tvNum.setText(String.valueOf(buyLimit));
                            ivAdd.setEnabled(false);
                            vAdd.setEnabled(false);
                        }
                        if (quantity <= 1) {
                            ivSub.setEnabled(false);
                            vSub.setEnabled(false);
                        }
                        tvPrice.setText(NumberFormatUtils.formatOptionalTwo(options.get(i).getMarketprice()));
                        tvLeftNum.setText("库存：" + stock);
                        optionId = options.get(i).getId();
                        optionName = options.get(i).getTitle();
                        Glide.with(AppContextHolder.getContext()).load(options.get(i).getThumb()).apply(RequestOptions.bitmapTransform(optionalMultiTransformation)).into(ivGoods);
                        break;
                    }
                }
            }
        });
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        vAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //大于等于购买上限
                quantity++;

                if (quantity >= buyLimit) {
                    quantity = buyLimit;
                    tvNum.setText(String.valueOf(buyLimit));
                    ivAdd.setEnabled(false);
                    vAdd.setEnabled(false);
                } else {
                    tvNum.setText(quantity + "");
                }
                ivSub.setEnabled(true);
                vSub.setEnabled(true);
            }
        });
        vAdd.setEnabled(false);
        ivAdd.setEnabled(false);
        vSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at 1, which disables subtract. Any decrease re-enables add.
                quantity--;
                if (quantity <= 1) {
                    quantity = 1;
                    tvNum.setText("1");
                    ivSub.setEnabled(false);
                    vSub.setEnabled(false);
                } else {
                    tvNum.setText(quantity + "");
                }
                ivAdd.setEnabled(true);
                vAdd.setEnabled(true);
            }
        });
        if (buyLimit <= 1) {
            ivAdd.setEnabled(false);
            vAdd.setEnabled(false);
        }
        ivSub.setEnabled(false);
        vSub.setEnabled(false);
        // measure(0, 0) measures with unspecified specs, so the peek height equals the content
        // height and the sheet opens showing the whole picker.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parent);
        dialogView.measure(0, 0);
        behavior.setPeekHeight(dialogView.getMeasuredHeight());
        dialog.show();
    }

    //使用BottomSheetDialog显示优惠券
    private void showCouponDialog() {
        // The dialog adapter wraps the same couponList, so a status set by receiveCoupon shows in
        // the dialog's rows.
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.dialog_bottom_coupon);
        RecyclerView rv = dialog.findViewById(R.id.rv_coupon);
        GoodsGetCouponAdapter adapter = new GoodsGetCouponAdapter(R.layout.item_get_coupon, couponList);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int position) {
                // A child click inside a row claims the coupon at that position.
                receiveCoupon(couponList.get(position).getId(), position, adapter);
            }
        });
        dialog.show();
    }

    private void showShareDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share, null);
        dialog.setContentView(dialogView);
        // Offers four actions: two link shares, a poster dialog, and copying share_url to the
        // clipboard.
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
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
                ClipboardHelper.copyText(goodsDetail.getShare_url());
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showSharePicDialog() {
        // The dialog is shown first and its content set afterwards. The poster shows the title,
        // sales, new_price, the goods image, a blurred copy of that image as the background, and a
        // QR code for share_url.
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).show();
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_goods_pic, null);
        View clipView = dialogView.findViewById(R.id.cl_all);
        ImageView ivBg = dialogView.findViewById(R.id.iv_bg);
        ImageView ivGoods = dialogView.findViewById(R.id.iv_goods);
        ImageView ivQrcode = dialogView.findViewById(R.id.iv_qrcode);
        TextView tvGoodsTitle = dialogView.findViewById(R.id.tv_goods);
        TextView tvPrice = dialogView.findViewById(R.id.tv_unit_price);
        TextView tvSales = dialogView.findViewById(R.id.tv_num);
        tvGoodsTitle.setText(goodsDetail.getTitle());
        tvSales.setText("已售：" + goodsDetail.getSales());
        SpanUtils.with(tvPrice).append("¥").setFontSize(DensityUtils.dpToPx(15)).append(NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price())).setBold().create();

        //加载图片
        Glide.with(this).asBitmap().load(goodsDetail.getThumb()).into(new BitmapImageViewTarget(ivGoods) {
            @Override
            public void setResource(Bitmap resource) {
                ivGoods.setImageBitmap(resource);
                // The background is a downscaled blur of the same bitmap as the goods image.
                ivBg.setImageBitmap(ImageUtils.fastBlur(resource, 0.1f, 5));
            }
        });
        // The QR code for share_url is encoded off the main thread at 65dp. A null result shows a
        // failure toast instead of an image.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... voids) {
                return QRCodeEncoder.syncEncodeQRCode(goodsDetail.getShare_url(), DensityUtils.dpToPx(65));
            }

            @Override
            public void onPostExecute(Bitmap result) {
                if (result != null) {
                    ivQrcode.setImageBitmap(result);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();

        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Makes the poster window transparent and full screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Assigns the flags instead of adding to them, so any flags already on the attributes are
        // replaced by these two.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(layoutParams);
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN, true, clipView);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE, true, clipView);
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
                // Captures the poster bitmap on the main thread before the background save. The
                // success toast appears only when a Uri comes back.
                Bitmap bitmap = ImageUtils.view2Bitmap(clipView);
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
