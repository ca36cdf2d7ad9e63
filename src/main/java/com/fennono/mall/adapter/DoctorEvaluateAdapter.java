/*
 * Binds reviews of a doctor: the reviewer and date, a one-decimal score, the review text and a row
 * of five stars. The star row is a nested RecyclerView. Each bind gives it a new
 * ExpertScoreAdapter over five placeholder items and passes the bean's doctor score to it.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.DoctorEvaluateListBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.common.NumberFormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DoctorEvaluateAdapter extends BaseQuickAdapter<DoctorEvaluateListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public DoctorEvaluateAdapter(int layoutResId, @Nullable List<DoctorEvaluateListBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DoctorEvaluateListBean.DataBean bean) {

        try {
            // An anonymous value of 1 shows the user's nickname and avatar, and any other value
            // shows "匿名" with the txs drawable. Any exception in this block is logged and skips
            // its remaining steps, while the score, content and stars below still bind.
            if (bean.getAnonymous() == 1) {
                helper.setText(R.id.tv_name, bean.getUser().getNickname());
                Glide.with(MainApplication.getInstance()).load(bean.getUser().getAvatar()).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.iv_head));
            } else {
                helper.setText(R.id.tv_name, "匿名");
                Glide.with(MainApplication.getInstance()).load(R.drawable.txs).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.iv_head));
            }
            helper.setText(R.id.tv_date, TimeUtils.millis2String(TimeUtils.string2Millis(bean.getEva_time()), new SimpleDateFormat("MM月dd日")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // formatOneDecimalFloat gives the score its one-decimal text, and the same score is passed
        // to the star adapter below.
        helper.setText(R.id.tv_score, NumberFormatUtils.formatOneDecimalFloat(bean.getDoctor_score()));
        helper.setText(R.id.tv_content, bean.getDoctor_evaluate());
        RecyclerView rvScore = helper.getView(R.id.rv_score);
        ArrayList<Object> list = new ArrayList<>();
        // The items are only the counters 0 to 4. Their values carry no meaning, and only the
        // count of five rows matters.
        for (int i = 0; i < 5; i++) {
            list.add(i);
        }
        ExpertScoreAdapter expertScoreAdapter = new ExpertScoreAdapter(R.layout.item_expert_score, list);
        expertScoreAdapter.setScore(bean.getDoctor_score());
        rvScore.setAdapter(expertScoreAdapter);
    }
}
