/*
 * Marquee factory that turns each bargain message into one row. It shows the nickname and message
 * joined by a space and loads the avatar cropped to a circle. The inflater is created once in the
 * constructor and reused for every row.
 */
package com.fennono.mall.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvidex.base.bean.BargainMessageBean;
import com.gongwen.marqueen.MarqueeFactory;
import com.fennono.mall.R;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class BargainMessageMF extends MarqueeFactory<LinearLayout, BargainMessageBean> {


    public LayoutInflater inflater;

    public BargainMessageMF(Context mContext) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public LinearLayout generateMarqueeItemView(BargainMessageBean data) {
        // The row is inflated with no parent, so the marquee view that receives it decides its
        // layout params.
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.item_bargain_goods_marquee, null);
        ImageView ivHead = (ImageView) mView.findViewById(R.id.iv_head);
        TextView tv_message = mView.findViewById(R.id.tv_message);

        tv_message.setText(data.getNickname() + " " + data.getMessage());
        Glide.with(Utils.getApp()).load(data.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivHead);
        return mView;
    }
}
