/*
 * Shows the detail page of a deposit-sale product: a top pager of video and images, prices split
 * into a deposit and a balance, an optional flash-sale countdown, a scrolling HTML description,
 * and sections for reviews, coupons, diaries, Q&A and recommended goods. The page is built from a
 * GoodsDetailBean handed to the constructor; onViewCreated does nothing without it, then fills the
 * views and starts one request per section. The pay buttons pass through checkPurchase into a
 * bottom-sheet picker that sends the chosen quantity, option and price to the order page. The
 * fields stock, purchaseLimit, quantity, optionId and optionName are shared by the picker, its
 * listeners and the order page, and they keep their values between openings of the picker.
 */
package com.fennono.mall.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for one deposit product; every section reads the single goodsDetail bean, and the
 * sections only fill in after onCreateView has bound the views.
 */
public class DepositGoodsFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.banner)
    public BGABanner banner;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.tv_indicator)
    public TextView tvIndicator;
    @BindView(R.id.vp_top)
    public ViewPager vpTop;
    @BindView(R.id.cv_banner)
    public CardView cvBanner;
    @BindView(R.id.tv_explain)
    public TextView tvExplain;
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
    @BindView(R.id.ll_seckill)
    public LinearLayout llSeckill;
    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;
    @BindView(R.id.tv_original_price)
    public TextView tvOriginalPrice;
    @BindView(R.id.tv_deposit)
    public TextView tvDeposit;
    @BindView(R.id.tv_left_money)
    public TextView tvLeftMoney;
    @BindView(R.id.tv_pay_deposit)
    public TextView tvPayDeposit;
    @BindView(R.id.tv_pay_all)
    public TextView tvPayAll;
    @BindView(R.id.nsv)
    public NestedScrollView nsv;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.iv_back_top)
    public ImageView ivBackTop;
    @BindView(R.id.iv_more_top)
    public ImageView ivMoreTop;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.tv_evaluate_score)
    public TextView tvEvaluateScore;
    @BindView(R.id.tv_evaluate_num)
    public TextView tvEvaluateNum;
    @BindView(R.id.tv_evaluate_more)
    public TextView tvEvaluateMore;
    @BindView(R.id.rv_evaluate)
    public RecyclerView rvEvaluate;
    @BindView(R.id.iv_evaluate_more)
    public ImageView ivEvaluateMore;
    @BindView(R.id.tv_max_num)
    public TextView tvMaxNum;
    @BindView(R.id.rv_coupon)
    public RecyclerView rvCoupon;
    @BindView(R.id.tv_diary_num)
    public TextView tvDiaryNum;
    @BindView(R.id.tv_diary_more)
    public TextView tvDiaryMore;
    @BindView(R.id.rv_diary)
    public RecyclerView rvDiary;
    @BindView(R.id.iv_diary_more)
    public ImageView ivDiaryMore;
    @BindView(R.id.tv_goods_detail)
    public TextView tvGoodsDetail;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.tv_question_num)
    public TextView tvQuestionNum;
    @BindView(R.id.tv_ask)
    public TextView tvAsk;
    @BindView(R.id.tv_ask_tip)
    public TextView tvAskTip;
    @BindView(R.id.tv_all_question)
    public TextView tvAllQuestion;
    @BindView(R.id.rv_qa)
    public RecyclerView rvQa;
    @BindView(R.id.tv_recommend_activity)
    public TextView tvRecommendActivity;
    @BindView(R.id.rv_recommend)
    public RecyclerView rvRecommend;
    @BindView(R.id.tv_recommend_more)
    public TextView tvRecommendMore;
    @BindView(R.id.iv_recommend_more)
    public ImageView ivRecommendMore;
    @BindView(R.id.ll_recommend)
    public LinearLayout llRecommend;
    @BindView(R.id.ll_explain)
    public LinearLayout llExplain;
    @BindView(R.id.ll_diary)
    public LinearLayout llDiary;
    @BindView(R.id.ll_share)
    public LinearLayout llShare;
    @BindView(R.id.ll_qa)
    public LinearLayout llQa;
    @BindView(R.id.ll_coupon)
    public LinearLayout llCoupon;
    @BindView(R.id.ll_evaluate)
    public LinearLayout llEvaluate;
    @BindView(R.id.ll_pay_deposit)
    public LinearLayout llPayDeposit;
    @BindView(R.id.ll_pay_all)
    public LinearLayout llPayAll;
    /**
     * The product being shown. It is set by the one-argument constructor and is replaced by
     * loadGoodsDetail after a coupon is claimed, so the picker and the share code read whichever
     * bean is newest.
     */
    public GoodsDetailBean goodsDetail;
    /**
     * Created in code by setupWebView rather than bound from the layout, so it is null until
     * setupWebView runs.
     */
    public WebView webView;
    /**
     * Quantity chosen in the picker. It is a field, so a number set in one opening of the dialog
     * is still there the next time the dialog opens.
     */
    public int quantity = 1;
    /**
     * Stock of the whole product, or of the selected option once an option has been picked;
     * checkPurchase blocks buying when it is 0.
     */
    public int stock;
    /**
     * Id and title of the option last picked in the picker; the order page receives them as
     * option_id and option_name.
     */
    public int optionId;
    public String optionName;
    /**
     * Holds whichever countdown is running: first the one counting to the start, then the one
     * counting to the end. onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;
    public List<GoodsCommentBean.DataBean> evaluateList;
    public GoodsCommentAdapter evaluateAdapter;
    /**
     * Review page asked for by loadEvaluates; nothing in this class changes it, so only the first
     * page loads.
     */
    public int commentPage = 1;
    public List<GoodsDetailBean.CouponBean> couponList;
    public GoodsCouponAdapter couponAdapter;
    public ArrayList<DiaryBean.DataBean> diaryList;
    public HotDiaryContentAdapter diaryAdapter;
    public List<GoodsBean.DataBean> recommendList;
    public RecommendGoodsAdpater recommendAdapter;
    /**
     * Replaced, together with qaAdapter, on every loadQa call, so a refresh never appends to an
     * old list.
     */
    public ArrayList<GoodsQABean.ItemsBean.DataBean> qaList = new ArrayList<>();
    public GoodsQAAdapter qaAdapter;
    public OrientationUtils orientationUtils;
    /**
     * Becomes true once the video is prepared; until then onConfigurationChanged does not pass
     * rotations to the player.
     */
    public boolean videoPrepared;
    public static final String TAG = "GoodsDetailActivity";
    /**
     * Set in onPause and cleared in onResume so that a rotation while the page is in the
     * background does not switch the video to full screen.
     */
    public boolean paused;
    /**
     * Per-instance flag: the first message tap sends the product card and every later tap only
     * opens the chat.
     */
    public boolean goodsMessageSent;
    public SampleCoverVideo videoPlayer;
    /**
     * Last Q&A response; tv_ask needs it and does nothing while it is null.
     */
    public GoodsQABean qaBean;
    /**
     * Highest quantity the picker allows. It starts at the product total, and an option pick
     * lowers it to that option's stock.
     */
    public int purchaseLimit;

    /**
     * Leaves goodsDetail null, and onViewCreated then returns before it registers for events or
     * loads anything.
     */
    public DepositGoodsFragment() {
    }

    /**
     * Static accessors let the anonymous listeners below reach the fields. The setters return the
     * value they store, so a call can be chained, as in quantity = setPurchaseLimit(this, stock).
     */
    public static int setStock(DepositGoodsFragment depositGoodsFragment, int stock) {
        depositGoodsFragment.stock = stock;
        return stock;
    }

    public static int getPurchaseLimit(DepositGoodsFragment depositGoodsFragment) {
        return depositGoodsFragment.purchaseLimit;
    }

    public static int setPurchaseLimit(DepositGoodsFragment depositGoodsFragment, int purchaseLimit) {
        depositGoodsFragment.purchaseLimit = purchaseLimit;
        return purchaseLimit;
    }

    public static GoodsQAAdapter getQaAdapter(DepositGoodsFragment depositGoodsFragment) {
        return depositGoodsFragment.qaAdapter;
    }

    public static void checkPurchase(DepositGoodsFragment depositGoodsFragment, int type) {
        depositGoodsFragment.checkPurchase(type);
    }

    public static CountDownTimer getCountDownTimer(DepositGoodsFragment depositGoodsFragment) {
        return depositGoodsFragment.countDownTimer;
    }

    public static CountDownTimer setCountDownTimer(DepositGoodsFragment depositGoodsFragment, CountDownTimer countDownTimer) {
        depositGoodsFragment.countDownTimer = countDownTimer;
        return countDownTimer;
    }

    public static List getEvaluateList(DepositGoodsFragment depositGoodsFragment) {
        return depositGoodsFragment.evaluateList;
    }

    public static GoodsCommentAdapter getEvaluateAdapter(DepositGoodsFragment depositGoodsFragment) {
        return depositGoodsFragment.evaluateAdapter;
    }

    public static List getRecommendList(DepositGoodsFragment depositGoodsFragment) {
        return depositGoodsFragment.recommendList;
    }

    public static RecommendGoodsAdpater getRecommendAdapter(DepositGoodsFragment depositGoodsFragment) {
        return depositGoodsFragment.recommendAdapter;
    }



    /**
     * 检查库存和限购后显示商品选择对话框
     */
    private void checkPurchase(int type) {
        if (stock == 0) {
            ToastUtils.showShort("该商品已卖完");
            return;
        }
        if (purchaseLimit == 0) {
            ToastUtils.showShort("您已超过可购买次数");
            return;
        }
        showPickGoodsDialog(type);
    }

    /**
     * 加载轮播图
     */
    private void loadBannerPics() {
        // The banner request passes a fixed position argument and a null second argument. An empty
        // result or an error leaves the banner card as it is, and setupBanner hides it only when a
        // list comes back empty.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBanners(123, null)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<PicBean>() {
            @Override
            public void onHandleSuccess(PicBean picBean, String message) {
                setupBanner(picBean.getData());
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * 加载评价
     */
    private void loadEvaluates() {
        // Appends this page of reviews to the shared list. The count label shows the server total,
        // while the "more" controls and the list are shown or hidden by whether this page held any
        // entry.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsComments(goodsDetail.getId(), commentPage)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<GoodsCommentBean>() {
            @Override
            public void onHandleSuccess(GoodsCommentBean goodsCommentBean, String message) {
                // The list and adapter are reached through the static accessors because this code
                // runs inside the anonymous observer.
                getEvaluateList(DepositGoodsFragment.this).addAll(goodsCommentBean.getData());
                getEvaluateAdapter(DepositGoodsFragment.this).notifyDataSetChanged();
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
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * 领取优惠券
     */
    private void receiveCoupon(String couponId, int position, GoodsGetCouponAdapter adapter) {
        // After a successful claim, marks the coupon at this position as claimed in couponList.
        // That list is shared by the inline adapter and the dialog adapter, so notifying the
        // dialog adapter redraws the dialog row. The detail is then fetched again so later dialogs
        // see the new coupon data.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().receiveCoupon(couponId)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object o, String message) {
                ToastUtils.showShort("领取成功");
                // position is the index in the dialog adapter, which is backed by couponList
                // itself, so both indexes point to the same coupon.
                couponList.get(position).setStatus(1);
                adapter.notifyDataSetChanged();
                // Only replaces the goodsDetail field; the prices and other texts already drawn by
                // showGoodsInfo are not drawn again here.
                loadGoodsDetail();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 加载日记
     */
    private void loadDiaries() {
        // Asks for the first page of diaries tied to this product but adds only its first entry,
        // so the section shows at most one diary, while the label still shows the server total.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getDiaryBooks(null, null, goodsDetail.getId(), 1)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<DiaryBean>() {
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

    /**
     * 加载商品详情
     */
    private void loadGoodsDetail() {
        // Shows the loading indicator; both the success path and the error path dismiss it.
        showLoading();
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsDetail(goodsDetail.getId())
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<GoodsDetailBean>() {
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

    /**
     * 包装Html代码
     */
    private String wrapHtml(String data) {
        // The viewport meta tag and the img rule make pictures in the description shrink to the
        // WebView width instead of overflowing it sideways.
        String htmlHead =
                "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String htmlTail = "</body></html>";
        return (htmlHead + data + htmlTail);
    }

    /**
     * 加载问答
     */
    private void loadQa() {
        // New list and adapter on each call, because RefreshQaEvent calls this method again and
        // the old entries must not stay.
        qaList = new ArrayList<>();
        qaAdapter = new GoodsQAAdapter(R.layout.item_goods_qa, qaList);
        rvQa.setAdapter(qaAdapter);
        qaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The id comes from qaList at the clicked position, and that list is the same one
                // the adapter was given.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/QuestionAnswerDetailActivity")
                        .withInt("id", qaList.get(position).getId())
                        .navigation();
            }
        });
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsQAs(goodsDetail.getId(), 1)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<GoodsQABean>() {
            @Override
            public void onHandleSuccess(GoodsQABean goodsQABean, String message) {
                qaBean = goodsQABean;
                tvQuestionNum.setText(String.format("问答(%d)", goodsQABean.getItems().getTotal()));
                // When the total is zero, the ask button and its hint are shown in place of
                // answers.
                if (goodsQABean.getItems().getTotal() == 0) {
                    tvAsk.setVisibility(View.VISIBLE);
                    tvAskTip.setVisibility(View.VISIBLE);
                } else {
                    tvAsk.setVisibility(View.GONE);
                    tvAskTip.setVisibility(View.GONE);
                }
                // At most two questions are shown. For example, five returned items are cut to
                // subList(0, 2), and one item is added as is.
                if (goodsQABean.getItems().getData().size() > 2) {
                    qaList.addAll(goodsQABean.getItems().getData().subList(0, 2));
                } else {
                    qaList.addAll(goodsQABean.getItems().getData());
                }
                getQaAdapter(DepositGoodsFragment.this).notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {
                // If the Q&A request fails, the whole Q&A block is hidden.
                llQa.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 加载推荐商品
     */
    private void loadRecommend() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getRecommendGoods(goodsDetail.getId())
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<List<GoodsBean.DataBean>>() {
            @Override
            public void onHandleSuccess(List<GoodsBean.DataBean> beans, String message) {
                // The "more" link and arrow show only when at least one item came back. The items
                // are appended to the shared list in either case.
                if (beans.size() == 0) {
                    tvRecommendMore.setVisibility(View.GONE);
                    ivRecommendMore.setVisibility(View.GONE);
                } else {
                    tvRecommendMore.setVisibility(View.VISIBLE);
                    ivRecommendMore.setVisibility(View.VISIBLE);
                }
                getRecommendList(DepositGoodsFragment.this).addAll(beans);
                getRecommendAdapter(DepositGoodsFragment.this).notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * 设置轮播图
     */
    private void setupBanner(List<PicBean.DataBean> list) {
        // A null or empty list hides the whole banner card. A single picture turns autoplay off so
        // one slide does not keep cycling.
        if (list == null || list.size() <= 0) {
            cvBanner.setVisibility(View.GONE);
            return;
        }
        if (list.size() == 1) {
            banner.setAutoPlayAble(false);
        }
        cvBanner.setVisibility(View.VISIBLE);
        // One empty title per picture keeps the title list the same length as the image list.
        List<String> imageList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (PicBean.DataBean bean : list) {
            imageList.add(bean.getImg());
            titleList.add("");
        }
        // 设置图片加载器
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                com.bumptech.glide.Glide.with(MainApplication.getInstance())
                        .load(model)
                        .into(itemView);
            }
        });

        // 设置数据
        banner.setData(imageList, titleList);

        // 设置广告条目的点击事件
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // The clicked position indexes the original bean list captured here, so the link
                // type, value, tag and name all come from the same entry as the picture.
                NavigationHelper.navigateByType(list.get(position).getTurn_type(),
                        list.get(position).getValue(), list.get(position).getTag(),
                        list.get(position).getName());
            }
        });
    }

    /**
     * 展示商品信息
     */
    private void showGoodsInfo() {
        // Does nothing without a bean. Callers must run setupWebView and initAdapter first,
        // because this method writes to webView, couponList and couponAdapter.
        if (goodsDetail == null) {
            return;
        }
        tvExplain.setText(goodsDetail.getService_explain_title());
        int istime = goodsDetail.getIstime();
        if (goodsDetail.getIs_hidden_price() == 1) {
            tvPayDeposit.setText("¥****");
            tvPayAll.setText("¥****");
            SpanUtils.with(tvDeposit).append("预定金：").setForegroundColor(Color.parseColor("#333333")).setFontSize(11, true).append("¥****").create();
            SpanUtils.with(tvLeftMoney).append("尾款价格：").setForegroundColor(Color.parseColor("#333333")).setFontSize(11, true).append("¥****").create();

        } else {
            tvPayDeposit.setText("¥" + NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price()));
            tvPayAll.setText("¥" + NumberFormatUtils.formatOptionalTwo(BigDecimalUtils.addText(goodsDetail.getProductprice(), goodsDetail.getNew_price())));
            SpanUtils.with(tvDeposit).append("预定金：").setForegroundColor(Color.parseColor("#333333")).setFontSize(11, true).append("¥" + NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price())).create();
            SpanUtils.with(tvLeftMoney).append("尾款价格：").setForegroundColor(Color.parseColor("#333333")).setFontSize(11, true).append("¥" + NumberFormatUtils.formatOptionalTwo(goodsDetail.getProductprice())).create();
        }


        // istime 1 marks a timed sale. Only then is the countdown strip shown and the buy buttons'
        // behaviour tied to the clock.
        if (istime == 1) {
            if (goodsDetail.getIs_hidden_price() == 1) {
                tvUnitPrice.setText("****");
                SpanUtils.with(tvOriginalPrice).append("特价：").append("¥****").create();
            } else {
                tvUnitPrice.setText(NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price()));
                SpanUtils.with(tvOriginalPrice).append("特价：").append("¥" + NumberFormatUtils.formatOptionalTwo(BigDecimalUtils.addText(goodsDetail.getProductprice(), goodsDetail.getNew_price()))).create();
            }

            llSeckill.setVisibility(View.VISIBLE);
            // timestart and timeend are in seconds and are multiplied by 1000 to compare with the
            // server's current time. current_time is a text value multiplied as a decimal by
            // "1000" and then parsed, so a fractional server time would make Long.valueOf throw.
            final long timestart = goodsDetail.getTimestart();
            final long timeEnd = goodsDetail.getTimeend();
            String start = TimeUtils.millis2String(timestart * 1000);
            String end = TimeUtils.millis2String(timeEnd * 1000);
            Log.d(TAG, "start: " + start);
            Log.d(TAG, "end: " + end);
            final long currTime = Long.valueOf(BigDecimalUtils.multiplyText(goodsDetail.getCurrent_time(), "1000"));
            // Three cases: before the start, count down to it; between start and end, count down
            // to the end; after the end, show the ended state with all fields at zero. Example:
            // start 1000 s, end 4600 s, now 900 s gives a first timer of 100000 ms, then a second
            // one of 3600000 ms.
            if (timestart * 1000 > currTime) {//开始时间大于现在
                tvState.setText("距活动开始");
                countDownTimer = new CountDownTimer(timestart * 1000 - currTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        updateCountdown(millisUntilFinished / 1000);
                        // Until the start, each tick installs listeners that only toast "not
                        // started". They replace the ButterKnife click handlers on the two pay
                        // layouts, which were bound earlier in onCreateView.
                        llPayDeposit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtils.showShort("活动未开始");
                            }
                        });
                        llPayAll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtils.showShort("活动未开始");
                            }
                        });
                    }

                    @Override
                    public void onFinish() {
                        // At the start, the pay layouts go back to checkPurchase, with 0 for the
                        // deposit and 1 for the full price.
                        llPayDeposit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                checkPurchase(0);
                            }
                        });

                        llPayAll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                checkPurchase(1);
                            }
                        });
                        // The start has just been reached, so the end is measured from start.
                        if (timeEnd * 1000 > timestart * 1000) {
                            tvState.setText("距结束仅剩");
                            countDownTimer = new CountDownTimer(timeEnd * 1000 - timestart * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    updateCountdown(millisUntilFinished / 1000);
                                }

                                @Override
                                public void onFinish() {
                                    showEnded();
                                }
                            };
                            // countDownTimer now points to the second timer, so onDestroy cancels
                            // that one and not the finished first one.
                            getCountDownTimer(DepositGoodsFragment.this).start();
                        } else {
                            // If the end is not after the start, the page goes straight to the
                            // ended state and the clock shows zeros.
                            showEnded();
                            updateCountdown(0L);
                        }
                    }
                };
                countDownTimer.start();
            } else if (timeEnd * 1000 > currTime) {
                tvState.setText("距结束仅剩");
                countDownTimer = new CountDownTimer(timeEnd * 1000 - currTime, 1000) {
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
        // setupTopMedia receives the video address and the image list. The video, if present,
        // becomes the first page.
        Log.d(TAG, "字体大小: " + com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(11));
        setupTopMedia(goodsDetail.getVideo(),goodsDetail.getThumb_url());
        // The stored JSON under uniacid_bean is parsed on every call, and its name, with the city
        // suffix removed, prefixes the sales count. If that key is missing or does not parse,
        // uniacidBean is null and this line throws.
        String s = SPStaticUtils.getString("uniacid_bean");
        Gson gson = new Gson();
        UniacidBean uniacidBean = gson.fromJson(s, UniacidBean.class);
        tvGoods.setText(goodsDetail.getTitle());
        tvAmount.setText(uniacidBean.getName().replace("市", "") + "·已购买 " + goodsDetail.getSales());

        // The description is wrapped by wrapHtml and loaded with a fixed base URL, so relative
        // links in it resolve against that base.
        tvMaxNum.setText(goodsDetail.getUsermaxbuy() + "");
        webView.loadDataWithBaseURL("https://app.example/", wrapHtml(goodsDetail.getContent()), "text/html", "utf-8", null);
        // Both limits start from total. The option listener in the pick dialog resets them per
        // picked option: the limit from total, then lowered to that option's stock.
        purchaseLimit = goodsDetail.getTotal();
        // Both values come from getTotal here, so the clamp below leaves them equal. The same
        // clamp matters in the option listener, where stock comes from the picked option.
        stock = goodsDetail.getTotal();
        if (stock < purchaseLimit) {
            purchaseLimit = stock;
        }
        // The coupon row appears only when the bean has coupons. They are appended to couponList,
        // which the coupon dialog reuses.
        if (goodsDetail.getCoupon().size() > 0) {
            llCoupon.setVisibility(View.VISIBLE);
            couponList.addAll(goodsDetail.getCoupon());
            couponAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 初始化标签，点击后滚动到对应位置
     */
    private void setupTabs() {
        // Tab positions 0 to 3 match the goods, reviews, detail and recommend sections, in the
        // order the switch below tests them.
        tabLayout.addTab(tabLayout.newTab().setText("商品"));
        tabLayout.addTab(tabLayout.newTab().setText("评价"));
        tabLayout.addTab(tabLayout.newTab().setText("详情"));
        tabLayout.addTab(tabLayout.newTab().setText("推荐"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    // Each scroll is posted so that it runs after the current layout pass, when
                    // getTop of the target section is final.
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
                            // pt2Px(95) is subtracted so that the section lands below the faded-in
                            // top bar and not underneath it.
                            nsv.smoothScrollTo(0, llEvaluate.getTop() - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(95));
                        }
                    });
                } else if (tab.getPosition() == 2) {
                    nsv.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "tvRecommendActivity: " + (tvGoodsDetail.getTop() - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(95)));
                            nsv.smoothScrollTo(0, tvGoodsDetail.getTop() - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(95));
                        }
                    });
                } else if (tab.getPosition() == 3) {
                    nsv.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "tvRecommendActivity: " + (llRecommend.getTop() - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(95)));
                            nsv.smoothScrollTo(0, llRecommend.getTop() - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(95));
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
     * 设置顶部视频和图片
     *
     * @param video 视频
     * @param list  图片
     */
    private void setupTopMedia(String video, List<String> list) {
        // Pages are built in order: the video player first if a video address exists, then one
        // ImageView per picture. The indicator counts all of them.
        List<View> views = new ArrayList<>();
        if (!TextUtils.isEmpty(video)) {
            videoPlayer = new SampleCoverVideo(getActivity());
            videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
            videoPlayer.getFullscreenButton().setVisibility(View.INVISIBLE);
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide's frame option takes microseconds, so 1000000 uses the frame one second into
            // the video as the cover image.
            com.bumptech.glide.Glide.with(Utils.getApp())
                    .load(video)
                    .apply(new com.bumptech.glide.request.RequestOptions()
                            .frame(1000000)
                            .centerCrop())
                    .into(imageView);
            // Rotation handling starts disabled and is turned on in onPrepared, so turning the
            // device before playback begins does nothing.
            orientationUtils = new OrientationUtils(getActivity(), videoPlayer);
            //设置旋转
            orientationUtils.setEnable(false);
            new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
                    .setThumbImageView(imageView)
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
                            // Both flags are needed before a rotation can reach the player:
                            // orientationUtils for the sensor, and videoPrepared for the check in
                            // onConfigurationChanged.
                            super.onPrepared(url, objects);
                            //开始播放了才能旋转和全屏
                            orientationUtils.setEnable(true);
                            // videoPrepared gates rotation in onConfigurationChanged.
                            videoPrepared = true;
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            if (orientationUtils != null) {
                                // On leaving full screen, the activity is put back in portrait.
                                orientationUtils.backToProtVideo();
                            }
                        }
                    }).setLockClickListener(new com.shuyu.gsyvideoplayer.listener.LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    // Locking the full-screen player also stops orientation tracking, and
                    // unlocking starts it again.
                    if (orientationUtils != null) {
                        //配合下方的onConfigurationChanged
                        orientationUtils.setEnable(!lock);
                    }
                }
            }).build(videoPlayer);
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The player's own full-screen button is replaced: orientation is switched
                    // first, then the player opens as a full-screen window.
                    orientationUtils.resolveByClick();
                    //横屏
                    videoPlayer.startWindowFullscreen(getActivity(), true, true);
                }
            });
            views.add(videoPlayer);
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ImageView imageView = new ImageView(getActivity());
                com.bumptech.glide.Glide.with(this).load(list.get(i)).into(imageView);
                views.add(imageView);
            }
        }
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(views);
        vpTop.setAdapter(viewPagerAdapter);
        vpTop.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator is rewritten while paging as "position plus one / page count", for
                // example "2/4" on the second of four pages.
                SpanUtils.with(tvIndicator).append((position + 1) + "/").append(views.size() + "").create();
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
     * 初始化WebView
     */
    private void setupWebView() {
        // Built on the application context and placed in flContainer at full width, with a height
        // that grows to fit the content. Scrolling inside it is turned off so the outer
        // NestedScrollView scrolls the description along with the rest of the page.
        webView = new WebView(Utils.getApp());
        // Full width, with height growing to fit the content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(params);
        flContainer.addView(webView);
        webView.setScrollContainer(false);
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        WebSettings settings = webView.getSettings();
        // File access and file-URL cross access are off. JavaScript and DOM storage are on for the
        // product HTML, and LOAD_CACHE_ELSE_NETWORK serves cached content before going to the
        // network.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(false);//不支持缩放
        settings.setBuiltInZoomControls(false); //关闭内置的缩放控件
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setSupportMultipleWindows(false);//多窗口
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        settings.setAppCacheEnabled(false);//关闭应用缓存
        settings.setSavePassword(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        settings.setDomStorageEnabled(true);//设置可以使用localStorage
        settings.setJavaScriptEnabled(true);//是否允许执行js
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        String appCaceDir = getActivity().getDir("appcache", Context.MODE_PRIVATE).getPath();
        settings.setAppCachePath(appCaceDir); //appCachePath  设置  Application Caches 缓存目录
        String databasePath = getActivity().getDir("databases", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(databasePath);
        String geoDatabasePath = getActivity().getDir("geolocation", Context.MODE_PRIVATE).getPath();
        //设置定位的数据库路径
        settings.setGeolocationDatabasePath(geoDatabasePath);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setAllowFileAccess(false); //禁止访问文件
        settings.setSavePassword(false);
        // Mixed-content mode is set only above API 21, so the detail HTML can load http images
        // inside an https page.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //不阻止加载网络图片
        settings.setBlockNetworkImage(false);
    }

    /**
     * 分享商品
     */
    private void shareGoods(SHARE_MEDIA type, boolean fullCapture, View shareContainer) {
        // With fullCapture, the poster view is drawn into a bitmap, and that bitmap is sent as
        // both the image and its thumbnail.
        if (fullCapture) {
            Bitmap bitmap = ImageUtils.view2Bitmap(shareContainer);
            UMImage thumb = new UMImage(getActivity(), bitmap);
            UMImage image = new UMImage(getActivity(), bitmap);
            image.setThumb(thumb);
            new ShareAction(getActivity())
                    .setPlatform(type)
                    .withMedia(image)
                    .share();
        } else {
            // Moments shares, and products without a small_share_url, go out as a web link card.
            // Every other target gets a mini-program card whose path is small_share_url, with the
            // web URL set as well.
            if (type == SHARE_MEDIA.WEIXIN_CIRCLE || TextUtils.isEmpty(goodsDetail.getSmall_share_url())) {
                UMWeb web = new UMWeb(goodsDetail.getShare_url());
                web.setTitle(goodsDetail.getShare_title());//标题
                web.setDescription(goodsDetail.getDescription());//描述
                web.setThumb(new UMImage(getActivity(), goodsDetail.getShare_icon()));
                new ShareAction(getActivity())
                        .setPlatform(type)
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
                        .setPlatform(type)
                        .withMedia(umMin)
                        .share();
            }
        }
    }

    /**
     * 显示商品选择对话框
     */
    private void showPickGoodsDialog(int type) {
        // The sheet's own background is made transparent so the rounded layout of the dialog shows
        // through.
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pick_goods, null);
        dialog.setContentView(view);
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));
        final TextView tvNum = (TextView) dialog.findViewById(R.id.tv_num);
        final TextView tvLeftNum = (TextView) dialog.findViewById(R.id.tv_left_num);
        final TextView tvPrice = (TextView) dialog.findViewById(R.id.tv_price);
        // type 1 (pay all) shows productprice plus new_price, and type 0 (deposit) shows new_price
        // alone. Picking an option later replaces the price with that option's market price.
        if (type == 1) {
            tvPrice.setText(NumberFormatUtils.formatOptionalTwo(BigDecimalUtils.addText(goodsDetail.getProductprice(), goodsDetail.getNew_price())));
        } else {
            tvPrice.setText(NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price()));
        }
        tvLeftNum.setText("库存：" + goodsDetail.getTotal());
        final ImageView ivAdd = (ImageView) dialog.findViewById(R.id.iv_add);
        final View vAdd = dialog.findViewById(R.id.v_add);
        final View vSubtract = dialog.findViewById(R.id.v_subtract);
        final ImageView ivSubtract = (ImageView) dialog.findViewById(R.id.iv_subtract);
        final ImageView ivGoods = (ImageView) dialog.findViewById(R.id.iv_goods);
        RoundedCornersTransformation mask = new RoundedCornersTransformation(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(20),
                0, RoundedCornersTransformation.CornerType.ALL);
        final com.bumptech.glide.load.MultiTransformation multi = new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), mask);
        com.bumptech.glide.Glide.with(this)
                .load(goodsDetail.getThumb())
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(multi))
                .into(ivGoods);
        final RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_one);
        // Products with hasoption 0 hide the spec list, and the confirm button then skips the spec
        // check.
        if (goodsDetail.getHasoption() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
        final GoodsConditionAdapter adapter = new GoodsConditionAdapter(R.layout.item_goods_condition,
                goodsDetail.getSpec(), getActivity());
        recyclerView.setAdapter(adapter);


        // Confirm requires every spec index to be selected; a SparseBooleanArray returns false for
        // a missing key, so an untouched spec blocks the order. The order page gets the bean, the
        // quantity, the picked option, type as "all", and the price text currently shown.
        dialog.findViewById(R.id.tv_operate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goodsDetail.getHasoption() == 1) {
                    SparseBooleanArray states = adapter.getSelectedStates();
                    for (int i = 0; i < goodsDetail.getSpec().size(); i++) {
                        if (!states.get(i)) {
                            ToastUtils.showShort("请选择" + goodsDetail.getSpec().get(i).getTitle());
                            return;
                        }
                    }
                }
                Log.d(TAG, "goodsDetailBean.getThumb: " + goodsDetail.getThumb());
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
                        .withInt("all", type)
                        .withString("price", tvPrice.getText().toString())
                        .withString("express_price", goodsDetail.getExpresses_price())
                        .navigation();
                dialog.dismiss();
            }
        });

        // When a picked spec string equals an option's specs, that option sets stock, the limit
        // and the price. Example: total 10, option stock 3, quantity 5 gives stock 3, limit
        // min(10, 3) = 3, quantity 3, and add disabled. An option with stock 0 drives quantity and
        // the label to 0.
        final List<GoodsDetailBean.OptionsBean> options = goodsDetail.getOptions();
        adapter.setListener(new GoodsConditionAdapter.SpecSelectListener() {
            @Override
            public void onSelected(String value) {
                for (int i = 0; i < options.size(); i++) {
                    if (TextUtils.equals(options.get(i).getSpecs(), value)) {
                        setStock(DepositGoodsFragment.this,options.get(i).getStock());
                        setPurchaseLimit(DepositGoodsFragment.this, goodsDetail.getTotal());
                        if (stock < getPurchaseLimit(DepositGoodsFragment.this)) {
                            setPurchaseLimit(DepositGoodsFragment.this, stock);
                        }
                        // Brings quantity back to 1 after an earlier pick with stock 0 left it at
                        // 0, as long as the new option has stock.
                        if (quantity < 1 && stock > 0) {
                            quantity = 1;
                            tvNum.setText("1");
                        }
                        if (quantity >= stock) {
                            quantity = setPurchaseLimit(DepositGoodsFragment.this, stock);
                            tvNum.setText(String.valueOf(getPurchaseLimit(DepositGoodsFragment.this)));
                            ivAdd.setEnabled(false);
                            vAdd.setEnabled(false);
                        }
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
                                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(multi))
                                .into(ivGoods);
                        // The first option that matches wins; options with the same specs string
                        // after it are ignored.
                        break;
                    }
                }
            }
        });

        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Adding stops at purchaseLimit. Reaching it pins quantity to the limit and disables both
        // add controls, and any add click makes subtract usable again.
        View.OnClickListener addClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quantity++;
                if (quantity >= getPurchaseLimit(DepositGoodsFragment.this)) {
                    quantity = getPurchaseLimit(DepositGoodsFragment.this);
                    tvNum.setText(String.valueOf(getPurchaseLimit(DepositGoodsFragment.this)));
                    ivAdd.setEnabled(false);
                    vAdd.setEnabled(false);
                } else {
                    tvNum.setText(quantity + "");
                }
                ivSubtract.setEnabled(true);
                vSubtract.setEnabled(true);
            }
        };
        // Only the vAdd and vSubtract areas have click listeners; ivAdd and ivSubtract only follow
        // the enabled state. Both add controls start disabled, and a subtract click is the only
        // thing here that enables them again.
        vAdd.setOnClickListener(addClick);
        vAdd.setEnabled(false);
        ivAdd.setEnabled(false);
        View.OnClickListener subtractClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Subtracting never goes below 1: it pins quantity to 1 and disables subtract, and
                // any subtract click makes add usable again.
                quantity--;
                if (quantity <= 1) {
                    quantity = 1;
                    tvNum.setText("1");
                    ivSubtract.setEnabled(false);
                    vSubtract.setEnabled(false);
                } else {
                    tvNum.setText(quantity + "");
                }
                ivAdd.setEnabled(true);
                vAdd.setEnabled(true);
            }
        };
        vSubtract.setOnClickListener(subtractClick);
        if (purchaseLimit <= 1) {
            ivAdd.setEnabled(false);
            vAdd.setEnabled(false);
        }
        // Subtract starts disabled whatever quantity was left over from a previous opening.
        ivSubtract.setEnabled(false);
        vSubtract.setEnabled(false);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
        // The content is measured with unspecified size and the peek height is set to that height,
        // so the sheet opens fully expanded and not half shown.
        view.measure(0, 0);
        int measuredHeight = view.getMeasuredHeight();
        behavior.setPeekHeight(measuredHeight);
        dialog.show();
    }

    /**
     * 优惠券对话框
     */
    private void showCouponDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.dialog_bottom_coupon);
        RecyclerView rvCoupon = (RecyclerView) dialog.findViewById(R.id.rv_coupon);
        // The dialog adapter shares couponList with the inline row, so a claimed coupon's status
        // change shows in both lists.
        final GoodsGetCouponAdapter adapter = new GoodsGetCouponAdapter(R.layout.item_get_coupon, couponList);
        rvCoupon.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int position) {
                // The click position is passed on so receiveCoupon can update the same entry in
                // couponList.
                receiveCoupon(couponList.get(position).getId(), position, adapter);
            }
        });
        dialog.show();
    }

    /**
     * 显示分享对话框
     */
    private void showShareDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share, null);
        dialog.setContentView(view);
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));

        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both chat targets share a link or mini-program card (fullCapture false), so no
                // container view is needed.
                shareGoods(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareGoods(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The poster option opens a second dialog, and this sheet closes right after that.
                showSharePosterDialog();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the plain share URL, the same one the link cards use.
                ClipboardHelper.copyText(goodsDetail.getShare_url());
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * 显示分享海报对话框
     */
    private void showSharePosterDialog() {
        // The dialog is shown before its content is set. The window is then stretched to full
        // screen with a transparent background, so the poster layout fills the screen.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).show();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_goods_pic, null);
        final View shareContainer = view.findViewById(R.id.cl_all);
        final ImageView ivBg = (ImageView) view.findViewById(R.id.iv_bg);
        final ImageView ivGoods = (ImageView) view.findViewById(R.id.iv_goods);
        final ImageView ivQr = (ImageView) view.findViewById(R.id.iv_qrcode);
        TextView tvGoods = (TextView) view.findViewById(R.id.tv_goods);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_unit_price);
        TextView tvSale = (TextView) view.findViewById(R.id.tv_num);
        tvGoods.setText(goodsDetail.getTitle());
        tvSale.setText("已售：" + goodsDetail.getSales());
        SpanUtils.with(tvPrice).append("¥").setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(15)).append(NumberFormatUtils.formatOptionalTwo(goodsDetail.getNew_price()))
                .setBold().create();
        // The product thumbnail is loaded as a bitmap so that it can be shown as is and also as a
        // blurred copy (scale 0.1, radius 5) behind the poster.
        com.bumptech.glide.Glide.with(this)
                .asBitmap()
                .load(goodsDetail.getThumb())
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(ivGoods) {
                    @Override
                    public void setResource(Bitmap resource) {
                        ivGoods.setImageBitmap(resource);
                        ivBg.setImageBitmap(ImageUtils.fastBlur(resource, 0.1f, 5));
                    }
                });
        // The QR code for the share URL, pt2Px(65) pixels square, is encoded on an AsyncTask
        // background thread and set on the main thread. A null result only shows a toast.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                return cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(goodsDetail.getShare_url(),
                        com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(65));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQr.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(lp);
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Poster shares capture shareContainer, the whole poster including the QR code, at
                // the moment of the click.
                shareGoods(SHARE_MEDIA.WEIXIN, true, shareContainer);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareGoods(SHARE_MEDIA.WEIXIN_CIRCLE, true, shareContainer);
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
                // The bitmap is captured on the main thread, where the view can be drawn, and
                // saved on ThreadUtils' single background thread. The success toast appears only
                // when saving returns a non-null Uri.
                Bitmap bitmap = ImageUtils.view2Bitmap(shareContainer);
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
     * The sale has ended: the state says so and the buy buttons only toast it.
     */
    private void showEnded() {
        tvState.setText("活动已结束");
        llPayDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("活动已结束");
            }
        });
        llPayAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("活动已结束");
            }
        });
    }

    /**
     * 按剩余秒数更新倒计时
     */
    public void updateCountdown(Long time) {
        // Splits seconds into days, hours, minutes and seconds. Example: 90061 gives d = 1, h = 25
        // - 24 = 1, m = 1501 - 1440 - 60 = 1, s = 90061 - 86400 - 3600 - 60 = 1.
        long d = time / (86400);
        long h = time / 3600 - d * 24;
        long m = time / 60 - d * 24 * 60 - h * 60;
        long s = time - d * 24 * 60 * 60 - h * 60 * 60 - m * 60;
        // The day label is written only when at least one whole day remains, else cleared.
        if (d != 0) {
            tvDay.setText(d + "天");
        } else {
            tvDay.setText("");
        }
        // Hours, minutes and seconds are each formatted by NumberFormatUtils.formatTwoDigits.
        tvHour.setText(NumberFormatUtils.formatTwoDigits(h));
        tvMinute.setText(NumberFormatUtils.formatTwoDigits(m));
        tvSecond.setText(NumberFormatUtils.formatTwoDigits(s));
    }

    /**
     * Creates the four section lists and adapters. They must exist before showGoodsInfo appends
     * coupons and before the load methods append results.
     */
    @Override
    public void initAdapter() {
        evaluateList = new ArrayList<>();
        evaluateAdapter = new GoodsCommentAdapter(evaluateList);
        rvEvaluate.setAdapter(evaluateAdapter);
        evaluateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The review id is read from evaluateList at the clicked position; the cast is
                // needed because the static accessor returns a raw List.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/GoodsEvaluateDetailActivity")
                        .withInt("id", ((GoodsCommentBean.DataBean) getEvaluateList(DepositGoodsFragment.this).get(position)).getId())
                        .navigation();
            }
        });
        couponList = new ArrayList<>();
        couponAdapter = new GoodsCouponAdapter(R.layout.item_goods_coupon, couponList);
        rvCoupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping any coupon opens the full coupon dialog instead of claiming that coupon.
                showCouponDialog();
            }
        });
        diaryList = new ArrayList<>();
        diaryAdapter = new HotDiaryContentAdapter(R.layout.item_hot_diary_content, diaryList);
        // The diary adapter is set not to show item positions.
        diaryAdapter.setHidePosition(true);
        rvDiary.setAdapter(diaryAdapter);
        diaryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/DiaryBookDetailActivity")
                        .withInt("id", diaryList.get(position).getBook_id())
                        .navigation();
            }
        });
        recommendList = new ArrayList<>();
        recommendAdapter = new RecommendGoodsAdpater(R.layout.item_recommend_goods2, recommendList);
        // Style 18 selects one of RecommendGoodsAdpater's display styles for this page.
        recommendAdapter.setStyle(18);
        rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NavigationHelper.openGoodsDetail(((GoodsBean.DataBean) getRecommendList(DepositGoodsFragment.this).get(position)).getId());
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // The top bar fades in with scroll offset i1 divided by pt2Px(120): halfway through that
        // distance alpha is 0.5, and at the very top (alpha 0) the bar is set INVISIBLE, so it
        // neither draws nor takes touches over the media.
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView NestedScrollView, int i, int i1, int i2, int i3) {
                float alpha = BigDecimalUtils.divideFloat(i1, com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(120));
                llTop.setAlpha(alpha);
                if (alpha == 0) {
                    llTop.setVisibility(View.INVISIBLE);
                } else {
                    llTop.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    //配置变化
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the views and the @OnClick handlers here, before onViewCreated runs,
        // so the countdown's later setOnClickListener calls replace those handlers.
        View view = inflater.inflate(R.layout.fragment_deposit_goods, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Releases the player when one was built, frees the orientation listener, and cancels the
     * running countdown so its ticks stop writing to the views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // The player is released whenever it was built.
        if (orientationUtils != null && videoPlayer != null) {
            videoPlayer.getCurrentPlayer().release();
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
     * A RefreshQaEvent reloads the Q&A section on the main thread. The subscription exists only if
     * onViewCreated got past its null check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshQaEvent event) {
        loadQa();

    }

    /**
     * The video is paused before the base onPause, and the paused flag makes
     * onConfigurationChanged ignore rotations until onResume clears it.
     */
    @Override
    public void onPause() {
        if (videoPlayer != null) {
            videoPlayer.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        // onVideoResume(false) resumes the player.
        if (videoPlayer != null) {
            videoPlayer.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
        paused = false;
    }


    @OnClick({R.id.iv_back, R.id.ll_share, R.id.ll_explain,
            R.id.ll_pay_deposit, R.id.ll_pay_all, R.id.iv_more,
            R.id.iv_more_top, R.id.iv_back_top, R.id.tv_message,
            R.id.tv_evaluate_more, R.id.tv_diary_more,
            R.id.tv_ask, R.id.tv_all_question,
            R.id.tv_recommend_more})
    public void onViewClicked(View view) {
        // The deposit and pay-all cases pass 0 and 1 to checkPurchase. When a timed sale is
        // running, the countdown has already replaced these handlers with its own listeners.
        switch (view.getId()) {
            case R.id.tv_recommend_more:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/AllMedicalGoodsActivity")
                        .navigation();
                break;
            case R.id.tv_all_question:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/QuestionAnswerActivity")
                        .withInt("id", goodsDetail.getId())
                        .navigation();
                break;
            case R.id.tv_ask:
                // Asking needs the last Q&A response; before loadQa succeeds the tap does nothing.
                if (qaBean != null) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/AskActivity")
                            .withSerializable("bean", qaBean)
                            .navigation();
                }
                break;
            case R.id.tv_diary_more:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/DiaryHomeActivity")
                        .navigation();
                break;
            case R.id.tv_evaluate_more:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/GoodsEvaluateActivity")
                        .withInt("id", goodsDetail.getId())
                        .navigation();
                break;
            // Sends the product id, thumbnail, title and deposit price (new_price) through
            // sendGoodsMessage.
            case R.id.tv_message:
                sendGoodsMessage(goodsDetail.getId(), goodsDetail.getThumb(),
                        goodsDetail.getTitle(), goodsDetail.getNew_price());
                break;
            case R.id.iv_back:
            case R.id.iv_back_top:
                getActivity().finish();
                break;
            case R.id.iv_more:
            case R.id.iv_more_top:
            case R.id.ll_share:
                showShareDialog();
                break;
            case R.id.ll_explain:
                // The explain dialog is shown first, because findViewById on an AlertDialog built
                // with setView finds nothing before the dialog has been created. Its width is then
                // set to pt2Px(295) with a transparent background.
                if (goodsDetail != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setView(R.layout.dialog_explain);
                    AlertDialog alertDialog = builder.show();
                    TextView tvTitle = (TextView) alertDialog.findViewById(R.id.tv_title);
                    TextView tvContent = (TextView) alertDialog.findViewById(R.id.tv_content);
                    tvTitle.setText(goodsDetail.getService_explain_title());
                    tvContent.setText(goodsDetail.getService_explain_desc());
                    alertDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show();

                    WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
                    lp.width = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(295);
                    alertDialog.getWindow().setAttributes(lp);
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }


                break;
            case R.id.ll_pay_deposit:
                checkPurchase(0);
                break;
            case R.id.ll_pay_all:
                checkPurchase(1);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a bean the fragment stays empty. The order below matters: the WebView and
        // adapters are created before showGoodsInfo writes to them, and the loads that append to
        // the lists run last.
        if (goodsDetail == null) {
            return;
        }
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        setupTabs();
        initListener();
        setupWebView();
        initAdapter();
        showGoodsInfo();
        // Reviews load only when the stored uniacid name contains this literal city name; if that
        // key is missing, uniacidBean is null and this line throws.
        String s = SPStaticUtils.getString("uniacid_bean");
        Gson gson = new Gson();
        UniacidBean uniacidBean = gson.fromJson(s, UniacidBean.class);
        if (uniacidBean.getName().contains("西安")) {
            loadEvaluates();
        }
        loadRecommend();
        loadDiaries();
        loadQa();
        loadBannerPics();

    }

    /**
     * The usual way to build this fragment: the given bean drives every section once the view is
     * created.
     */
    public DepositGoodsFragment(GoodsDetailBean goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public void sendGoodsMessage(int id, String thumb, String title, String price) {
        // The first call sends the product card and marks it sent; later calls only open the
        // customer chat.
        if (!goodsMessageSent) {
            NavigationHelper.sendGoodsToCustomer(id, thumb, title, price);
            goodsMessageSent = true;
        } else {
            NavigationHelper.openCustomerChat();
        }
    }
}
