/*
 * Screen for editing a customer's remark name, description, tags and remark photo, all read from
 * and written back through customerDetail. Tapping the end button either saves at once or, when a
 * photo was picked, first runs requestUploadToken, then uploadPhoto, then saveCustomer with the
 * uploaded key. A successful save posts a RefreshTagEvent and finishes the activity. Any
 * RefreshTagEvent received while the activity is registered runs reloadDetail, which swaps in a
 * fresh server copy and repaints through initData. customerDetail must be set before onCreate runs
 * initData, because initData reads it together with the bound views.
 */
package com.fennono.mall.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.CustomerDetailBean;
import com.elvidex.base.bean.QiniuTokenBean;
import com.elvidex.base.bean.RefreshTagEvent;
import com.elvidex.base.bean.TagListBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fennono.mall.R;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.PictureImageEngine;
import app.navigation.PermissionHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

//修改顾客
@Route(path = "/mylike_mall/ModifyCustomerActivity")
public class ModifyCustomerActivity extends BaseActivity {
    public static final String TAG = "ModifyCustomerActivity";
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_end)
    public TextView tvEnd;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.tv_tag)
    public TextView tvTag;
    @BindView(R.id.et_describe)
    public EditText etDescribe;
    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;

    /**
     * Set only when CheckPhotoActivity, opened with request code 0, returns RESULT_OK. Once true,
     * tapping the photo always opens the picker instead of the viewer.
     */
    public boolean photoChanged;

    @Autowired(name = "bean")
    public CustomerDetailBean customerDetail;
    /**
     * Local path of the picked image. A non-empty value makes the end button upload the image
     * before saving. It keeps its previous value when the picker is cancelled.
     */
    public String photoPath;

    /**
     * Created in onCreate after initData. Only uploadPhoto uses it.
     */
    public UploadManager uploadManager;

    /**
     * Runs on the main thread for every RefreshTagEvent posted while registered. That includes the
     * event saveCustomer posts from this same activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(RefreshTagEvent s) {
        reloadDetail();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 comes only from the CheckPhotoActivity navigation in onViewClicked.
        // RESULT_OK clears the preview and flags photoChanged, so the next tap on the photo goes
        // to pickPhoto.
        if (requestCode==0){
            if (resultCode==RESULT_OK){
                photoChanged=true;
                ivPhoto.setImageResource(0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_customer);
        ButterKnife.bind(this);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        // Must follow ButterKnife.bind, because initData writes into the bound views.
        initData();
        uploadManager = com.fennono.mall.utils.QiniuUpload.newUploadManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_end, R.id.tv_tag, R.id.iv_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_end:
                // With no picked photo, the save sends a null image key and shows no loading.
                // Otherwise the loading shown here is dismissed by the failure paths of the token
                // request, the upload or the save, or ends when a successful save finishes the
                // screen.
                if (TextUtils.isEmpty(photoPath)){
                    saveCustomer(null);
                }
                else {
                    showLoading();
                    requestUploadToken();
                }

                break;
//            标签
            case R.id.tv_tag:
                // Each tag's id and name are copied into TagListBean.UserBean, because
                // AddTagActivity receives them as the parcelable list "list" along with the
                // customer id as the string "id".
                List<CustomerDetailBean.TagBean> currentTags = customerDetail.getTag();
                ArrayList<TagListBean.UserBean> beans = new ArrayList<>();
                for (int i = 0; i < currentTags.size(); i++) {
                    TagListBean.UserBean bean = new TagListBean.UserBean();
                    bean.setId(currentTags.get(i).getId());
                    bean.setName(currentTags.get(i).getName());
                    beans.add(bean);
                }
                ARouter.getInstance()
                        .build("/mylike_mall/AddTagActivity")
                        .withString("id", customerDetail.getId() + "")
                        .withParcelableArrayList("list", beans)
                        .navigation();
                break;

            case R.id.iv_photo:
                // Example: a customer with a remark image opens the viewer on the first tap. If
                // the viewer returns RESULT_OK, later taps open the picker. A customer without a
                // remark image goes straight to the picker.
                if (photoChanged){
                    pickPhoto();
                }
                else {
                    if (!TextUtils.isEmpty(customerDetail.getRemark_img())){
                        ARouter.getInstance()
                                .build("/mylike_mall/CheckPhotoActivity")
                                .withString("url",customerDetail.getRemark_img())
                                .navigation(this,0);
                    }
                    else {
                        pickPhoto();
                    }
                }


                break;
        }
    }

    /**
     * Sends the customer id, the current tag ids, both text fields and imgKey (null when no photo
     * was uploaded) through createUserTag. Success shows a toast, posts the refresh event and
     * finishes; an error dismisses the loading and shows the server message.
     */
    private void saveCustomer(String imgKey) {
        List<Integer> tags = new ArrayList<>();
        for (int i = 0; i < customerDetail.getTag().size(); i++) {
            tags.add(customerDetail.getTag().get(i).getId());
        }
        // bindToLifecycle ties the request to this activity's lifecycle provider, so its callbacks
        // follow the activity's lifecycle.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().createUserTag(customerDetail.getId() + "", tags, etRemark.getText().toString(), etDescribe.getText().toString(),imgKey)
                        .compose(this.lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(Object o, String msg) {
                        ToastUtils.showShort("添加成功");
                        //发通知更新
                        EventBus.getDefault().post(new RefreshTagEvent());
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                        ToastUtils.showShort(msg);
                    }
                });
    }


    /**
     * Replaces customerDetail with the server copy and reruns initData. This overwrites any
     * unsaved text in the remark and description fields.
     */
    private void reloadDetail() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getCustomerDetail(customerDetail.getId() + "")
                        .compose(this.lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<CustomerDetailBean>() {

                    @Override
                    public void onHandleSuccess(CustomerDetailBean customerDetailBean, String msg) {
                        customerDetail = customerDetailBean;
                        initData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * On success the token goes straight to uploadPhoto. On error the loading is dismissed with no
     * toast.
     */
    private void requestUploadToken() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getQiniuToken()
                        .compose(this.lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<QiniuTokenBean>() {

                    @Override
                    public void onHandleSuccess(QiniuTokenBean qiniuTokenBean, String msg) {
                        uploadPhoto(qiniuTokenBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Tags are joined with "、" and the trailing separator is removed. For example, tags A and B
     * build "A、B、", which becomes "A、B". An empty tag list leaves "" and skips the deletion.
     */
    private void initData() {
        etRemark.setText(customerDetail.getNote_nickname());
        etDescribe.setText(customerDetail.getRemarks());
        StringBuilder tag = new StringBuilder();
        for (int i = 0; i < customerDetail.getTag().size(); i++) {
            tag.append(customerDetail.getTag().get(i).getName() + "、");
        }
        if (tag.length() > 0) {
            tag.deleteCharAt(tag.length() - 1);
        }
        tvTag.setText(tag.toString());
        // When remark_img is empty, ivPhoto keeps whatever it already shows.
        if (!TextUtils.isEmpty(customerDetail.getRemark_img())){
            // Same rounded-corner setup as the picked-image preview, with the radius passed
            // through AdaptScreenUtils.pt2Px(10.0F).
            com.bumptech.glide.load.MultiTransformation transformation = new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(AdaptScreenUtils.pt2Px(10.0F), 0, RoundedCornersTransformation.CornerType.ALL));
            com.bumptech.glide.Glide.with(Utils.getApp())
                    .load(customerDetail.getRemark_img())
                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transformation))
                    .into(ivPhoto);
        }

    }

    /**
     * Asks for camera and storage permission, showing a rationale dialog when needed. Only when
     * permission is granted does it open a gallery of images limited to one selection.
     */
    private void pickPhoto(){
        PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale((activity, shouldRequest) -> PermissionHelper.INSTANCE.showRationaleDialog(activity, "相机", shouldRequest))
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        PictureSelector.create(ModifyCustomerActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .loadImageEngine(PictureImageEngine.getInstance())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // The compressed path wins when it exists. Otherwise
                                        // Android Q and later use the Q-specific copy path, and
                                        // older versions use the plain path. The chosen path is
                                        // then previewed with the same rounded crop that initData
                                        // uses.
                                        if (result.get(0).isCompressed()) {
                                            photoPath = result.get(0).getCompressPath();
                                        } else {
                                            photoPath = SdkVersionUtils.checkedAndroid_Q()
                                                    ? result.get(0).getAndroidQToPath()
                                                    : result.get(0).getPath();
                                        }
                                        com.bumptech.glide.load.MultiTransformation transformation = new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(AdaptScreenUtils.pt2Px(10.0F), 0, RoundedCornersTransformation.CornerType.ALL));
                                        com.bumptech.glide.Glide.with(Utils.getApp())
                                                .load(photoPath)
                                                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transformation))
                                                .into(ivPhoto);
                                    }

                                    // Cancelling changes nothing, so an earlier photoPath and its
                                    // preview remain.
                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onDenied() {
                        // Denial shows a dialog pointing to the system settings. No picker is
                        // opened.
                        PermissionHelper.INSTANCE.showSettingsDialog(ModifyCustomerActivity.this, "相机");
                    }
                })
                .request();
    }

    /**
     * nextInt(1000) gives 0 to 999, so the random part is one to three digits long.
     */
    private void uploadPhoto(QiniuTokenBean qiniuTokenBean){
        // The random number is appended to the millisecond count, not added: 1000 ms and 42 give
        // "100042.png".
        String keyRandom = System.currentTimeMillis() + "" + new Random().nextInt(1000) + ".png";
        uploadManager.put(photoPath, keyRandom, qiniuTokenBean.getImgToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // The key passed to saveCustomer is the one reported by the completion
                        // callback. A failed upload only logs and dismisses the loading.
                        if (info.isOK()) {
                            Log.d(TAG, "Photo Upload Success");
                            saveCustomer(key);
                        } else {
                            Log.d(TAG, "Photo Upload Fail");
                            dismissLoading();
                        }
                        Log.d(TAG, key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {
                            @Override
                            public void progress(String key, double percent) {
                                Log.d(TAG, key + ": " + percent);
                            }
                        }, null));
    }

}
