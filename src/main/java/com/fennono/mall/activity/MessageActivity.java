/*
 * Hosts a MessageFragment in fl_container under a transparent status bar, with a back button that
 * closes the screen.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.fennono.mall.R;
import com.fennono.mall.fragment.MessageFragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.BarUtils;

@Route(path = "/mylike_mall/MessageActivity")
public class MessageActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);

        BarUtils.transparentStatusBar(this);
        // Pushes the back button down by the status bar height so it is not drawn under the now
        // transparent bar.
        BarUtils.addMarginTopEqualStatusBarHeight(ivBack);

        /*此处展示fragment*/
        if (savedInstanceState == null) {
            FragmentUtils.add(
                    getSupportFragmentManager(),
                    new MessageFragment(),
                    R.id.fl_container);
        }
    }






    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
