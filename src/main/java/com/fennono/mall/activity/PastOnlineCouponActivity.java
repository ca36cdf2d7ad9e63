/*
 * Shows past coupons from one endpoint, reusing one list, adapter and page counter across both
 * tabs. Selecting a tab sets couponType, resets page to 1 and reloads with refresh, and scrolling
 * to the end fetches the next page with the same type. A generation counter ties each reply to the
 * refresh that started it, so success and error replies from before the latest tab switch are
 * ignored.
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
import com.elvidex.base.bean.CouponBean;
import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MyCouponAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows past coupons in two tabs that differ only by couponType: 2 for tab 0, 3 for any other tab.
 * Both use getCoupons.
 */
@Route(path = "/mylike_mall/PastOnlineCouponActivity")
public class PastOnlineCouponActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.rv_coupon)
    public RecyclerView rvCoupon;
    public int page = 1;
    public List<CouponBean.DataBean> couponList = new ArrayList<>();
    /**
     * Last page from the latest applied reply; it is 0 before the first one, so load-more fetches
     * nothing until page 1 has arrived.
     */
    public int lastPage;

    @Override
    public void initAdapter() {
        super.initAdapter();
        adapter = new MyCouponAdapter(R.layout.item_my_coupon, couponList);
        rvCoupon.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With lastPage 4, this fetches pages 2, 3 and 4 in turn, then stops once page
                // equals 4.
                if (page < lastPage) {
                    ++page;
                    requestCoupons(false);
                }
            }
        });
    }

    @Override
    public void initListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    page = 1;
                    // couponType changes before the request, so this call and any later load-more
                    // use the new tab's type.
                    couponType = 2;
                    requestCoupons(true);
                } else {
                    page = 1;
                    couponType = 3;
                    requestCoupons(true);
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

    public MyCouponAdapter adapter;
    public int couponType = 2;// coupon status requested and shown by the adapter
    /**
     * Raised by each refresh; load-more requests reuse the current value.
     */
    private int requestGeneration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_online_coupon);
        ButterKnife.bind(this);
        tvTitle.setText("历史代金券");
        initListener();
        initAdapter();
        requestCoupons(true);
    }

    private void requestCoupons(boolean refresh) {
        // Startup takes generation 1 and a tab switch takes 2, so a slow reply or load-more tagged
        // 1 is discarded when it lands.
        final int generation = refresh ? ++requestGeneration : requestGeneration;
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getCoupons(couponType,page)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<CouponBean>() {
                    @Override
                    public void onHandleSuccess(CouponBean result, String msg) {
                        if (generation != requestGeneration) {
                            return;
                        }

                        // Old rows stay visible until the refresh reply arrives and are cleared
                        // only then.
                        if(refresh){
                            couponList.clear();
                        }
                        lastPage = result.getLast_page();
                        couponList.addAll(result.getData());
                        // couponType is read when the reply arrives; the generation check keeps it
                        // equal to the type the request used, since every change of type starts a
                        // refresh.
                        adapter.setState(couponType);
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
                        // A stale failure must not touch page, which the newer refresh has already
                        // reset to 1.
                        if (generation != requestGeneration) {
                            return;
                        }
                        // A failed load-more steps back, so if page 3 fails, page becomes 2 and
                        // the next scroll retries 3.
                        if (!refresh) {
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
