/*
 * Holds one record of name, contact, address and time values as Strings plus an int id, and acts
 * as a picker row through IPickerViewData, labelled by province.
 */
package com.elvidex.base.bean;

import android.text.TextUtils;

import com.contrarywind.interfaces.IPickerViewData;

public class UniacidBean implements IPickerViewData {

    /**
     * Every field starts as null or 0, and each setter stores its value as given, with no trimming
     * or checks.
     */
    public String name;
    public String province;
    public String address;
    public String service_phone;
    public int id;
    public String hospital_name;
    public String address_img;
    public String work_time;
    public String qrcode;
    public String call_driver_phone;
    /**
     * orgid is a String while id is an int, so the two identifiers cannot be compared without
     * converting one of them.
     */
    public String orgid;


    public String getAddress() {
        return address;
    }

    public String getAddress_img() {
        return address_img;
    }

    public String getCall_driver_phone() {
        return call_driver_phone;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrgid() {
        return orgid;
    }

    public String getProvince() {
        return province;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getService_phone() {
        return service_phone;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_img(String address_img) {
        this.address_img = address_img;
    }

    public void setCall_driver_phone(String call_driver_phone) {
        this.call_driver_phone = call_driver_phone;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    @Override
    public String getPickerViewText() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so this method never
        // returns null: a null province gives "", and a province of "X" gives "X". The label comes
        // from province, not from name or hospital_name.
        return TextUtils.isEmpty(province)?"":province;
    }
}
