/*
 * Shows a screen where one of three radio buttons picks a mode, which is stored as -1, 0 or 1
 * under the debug_type preference key and read back on the next visit. onCreate restores the
 * checked button from the stored value before attaching the change listener. onViewClicked closes
 * the screen or opens another routed screen.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvidex.base.activity.BaseActivity;
import com.fennono.mall.R;

import com.blankj.utilcode.util.SPStaticUtils;

@Route(path = "/mylike_mall/ControlCenterActivity")
public class ControlCenterActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_navi)
    public TextView tvNavi;
    @BindView(R.id.rb_normal)
    public RadioButton rbNormal;
    @BindView(R.id.rb_test)
    public RadioButton rbTest;
    @BindView(R.id.rb_normal_test)
    public RadioButton rbNormalTest;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_center);
        // Must follow setContentView, because binding looks up the views inside the layout that
        // was just set.
        ButterKnife.bind(this);
        tvTitle.setText("测试服切换");
        // A missing key yields the utility's default, which falls to the default branch, as does
        // any stored value other than 0 or 1; those cases check rbNormal.
        int debugType = SPStaticUtils.getInt("debug_type");
        switch (debugType) {
            case 0:
                rbTest.setChecked(true);
                break;
            case 1:
                rbNormalTest.setChecked(true);
                break;
            default:
                rbNormal.setChecked(true);
                break;
        }
        // Attached only after the initial check so restoring the state does not write it back.
        // Each button stores the value the read above maps to it: rb_normal stores -1, rb_test 0,
        // rb_normal_test 1. For example, choosing rb_normal_test stores 1, and the next onCreate
        // checks rbNormalTest.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_normal:
                        SPStaticUtils.put("debug_type", -1);
                        break;
                    case R.id.rb_test:
                        SPStaticUtils.put("debug_type", 0);
                        break;
                    case R.id.rb_normal_test:
                        SPStaticUtils.put("debug_type", 1);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_navi})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick are wired to this method; any other id falls through
        // without action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_navi:
                ARouter.getInstance().build("/mylike_mall/MemberActivity")
                        .navigation();
                break;
        }
    }
}
