/*
 * Binds already-reviewed service records, showing the time, the project name and a four-line
 * summary of both reviews. The evaluate and delete views are registered as child clicks for the
 * host.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.ServiceEvaluateBean;
import com.fennono.mall.R;

import app.common.NumberFormatUtils;

import java.util.List;

public class ServiceHaveEvaluateAdapter extends BaseQuickAdapter<ServiceEvaluateBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public ServiceHaveEvaluateAdapter(int layoutResId, @Nullable List<ServiceEvaluateBean.DataBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_evaluate,R.id.tv_delete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ServiceEvaluateBean.DataBean item) {
        helper.setText(R.id.tv_time,item.getEva_time());
        helper.setText(R.id.tv_project,item.getProname());
        // The lines run: designer score, designer text, doctor score, doctor text. Each score
        // passes through formatOneDecimalFloat, and String.format prints a null text as null.
        helper.setText(R.id.my_evaluate, String.format("对形象设计师评价%s\n%s\n对医生评价%s\n%s",
                NumberFormatUtils.formatOneDecimalFloat(item.getDesin_score()), item.getDesin_evaluate(),
                NumberFormatUtils.formatOneDecimalFloat(item.getDoctor_score()), item.getDoctor_evaluate()));
    }
}
