package com.fennono.mall.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.dialog.CommonDialog;
import com.elvidex.base.widget.TitleLayout;
import com.fennono.mall.R;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * Shows a customer's remark photo ("url") zoomable, with 删除 in the title bar. The customer screens open it
 * for result (request code 0): RESULT_OK means the user chose to delete the photo, and the caller does the
 * deleting; leaving any other way returns RESULT_CANCELED.
 */
@Route(path = "/mylike_mall/CheckPhotoActivity")
public class CheckPhotoActivity extends BaseActivity {
    public TitleLayout titleLayout;
    public PhotoView ivPhoto;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_photo);
        titleLayout = findViewById(R.id.title_layout);
        ivPhoto = findViewById(R.id.iv_photo);
        url = getIntent().getStringExtra("url");
        Glide.with(this).load(url).into(ivPhoto);
        titleLayout.setOnEndClickListener(v -> confirmDelete());
    }

    private void confirmDelete() {
        CommonDialog dialog = new CommonDialog.Builder(this)
                .setTitle("提示")
                .setContent("确定删除这张图片吗？")
                .setCancelText("取消")
                .setSureText("删除")
                .setSureListener(() -> {
                    setResult(RESULT_OK);
                    finish();
                })
                .build();
        dialog.show();
    }
}
