/*
 * Binds each growth record to a row showing the product name, the charge time and the growth
 * gained. The amount is formatted by NumberFormatUtils and always prefixed with a plus sign,
 * because every shown record is a gain.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MemberGrowthBean;
import com.fennono.mall.R;

import app.common.NumberFormatUtils;

import java.util.List;

/**
 * description: 成长值明细适配器
 * <p>
 */
public class MemberGrowthAdpater extends BaseQuickAdapter<MemberGrowthBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public MemberGrowthAdpater(int layoutResId, @Nullable List<MemberGrowthBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MemberGrowthBean.DataBean item) {

        helper.setText(R.id.tv_name, item.getProductName());
        helper.setText(R.id.tv_time, item.getChargeTime());
        helper.setText(R.id.tv_num,  "+" + NumberFormatUtils.formatOptionalTwo(item.getFactMoney()));

    }

}
