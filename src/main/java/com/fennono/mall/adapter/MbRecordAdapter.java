/*
 * Binds points-record entries into list rows: the log text, a month-day date derived from a
 * seconds timestamp, and the credit change with an explicit sign for gains.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MbRecordBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

public class MbRecordAdapter extends BaseQuickAdapter<MbRecordBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public MbRecordAdapter(int layoutResId, @Nullable List<MbRecordBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MbRecordBean.DataBean item) {
        helper.setText(R.id.tv_content,item.getLog());
        // time is a long, so the multiplication by 1000 into the milliseconds TimeUtils expects
        // happens in long arithmetic; the pattern MM-dd keeps only the month and day.
        long time = item.getTime();
        try {
            // time is in seconds
            helper.setText(R.id.tv_date,TimeUtils.millis2String(time * 1000, "MM-dd"));
        } catch (Exception e) {
            // If formatting throws, the stack trace is printed and binding goes on to the credit
            // field.
            e.printStackTrace();
        }
        // Only positive values get a "+" prefix; e.g. 5 shows "+5", -3 shows "-3" from its own
        // sign, and 0 shows "0".
        if(item.getCredit()>0){
            helper.setText(R.id.tv_num, "+" + item.getCredit());
        }else {
            helper.setText(R.id.tv_num, "" + item.getCredit());

        }
    }
}
