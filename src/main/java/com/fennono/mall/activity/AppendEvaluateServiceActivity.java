/*
 * Shows a past service evaluation fetched by id. On creation it requests the evaluation detail,
 * and on success it fills the layout's text views and rating bars for the designer and the doctor.
 * Views are looked up by id inside the callback instead of being bound ahead of time, so the
 * layout must contain every one of them.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.DoctorEvaluateDetailBean;
import com.fennono.mall.R;
import com.willy.ratingbar.BaseRatingBar;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

@Route(path = "/mylike_mall/AppendEvaluateServiceActivity")
public class AppendEvaluateServiceActivity extends BaseActivity {
    /**
     * This is the evaluation id, set by the router from the "id" extra before onCreate; it is 0
     * when the extra is absent.
     */
    @Autowired(name = "id")
    public int evaluateId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_append_evaluate_service);
        // Called after setContentView, because the callback looks up views in this layout.
        loadEvaluateDetail();
    }

    private void loadEvaluateDetail() {
        // Tied to the activity lifecycle, so no views are touched after the screen is destroyed; a
        // failed request leaves the layout as inflated.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getDoctorEvaluateDetail(evaluateId)
                        .compose(lifecycleProvider.bindToLifecycle())
                , new LoginRedirectObserver<DoctorEvaluateDetailBean>() {

                    @Override
                    public void onError(int resultCode, String message) {

                    }

                    // Each score goes both to a rating bar and to a text view, where appending an
                    // empty string turns it into text; the names are placed into the two label
                    // formats with String.format.
                    @Override
                    public void onHandleSuccess(DoctorEvaluateDetailBean bean, String message) {
                        // The evaluation as AppendEvaluateActivity shows its goods twin: project, time,
                        // and each score with its name and words.
                        ((TextView) findViewById(R.id.tv_name)).setText(bean.getProname());
                        ((TextView) findViewById(R.id.tv_time)).setText(bean.getFcuretime());
                        ((TextView) findViewById(R.id.tv_name_designer)).setText(String.format("设计师 (%s)", bean.getConsname()));
                        ((BaseRatingBar) findViewById(R.id.rating_bar_designer)).setRating(bean.getDesin_score());
                        ((TextView) findViewById(R.id.tv_state_designer)).setText(bean.getDesin_score() + "");
                        ((TextView) findViewById(R.id.tv_designer_content)).setText(bean.getDesin_evaluate());
                        ((TextView) findViewById(R.id.tv_name_doctor)).setText(String.format("医生 (%s)", bean.getDocname()));
                        ((BaseRatingBar) findViewById(R.id.rating_bar_doctor)).setRating(bean.getDoctor_score());
                        ((TextView) findViewById(R.id.tv_state_doctor)).setText(bean.getDoctor_score() + "");
                        ((TextView) findViewById(R.id.tv_doctor_content)).setText(bean.getDoctor_evaluate());
                    }


                });

    }
}
