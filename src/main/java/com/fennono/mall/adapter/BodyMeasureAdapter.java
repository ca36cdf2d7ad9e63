/*
 * Binds a key/value row of body measurements, showing "--" when no value is recorded.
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

public class BodyMeasureAdapter extends BaseQuickAdapter<BodyAdapterBean, BaseViewHolder> implements LoadMoreModule {
    public BodyMeasureAdapter(int layoutResId, @Nullable List<BodyAdapterBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BodyAdapterBean item) {
        helper.setText(R.id.tv_key, item.getKey());
        if (TextUtils.isEmpty( item.getValue())){
            helper.setText(R.id.tv_value, "--");

        }else {
            helper.setText(R.id.tv_value, item.getValue());
        }

    }

}
