/*
 * Shows the user's coupons with status 1 as a paged list and loads more pages as the user scrolls.
 * onCreateView binds the views, builds the adapter over the shared data list, then requests page
 * 1. Each successful response appends its items to data, records the last page number, and tells
 * the load-more module whether more pages remain. A failed request steps page back so the next
 * attempt asks for the same page. Tapping any coupon opens the goods list, and tapping the
 * past-coupon label opens the past coupons screen.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.CouponBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MyCouponAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class OnlineCouponFragment extends BaseFragment {
    @BindView(R.id.rv_coupon)
    public RecyclerView rvCoupon;
    @BindView(R.id.tv_past_coupon)
    public TextView tvPastCoupon;
    public MyCouponAdapter adapter;
    /**
     * Pages are numbered from 1. lastPage stays 0 until the first response arrives.
     */
    public int page = 1;
    public int lastPage;
    /**
     * The adapter holds this same list. It is only ever appended to, so new items appear once
     * notifyDataSetChanged runs.
     */
    public List<CouponBean.DataBean> data = new ArrayList<>();
    /**
     * Sent to the API as the coupon status and passed to the adapter through setState. It stays 1
     * in this class.
     */
    public int status = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_online_coupon, container, false);
        ButterKnife.bind(this, view);
        // The adapter has to exist before fetchCoupons, because the success callback writes to it.
        initAdapter();
        fetchCoupons();
        return view;
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        adapter = new MyCouponAdapter(R.layout.item_my_coupon, data);
        rvCoupon.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/mylike_mall/AllMedicalGoodsActivity").navigation();
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With lastPage 3 and page 3, nothing is requested. With page 2, page becomes 3
                // and that page is fetched.
                if (page != lastPage) {
                    page++;
                    fetchCoupons();
                }
            }
        });
    }

    private void fetchCoupons() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getCoupons(status, page)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<CouponBean>() {
                    @Override
                    public void onHandleSuccess(CouponBean couponBean, String message) {
                        lastPage = couponBean.getLast_page();
                        // Items are appended, not swapped in, so page 2's coupons follow page 1's.
                        data.addAll(couponBean.getData());
                        adapter.setState(status);
                        adapter.notifyDataSetChanged();
                        // Page 1 of 3 calls loadMoreComplete, which lets scrolling trigger the
                        // next load. Page 3 of 3 calls loadMoreEnd, which ends paging.
                        if (page == lastPage) {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // The empty view is set only when no coupons have arrived from any page.
                        if (data.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_no_coupon);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The page onLoadMore had just added is undone. For example, a failure on
                        // page 3 resets page to 2, so a retry asks for page 3 again. Page 1 never
                        // drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }
    @OnClick(R.id.tv_past_coupon)
    public void onViewClicked() {
        // Only the route changes here; no coupon data is passed along.
        ARouter.getInstance().build("/mylike_mall/PastOnlineCouponActivity").navigation();

    }
}
