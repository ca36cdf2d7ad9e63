/*
 * Lets the user score and review both a designer and a doctor for targetId, prefilled from any
 * earlier evaluation. onCreate binds the views, builds two five-star rows, then loads the earlier
 * evaluation into the rows, score labels and text fields. Publishing checks both texts, then sends
 * the scores as the labels' text together with the anonymous flag and modifyFlag. On success it
 * posts EvaluateRefreshEvent and closes the screen.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NumberFormatUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.DoctorEvaluateDetailBean;
import com.elvidex.base.bean.EvaluateRefreshEvent;
import com.fennono.mall.R;
import com.fennono.mall.adapter.EvaluateScoreAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class EvaluateServiceActivity extends BaseActivity {
    /**
     * Sent both to getDoctorEvaluateDetail and to submitServiceEvaluate.
     */
    @Autowired(name = "id")
    public int targetId;
    /**
     * Read from the "modify" extra and passed to submitServiceEvaluate unchanged. It is 0 if the extra
     * is missing.
     */
    @Autowired(name = "modify")
    public int modifyFlag;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_designer_score)
    public RecyclerView rvDesignerScore;
    @BindView(R.id.rv_doctor_score)
    public RecyclerView rvDoctorScore;
    @BindView(R.id.et_designer_content)
    public EditText etDesignerContent;
    @BindView(R.id.ll_anonymous)
    public LinearLayout llAnonymous;
    @BindView(R.id.iv_anonymous)
    public ImageView ivAnonymous;
    @BindView(R.id.tv_publish)
    public TextView tvPublish;
    @BindView(R.id.et_doctor_content)
    public EditText etDoctorContent;
    @BindView(R.id.tv_doctor_score)
    public TextView tvDoctorScore;
    @BindView(R.id.tv_designer_score)
    public TextView tvDesignerScore;
    /**
     * Both adapters store a 0-based star index, one less than the score shown on the labels.
     */
    public EvaluateScoreAdapter doctorScoreAdapter;
    public EvaluateScoreAdapter designerScoreAdapter;


    @Override
    public void initAdapter() {
        // Both rows share this one five-item list object, so changing it would change both.
        ArrayList<Object> scores = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            scores.add(i);
        }
        designerScoreAdapter = new EvaluateScoreAdapter(R.layout.item_service_evaluate_score, scores);
        doctorScoreAdapter = new EvaluateScoreAdapter(R.layout.item_service_evaluate_score, scores);
        rvDesignerScore.setAdapter(designerScoreAdapter);
        rvDoctorScore.setAdapter(doctorScoreAdapter);
        // Tapping position i stores index i and shows i + 1: tapping the second star stores 1 and
        // shows 2.
        designerScoreAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            designerScoreAdapter.setScore(i);
            designerScoreAdapter.notifyDataSetChanged();
            tvDesignerScore.setText(NumberFormatUtils.formatOneDecimal(i + 1));
        });
        doctorScoreAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            doctorScoreAdapter.setScore(i);
            doctorScoreAdapter.notifyDataSetChanged();
            tvDoctorScore.setText(NumberFormatUtils.formatOneDecimal(i + 1));
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_service);
        ButterKnife.bind(this);
        tvTitle.setText("评价");
        initAdapter();
        // This must follow initAdapter, because the detail callback writes into both adapters.
        loadEvaluateDetail();
    }

    private void loadEvaluateDetail() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getDoctorEvaluateDetail(targetId).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<DoctorEvaluateDetailBean>() {
            @Override
            public void onHandleSuccess(DoctorEvaluateDetailBean data, String msg) {
                // With no data, the rows and fields keep their initial state.
                if (data != null) {
                    // Server scores are 1-based, so a designer score of 4 becomes index 3 in the
                    // adapter while the label shows 4.
                    designerScoreAdapter.setScore(data.getDesin_score() - 1);
                    doctorScoreAdapter.setScore(data.getDoctor_score() - 1);
                    designerScoreAdapter.notifyDataSetChanged();
                    doctorScoreAdapter.notifyDataSetChanged();
                    tvDoctorScore.setText(NumberFormatUtils.formatOneDecimal(data.getDoctor_score()));
                    tvDesignerScore.setText(NumberFormatUtils.formatOneDecimal(data.getDesin_score()));
                    etDesignerContent.setText(data.getDesin_evaluate());
                    etDoctorContent.setText(data.getDoctor_evaluate());
                }
            }



            @Override
            public void onError(int code, String msg) {
                // A failed load leaves the form unfilled but still usable.
                ToastUtils.showShort("评价加载失败");
            }


        });
    }

    @OnClick({R.id.iv_back, R.id.ll_anonymous, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_anonymous:
                // Each tap flips the selected state, which submitEvaluate reads as the anonymous
                // choice.
                ivAnonymous.setSelected(!ivAnonymous.isSelected());
                break;
            case R.id.tv_publish:
                submitEvaluate();
                break;
        }
    }

    private void submitEvaluate() {
        // Designer text is checked before doctor text, so only the first missing one is reported.
        if (TextUtils.isEmpty(etDesignerContent.getText())) {
            ToastUtils.showShort("请输入对您此次形象设计师的评价");
            return;
        }
        if (TextUtils.isEmpty(etDoctorContent.getText())) {
            ToastUtils.showShort("请输入对您此次医生的评价");
            return;
        }
        // The flag is 1 when the toggle is not selected and 2 when it is.
        int anonymousFlag = 1;
        if (ivAnonymous.isSelected()) {
            anonymousFlag = 2;
        }
        // Scores come from the label text, not the adapters, so whatever the labels show is sent;
        // the last argument is always null.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().submitServiceEvaluate(targetId, tvDesignerScore.getText().toString(), etDesignerContent.getText().toString(),
                tvDoctorScore.getText().toString(), anonymousFlag, modifyFlag, null).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object data, String msg) {
                ToastUtils.showShort("评价成功");
                // Posted on the default EventBus for subscribers of EvaluateRefreshEvent before
                // this screen closes.
                EventBus.getDefault().post(new EvaluateRefreshEvent());
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the screen stays open with its input.
                ToastUtils.showShort("评价失败");
            }
        });

    }


}
