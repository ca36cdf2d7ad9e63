/*
 * Shows each search-history entry's content text in the tv view of its row.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.SearchContentBean;
import com.fennono.mall.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchContentBean, BaseViewHolder> implements LoadMoreModule {
    public SearchHistoryAdapter(int layoutResId, @Nullable List<SearchContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchContentBean item) {
        // Only the content text is bound; nothing else in the row changes from item to item.
        helper.setText(R.id.tv,item.getContent());
    }
}
