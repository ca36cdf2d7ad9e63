/*
 * Binds one slimming check-in history row: the check-in count and weight as styled spans, the
 * date, the user's name and round avatar, and the check-in photo. LoadMoreModule lets the list
 * page in older records.
 */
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

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.RequestOptions;
import app.common.NumberFormatUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class BodySignAdpater extends BaseQuickAdapter<BodySignHistoryBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public BodySignAdpater(int layoutResId, @Nullable List<BodySignHistoryBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BodySignHistoryBean.DataBean item) {
        TextView tvNum = helper.getView(R.id.tv_num);
        // Builds "瘦身打卡第N次". N is its own span, coloured #FF684D and sized with AdaptScreenUtils.pt2Px(24.0F); e.g.
        // times 12 reads 瘦身打卡第12次.
        SpanUtils.with(tvNum).append("瘦身打卡第").append(item.getTimes() + "").setForegroundColor(Color.parseColor("#FF684D"))
                .setFontSize(AdaptScreenUtils.pt2Px(24.0F))
                .append("次")
                .create();

        // The date string is shown exactly as supplied.
        helper.setText(R.id.tv_date,item.getDate());

        TextView tvWeight = helper.getView(R.id.tv_weight);
        // The weight goes through NumberFormatUtils.formatOneDecimalString before "kg" is appended. Only that part is sized with
        // AdaptScreenUtils.pt2Px(18.0F).
        SpanUtils.with(tvWeight).append("体重:").append(NumberFormatUtils.formatOneDecimalString(item.getWeight())+"kg")
                .setFontSize(AdaptScreenUtils.pt2Px(18.0F))
                .create();

        // The user is read without a null check, so every record needs a user object here.
        helper.setText(R.id.tv_name,item.getUser().getNickname());
        // Both images load through the application context; the avatar is circle-cropped and
        // neither has a placeholder.
        Glide.with(Utils.getApp()).load(item.getUser().getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .into((ImageView) helper.getView(R.id.iv_head));

        Glide.with(Utils.getApp()).load(item.getImage())
                .into((ImageView) helper.getView(R.id.iv_pic));

    }

}
