/*
 * Counts down an unpaid order's payment window. On each tick it rewrites the activity's time text
 * in whole seconds through formatLongToTimeStr.
 */
package com.fennono.mall.activity;

import android.os.CountDownTimer;

public class DetailCountDownTimer extends CountDownTimer {
    public final MbOrderDetailObserver callback;

    public DetailCountDownTimer(MbOrderDetailObserver orderDetailObserver, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.callback=orderDetailObserver;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The division truncates, so 89,999 ms left shows as 89 seconds, which formats as
        // 00:01:29.
        callback.activity.tvTime.setText(callback.activity.formatLongToTimeStr(millisUntilFinished / 1000));
    }

    /**
     * Nothing happens at the end, so tvTime keeps the text from the last tick.
     */
    @Override
    public void onFinish() {

    }
}
