/*
 * Lists the users who helped cut a bargain's price: nickname, time, description, amount cut, and a
 * circle-cropped avatar. tv_bargain is registered as a child click view, as in BargainGoodsAdpater
 * and BargainRecordAdpater.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.BargainDetailBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BargainPeopleAdpater extends BaseQuickAdapter<BargainDetailBean.BargainUserRecordBean , BaseViewHolder> implements LoadMoreModule {
    public BargainPeopleAdpater(int layoutResId, @Nullable List<BargainDetailBean.BargainUserRecordBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_bargain);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BargainDetailBean.BargainUserRecordBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, item.getCreated_at());
        helper.setText(R.id.tv_content, item.getDesc());
        // The amount is appended as the value's default string, not passed through
        // formatOptionalTwo as the other bargain prices are.
        helper.setText(R.id.tv_price, "砍掉￥" + item.getPrice());

        // CircleCrop is applied through bitmapTransform, and txs shows until the avatar loads; the
        // request is scoped to the application instance.
        Glide.with(MainApplication.getInstance())
                .load(item.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.txs)
                .into((ImageView) helper.getView(R.id.iv_head));

    }
}
