/*
 * Shows one of the user's questions per row: the question text, a count of its answers, and the
 * linked goods with title, price and a rounded thumbnail. Clicks on delete, the answer count and
 * the goods row go to the child-click listener.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MyQABean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MyGoodsQuestionAdapter extends BaseQuickAdapter<MyQABean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public MyGoodsQuestionAdapter(int layoutResId, @Nullable ArrayList<MyQABean.DataBean> data) {
        super(layoutResId, data);
        // The delete button, the answer count and the goods row are clickable children.
        addChildClickViewIds(R.id.tv_delete,R.id.tv_answer_num,R.id.ll_goods);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyQABean.DataBean item) {
        helper. setText(R.id.tv_question, item.getName());
        // The count is the size of children, so three children read 查看 3 个回答 >. children must be
        // non-null here.
        helper.setText(R.id.tv_answer_num, String.format("查看 %d 个回答 >",item.getChildren().size()));
        // good must be non-null. The price is shown raw after the ￥ sign.
        helper.setText(R.id.tv_goods, item.getGood().getTitle());
        helper.setText(R.id.tv_price, "￥" + item.getGood().getNew_price());
        // The thumbnail loads through the application context with corners of 3pt converted to
        // pixels.
        Glide.with(Utils.getApp())
                .load(item.getGood().getThumb())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(AdaptScreenUtils.pt2Px(3.0F))))
                .into((ImageView) helper.getView(R.id.iv_goods));

    }
}
