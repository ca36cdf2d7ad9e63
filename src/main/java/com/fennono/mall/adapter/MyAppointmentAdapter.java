/*
 * Binds one appointment per row with the client name, phone, project, the scheduled date and time,
 * remarks and creation date. The status picks a label, text colour and background, and whether the
 * cancel button shows. Taps on the cancel button reach the adapter's child click listener rather
 * than a listener set here.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MyAppointmentBean;
import com.fennono.mall.R;

import app.common.DateUtils2;

import java.util.List;

/**
 * description: 预约服务列表适配器
 * <p>
 */
public class MyAppointmentAdapter extends BaseQuickAdapter<MyAppointmentBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public static final String TAG = "MyAppointmentAdapter";

    public MyAppointmentAdapter(int layoutResId, @Nullable List<MyAppointmentBean.DataBean> data) {
        super(layoutResId, data);
        // Registering tv_cancel routes its taps to the listener set through
        // setOnItemChildClickListener along with the item position.
        addChildClickViewIds(R.id.tv_cancel);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyAppointmentBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName() );
        helper.setText(R.id.tv_phone_num, item.getPhone() );
        // If the project or its name can't be read, tv_project is cleared.
        try {
            helper.setText(R.id.tv_project, item.getProject().getName() );
        } catch (Exception e) {
            helper.setText(R.id.tv_project, "");
            e.printStackTrace();
        }

        // The formatted date and the time string are joined with no separator between them.
        helper.setText(R.id.tv_time,DateUtils2.toChineseDate(item.getSubscribe_date()) + item.getSubscribe_time());
        Log.d(TAG, "convert: "+DateUtils2.toChineseDate(item.getSubscribe_date()).length());
        helper.setText(R.id.tv_more, item.getRemark());

        helper.setText(R.id.tv_date, DateUtils2.toChineseDate(item.getCreated_at() ));

        // Only a pending appointment (0) can be cancelled; completed (1) and cancelled (2) hide
        // the button, and any other status changes none of these views.
        switch(item.getStatus()) {
            case 0: helper.setText(R.id.tv_state,"预约进行中");
                    helper.setTextColor(R.id.tv_state, Color.parseColor("#ffffff"));
                    helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_blue_bg_11pt);
                    helper.setGone(R.id.tv_cancel,false);
                    break;
            case 1: helper.setText(R.id.tv_state,"已完成");
                    helper.setTextColor(R.id.tv_state, Color.parseColor("#ffffff"));
                    helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_blue_bg_11pt);
                    helper.setGone(R.id.tv_cancel,true);

                    break;
            case 2: helper.setText(R.id.tv_state,"已取消");
                    helper.setTextColor(R.id.tv_state, Color.parseColor("#666666"));
                    helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_gray_bg_11pt);
                    helper.setGone(R.id.tv_cancel,true);
                    break;
        }
    }
}
