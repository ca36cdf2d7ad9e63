package com.elvidex.base.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One region of ApiService.getProvinces, read by EditAddressActivity's picker: a province whose children are
 * its cities, whose children are their districts. The field names name and children are a guess (no response
 * of api/member_address/region is known).
 */
public class ProvinceBean implements IPickerViewData {

    public String name;
    public List<ProvinceBean> children;

    public String getName() {
        return name;
    }

    public List<ProvinceBean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
