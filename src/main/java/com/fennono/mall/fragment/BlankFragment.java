/*
 * A fragment registered under an ARouter path that only inflates the fragment_blank layout and
 * adds no behaviour beyond BaseFragment.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;

/**
 * 一个空的Fragment页面
 */
@Route(path = "/mylike_mall/BlankFragment")
public class BlankFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blank, container, false);
    }
}
