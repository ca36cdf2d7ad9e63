/*
 * Binds menu entries with an icon, a name and an optional unread badge. The entry whose turn type
 * is 59 takes its badge count from the adapter-wide messageNum, while every other entry uses its
 * own sys_num. The badge is hidden whenever its count is zero or below.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.PicBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * description: 菜单适配器
 * <p>
 */
public class MenuAdapter extends BaseQuickAdapter<PicBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Badge count for the type-59 entry only; setting it does not refresh rows, so a caller must
     * notify the adapter for the new count to show.
     */
    public int messageNum;


    public MenuAdapter(int layoutResId, @Nullable List<PicBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, PicBean.DataBean item) {
        Glide.with(Utils.getApp())
                .load(item.getImg())
                .into(helper.<android.widget.ImageView>getView(R.id.iv));
        helper.setText(R.id.tv, item.getName());
        if(item.getTurn_type()==59){
            if (messageNum>0) {
                // setGone with false shows the badge and true hides it, so each branch sets
                // visibility for a recycled view.
                helper.setGone(R.id.tv_message_num,false);
                helper.setText(R.id.tv_message_num, messageNum+"");
            } else {
                helper.setGone(R.id.tv_message_num, true);
            }
        }else{
            if (item.getSys_num()>0) {
                helper.setGone(R.id.tv_message_num,false);
                helper.setText(R.id.tv_message_num, item.getSys_num()+"");
            } else {
                helper.setGone(R.id.tv_message_num, true);
            }
        }

    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }
}
