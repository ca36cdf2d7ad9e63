package com.fennono.mall.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.PicBean;
import com.fennono.mall.R;

import java.io.File;

import app.common.NavigationHelper;

/**
 * The splash advert, shown by LauncherActivity to a logged-in user when MainActivity has saved one: the picture
 * ad.png in the external pictures dir and its banner under the disk-cache key "ad" (getBanners type 104). It
 * shows for a few seconds, can be skipped, and a tap opens what the banner points to over MainActivity.
 */
@Route(path = "/mylike_mall/AdActivity")
public class AdActivity extends BaseActivity {
    private static final long SHOW_MILLIS = 3000;

    public ImageView ivAd;
    public TextView tvSkip;
    /** null when the cache holds no banner: the picture then shows without a target */
    public PicBean.DataBean adBean;
    /** kept so leaving early can cancel it; otherwise it would open MainActivity a second time */
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File file = new File(PathUtils.getExternalAppPicturesPath(), "ad.png");
        if (!FileUtils.isFileExists(file)) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_ad);
        ivAd = findViewById(R.id.iv_ad);
        tvSkip = findViewById(R.id.tv_skip);
        Object cached = CacheDiskStaticUtils.getSerializable("ad");
        if (cached instanceof PicBean.DataBean) {
            adBean = (PicBean.DataBean) cached;
        }
        // MainActivity rewrites ad.png when the advert changes: the file's time keeps Glide from showing the old one.
        Glide.with(this).load(file).signature(new ObjectKey(file.lastModified())).into(ivAd);
        ivAd.setOnClickListener(this);
        tvSkip.setOnClickListener(this);
        countDownTimer = new CountDownTimer(SHOW_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSkip.setText(getString(R.string.ad_skip) + " " + ((millisUntilFinished + 999) / 1000) + "s");
            }

            @Override
            public void onFinish() {
                openMain();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ad:
                if (adBean != null) {
                    openMain();
                    // Opened after MainActivity (which goes straight through greenChannel), so it lies on top of it.
                    NavigationHelper.navigateByType(adBean.getTurn_type(), adBean.getValue(), adBean.getTag(), adBean.getName());
                }
                break;
            case R.id.tv_skip:
                openMain();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back would leave the app with nothing open: it skips the advert instead.
        openMain();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /** Opens MainActivity once, whichever of timer, skip or tap comes first, and closes the advert. */
    private void openMain() {
        if (isFinishing()) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // LauncherActivity has checked the login already.
        ARouter.getInstance().build("/mylike_mall/MainActivity").withTransition(0, 0).greenChannel().navigation(this);
        finish();
    }
}
