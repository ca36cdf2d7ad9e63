/*
 * Lists everyone taking part in a draw as an avatar and a nickname. When the user is present, the
 * avatar is circle-cropped into iv and the nickname is set on tv, and the layout id comes from the
 * caller.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.LuckAllPeopleBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 全部人
 */
public class LuckAllPeopleAdapter extends BaseQuickAdapter<LuckAllPeopleBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Rows whose user is null clear iv and tv, so a recycled row shows nothing from
     * before.
     */
    public LuckAllPeopleAdapter(int layoutResId, @Nullable List<LuckAllPeopleBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LuckAllPeopleBean.DataBean dataBean) {
        if(dataBean.getUser()!=null){
            Glide.with(MainApplication.getInstance()).load(dataBean.getUser().getAvatar()).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.iv));//头像
            helper.setText(R.id.tv, dataBean.getUser().getNickname());//昵称
        }else{
            // clear cancels any pending load for iv, so an earlier, slower request cannot finish
            // into the row after it is reset. Setting the drawable to null then empties the view.
            Glide.with(MainApplication.getInstance()).clear((ImageView) helper.getView(R.id.iv));
            helper.setImageDrawable(R.id.iv, null);
            helper.setText(R.id.tv, "");
        }

    }

}
