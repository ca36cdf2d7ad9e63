/*
 * Drives the membership screen: a pager of member cards, the selected card's privilege list and
 * count, a points figure with a list of points goods, two image banners and a list of recommended
 * goods. onCreate inflates the layout, binds the views, runs initAdapter and then starts five
 * independent network loads. Each load is bound to the activity lifecycle through
 * lifecycleProvider, and its success callback writes into views or into adapters that initAdapter
 * created. Every error callback is empty, so a failed load leaves its section as it was.
 * memberBean, stored when member details arrive, is the shared state that the pager callback, the
 * card position listener and the card click all read.
 */
package com.fennono.mall.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GoodsBean;
import com.elvidex.base.bean.MbGoodsListBean;
import com.elvidex.base.bean.MemberBean;
import com.elvidex.base.bean.PicBean;
import com.elvidex.base.widget.ResizableImageView;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MbGoodsAdapter;
import com.fennono.mall.adapter.MemberCardAdapter;
import com.fennono.mall.adapter.MemberContentAdapter;
import com.fennono.mall.adapter.RecommendGoodsAdpater;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.common.NavigationHelper;
import app.api.ApiEndpoints;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path lets other screens open this activity by string through ARouter.
 */
@Route(path = "/mylike_mall/MemberActivity")
public class MemberActivity extends BaseActivity {


