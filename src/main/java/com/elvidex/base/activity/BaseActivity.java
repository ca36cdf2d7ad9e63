package com.elvidex.base.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.elvidex.base.R;
import com.elvidex.base.bean.DifferentPlaceEvent;
import com.elvidex.base.bean.UniacidBean;
import com.google.gson.Gson;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;

import org.greenrobot.eventbus.EventBus;

import lib.ui.base.view.IBaseView;

/**
 * The base of every screen, as BaseFragment is of every fragment: it fills the routed extras. Subclasses bind their
 * views, then call initAdapter() and initListener() themselves.
 */
public class BaseActivity extends AppCompatActivity implements IBaseView {
    public Dialog dialog;

    public final LifecycleProvider<Lifecycle.Event> lifecycleProvider = AndroidLifecycle.createLifecycleProvider(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fills the @Autowired fields of the routed screens from their extras
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onClick(View v) {

    }

    protected void initListener() {

    }

    protected void initAdapter() {

    }

    @Override
    public void showLoading() {
        showLoading(null, true);
    }

    @Override
    public void showLoading(String msg) {
        showLoading(msg, true);
    }

    @Override
    public void showLoading(String msg, boolean isCancelable) {
        // As in BaseFragment: the dialog is built once and kept until dismissLoading() or a cancel clears it.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.LightDialog);
            @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
            if (msg != null) {
                ((TextView) view.findViewById(R.id.tv_text)).setText(msg);
            }
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(isCancelable);
            dialog.setOnCancelListener(d -> dialog = null);
        }
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }

    /**
     * Locates the device once. The location is cached under "location", where the order, login and live
     * screens read it, and posted on the EventBus to the subscribers of AMapLocation; when the city is not the
     * chosen branch's, a DifferentPlaceEvent offers the switch.
     */
    public void startLocate() {
        AMapLocationClient client = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            client.onDestroy();
            if (location != null && location.getErrorCode() == 0) {
                CacheDoubleStaticUtils.put("location", location);
                EventBus.getDefault().post(location);
                UniacidBean branch = new Gson().fromJson(SPStaticUtils.getString("uniacid_bean"), UniacidBean.class);
                if (branch != null && branch.name != null && location.getCity() != null
                        && !branch.name.contains(location.getCity())) {
                    EventBus.getDefault().post(new DifferentPlaceEvent(location.getCity()));
                }
            }
        });
        client.startLocation();
    }
}
