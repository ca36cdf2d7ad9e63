/*
 * Screen for rating a finished service. The user types a text, which is counted against 190, sets
 * doctor and designer star ratings, may pick up to six images and may toggle anonymity before
 * submitting. onCreate binds the views, then sets up the image grid, the listeners and the labels
 * from the routed bean, in that order. On submit with images, all of them are uploaded first in
 * one multipart request, and the returned host URLs go with the text and ratings to the evaluation
 * call. With no images, an empty list goes straight there. Success broadcasts an
 * EvaluateRefreshEvent and closes the screen.
 */
package com.fennono.mall.activity.evaluate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.AllEvaluateBean;
import com.elvidex.base.bean.EvaluateRefreshEvent;
import com.elvidex.base.bean.UploadImgBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fennono.mall.R;
import com.fennono.mall.adapter.RefundImageAdapter;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.willy.ratingbar.BaseRatingBar;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.PictureImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Routed by ARouter at this path. The matching generated Autowired class copies the "bean" intent
 * extra into dataBean, and the "id" extra (what a server icon of turn_type 23 gives) into routedId.
 */
@Route(path = "/mylike_mall/EvaluateServiceActivity")
public class EvaluateServiceActivity extends BaseActivity {
    public static final String TAG = "EvaluateServiceActivity";
    @BindView(R.id.iv_category)
    public ImageView ivCategory;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.rv_pic)
    public RecyclerView rvPic;
    @BindView(R.id.cl_top)
    public BLConstraintLayout clTop;
    @BindView(R.id.tv_name_doctor)
    public TextView tvNameDoctor;
    @BindView(R.id.rating_bar_doctor)
    public BaseRatingBar ratingBarDoctor;
    @BindView(R.id.tv_state_doctor)
    public TextView tvStateDoctor;
    @BindView(R.id.ll_doctor)
    public LinearLayout llDoctor;
    @BindView(R.id.ll_designer)
    public LinearLayout llDesigner;
    @BindView(R.id.tv_name_designer)
    public TextView tvNameDesigner;
    @BindView(R.id.rating_bar_designer)
    public BaseRatingBar ratingBarDesigner;
    @BindView(R.id.tv_state_designer)
    public TextView tvStateDesigner;
    @BindView(R.id.iv_anonymous)
    public BLImageView ivAnonymous;
    @BindView(R.id.ll_anonymous)
    public LinearLayout llAnonymous;
    @BindView(R.id.tv_evaluate)
    public BLTextView tvEvaluate;
    /**
     * The adapter gets this list in initAdapter, and the picker is preloaded with it. The picker
     * callback refills it in place with clear/addAll and then notifies the adapter.
     */
    public ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Caps both the picker selection and the adapter's image count at 6.
     */
    public int maxSelectNum = 6;
    public RefundImageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_service2);
        // Must run before the three init calls, since each of them touches the bound view fields.
        ButterKnife.bind(this);
        initAdapter();
        initListener();
        bindData();
    }

    @Override
    public void initAdapter() {
        adapter = new RefundImageAdapter(this, pictureSelectCallback);
        adapter.setMediaList(selectedMedia);
        adapter.setMaxCount(maxSelectNum);
        rvPic.setAdapter(adapter);
        // Tapping a picked image opens a full-screen preview of the selection, starting at the
        // tapped position; the size check skips this when nothing is picked.
        adapter.setOnItemClickListener((position, view) -> {
            if (selectedMedia.size() > 0) {
                PictureSelector.create(EvaluateServiceActivity.this).openGallery(PictureMimeType.ofImage()).loadImageEngine(PictureImageEngine.getInstance()).maxSelectNum(maxSelectNum)
                        .openExternalPreview(position, selectedMedia);

            }
        });
    }

    /**
     * Field initializers run during construction, before onCreate, so this callback already exists
     * when initAdapter hands it to the adapter. compress(true) is why results usually report
     * isCompressed in uploadImagesAndSubmit.
     */
    public RefundImageAdapter.OnAddClickListener pictureSelectCallback = () -> {
        PictureSelector.create(EvaluateServiceActivity.this).openGallery(PictureMimeType.ofImage()).compress(true).loadImageEngine(PictureImageEngine.getInstance()).selectionMedia(selectedMedia).maxSelectNum(maxSelectNum).forResult(new OnResultCallbackListener() {
            @Override
            public void onResult(List result) {
                // The result is the full new selection, not an addition. If 3 images were picked
                // and the user drops one and adds two, the list ends with those 4.
                selectedMedia.clear();
                selectedMedia.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {

            }
        });
    };

    @Override
    public void initListener() {
        ratingBarDesigner.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // The label text, such as "4.5", is what submitEvaluate sends as the designer
                // score. A bar the user never moves leaves the layout's label text.
                tvStateDesigner.setText("" + rating);
            }
        });
        ratingBarDoctor.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                tvStateDoctor.setText("" + rating);
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only displays the length, e.g. "12/190"; this listener does not cap the input.
                tvNum.setText(s.length() + "/190");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Id sent with the evaluation; bindData fills it from the bean's id, or from routedId when
     * there is no bean.
     */
    public int evaluateId;

    private void bindData() {
        // With no bean (a server icon gives only the id), evaluateId is that id and the labels keep
        // their layout text.
        evaluateId = routedId;
        if (dataBean != null) {
            evaluateId = dataBean.getId();
            tvName.setText(dataBean.getProname());
            tvTime.setText(dataBean.getFcuretime());
            // The name is placed in parentheses after a fixed label; a null name prints as "null"
            // through String.format.
            tvNameDoctor.setText(String.format("医生 (%s)", dataBean.getExcutename()));
            tvNameDesigner.setText(String.format("设计师 (%s)", dataBean.getConsname()));
        }
    }

    @OnClick({R.id.ll_anonymous, R.id.tv_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_anonymous:
                // Anonymity lives only in this view's selected state, which submitEvaluate reads
                // at send time.
                ivAnonymous.setSelected(!ivAnonymous.isSelected());
                break;
            case R.id.tv_evaluate:
                // Either path checks for empty text before any request. The image path checks it
                // itself, before showing the loading dialog.
                if (selectedMedia.size() > 0) {
                    uploadImagesAndSubmit();
                } else {
                    submitEvaluate(new ArrayList<>());
                }
                break;
        }
    }

    private void submitEvaluate(List<UploadImgBean> list) {
        // Checked here as well because the upload path calls this method again after the images
        // are stored.
        if (TextUtils.isEmpty(etContent.getText())) {
            ToastUtils.showShort("请输入对您的评价");
            return;
        }

        // The flag is sent as 1 when the anonymous toggle is off and 2 when it is on.
        int anonymous = 1;
        if (ivAnonymous.isSelected()) {
            anonymous = 2;
        }
        // Host URLs in the upload result's order; the array is empty when no images were picked.
        String[] mpics = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            mpics[i] = list.get(i).getHost_url();
        }
        // Arguments go as evaluateId, the designer label text, the doctor label text, the content,
        // the anonymity flag, a constant 0 and the URL array. bindToLifecycle drops the response
        // once the activity's lifecycle ends.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().submitServiceEvaluate(
                        evaluateId,

                        tvStateDesigner.getText().toString(),
                        tvStateDoctor.getText().toString(),
                        etContent.getText().toString(),
                        anonymous, 0,
                        mpics
                ).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        // Closes the dialog opened by uploadImagesAndSubmit, which stays up across
                        // both requests when images are sent.
                        dismissLoading();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onHandleSuccess(Object _data, String msg) {
                        dismissLoading();
                        ToastUtils.showShort("评价成功");
                        // Posted before finish so that listening screens can reload their lists.
                        EventBus.getDefault().post(new EvaluateRefreshEvent());
                        finish();
                    }
                });
    }

    private void uploadImagesAndSubmit() {
        if (TextUtils.isEmpty(etContent.getText())) {
            ToastUtils.showShort("请输入对您的评价");
            return;
        }
        // The dialog stays up until the upload fails or submitEvaluate ends.
        showLoading("上传中");
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (int i = 0; i < selectedMedia.size(); i++) {
            LocalMedia result = selectedMedia.get(i);
            String path = "";
            // Path choice: the compressed copy if there is one; otherwise the Android Q copy on Q
            // and above, or the original path below it.
            if (result.isCompressed()) {
                path = result.getCompressPath();
            } else {
                // On Android Q and above the copied sandbox path is used
                if (SdkVersionUtils.checkedAndroid_Q()) {
                    path = result.getAndroidQToPath();
                } else {
                    path = result.getPath();
                }
            }
            File file = new File(path);
            // Every image becomes its own form part under the same name "imgs[]", labelled with
            // its file name.
            final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart(
                    "imgs[]",
                    file.getName(),
                    requestBody);
        }
        // Only the parts are passed on, because uploadImages takes the part list rather than the
        // whole body.
        List<MultipartBody.Part> parts = builder.build().parts();
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().uploadImages(parts).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<UploadImgBean>>() {

                    @Override
                    public void onHandleSuccess(List<UploadImgBean> _data, String msg) {
                        Log.e(EvaluateServiceActivity.TAG, "onHandleSuccess: 上传成功");
                        // Chains straight into the evaluation request, with the returned beans
                        // supplying the host URLs.
                        submitEvaluate(_data);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // On upload failure nothing is submitted, and the picked images stay
                        // selected for a retry.
                        Log.e(EvaluateServiceActivity.TAG, "onError: 上传失败");
                        ToastUtils.showShort("上传失败，请重试");
                        dismissLoading();
                    }
                });
    }

    @Autowired(name = "bean")
    public AllEvaluateBean.DataBean dataBean;
    @Autowired(name = "id")
    public int routedId;
}
