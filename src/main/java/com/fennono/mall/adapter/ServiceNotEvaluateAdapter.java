/*
 * Binds service records still awaiting review, showing the getFcuretime value, the project name,
 * and an evaluate button only when editing is allowed.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.ServiceEvaluateBean;
import com.fennono.mall.R;

import java.util.List;

public class ServiceNotEvaluateAdapter extends BaseQuickAdapter<ServiceEvaluateBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public ServiceNotEvaluateAdapter(int layoutResId, @Nullable List<ServiceEvaluateBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ServiceEvaluateBean.DataBean item) {
        helper.setText(R.id.tv_time, item.getFcuretime());
        helper.setText(R.id.tv_project,item.getProname());
        // Only is_edit 1 shows tv_evaluate. Both branches set it, so recycled rows do not keep the
        // previous state.
        if (item.getIs_edit() == 1) {
            helper.setGone(R.id.tv_evaluate, false);
        } else {
            helper.setGone(R.id.tv_evaluate, true);
        }
    }
}
