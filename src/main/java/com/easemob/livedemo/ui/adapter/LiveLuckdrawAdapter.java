/*
 * Binds lucky-draw rows showing a rounded goods thumbnail, title and prices, with a state button
 * driven by the bean's result code. For a draw still waiting to start, it estimates the current
 * server time as serverTime plus the time elapsed since setServerTime, then counts down to the
 * parsed start time and switches the button to join when the countdown ends. Timers are tracked by
 * adapter position in countDownTimers and by view holder in holderTimers. A bind cancels the
 * holder's previous timer first, and cancels any timer held for the position before starting a new
 * one. setServerTime should run before rows are bound.
 */
package com.easemob.livedemo.ui.adapter;

import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easemob.livedemo.R;
import com.elvidex.base.bean.LiveLuckdrawListBean;

import app.util.DensityUtils;
import com.core.common.util.DateUtils;
import app.util.AppContextHolder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.common.NumberFormatUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveLuckdrawAdapter extends BaseQuickAdapter<LiveLuckdrawListBean.ActivityBean, BaseViewHolder> implements LoadMoreModule {
    public Map<Integer, CountDownTimer> countDownTimers = new HashMap<>();
    /**
     * Lets a rebind find and cancel the timer last started on the same holder, whatever position
     * that holder showed then.
     */
    private final Map<BaseViewHolder, CountDownTimer> holderTimers = new HashMap<>();
    /**
     * In milliseconds, since it is compared with the millisecond start time from
     * DateUtils.parseToMillis.
     */
    public long serverTime;
    /** The elapsedRealtime at which serverTime was set, so a later bind counts from the time now. */
    private long serverTimeSetAt;

    public LiveLuckdrawAdapter(int layoutResId, @Nullable List<LiveLuckdrawListBean.ActivityBean> data) {
        super(layoutResId, data);
        // Clicks on the state button are delivered through the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_state);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, LiveLuckdrawListBean.ActivityBean bean) {
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(DensityUtils.dp2px(7.0F), 0, RoundedCornersTransformation.CornerType.ALL);
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), transformation));
        Glide.with(AppContextHolder.getContext())
                .load(bean.getGoods_thumb())
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_goods));
        holder.setText(R.id.tv_goods,bean.getGoods_tile());
        holder.setText(R.id.tv_price,bean.getMarketprice());
        SpanUtils.with((TextView) holder.getView(R.id.tv_original_price))
                 .append("¥"+bean.getProductprice())
                .setStrikethrough()
                .create();
        // The start is in milliseconds, so the difference below goes to the timer with no scaling.
        long start= DateUtils.parseToMillis(bean.getStart_time());
        // The server clock moved on since serverTime was read.
        long now = serverTime + SystemClock.elapsedRealtime() - serverTimeSetAt;
        // A recycled holder may still own a timer for its previous row. Removing and cancelling it
        // keeps that timer from overwriting this row.
        CountDownTimer previousTimer = holderTimers.remove(holder);
        if (previousTimer != null) {
            previousTimer.cancel();
        }
        // Hidden by default so that states other than a pending countdown never show a leftover
        // time.
        holder.setVisible(R.id.tv_time, false);
        // Codes 0 to 2 each have their own state, and any other value falls to the default branch.
        // Only code 0 can start a timer.
        switch (bean.getResult_code()) {
            case 0://等待抽奖
                // For example, if serverTime was set at elapsed 5000 and the row binds at elapsed
                // 65000, now is serverTime + 60000. A start 90000 ms after serverTime then leaves
                // a 30000 ms countdown.
                if(start-now>0){
                    holder.setVisible(R.id.tv_time,true);
                    holder.setText(R.id.tv_state,"活动未开始");
                    holder.setEnabled(R.id.tv_state, false);
                    holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_gray);
                    // A timer at this position may belong to an earlier bind. Both branches end
                    // with a fresh timer for the time left; the else branch cancels the old one
                    // first.
                    CountDownTimer countDownTimer = countDownTimers.get(holder.getAdapterPosition());
                    if (countDownTimer == null) {
                        countDownTimer = new CountDownTimer((start - now) , 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Ticks write to the holder captured at this bind.
                                updateCountdownText(millisUntilFinished / 1000, holder);
                            }

                            @Override
                            public void onFinish() {
                                holder.setEnabled(R.id.tv_state, true);
                                holder.setVisible(R.id.tv_time, false);
                                holder.setText(R.id.tv_state, "立即参加");
                                holder.setBackgroundResource(R.id.tv_state, R.drawable.gradient_orange);
                            }
                        };
                        countDownTimer.start();
                        countDownTimers.put(holder.getAdapterPosition(), countDownTimer);
                    } else {
                        countDownTimers.get(holder.getAdapterPosition()).cancel();
                        countDownTimer = new CountDownTimer((start - now) , 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                updateCountdownText(millisUntilFinished / 1000, holder);
                            }

                            @Override
                            public void onFinish() {
                                holder.setEnabled(R.id.tv_state, true);
                                holder.setVisible(R.id.tv_time, false);
                                holder.setText(R.id.tv_state, "立即参加");
                                holder.setBackgroundResource(R.id.tv_state, R.drawable.gradient_orange);
                            }
                        };
                        countDownTimer.start();
                        countDownTimers.put(holder.getAdapterPosition(), countDownTimer);
                    }
                    // Recorded so the next convert on this holder cancels this timer.
                    holderTimers.put(holder, countDownTimer);
                }else {
                    // The start time has passed, so the row is joinable straight away with no
                    // timer.
                    holder.setEnabled(R.id.tv_state, true);
                    holder.setText(R.id.tv_state, "立即参加");
                    holder.setBackgroundResource(R.id.tv_state, R.drawable.gradient_orange);
                    holder.setVisible(R.id.tv_time, false);
                }

                break;
            case 1://待开奖
                holder.setEnabled(R.id.tv_state, false);
                holder.setText(R.id.tv_state, "待开奖");
                holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_gray);
                break;
            case 2://中奖
                holder.setEnabled(R.id.tv_state, true);
                holder.setText(R.id.tv_state, "立即领取");
                holder.setBackgroundResource(R.id.tv_state, R.drawable.gradient_orange);
                break;
            default://未中奖
                holder.setEnabled(R.id.tv_state, false);
                holder.setText(R.id.tv_state, "未中奖");
                holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_gray);
                break;
        }
    }

    /**
     * Writes the remaining time into tv_time. For example, 86465 gives day 1, hour 24 - 24 = 0,
     * minute 1441 - 1440 = 1 and second 5. The text is then 1天 followed by hour, minute and
     * second, each passed through formatTwoDigits and joined by colons.
     */
    public void updateCountdownText(Long seconds, BaseViewHolder holder) {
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
        stringBuffer.append(NumberFormatUtils.formatTwoDigits(minute) + ":").append(NumberFormatUtils.formatTwoDigits(second));
        holder.setText(R.id.tv_time,stringBuffer.toString());
    }

    public long getServerTime() {
        return serverTime;
    }

    /**
     * Recording elapsedRealtime together with the value lets convert advance the server clock.
     * Rows bound 60 s after this call treat server time as 60000 ms later. Rows already bound keep
     * their timers until they are rebound.
     */
    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
        serverTimeSetAt = SystemClock.elapsedRealtime();
    }
}
