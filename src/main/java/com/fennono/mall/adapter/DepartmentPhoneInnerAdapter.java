/*
 * Renders one phone entry as a single styled line: the entry name and a full-width colon in the
 * view's own color, then the number in orange (#FE8054).
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.DepartmentPhoneBean;
import com.fennono.mall.R;

import java.util.List;

public class DepartmentPhoneInnerAdapter extends BaseQuickAdapter<DepartmentPhoneBean.TelsBean, BaseViewHolder> implements LoadMoreModule {


    public DepartmentPhoneInnerAdapter(int layoutResId, @Nullable List<DepartmentPhoneBean.TelsBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, DepartmentPhoneBean.TelsBean item) {
        // setForegroundColor applies only to the most recent append, so just the number is
        // colored. create() comes last and writes the built text into the TextView.
        SpanUtils.with((TextView) helper.getView(R.id.tv))
                .append(item.getName() + "：")
                .append(item.getTel()).setForegroundColor(Color.parseColor("#FE8054"))
                .create();

    }


}
