/*
 * Binds coupon rows whose state button shows either a countdown to the coupon's start or its final
 * claim state. convert works out the seconds left from the bean's start and server timestamps.
 * While time remains, it starts at most one CountDownTimer per adapter position and records in
 * countdownHolders which view holder currently shows that position. Each tick and the finish look
 * that holder up, so a timer writes to whichever row now displays its position rather than to a
 * view recycled for another row. updateCountdownText turns the remaining seconds into the button
 * text.
 */
package com.easemob.livedemo.ui.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easemob.livedemo.R;
import com.elvidex.base.bean.LiveCouponBean;

import app.common.NumberFormatUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveCouponAdapter extends BaseQuickAdapter<LiveCouponBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Keyed by adapter position. An entry is added once and not replaced here, so rebinding a
     * position that is still counting reuses its running timer.
     */
    public Map<Integer, CountDownTimer> countDownTimers = new HashMap<>();
    /** The view holder currently showing each counting-down position. */
    private final Map<Integer, BaseViewHolder> countdownHolders = new HashMap<>();

    public LiveCouponAdapter(int layoutResId, @Nullable List<LiveCouponBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, LiveCouponBean bean) {
        TextView stateView = holder.getView(R.id.tv_state);
        // A recycled holder may still be mapped to the position it showed before. Removing that
        // entry stops the other position's timer from writing into this row. values().remove drops
        // one matching entry.
        countdownHolders.values().remove(holder);
        holder.setText(R.id.tv_name,bean.getCoupon().getCouponname());
        // Both timestamps are in seconds, since the difference is scaled by 1000 for the timer.
        // For example, start 1000 and server 940 give 60, a 60000 ms timer that ticks each second.
        long delay=bean.getStart_timestamp()-bean.getServer_timestamp();
        if(delay>0){
            holder.setEnabled(R.id.tv_state, false);
            // Read once and captured by the callbacks, so they always look up the holder for the
            // position this timer was made for.
            final int position = holder.getAdapterPosition();
            countdownHolders.put(position, holder);
            CountDownTimer countDownTimer=countDownTimers.get(position);
            // When a timer already runs for this position, no new one is started and the countdown
            // text is written by that timer's next tick.
            if(countDownTimer==null) {
                countDownTimer = new CountDownTimer(delay * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        BaseViewHolder current = countdownHolders.get(position);
                        if (current != null) {
                            // Milliseconds are truncated to whole seconds, so 59999 ms shows as
                            // 59.
                            updateCountdownText(millisUntilFinished / 1000, current);
                        }
                    }

                    @Override
                    public void onFinish() {
                        BaseViewHolder holder = countdownHolders.get(position);
                        if (holder == null) {
                            return;
                        }
                        TextView stateView = holder.getView(R.id.tv_state);
                        stateView.setTextSize(16);
                        // Reads the bean captured when the timer was made. It ends in the same
                        // state the non-countdown branch below would set on a later bind.
                        if (bean.getCoupon_stock() > 0) {
                            if (bean.getIs_receive() == 1) {
                                holder.setText(R.id.tv_state, "已领取");
                                holder.setTextColor(R.id.tv_state, Color.parseColor("#ADADAD"));
                                holder.setEnabled(R.id.tv_state, false);
                            } else {
                                holder.setText(R.id.tv_state, "立即领取");
                                holder.setTextColor(R.id.tv_state, Color.parseColor("#FF684D"));
                                holder.setEnabled(R.id.tv_state, true);
                            }
                        } else {
                            holder.setText(R.id.tv_state, "已抢完");
                            holder.setEnabled(R.id.tv_state, false);
                            holder.setTextColor(R.id.tv_state, Color.parseColor("#ADADAD"));
                        }
                    }
                };
                countDownTimer.start();
                countDownTimers.put(holder.getAdapterPosition(), countDownTimer);
            }
        }else {
            // Final states use 16 sp text while the countdown uses 14 sp, so the size is reset for
            // a holder that last showed a countdown.
            stateView.setTextSize(16);
            if (bean.getCoupon_stock()>0){
                if (bean.getIs_receive()==1){
                    holder.setText(R.id.tv_state,"已领取");
                    holder.setTextColor(R.id.tv_state, Color.parseColor("#ADADAD"));
                    holder.setEnabled(R.id.tv_state,false);
                }else {
                    holder.setText(R.id.tv_state,"立即领取");
                    holder.setTextColor(R.id.tv_state, Color.parseColor("#FF684D"));
                    holder.setEnabled(R.id.tv_state,true);
                }
            }else{
                holder.setText(R.id.tv_state,"已抢完");
                holder.setEnabled(R.id.tv_state,false);
                holder.setTextColor(R.id.tv_state, Color.parseColor("#ADADAD"));
            }
        }

    }
    /**
     * Splits a count of seconds into days, hours, minutes and seconds, subtracting the larger
     * units from each part. For 90061 this gives day 1, hour 25 - 24 = 1, minute 1501 - 1440 - 60
     * = 1 and second 1. The day count with 天 is added only when it is non-zero. Hour, minute and
     * second always appear, each passed through formatTwoDigits, and 后开启 ends the text.
     */
    public void updateCountdownText(Long seconds,BaseViewHolder holder) {
        StringBuffer stringBuffer = new StringBuffer();
        long day = seconds / (60 * 60 * 24);
        long hour = (seconds / (60 * 60)) - (day * 24);
        long minute = (seconds / 60) - (day * 24 * 60) - (hour * 60);
        long second = seconds - (day * 24 * 60 * 60) - (hour * 60 * 60) - (minute * 60);
        if (day != 0) {
            stringBuffer.append(day + "天");
            stringBuffer.append(NumberFormatUtils.formatTwoDigits(hour) + ":");
        } else {
            stringBuffer.append(NumberFormatUtils.formatTwoDigits(hour) + ":");
        }
        stringBuffer.append(NumberFormatUtils.formatTwoDigits(minute) + ":").append(NumberFormatUtils.formatTwoDigits(second)).append("后开启");
        holder.setText(R.id.tv_state,stringBuffer.toString());
        TextView tv = holder.getView(R.id.tv_state);
        tv.setTextSize(14);
    }
}
