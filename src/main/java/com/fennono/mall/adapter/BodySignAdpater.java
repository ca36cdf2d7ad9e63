package com.fennono.mall.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.BodySignHistoryBean;
import com.fennono.mall.R;

import j.e.b.c.b;
import j.e.b.c.e1;
import j.f.a.r.g_2;
import app.common.e_2;

import java.util.List;

public class BodySignAdpater extends BaseQuickAdapter<BodySignHistoryBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public BodySignAdpater(int layoutResId, @Nullable List<BodySignHistoryBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BodySignHistoryBean.DataBean item) {
        TextView tvNum = helper.getView(R.id.tv_num);
        // Builds "瘦身打卡第N次". N is its own span, coloured #FF684D and sized with b.m(24.0F); e.g.
        // times 12 reads 瘦身打卡第12次.
        SpanUtils.b0(tvNum).a("瘦身打卡第").a(item.getTimes() + "").G(Color.parseColor("#FF684D"))
                .D(b.m(24.0F))
                .a("次")
                .p();

        helper.setText(R.id.tv_date,item.getDate());

        TextView tvWeight = helper.getView(R.id.tv_weight);
        // The weight goes through e_2.f before "kg" is appended. Only that part is sized with
        // b.m(18.0F).
        SpanUtils.b0(tvWeight).a("体重:").a(e_2.f(item.getWeight())+"kg")
                .D(b.m(18.0F))
                .p();

        // The user is read without a try block, so every item must carry one.
        helper.setText(R.id.tv_name,item.getUser().getNickname());
        j.f.a.b.D(e1.a()).load(item.getUser().getAvatar())
                .i(g_2.U0())
                .h1((ImageView) helper.getView(R.id.iv_head));

        j.f.a.b.D(e1.a()).load(item.getImage())
                .h1((ImageView) helper.getView(R.id.iv_pic));

    }

}
