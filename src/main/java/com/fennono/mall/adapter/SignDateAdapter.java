/*
 * Binds one sign-in day per row: the credit amount, the date, and a signed or unsigned look taken
 * from isStatus.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.SignHomeBean;
import com.fennono.mall.R;

import java.util.List;

public class SignDateAdapter extends BaseQuickAdapter<SignHomeBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public SignDateAdapter(int layoutResId, @Nullable List<SignHomeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SignHomeBean.DataBean item) {
        // Appending an empty string turns the number into text, so it is shown as digits rather
        // than taken by the int overload as a string resource id.
        helper.setText(R.id.tv_sign, item.getCredit1() + "");
        helper.setText(R.id.tv_date, item.getDate());
        // A signed day gets the orange circle and the check icon. Otherwise the circle is gray and
        // the icon is made invisible, which keeps its space.
        if (item.isStatus()) {
            helper.setBackgroundResource(R.id.tv_sign, R.drawable.shape_orange_circle);
            helper.setVisible(R.id.iv_sign, true);
        } else {
            helper.setBackgroundResource(R.id.tv_sign, R.drawable.shape_gray_circle);
            helper.setVisible(R.id.iv_sign, false);
        }
    }
}
