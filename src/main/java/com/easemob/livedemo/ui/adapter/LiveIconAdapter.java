/*
 * Binds icon rows by loading each bean's icon into the iv image view with Glide. Nothing else on
 * the row is set and no timer is started.
 */
package com.easemob.livedemo.ui.adapter;

import android.os.CountDownTimer;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easemob.livedemo.R;
import com.elvidex.base.bean.LiveIconBean;

import app.util.AppContextHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveIconAdapter extends BaseQuickAdapter<LiveIconBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public Map<Integer, CountDownTimer> countDownTimers = new HashMap<>();

    public LiveIconAdapter(int layoutResId, @Nullable List<LiveIconBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, LiveIconBean.DataBean bean) {

        // The application context ties the load to the application's lifecycle rather than to a
        // screen's. Each bind targets the same ImageView, so Glide replaces any earlier request on
        // that view.
        Glide.with(AppContextHolder.getContext())
                .load(bean.getIcon())
                .into((ImageView) holder.getView(R.id.iv));

    }

}
