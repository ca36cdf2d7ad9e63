package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.ServiceEvaluateBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ServiceHaveEvaluateAdapter;

import java.util.List;

/**
 * 服务评价 - 已评价: the evaluated treatments (is_evaluate 1), page by page. A row opens the
 * evaluation (EvaluateServiceCheckActivity), its tv_evaluate adds to it (AppendEvaluateServiceActivity);
 * an EvaluateRefreshEvent reloads the list.
 */
public class ServiceHaveEvaluateFragment extends ServiceEvaluateListFragment {

    public ServiceHaveEvaluateFragment() {
        super(1);
    }

    @Override
    protected BaseQuickAdapter<ServiceEvaluateBean.DataBean, BaseViewHolder> newAdapter(List<ServiceEvaluateBean.DataBean> items) {
        return new ServiceHaveEvaluateAdapter(R.layout.item_service_have_evaluate, items);
    }

    @Override
    protected void onRowClick(ServiceEvaluateBean.DataBean item) {
        ARouter.getInstance().build("/mylike_mall/EvaluateServiceCheckActivity")
                .withInt("id", item.getId())
                .navigation();
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_evaluate) {
                    ARouter.getInstance().build("/mylike_mall/AppendEvaluateServiceActivity")
                            .withInt("id", items.get(position).getId())
                            .navigation();
                }
            }
        });
    }
}
