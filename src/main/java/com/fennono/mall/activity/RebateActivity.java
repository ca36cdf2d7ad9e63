package com.fennono.mall.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.fennono.mall.R;

/**
 * The rebate page that server menus (turn type 17) and the "rebate" deep link open with a type and an id. No
 * endpoint for its list is left in the API, so it shows its title only.
 */
@Route(path = "/mylike_mall/RebateActivity")
public class RebateActivity extends BaseActivity {
    @Autowired
    public int type;
    @Autowired
    public int id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate);
    }
}
