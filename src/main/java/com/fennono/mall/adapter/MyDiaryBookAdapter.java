/*
 * Shows each diary book as a row with its name, day count and record summary, plus an inner list
 * holding one placeholder title per record. Taps on tv_new_diary and iv_settting go to the
 * child-click listener.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MyDiaryBookBean;
import com.fennono.mall.R;

import java.util.ArrayList;
import java.util.List;

public class MyDiaryBookAdapter extends BaseQuickAdapter<MyDiaryBookBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public MyDiaryBookAdapter(int layoutResId, @Nullable List<MyDiaryBookBean.DataBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_new_diary,R.id.iv_settting);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyDiaryBookBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // A day of 12 reads D+12天.
        helper.setText(R.id.tv_operate_date, "D+" + item.getDay() + "天");
        helper.setText(R.id.tv_num, item.getRecord_num() + "篇 | " + item.getCreated_at());

        RecyclerView rv = helper.getView(R.id.rv_diary);

        // Rebuilt on every bind. A record_num of 3 gives titles numbered 1 to 3, and 0 or less
        // gives an empty list.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < item.getRecord_num(); i++) {
            list.add("补充"+item.getName()+"第" + (i + 1) + "篇日记");
        }

        // A new inner adapter on each bind replaces whatever the recycled RecyclerView held
        // before.
        StringAdapter diaryAdapter = new StringAdapter(R.layout.item_diary_book_title, list);
        rv.setAdapter(diaryAdapter);

        // Shown while the inner list has no items, that is, when record_num is 0 or below.
        diaryAdapter.setEmptyView(R.layout.layout_no_diary);
    }
}
