/*
 * Binds the goods a doctor offers to a simple row of title and price. Each bind reads the bean
 * directly, and no state is kept.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.ExpertListBean;
import com.fennono.mall.R;

import java.util.List;

public class DoctorGoodsAdapter extends BaseQuickAdapter<ExpertListBean.DataBean.GoodsBean, BaseViewHolder> implements LoadMoreModule {

    public DoctorGoodsAdapter(int layoutResId, @Nullable List<ExpertListBean.DataBean.GoodsBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ExpertListBean.DataBean.GoodsBean bean) {
        helper.setText(R.id.tv_goods, bean.getTitle());
        // The market price is shown as given, with a yuan sign in front and no formatting. For
        // example, "199.00" becomes "¥199.00".
        helper.setText(R.id.tv_unit_price, "¥"+bean.getMarketprice());

    }
}
