/*
 * Binds each coupon into a list row showing the deduction amount, name, validity range, a
 * condition line and a tip, plus a check mark driven by selectedPosition. The caller chooses a row
 * through setSelectedPosition. Rows must then be bound again for the mark to move, because the
 * setter only stores the index.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.CoupondataBean;
import com.fennono.mall.R;

import app.common.NumberFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UseCouponAdapter extends BaseQuickAdapter<CoupondataBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Row index whose iv_check is bound as selected; it starts at -1 and is compared with each
     * holder's adapter position in convert.
     */
    public int selectedPosition=-1;

    public UseCouponAdapter(int layoutResId, @Nullable List<CoupondataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CoupondataBean item) {

        helper.setText(R.id.tv_deduct, NumberFormatUtils.formatOptionalTwoString(item.getDeduct()));
        helper.setText(R.id.tv_name, item.getCouponname());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/M/d");
        // The bean holds seconds and Date expects milliseconds, so each value is multiplied by
        // 1000L; the pattern prints month and day without zero padding.
        String startTime = sdf.format(new java.util.Date(item.getTimestart() * 1000L));
        String endTime = sdf.format(new java.util.Date(item.getTimeend() * 1000L));
        helper.setText(R.id.tv_operate_date, startTime+" — "+endTime);
        int backtype = item.getBacktype();
        // Only backtype 0 writes tv_content, so for any other value a recycled row keeps its old
        // text. With enough 100 and deduct "10" the text reads 消费满100.0立减10, since a float prints
        // with ".0". An enough of zero or below gives the any-amount wording instead.
        float enough = Float.valueOf(item.getEnough());
        if (backtype==0){
            if (enough<=0) {
                helper.setText(R.id.tv_content, "消费任意金额立减" + item.getDeduct());
            }else {
                helper.setText(R.id.tv_content, "消费满" + enough + "立减" + item.getDeduct());
            }
        }
        ImageView iv_check = helper.getView(R.id.iv_check);
        if (selectedPosition == helper.getAdapterPosition()) {
            iv_check.setSelected(true);
        } else {
            iv_check.setSelected(false);
        }
        helper.setText(R.id.tv_tip, item.getContent());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; nothing is redrawn until rows are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
