/*
 * Renders tag names for two bean types, so one item layout can serve both customer-detail tags and
 * the tags nested in customer-list records. The adapter is generic over T and picks the name
 * getter with instanceof at bind time.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.CustomerDetailBean;
import com.elvidex.base.bean.MyLowerBean;
import com.fennono.mall.R;

import java.util.List;

public class CustomerTagAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {


    public CustomerTagAdapter( int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {

        // Items of any other type leave tv untouched, so a recycled row would keep the previous
        // tag's name.
        if (item instanceof CustomerDetailBean.TagBean) {
            helper.setText(R.id.tv, ((CustomerDetailBean.TagBean) item).getName());
        } else if (item instanceof MyLowerBean.DataBean.TagBean) {
            helper.setText(R.id.tv, ((MyLowerBean.DataBean.TagBean) item).getName());
        }

    }
}
