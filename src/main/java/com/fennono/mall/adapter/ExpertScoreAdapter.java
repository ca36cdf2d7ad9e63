/*
 * Draws one star per item and marks it selected while its 1-based position is within the score.
 * The score is set through setScore before binding, and the items themselves only set how many
 * stars there are.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennono.mall.R;

import java.util.List;

public class ExpertScoreAdapter extends BaseQuickAdapter<Object, BaseViewHolder> implements LoadMoreModule {
    /**
     * Compared as a float, so fractions round down in effect; for example, 2.5 lights stars 1 and
     * 2 but not star 3.
     */
    public float score;
    public ExpertScoreAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        // Adding one makes positions 1-based: with a score of 3, positions 0, 1 and 2 give 1, 2
        // and 3, all no more than 3, so they are selected.
        if ((holder.getAdapterPosition()+1) <= score){
            holder.getView(R.id.iv).setSelected(true);
        }else {
            holder.getView(R.id.iv).setSelected(false);
        }
    }
}
