/*
 * Anchor screen whose initView only sets the anchor layout and binds its views with ButterKnife;
 * it adds no other behaviour.
 */
package com.easemob.livedemo.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.easemob.livedemo.R;

/**
 * 主播界面
 **/
public class LiveAnchorActivity extends LiveBaseActivity {

	@Override public void initView(@Nullable Bundle savedInstanceState) {
		setContentView(R.layout.activity_live_anchor);
		ButterKnife.bind(this);
	}

}
