/*
 * Lists the people the user invited. Each row shows the invite time, the invitee's nickname,
 * mobile number and avatar, and a background chosen by the invite status.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MyInviteBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MyInviteAdapter extends BaseQuickAdapter<MyInviteBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public MyInviteAdapter(int layoutResId, @Nullable List<MyInviteBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyInviteBean.DataBean item) {
        // Status 2 gets the white background and every other status the gray one. Both branches
        // set it, so a recycled row never keeps the other look.
        if (item.getStatus()==2){
            helper.setBackgroundResource(R.id.ll_root,R.drawable.shape_white_bg_5pt);
        }else {
            helper.setBackgroundResource(R.id.ll_root,R.drawable.shape_invite_gray_bg);
        }
        helper.setText(R.id.tv_time,item.getCreated_at());
        // With no invitee, both texts are cleared and the default txs drawable is loaded, so a
        // recycled row keeps nothing of an earlier invitee.
        if (item.getInvited_person()==null){
            helper.setText(R.id.tv_name,"");
            helper.setText(R.id.tv_phone,"");
            Glide.with(MainApplication.getInstance()).load(R.drawable.txs).into((ImageView) helper.getView(R.id.iv_head));
        }else {
            helper.setText(R.id.tv_name,item.getInvited_person().getNickname());
            helper.setText(R.id.tv_phone,item.getInvited_person().getMobile());
            // The avatar is cropped to a circle, and txs shows while it loads or if no image
            // arrives.
            Glide.with(MainApplication.getInstance()).load(item.getInvited_person().getAvatar())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.txs)
                    .into((ImageView) helper.getView(R.id.iv_head));
        }
    }
}
