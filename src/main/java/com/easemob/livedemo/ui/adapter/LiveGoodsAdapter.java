/*
 * Binds goods rows showing a rounded thumbnail, title, price and struck-through original price,
 * plus a button that counts down to the sale start before switching to buy or sold-out. Each
 * bean's deadline is fixed on its first bind as an elapsedRealtime value in countdownEnds, so
 * later binds compute only what is left instead of restarting the full wait. A row's timer is
 * stored both under the adapter position in countDownTimers and as a tag on the item view. Every
 * bind cancels the tagged timer, and the position's timer is cancelled before a new one starts.
 * serverTime is the reference for the start time, so it must be set before rows are bound.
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
import com.elvidex.base.bean.LiveGoodsListBean;

import app.util.AppContextHolder;
import app.util.DensityUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.common.NumberFormatUtils;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveGoodsAdapter extends BaseQuickAdapter<LiveGoodsListBean.ItemsBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public Map<Integer, CountDownTimer> countDownTimers = new HashMap<>();
    /**
     * Keyed by bean identity rather than equals, so a new bean object from a reload gets its own
     * deadline on its first bind. Entries are never removed here.
     */
    private final Map<LiveGoodsListBean.ItemsBean.DataBean, Long> countdownEnds = new IdentityHashMap<>();
    /**
     * Uses the same unit as getTimestart, which is seconds given the scaling by 1000 below.
     */
    public long serverTime;

    public LiveGoodsAdapter(int layoutResId, @Nullable List<LiveGoodsListBean.ItemsBean.DataBean> data) {
        super(layoutResId, data);
        // Clicks on the state button are delivered through the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_state);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LiveGoodsListBean.ItemsBean.DataBean bean) {
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(DensityUtils.dp2px(7.0F), 0, RoundedCornersTransformation.CornerType.ALL);
        // Transformations run in order, so the 7 dp corner rounding is applied after CenterCrop.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), transformation));
        Glide.with(AppContextHolder.getContext())
                .load(bean.getThumb())
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_goods));
        holder.setText(R.id.tv_goods,bean.getTitle());
        holder.setText(R.id.tv_price,bean.getMarketprice());
        SpanUtils.with((TextView) holder.getView(R.id.tv_original_price))
                .append("¥"+bean.getProductprice())
                .setStrikethrough()
                .create();
        long start =bean.getTimestart();
        // The item view is reused across rows, and its tag holds the timer started for the row it
        // last showed. Cancelling that timer stops it from writing into this row.
        Object previousTimer = holder.itemView.getTag(R.id.tv_time);
        if (previousTimer instanceof CountDownTimer) {
            ((CountDownTimer) previousTimer).cancel();
        }
        Long end = countdownEnds.get(bean);
        // The deadline is set only on the first bind, and only while the start is still ahead. For
        // example, start 1000 with serverTime 940 puts it 60000 ms after now on elapsedRealtime,
        // which does not jump when the wall clock is changed.
        if (end == null && start - serverTime > 0) {
            end = SystemClock.elapsedRealtime() + (start - serverTime) * 1000;
            countdownEnds.put(bean, end);
        }
        // With no stored deadline, remaining is 0 and the row goes straight to its final state. A
        // rebind 20 s after the example above leaves 40000 ms.
        long remaining = end == null ? 0 : end - SystemClock.elapsedRealtime();
        if(remaining>0){
            holder.setEnabled(R.id.tv_state, false);
            holder.setVisible(R.id.tv_time,true);
            holder.setText(R.id.tv_state,"活动未开始");
            holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_gray);
            // Only one timer per position. One that already exists is cancelled and replaced by a
            // timer for the time left.
            CountDownTimer countDownTimer=countDownTimers.get(holder.getAdapterPosition());
            if(countDownTimer!=null) {
                countDownTimer.cancel();
            }
            {
                countDownTimer = new CountDownTimer(remaining, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Writes to the holder from this bind; the tag cancel on a later bind
                        // stops it once that holder shows another row.
                        updateCountdownText(millisUntilFinished / 1000, holder);
                    }

                    @Override
                    public void onFinish() {
                        holder.setVisible(R.id.tv_time, false);
                        // Same outcome as the non-countdown branch below, chosen by whether
                        // getTotal is above zero.
                        if(bean.getTotal()>0) {

                            holder.setText(R.id.tv_state, "立即抢购");
                            holder.setEnabled(R.id.tv_state, true);
                            holder.setBackgroundResource(R.id.tv_state, R.drawable.gradient_orange);
                        }else {
                            holder.setText(R.id.tv_state, "已抢光");
                            holder.setEnabled(R.id.tv_state, false);
                            holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_gray);
                        }
                    }
                };
                countDownTimer.start();
                countDownTimers.put(holder.getAdapterPosition(), countDownTimer);
                holder.itemView.setTag(R.id.tv_time, countDownTimer);
            }
        }else {
            holder.setVisible(R.id.tv_time, false);
            if(bean.getTotal()>0) {

                holder.setText(R.id.tv_state, "立即抢购");
                holder.setEnabled(R.id.tv_state, true);
                holder.setBackgroundResource(R.id.tv_state, R.drawable.gradient_orange);
            }else {
                holder.setText(R.id.tv_state, "已抢光");
                holder.setEnabled(R.id.tv_state, false);
                holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_gray);
            }
        }
    }
    /**
     * Splits seconds into days, hours and minutes the same way. For example, 3725 gives day 0,
     * hour 1, minute 62 - 60 = 2 and second 3725 - 3600 - 120 = 5. The day count with 天 appears
     * only when non-zero. The text goes into tv_time with no suffix.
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
        stringBuffer.append(NumberFormatUtils.formatTwoDigits(minute) + ":").append(NumberFormatUtils.formatTwoDigits(second));
        holder.setText(R.id.tv_time,stringBuffer.toString());
    }

    public long getServerTime() {
        return serverTime;
    }

    /**
     * Does not move deadlines already stored in countdownEnds. It affects only beans bound for the
     * first time afterwards, and only when rows are rebound.
     */
    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
