/*
 * Lists a user's past coupons on a screen with two tabs that share one list, one adapter and one
 * page counter. onCreate binds the views, registers the tab listener, builds the adapter and loads
 * page 1 with refresh set. Selecting a tab resets page to 1 and reloads from that tab's endpoint,
 * and scrolling to the end fetches the next page from the same source. Each success handler drops
 * its reply unless tabPosition still names its own tab, so a reply that lands after a tab switch
 * never mixes rows into the other tab's list.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.OfflineCouponBean;
import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;
import com.fennono.mall.adapter.OfflineCouponAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows past coupons in two tabs that share one list and adapter. Tab 0 loads from
 * getUsedCoupons; any other tab loads from getExpiredCoupons.
 */
@Route(path = "/mylike_mall/PastOfflineCouponActivity")
public class PastOfflineCouponActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.rv_coupon)
    public RecyclerView rvCoupon;
    /**
     * Next page to request, starting at 1; load-more raises it before each request, and the error
     * handlers lower it when a load-more fails.
     */
    public int page = 1;
    public int tabPosition;
    public List<OfflineCouponBean.DataBean> couponList = new ArrayList<>();
    /**
     * Last page reported by the latest applied reply; it is 0 until then, so page 1 < 0 is false
     * and load-more requests nothing before the first reply.
     */
    public int lastPage;

    @Override
    public void initAdapter() {
        super.initAdapter();
        adapter = new OfflineCouponAdapter(R.layout.item_my_coupon, couponList);
        rvCoupon.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
            // Both branches advance only while page < lastPage: with lastPage 3, pages 2 and 3 are
            // fetched, and a scroll at page 3 requests nothing.
            if(tabPosition==0){
                if (page < lastPage) {
                    ++page;
                    requestCoupons(false);
                }
            }else{
                if (page < lastPage) {
                    ++page;
                    requestOfflineCoupons(false);
                }
            }
            }
        });
    }

    @Override
    public void initListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored before the request, so in-flight replies for the old tab see the new
                // position and are dropped.
                tabPosition = tab.getPosition();
                if (tab.getPosition() == 0) {
                    // The list is not cleared here but when the refresh reply arrives, so the old
                    // tab's rows stay visible during the wait.
                    page = 1;
                    requestCoupons(true);
                } else {
                    page = 1;
                    requestOfflineCoupons(true);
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

    public OfflineCouponAdapter adapter;
    /**
     * Set to 2 by the used-coupon handler and 3 by the expired-coupon handler, then passed to the
     * adapter before each redraw.
     */
    public int couponType = 2;// coupon status shown by the adapter

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_offline_coupon);
        ButterKnife.bind(this);
        tvTitle.setText("历史代金券");
        initListener();
        initAdapter();
        // Startup load matches tab 0, because tabPosition starts at its default of 0.
        requestCoupons(true);
    }

    private void requestOfflineCoupons(boolean refresh) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getExpiredCoupons(page)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<OfflineCouponBean>() {
            @Override
            public void onHandleSuccess(OfflineCouponBean result, String msg) {
                if(tabPosition==0){
                    return;
                }
                // Only a refresh clears, so load-more pages append to the rows already shown.
                if(refresh){
                    couponList.clear();
                }
                lastPage = result.getLast_page();
                couponList.addAll(result.getData());
                couponType=3;
                adapter.setCouponStatus(couponType);
                adapter.notifyDataSetChanged();
                // With lastPage 2, page 2 calls loadMoreEnd and stops further loading, while page
                // 1 only completes this load so scrolling can ask again.
                if(page == lastPage){
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
                else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                // The empty view appears only when this reply and all earlier pages together
                // produced no rows.
                if(couponList.size()==0){
                    adapter.setEmptyView(R.layout.layout_no_coupon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The list keeps its rows, and page steps back so the failed page is fetched again.
                if(!refresh && tabPosition!=0){
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private void requestCoupons(boolean refresh) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getUsedCoupons(page)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<OfflineCouponBean>() {
                    @Override
                    public void onHandleSuccess(OfflineCouponBean result, String msg) {
                        if(tabPosition!=0){
                            return;
                        }
                        if(refresh){
                            couponList.clear();
                        }
                        lastPage = result.getLast_page();
                        couponList.addAll(result.getData());
                        couponType=2;
                        adapter.setCouponStatus(couponType);
                        adapter.notifyDataSetChanged();
                        if(page == lastPage){
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                        else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        if(couponList.size()==0){
                            adapter.setEmptyView(R.layout.layout_no_coupon);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only a failed load-more on the still-selected tab steps back: if page 3
                        // fails, page returns to 2 and the next scroll asks for 3 again.
                        if(!refresh && tabPosition==0){
                            page--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }
}
