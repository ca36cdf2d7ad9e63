/*
 * Shows usable and unusable coupons from the intent and returns one index into the usable list.
 * onCreate reads both lists, replacing a missing extra with an empty list, then initAdapter
 * restores the incoming choice and wires taps. The chosen index lives only in couponAdapter, and
 * onClick reads it when the user confirms.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.CoupondataBean;
import com.elvidex.base.bean.UnavailableCouponBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.UnavailableCouponAdapter;
import com.fennono.mall.adapter.UseCouponAdapter;

import java.util.ArrayList;

/**
 * Picks the coupon for an order. ConfirmOrderActivity and ConfirmMbActivity start it for a result with the
 * usable coupons ("coupon"), the unusable ones ("unavailable_coupon", shown only) and the current choice
 * ("position", -1 for none). Tapping a usable coupon selects it, tapping it again clears the choice; the
 * confirm button returns the choice as "position" (-1 = no coupon). Back returns nothing, so the order
 * keeps its coupon.
 */
@Route(path = "/mylike_mall/UseCouponActivity")
public class UseCouponActivity extends BaseActivity {
    /**
     * The returned index refers to this list's order, which is the order the caller sent.
     */
    public ArrayList<CoupondataBean> coupons;
    public ArrayList<UnavailableCouponBean> unavailableCoupons;
    public UseCouponAdapter couponAdapter;
    public UnavailableCouponAdapter unavailableAdapter;
    public RecyclerView rvCoupon;
    public RecyclerView rvUnavailable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_coupon);
        coupons = getIntent().getParcelableArrayListExtra("coupon");
        unavailableCoupons = getIntent().getParcelableArrayListExtra("unavailable_coupon");
        // An empty list instead of null lets the adapters and the size checks below work without
        // extra guards.
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        if (unavailableCoupons == null) {
            unavailableCoupons = new ArrayList<>();
        }
        ((TextView) findViewById(R.id.tv_title)).setText("选择优惠券");
        rvCoupon = findViewById(R.id.rv_coupon);
        rvUnavailable = findViewById(R.id.rv_unavailable);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // The header for unusable coupons shows only when there are some.
        findViewById(R.id.tv_unavailable).setVisibility(unavailableCoupons.isEmpty() ? View.GONE : View.VISIBLE);
        initAdapter();
    }

    @Override
    public void initAdapter() {
        couponAdapter = new UseCouponAdapter(R.layout.item_use_coupon, coupons);
        // Out-of-range indexes become -1. For example, position 3 with 2 coupons shows nothing
        // selected.
        int position = getIntent().getIntExtra("position", -1);
        couponAdapter.setSelectedPosition(position >= 0 && position < coupons.size() ? position : -1);
        rvCoupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Toggles the choice. With 1 selected, tapping row 1 gives -1 and tapping row 0
                // gives 0.
                couponAdapter.setSelectedPosition(couponAdapter.getSelectedPosition() == position ? -1 : position);
                couponAdapter.notifyDataSetChanged();
            }
        });

        unavailableAdapter = new UnavailableCouponAdapter(R.layout.item_unavailable_coupon, unavailableCoupons);
        rvUnavailable.setAdapter(unavailableAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // No result is set, so the caller sees a cancelled result.
            finish();
        } else if (id == R.id.tv_confirm) {
            Intent data = new Intent();
            // Sent as RESULT_OK even when it is -1, so confirming with nothing selected tells the
            // caller to remove the coupon.
            data.putExtra("position", couponAdapter.getSelectedPosition());
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
