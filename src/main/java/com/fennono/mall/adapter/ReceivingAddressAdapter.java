/*
 * Binds receiving-address rows for a load-more list. Each row shows the name, the phone, the
 * joined address and a default badge, plus an operate bar whose visibility follows editMode. The
 * edit and delete icons and labels are registered as child clicks, so the host's child-click
 * listener receives them. The adapter itself changes no data.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.ReceivingAddressBean;
import com.fennono.mall.R;

import java.util.List;

public class ReceivingAddressAdapter extends BaseQuickAdapter<ReceivingAddressBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Only stored and returned here; convert never reads it, so it has no effect on how rows look.
     */
    public int selectedIndex;
    public boolean editMode;

    public ReceivingAddressAdapter(int layoutResId, @Nullable List<ReceivingAddressBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_edit,R.id.tv_edit,R.id.iv_delete,R.id.tv_delete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ReceivingAddressBean item) {
        // editMode is read during binding, so after setEditMode the host must refresh the list
        // before rows already on screen change.
        if (editMode){
            helper.setGone(R.id.ll_operate,false);

        }else {
            helper.setGone(R.id.ll_operate,true);
        }
        helper.setText(R.id.tv_name,item.getRealname());
        helper.setText(R.id.tv_phone,item.getMobile());
        // The four parts are joined with no separator, e.g. province A, city B, area C and address
        // D give ABCD.
        helper.setText(R.id.tv_address,item.getProvince()+item.getCity()+item.getArea()+item.getAddress());
        // Only is_default 1 shows the badge. Both branches set the visibility because a recycled
        // row keeps the previous item's state.
        if (item.getIs_default()==1){
            helper.setGone(R.id.iv_defaul_top,false);
        }else {
            helper.setGone(R.id.iv_defaul_top,true);
        }


    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
