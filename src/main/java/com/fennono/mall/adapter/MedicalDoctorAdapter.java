/*
 * Binds expert rows: avatar, name, position, case count and level, plus two nested lists inside
 * each row. A fixed five-element list backs the score row, with the expert's level handed to
 * ExpertScoreAdapter. The expert's goods list backs a DoctorGoodsAdapter. Both nested adapters are
 * created anew on every bind and replace whatever adapter the recycled RecyclerViews held.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.ExpertListBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MedicalDoctorAdapter extends BaseQuickAdapter<ExpertListBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {

    public MedicalDoctorAdapter(int layoutResId, @Nullable List<ExpertListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ExpertListBean.DataBean item) {
        Glide.with(MainApplication.getInstance()).
                load(item.getAvatar()).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_position, item.getPosition());
        // e.g. case_num 30 shows "30例"; on the next line, appending "" turns the level into text.
        helper.setText(R.id.tv_num, item.getCase_num()+"例");
        helper.setText(R.id.tv_score, item.getLevel()+"");
        // five score stars
        RecyclerView score_rv = helper.getView(R.id.rv_score);
        // The values 0 to 4 only fix the item count at five; the level passed through setScore is
        // the extra input the score adapter gets.
        ArrayList<Object> data = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            data.add(i);
        }
        ExpertScoreAdapter expertScoreAdapter = new ExpertScoreAdapter(R.layout.item_expert_score,data);
        expertScoreAdapter.setScore(item.getLevel());
        score_rv.setAdapter(expertScoreAdapter);

        //商品列表
        RecyclerView goods_rv = helper.getView(R.id.rv_goods);
        // item.getGoods() is passed straight in as the nested adapter's data.
        DoctorGoodsAdapter doctorGoodsAdapter = new DoctorGoodsAdapter(R.layout.item_doctor_goods,item.getGoods());
        goods_rv.setAdapter(doctorGoodsAdapter);

    }

}
