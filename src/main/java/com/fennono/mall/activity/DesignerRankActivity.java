/*
 * Shows a ranking screen. onCreate binds the views, sets the title, creates an adapter over an
 * empty design list, and requests the rank data through lifecycleProvider.bindToLifecycle(), which
 * ties the request to this activity's lifecycle. One successful response fills both the rank
 * sentence in tvRank and the design list. Errors are ignored, which leaves the text and list as
 * laid out. The back arrow finishes the activity.
 */
package com.fennono.mall.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.DesignerRankBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.DesignerRankAdapter;

import app.util.DensityUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mylike_mall/DesignerRankActivity")
public class DesignerRankActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_rank)
    public TextView tvRank;
    @BindView(R.id.rv_rank)
    public RecyclerView rvRank;

    public List<DesignerRankBean.DesignBean> designs;

    public DesignerRankAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_designer_rank);
        ButterKnife.bind(this);
        tvTitle.setText("形象设计师");
        // Must come before loadDesignerRank, because the success callback writes into designs and
        // notifies adapter.
        initAdapter();
        loadDesignerRank();
    }

    private void loadDesignerRank() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .getDesignerRank().compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<DesignerRankBean>() {
            @Override
            public void onHandleSuccess(DesignerRankBean designerRankBeans, String retMsg) {
                // Builds one styled string from a fixed prefix, the sort value highlighted, and a
                // fixed suffix; for a sort of 3 the text reads prefix, a large coloured 3, then
                // suffix.
                SpanUtils.with(tvRank)
                        .append("您的形象设计师目前排名第")
                        .append(designerRankBeans.getSort()+"").setForegroundColor(Color.parseColor("#FFFF664C")).setFontSize(DensityUtils.dpToPx(20.0F))
                        .append("名")
                        .create();

                designs.addAll(designerRankBeans.getDesign());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String retMsg) {

            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initAdapter() {
        designs = new ArrayList<>();
        adapter = new DesignerRankAdapter(R.layout.item_designer_rank, designs);
        rvRank.setAdapter(adapter);
    }
}
