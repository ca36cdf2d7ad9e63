/*
 * Binds a top-level staff group row that shows its name plus a nested list of its sub-groups. Each
 * bind builds a fresh StaffDepartmentTwoAdapter for the nested RecyclerView. A tap on a sub-group
 * opens the staff calendar route, passing both groups' names and ids.
 */
package com.fennono.mall.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.StaffGroupBean;
import com.fennono.mall.R;

import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class StaffDepartmentAdapter extends BaseQuickAdapter<StaffGroupBean, BaseViewHolder> implements LoadMoreModule {

    public StaffDepartmentAdapter(int layoutResId, @Nullable List<StaffGroupBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StaffGroupBean bean) {

        helper.setText(R.id.tv_department_one, bean.getName());
        RecyclerView rvDepartmentTwo = helper.getView(R.id.rv_department_two);
        StaffDepartmentTwoAdapter departmentTwoAdapter = new StaffDepartmentTwoAdapter(R.layout.item_department_two, bean.getGroup());
        rvDepartmentTwo.setAdapter(departmentTwoAdapter);
        departmentTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The "string" extra joins the parent and child names with a hyphen, e.g. "Sales"
                // and "Team A" give "Sales-Team A". "id" is the parent's id and "son_id" is the
                // tapped child's id, found by the position the nested adapter reports.
                ARouter.getInstance().build("/mylike_mall/StaffCalendarActivity").withString("string",bean.getName()+"-"+bean.getGroup().get(position).getName()).withInt("id",bean.getId()).withInt("son_id",bean.getGroup().get(position).getId()).navigation();

            }
        });
    }
}
