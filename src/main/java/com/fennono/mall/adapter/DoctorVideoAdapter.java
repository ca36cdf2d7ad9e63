package com.fennono.mall.adapter;

import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.DoctorVideoBean;
import com.fennono.mall.R;

import j.b0.a.f.a;
import j.e.b.c.e1;
import j.f.a.b;
import j.f.a.r.g_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DoctorVideoAdapter extends BaseQuickAdapter<DoctorVideoBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public static final String TAG = "VideoAdapter";
    /**
     * Only stored and returned by the accessors below. Binding never updates it.
     */
    public int playingPosition;

    public DoctorVideoAdapter(int layoutResId, @Nullable List<DoctorVideoBean.DataBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.cl_doctor);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, DoctorVideoBean.DataBean bean) {
        Log.d(TAG, "convertadapterPosition: " + holder.getAdapterPosition());
        // Each bind passes the video URL and adapter position to a.b(getContext()).a.
        // onViewDetachedFromWindow later passes the same URL to g, so the two calls pair up per
        // item.
        a.b(getContext()).a(bean.getBeautify().getVideo(), holder.getAdapterPosition());
        b.D(getContext().getApplicationContext())
                .M(new g_2().C(1000 * 1000))
                .load(bean.getBeautify().getCover())
                .h1((ImageView) holder.getView(R.id.iv_thumb));
        DoctorVideoBean.DataBean.BeautifyBean.DoctorBean doctor = bean.getBeautify().getDoctor();
        if (doctor != null) {
            // Title and description come from the beautify object but are set only when it has a
            // doctor.
            holder.setText(R.id.tv_doctor, bean.getBeautify().getTitle());
            holder.setText(R.id.tv_describe, bean.getBeautify().getDesc());
            b.D(e1.a()).load(doctor.getAvatar()).i(g_2.U0()).h1((ImageView) holder.getView(R.id.iv_doctor));
        }
    }

    public int getPlayingPosition() {
        return playingPosition;
    }

    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.d(TAG, "onViewDetachedFromWindowadapterPosition: " + holder.getAdapterPosition());
        // The adapter position can be -1 or lie past the end after the data changes, so it is
        // bounds-checked before getItem.
        if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < getData().size()) {
            DoctorVideoBean.DataBean item = getItem(holder.getAdapterPosition());
            a.b(getContext()).g(item.getBeautify().getVideo());
        }
    }
}