    /**
     * Each bound field is filled by ButterKnife.bind in onCreate and set back to null when the
     * binding is unbound.
     */
    @BindView(R.id.iv_bg)
    public ResizableImageView ivBg;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_help)
    public ImageView ivHelp;
    @BindView(R.id.vp_card)
    public ViewPager2 vpCard;
    @BindView(R.id.fl_title)
    public FrameLayout flTitle;
    @BindView(R.id.tv_privilege)
    public TextView tvPrivilege;
    @BindView(R.id.rv_privilege)
    public RecyclerView rvPrivilege;
    @BindView(R.id.tv_mb)
    public TextView tvMb;
    @BindView(R.id.tv_more_mb)
    public TextView tvMoreMb;
    @BindView(R.id.tv_privilege_num)
    public TextView tvPrivilegeNum;
    @BindView(R.id.mb_banner)
    public BGABanner mbBanner;
    @BindView(R.id.rv_mb)
    public RecyclerView rvMb;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    @BindView(R.id.qa_banner)
    public BGABanner qaBanner;
    @BindView(R.id.tv_more_goods)
    public TextView tvMoreGoods;


    /**
     * The adapters are created once in initAdapter, and the load callbacks only replace their
     * lists.
     */
    public MemberCardAdapter memberCardAdapter;
    public MemberContentAdapter memberContentAdapter;
    public MbGoodsAdapter mbGoodsAdapter;
    public RecommendGoodsAdpater recommendGoodsAdapter;
    /**
     * Holds null until loadMemberInfo succeeds, and the pager and card callbacks read their cards
     * from it.
     */
    public MemberBean memberBean;

    @SuppressLint("CheckResult")
    private void loadMemberInfo() {
        // Requests member details with both arguments null, then fills the card pager, privilege
        // heading, privilege count and points text.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMemberDetail(null, null)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<MemberBean>() {
            @Override
            public void onHandleSuccess(MemberBean member, String msg) {

                memberBean = member;
                // The card adapter receives both the whole member and its card list.
                memberCardAdapter.setMember(member);
                memberCardAdapter.setList(member.getCards());
                // The first heading comes from the member's current card, not from the pager
                // position.
                tvPrivilege.setText(member.getNow_card().getName() + "特权");
                // Builds 共 + count + 项特权 with only the count coloured. For example, a current card
                // with 6 rights shows 共6项特权 with the 6 in the parsed colour.
                SpanUtils.with(tvPrivilegeNum).append("共")
                        .append(member.getNow_card().getRights().size() + "").setForegroundColor(Color.parseColor("#A87930"))
                        .append("项特权").create();
                // The points value shown here is the text that the more-points tap forwards later.
                tvMb.setText(member.getCfmemberintegal() + "");
                // When is_vip is 0, swiping is turned off. The pager can still move through
                // setCurrentItem from the card adapter's position listener.
                if (member.getIs_vip() == 0) {
                    vpCard.setUserInputEnabled(false);
                }

            }

            // Failures are ignored, so the views keep their layout defaults.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @SuppressLint("CheckResult")
    private void loadMbGoods() {
        // Replaces the points-goods list with the response data. On error the list stays empty as
        // created in initAdapter.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getSignGoods(null, null, 1, 1).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<MbGoodsListBean>() {
            @Override
            public void onHandleSuccess(MbGoodsListBean mbGoodsBeans, String msg) {
                mbGoodsAdapter.setList(mbGoodsBeans.getData());
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private void loadMbBanner() {

        // Requests the banner set for 138 and fills mbBanner, wiring each image to a navigation
        // target.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBanners(138, null).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<PicBean>() {
            @Override
            public void onHandleSuccess(PicBean picBean, String msg) {
                ArrayList<PicBean.DataBean> data = picBean.getData();
                // The banner is made visible only when at least one item arrives. An empty
                // response leaves its visibility as set in the layout.
                if (data.size() != 0) {
                    mbBanner.setVisibility(View.VISIBLE);
                }

                // With a single image, autoplay is turned off so the banner does not cycle one
                // picture.
                if (data.size() == 1) {
                    mbBanner.setAutoPlayAble(false);
                }
                // The tips list is kept the same length as images, with one empty string per item,
                // because setData takes the two lists in parallel.
                ArrayList<String> images = new ArrayList<>();
                ArrayList<String> tips = new ArrayList<>();
                for (PicBean.DataBean dataBean : data) {
                    images.add(dataBean.getImg());
                    tips.add("");
                }
                mbBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, String feedImageUrl, int position) {
                        // Loading through the application instance ties these image requests to
                        // the application rather than to this activity.
                        Glide.with(MainApplication.getInstance())
                                .load(feedImageUrl)
                                .into(itemView);
                    }
                });
                mbBanner.setData(images, tips);
                // The click looks up the same index in the captured data list, so a tap on banner
                // position 2 navigates with data.get(2)'s turn type, value, tag and name.
                mbBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                        NavigationHelper.navigateByType(data.get(position).getTurn_type(), data.get(position).getValue(), data.get(position).getTag(), data.get(position).getName());

                    }
                });

            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    private void loadQaBanner() {

        // Same flow as loadMbBanner, but for the banner set requested with 139, shown in qaBanner.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBanners(139, null).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<PicBean>() {
            @Override
            public void onHandleSuccess(PicBean picBean, String msg) {
                ArrayList<PicBean.DataBean> data = picBean.getData();
                if (data.size() != 0) {
                    qaBanner.setVisibility(View.VISIBLE);
                }
                if (data.size() == 1) {
                    qaBanner.setAutoPlayAble(false);
                }
                ArrayList<String> images = new ArrayList<>();
                ArrayList<String> tips = new ArrayList<>();
                for (PicBean.DataBean dataBean : data) {
                    images.add(dataBean.getImg());
                    tips.add("");
                }
                qaBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, String feedImageUrl, int position) {
                        Glide.with(MainApplication.getInstance())
                                .load(feedImageUrl)
                                .into(itemView);
                    }
                });
                qaBanner.setData(images, tips);
                qaBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                        NavigationHelper.navigateByType(data.get(position).getTurn_type(), data.get(position).getValue(), data.get(position).getTag(), data.get(position).getName());
                    }
                });

            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }


    /**
     * 获取推荐商品商品
     */
    @SuppressLint("CheckResult")
    private void loadRecommendGoods() {

        // Fetches recommended goods and replaces the whole list of recommendGoodsAdapter with the
        // result.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getRecommendGoods(null)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<GoodsBean.DataBean>>() {
            @Override
            public void onHandleSuccess(List<GoodsBean.DataBean> dataBeans, String msg) {
                recommendGoodsAdapter.setList(dataBeans);

            }

            @Override
            public void onError(int code, String msg) {

            }
        });


    }

    @SuppressLint("CheckResult")
    @Override
    public void initAdapter() {
        // Downloads the header image as a bitmap so its top strip can be cut out as the title bar
        // background.
        Glide.with(this)
                .asBitmap()
                .load("http://pic.shop.example/android/ymbg.png")
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // 80pt is converted to pixels. The crop starts at the top-left corner,
                        // spans the full bitmap width and is heightPixel tall.
                        int heightPixel = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(80.0F);
                        Drawable drawable = ConvertUtils.bitmap2Drawable(ImageUtils.clip(resource, 0, 0, resource.getWidth(), heightPixel));
                        flTitle.setBackground(drawable);
                    }
                });
        memberCardAdapter = new MemberCardAdapter(R.layout.item_member_card, new ArrayList<>());
        memberContentAdapter = new MemberContentAdapter(R.layout.item_privilege, new ArrayList<>());
        vpCard.setAdapter(memberCardAdapter);
        // Keeps up to five pages on each side of the current card attached to the pager.
        vpCard.setOffscreenPageLimit(5);
        // When a card is selected, the privilege list, heading and count switch to the card at
        // that index in memberBean's cards.
        vpCard.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                memberContentAdapter.setList(memberBean.getCards().get(position).getRights());
                tvPrivilege.setText(memberBean.getCards().get(position).getName() + "特权");
                SpanUtils.with(tvPrivilegeNum).append("共")
                        .append(memberBean.getCards().get(position).getRights().size() + "").setForegroundColor(Color.parseColor("#A87930"))
                        .append("项特权").create();


            }
        });
        // The adapter reports a card position, the pager jumps to it, and the privilege list is
        // refilled from that card's rights.
        memberCardAdapter.setPositionListener(new MemberCardAdapter.PositionListener() {
            @Override
            public void onPosition(int position) {

                vpCard.setCurrentItem(position);
                memberContentAdapter.setList(memberBean.getCards().get(position).getRights());
            }
        });
        // Tapping any card opens the member detail screen with the whole memberBean passed as a
        // Serializable under "bean". The tapped position is not used.
        memberCardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                ARouter.getInstance().build("/mylike_mall/MyMemberActivity").withSerializable("bean", memberBean).navigation();
            }
        });
        rvPrivilege.setAdapter(memberContentAdapter);
        // Tapping any privilege opens the browser with the fixed interests URL, whatever position
        // was tapped.
        memberContentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/mylike_mall/BrowserActivity").withString("url", ApiEndpoints.H5InterestsUrl).navigation();
            }
        });

        mbGoodsAdapter = new MbGoodsAdapter(R.layout.item_m_goods2, new ArrayList<>());
        rvMb.setAdapter(mbGoodsAdapter);
        mbGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Passes the tapped item's id under "id" to the points-goods detail screen.
                ARouter.getInstance().build("/mylike_mall/MbDetailActivity").withInt("id", mbGoodsAdapter.getItem(position).getId()).navigation();
            }
        });
        recommendGoodsAdapter = new RecommendGoodsAdpater(R.layout.item_recommend_goods3, new ArrayList<>());

        // Style 19 is handed to the adapter as is.
        recommendGoodsAdapter.setStyle(19);
        rvGoods.setAdapter(recommendGoodsAdapter);
        recommendGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens goods detail for the id of the tapped recommended item.
                NavigationHelper.openGoodsDetail(recommendGoodsAdapter.getItem(position).getId());
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters. The layout must exist before binding, the bound views before initAdapter,
        // and the adapters before the loads whose callbacks fill them.
        setContentView(R.layout.activity_member);
        ButterKnife.bind(this);
        BarUtils.transparentStatusBar(this);
        // The same image that initAdapter crops for the title bar is shown here in full in ivBg.
        Glide.with(this).load("http://pic.shop.example/android/ymbg.png").into(ivBg);
        initAdapter();
        loadMemberInfo();
        loadMbBanner();
        loadQaBanner();
        loadMbGoods();
        loadRecommendGoods();

    }


    @OnClick({R.id.iv_back, R.id.iv_help, R.id.tv_more_mb, R.id.tv_more_goods})
    public void onViewClicked(View view) {
        // Routes by view id. Only the four ids registered in the annotation reach this method.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_help:


                ARouter.getInstance().build("/mylike_mall/BrowserActivity").withString("url", ApiEndpoints.H5ProblemUrl).navigation();
                break;
            case R.id.tv_more_mb:

                // Forwards the points text currently shown under "string". Before member info
                // loads, this is whatever text the layout gives tvMb.
                ARouter.getInstance().build("/mylike_mall/MbShopActivity").withString("string", tvMb.getText().toString()).navigation();
                break;
            case R.id.tv_more_goods:
                ARouter.getInstance().build("/mylike_mall/AllMedicalGoodsActivity").navigation();
                break;
        }
    }
}
