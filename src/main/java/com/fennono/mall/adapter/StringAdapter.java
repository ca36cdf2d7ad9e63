/*
 * Displays a list of strings, putting each one into the single text view of the given row layout;
 * LoadMoreModule adds load-more support.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennono.mall.R;

import java.util.List;

public class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    public StringAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }
}
