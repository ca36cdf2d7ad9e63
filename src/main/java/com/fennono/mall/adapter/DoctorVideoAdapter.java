/*
 * Binds a feed of doctor videos and drives a shared preload cache from the list's view lifecycle.
 * convert shows a cover frame, title, description and doctor avatar, and registers the video URL
 * with PreloadManager together with its position. onViewDetachedFromWindow removes that URL again
 * when the row leaves the window. playingPosition is kept for callers through its getter and
 * setter, and nothing here reads it.
 */
package com.fennono.mall.adapter;

import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.DoctorVideoBean;
import com.fennono.mall.R;

import com.video.player.cache.PreloadManager;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DoctorVideoAdapter extends BaseQuickAdapter<DoctorVideoBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public static final String TAG = "VideoAdapter";
    public int playingPosition;

    public DoctorVideoAdapter(int layoutResId, @Nullable List<DoctorVideoBean.DataBean> data) {
        super(layoutResId, data);
        // Taps on cl_doctor are reported through the base adapter's child-click listener, not as
        // item clicks.
        addChildClickViewIds(R.id.cl_doctor);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, DoctorVideoBean.DataBean bean) {
        Log.d(TAG, "convertadapterPosition: " + holder.getAdapterPosition());
        // Each bind passes the video URL and adapter position to PreloadManager.getInstance(getContext()).addPreloadTask.
        // onViewDetachedFromWindow later passes the same URL to removePreloadTask, so the two calls
        // pair up per item.
        PreloadManager.getInstance(getContext()).addPreloadTask(bean.getBeautify().getVideo(), holder.getAdapterPosition());
        Glide.with(getContext().getApplicationContext())
                .load(bean.getBeautify().getCover())
                .apply(new RequestOptions().frame(1000 * 1000))
                .into((ImageView) holder.getView(R.id.iv_thumb));
        DoctorVideoBean.DataBean.BeautifyBean.DoctorBean doctor = bean.getBeautify().getDoctor();
        // Title and description come from the beautify object.
        holder.setText(R.id.tv_doctor, bean.getBeautify().getTitle());
        holder.setText(R.id.tv_describe, bean.getBeautify().getDesc());
        if (doctor != null) {
            Glide.with(Utils.getApp()).load(doctor.getAvatar()).apply(RequestOptions.circleCropTransform()).into((ImageView) holder.getView(R.id.iv_doctor));
        } else {
            // Clearing the view removes any earlier row's avatar when this item has no doctor.
            Glide.with(Utils.getApp()).clear((ImageView) holder.getView(R.id.iv_doctor));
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
        // getAdapterPosition returns -1 for a holder whose item was removed, and an index can also
        // run past the current data. The range check keeps getItem from being called with either
        // kind of index.
        if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < getData().size()) {
            DoctorVideoBean.DataBean item = getItem(holder.getAdapterPosition());
            PreloadManager.getInstance(getContext()).removePreloadTask(item.getBeautify().getVideo());
        }
    }
}
