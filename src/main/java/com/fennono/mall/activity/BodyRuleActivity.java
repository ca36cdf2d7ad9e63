/*
 * Shows the body-rule layout and, when a BodyDataBean was passed in, reveals five text views with
 * the user's BMI, fat, muscle, water and body-age values.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.BodyDataBean;
import com.fennono.mall.R;
import com.noober.background.view.BLTextView;

/**
 * @description 描述  body 规则
 */
@Route(path = "/mylike_mall/BodyRuleActivity")
public class BodyRuleActivity extends BaseActivity {

    /**
     * Filled from the intent extra "bean" by the matching Autowired injector. It is null when no
     * extra was sent.
     */
    @Autowired(name = "bean")
    public BodyDataBean bean;
    @BindView(R.id.tv_bmi)
    public BLTextView tvBmi;
    @BindView(R.id.tv_fat)
    public BLTextView tvFat;
    @BindView(R.id.tv_muscle)
    public BLTextView tvMuscle;
    @BindView(R.id.tv_water)
    public BLTextView tvWater;
    @BindView(R.id.tv_age)
    public BLTextView tvAge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_rule);
        ButterKnife.bind(this);
        // Without a bean nothing is changed, so the five views keep the visibility and text set in
        // the layout.
        if (bean != null) {
            tvBmi.setVisibility(View.VISIBLE);
            tvFat.setVisibility(View.VISIBLE);
            tvMuscle.setVisibility(View.VISIBLE);
            tvWater.setVisibility(View.VISIBLE);
            tvAge.setVisibility(View.VISIBLE);
            tvBmi.setText(String.format("您的数值：%s %s", bean.getBmi(), bean.getBMI_str()));
            // "%%" prints a literal percent sign. If getAxunge() gives 20 and the level string is
            // X, the text reads "您的数值：20% X".
            tvFat.setText(String.format("您的数值：%s%% %s", bean.getAxunge(), bean.getFat_level_str()));
            tvMuscle.setText(String.format("您的数值：%s%%", bean.getMuscle()));
            // Same pattern without a level string: a wet value of 55 shows as "您的数值：55%".
            tvWater.setText(String.format("您的数值：%s%%", bean.getWet()));
            tvAge.setText(String.format("您的数值：%s", bean.getBody_age()));
        }
    }
}
