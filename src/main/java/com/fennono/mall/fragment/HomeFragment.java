/*
 * Builds the shop home screen from one home-data response: a header background strip, three icon
 * and card grids, a middle banner and a top-right entry, all above an endless two-column goods
 * list that also shows hot words. onCreateView binds views, registers with EventBus, wires
 * listeners and adapters, then starts three separate requests for home data, hot words and goods
 * page 1. Home data is written to the disk cache on success and read back on failure. Its
 * updated_at value is kept in shared preferences and sent with the next request. Pull-to-refresh
 * and a city-change event both run refresh, which drops that timestamp and reloads all three,
 * while load-more fetches the next goods page.
 */
package com.fennono.mall.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.bean.HomeGoodsBean;
import com.elvidex.base.bean.HotWordsBean;
import com.elvidex.base.bean.ShopHomeBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.fragment.BaseFragment;
import com.elvidex.base.widget.ResizableImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.activity.MainActivity;
import com.fennono.mall.adapter.HomeAdapter;
import com.fennono.mall.adapter.TvIvAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment {


    @BindView(R.id.fl_right)
    public FrameLayout flRight;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.iv_top)
    public ResizableImageView ivTop;
    @BindView(R.id.iv_city)
    public ImageView ivCity;
    @BindView(R.id.middle_banner)
    public BGABanner middleBanner;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rv1)
    public RecyclerView rv1;
    @BindView(R.id.rv2)
    public RecyclerView rv2;
    @BindView(R.id.rv3)
    public RecyclerView rv3;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.refresh_header)
    public MaterialHeader refreshHeader;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Created empty in initAdapter and refilled through setList every time init applies a
     * response.
     */
    public TvIvAdapter<ShopHomeBean.TopIconBean> topIconAdapter;
    public TvIvAdapter<ShopHomeBean.IconBean> iconAdapter;
    public TvIvAdapter<ShopHomeBean.RectangleCardBean> rectangleCardAdapter;
    public HomeAdapter goodsAdapter;
    public static final String TAG = "HomeFragment";
    /**
     * Shared with goodsAdapter; loadGoods changes it in place and then notifies the adapter.
     */
    public ArrayList<HomeGoodsBean.DataBean> goodsList;
    /**
     * Stays 0 until the first goods response, so a load-more before then fails the page < lastPage
     * check and requests nothing.
     */
    public int lastPage;
    public boolean useCache = true;


    /**
     * Sends the stored updated_time with the request; on success the response replaces the disk
     * cache and is applied through init.
     */
    private void getHomeInfor() {
        String time = SPStaticUtils.getString("updated_time");
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getShopHome(time).compose(provider.bindToLifecycle()), new LoginRedirectObserver<ShopHomeBean>() {
            @Override
            public void onHandleSuccess(ShopHomeBean response, String msg) {
                refreshLayout.finishRefresh();
                // Cached under "new_home" before it is applied, so a later failed request can
                // rebuild the screen from it.
                CacheDiskStaticUtils.put("new_home", response);
                init(response);
            }

            @Override
            public void onError(int code, String msg) {
                refreshLayout.finishRefresh();
                // fall back to the cached home data once; without a cache, retry with a full request
                if (useCache) {
                    ShopHomeBean cacheBean = (ShopHomeBean) CacheDiskStaticUtils.getSerializable("new_home");
                    if (cacheBean != null) {
                        init(cacheBean);
                    } else {
                        SPStaticUtils.remove("updated_time");
                        getHomeInfor();
                        // useCache is cleared only here, after the retry without a timestamp has
                        // been issued, so later failures only end the refresh.
                        useCache = false;
                    }
                }

            }
        });
    }

    /**
     * Applies one home-data response to the header widgets; it is called with fresh and cached
     * responses alike.
     */
    private void init(final ShopHomeBean response) {

        if (response.getTop_background().size() > 0) {
            // Only the first background image is used, and only when the list is non-empty; Glide
            // delivers it as a Bitmap so it can be cropped.
            com.bumptech.glide.Glide.with(this).asBitmap().load(response.getTop_background().get(0).getImg()).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    ivTop.setImageBitmap(resource);

                    // The height is the smaller of AdaptScreenUtils.pt2Px(82.0F) and the bitmap's own height, so the
                    // crop from (0, 0) stays inside the bitmap. For example, a bitmap only 60 tall
                    // gives a 60-tall strip.
                    int height = AdaptScreenUtils.pt2Px(82.0F) > resource.getHeight() ? resource.getHeight() : AdaptScreenUtils.pt2Px(82.0F);
                    int width = resource.getWidth();
                    // The full image goes into ivTop, while the cropped top strip becomes llTop's
                    // background, so the bar shows the top of the same picture.
                    Bitmap bitmap = ImageUtils.clip(resource, 0, 0, width, height);
                    Drawable bitmapDrawable = ConvertUtils.bitmap2Drawable(bitmap);
                    llTop.setBackground(bitmapDrawable);
                }

            });
        }


        bindIconSections(response);
        // Stored after binding so the next getHomeInfor sends it; refresh removes it to force a
        // full response.
        SPStaticUtils.put("updated_time", response.getUpdated_at());
        bindMiddleBanner(response.getMiddle_banner());

        // Only the first top-right element is used; when the list is empty, flRight keeps whatever
        // text, image and listener it already had.
        if (response != null && response.getTop_right() != null && response.getTop_right().size() != 0) {
            tvRight.setText(response.getTop_right().get(0).getSys_num());
            com.bumptech.glide.Glide.with(MainApplication.getInstance()).load(response.getTop_right().get(0).getImg()).into(ivRight);
            flRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavigationHelper.navigateByType(response.getTop_right().get(0).getTurn_type(), response.getTop_right().get(0).getValue(), response.getTop_right().get(0).getTag(), response.getTop_right().get(0).getName());
                }
            });
        }

    }

    /**
     * Current goods page, 1-based; loadGoods(true) resets it and onLoadMore raises it before
     * calling loadGoods(false).
     */
    public int page = 1;


    /**
     * With loadNew true it requests page 1 and replaces the list on success; with false it appends
     * the page that onLoadMore already selected.
     */
    private void loadGoods(final boolean loadNew) {
        if (loadNew) {
            page = 1;
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getHomeGoods(page).compose(provider.bindToLifecycle()), new LoginRedirectObserver<HomeGoodsBean>() {
            @Override
            public void onHandleSuccess(HomeGoodsBean response, String msg) {
                lastPage = response.getLast_page();
                if (loadNew) {
                    // Cleared in the success callback rather than before the request, so old goods
                    // stay visible while loading and remain after a failed refresh.
                    goodsList.clear();
                }
                goodsList.addAll(response.getData());
                // A full notifyDataSetChanged is used because the list may have been both cleared
                // and appended to.
                goodsAdapter.notifyDataSetChanged();

                // On the last page, e.g. page 4 of 4, load-more is closed for good; otherwise only
                // the footer is ended.
                if (page == lastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Undoes the increment from onLoadMore so the same page is retried next time; a
                // refresh keeps page at 1.
                if (!loadNew) {
                    page--;
                }
                // Only the load-more footer is ended here; the pull-to-refresh indicator is ended
                // by getHomeInfor's callbacks.
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void loadHotWords() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getHotWords().compose(provider.bindToLifecycle()), new LoginRedirectObserver<List<HotWordsBean>>() {
            @Override
            public void onHandleSuccess(List<HotWordsBean> response, String msg) {
                // Hot words are rendered by goodsAdapter together with the goods, so the adapter
                // is redrawn after they are set.
                goodsAdapter.setHotWords(response);
                goodsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    private void bindIconSections(ShopHomeBean response) {
        // Five columns when the icon count is a multiple of 5, otherwise four: 10 icons give two
        // full rows of 5, while 7 give rows of 4 and 3.
        int topIconRemainder = response.getTop_icon().size() % 5;
        int topIconSpanCount = 5;
        if (topIconRemainder != 0) {
            topIconSpanCount = 4;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), topIconSpanCount);
        rv1.setLayoutManager(gridLayoutManager);
        topIconAdapter.setList(response.getTop_icon());
        //第二模块
        int iconCount = response.getIcon().size();
        int iconRemainder = iconCount % 5;
        int iconSpanCount = 5;
        if (iconRemainder != 0) {
            iconSpanCount = 4;
        }
        // A new layout manager is created on every call, so a count that changes between responses
        // also changes the column count.
        GridLayoutManager iconLayoutManager = new GridLayoutManager(getActivity(), iconSpanCount);
        rv2.setLayoutManager(iconLayoutManager);
        iconAdapter.setList(response.getIcon());
        //第三模块

        if (response.getRectangle_card().size() == 0) {
            rv3.setVisibility(View.GONE);
        } else {
            rv3.setVisibility(View.VISIBLE);
        }

        rectangleCardAdapter.setList(response.getRectangle_card());

    }

    private void bindMiddleBanner(final List<ShopHomeBean.MiddleBannerBean> banners) {
        // An empty banner list hides the view; the loop then produces empty data and setData still
        // runs.
        if (banners.size() == 0) {
            middleBanner.setVisibility(View.GONE);
        } else {
            middleBanner.setVisibility(View.VISIBLE);
        }

        // A single image does not auto-play, while two or more rotate.
        if (1 == banners.size()) {
            middleBanner.setAutoPlayAble(false);
        } else {
            middleBanner.setAutoPlayAble(true);
        }
        List<String> images = new ArrayList<>();
        List<String> textList = new ArrayList<>();
        for (ShopHomeBean.MiddleBannerBean bean : banners) {
            images.add(bean.getImg());
            // One empty caption per image keeps the caption list the same length as the image
            // list.
            textList.add("");
        }

        middleBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                com.bumptech.glide.Glide.with(MainApplication.getInstance()).load(model).into(itemView);
            }
        });
        // The adapter is set before the data so fillBannerItem can load each image URL into its
        // item view.
        middleBanner.setData(images, textList);
        middleBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // The click position indexes banners, whose order matches the images list built
                // above.
                NavigationHelper.navigateByType(banners.get(position).getTurn_type(), banners.get(position).getValue(), banners.get(position).getTag(), banners.get(position).getName());
            }
        });


    }

    @Override
    public void initAdapter() {
        // Each grid adapter starts empty and its click handler reads the item at the tapped
        // position from that same adapter.
        topIconAdapter = new TvIvAdapter<>(R.layout.item_home1, new ArrayList<ShopHomeBean.TopIconBean>());
        rv1.setAdapter(topIconAdapter);
        topIconAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                NavigationHelper.navigateByType(topIconAdapter.getItem(i).getTurn_type(), topIconAdapter.getItem(i).getValue(), topIconAdapter.getItem(i).getTag(), topIconAdapter.getItem(i).getName());
            }
        });
        iconAdapter = new TvIvAdapter<>(R.layout.item_home2, new ArrayList<ShopHomeBean.IconBean>());
        rv2.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                NavigationHelper.navigateByType(iconAdapter.getItem(i).getTurn_type(), iconAdapter.getItem(i).getValue(), iconAdapter.getItem(i).getTag(), iconAdapter.getItem(i).getName());
            }
        });
        rectangleCardAdapter = new TvIvAdapter<>(R.layout.item_home3, new ArrayList<ShopHomeBean.RectangleCardBean>());
        rv3.setAdapter(rectangleCardAdapter);
        rectangleCardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                NavigationHelper.navigateByType(rectangleCardAdapter.getItem(i).getTurn_type(), rectangleCardAdapter.getItem(i).getValue(), rectangleCardAdapter.getItem(i).getTag(), rectangleCardAdapter.getItem(i).getName());
            }
        });
        // The goods list uses a two-column staggered grid, with gap handling off so items keep
        // their columns while scrolling.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvGoods.setLayoutManager(staggeredGridLayoutManager);
        goodsList = new ArrayList<>();
        goodsAdapter = new HomeAdapter(goodsList);
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setListener(new HomeAdapter.OnHomeAdapterListener() {
            @Override
            public void onClassifyClick() {
                ARouter.getInstance().build("/mylike_mall/GoodsClassificationActivity").navigation();
            }

            @Override
            public void onHotWordClick(String string) {
                ARouter.getInstance().build("/mylike_mall/SearchGoodsResultActivity").withString("string", string).navigation();
            }

            @Override
            public void onClick(int position) {
                // The position indexes goodsList to get the goods id passed to the detail screen.
                NavigationHelper.openGoodsDetail(goodsList.get(position).getId());
            }
        });
    }


    @Override
    public void initListener() {

        refreshHeader.setColorSchemeResources(R.color.orange_ff7b54);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests the next page only while page is below lastPage.
                if (page < lastPage) {
                    page++;
                    loadGoods(false);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    /**
     * Passes "updated_time" to SPStaticUtils.remove before requesting the home data again, then reloads goods
     * from page 1 and the hot words. useCache is left as it is.
     */
    private void refresh() {
        SPStaticUtils.remove("updated_time");
        getHomeInfor();

        loadGoods(true);

        loadHotWords();
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // Matched by EventBus.getDefault().unregister(this) in onDestroyView, once per created view. onEvent below is the
        // @Subscribe method.
        EventBus.getDefault().register(this);
        initListener();
        initAdapter();
        // The requests start after initAdapter because their callbacks write into the adapters and
        // goodsList that it creates.
        getHomeInfor();
        loadHotWords();
        loadGoods(true);

        String uniacid_bean_string = SPStaticUtils.getString("uniacid_bean");
        // The province is shown only when the stored JSON parses to a non-null bean.
        UniacidBean uniacidBean = new Gson().fromJson(uniacid_bean_string, UniacidBean.class);
        if (null != uniacidBean) {
            tvCity.setText(uniacidBean.getProvince());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UniacidBean uniacidBean){
        refresh();
        tvCity.setText(uniacidBean.getProvince());
    }
    @OnClick({R.id.iv_city, R.id.tv_search, R.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                ARouter.getInstance().build("/mylike_mall/SearchGoodsActivity").navigation();
                break;
            case R.id.tv_city:
            case R.id.iv_city:
                ((MainActivity) getActivity()).showCityPicker();
                break;
        }
    }


}
