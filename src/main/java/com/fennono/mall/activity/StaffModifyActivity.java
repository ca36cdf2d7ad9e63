/*
 * Form for changing the staff member's real name and department. onCreate prefills the form from
 * the Serializable "bean" extra, seeding organizationId with the current department, then loads
 * the department list that builds the picker dialog. Picking an option overwrites organizationId
 * and the shown title. tv_end checks the name and sends it together with organizationId. A
 * successful save sets RESULT_OK and finishes, which the caller uses to reload its header.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.StaffDepartmentBean;
import com.elvidex.base.bean.StaffInforBean;
import com.fennono.mall.R;
import com.fennono.mall.dialog.BaseOptionDialog;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.List;

/**
 * Edits the staff member's real name and department. Opened from StaffCenterActivity with the
 * current StaffInforBean as the "bean" extra, which prefills the form; answers RESULT_OK once saved.
 */
@Route(path = "/mylike_mall/StaffModifyActivity")
public class StaffModifyActivity extends BaseActivity {

    public TextView tvTitle;
    public TextView tvEnd;
    public EditText etName;
    public TextView tvDepartment;

    public StaffInforBean staffInfo;
    /**
     * The department sent with the name: the current one until another is picked.
     */
    public String organizationId;
    /**
     * Null until the departments have loaded; tapping the department does nothing before that.
     */
    public BaseOptionDialog<StaffDepartmentBean> departmentDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_modify);
        tvTitle = findViewById(R.id.tv_title);
        tvEnd = findViewById(R.id.tv_end);
        etName = findViewById(R.id.et_name);
        tvDepartment = findViewById(R.id.tv_department);
        tvTitle.setText("修改资料");
        // Without this extra the form starts empty and organizationId stays null, and a save then
        // sends it as null.
        staffInfo = (StaffInforBean) getIntent().getSerializableExtra("bean");
        if (staffInfo != null) {
            etName.setText(staffInfo.getRealname());
            tvDepartment.setText(staffInfo.getOrganization_name());
            organizationId = staffInfo.getOrganization_id();
        }
        initListener();
        loadDepartments();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The dialog only exists after a non-empty department list arrived, so taps before that,
        // after a load error or with an empty list do nothing.
        tvDepartment.setOnClickListener(v -> {
            if (departmentDialog != null) {
                departmentDialog.show();
            }
        });
        tvEnd.setOnClickListener(v -> saveStaff());
    }

    private void loadDepartments() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getStaffDepartments()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<StaffDepartmentBean>>() {
            @Override
            public void onHandleSuccess(List<StaffDepartmentBean> departments, String msg) {
                // A null or empty list leaves departmentDialog null, so the prefilled department
                // cannot be changed and is the one saved.
                if (departments == null || departments.isEmpty()) {
                    return;
                }
                // The listener captures this callback's departments list and uses options1 as an
                // index into the same list handed to the dialog. For example, choosing the third
                // option gives options1 = 2, and organizationId becomes
                // departments.get(2).getId().
                departmentDialog = new BaseOptionDialog<>(StaffModifyActivity.this, "选择部门", departments, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        organizationId = departments.get(options1).getId();
                        tvDepartment.setText(departments.get(options1).getTitle());
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                // After a load error the dialog stays null, so only the current department can be
                // sent.
                ToastUtils.showShort(msg);
            }
        });
    }

    private void saveStaff() {
        // Trimmed first, so a name of only spaces counts as empty and is rejected before any
        // request.
        String realname = etName.getText().toString().trim();
        if (TextUtils.isEmpty(realname)) {
            ToastUtils.showShort("请输入真实姓名");
            return;
        }
        // organizationId is either the department prefilled from the extra or the last one picked
        // in the dialog.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().updateStaff(organizationId, realname)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object data, String msg) {
                ToastUtils.showShort("修改成功");
                // RESULT_OK is set before finish so the caller reloads the profile; on error the
                // screen stays open with the input kept.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
