/*
 * Lets the user rate a product from one to five, write a review, attach up to maxSelectNum images
 * and post the review for targetId. onCreate binds the views, builds the score row and photo grid,
 * then builds the picker styles. pickListener opens the gallery, and onActivityResult swaps the
 * chosen images into selectedMedia, which the grid, the preview, the picker and the upload all
 * read. On commit, the images go up first in one multipart request, and the returned URLs feed
 * submitEvaluate; with no images, submitEvaluate runs at once with null. A successful post sets
 * RESULT_OK and closes the screen.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NumberFormatUtils;
import app.common.PictureImageEngine;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.UploadImgBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ExpertScoreAdapter;
import com.fennono.mall.adapter.RefundImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Route(path = "/mylike_mall/EvaluateGoodsActivity")
public class EvaluateGoodsActivity extends BaseActivity {

    /**
     * Log tag, equal to the class's simple name.
     */
    public static final String TAG = EvaluateGoodsActivity.class.getSimpleName() ;
    /**
     * The ARouter injector copies the "id" extra here, and the value is sent as the first argument
     * of evaluateGoods.
     */
    @Autowired(name = "id")
    public int targetId;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.rv_score)
    public RecyclerView rvScore;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    @BindView(R.id.rv_photo)
    public RecyclerView rvPhoto;
    @BindView(R.id.tv_commit)
    public TextView tvCommit;
    /**
     * Holds the chosen score; submitEvaluate posts its getScore value.
     */
    public ExpertScoreAdapter scoreAdapter;
    /**
     * Shows selectedMedia. Its add tile calls pickListener and its item taps open a preview.
     */
    public RefundImageAdapter photoAdapter;

    /**
     * Both styles stay null until initPictureStyle runs at the end of onCreate. They are read only
     * when a click opens the picker or the preview, which is after onCreate.
     */
    public PictureParameterStyle pictureStyle;
    public PictureCropParameterStyle cropStyle;
    /**
     * The current image selection. initAdapter creates it empty and onActivityResult replaces it
     * as a whole, so the lambdas read the field at click time instead of keeping an old reference.
     */
    public List<LocalMedia> selectedMedia;
    public ArrayList<String>imagePaths=new ArrayList<>();
    /**
     * Used both as the grid's setMaxCount and as the picker's maxSelectNum, so one value caps
     * both.
     */
    public int maxSelectNum=9;

    /**
     * Builds the score row and the photo grid. It must run after ButterKnife.bind, because it sets
     * adapters on rvScore and rvPhoto.
     */
    @Override
    public void initAdapter() {
        // Five placeholder items, 0 to 4, give the row five star positions; the click handler uses
        // only the tapped position.
        ArrayList<Object> scores = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            scores.add(i);
        }
        scoreAdapter = new ExpertScoreAdapter(R.layout.item_evaluate_score, scores);
        // Starts at a full five, so a review sent without tapping a star carries score 5.
        scoreAdapter.setScore(5);
        rvScore.setAdapter(scoreAdapter);
        scoreAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Positions are 0-based and scores 1-based: tapping the third star (i = 2) stores 3
            // and shows 3 through formatOneDecimal. The notify redraws every star against the new
            // score.
            tvScore.setText(NumberFormatUtils.formatOneDecimal((float) (i+1)));
            scoreAdapter.setScore(i+1);
            scoreAdapter.notifyDataSetChanged();
        });
        // Created before the adapter so that setMediaList never receives null and the first picker
        // launch gets an empty preselection.
        selectedMedia = new ArrayList<>();
        photoAdapter = new RefundImageAdapter(this,pickListener );
        photoAdapter.setMediaList(selectedMedia);

        photoAdapter.setMaxCount(maxSelectNum);

        rvPhoto.setAdapter(photoAdapter);
        // Nothing happens when the selection is empty. Otherwise the tapped position indexes
        // selectedMedia directly, so grid positions must line up with that list.
        photoAdapter.setOnItemClickListener((position, v) -> {
            if ( selectedMedia.size() > 0) {
                LocalMedia media =  selectedMedia.get(position);
                // The media's mime type picks the viewer: video and audio go to the picker
                // library's external players, and everything else goes to the image previewer.
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(EvaluateGoodsActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(EvaluateGoodsActivity.this).externalPictureAudio(media.getPath());
                        break;
                    // The image previewer opens at the tapped position over the whole selection,
                    // with downloading turned off.
                    default:
                        // 预览图片
                        PictureSelector.create(EvaluateGoodsActivity.this)
                                .setPictureStyle(pictureStyle)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(PictureImageEngine.getInstance())
                                .openExternalPreview(position,  selectedMedia);

                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for CHOOSE_REQUEST counts; a cancelled pick keeps the earlier
        // selection.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
             selectedMedia = PictureSelector.obtainMultipleResult(data);
            // The picker's returned list replaces the old selection outright, so the grid is
            // pointed at that new list and redrawn.
            photoAdapter.setMediaList(selectedMedia);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This is a field initializer, so it is already set when initAdapter, called from onCreate,
     * passes it to RefundImageAdapter. Moving it into a later method would hand the adapter null.
     * The picker shows images only, takes 1 to maxSelectNum of them and compresses at quality 80,
     * except files under 100 KB. Cropping is off, so the crop ratio and frame settings only matter
     * if it is turned on.
     */
    public RefundImageAdapter.OnAddClickListener pickListener = () -> {
        // 进入相册
        PictureSelector.create(EvaluateGoodsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())
                .theme(R.style.picture_default_style)// 主题样式设置
                .setPictureStyle(pictureStyle)// 动态自定义相册主题
                .setPictureCropStyle(cropStyle)// 动态自定义裁剪主题
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .cameraFileName("")
                .selectionMode( PictureConfig.MULTIPLE)// 多选 or 单选
                .isSingleDirectReturn( false)// 单选模式下是否直接返回
                .previewImage( true)// 是否可预览图片
                .previewVideo( true)// 是否可预览视频
                .enablePreviewAudio( true) // 是否可播放音频
                .isCamera( true)// 是否显示拍照按钮
                .isZoomAnim( true)// 图片列表点击 缩放效果
                .enableCrop( false)// 是否裁剪
                .compress( true)// 是否压缩
                .compressQuality( 80)// 图片压缩后输出质量
                .synOrAsy( true)//同步true或异步false 压缩
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls( false)// 是否隐藏uCrop工具栏
                .isGif( false)// 是否显示gif图片
                .freeStyleCropEnabled( false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid( true)// 是否显示裁剪矩形网格
                .openClickSound( false)// 是否开启点击声音
                .selectionMedia( selectedMedia)// 传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult( PictureConfig.CHOOSE_REQUEST);
    };

    /**
     * Uploads every selected image in one multipart request. Only on success does it hand the
     * server's image list to submitEvaluate, so the review is posted only after the upload
     * succeeds. Its one caller runs it only when selectedMedia is non-empty.
     */
    private void uploadImages() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < selectedMedia.size(); i++) {
            LocalMedia localMedia = selectedMedia.get(i);
            String fileName = null;
            // Path per image: the compressed copy if one exists, otherwise the getAndroidQToPath
            // copy on Android Q and later, otherwise the original path. For example, a 50 KB photo
            // falls under the 100 KB compression floor, so on Android 10 it uploads from
            // getAndroidQToPath.
            if (localMedia.isCompressed()){
                fileName = localMedia.getCompressPath();
            }else {
                if (SdkVersionUtils.checkedAndroid_Q()){
                    fileName = localMedia.getAndroidQToPath();
                }else {
                    fileName = localMedia.getPath();
                }

            }
            // Each file becomes one "imgs[]" form part named after the file, in selection order.
            File file = new File(fileName);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("imgs[]", file.getName(), body);
        }

        List<MultipartBody.Part> parts = builder.build().parts();
        // bindToLifecycle ties the request to this activity, so its callbacks stop once the
        // activity is destroyed.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().uploadImages(parts).compose(lifecycleProvider.bindToLifecycle()),new LoginRedirectObserver<List<UploadImgBean>>() {

            @Override
            public void onHandleSuccess(List<UploadImgBean> data, String msg) {
                Log.e(TAG, "onHandleSuccess: 上传成功" );
                // Chains straight into posting the review with the returned images.
                submitEvaluate(data);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure nothing is posted, dismissLoading clears the loading state and the
                // user can press commit again.
                Log.e(TAG, "onError: 上传失败");
                ToastUtils.showShort("上传失败，请重试");
                dismissLoading();
            }
        });

    }

    /**
     * Posts the review with targetId, the typed text, the adapter's score and the image URLs. With
     * no images, data is null, and null is sent instead of an empty array.
     */
    private void submitEvaluate(List<UploadImgBean> data) {
        String[] imgUrls;
        if (data != null) {
            imgUrls = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                // One host URL per uploaded image, in the server's order; two uploads give a
                // two-element array.
                imgUrls[i] = data.get(i).getHost_url();
            }
        } else {
            imgUrls = null;
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().evaluateGoods(targetId, etContent.getText().toString(), scoreAdapter.getScore(),
                imgUrls).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int code, String msg) {
                // A failed post only clears the loading state; the screen stays open with its
                // input.
                dismissLoading();
            }

            @Override
            public void onHandleSuccess(Object data, String msg) {
                dismissLoading();
                ToastUtils.showShort("评论成功");
                // RESULT_OK tells the opening screen that a review was posted before this one
                // closes.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_goods);
        // Views must be bound before initAdapter touches rvScore and rvPhoto; the picker styles
        // can come last because only later clicks read them.
        ButterKnife.bind(this);
        tvTitle.setText("评价商品");
        initAdapter();
        initPictureStyle();
    }
    //初始化选择界面样式
    private void initPictureStyle() {
        // Sets colours and icons for the gallery and previewer. The crop style reuses
        // isChangeStatusBarFontColor so both screens treat the status bar alike.
        pictureStyle = new PictureParameterStyle();
        pictureStyle.isChangeStatusBarFontColor = false;// 是否改变状态栏字体颜色(黑白切换)
        pictureStyle.isOpenCompletedNumStyle = false;// 是否开启右下角已完成(0/9)风格
        pictureStyle.isOpenCheckNumStyle = false;// 是否开启数字勾选模式
        pictureStyle.pictureStatusBarColor = Color.parseColor("#393a3e");// 设置相册状态栏背景色
        pictureStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");// 设置相册titlebar背景色
        pictureStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;// 相册父容器标题向上图标
        pictureStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;// 父容器标题向下图标
        pictureStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;// 相册文件夹已选中圆点样式
        pictureStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;// 自定义相册返回箭头
        pictureStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);// 相册标题字体颜色
        pictureStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_white);// 相册右侧取消按钮字体颜色
        pictureStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;// 自定义相册选中样式
        pictureStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_fa);// 相册底部背景色
        pictureStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;// 勾选数字背景样式
        pictureStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_fa632d);// 预览/编辑 字体颜色
        pictureStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);// 预览/编辑 不可点击时字体颜色
        pictureStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_fa632d);// 相册底部完成按钮字体颜色
        pictureStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);// 相册底部未完成按钮字体颜色
        pictureStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey_3e);// 相册预览底部背景色
        pictureStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;// 自定义相册预览删除按钮样式
        pictureStyle.pictureExternalPreviewGonePreviewDelete = true;// 自定义相册预览删除按钮是否显示

        // 裁剪主题
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.gray_999999),
                ContextCompat.getColor(this, R.color.gray_999999),
                ContextCompat.getColor(this, R.color.white),
                pictureStyle.isChangeStatusBarFontColor);
    }
    /**
     * Back closes without a result. Commit needs non-empty text, and TextUtils.isEmpty does not
     * trim, so a lone space passes. With images the commit uploads first; otherwise it posts
     * straight away.
     */
    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                //校验输入的评论

                if (TextUtils.isEmpty(etContent.getText())){
                    ToastUtils.showShort("请输入评论内容");
                }else {
                    //判定是否有图片 ,有图片进行图片上传
                    if (selectedMedia.size()==0){
                        submitEvaluate(null);
                    }else {
                        uploadImages();
                    }
                }
                break;
        }
    }


}
