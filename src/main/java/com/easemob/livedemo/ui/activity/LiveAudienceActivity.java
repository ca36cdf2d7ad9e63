/*
 * Audience screen whose initView is empty, so it sets no layout itself.
 */
package com.easemob.livedemo.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 观众界面
 **/
public class LiveAudienceActivity extends LiveBaseActivity {

	@Override public void initView(@Nullable Bundle savedInstanceState) {

	}

}
