/*
 * Collects a receiver's name, phone, region and street address, checks them, and posts them to
 * saveMemberAddress. With a "bean" extra the form starts filled and keeps that address's id for
 * the request; without one the id is sent as null. province, city and area are shared by three
 * writers and one reader: the prefill in onCreate, the picker's select callback, and save. The
 * region list is requested on the first tap on the region row and kept in provinces only when it
 * is non-empty. Later taps rebuild the picker from that cached list without another request.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ProvinceBean;
import com.elvidex.base.bean.ReceivingAddressBean;
import com.elvidex.base.widget.TitleLayout;
import com.fennono.mall.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

/**
 * Adds a shipping address, or edits the one given as "bean" (a ReceivingAddressBean). Province, city and
 * district are picked from the region list (getProvinces); saving (saveMemberAddress) returns RESULT_OK to
 * MyAddressActivity, which loads its list again.
 */
@Route(path = "/mylike_mall/EditAddressActivity")
public class EditAddressActivity extends BaseActivity {
    public TitleLayout titleLayout;
    public EditText etName;
    public EditText etPhone;
    public TextView tvRegion;
    public EditText etAddress;
    public CheckBox cbDefault;
    public TextView tvSave;

    /** extra "bean": the address being edited; null when a new one is added */
    public ReceivingAddressBean address;
    /**
     * Prefilled from the bean when editing and overwritten by a picker selection. city and area
     * become "" when the chosen region has no such level. save checks only that province is
     * non-empty.
     */
    public String province;
    public String city;
    public String area;
    /** loaded on the first tap on the region row */
    public List<ProvinceBean> provinces;
    public OptionsPickerView<ProvinceBean> regionPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        titleLayout = findViewById(R.id.title_layout);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        tvRegion = findViewById(R.id.tv_region);
        etAddress = findViewById(R.id.et_address);
        cbDefault = findViewById(R.id.cb_default);
        tvSave = findViewById(R.id.tv_save);
        // getSerializableExtra gives null when the extra is absent, and that null puts the screen
        // in add mode for the title, the prefill and the id sent by save.
        address = (ReceivingAddressBean) getIntent().getSerializableExtra("bean");
        titleLayout.setTitle(getString(address == null ? R.string.address_add : R.string.address_edit));
        if (address != null) {
            etName.setText(address.getRealname());
            etPhone.setText(address.getMobile());
            province = address.getProvince();
            city = address.getCity();
            area = address.getArea();
            tvRegion.setText(regionText());
            etAddress.setText(address.getAddress());
            // Only the value 1 checks the box; any other is_default value leaves it unchecked.
            cbDefault.setChecked(address.getIs_default() == 1);
        }
        tvRegion.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_region:
                // The soft keyboard is hidden first so it does not stay open over the picker
                // dialog.
                KeyboardUtils.hideSoftInput(this);
                // provinces stays null after a failed or empty response, so the next tap sends the
                // request again.
                if (provinces == null) {
                    requestRegions();
                } else {
                    showRegionPicker();
                }
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private String regionText() {
        // The parts are joined with no separator, and a null part adds nothing: province "A", city
        // "B" and a null area show "AB".
        return (province == null ? "" : province) + (city == null ? "" : city) + (area == null ? "" : area);
    }

    private void requestRegions() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getProvinces().compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<ProvinceBean>>() {
            @Override
            public void onHandleSuccess(List<ProvinceBean> data, String msg) {
                // An empty list is not stored, which keeps provinces null and the picker unopened.
                if (data == null || data.isEmpty()) {
                    ToastUtils.showShort("暂无地区数据");
                    return;
                }
                provinces = data;
                showRegionPicker();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /** Three wheels: province, its cities, their districts; a level the region list leaves out stays empty. */
    private void showRegionPicker() {
        // Builds lists aligned by index, the shape setPicker takes: cities.get(i) holds the
        // children of province i, and areas.get(i).get(j) holds the children of city j in that
        // province.
        List<List<ProvinceBean>> cities = new ArrayList<>();
        List<List<List<ProvinceBean>>> areas = new ArrayList<>();
        for (ProvinceBean p : provinces) {
            List<ProvinceBean> pCities = childrenOf(p);
            List<List<ProvinceBean>> pAreas = new ArrayList<>();
            for (ProvinceBean c : pCities) {
                pAreas.add(childrenOf(c));
            }
            cities.add(pCities);
            areas.add(pAreas);
        }
        // The picker reports the chosen index on each wheel. An index can point past an empty
        // level, so each one is checked against its list's size. For a province with no cities,
        // pCities is empty and options2 = 0 is not < 0, so c is null and both city and area become
        // "".
        regionPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            ProvinceBean p = provinces.get(options1);
            List<ProvinceBean> pCities = cities.get(options1);
            ProvinceBean c = options2 < pCities.size() ? pCities.get(options2) : null;
            // The cities check must come first: areas.get(options1) has no entry at options2 when
            // that province has no cities.
            List<ProvinceBean> cAreas = c == null ? Collections.<ProvinceBean>emptyList() : areas.get(options1).get(options2);
            ProvinceBean a = options3 < cAreas.size() ? cAreas.get(options3) : null;
            province = p.getName();
            city = c == null ? "" : c.getName();
            area = a == null ? "" : a.getName();
            tvRegion.setText(regionText());
        }).setLayoutRes(R.layout.dialog_area_picker, view -> {
            view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                regionPicker.returnData();
                regionPicker.dismiss();
            });
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> regionPicker.dismiss());
        }).isDialog(true).setOutSideCancelable(true).build();
        // A new picker is built on every tap from the cached provinces, so it always opens on a
        // fresh selection.
        regionPicker.setPicker(provinces, cities, areas);
        regionPicker.show();
    }

    /**
     * A null children list is turned into a new empty list so the size checks in the select
     * callback work. A non-null list is returned as it is, not copied.
     */
    private static List<ProvinceBean> childrenOf(ProvinceBean region) {
        return region.getChildren() == null ? new ArrayList<>() : region.getChildren();
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String detail = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入收货人姓名");
            return;
        }
        // Only the length of the trimmed text is checked: exactly 11 characters passes, whatever
        // they are.
        if (phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // Only province must be set, so a region chosen with no city or district level can still
        // be saved.
        if (TextUtils.isEmpty(province)) {
            ToastUtils.showShort("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        // A null id adds a new address; the id of "bean" updates that one.
        Integer id = address == null ? null : address.getId();
        // Disabled while the request is pending so a second tap cannot save twice. Both callbacks re-enable it.
        tvSave.setEnabled(false);
        // The default checkbox is sent as 1 or 0, the same encoding onCreate reads from
        // is_default.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().saveMemberAddress(id, name, phone, province, city, area, detail, cbDefault.isChecked() ? 1 : 0).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object o, String msg) {
                tvSave.setEnabled(true);
                ToastUtils.showShort("保存成功");
                // RESULT_OK is set before finish so the calling screen gets it when this one
                // closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                tvSave.setEnabled(true);
                ToastUtils.showShort(msg);
            }
        });
    }
}
