/*
 * Shows a single goods comment in detail: author, date, view count, a five-entry score row, the
 * text, the reviewed goods card and an image pager. onCreate binds views, sets both title texts,
 * installs the scroll listener and sends one request. The success handler fills the views and
 * picks between the image-pager layout and the plain title bar fl_title3. The response's goods id
 * goes into selectedGoodsId, which the goods card tap opens.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.ViewPagerAdapter;
import com.elvidex.base.bean.GoodsEvaluateDetailBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ExpertScoreAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.DateUtils2;
import app.common.NavigationHelper;
import app.common.NumberFormatUtils;
import app.navigation.BigDecimalUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 商品评论详情页
 */
@Route(path = "/mylike_mall/GoodsEvaluateDetailActivity")
public class GoodsEvaluateDetailActivity extends BaseActivity {

    /**
     * This holds the "id" extra, which GoodsEvaluateActivity fills with a comment's id, and it is
     * sent to getGoodsCommentDetail.
     */
    @Autowired(name = "id")
    public int goodsId;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.fl_title)
    public FrameLayout flTitle;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_watched_num)
    public TextView tvWatchedNum;
    @BindView(R.id.rv_score)
    public RecyclerView rvScore;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    @BindView(R.id.iv_back2)
    public ImageView ivBack2;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tv_indicator)
    public TextView tvIndicator;
    @BindView(R.id.iv_back3)
    public ImageView ivBack3;
    @BindView(R.id.tv_title3)
    public TextView tvTitle3;
    @BindView(R.id.fl_title3)
    public FrameLayout flTitle3;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.cl_goods)
    public ConstraintLayout clGoods;
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;
    @BindView(R.id.tv_original_price)
    public TextView tvOriginalPrice;
    @BindView(R.id.ll_consult)
    public LinearLayout llConsult;
    /**
     * It is set only when the response includes goods; otherwise it stays 0.
     */
    public int selectedGoodsId;

    @Override
    public void initListener() {
        super.initListener();
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // title bar fades in over the first 120dp of scrolling
                float alpha = BigDecimalUtils.divideFloat(scrollY, com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(120.0F));
                // alpha is scrollY divided by the pixel size of 120pt. If that size is 360px,
                // scrollY 180 gives 0.5, and the top of the page gives 0.
                flTitle.setAlpha(alpha);
                // At 0 the bar is made invisible, not just transparent, so it no longer takes
                // touches meant for views beneath it.
                if (alpha == 0) {
                    flTitle.setVisibility(View.INVISIBLE);
                } else {
                    flTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_evaluate_detail);
        ButterKnife.bind(this);
        tvTitle.setText("商品评论");
        tvTitle3.setText("商品评论");
        // This must run after ButterKnife.bind, because it sets a listener on scrollView.
        initListener();
        loadDetail();

    }

    private void loadDetail() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsCommentDetail(goodsId).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<GoodsEvaluateDetailBean>() {
            @Override
            public void onHandleSuccess(GoodsEvaluateDetailBean bean, String msg) {
                Glide.with(Utils.getApp()).load(bean.getHeadimgurl()).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(ivHead);
                tvName.setText(bean.getNickname());
                // createtime is multiplied by 1000 through a text-based multiply before it is
                // formatted; e.g. 1234 becomes 1234000.
                tvDate.setText(DateUtils2.formatChineseDateString(BigDecimalUtils.multiplyText("" + bean.getCreatetime(), "1000")));
                tvWatchedNum.setText("浏览" + bean.getRead_num());
                tvContent.setText(bean.getContent());

                // The row always has five entries, 0 to 4. The real level reaches the adapter
                // through setScore and is also printed with one decimal in tvScore.
                ArrayList<Object> scores = new ArrayList<>();
                for (int i = 0; i < 5; i++) {
                    scores.add(i);
                }
                ExpertScoreAdapter scoreAdapter = new ExpertScoreAdapter(R.layout.item_expert_score, scores);
                scoreAdapter.setScore(bean.getLevel());
                rvScore.setAdapter(scoreAdapter);

                tvScore.setText(NumberFormatUtils.formatOneDecimal(bean.getLevel()));

                GoodsEvaluateDetailBean.GoodsBean goods = bean.getGoods();
                // The goods card is filled only when the response carries goods. Its id is kept
                // for the cl_goods tap.
                if (goods != null) {
                    selectedGoodsId = goods.getId();
                    clGoods.setVisibility(View.VISIBLE);
                    // The thumbnail is center-cropped first, then all four corners are rounded
                    // with a 5pt radius and no margin.
                    com.bumptech.glide.load.MultiTransformation rounded = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransformation(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(5.0F), 0, RoundedCornersTransformation.CornerType.ALL));
                    Glide.with(Utils.getApp()).load(goods.getThumb()).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(rounded)).into(ivGoods);
                    tvGoods.setText(goods.getTitle());
                    tvNum.setText("已购买 " + goods.getSales());
                    // The unit price is a 10pt "¥" followed by a bold market price. The original
                    // price below it is struck through.
                    SpanUtils.with(tvUnitPrice).append("¥").setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(10.0F)).append(goods.getMarketprice()).setBold().create();
                    SpanUtils.with(tvOriginalPrice).append("¥" + goods.getProductprice()).setStrikethrough().create();
                }
                // 判断是否展示以下部分
                if (bean.getImages().size() > 0) {
                    // With at least one image, both back buttons, the pager and its indicator are
                    // shown. With none, only fl_title3 is made visible.
                    ivBack.setVisibility(View.VISIBLE);
                    ivBack2.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    tvIndicator.setVisibility(View.VISIBLE);
                    ArrayList views = new ArrayList<>();
                    for (int i = 0; i < bean.getImages().size(); i++) {
                        // One ImageView is created per image URL, with the activity as context,
                        // and each is loaded center-cropped into the pager's view list.
                        ImageView imageView = new ImageView(GoodsEvaluateDetailActivity.this);
                        Glide.with(Utils.getApp()).load(bean.getImages().get(i)).centerCrop().into(imageView);
                        views.add(imageView);
                    }
                    ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(views);
                    viewPager.setAdapter(pagerAdapter);
                    viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int arg0, float arg1, int arg2) {
                            // The indicator shows the current page over the total. With three
                            // images, on the second page arg0 is 1 and the text reads "2/3".
                            SpanUtils.with(tvIndicator).append((arg0 + 1) + "/").append("" + views.size()).create();
                        }

                        @Override
                        public void onPageSelected(int arg0) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int arg0) {

                        }
                    });
                } else {
                    flTitle3.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_back2, R.id.iv_back3, R.id.cl_goods,R.id.ll_consult})
    public void onViewClicked(View view) {
        // All three back buttons close the screen. cl_goods opens selectedGoodsId, and ll_consult
        // opens the customer chat.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
            case R.id.iv_back3:
                finish();
                break;
            case R.id.cl_goods:
                NavigationHelper.openGoodsDetail(selectedGoodsId);
                break;
            case R.id.ll_consult:
                NavigationHelper.openCustomerChat();
                break;
        }
    }
}
