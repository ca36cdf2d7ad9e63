/*
 * Shows each hot search word as a single text cell. convert writes only the bean's words into tv,
 * and the adapter keeps no state beyond the list BaseQuickAdapter holds.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.HotWordsBean;
import com.fennono.mall.R;

import java.util.List;

public class HotWordsAdapter extends BaseQuickAdapter<HotWordsBean, BaseViewHolder> implements LoadMoreModule {

    public HotWordsAdapter(int layoutResId, @Nullable List<HotWordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HotWordsBean dataBean) {
        helper.setText(R.id.tv, dataBean.getWords());
    }
}
