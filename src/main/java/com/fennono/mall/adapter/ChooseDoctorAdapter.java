/*
 * Binds a single-choice list of experts, showing each avatar, name and position, and checks the
 * row whose adapter position equals selectedPosition.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.ExpertListBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class ChooseDoctorAdapter extends BaseQuickAdapter<ExpertListBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Starts at 0, so the first row shows as checked until another position is stored.
     * setSelectedPosition only stores the value, and rows show the change once they are rebound.
     */
    public int selectedPosition = 0;


    public ChooseDoctorAdapter(int layoutResId, @Nullable List<ExpertListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ExpertListBean.DataBean dataBean) {
        // Both branches set the selected state, because a recycled row may still carry the check
        // mark of the row it showed before.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.getView(R.id.iv_check).setSelected(true);
        } else {
            helper.getView(R.id.iv_check).setSelected(false);
        }
        Glide.with(MainApplication.getInstance())
                .load(dataBean.getAvatar())
                .into((ImageView) helper.getView(R.id.iv_head));

        helper.setText(R.id.tv_name,dataBean.getName());
        helper.setText(R.id.tv_position,dataBean.getPosition());

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
