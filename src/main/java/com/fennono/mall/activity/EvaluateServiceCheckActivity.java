/*
 * Shows one service evaluation read-only: the reviewer's name and avatar, time, project, and a
 * score and comment each for the designer and the doctor. onCreate sets the layout, binds views
 * with ButterKnife, builds two five-item score lists, and then requests the detail for evaluateId,
 * the id delivered under the "id" extra. When the response arrives, the callback fills the text
 * views and passes each score to its adapter. Errors are ignored, so the screen keeps its layout
 * defaults.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.DoctorEvaluateDetailBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.EvaluateScoreAdapter;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NumberFormatUtils;

import java.util.ArrayList;

/**
 * ARouter opens this screen by this path; the "id" parameter it carries becomes evaluateId.
 */
@Route(path = "/mylike_mall/EvaluateServiceCheckActivity")
public class EvaluateServiceCheckActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_project)
    public TextView tvProject;
    @BindView(R.id.tv_designer_name)
    public TextView tvDesignerName;
    @BindView(R.id.rv_designer_score)
    public RecyclerView rvDesignerScore;
    @BindView(R.id.tv_designer_score)
    public TextView tvDesignerScore;
    @BindView(R.id.tv_designer_content)
    public TextView tvDesignerContent;
    @BindView(R.id.rv_doctor_score)
    public RecyclerView rvDoctorScore;
    @BindView(R.id.tv_doctor_score)
    public TextView tvDoctorScore;
    @BindView(R.id.tv_doctor_content)
    public TextView tvDoctorContent;
    @BindView(R.id.tv_doctor_name)
    public TextView tvDoctorName;
    /**
     * Remains 0 if the extra is missing or injection does not run, and 0 is then sent as the
     * requested id.
     */
    @Autowired(name = "id")
    public int evaluateId;

    public EvaluateScoreAdapter designerScoreAdapter, doctorScoreAdapter;

    @Override
    public void initAdapter() {
        // Five placeholder items, 0 to 4, one per score position; the item values are not used for
        // the score.
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(i);
        }
        designerScoreAdapter = new EvaluateScoreAdapter(R.layout.item_service_evaluate_score, list);
        // Both adapters share one list instance, so changing it would change both score rows.
        doctorScoreAdapter = new EvaluateScoreAdapter(R.layout.item_service_evaluate_score, list);
        rvDesignerScore.setAdapter(designerScoreAdapter);
        rvDoctorScore.setAdapter(doctorScoreAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_service_check);
        // Binding has to follow setContentView so the views exist; initAdapter and the request
        // below both use the bound fields.
        ButterKnife.bind(this);
        tvTitle.setText("评价");
        initAdapter();
        loadEvaluateDetail();
    }

    private void loadEvaluateDetail() {
        // The request is tied to the activity lifecycle, so it stops when the activity ends and
        // does not update views afterwards.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getDoctorEvaluateDetail(evaluateId).compose(lifecycleProvider.bindToLifecycle()),new LoginRedirectObserver<DoctorEvaluateDetailBean>(){

            @Override
            public void onHandleSuccess(DoctorEvaluateDetailBean data, String msg) {
                // A null payload leaves every view as the layout defines it.
                if (data != null){
                    // Only the user object is null-checked; the other values are passed to the
                    // views as returned.
                    if (data.getUser() != null) {
                        tvName.setText(data.getUser().getNickname());
                        Glide.with(Utils.getApp()).load(data.getUser().getAvatar()).placeholder(R.drawable.txs).apply(RequestOptions.circleCropTransform()).into(ivHead);
                    }
                    tvTime.setText(data.getFcuretime());
                    tvProject.setText(data.getProname());
                    tvDesignerName.setText(String.format("对形象设计师评价（%s）",data.getConsname()));
                    tvDoctorName.setText(String.format("对医生评价（%s）",data.getDocname()));
                    // The score is passed minus one, e.g. a designer score of 4 becomes 3, a
                    // zero-based position in the five-item list.
                    designerScoreAdapter.setScore(data.getDesin_score()-1);
                    doctorScoreAdapter.setScore(data.getDoctor_score()-1);
                    // Rebinds every row so each list redraws with the score just set.
                    designerScoreAdapter.notifyDataSetChanged();
                    doctorScoreAdapter.notifyDataSetChanged();
                    // The numeric score is shown as text through
                    // NumberFormatUtils.formatOneDecimal.
                    tvDoctorScore.setText(NumberFormatUtils.formatOneDecimal(data.getDoctor_score()));
                    tvDesignerScore.setText(NumberFormatUtils.formatOneDecimal(data.getDesin_score()));
                    tvDesignerContent.setText(data.getDesin_evaluate());
                    tvDoctorContent.setText(data.getDoctor_evaluate());
                }
            }

            // Failures are ignored: no message is shown and the views keep their defaults.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * The back icon only closes the screen; no state is saved.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
