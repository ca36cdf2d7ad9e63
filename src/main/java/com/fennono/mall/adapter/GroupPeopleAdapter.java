/*
 * Turns a list of group-buy orders into avatar rows through BaseQuickAdapter, which calls convert
 * once for each row it binds, passing the item at that position, null included.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GroupOrderBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import java.util.List;

/**
 * One avatar per seat of a group buy. GroupOrderActivity fills the seats nobody has taken yet with
 * null items, which show as an empty grey seat.
 */
public class GroupPeopleAdapter extends BaseQuickAdapter<GroupOrderBean.OrderBean, BaseViewHolder> {

    /**
     * The layout must hold an ImageView with id iv_head, because convert looks it up on every
     * bind.
     */
    public GroupPeopleAdapter(int layoutResId, @Nullable List<GroupOrderBean.OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupOrderBean.OrderBean item) {
        ImageView head = helper.getView(R.id.iv_head);
        if (item == null) {
            // Clearing first cancels any avatar load that was started for the item this recycled
            // row showed before. Without it, that load could finish later and cover the grey seat.
            Glide.with(MainApplication.getInstance()).clear(head);
            head.setImageResource(R.drawable.shape_gray_circle);
            return;
        }
        // An order without a user loads null, so the row shows the txs placeholder instead of an
        // avatar.
        Glide.with(MainApplication.getInstance())
                .load(item.getUser() == null ? null : item.getUser().getAvatar())
                .placeholder(R.drawable.txs)
                .apply(RequestOptions.circleCropTransform())
                .into(head);
    }
}
