/*
 * Shows a screen with two images taken from the ExpertDetailBean passed in through the router.
 * onCreate sets the layout, binds the views and sets the title. It then loads the profession and
 * seniority images into ivOne and ivTwo with Glide. The back button closes the screen.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ExpertDetailBean;
import com.fennono.mall.R;

@Route(path = "/mylike_mall/ExpertQualificationActivity")
public class ExpertQualificationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_one)
    public ImageView ivOne;
    @BindView(R.id.iv_two)
    public ImageView ivTwo;

    @Autowired(name = "bean")
    public ExpertDetailBean expertDetail;

    @Autowired(name = "bean2")
    public String extraText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_qualification);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates; tvTitle and the image views are null before this call.
        ButterKnife.bind(this);
        tvTitle.setText("医生资质");
        Glide.with(this).load(expertDetail.getProfession()).into(ivOne);
        Glide.with(this).load(expertDetail.getSeniority()).into(ivTwo);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }
}
