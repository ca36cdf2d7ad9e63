/*
 * Shows one of the user's answers per row: the question, the first answer under it, and the linked
 * goods with title, price and a rounded thumbnail. The constructor registers child clicks for the
 * delete button, the answer count and the goods row.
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

public class MyGoodsAnswerAdapter extends BaseQuickAdapter<MyQABean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public MyGoodsAnswerAdapter(int layoutResId, @Nullable ArrayList<MyQABean.DataBean> data) {
        super(layoutResId, data);
        // Clicks on tv_delete, tv_answer_num and ll_goods go to the child-click listener.
        addChildClickViewIds(R.id.tv_delete,R.id.tv_answer_num,R.id.ll_goods);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyQABean.DataBean item) {
        helper.setText(R.id.tv_question, item.getName());
        try {
            // Only the first child is shown. If children is null or empty, the exception is
            // printed and swallowed, and rv_my_answer keeps its previous text.
            helper.setText(R.id.rv_my_answer,item.getChildren().get(0).getName());
        }catch (Exception e ){
            e.printStackTrace();
        }
        // good must be non-null here. The price gets a ￥ prefix with no number formatting.
        helper.setText(R.id.tv_goods, item.getGood().getTitle());
        helper.setText(R.id.tv_price, "￥" + item.getGood().getNew_price());
        // The corner radius is 3pt converted to pixels through the screen adaptation utility.
        Glide.with(Utils.getApp())
                .load(item.getGood().getThumb())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(AdaptScreenUtils.pt2Px(3.0F))))
                .into((ImageView) helper.getView(R.id.iv_goods));

    }
}
