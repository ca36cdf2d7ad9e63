/*
 * Binds comment replies into rows that show the commenter's name with a trailing full-width colon
 * and the reply text. The list supports load-more through LoadMoreModule.
 */
package com.fennono.mall.activity.evaluate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.AllEvaluateBean;
import com.fennono.mall.R;

import java.util.List;

public class EvaluateAppendAdapter2 extends BaseQuickAdapter<AllEvaluateBean.DataBean.CommentBean, BaseViewHolder> implements LoadMoreModule {

    public EvaluateAppendAdapter2(int layoutResId, @Nullable List<AllEvaluateBean.DataBean.CommentBean> data) {
        super(layoutResId, data);
    }

    public int selectedPosition = -1;

    @Override
    public void convert(@NonNull BaseViewHolder holder, AllEvaluateBean.DataBean.CommentBean bean) {
        // A null user name would show as "null：", since string concatenation converts it to text.
        holder.setText(R.id.tv_name, bean.getUser_name() + "：");
        holder.setText(R.id.tv_content, bean.getReply());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
