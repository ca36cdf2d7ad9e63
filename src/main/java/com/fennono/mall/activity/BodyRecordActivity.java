/*
 * Shows a RecyclerView whose BodyDataRecordAdapter is built from a fixed list of five integers and
 * the support fragment manager.
 */
package com.fennono.mall.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.fennono.mall.R;
import com.fennono.mall.adapter.BodyDataRecordAdapter;

import java.util.ArrayList;

/**
 * @description 描述  我要打卡-体验记录-body
 */
@Route(path = "/mylike_mall/BodyRecordActivity")
public class BodyRecordActivity extends BaseActivity {

    @BindView(R.id.rv)
    public RecyclerView rv;

    @Override
    public void initAdapter() {
        // The adapter's data is the five values 0 to 4, built locally rather than loaded.
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(i);
        }
        BodyDataRecordAdapter adapter = new BodyDataRecordAdapter(R.layout.item_body_data, list, getSupportFragmentManager());
        rv.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_record);
        // Binding must come before initAdapter(); until then rv is null and setAdapter would
        // throw.
        ButterKnife.bind(this);
        initAdapter();
    }
}
