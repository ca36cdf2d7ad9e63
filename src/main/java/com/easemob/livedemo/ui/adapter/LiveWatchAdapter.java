/*
 * Binds watch-reward rows showing the required watch time and reward amount, with a state label
 * chosen by comparing the adapter's watchTime to each row's required time. A received reward shows
 * as received regardless of watch time. Otherwise the row is claimable once watchTime reaches the
 * requirement, and shows not enough time if it falls short.
 */
package com.easemob.livedemo.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easemob.livedemo.R;
import com.elvidex.base.bean.LiveBean;

import app.common.NumberFormatUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveWatchAdapter extends BaseQuickAdapter<LiveBean.WatchRedBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Same unit as bean.getTime(), since the two are compared directly.
     */
    public int watchTime;

    public LiveWatchAdapter(int layoutResId, @Nullable List<LiveBean.WatchRedBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, LiveBean.WatchRedBean bean) {
        holder.setText(R.id.tv_minute, NumberFormatUtils.formatOptionalTwo(bean.getTime()));
        holder.setText(R.id.tv_money, NumberFormatUtils.formatOptionalTwoString(bean.getAmount()));
        int state=bean.getIs_receive();
        TextView tv_state=holder.getView(R.id.tv_state);
        if(state==1){//已领取
            holder.setText(R.id.tv_state,"已领取");
            tv_state.setTextColor(Color.parseColor("#8C8C8C"));
            // Resource 0 clears the background, so a reused row that was claimable loses its
            // highlight.
            tv_state.setBackgroundResource(0);

        }else if(watchTime>=bean.getTime()){//立即领取
            holder.setText(R.id.tv_state,"立即领取");
            tv_state.setTextColor(Color.parseColor("#FFFFFF"));
            tv_state.setBackgroundResource(R.drawable.shape_live_watch);
        }else {//时长不足
            holder.setText(R.id.tv_state,"时长不足");
            tv_state.setTextColor(Color.parseColor("#FF684D"));
            tv_state.setBackgroundResource(0);
        }
    }
    public int getWatchTime() {
        return watchTime;
    }

    /**
     * Only stores the value; rows show the new state once they are rebound.
     */
    public void setWatchTime(int watchTime) {
        this.watchTime = watchTime;
    }
}
