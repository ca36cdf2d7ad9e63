package com.fennono.mall.utils.tiktok;

import android.content.Context;
import android.util.AttributeSet;

import com.fennono.mall.R;

/**
 * Overlay of a doctor video page: the doctor card over the video; behaves like TikTokView.
 */
public class TikTokDoctorView extends TikTokView {

    public TikTokDoctorView(Context context) {
        super(context);
    }

    public TikTokDoctorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokDoctorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_tiktok_doctor_view;
    }
}
