/*
 * Lists express companies by name, and each row carries a message button and a call button.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.ExpressBean;
import com.fennono.mall.R;

import java.util.List;

public class ExpressListAdapter extends BaseQuickAdapter<ExpressBean, BaseViewHolder> implements LoadMoreModule {
    public ExpressListAdapter(int layoutResId, @Nullable List<ExpressBean> data) {
        super(layoutResId, data);
        // Registering these ids makes taps on the message and call views reach the adapter's
        // child-click listener, together with the row position.
        addChildClickViewIds(R.id.iv_message,R.id.iv_call);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ExpressBean item) {
        holder.setText(R.id.tv_express,item.getExpresscom());
    }
}
