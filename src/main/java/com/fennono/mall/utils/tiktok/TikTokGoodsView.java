package com.fennono.mall.utils.tiktok;

import android.content.Context;
import android.util.AttributeSet;

import com.fennono.mall.R;

/**
 * Overlay of a goods video page: the goods card and the customer-service entry over the video;
 * behaves like TikTokView.
 */
public class TikTokGoodsView extends TikTokView {

    public TikTokGoodsView(Context context) {
        super(context);
    }

    public TikTokGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_tiktok_goods_view;
    }
}
