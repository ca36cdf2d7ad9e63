/*
 * Lists the replies to one review, and each row shows the reply text, a label, the date and the
 * reply's pictures. A reply of type 1 gets a fixed reply label. Any other type gets a label with
 * the whole days between its creation and baseTime, so setBaseTime must be called before rows are
 * bound. Tapping a picture opens the photo viewer route at that position with the row's image
 * list.
 */
package com.fennono.mall.activity.evaluate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.EvaluateDetailBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.TvIvAdapter;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

public class EvaluateAppendAdapter extends BaseQuickAdapter<EvaluateDetailBean.ReplysBean, BaseViewHolder> implements LoadMoreModule {

    public EvaluateAppendAdapter(int layoutResId, @Nullable List<EvaluateDetailBean.ReplysBean> data) {
        super(layoutResId, data);
    }

    public int selectedPosition = -1;
    public String baseTime;

    @Override
    public void convert(@NonNull BaseViewHolder holder, EvaluateDetailBean.ReplysBean bean) {
        holder.setText(R.id.tv_content, bean.getReply());
        // Elapsed seconds since baseTime. For example, a reply 1 day 3 hours later gives 97200 s,
        // and 97200 / 86400 = 1 day, rounded down.
        long time = (TimeUtils.string2Millis(bean.getCreated_at()) - TimeUtils.string2Millis(baseTime)) / 1000;
        long day = time / (24 * 60 * 60);
        long hour = time / (60 * 60);
        long minute = time / 60;
        if (bean.getType() == 1) {
            holder.setText(R.id.tv_name, "示例商城回复：");
        } else {
            holder.setText(R.id.tv_name, day + "天后用户追评：");
        }
        // Shows the first ten characters of created_at, which must be at least that long.
        holder.setText(R.id.tv_date, bean.getCreated_at().substring(0, 10));
        RecyclerView recyclerView = holder.getView(R.id.rv_pic);
        // Each bind builds a fresh picture adapter from the row's own image list.
        BaseQuickAdapter adapter = new TvIvAdapter<>(R.layout.item_evaluate_pic, bean.getReply_images());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/mylike_mall/PhotoViewPagerActivity").withInt("position", position)
                        .withStringArrayList("string", bean.getReply_images()).navigation();
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public String getBaseTime() {
        return baseTime;
    }

    public void setBaseTime(String baseTime) {
        this.baseTime = baseTime;
    }
}
