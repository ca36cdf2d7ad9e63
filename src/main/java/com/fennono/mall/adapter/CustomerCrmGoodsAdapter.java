/*
 * Binds CRM order rows showing price, order time and product name, the first two with fixed label
 * text in front.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.CrmOrderBean;
import com.fennono.mall.R;

import java.util.List;

public class CustomerCrmGoodsAdapter extends BaseQuickAdapter<CrmOrderBean, BaseViewHolder> implements LoadMoreModule {

    public CustomerCrmGoodsAdapter(int layoutResId, @Nullable List<CrmOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CrmOrderBean item) {
        helper.setText(R.id.tv_price, "¥" + item.getCareacc());
        helper.setText(R.id.tv_time, "下单时间：" + item.getTime());
        // The run of leading spaces indents the first line of the product name, leaving that width
        // empty at the start of the text view.
        helper.setText(R.id.tv_content, "                " + item.getProductname());


    }
}
