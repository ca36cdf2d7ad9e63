/*
 * Renders product questions with their date, the first answer if there is one, and an answer
 * count. The count sits on tv_answer_num, which is registered as a child-click view so the host
 * can react to taps on it.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsQABean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class QuestionAnswerAdapter extends BaseQuickAdapter<GoodsQABean.ItemsBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {

    public QuestionAnswerAdapter(int layoutResId, @Nullable ArrayList<GoodsQABean.ItemsBean.DataBean> data) {
        super(layoutResId, data);
        // Registering tv_answer_num here lets a child-click listener set by the host receive taps
        // on the count line.
        addChildClickViewIds(R.id.tv_answer_num);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder,
                           GoodsQABean.ItemsBean.DataBean item) {
        holder.setText(R.id.tv_question,item.getName());
        holder.setText(R.id.tv_date,TimeUtils.millis2String(TimeUtils.string2Millis(item.getCreated_at()),new SimpleDateFormat
                ("yyyy-MM-dd")));

        // An empty children list hides the answer block, but the count line below still shows, for
        // example 查看 0 个回答 >.
        if(item.getChildren().size()==0){
            holder.setGone(R.id.ll_answer,true);
        }else{
            holder.setGone(R.id.ll_answer,false);
          holder.setText(R.id.tv_answer, item.getChildren().get(0).getName());
        }
        holder.setText(R.id.tv_answer_num,String.format("查看 %d 个回答 >",item.getChildren().size()));

    }
}
