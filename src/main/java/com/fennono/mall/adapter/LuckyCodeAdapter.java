/*
 * Lists the current user's lucky codes. Each row shows an avatar, the code, and a label saying how
 * the code was obtained. The avatar comes from a cached UserBean read on every bind, while the
 * code and source come from the row item.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.LuckDetailBean;
import com.elvidex.base.bean.UserBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class LuckyCodeAdapter extends BaseQuickAdapter<LuckDetailBean.MycodeBean, BaseViewHolder> implements LoadMoreModule {

    public LuckyCodeAdapter(int layoutResId, @Nullable List<LuckDetailBean.MycodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LuckDetailBean.MycodeBean mycodeBean) {

        //头像
        UserBean bean = (UserBean) CacheDoubleStaticUtils.getSerializable("user_bean");

        if (bean != null) {
            // The avatar is the same on every row. It comes from CacheDoubleStaticUtils.getSerializable("user_bean") rather than
            // the item, and is skipped when that returns null.
            Glide.with(MainApplication.getInstance()).load(bean.getAvatar()).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.iv_head));//头像
        }

        // Prefixing "" passes the code as text, so a code of 123456 shows as "123456".
        helper.setText(R.id.tv_code, "" + mycodeBean.getLuck_code());

        // A source of 0 gets the activity-participation label, and any other value gets the
        // friend-invite label.
        if (mycodeBean.getSource() == 0) {
            helper.setText(R.id.tv_way, "参与活动获取");
        } else {
            helper.setText(R.id.tv_way, "邀请好友获得");
        }




    }
}
