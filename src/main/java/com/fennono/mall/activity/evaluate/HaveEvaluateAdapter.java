/*
 * Fills evaluation list rows from AllEvaluateBean.DataBean items. Each row gets the content,
 * product name, optional prize text, a read-only average rating, a date and the excellence badge.
 * It also gets nested adapters for the replies and the images. The constructor registers tv_append
 * and tv_delete as child-click views, so the owning screen receives those taps through
 * BaseQuickAdapter's child-click listener. selectedPosition is only stored and returned here.
 */
package com.fennono.mall.activity.evaluate;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.AllEvaluateBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.TvIvAdapter;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class HaveEvaluateAdapter extends BaseQuickAdapter<AllEvaluateBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * -1 means no row is selected; nothing in this adapter reads or changes it apart from the
     * accessors.
     */
    public int selectedPosition = -1;
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public HaveEvaluateAdapter(int layoutResId, @Nullable List<AllEvaluateBean.DataBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_append);
        addChildClickViewIds(R.id.tv_delete);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AllEvaluateBean.DataBean item) {
        helper.setText(R.id.tv_content, item.getEvaluate_content());
        helper.setText(R.id.tv_goods, item.getProname());
        // A null or empty prize string hides the label.
        if (TextUtils.isEmpty(item.getExcellent_str())){
            helper.setGone(R.id.tv_prize,true);
        }else {
            helper.setGone(R.id.tv_prize,false);
            helper.setText(R.id.tv_prize, item.getExcellent_str());
        }
        BaseRatingBar ratingBar = helper.getView(R.id.rating_bar);
        ratingBar.setRating(item.getAvg_score());
        // The bar is display-only, showing the average score that is also printed as text next to
        // it.
        ratingBar.setClickable(false);
        ratingBar.setScrollable(false);
        helper.setText(R.id.tv_state, "" + item.getAvg_score());
        try {
            // Keeps the first ten characters of the evaluation time. A null or shorter value
            // throws, and the catch leaves the date blank.
            helper.setText(R.id.tv_date, item.getEva_time().substring(0, 10));
        } catch (Exception e) {
            helper.setText(R.id.tv_date, "");
            e.printStackTrace();
        }

        // Only is_excellent == 1 shows the badge.
        if (item.getIs_excellent() == 1) {
            helper.setGone(R.id.iv_good, false);
        } else {
            helper.setGone(R.id.iv_good, true);
        }

        RecyclerView rvComment = helper.getView(R.id.rv_append);
        // A new reply adapter is made on each bind, and it receives the evaluation time as its
        // reference time.
        EvaluateAppendAdapter3 evaluateAppendAdapter = new EvaluateAppendAdapter3(R.layout.item_evaluate_comment2,item.getReplys());
        evaluateAppendAdapter.setServerTime(item.getEva_time());
        rvComment.setAdapter(evaluateAppendAdapter);

        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        TvIvAdapter<String> pictureAdapter = new TvIvAdapter<String>(R.layout.item_evaluate_pic, item.getImages());
        rvPic.setAdapter(pictureAdapter);
        // An empty image list hides the picture grid.
        if (item.getImages().size() > 0) {
            rvPic.setVisibility(View.VISIBLE);
        } else {
            rvPic.setVisibility(View.GONE);
        }

        // has_append == 1 hides the append button; any other value shows it.
        if (item.getHas_append() == 1) {
            helper.setGone(R.id.tv_append, true);
        } else {
            helper.setGone(R.id.tv_append, false);
        }
    }
}
