/*
 * Builds a home screen from a top banner, an icon menu grid, an optional middle banner, a
 * top-right shortcut and a bottom picture list, and each of them opens its entry through
 * NavigationHelper.navigateByType when tapped. onCreateView binds the views, registers with
 * EventBus, starts the home request and the bottom picture request, and wires listeners and
 * adapters. A home response is cached on disk under "new_home" and passed to bindHomeData, which
 * hands it on to the menu, both banners and the shortcut. The stored "updated_time" value is sent
 * with each home request and replaced by the response's update time. Collapsing the app bar
 * restyles the top bar, and a UniacidBean event reloads data and updates the city label.
 */
package com.fennono.mall.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;
import com.elvidex.base.adapter.MyFragmentStatePagerAdapter;
import com.elvidex.base.bean.NewHomeBean;
import com.elvidex.base.bean.PicBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.fragment.BaseFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.activity.MainActivity;
import com.fennono.mall.adapter.WalkAdAdapter;
import com.fennono.mall.adapter.NewHomeMenuAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.navigation.BigDecimalUtils;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainFragment extends BaseFragment {

    /**
     * Log tag for the app bar offset messages; its text is not the class name.
     */
    public static final String TAG = "HomeFragment";
    @BindView(R.id.top_banner)
    public BGABanner topBanner;
    @BindView(R.id.rv_menu)
    public RecyclerView rvMenu;
    @BindView(R.id.iv_city)
    public ImageView ivCity;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.middle_banner)
    public BGABanner middleBanner;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.ll_right)
    public LinearLayout llRight;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.refresh_header)
    public MaterialHeader refreshHeader;
    @BindView(R.id.cd_middle_banner)
    public CardView cdMiddleBanner;
    @BindView(R.id.rv_bottom)
    public RecyclerView rvBottom;
    public MyFragmentStatePagerAdapter pagerAdapter;
    public NewHomeMenuAdapter menuAdapter;
    /**
     * Backing list shared with menuAdapter and the menu click handler; bindMenu refills this same
     * instance, so it must not be reassigned after initAdapter creates it.
     */
    public List<NewHomeBean.IconBean> iconList;
    public WalkAdAdapter bottomAdapter;
    public boolean isRefreshing;

    /**
     * Gates the fallback in onError: while true, a failure binds the disk cache or retries; it is
     * set false only in the retry branch.
     */
    public boolean firstLoad = true;

    /**
     * Sends the stored update time with the request and ties the stream to the fragment's
     * lifecycle through provider.bindToLifecycle(), so results arrive in the observer only while
     * the fragment lives.
     */
    private void getHomeInfor() {
        String updateTime = SPStaticUtils.getString("updated_time");
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getNewHomeInfo(updateTime).compose(provider.bindToLifecycle()), new LoginRedirectObserver<NewHomeBean>() {
            @Override
            public void onHandleSuccess(NewHomeBean bean, String message) {
                // Caches the whole response before binding, so a later first-load failure can
                // rebuild the screen from it.
                CacheDiskStaticUtils.put("new_home", bean);
                bindHomeData(bean);
            }

            @Override
            public void onError(int code, String message) {
                // On the first failure fall back to the cached data, or retry once without the update time
                if (firstLoad) {
                    // Reads back the bean stored by onHandleSuccess; it is null when nothing has
                    // been cached yet.
                    NewHomeBean cachedBean = (NewHomeBean) CacheDiskStaticUtils.getSerializable("new_home");
                    if (cachedBean != null) {
                        bindHomeData(cachedBean);
                    } else {
                        // The retry runs after the "updated_time" entry is passed to SPStaticUtils.remove. Once
                        // firstLoad turns false, later failures neither rebind nor retry.
                        SPStaticUtils.remove("updated_time");
                        getHomeInfor();
                        firstLoad = false;
                    }
                }
            }
        });
    }

    /**
     * Hands the response out in a fixed order: menu, stored update time, top banner, middle
     * banner, then the shortcut. The shortcut is set only when top_right has at least one entry;
     * otherwise its text, image and click listener stay as they were.
     */
    private void bindHomeData(NewHomeBean bean) {
        bindMenu(bean);
        // Saving the time here means the next getHomeInfor sends it, also when the bean came from
        // the disk cache.
        SPStaticUtils.put("updated_time", bean.getUpdated_at());
        bindTopBanner(bean.getTop_banner());
        bindMiddleBanner(bean.getMiddle_banner());
        if (bean != null && (bean.getTop_right() != null) && bean.getTop_right().size() != 0) {
            tvRight.setText(bean.getTop_right().get(0).getName());
            // Glide gets the application instance, so this load is not tied to the fragment's
            // lifecycle.
            Glide.with(MainApplication.getInstance()).load(bean.getTop_right().get(0).getImg()).into(ivRight);
            llRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads the bean captured at bind time, so a tap always follows
                    // the first top_right entry of the latest bound response.
                    NavigationHelper.navigateByType(bean.getTop_right().get(0).getTurn_type()
                            , bean.getTop_right().get(0).getValue()
                            , bean.getTop_right().get(0).getTag()
                            , bean.getTop_right().get(0).getName());
                }
            });
        }

    }

    /**
     * Uses 5 columns when the icon count is a multiple of 5, otherwise 4: 10 icons give two rows
     * of 5, 7 icons give a row of 4 and a row of 3, and 0 icons give 5 columns.
     */
    private void bindMenu(NewHomeBean bean) {
        int spanCount = 5;
        if (bean.getIcon().size() % 5 != 0) {
            spanCount = 4;
        }
        // A new layout manager is set on each bind so the column count follows the latest icon
        // count.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), spanCount);
        rvMenu.setLayoutManager(manager);
        // The list is cleared and refilled in place because menuAdapter and the click handler hold
        // this instance.
        iconList.clear();
        iconList.addAll(bean.getIcon());
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * 绑定中间的Banner
     */
    private void bindMiddleBanner(List<NewHomeBean.MiddleBannerBean> banners) {
        // Both branches set all four margins, so switching between empty and non-empty banners
        // leaves no stale margin. When empty, the AdaptScreenUtils.pt2Px(-83) bottom margin replaces 0.
        if (banners.size() == 0) {
            cdMiddleBanner.setVisibility(View.GONE);
            LinearLayout.LayoutParams rvParam = (LinearLayout.LayoutParams) rvMenu.getLayoutParams();
            rvParam.setMargins(0, AdaptScreenUtils.pt2Px(25), 0, AdaptScreenUtils.pt2Px(-83));
            rvMenu.setLayoutParams(rvParam);
        } else {
            cdMiddleBanner.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams rvParam = (LinearLayout.LayoutParams) rvMenu.getLayoutParams();
            rvParam.setMargins(0, AdaptScreenUtils.pt2Px(25), 0, 0);
            rvMenu.setLayoutParams(rvParam);
        }

        // Auto-play is off only for exactly one image; zero or several images turn it on.
        if (banners.size() == 1) {
            middleBanner.setAutoPlayAble(false);
        } else {
            middleBanner.setAutoPlayAble(true);
        }
        // tips gets one empty string per image, so the two lists passed to setData line up one to
        // one.
        List<String> imgs = new ArrayList<>();
        List<String> tips = new ArrayList<>();
        for (NewHomeBean.MiddleBannerBean item : banners) {
            imgs.add(item.getImg());
            tips.add("");
        }
        middleBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(MainApplication.getInstance())
                        .load(model)
                        .into(itemView);
            }
        });
        middleBanner.setData(imgs, tips);
        // The delegate indexes the captured banners list, so position maps to the bean whose image
        // was added at that index.
        middleBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                NavigationHelper.navigateByType(banners.get(position).getTurn_type()
                        , banners.get(position).getValue()
                        , banners.get(position).getTag()
                        , banners.get(position).getName());


            }
        });
    }

    /**
     * 绑定顶部Bannner
     */
    private void bindTopBanner(List<NewHomeBean.TopBannerBean> banners) {
        // Same flow as bindMiddleBanner, but without visibility or margin changes; an empty list
        // still gets an adapter and empty data.
        if (banners.size() == 1) {
            topBanner.setAutoPlayAble(false);
        } else {
            topBanner.setAutoPlayAble(true);
        }
        List<String> imgs = new ArrayList<>();
        List<String> tips = new ArrayList<>();
        for (NewHomeBean.TopBannerBean item : banners) {
            imgs.add(item.getImg());
            tips.add("");
        }
        topBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(MainApplication.getInstance())
                        .load(model)
                        .into(itemView);
            }
        });
        topBanner.setData(imgs, tips);
        topBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                NavigationHelper.navigateByType(banners.get(position).getTurn_type()
                        , banners.get(position).getValue()
                        , banners.get(position).getTag()
                        , banners.get(position).getName());

            }
        });
    }


    @Override
    public void initListener() {

        // The offset is 0 when fully expanded and turns negative as the bar collapses, hence
        // Math.abs below.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.d(TAG, "onOffsetChanged: " + verticalOffset);
                int dataHeight = appBarLayout.getTotalScrollRange();
                // Fraction of the first 200dp scrolled, drives the top bar's colors and opacity
                float scrollFraction = BigDecimalUtils.divideFloat(Math.abs(verticalOffset), AdaptScreenUtils.pt2Px(200));
                Log.d(TAG, "percentage: " + scrollFraction);
                // Clamped so the alpha below never exceeds 255. When |verticalOffset| is half of
                // AdaptScreenUtils.pt2Px(200), scrollFraction is 0.5 and alpha is 127, but the white styling stays because the
                // switch needs scrollFraction above 0.5.
                if (scrollFraction > 1.0f) {
                    scrollFraction = 1.0f;
                }
                // Above halfway the city text, right text, city icon and search background switch
                // to the collapsed set; at or below it they use white text and the white search
                // background.
                if (scrollFraction > 0.5) {
                    tvCity.setTextColor(Color.parseColor("#AAABB3"));
                    tvRight.setTextColor(Color.parseColor("#EC481F"));
                    ivCity.setImageResource(R.drawable.dztb);
                    tvSearch.setBackgroundResource(R.drawable.shape_gray_border_17pt);
                } else {
                    tvCity.setTextColor(Color.parseColor("#ffffff"));
                    tvRight.setTextColor(Color.parseColor("#ffffff"));
                    ivCity.setImageResource(R.drawable.dizhi_2);
                    tvSearch.setBackgroundResource(R.drawable.shape_white_bg_17pt);
                }
                // mutate() gives llTop's background its own state so the alpha does not spread to
                // other views sharing that drawable; scrollFraction 0.25 gives (int) 63.75 = 63.
                llTop.getBackground().mutate().setAlpha((int) (255 * scrollFraction));
            }
        });
        refreshHeader.setColorSchemeResources(R.color.orange_ff7b54);
        // The header is closed at once, then the stored update time is dropped so the reload sends
        // none, and the bottom pictures are fetched again.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                SPStaticUtils.remove("updated_time");
                getHomeInfor();
                loadBottomPics();
            }
        });
    }

    /**
     * Creates iconList and menuAdapter, which bindMenu clears and notifies, so this must have run
     * before any home response is bound.
     */
    @Override
    public void initAdapter() {
        iconList = new ArrayList<>();
        menuAdapter = new NewHomeMenuAdapter(R.layout.item_home_menu2, iconList);
        rvMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from iconList so the tapped position matches the list bindMenu last
                // filled.
                NavigationHelper.navigateByType(iconList.get(position).getTurn_type()
                        , iconList.get(position).getValue()
                        , iconList.get(position).getTag()
                        , iconList.get(position).getName());

            }
        });

        // Starts empty; loadBottomPics fills it through setList.
        bottomAdapter = new WalkAdAdapter(R.layout.item_home_bottom, new ArrayList<>());
        rvBottom.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items come from the adapter, which holds whatever setList last received.
                NavigationHelper.navigateByType(
                        bottomAdapter.getItem(position).getTurn_type()
                        , bottomAdapter.getItem(position).getValue()
                        , bottomAdapter.getItem(position).getTag()
                        , bottomAdapter.getItem(position).getName());
            }
        });

    }

    /**
     * Fetches banners with the fixed argument 127 and a null second argument, then replaces the
     * bottom items; a null body or null list keeps the current items, and errors are ignored.
     */
    private void loadBottomPics() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBanners(127, null), new LoginRedirectObserver<PicBean>() {
            @Override
            public void onHandleSuccess(PicBean data, String message) {
                if (data == null) return;
                if (data.getData() == null) return;
                bottomAdapter.setList(data.getData());
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * ButterKnife.bind runs first because every later step touches a bound view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so the subscription lasts only as long as
        // the view.
        EventBus.getDefault().register(this);
        getHomeInfor();

        String s = SPStaticUtils.getString("uniacid_bean");
        UniacidBean uniacidBean = new Gson().fromJson(s, UniacidBean.class);
        // The city label is set only when the stored JSON parses to a non-null UniacidBean.
        if (uniacidBean != null) {
            tvCity.setText(uniacidBean.getProvince());
        }
        initListener();
        initAdapter();
        loadBottomPics();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates tvCity; it reloads home data with the current
     * stored update time and shows the new province.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UniacidBean bean) {
        getHomeInfor();
        tvCity.setText(bean.getProvince());
    }

    /**
     * Both city views open the host's city picker, which needs the host to be MainActivity; the
     * search box opens the search screen by its ARouter path.
     */
    @OnClick({R.id.iv_city, R.id.tv_city, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_city:
            case R.id.tv_city:
                ((MainActivity) getActivity()).showCityPicker();
                break;

            case R.id.tv_search:
                ARouter.getInstance().build("/mylike_mall/SearchGoodsActivity").navigation();
                break;


        }
    }


}
