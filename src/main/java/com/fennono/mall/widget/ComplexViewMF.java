/*
 * Marquee factory that builds one row showing up to two group-buy offers from a single entity.
 * Each offer gets an avatar, a nickname, and a count of places still needed with the number in
 * red. It also gets a per-second countdown to its end time and a join button that passes the offer
 * id to the listener set through setListener. The countdowns are kept in a two-slot array that a
 * detach listener uses to cancel them. formatLongToTimeStr renders each tick.
 */
package com.fennono.mall.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.elvidex.base.bean.ComplexItemEntity;
import com.gongwen.marqueen.MarqueeFactory;
import com.fennono.mall.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.common.NumberFormatUtils;

public class ComplexViewMF extends MarqueeFactory<LinearLayout, ComplexItemEntity> {


    public LayoutInflater inflater;

    public ComplexViewMF(Context mContext) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Splits a whole number of seconds into days, hours, minutes and seconds by subtracting the
     * larger units already taken. It writes the result to textView with hours, minutes and seconds
     * each passed through formatTwoDigits.
     */
    public void formatLongToTimeStr(Long seconds, TextView textView) {

        // For example, seconds = 90061 (86400 + 3600 + 60 + 1) gives day 1, hour 1, minute 1,
        // second 1. The day part is left out when it is zero. seconds must not be null, because
        // unboxing it would throw.
        StringBuffer stringBuffer = new StringBuffer();
        long day = seconds / 86400L;
        long hour = seconds / 3600L - day * 24L;
        long minute = seconds / 60L - day * 24L * 60L - hour * 60L;
        long second = seconds - day * 24L * 3600L - hour * 3600L - minute * 60L;
        if (day != 0) {
            stringBuffer.append("剩余" + day + "天");
            stringBuffer.append(NumberFormatUtils.formatTwoDigits(hour) + ":");
        } else {
            stringBuffer.append("剩余" + NumberFormatUtils.formatTwoDigits(hour) + ":");
        }
        stringBuffer.append(NumberFormatUtils.formatTwoDigits(minute) + ":")
                .append(NumberFormatUtils.formatTwoDigits(second));
        textView.setText(stringBuffer);
    }

    /**
     * Callback for the join buttons; it receives the id of the offer whose button was tapped.
     */
    public interface OnClickListener {
        void onClick(int id);
    }

    /**
     * May stay null; the click handlers check it first, so taps then do nothing.
     */
    public OnClickListener listener;

    public OnClickListener getListener() {
        return listener;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public LinearLayout generateMarqueeItemView(ComplexItemEntity data) {
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.item_goods_marquee, null);
        ImageView ivHead = (ImageView) mView.findViewById(R.id.iv_head);
        ImageView ivHead2 = (ImageView) mView.findViewById(R.id.iv_head2);
        TextView tv_time = mView.findViewById(R.id.tv_time);
        TextView tv_time2 = mView.findViewById(R.id.tv_time2);
        TextView tv_left_num = mView.findViewById(R.id.tv_left_num);
        TextView tv_left_num2 = mView.findViewById(R.id.tv_left_num2);
        TextView tv_together = mView.findViewById(R.id.tv_together);
        TextView tv_together2 = mView.findViewById(R.id.tv_together2);


        Glide.with(Utils.getApp()).load(data.getFirstBean().getUser().getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .into(ivHead);


        ((TextView) mView.findViewById(R.id.tv_name)).setText(data.getFirstBean().getUser().getNickname());
        SpanUtils.with(tv_left_num)
                .append("还差")
                .append((data.getFirstBean().getGroup_number() - data.getFirstBean().getNumber()) + "人")
                .setForegroundColor(Color.parseColor("#FF4040"))
                .append("成团")
                .create();
        // End times are in seconds and are turned into milliseconds to compare with
        // System.currentTimeMillis(); multiplying by 1000L keeps the product in long.
        long end_time = data.getFirstBean().getEnd_time() * 1000L;
        // A final array lets the anonymous timers be stored here and reached later by the detach
        // listener.
        final CountDownTimer[] timers = new CountDownTimer[2];

        if (end_time > System.currentTimeMillis()){
            // Ticks once a second; each tick cuts milliseconds to whole seconds, so 61500 ms is
            // formatted as 61 seconds, that is 0 hours, 1 minute and 1 second.
            timers[0] = new CountDownTimer(end_time - System.currentTimeMillis(), 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    formatLongToTimeStr(millisUntilFinished / 1000, tv_time);
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the join button is disabled, the same as when the
                    // offer had already ended at build time.
                    tv_time.setText("拼团结束");
                    tv_together.setEnabled(false);
                }
            }.start();
        }else {
            tv_time.setText("拼团结束");
            tv_together.setEnabled(false);
        }

        // The listener field is read at tap time, so a listener set after the row was built is
        // still used.
        tv_together.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onClick(data.getFirstBean().getId());
                }
            }
        });


        // The second half of the row, ll_two, is made visible only when a second offer exists.
        if (data.getSecondBean() != null) {
            mView.findViewById(R.id.ll_two).setVisibility(View.VISIBLE);
            ((TextView) mView.findViewById(R.id.tv_name2)).setText(data.getSecondBean().getUser().getNickname());
            ((TextView) mView.findViewById(R.id.tv_time2)).setText("还剩" + TimeUtils.millis2String(Long.valueOf(data.getSecondBean().getEnd_time()).longValue() * 1000));
            Glide.with(Utils.getApp()).load(data.getSecondBean().getUser().getAvatar())
                    .apply(RequestOptions.circleCropTransform())
                    .into(ivHead2);

            SpanUtils.with(tv_left_num2)
                    .append("还差")
                    .append((data.getSecondBean().getGroup_number() - data.getSecondBean().getNumber()) + "人")
                    .setForegroundColor(Color.parseColor("#FF4040"))
                    .append("成团")
                    .create();

            long end_time2 = data.getSecondBean().getEnd_time() * 1000L;

            if (end_time2 > System.currentTimeMillis()){
                // Same countdown as the first offer, stored in slot 1 so the detach listener
                // cancels it too.
                timers[1] = new CountDownTimer(end_time2 - System.currentTimeMillis(), 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        formatLongToTimeStr(millisUntilFinished / 1000, tv_time2);
                    }

                    @Override
                    public void onFinish() {
                        tv_time2.setText("拼团结束");
                        tv_together2.setEnabled(false);
                    }
                }.start();
            }else {
                tv_time2.setText("拼团结束");
                tv_together2.setEnabled(false);
            }

            tv_together2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        listener.onClick(data.getSecondBean().getId());
                    }
                }
            });

        } else {
            // With no second offer, only its join button is hidden; ll_two keeps whatever
            // visibility the layout gives it.
            tv_together2.setVisibility(View.GONE);
        }
        // The countdowns stop once the row leaves the window, when it is replaced or the screen
        // goes away.
        mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Null slots are skipped, since a timer exists only for an offer that had not
                // ended when the row was built.
                for (CountDownTimer timer : timers) {
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }
        });
        return mView;
    }
}
