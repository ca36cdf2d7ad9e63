/*
 * Shows one notice. onCreate reads the id extra, 0 if absent, and loadNotice fetches the detail,
 * filling the four text fields and the WebView. The content is rendered as HTML with no base URL.
 * onDestroy destroys the WebView before the activity's own teardown runs.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.StaffNoticeDetailBean;
import com.fennono.mall.R;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

/**
 * One notice (the int "id" extra, from StaffNoticeActivity): its title, department, time and
 * publisher, and its content, which is HTML, in a WebView.
 */
@Route(path = "/mylike_mall/StaffNoticeDetailActivity")
public class StaffNoticeDetailActivity extends BaseActivity {

    public TextView tvTitle;
    public TextView tvNoticeTitle;
    public TextView tvDepartment;
    public TextView tvTime;
    public TextView tvPublisher;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_notice_detail);
        tvTitle = findViewById(R.id.tv_title);
        tvNoticeTitle = findViewById(R.id.tv_notice_title);
        tvDepartment = findViewById(R.id.tv_department);
        tvTime = findViewById(R.id.tv_time);
        tvPublisher = findViewById(R.id.tv_publisher);
        webView = findViewById(R.id.web_view);
        tvTitle.setText("公告详情");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        loadNotice(getIntent().getIntExtra("id", 0));
    }

    private void loadNotice(int id) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getStaffNoticeDetail(id)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<StaffNoticeDetailBean>() {
            @Override
            public void onHandleSuccess(StaffNoticeDetailBean data, String msg) {
                // A null body leaves every field as the layout set it.
                if (data == null) {
                    return;
                }
                tvNoticeTitle.setText(data.getTitle());
                tvDepartment.setText(data.getDepartment());
                tvTime.setText(data.getCreated_at());
                tvPublisher.setText("发布人：" + data.getAuthor());
                // Null content is replaced by an empty string so the WebView gets a document
                // either way; the base URL and history URL are passed as null.
                webView.loadDataWithBaseURL(null, data.getContent() == null ? "" : data.getContent(),
                        "text/html", "utf-8", null);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed here, before super.onDestroy, to release its resources when the
        // screen closes.
        webView.destroy();
        super.onDestroy();
    }
}
