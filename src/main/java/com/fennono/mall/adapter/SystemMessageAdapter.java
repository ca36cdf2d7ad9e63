/*
 * Renders system messages in four layouts chosen by each bean's item type: 1 plain text, 2 product
 * with sender, 3 evaluation, and 4 order with a masked phone number. Every layout shows the
 * creation time. The contact, check and avatar views are registered for child clicks, so the host
 * screen handles them. Avatars load as circles through Glide with a placeholder drawable.
 */
package com.fennono.mall.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.SystemMessageBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 系统消息的adapter
 */
public class SystemMessageAdapter extends BaseMultiItemQuickAdapter<SystemMessageBean.DataBean,BaseViewHolder > implements LoadMoreModule {
    public SystemMessageAdapter(@Nullable List<SystemMessageBean.DataBean> data) {
        super(data);
        // BaseMultiItemQuickAdapter picks the layout from the bean's item type, so every type a
        // bean can report must be mapped here.
        addItemType(1,R.layout.item_system_message);
        addItemType(2,R.layout.item_system_message_goods);
        addItemType(3,R.layout.item_system_message_evaluate);
        addItemType(4,R.layout.item_system_message_order);

        addChildClickViewIds(R.id.tv_contact, R.id.tv_check, R.id.iv_head);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SystemMessageBean.DataBean item) {
        helper.setText(R.id.tv_time,item.getCreated_at());

        // 根据item的不同样式来进行操作
        if (helper.getItemViewType()==2){
            //对该条item里面的数据进行设置
            SystemMessageBean.DataBean.ProductInfoBean productInfo = item.getProduct_info();
            // Product info may be absent; the product image and name are then left as they are,
            // while the sender still binds.
            if (productInfo != null) {
                Glide.with(Utils.getApp())
                        .load(productInfo.getLogo())
                        .into((ImageView) helper.getView(R.id.iv_goods));

                helper.setText(R.id.tv_goods, productInfo.getName());
            }
            Glide.with(Utils.getApp())
                    .load(item.getAvatar())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.txs)
                    .into((ImageView) helper.getView(R.id.iv_head));

            helper.setText(R.id.tv_name,item.getUser_nickname());
        }else if (helper.getItemViewType()==3){
            Glide.with(Utils.getApp())
                    .load(item.getAvatar())
                    .placeholder(R.drawable.txs)
                    .apply(RequestOptions.circleCropTransform())
                    .into((ImageView) helper.getView(R.id.iv_head));

            helper.setText(R.id.tv_name,item.getUser_nickname());
            helper.setText(R.id.tv_system_content,item.getMessage());
        }else if (helper.getItemViewType()==4){
            Glide.with(Utils.getApp())
                    .load(item.getAvatar())
                    .placeholder(R.drawable.txs)
                    .apply(RequestOptions.circleCropTransform())
                    .into((ImageView) helper.getView(R.id.iv_head));

            helper.setText(R.id.tv_name,item.getUser_nickname());
            String userMobile = item.getUser_mobile();
            // Only an 11-character number is masked. The regex keeps the first three and last four
            // digits, e.g. 13812345678 becomes 138****5678; anything else, including empty, is
            // shown as is.
            if (!TextUtils.isEmpty(userMobile) && userMobile.length()==11){
                helper.setText(R.id.tv_phone,userMobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            }else {
                helper.setText(R.id.tv_phone,userMobile);
            }

            helper.setText(R.id.tv_system_content,item.getMessage());
        }else {
            helper.setText(R.id.tv_system_content,item.getMessage());
        }
    }
}
