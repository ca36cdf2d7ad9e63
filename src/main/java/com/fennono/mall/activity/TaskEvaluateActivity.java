/*
 * Lets the user rate a task and add a comment, then submits both for the task whose id arrives
 * through the "id" extra. Moving the rating bar rewrites the score label. The submission sends
 * that label's text, not the bar's value, along with the typed content. Success shows a toast and
 * closes the screen.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.fennono.mall.R;
import com.willy.ratingbar.BaseRatingBar;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NumberFormatUtils;

@Route(path = "/mylike_mall/TaskEvaluateActivity")
public class TaskEvaluateActivity extends BaseActivity {

    /**
     * Stays 0 unless the injector has read an "id" extra before the user submits.
     */
    @Autowired(name = "id")
    public int taskId; // 任务ID
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_evaluate)
    public TextView tvEvaluate;
    @BindView(R.id.tv_score)
    public TextView tvScore;

    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.rating_bar)
    public BaseRatingBar ratingBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_evaluate);
        ButterKnife.bind(this);
        tvTitle.setText("任务评价");
        // Must run after ButterKnife.bind, because it attaches a listener to the bound ratingBar.
        initListener();
    }

    @OnClick({R.id.iv_back, R.id.tv_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_evaluate:
                submitEvaluation(taskId);
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean b) {
                // This label is the only link between the bar and the request: submitEvaluation
                // sends the label's text as the score.
                tvScore.setText(NumberFormatUtils.formatOneDecimal(rating));
            }
        });
    }

    // 提交评价
    private void submitEvaluation(int id) {
        // If the rating never changes, the score sent is whatever text tv_score holds from the
        // layout. On error the server's message is shown and the screen stays open; on success it
        // closes.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().evaluateTask(id, etContent.getText().toString(), tvScore.getText().toString())
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
             }

            @Override
            public void onHandleSuccess(Object aVoid, String msg) {
                ToastUtils.showShort("确认成功");
                finish();
            }
        });
    }
}
