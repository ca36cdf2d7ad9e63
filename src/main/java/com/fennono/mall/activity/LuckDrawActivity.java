package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.fennono.mall.R;
import com.fennono.mall.fragment.LuckDrawFragment;

/**
 * Lucky draw screen: a title bar over LuckDrawFragment, which loads the draw, the user's lucky codes,
 * the participants and the rules itself.
 */
@Route(path = "/mylike_mall/LuckDrawActivity")
public class LuckDrawActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_draw);
        ((TextView) findViewById(R.id.tv_title)).setText("幸运抽奖");
        findViewById(R.id.iv_back).setOnClickListener(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new LuckDrawFragment())
                    .commit();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
