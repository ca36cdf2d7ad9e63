/*
 * Renders one follow-up reply per row. Each row gets a label, the reply text, its date and a
 * nested picture grid that opens a photo viewer. The label is either a fixed merchant-reply title
 * or the number of whole days between the reply and the server time. setServerTime must be called
 * before rows bind, because convert subtracts serverTime from every reply's created_at.
 * selectedPosition is only stored and returned; convert never reads it.
 */
package com.fennono.mall.activity.evaluate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.AllEvaluateBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.TvIvAdapter;

import java.util.List;

public class EvaluateAppendAdapter3 extends BaseQuickAdapter<AllEvaluateBean.DataBean.ReplysBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * -1 means no row is selected; only the setter changes it.
     */
    public int selectedPosition = -1;
    public String serverTime;

    public EvaluateAppendAdapter3(int layoutResId, @Nullable List<AllEvaluateBean.DataBean.ReplysBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AllEvaluateBean.DataBean.ReplysBean item) {
        holder.setText(R.id.tv_content, item.getReply());
        // The difference is in seconds after dividing by 1000.
        long timeDif = (TimeUtils.string2Millis(item.getCreated_at()) - TimeUtils.string2Millis(serverTime)) / 1000;//秒
        // Whole days, truncated: a gap of 277200 seconds (3 days 5 hours) gives days = 3.
        long days = timeDif / (24 * 60 * 60);
        long dx = timeDif / (60 * 60);
        long dm = timeDif / 60;
        if (item.getType() == 1) {   //1  商家追评   2  用户追评
            // Type 1 gets a fixed label with no day count; every other type falls through to the
            // day-count label below.
            holder.setText(R.id.tv_name, "Acme回复：");
        } else {
            holder.setText(R.id.tv_name, days + "天后用户追评：");
        }
        // Keeps the first ten characters of created_at, so a value in yyyy-MM-dd HH:mm:ss form
        // shows only its date part; a shorter string throws.
        holder.setText(R.id.tv_date, (item.getCreated_at()).substring(0, 10));
        RecyclerView rvPic = holder.getView(R.id.rv_pic);
        // A new picture adapter is built on every bind, so a recycled row never keeps the previous
        // reply's images.
        TvIvAdapter<String> picAdapter = new TvIvAdapter<>(R.layout.item_evaluate_pic, item.getReply_images());
        rvPic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the tapped index together with the whole image list, so the viewer can
                // open on the picture that was tapped.
                ARouter.getInstance()
                        .build("/mylike_mall/PhotoViewPagerActivity")
                        .withInt("position", position)
                        .withStringArrayList("string", item.getReply_images())
                        .navigation();
            }
        });

    }



    public void setSelectedPosition(int currentPosition) {
        this.selectedPosition = currentPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setServerTime(String server_time) {
        this.serverTime = server_time;
    }

    public String getServerTime() {
        return serverTime;
    }
}
