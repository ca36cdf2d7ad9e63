/*
 * Draws a row of score stars by marking each item's iv view selected or not against a threshold.
 * The item objects are ignored, and only the row position and the score field matter. After
 * setScore, existing rows change only once they are rebound.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennono.mall.R;

import java.util.List;

public class EvaluateScoreAdapter extends BaseQuickAdapter<Object, BaseViewHolder> implements LoadMoreModule {

    public int score = 4;

    public EvaluateScoreAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);

    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Every position up to and including score is lit. With the default score 4, positions 0
        // to 4 are all selected, and a score of 2 lights positions 0, 1 and 2.
        if (helper.getAdapterPosition() <= score) {
            helper.getView(R.id.iv).setSelected(true);
        } else {
            helper.getView(R.id.iv).setSelected(false);
        }
    }
}
