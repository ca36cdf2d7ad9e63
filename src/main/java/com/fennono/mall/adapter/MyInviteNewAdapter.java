/*
 * Binds the same invite records as MyInviteAdapter but shows only the time, nickname and mobile
 * number, with no avatar and no status background.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MyInviteBean;
import com.fennono.mall.R;

import java.util.List;

public class MyInviteNewAdapter extends BaseQuickAdapter<MyInviteBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public MyInviteNewAdapter(int layoutResId, @Nullable List<MyInviteBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyInviteBean.DataBean item) {
        helper.setText(R.id.tv_time,item.getCreated_at());
        // A missing invitee blanks both text fields, so recycled rows do not keep an earlier name
        // or number.
        if (item.getInvited_person()==null){
            helper.setText(R.id.tv_name,"");
            helper.setText(R.id.tv_phone,"");
        }else {
            helper.setText(R.id.tv_name,item.getInvited_person().getNickname());
            helper.setText(R.id.tv_phone,item.getInvited_person().getMobile());
        }
    }
}
