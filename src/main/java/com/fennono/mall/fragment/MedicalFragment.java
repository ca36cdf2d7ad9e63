/*
 * Builds a scrolling shop page from five separate network requests: a top image carousel, two icon
 * menus, an optional rebate image, and a row of category tabs that page over per-category goods
 * lists. onCreateView binds the views, wires the listeners, creates the menu adapters and then
 * starts every load. Each loader either refills a shared menu list or rebuilds the carousel or
 * tabs when its response arrives. Pull-to-refresh and a city-change event repeat the loads, and
 * the app bar's scroll offset drives the top bar's opacity and styling. The rebate branch removes
 * its image view and later re-inserts it, saving the view's index and the mid menu's margins so
 * the layout can be restored.
 */
package com.fennono.mall.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.adapter.MyFragmentStatePagerAdapter;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.elvidex.base.bean.PicBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.fragment.BaseFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.activity.MainActivity;
import com.fennono.mall.adapter.MedicalMenuAdapter;
import com.fennono.mall.adapter.MedicalMidMenuAdapter;
import com.fennono.mall.widget.ScaleTransitionPagerTitleView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;
import app.navigation.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class MedicalFragment extends BaseFragment {
    public static final String TAG = "MedicalFragment";

    @BindView(R.id.top_banner)
    public BGABanner topBanner;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.rv_menu)
    public RecyclerView rvMenu;
    @BindView(R.id.rv_mid_menu)
    public RecyclerView rvMidMenu;
    @BindView(R.id.tab_layout)
    public MagicIndicator tabLayout;
    @BindView(R.id.iv_goods_more)
    public ImageView ivGoodsMore;
    @BindView(R.id.vp_bottom)
    public ViewPager vpBottom;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.iv_rebate)
    public ImageView ivRebate;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.refresh_header)
    public MaterialHeader refreshHeader;

    /**
     * Backing list for menuAdapter, which holds this same list object, so loadMenu must clear and
     * refill it in place rather than assign a new list.
     */
    public ArrayList<PicBean.DataBean> menuData;
    public MedicalMenuAdapter menuAdapter;
    /**
     * Same in-place rule as menuData, for midMenuAdapter and rvMidMenu.
     */
    public ArrayList<PicBean.DataBean> midMenuData;
    public MedicalMidMenuAdapter midMenuAdapter;
    /**
     * Overwritten with the category id of each rebate response.
     */
    public int categoryId;
    /**
     * Child position ivRebate had in appBarLayout before it was removed; stays -1 until a removal
     * is recorded.
     */
    private int rebateIndex = -1;
    /**
     * rvMidMenu's left, top, right and bottom margins from before ivRebate was first removed,
     * restored when the image comes back.
     */
    private int[] midMenuMargins;

    /**
     * Requests getBanners(105) and either shows the first entry's image in ivRebate or removes
     * that view and closes the gap it leaves.
     */
    private void loadRebate() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBanners(105, null).compose(provider.bindToLifecycle()), new LoginRedirectObserver<PicBean>() {
            @Override
            public void onHandleSuccess(PicBean bean, String msg) {
                categoryId = bean.getCategory_id();
                try {
                    // An empty list, or a first entry without an image, counts as no rebate; only
                    // entry 0 is ever shown.
                    if (bean.getData().size() == 0 || TextUtils.isEmpty(bean.getData().get(0).getImg())) {
                        // No rebate image: drop the view and pull the mid menu up
                        if (ivRebate.getParent() == appBarLayout) {
                            // Index and margins are saved only while the view is still attached,
                            // so a second empty response cannot overwrite them with the already
                            // altered margins.
                            rebateIndex = appBarLayout.indexOfChild(ivRebate);
                            LinearLayout.LayoutParams oldParams = (LinearLayout.LayoutParams) rvMidMenu.getLayoutParams();
                            midMenuMargins = new int[]{oldParams.leftMargin, oldParams.topMargin, oldParams.rightMargin, oldParams.bottomMargin};
                        }
                        appBarLayout.removeView(ivRebate);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvMidMenu.getLayoutParams();
                        // A top margin of pt2Px(10) and a negative bottom margin of pt2Px(-55)
                        // pull the content after rvMidMenu up into the freed space.
                        layoutParams.setMargins(0, com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(10.0F), 0, com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(-55.0F));
                        rvMidMenu.setLayoutParams(layoutParams);
                    } else {
                        // A null lookup means an earlier response removed the view, so it is
                        // re-inserted at the recorded index; ViewGroup.addView treats an index of
                        // -1 as append.
                        if (appBarLayout.findViewById(R.id.iv_rebate) == null) {
                            appBarLayout.addView(ivRebate, rebateIndex);
                            // Margins are restored only if a removal recorded them.
                            if (midMenuMargins != null) {
                                LinearLayout.LayoutParams midParams = (LinearLayout.LayoutParams) rvMidMenu.getLayoutParams();
                                midParams.setMargins(midMenuMargins[0], midMenuMargins[1], midMenuMargins[2], midMenuMargins[3]);
                                rvMidMenu.setLayoutParams(midParams);
                            }
                        }
                        Glide.with(Utils.getApp())
                                .load(bean.getData().get(0).getImg())
                                .into(ivRebate);
                        // The listener is replaced on each response and always navigates with that
                        // response's first entry.
                        ivRebate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NavigationHelper.navigateByType(bean.getData().get(0).getTurn_type(),
                                        bean.getData().get(0).getValue(),
                                        bean.getData().get(0).getTag(),
                                        bean.getData().get(0).getName());
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception in this handler, for example from a null data list or from
                    // layout params that are not LinearLayout params, is printed, and the layout
                    // stays as far as it got.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Replaces menuData's contents with the getBanners(107) entries and redraws rvMenu;
     * initAdapter must have created the list first.
     */
    private void loadMenu() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBanners(107, null).compose(provider.bindToLifecycle()), new LoginRedirectObserver<PicBean>() {
            @Override
            public void onHandleSuccess(PicBean bean, String msg) {
                menuData.clear();
                menuData.addAll(bean.getData());
                menuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Same as loadMenu, but for the getBanners(108) entries, midMenuData and rvMidMenu.
     */
    private void loadMidMenu() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBanners(108, null).compose(provider.bindToLifecycle()), new LoginRedirectObserver<PicBean>() {
            @Override
            public void onHandleSuccess(PicBean bean, String msg) {
                midMenuData.clear();
                midMenuData.addAll(bean.getData());
                midMenuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Loads the goods categories and rebuilds the tabs and pager; a null list leaves the current
     * tabs in place.
     */
    private void loadCategories() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsCategories(null, null).compose(provider.bindToLifecycle()), new LoginRedirectObserver<List<GoodsCategoryBean>>() {
            @Override
            public void onHandleSuccess(List<GoodsCategoryBean> categoryBeans, String msg) {
                if (categoryBeans != null) {
                    setupCategoryTabs(categoryBeans);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Requests getBanners(106) and passes its entries to setBanners for the top carousel.
     */
    private void loadBanners() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBanners(106, null).compose(provider.bindToLifecycle()), new LoginRedirectObserver<PicBean>() {
            @Override
            public void onHandleSuccess(PicBean bean, String msg) {
                setBanners(bean.getData());
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Rebuilds the tab strip and pager from scratch on every call, with one title and one
     * GoodsFragment per category in list order, so tab i and page i always refer to the same
     * category.
     */
    private void setupCategoryTabs(List<GoodsCategoryBean> categories) {
        // helper moves the indicator when a title is tapped, while ViewPagerHelper.bind below
        // keeps it in step when the pager is swiped.
        final net.lucode.hackware.magicindicator.FragmentContainerHelper helper = new net.lucode.hackware.magicindicator.FragmentContainerHelper(tabLayout);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed pt2Px(18) width set below, not at
                // the width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(3.0F));
                indicator.setRoundRadius(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(1.0F));
                indicator.setLineWidth(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(18.0F));
                indicator.setYOffset(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(12.0F));
                indicator.setColors(Color.parseColor("#FFFF664C"));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#FF666666"));
                titleView.setSelectedColor(Color.parseColor("#FFFF664C"));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(13.0F));
                titleView.setText(categories.get(index).getName());
                // A tap selects the same index on both the indicator and the pager; passing false
                // skips the page scroll animation.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        helper.handlePageSelected(index);
                        vpBottom.setCurrentItem(index, false);
                    }
                });
                return titleView;
            }
        });
        tabLayout.setNavigator(commonNavigator);

        ViewPagerHelper.bind(tabLayout, vpBottom);
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (GoodsCategoryBean bean : categories) {
            fragments.add(new GoodsFragment(Integer.valueOf(bean.getId())));
        }
        // Fresh fragments are created each time and are managed by this fragment's child
        // FragmentManager.
        vpBottom.setAdapter(new MyFragmentStatePagerAdapter(getChildFragmentManager(), fragments));
    }

    /**
     * Collects each entry's image URL for the carousel and adds one empty caption per image, so
     * both lists stay the same length. The click delegate indexes the original banners list by
     * position, which lines up because the URLs were added in the same order. For example, tapping
     * the third image navigates with banners.get(2).
     */
    private void setBanners(List<PicBean.DataBean> banners) {
        ArrayList<String> imgUrlList = new ArrayList<>();
        ArrayList<String> tipList = new ArrayList<>();
        for (PicBean.DataBean bean : banners) {
            imgUrlList.add(bean.getImg());
            tipList.add("");
        }
        topBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Glide is keyed to the application, so image loads are not cancelled when this
                // fragment's lifecycle ends.
                Glide.with(MainApplication.getInstance())
                        .load(model)
                        .into(itemView);
            }
        });
        topBanner.setData(imgUrlList, tipList);
        topBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                NavigationHelper.navigateByType(banners.get(position).getTurn_type(), banners.get(position).getValue(), banners.get(position).getTag(), banners.get(position).getName());
            }
        });
    }

    /**
     * Creates both menu lists and adapters; a tap at a position reads that same entry from the
     * list and navigates by its turn type, value, tag and name.
     */
    @Override
    public void initAdapter() {
        menuData = new ArrayList<>();
        menuAdapter = new MedicalMenuAdapter(R.layout.item_home_menu, menuData);
        rvMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int turnType = menuData.get(position).getTurn_type();
                String name = menuData.get(position).getName();
                NavigationHelper.navigateByType(turnType, menuData.get(position).getValue(), menuData.get(position).getTag(), name);
            }
        });

        midMenuData = new ArrayList<>();
        midMenuAdapter = new MedicalMidMenuAdapter(R.layout.item_medical_mid_menu, midMenuData);
        rvMidMenu.setAdapter(midMenuAdapter);
        midMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int turnType = midMenuData.get(position).getTurn_type();
                String name = midMenuData.get(position).getName();
                NavigationHelper.navigateByType(turnType, midMenuData.get(position).getValue(), midMenuData.get(position).getTag(), name);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // AppBarLayout reports an offset of 0 when fully expanded, growing more negative as the
        // bar collapses.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.d(TAG, "onOffsetChanged: " + verticalOffset);
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Top bar turns opaque over the first 120dp of scrolling
                float percentage = BigDecimalUtils.divideFloat(Math.abs(verticalOffset), com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(120.0F));

                Log.d(TAG, "percentage: " + percentage);
                // The percentage is the scroll distance measured against the pt2Px(120) span. For
                // example, if that span were 360 px, an offset of -180 gives 0.5, which keeps the
                // first style at alpha 127. An offset of -450 gives 1.25, which is clamped to 1
                // for the alternate style at alpha 255.
                if (percentage > 1) {
                    percentage = 1;
                }
                // Past the halfway point of the fade, the city text colour, the location icon and
                // the search background switch to their alternate resources.
                if (percentage > 0.5) {
                    tvCity.setTextColor(Color.parseColor("#AAABB3"));
                    ivLocation.setImageResource(R.drawable.dztb);
                    tvSearch.setBackgroundResource(R.drawable.shape_gray_17dp);
                } else {
                    tvCity.setTextColor(Color.parseColor("#ffffff"));
                    ivLocation.setImageResource(R.drawable.dizhi_2);
                    tvSearch.setBackgroundResource(R.drawable.shape_white_bg_17pt);
                }

                // mutate gives llTop its own drawable state, so the alpha change does not reach
                // other views that share the same background; llTop must have a background or this
                // call fails.
                llTop.getBackground().mutate().setAlpha((int) (255 * percentage));
            }
        });

        refreshHeader.setColorSchemeResources(R.color.orange_ff7b54);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh indicator is finished at once, and each section then updates on its
                // own as its request completes.
                refreshlayout.finishRefresh();
                loadBanners();
                loadMenu();
                loadMidMenu();
                loadRebate();
                loadCategories();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: binding must come before anything that touches the view fields, and
        // initAdapter must run before loadMenu and loadMidMenu fill the lists it creates.
        View view = inflater.inflate(R.layout.fragment_medical, container, false);
        ButterKnife.bind(this, view);
        // Pairs with the unregister in onDestroyView, so city events arrive only while this view
        // exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        initListener();
        initAdapter();
        loadBanners();
        loadMenu();
        loadMidMenu();
        loadRebate();
        loadCategories();

        // The displayed city is restored from JSON saved under "uniacid_bean"; the null check
        // covers the case where Gson yields no object, and the "市" character is stripped from the
        // name before display.
        String json = SPStaticUtils.getString("uniacid_bean");
        UniacidBean bean = new Gson().fromJson(json, UniacidBean.class);
        if (bean != null){
            tvCity.setText(bean.getName().replace("市",""));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread whenever a UniacidBean is posted: it updates the city label and
     * reloads four sections, but leaves the rebate image as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UniacidBean bean) {
        tvCity.setText(bean.getName().replace("市",""));
        loadBanners();
        loadMenu();
        loadMidMenu();
        loadCategories();
    }

    /**
     * The binding class wires these three ids to this method through debounced listeners; the
     * tv_city case requires the host activity to be MainActivity, or the cast throws.
     */
    @OnClick({R.id.tv_city, R.id.tv_search, R.id.iv_goods_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                MainActivity activity = (MainActivity) getActivity();
                activity.showCityPicker();
                break;
            case R.id.tv_search:
                // Both the search and more-goods targets are opened through ARouter route path
                // strings, and the more-goods target is passed this class's simple name under
                // "from".
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/SearchGoodsActivity").navigation();
                break;
            case R.id.iv_goods_more:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/GoodsClassificationActivity").withString("from", MedicalFragment.class.getSimpleName()).navigation();
                break;
            default:
                break;
        }
    }
}
