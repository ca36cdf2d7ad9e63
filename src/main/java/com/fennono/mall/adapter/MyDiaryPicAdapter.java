/*
 * Groups diary pictures by month: each row shows a year and month header and a nested list of that
 * month's images, drawn through MyDiaryPicsAdapter.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MyDiaryPicBean;
import com.fennono.mall.R;

import java.util.List;

public class MyDiaryPicAdapter extends BaseQuickAdapter<MyDiaryPicBean.ResultBean.DataBeanX, BaseViewHolder> implements LoadMoreModule {
    public MyDiaryPicAdapter(int layoutResId, @Nullable List<MyDiaryPicBean.ResultBean.DataBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyDiaryPicBean.ResultBean.DataBeanX item) {
        // Only the row at adapter position 1 hides v_top. Both branches make the call so a
        // recycled holder is reset either way.
        if (helper.getAdapterPosition()==1){
            helper.setGone(R.id.v_top,true);
        }else {
            helper.setGone(R.id.v_top,false);
        }
        helper.setText(R.id.tv_operate_date, item.getYear() + "年" + item.getMonth() + "月");
        RecyclerView rv = helper.getView(R.id.rv_pic);

        // A fresh child adapter on each bind, fed this month's own picture list.
        MyDiaryPicsAdapter myDiaryPicsAdapter = new MyDiaryPicsAdapter(R.layout.item_diary_partake_image, item.getData());
        rv.setAdapter(myDiaryPicsAdapter);
    }
}
