package com.fennono.mall.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.AllEvaluateBean;
import com.elvidex.base.bean.ServiceEvaluateBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ServiceNotEvaluateAdapter;

import java.util.List;

/**
 * 服务评价 - 待评价: the treatments not yet evaluated (is_evaluate 0), page by page. A row that can
 * be evaluated (is_edit 1) opens EvaluateServiceActivity; the EvaluateRefreshEvent it posts reloads
 * the list.
 */
public class ServiceNotEvaluateFragment extends ServiceEvaluateListFragment {

    public ServiceNotEvaluateFragment() {
        super(0);
    }

    @Override
    protected BaseQuickAdapter<ServiceEvaluateBean.DataBean, BaseViewHolder> newAdapter(List<ServiceEvaluateBean.DataBean> items) {
        return new ServiceNotEvaluateAdapter(R.layout.item_service_not_evaluate, items);
    }

    @Override
    protected void onRowClick(ServiceEvaluateBean.DataBean item) {
        if (item.getIs_edit() != 1) {
            return;
        }
        // EvaluateServiceActivity reads the treatment from its "bean" extra.
        AllEvaluateBean.DataBean bean = new AllEvaluateBean.DataBean();
        bean.setId(item.getId());
        bean.setProname(item.getProname());
        bean.setFcuretime(item.getFcuretime());
        bean.setExcutename(item.getExcutename());
        bean.setConsname(item.getConsname());
        ARouter.getInstance().build("/mylike_mall/EvaluateServiceActivity")
                .withSerializable("bean", bean)
                .navigation();
    }
}
