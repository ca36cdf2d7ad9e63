/*
 * Shows one existing product review, with its scores, text and pictures, and lets the user write a
 * follow-up with up to six gallery images. onCreate binds the views, sets up the picture grid and
 * the character counter, then fills the header from evaluateBean. Tapping submit takes one of two
 * paths. With pictures selected, they are first uploaded as one multipart request and the returned
 * URLs go on to submitEvaluate; without pictures, submitEvaluate gets an empty list. A successful
 * submit posts an EvaluateRefreshEvent on EventBus and closes the screen.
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
import com.elvidex.base.bean.EvaluateCommentBean;
import com.elvidex.base.bean.EvaluateRefreshEvent;
import com.elvidex.base.bean.UploadImgBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fennono.mall.R;
import com.fennono.mall.adapter.RefundImageAdapter;
import com.fennono.mall.adapter.TvIvAdapter;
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
 * 追加评论
 */
@Route(path = "/mylike_mall/AppendEvaluateActivity")
public class AppendEvaluateActivity extends BaseActivity {
    public static final String TAG = "AppendEvaluateActivity";
    @BindView(R.id.iv_category)
    public ImageView ivCategory;
    @BindView(R.id.tv_name)
    public TextView tvName;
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
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.rv_pic)
    public RecyclerView rvPic;
    @BindView(R.id.tv_zjpj)
    public TextView tvZjpj;
    @BindView(R.id.et_append)
    public EditText etAppend;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.rv_append_pic)
    public RecyclerView rvAppendPic;
    @BindView(R.id.tv_evaluate)
    public BLTextView tvEvaluate;
    /**
     * Filled from the "bean" intent extra; when it is null, bindEvaluateData shows nothing and
     * evaluateId stays 0.
     */
    @Autowired(name = "bean")
    public AllEvaluateBean.DataBean evaluateBean;
    @BindView(R.id.tv_name_designer)
    public TextView tvNameDesigner;
    @BindView(R.id.rating_bar_designer)
    public BaseRatingBar ratingBarDesigner;
    @BindView(R.id.tv_state_designer)
    public TextView tvStateDesigner;
    @BindView(R.id.tv_time)
    public TextView tvTime;

    /**
     * Id sent with the follow-up; copied from evaluateBean in bindEvaluateData.
     */
    public int evaluateId;

    /**
     * One list object shared by the picker, the preview and picAdapter. It is only changed in
     * place, so it stays the same object that was handed to picAdapter.setMediaList.
     */
    public ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    public RefundImageAdapter picAdapter;
    /**
     * Caps both the picker's selection count and the adapter's slot count.
     */
    public int maxSelectNum = 6;
    /**
     * Opens the image gallery with compression on and the current picks preselected. On a result
     * the list is cleared and refilled with the returned selection, so a deselected picture drops
     * out too, and the grid is redrawn. Cancel keeps the old selection.
     */
    public RefundImageAdapter.OnAddClickListener addPicListener = new RefundImageAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            PictureSelector.create(AppendEvaluateActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .compress(true)
                    .loadImageEngine(PictureImageEngine.getInstance())
                    .selectionMedia(selectedMedia)
                    .maxSelectNum(maxSelectNum)
                    .forResult(new OnResultCallbackListener() {
                        @Override
                        public void onResult(List result) {
                            selectedMedia.clear();
                            selectedMedia.addAll(result);
                            picAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_append_evaluate);
        // Must come before the rating-bar calls below, because those fields are only set by
        // binding.
        ButterKnife.bind(this);
        // The rating bars here only display stored scores, so tap and drag input is turned off on
        // both.
        ratingBarDesigner.setClickable(false);
        ratingBarDesigner.setScrollable(false);
        ratingBarDoctor.setClickable(false);
        ratingBarDoctor.setScrollable(false);
        initAdapter();
        initListener();
        bindEvaluateData();
    }

    private void bindEvaluateData() {
        // Fills the read-only header. Each score goes both to its bar and to a plain-text label;
        // for example, a doctor score of 4 sets the bar to 4 and the label to "4".
        if (evaluateBean != null) {
            evaluateId = evaluateBean.getId();
            tvName.setText(evaluateBean.getProname());
            tvTime.setText(evaluateBean.getFcuretime());
            tvNameDoctor.setText(String.format("医生 (%s)", evaluateBean.getExcutename()));
            tvNameDesigner.setText(String.format("设计师 (%s)", evaluateBean.getConsname()));
            ratingBarDoctor.setRating(evaluateBean.getDoctor_score());
            ratingBarDesigner.setRating(evaluateBean.getDesin_score());
            tvStateDoctor.setText(evaluateBean.getDoctor_score() + "");
            tvStateDesigner.setText(evaluateBean.getDesin_score() + "");
            tvContent.setText(evaluateBean.getEvaluate_content());
            TvIvAdapter adapter = new TvIvAdapter<>(R.layout.item_evaluate_pic2, evaluateBean.getImages());
            rvPic.setAdapter(adapter);
            // Hides the picture row when the original review has no images; getImages() is assumed
            // non-null here.
            if (evaluateBean.getImages().size() > 0) {
                rvPic.setVisibility(View.VISIBLE);
            } else {
                rvPic.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void initAdapter() {
        // The adapter calls addPicListener when its add tile is tapped.
        picAdapter = new RefundImageAdapter(this, addPicListener);
        picAdapter.setMediaList(selectedMedia);
        picAdapter.setMaxCount(maxSelectNum);
        rvAppendPic.setAdapter(picAdapter);
        // Tapping a picked picture opens a full-screen preview starting at that position; taps are
        // ignored while nothing is selected.
        picAdapter.setOnItemClickListener((position, v) -> {
            if (selectedMedia.size() > 0) {
                PictureSelector.create(AppendEvaluateActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(PictureImageEngine.getInstance())
                        .maxSelectNum(maxSelectNum)
                        .openExternalPreview(position, selectedMedia);
            }
        });
    }

    @Override
    public void initListener() {
        etAppend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 190; for example, 25 characters gives "25/190".
                // The counter only reports the length and does not cut the text.
                tvNum.setText(s.length() + "/190");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.tv_evaluate)
    public void onViewClicked() {
        // Chooses upload-then-submit when pictures are picked, and otherwise submits the text only
        // with an empty image list.
        if (selectedMedia.size() > 0) {
            uploadSelectedImages();
        } else {
            submitEvaluate(new ArrayList<>());
        }
    }

    private void uploadSelectedImages() {
        // Checked before the loading dialog appears, so an empty follow-up never starts an upload.
        if (TextUtils.isEmpty(etAppend.getText())) {
            ToastUtils.showShort("请输入对您的评价");
            return;
        }
        showLoading("上传中");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < selectedMedia.size(); i++) {
            LocalMedia media = selectedMedia.get(i);
            String path;
            // Path preference is the compressed copy if one was made, else the Android Q copy on
            // Android 10 and above, else the original path.
            if (media.isCompressed()) {
                path = media.getCompressPath();
            } else if (SdkVersionUtils.checkedAndroid_Q()) {
                path = media.getAndroidQToPath();
            } else {
                path = media.getPath();
            }
            File file = new File(path);
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Every file goes under the same form field name "imgs[]", in selection order.
            builder.addFormDataPart("imgs[]", file.getName(), image);
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        // The request is bound to the activity's lifecycle. On success the upload results go
        // straight to submitEvaluate, and the loading dialog stays up until that call ends. On
        // upload failure the dialog is dismissed here.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().uploadImages(parts)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<List<UploadImgBean>>() {
                    @Override
                    public void onHandleSuccess(List<UploadImgBean> bean, String message) {
                        Log.e(TAG, "onHandleSuccess: 上传成功");
                        submitEvaluate(bean);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        Log.e(TAG, "onError: 上传失败");
                        ToastUtils.showShort("上传失败，请重试");
                        dismissLoading();
                    }
                });
    }

    private void submitEvaluate(List<UploadImgBean> imgs) {
        // Repeated here because the text-only path reaches this method without passing through
        // uploadSelectedImages.
        if (TextUtils.isEmpty(etAppend.getText())) {
            ToastUtils.showShort("请输入对您的评价");
            return;
        }
        // Collects the hosted URLs in upload order; an empty list gives a zero-length array.
        String[] images = new String[imgs.size()];
        for (int i = 0; i < imgs.size(); i++) {
            images[i] = imgs.get(i).getHost_url();
        }
        // Sends the evaluation id, the text as typed, the fixed value 2 and the image URLs, with
        // the remaining arguments null.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().appendEvaluateComment(evaluateId, etAppend.getText().toString(), 2, images, null, null, null, null)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<EvaluateCommentBean>() {
                    @Override
                    public void onHandleSuccess(EvaluateCommentBean bean, String message) {
                        dismissLoading();
                        ToastUtils.showShort(message);
                        // Subscribers to EvaluateRefreshEvent are notified before this screen
                        // closes.
                        EventBus.getDefault().post(new EvaluateRefreshEvent());
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // On failure the screen stays open with the text and pictures intact, so
                        // the user can submit again.
                        dismissLoading();
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }
}
