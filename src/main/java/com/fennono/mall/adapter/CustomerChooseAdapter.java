/*
 * Binds a multi-select list of customers, showing display name, nickname, last login time and a
 * round avatar. A row is checked when selectedItems holds a non-null entry at its adapter
 * position. To change the marks, the caller updates that map and refreshes the list.
 */
package com.fennono.mall.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MyLowerBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CustomerChooseAdapter extends BaseQuickAdapter<MyLowerBean.DataBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * Keyed by adapter position, and only whether a non-null value is present matters for the
     * check mark. setSelectedItems replaces the whole map rather than merging into it.
     */
    public SparseArray<MyLowerBean.DataBean> selectedItems = new SparseArray<>();

    public CustomerChooseAdapter(int layoutResId, @Nullable List<MyLowerBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyLowerBean.DataBean dataBean) {
        // The display name falls back from the note nickname to the real name, and then to an
        // empty string, so a recycled row never keeps an old name.
        if (!TextUtils.isEmpty(dataBean.getNote_nickname())) {
            helper.setText(R.id.tv_real_name, dataBean.getNote_nickname());
        } else {
            if (!TextUtils.isEmpty(dataBean.getRealname())) {
                helper.setText(R.id.tv_real_name, dataBean.getRealname());
            } else {
                helper.setText(R.id.tv_real_name, "");
            }
        }

        helper.setText(R.id.tv_nick_name, String.format("（%s）", dataBean.getNickname()));
        // Without a login time, the creation time is shown instead, taken as seconds. The L suffix
        // keeps the product a long: for example, 3000000 seconds becomes 3000000000 ms, which is
        // past the int maximum.
        if (TextUtils.isEmpty(dataBean.getLogin_time())) {

            helper.setText(R.id.tv_login_time, "上次登录时间：" + TimeUtils.millis2String(dataBean.getCreatetime() * 1000L));
        } else {
            helper.setText(R.id.tv_login_time, "上次登录时间：" + dataBean.getLogin_time());
        }

        Glide.with(MainApplication.getInstance())
                .load(dataBean.getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .into((ImageView) helper.getView(R.id.iv_head));
        ImageView iv_check = helper.getView(R.id.iv_check);

        // A position missing from the map reads as null and so shows unchecked.
        if (selectedItems.get(helper.getAdapterPosition()) != null) {
            iv_check.setSelected(true);
        } else {
            iv_check.setSelected(false);
        }


    }

    public SparseArray<MyLowerBean.DataBean> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(SparseArray<MyLowerBean.DataBean> selectedItems) {
        this.selectedItems = selectedItems;
    }
}
