/*
 * Shows a sign-in screen: it sets the layout, binds its views with ButterKnife, places a
 * SignInFragment in the container on first creation, and closes when the back icon is tapped.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.fennono.mall.R;
import com.fennono.mall.fragment.SignInFragment;

import com.blankj.utilcode.util.FragmentUtils;

@Route(path = "/mylike_mall/SignActivity")
public class SignActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.fl_container)
    public FrameLayout flContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);

        // Must follow setContentView, because binding looks the views up in the tree that the
        // layout has just created.
        ButterKnife.bind(this);
        // When the activity is recreated, the fragment manager restores the existing fragment, so
        // adding one again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), new SignInFragment(), R.id.fl_container);
        }
        tvTitle.setText("签到");
    }


    /**
     * Bound to the back icon by the matching binding class; finishing returns to the previous
     * screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
