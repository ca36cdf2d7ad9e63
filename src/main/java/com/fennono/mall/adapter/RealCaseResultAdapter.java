/*
 * Renders search results as real-case cards with the same fields as the case list: the name with
 * the occupation in full-width parentheses, the age plus 岁, the title and a cover image.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.SearchResultBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.util.List;

public class RealCaseResultAdapter extends BaseQuickAdapter<SearchResultBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {

    public RealCaseResultAdapter(int layoutResId, @Nullable List<SearchResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SearchResultBean.DataBean item) {
        // For example, a name A with occupation B shows as A（B）, and an age of 30 shows as 30岁.
        holder.setText(R.id.tv_name,String.format("%s（%s）",item.getName(),item.getOccupation()));
        holder.setText(R.id.tv_age,item.getAge()+"岁");
        holder.setText(R.id.tv_position,item.getTitle());
        // No placeholder is set, and Glide is bound to the application context rather than the
        // hosting screen.
        Glide.with(Utils.getApp()).load(item.getCover())
                .into((ImageView) holder.getView(R.id.iv_case));

    }
}
