package com.fennono.mall.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvidex.base.bean.BargainMessageBean;
import com.gongwen.marqueen.MarqueeFactory;
import com.fennono.mall.R;

import j.e.b.c.e1;
import j.f.a.b;
import j.f.a.n.m.d.n_2;
import j.f.a.r.g_2;

/**
 * Builds one marquee row per bargain message, with the message text next to the avatar.
 */
public class BargainMessageMF extends MarqueeFactory<LinearLayout, BargainMessageBean> {


    public LayoutInflater inflater;

    public BargainMessageMF(Context mContext) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public LinearLayout generateMarqueeItemView(BargainMessageBean data) {
        // With a null parent, root layout attributes in the item XML are not turned into layout
        // params.
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.item_bargain_goods_marquee, null);
        ImageView iv_topbar = (ImageView) mView.findViewById(R.id.iv_head);
        TextView tv_message = mView.findViewById(R.id.tv_message);

        // A null nickname or message shows up as the text "null".
        tv_message.setText(data.getNickname() + " " + data.getMessage());
        b.D(e1.a()).load(data.getAvatar())
                .i(g_2.R0(new n_2()))
                .h1(iv_topbar);
        return mView;
    }
}
