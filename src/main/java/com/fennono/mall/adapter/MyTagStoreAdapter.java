/*
 * Binds tag rows in a BaseQuickAdapter list: each row shows the tag name with its user count, plus
 * an icon chosen by the tag's type.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MyTagBean;
import com.fennono.mall.R;

import java.util.List;

public class MyTagStoreAdapter extends BaseQuickAdapter<MyTagBean.DataBean, BaseViewHolder> implements LoadMoreModule {


    public MyTagStoreAdapter(int layoutResId, @Nullable List<MyTagBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyTagBean.DataBean item) {

        // The label is the name followed by the count in brackets, so a tag named Travel with 12
        // users reads "Travel(12)".
        holder.setText(R.id.tv_tag, String.format("%s(%d)", item.getName(), item.getUser_count()));

        // Only type 1 gets the biaoqianku icon; every other type, including 0, gets zidingyi.
        if (item.getType() == 1) {
            holder.setImageResource(R.id.iv_type, R.drawable.biaoqianku);
        } else {
            holder.setImageResource(R.id.iv_type, R.drawable.zidingyi);
        }

    }
}
