package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.EvaluateRoleBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import j.f.a.b;
import j.f.a.n.m.d.n_2;
import j.f.a.r.g_2;

import java.util.List;

/**
 * Generic, so any list can be passed, but only EvaluateRoleBean items are bound. Items of other
 * types leave the views untouched.
 */
public class EvaluateRoleAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {

    /**
     * -1 means nothing is selected. convert never reads this field, so callers must apply the
     * selection themselves.
     */
    public int selectedPosition = -1;

    public EvaluateRoleAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {

        if (item instanceof EvaluateRoleBean) {
            EvaluateRoleBean bean = (EvaluateRoleBean) item;
            b.D(MainApplication.getInstance()).load(bean.getAvatar()).i(g_2.R0(new n_2())).h1((ImageView) helper.getView(R.id.iv));
            helper.setText(R.id.tv, bean.getNickname());
        }

    }
}
