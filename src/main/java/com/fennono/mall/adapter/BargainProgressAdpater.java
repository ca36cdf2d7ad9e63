/*
 * Draws a bargain progress bar as a row of equal segments, one per item in the list; the item
 * objects themselves are never read. Segments whose adapter position is below progress get the
 * xiaoyuandian image and #FF4E56 colour, and the rest get dayuandian and #FFDDD9. setProgress only
 * stores the value, so the caller must refresh the adapter for the change to show.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennono.mall.R;

import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.List;

public class BargainProgressAdpater extends BaseQuickAdapter<Object, BaseViewHolder> implements LoadMoreModule {
    /**
     * Same list reference as the constructor's data, used only for its size when splitting the
     * width.
     */
    public List items;
    public int progress;

    public BargainProgressAdpater(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
        this.items = data;

    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        try {

            int size = items.size();
            View view = helper.getView(R.id.v_blank);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Integer division: 4 items give 300 / 4 = 75 pt each, while 7 give 42 pt each, so the
            // total can fall short of 300.
            layoutParams.width = AdaptScreenUtils.pt2Px(300 / size);
            view.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: a progress of 2 marks positions 0 and 1 as reached and every later position as
        // not reached.
        if (helper.getAdapterPosition() < progress) {
            helper.setImageResource(R.id.iv_circle, R.drawable.xiaoyuandian);
            helper.setBackgroundColor(R.id.v_blank, Color.parseColor("#FF4E56"));
        } else {
            helper.setImageResource(R.id.iv_circle, R.drawable.dayuandian);
            helper.setBackgroundColor(R.id.v_blank, Color.parseColor("#FFDDD9"));
        }


    }
}
