/*
 * Shows the mall home screen: a menu grid of icons from the shop-home request and a tab strip of
 * goods categories, each with its own HomeDiaryFragment page. onCreateView binds the views, builds
 * the empty menu adapter and then starts both requests. Their success callbacks fill the shared
 * iconList and rebuild the tab pager. The home request sends the last stored update time, falls
 * back to a cached copy on failure, and otherwise retries once without that time. A UniacidBean
 * event repeats both requests, and the click handler routes to search or the diary home through
 * ARouter.
 */
package com.fennono.mall.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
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
import com.elvidex.base.bean.ShopHomeBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.fragment.BaseFragment;
import com.lihang.ShadowLayout;
import com.fennono.mall.R;
import com.fennono.mall.adapter.TvIvAdapter;
import com.fennono.mall.widget.ScaleTransitionPagerTitleView;

import app.util.AppPrefs;
import app.util.DensityUtils;
import lib.base.cache.util.CacheUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Keep
public class ShoppingFragment extends BaseFragment {

    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.sl_search)
    public ShadowLayout slSearch;
    @BindView(R.id.top_banner)
    public BGABanner topBanner;
    @BindView(R.id.iv_1)
    public ImageView iv1;
    @BindView(R.id.iv_2)
    public ImageView iv2;
    @BindView(R.id.iv_3)
    public ImageView iv3;
    @BindView(R.id.iv_4)
    public ImageView iv4;
    @BindView(R.id.iv_5)
    public ImageView iv5;
    @BindView(R.id.rv_menu)
    public RecyclerView rvMenu;
    @BindView(R.id.tab_layout)
    public MagicIndicator tabLayout;
    @BindView(R.id.vp_bottom)
    public ViewPager vpBottom;

    /**
     * Adapter for rvMenu; it shares iconList, so new icons appear by filling that list and calling
     * notifyDataSetChanged.
     */
    public TvIvAdapter menuAdapter;
    /**
     * Replaced with a new instance each time the category request succeeds.
     */
    public MyFragmentStatePagerAdapter diaryFragmentAdapter;
    public boolean extend;
    /**
     * Created in initMenuAdapter. Both the adapter and the click handler read it, so it must exist
     * before any home response arrives.
     */
    public List<ShopHomeBean.IconBean> iconList;
    /**
     * Gates the error fallback in getHomeInfor. It is cleared after the one retry without a
     * timestamp and is never set back to true here, so later failures do nothing.
     */
    public boolean again =true;
    /**
     * Requests goods categories with a null first argument and page 1, bound to the fragment
     * lifecycle. Failures are ignored and leave the tab strip as it was; success rebuilds the tabs
     * and pages.
     */
    private void getDiaryCategory() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getGoodsCategories(null, 1)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<List<GoodsCategoryBean>>() {
                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onHandleSuccess(List<GoodsCategoryBean> data, String msg) {
                        initRecommendGoodsTab(data);
                    }
                });

    }


    private void getHomeInfor() {
        // Read from preferences, where init stored the previous response's updated_at, and passed
        // to getShopHome.
        String updated_time = AppPrefs.getString("updated_time");
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getShopHome(updated_time)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<ShopHomeBean>() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        // With again set, a cached response is shown if there is one. Otherwise
                        // the stored time is dropped and the request is issued once more, after
                        // which again is false.
                        if (again){
                            //加载失败,拿缓存
                            ShopHomeBean data=(ShopHomeBean)CacheUtils.get("shop_home");
                            if (data!=null){
                                init(data);
                            }else {
                                // Removing the time first means the retry reads no updated_time
                                // when it builds its request.
                                AppPrefs.remove("updated_time");
                                getHomeInfor();
                                again =false;
                            }
                        }

                    }

                    @Override
                    public void onHandleSuccess(ShopHomeBean data, String msg) {
                        // Cached under the same key the error path reads, so a later failed
                        // request can still show this data.
                        CacheUtils.put("shop_home",data);
                        init(data);
                    }
                });
    }

    /**
     * Saves this response's update time for the next request and replaces the whole icon list.
     * iconList must already exist; onCreateView guarantees this by calling initMenuAdapter before
     * any request.
     */
    private void init(ShopHomeBean data) {
        AppPrefs.putString("updated_time",data.getUpdated_at());
        iconList.clear();
        iconList.addAll(data.getIcon());
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * Creates the empty shared icon list and its adapter. A click passes the tapped icon's turn
     * type, value, tag and name to NavigationHelper.navigateByType, reading iconList at click time
     * so it follows the latest response.
     */
    private void initMenuAdapter() {
        ShopHomeBean.IconBean iconBean = new ShopHomeBean.IconBean();
        iconList = new ArrayList<>();
        int i = iconList.size();
        menuAdapter = new TvIvAdapter(R.layout.item_home_menu, iconList);
        rvMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NavigationHelper.navigateByType(
                        iconList.get(position).getTurn_type(),
                        iconList.get(position).getValue(),
                        iconList.get(position).getTag(),
                        iconList.get(position).getName()
                );
            }
        });


    }


    /**
     * Builds one title and one HomeDiaryFragment per category, in the same order, so title index
     * and pager position line up. For example, three categories give three titles and pages 0 to
     * 2.
     */
    private void initRecommendGoodsTab(List<GoodsCategoryBean> categories) {
        // Moves the indicator's selected state when a title is tapped; swipes are handled by the
        // pager binding below.
        FragmentContainerHelper tabSelector = new FragmentContainerHelper(tabLayout);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the underline use the fixed 18dp width set below rather than
                // the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                linePagerIndicator.setLineHeight(DensityUtils.dpToPx(3f));
                linePagerIndicator.setRoundRadius(DensityUtils.dpToPx(1f));
                linePagerIndicator.setLineWidth(DensityUtils.dpToPx(18f));
                linePagerIndicator.setYOffset(DensityUtils.dpToPx(12f));

                // Same color string as the selected title text, so the underline matches the
                // active tab.
                linePagerIndicator.setColors(Color.parseColor("#FFFF664C"));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView =
                        new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#FF666666"));
                scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFFF664C"));
                // dpToPx already returns pixels, so the size is given in COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                scaleTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dpToPx(13f));
                scaleTransitionPagerTitleView.setText(categories.get(position).getName());
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Updates the indicator first, then jumps the pager without animation. The
                        // position is the one captured for this title view.
                        tabSelector.handlePageSelected(position);
                        vpBottom.setCurrentItem(position, false);
                    }
                });
                return scaleTransitionPagerTitleView;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Keeps the indicator in step with swipes on the pager.
        ViewPagerHelper.bind(tabLayout, vpBottom);


        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (GoodsCategoryBean category : categories) {
            HomeDiaryFragment page = new HomeDiaryFragment();
            Log.d(TAG, "initRecommendGoodsTab: " + category.getId());
            Bundle bundle = new Bundle();
            // Each page reads its category from the "id" argument.
            bundle.putInt("id", category.getId());
            page.setArguments(bundle);
            fragmentList.add(page);
        }

        // The child fragment manager ties the pages to this fragment rather than to the activity.
        diaryFragmentAdapter = new MyFragmentStatePagerAdapter(getChildFragmentManager(), fragmentList);
        vpBottom.setAdapter(diaryFragmentAdapter);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound first because initMenuAdapter and the request callbacks use rvMenu,
        // tabLayout and vpBottom.
        View root = inflater.inflate(R.layout.fragment_shopping, container, false);
        ButterKnife.bind(this, root);
        // Registered here and unregistered in onDestroyView, so the subscription lasts as long as
        // the view.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // Must come before getHomeInfor, because the home callback writes into iconList and
        // menuAdapter.
        initMenuAdapter();
        getHomeInfor();
        getDiaryCategory();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * A posted UniacidBean reloads both the home icons and the categories on the main thread,
     * where the callbacks touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UniacidBean uniacidBean) {
        getHomeInfor();
        getDiaryCategory();
    }


    /**
     * Chooses by view id: the search text opens goods search, and the more icon opens the diary
     * home.
     */
    @OnClick({R.id.tv_search, R.id.iv_diary_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/SearchGoodsActivity").navigation();
                break;
            case R.id.iv_diary_more:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/DiaryHomeActivity").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Log tag used while building the category pages.
     */
    public static final String TAG = "ShoppingFragment";
}
