/*
 * Shows a QR code for a self-registration and lets the user save it as an image. onCreate binds
 * the views, sets the title, and encodes a text built from shareContent and recordId into a bitmap
 * on a background thread. The result is shown and kept in qrBitmap. The download click saves that
 * bitmap on a background thread, but only once it exists, and back closes the screen.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.fennono.mall.R;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.AdaptScreenUtils;
import app.common.ImageSaver;

@Route(path = "/mylike_mall/SelfRegisterResultActivity")
public class SelfRegisterResultActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_qrcode)
    public ImageView ivQrcode;
    @BindView(R.id.tv_download)
    public TextView tvDownload;
    /**
     * Filled from the string extra by the ARouter injector. If it is still null when encoding
     * runs, string concatenation puts the word null into the code.
     */
    @Autowired(name = "string")
    public String shareContent;
    @Autowired(name = "id")
    public String recordId;
    /**
     * Set only on the UI thread after a successful encode. Until then it stays null, and download
     * does nothing.
     */
    public Bitmap qrBitmap;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_register_result);
        ButterKnife.bind(this);
        tvTitle.setText("自助挂号");
        // Build the QR code off the UI thread, then show it
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... voids) {
                // The code's side length is 158 pt converted to pixels for the current screen. The
                // text joins a fixed prefix, shareContent and recordId with colons.
                return QRCodeEncoder.syncEncodeQRCode("GH_01:" + shareContent + ":" + recordId, AdaptScreenUtils.pt2Px(158.0F));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                // Runs on the UI thread, so views and qrBitmap can be touched here. A null bitmap
                // means encoding failed, and a toast is shown instead.
                if (bitmap != null) {
                    qrBitmap = bitmap;
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
    }

    @OnClick({R.id.iv_back, R.id.tv_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_download:
                // A tap before encoding finishes does nothing. Saving runs on a single background
                // thread, and the success toast appears only when a non-null Uri comes back.
                if (qrBitmap != null)
                    ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {

                        @Override
                        public Uri doInBackground() throws Throwable {
                            return ImageSaver.saveBitmap(qrBitmap);
                        }

                        @Override
                        public void onSuccess(Uri result) {
                            if (result != null) {
                                ToastUtils.showShort("保存成功");
                            }
                        }
                    });
                break;
        }
    }
}
