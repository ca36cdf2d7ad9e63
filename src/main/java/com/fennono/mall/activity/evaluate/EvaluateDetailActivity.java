/*
 * Loads one evaluation by evaluateId and shows it in one of two fragments inside fl_container.
 * Both fragments are created through the router before the request. On success they share the same
 * Bundle holding the bean under "bean". The with-pictures fragment is added when the detail has
 * images; otherwise the no-pictures one is added. evaluateId comes from the "id" extra through the
 * router's field injection.
 */
package com.fennono.mall.activity.evaluate;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.EvaluateDetailBean;
import com.fennono.mall.R;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;

@Route(path = "/mylike_mall/EvaluateDetailActivity")
public class EvaluateDetailActivity extends BaseActivity {

    @Autowired(name = "id")
    public int evaluateId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_detail);
        ButterKnife.bind(this);
        EvaluateNoPicFragment noPicFragment = (EvaluateNoPicFragment) ARouter.getInstance().build("/mylike_mall/EvaluateNoPicFragment").navigation();
        EvaluateWithPicFragment withPicFragment = (EvaluateWithPicFragment) ARouter.getInstance().build("/mylike_mall/EvaluateWithPicFragment").navigation();
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .getEvaluateDetail(evaluateId).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<EvaluateDetailBean>() {
            @Override
            public void onHandleSuccess(EvaluateDetailBean data, String msg) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", data);
                noPicFragment.setArguments(bundle);
                withPicFragment.setArguments(bundle);
                // An empty image list selects the no-pictures fragment; only one of the two is
                // added per request.
                if (data.getImages().size() > 0) {
                    FragmentUtils.add(getSupportFragmentManager(), withPicFragment, R.id.fl_container);
                } else {
                    FragmentUtils.add(getSupportFragmentManager(), noPicFragment, R.id.fl_container);
                }

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
