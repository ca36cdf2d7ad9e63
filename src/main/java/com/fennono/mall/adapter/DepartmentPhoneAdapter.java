/*
 * Shows departments as rows, each with a nested list of its phone entries. Tapping an entry copies
 * the department name, the entry name and the number, joined with no separators, to the clipboard,
 * then shows a short toast.
 */
package com.fennono.mall.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.DepartmentPhoneBean;
import com.fennono.mall.R;

import app.common.ClipboardHelper;

import java.util.List;

public class DepartmentPhoneAdapter extends BaseQuickAdapter<DepartmentPhoneBean, BaseViewHolder> implements LoadMoreModule {


    public DepartmentPhoneAdapter( int layoutResId, @Nullable List<DepartmentPhoneBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final DepartmentPhoneBean item) {
        helper.setText(R.id.tv_department_one, item.getName());

        RecyclerView rvDepartmentTwo = helper.getView(R.id.rv_department_two);
        // A new inner adapter is created on every bind, so a reused row view always lists this
        // department's tels.
        BaseQuickAdapter inerAdapter = new DepartmentPhoneInnerAdapter(R.layout.item_department_phone_inner,
                item.getTels());
        rvDepartmentTwo.setAdapter(inerAdapter);

        // The listener captures the final item, so it copies from the department this row was
        // bound to. position indexes item.getTels(), the same list given to the inner adapter. A
        // department "Sales", entry "Desk" and tel "123" copy as "SalesDesk123".
        inerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ClipboardHelper.copyText(item.getName()+item.getTels().get(position).getName()+item.getTels().get(position).getTel());
                ToastUtils.showShort("已复制");
            }
        });
    }


}
