/*
 * Renders real-case cards: the name followed by the occupation in full-width parentheses, the age
 * with the 岁 suffix, the title, and the cover image loaded into iv_case.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.RealCaseListBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.util.List;

public class RealCaseAdapter extends BaseQuickAdapter<RealCaseListBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {

    public RealCaseAdapter(int layoutResId, @Nullable List<RealCaseListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RealCaseListBean.DataBean item) {
        // For example, a name A with occupation B shows as A（B）, and an age of 28 shows as 28岁.
        holder.setText(R.id.tv_name,String.format("%s（%s）",item.getName(),item.getOccupation()));
        holder.setText(R.id.tv_age,item.getAge()+"岁");
        holder.setText(R.id.tv_position,item.getTitle());
        // Glide is bound to the application context, so the load follows the app's lifecycle
        // rather than a screen's.
        Glide.with(Utils.getApp()).load(item.getCover())
                .into((ImageView) holder.getView(R.id.iv_case));

    }
}
