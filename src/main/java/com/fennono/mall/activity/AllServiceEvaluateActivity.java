/*
 * Registers a routed screen that only inflates the all-service evaluation layout when created,
 * with no data loading, view binding or click handling of its own.
 */
package com.fennono.mall.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.fennono.mall.R;

@Route(path = "/mylike_mall/AllServiceEvaluateActivity")
public class AllServiceEvaluateActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_service_evaluate);
    }
}
