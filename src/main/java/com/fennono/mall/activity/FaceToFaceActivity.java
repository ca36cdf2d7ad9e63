/*
 * Shows a QR code for a share link fetched from the server. onCreate binds the views, sets the
 * title and starts loadQrCode. loadQrCode requests the URL, encodes it into a bitmap off the main
 * thread and shows it in ivQrcode. The same URL is handed to FaceToFaceChooseActivity when ivSave
 * is tapped.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ShareUrlBean;
import com.fennono.mall.R;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import app.qrcode.QrCodeUtils;

import app.util.AppContextHolder;
import app.util.DensityUtils;

@Route(path = "/mylike_mall/FaceToFaceActivity")
public class FaceToFaceActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_qrcode)
    public ImageView ivQrcode;
    @BindView(R.id.iv_save)
    public ImageView ivSave;
    @BindView(R.id.tv_end)
    public TextView tvEnd;
    @BindView(R.id.fl_title)
    public FrameLayout flTitle;
    @BindView(R.id.iv_rule)
    public ImageView ivRule;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_to_face);
        ButterKnife.bind(this);
        tvTitle.setText("面对面推荐");
        loadQrCode();
        Glide.with(AppContextHolder.getContext()).load("http://pic.images.example/android/yaoqingliuc.png").into(ivRule);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back button is routed here, so any other id falls through with no action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void loadQrCode() {
        // The request is composed with lifecycleProvider.bindToLifecycle(), so its lifetime
        // follows this activity; getShareUrl receives 3 and null as they stand.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getShareUrl(3, null).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<ShareUrlBean>() {
                    @Override
                    public void onHandleSuccess(ShareUrlBean bean, String message) {
                        // ivSave gets its listener only after a successful response, so before
                        // then, or after an error, this code sets none. The tap passes the URL as
                        // the "url" extra, which FaceToFaceChooseActivity's injector reads.
                        ivSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance().build("/mylike_mall/FaceToFaceChooseActivity")
                                        .withString("url", bean.getUrl())
                                        .navigation();
                            }
                        });

                        new AsyncTask<Void, Void, Bitmap>() {
                            @Override
                            public Bitmap doInBackground(Void... voids) {
                                // Encoding runs in doInBackground, off the main thread; the size
                                // passed is 240 dp run through DensityUtils.dp2px.
                                return QrCodeUtils.createQrCode(bean.getUrl(), DensityUtils.dp2px(240));
                            }

                            @Override
                            public void onPostExecute(Bitmap result) {
                                // A null bitmap means encoding failed, so the user gets a short
                                // toast instead of an image.
                                if (result != null) {
                                    ivQrcode.setImageBitmap(result);
                                } else {
                                    ToastUtils.showShort("生成中文二维码失败");
                                }
                            }
                        }.execute();
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }
}
