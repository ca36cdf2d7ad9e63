/*
 * Specializes the evaluation list for evaluated treatments: it passes state 1 to the base,
 * supplies the row adapter, routes row taps to the evaluation view and adds handlers for two child
 * buttons. Deletion goes through a confirmation dialog and a server call. On success it posts
 * EvaluateRefreshEvent rather than editing items, so the list reloads through the base class's
 * subscriber.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.EvaluateRefreshEvent;
import com.elvidex.base.bean.ServiceEvaluateBean;
import com.elvidex.base.dialog.CommonDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ServiceHaveEvaluateAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务评价 - 已评价: the evaluated treatments (is_evaluate 1), page by page. A row opens the
 * evaluation (EvaluateServiceCheckActivity), its tv_evaluate adds to it (AppendEvaluateServiceActivity),
 * its tv_delete deletes it after a confirmation; an EvaluateRefreshEvent reloads the list.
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
        // The row's id is the only extra the evaluation view receives.
        ARouter.getInstance().build("/mylike_mall/EvaluateServiceCheckActivity")
                .withInt("id", item.getId())
                .navigation();
    }

    @Override
    public void initAdapter() {
        // The base call must come first: it creates adapter and items, which the child-click
        // listener below uses.
        super.initAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_evaluate) {
                    ARouter.getInstance().build("/mylike_mall/AppendEvaluateServiceActivity")
                            .withInt("id", items.get(position).getId())
                            .navigation();
                } else if (view.getId() == R.id.tv_delete) {
                    // The id is read when the button is tapped, so the dialog deletes that row
                    // even if a reload changes items before confirmation.
                    int id = items.get(position).getId();
                    new CommonDialog.Builder(getActivity())
                            .setTitle("确定删除？")
                            .setCancelText("取消")
                            .setSureText("确定")
                            .setSureListener(() -> deleteEvaluation(id))
                            .build().show();
                }
            }
        });
    }

    /** Deletes the evaluation (deleteTreatment type 1, as My evaluations does); the refresh event reloads the list. */
    private void deleteEvaluation(int id) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().deleteTreatment(id, 1)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object data, String msg) {
                ToastUtils.showShort("删除成功");
                // The event reaches this fragment's own subscriber, which reloads from page 1, and
                // any other registered subscriber of the event.
                EventBus.getDefault().post(new EvaluateRefreshEvent());
            }

            @Override
            public void onError(int code, String msg) {
                // On failure items is left as it is; only the message is shown.
                ToastUtils.showShort(msg);
            }
        });
    }
}
