/*
 * Shows the signed-in user's identity-code card: avatar, nickname, card type and masked phone.
 * Depending on verification status it adds a status message with a verify button, a pending-review
 * message, or the identity code with a QR code. The user is first read from the "user_bean" cache
 * in onCreate. A RefreshUserEvent on EventBus triggers a fresh API fetch, whose result goes
 * through refreshUser into the same showUser. The QR bitmap is built on an AsyncTask in the
 * background and set on the main thread.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ICCodeBean;
import com.elvidex.base.bean.RefreshUserEvent;
import com.elvidex.base.bean.UserBean;
import com.fennono.mall.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mylike_mall/ICCodeActivity")
public class ICCodeActivity extends BaseActivity {

    public static final String TAG = "ICCodeActivity";
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_level)
    public BLTextView tvLevel;
    @BindView(R.id.tv_ic_code)
    public TextView tvIcCode;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.iv_qrcode)
    public BLImageView ivQrcode;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_verify)
    public BLTextView tvVerify;
    @BindView(R.id.cl_bg)
    public ConstraintLayout clBg;
    @BindView(R.id.iv_verify)
    public ImageView ivVerify;
    @BindView(R.id.iv_head)
    public ImageView ivHead;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_c_code);
        ButterKnife.bind(this);
        // This registration is paired with unregister in onDestroy, since EventBus keeps a
        // reference to the subscriber until then.
        EventBus.getDefault().register(this);
        Glide.with(this)
                .load("http://images.example/android/renzhengbg.png")
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        clBg.setBackground(resource);
                    }
                });
        // A cache miss gives null, and showUser then leaves every view as inflated.
        showUser((UserBean) CacheDoubleStaticUtils.getSerializable("user_bean"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_verify)
    public void onViewClicked() {
        ARouter.getInstance()
                .build("/mylike_mall/NameVerifyActivity")
                .navigation();
    }

    /**
     * Delivered on the main thread; it only starts the fetch, and the UI changes happen in the
     * success callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUserEvent event) {
        loadUser();
    }

    private void loadUser() {
        // The request is composed with the base activity's lifecycle provider, which ties the
        // subscription to this activity's lifecycle. Errors are ignored, so the current display
        // stays.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getUserInfo().compose(
                lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<UserBean>() {
            @Override
            public void onHandleSuccess(UserBean t, String msg) {
                refreshUser(ICCodeActivity.this, t);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    private void showUser(UserBean user) {
        if (user != null) {
            // This bean holds fixed values and only feeds the debug log line. The QR payload is
            // built separately with the real id and time.
            ICCodeBean iccodeBean = new ICCodeBean();
            iccodeBean.setUser_id(1L);
            iccodeBean.setTimestamp(165232653332L);
            Log.d(TAG, "doInBackground: " + EncodeUtils.base64Encode2String(JSON.toJSONString(iccodeBean).getBytes()));

            Glide.with(this)
                    .load(user.getAvatar())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.txs)
                    .into(ivHead);
            tvName.setText(user.getNickname());
            tvLevel.setText(user.getCardtype_name());
            // Masks the middle four digits of an 11-digit run, so "12345678901" becomes
            // "123****8901". Text with no such run is shown unchanged.
            tvPhone.setText(user.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

            // Status 2 shows only the pending-review message and hides the QR, the code and the
            // verify button.
            if (user.getAuth_status() == 2) {//人工审核
                tvState.setText("当前帐户人工审核中\n请耐心等待...");
                tvState.setVisibility(View.VISIBLE);
                tvVerify.setVisibility(View.GONE);
                ivQrcode.setVisibility(View.GONE);
                tvIcCode.setVisibility(View.GONE);
            } else if (user.getAuth_status() == 1) {//身份证通过
                ivQrcode.setVisibility(View.VISIBLE);
                tvIcCode.setVisibility(View.VISIBLE);

                tvState.setVisibility(View.GONE);
                tvVerify.setVisibility(View.GONE);
                tvIcCode.setText(user.getNew_auth_idcard());
                generatePbCode(user);
            } else {
                tvState.setText("应国家卫健委实名制就诊要求，请提供身份证等有效身份证件，实名认证后即可就诊");
                tvState.setVisibility(View.VISIBLE);
                tvVerify.setVisibility(View.VISIBLE);

                ivQrcode.setVisibility(View.GONE);
                tvIcCode.setVisibility(View.GONE);
            }
        }
    }

    private void generatePbCode(UserBean user) {
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            public Bitmap doInBackground(Void... voids) {

                ICCodeBean iccodeBean = new ICCodeBean();
                iccodeBean.setUser_id(user.getId());
                // The timestamp is in whole seconds, so 5999 ms becomes 5.
                iccodeBean.setTimestamp(System.currentTimeMillis() / 1000);

                // The payload is the bean's JSON, encoded as Base64 and drawn as a square QR
                // bitmap whose side is 200 pt converted to pixels for this screen.
                return QRCodeEncoder.syncEncodeQRCode(
                        EncodeUtils.base64Encode2String(JSON.toJSONString(iccodeBean)
                                .getBytes()), com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(200.0F));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                // A null bitmap means encoding failed, so a short "QR code generation failed"
                // toast is shown and the previous image stays.
                if (bitmap != null) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成二维码失败");
                }
            }
        }.execute();
    }

    /**
     * A static entry used by the network callback, which forwards to showUser on the given
     * activity.
     */
    public static void refreshUser(ICCodeActivity activity, UserBean t) {
        activity.showUser(t);
    }
}
