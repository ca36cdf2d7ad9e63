/*
 * Binds a key/value row of body data, showing the value when present and otherwise a prompt view
 * in its place.
 */
package com.fennono.mall.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.BodyAdapterBean;
import com.fennono.mall.R;

import java.util.List;

public class BodyDataAdapter extends BaseQuickAdapter<BodyAdapterBean, BaseViewHolder> implements LoadMoreModule {
    public BodyDataAdapter(int layoutResId, @Nullable List<BodyAdapterBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BodyAdapterBean item) {
        helper.setText(R.id.tv_key, item.getKey());
        // TextUtils.isEmpty is true for both null and "", so either case counts as no value yet.
        if (TextUtils.isEmpty( item.getValue())){
            // In this adapter's setGone a true flag hides the view, so an empty value shows
            // tv_write and hides tv_value.
            helper.setGone(R.id.tv_write,false);
            helper.setGone(R.id.tv_value,true);
        }else {
            // With a value, the text is set first, then tv_value is shown and tv_write hidden, the
            // reverse of the empty case.
            helper.setText(R.id.tv_value, item.getValue());
            helper.setGone(R.id.tv_value,false);
            helper.setGone(R.id.tv_write,true);

        }

    }

}
