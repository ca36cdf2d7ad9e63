/*
 * Shows the invitation-code layout as a screen reachable through its route path, adding nothing
 * beyond setting that content view.
 */
package com.fennono.mall.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.fennono.mall.R;

@Route(path = "/mylike_mall/MyInvitationCodeActivity")
public class MyInvitationCodeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invitation_code);
    }
}
