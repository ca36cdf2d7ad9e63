/*
 * Shows the goods being returned and collects a return shipment's tracking number, carrier, phone,
 * note and up to six voucher photos, then uploads them all as one multipart request. Leaving the
 * tracking-number field starts a carrier lookup, and picking from its dialog fills the carrier
 * name and the hidden carrier code that submission requires. Photo picking goes through the
 * generated permission dispatcher, which routes to pickImages or to the deny and rationale
 * dialogs. onCreate binds views before initAdapter and initListener, since both touch bound views.
 */
package com.fennono.mall.activity;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ExpressBean;
import com.elvidex.base.bean.RefundDetailBean;
import com.elvidex.base.dialog.CommonDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ExpressListAdapter;
import com.fennono.mall.adapter.RefundImageAdapter;
import app.common.PictureImageEngine;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
@Route(path = "/mylike_mall/RefundExpressActivity")
/**
 * 退货物流页面
 */
public class RefundExpressActivity extends BaseActivity {
    public static final String TAG = "RefundExpressActivity";
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.rv_photo)
    public RecyclerView rvPhoto;
    @BindView(R.id.tv_apply)
    public TextView tvApply;
    @BindView(R.id.et_express_num)
    public EditText etExpressNum;
    @BindView(R.id.et_express_name)
    public EditText etExpressName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_content)
    public EditText etContent;
    /**
     * Filled from the intent's "bean" extra by the ARouter injector; onCreate reads its goods for
     * the header, and submitRefund reads its order id without a null check.
     */
    @Autowired(name="bean")
    public RefundDetailBean refundDetail;
    /**
     * Limits the picker selection and is also handed to the adapter as its max count, so both use
     * the same limit.
     */
    public int maxSelectNum = 6;
    public RefundImageAdapter imageAdapter;
    /**
     * Created in initAdapter; pickImages refills it in place and submitRefund uploads one file per
     * entry.
     */
    public List<LocalMedia> selectedMedia;
    /**
     * Set only when a row is picked in the carrier dialog; typing a carrier name by hand leaves it
     * unchanged, and submitRefund will not send while it is empty.
     */
    public String expressCode;
    /**
     * Invoked from the image adapter's add action; it goes through the dispatcher so the gallery
     * opens only once camera and storage permissions are settled.
     */
    public RefundImageAdapter.OnAddClickListener photoAddListener = new RefundImageAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            RefundExpressActivityPermissionsDispatcher.pickImagesWithPermissionCheck(RefundExpressActivity.this);
        }
    };

    /**
     * Validates the form in a fixed order, stopping at the first failed check with a toast. A
     * missing carrier code shows the same message as an empty tracking number, because the code
     * only comes from a lookup on that number.
     */
    private void submitRefund() {
        if (TextUtils.isEmpty(expressCode)){
            ToastUtils.showShort("请填写正确的物流单号");
            return;
        }
        if (TextUtils.isEmpty(etExpressNum.getText())){
            ToastUtils.showShort("请填写正确的物流单号");
            return;
        }
        if (TextUtils.isEmpty(etExpressName.getText())){
            ToastUtils.showShort("请填写物流公司");
            return;
        }
        // Accepts exactly 11 characters with no other format check; for example a 10-character
        // entry is rejected and a 12-character one too.
        if (etPhone.getText().length() !=11){
            ToastUtils.showShort("请填写正确的联系电话");
            return;
        }
        MultipartBody body = null;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Adds one part per photo under the same field name and rebuilds body on each pass, so
        // after the loop it holds every part; with no photos body stays null and null parts are
        // sent.
        for (int i = 0; i < selectedMedia.size(); i++) {
            LocalMedia localMedia = selectedMedia.get(i);
            // Prefers the compressed file; otherwise it takes the Android Q copy path on Q and
            // above, or the original path below Q.
            String path = localMedia.isCompressed() ? localMedia.getCompressPath() : SdkVersionUtils.checkedAndroid_Q() ? localMedia.getAndroidQToPath() : localMedia.getPath();
            File file = new File(path);
            RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("user_voucher[]", file.getName(), fileRQ);
             body = builder.build();
        }
        List<MultipartBody.Part> parts=null;
        if (body != null) {
            parts = body.parts();
        }
        showLoading("上传中",false);
        // The request is bound to the activity lifecycle through lifecycleProvider; success closes
        // the page, while an error only hides the loading indicator and leaves the form filled for
        // another attempt.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().submitRefundExpress(refundDetail.getOrderid(),etExpressNum.getText().toString(),etExpressName.getText().toString(),expressCode,etPhone.getText().toString(),etContent.getText().toString(),parts)
                .compose(lifecycleProvider.bindToLifecycle()),new LoginRedirectObserver<Object>(){
            @Override
            public void onHandleSuccess(Object data, String msg) {
                dismissLoading();
                ToastUtils.showShort("申请成功");
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }
        });

    }
    /**
     * Looks up carriers for the current tracking number and lists them in a dialog; choosing a row
     * writes the carrier name into the form and stores its code in expressCode.
     */
    private void showExpressList() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getExpressCompanies(etExpressNum.getText().toString())
                .compose(lifecycleProvider.bindToLifecycle()),new LoginRedirectObserver<List<ExpressBean>>(){

            @Override
            public void onHandleSuccess(List<ExpressBean> data, String msg) {
                // A null or empty list means the number matched no carrier, so no dialog appears
                // and expressCode keeps any earlier value.
                if (data == null || data.isEmpty()) {
                    ToastUtils.showShort("请填写正确的物流单号");
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(RefundExpressActivity.this);
                builder.setView(R.layout.dialog_express);
                final AlertDialog dialog = builder.show();
                // Back presses and outside touches cannot close the dialog, so it closes only when
                // a row is picked.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);

                // The list sits inside the dialog's own layout, which exists only after show(), so
                // the lookup has to follow it.
                RecyclerView rvExpress = dialog.findViewById(R.id.rv_express);
                ExpressListAdapter expressListAdapter = new ExpressListAdapter(R.layout.item_express,data);
                rvExpress.setAdapter(expressListAdapter);
                expressListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                        // Indexes the captured data list by the clicked position; that works
                        // because the adapter was built from the same list.
                        etExpressName.setText(data.get(position).getExpresscom());
                        expressCode=data.get(position).getExpress_code();
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort("请填写正确的物流单号");
            }
        });

    }

    /**
     * Offers a jump to the app's system settings page after a refusal; the check after building
     * skips showing the dialog once the activity is finishing or destroyed.
     */
    private void showDenyDialog(String content) {
        Dialog denyDialog = new CommonDialog.Builder(this).setTitle("权限申请").setContent(content).setCancelText("取消").setSureText("去设置").setSureListener(() -> AppUtils.launchAppDetailsSettings()).build();
        if (isDestroyed() || isFinishing()) {
            return;
        }
        denyDialog.show();

    }

    private void showRationaleDialog(String content, PermissionRequest request) {

        // Only the confirm button calls request.proceed(), which lets the dispatcher ask the
        // system for the permissions.
        Dialog rationaleDialog = new CommonDialog.Builder(this).setTitle("权限申请").setContent(content).setCancelText("取消").setSureText("好的").setSureListener(() -> request.proceed()).build();
        if (isDestroyed() || isFinishing()) {
            return;
        }
        rationaleDialog.show();
    }

    /**
     * Opens the image gallery with the current selection pre-checked and compression on. The
     * result replaces the contents of selectedMedia, keeping the same list object handed to the
     * adapter in initAdapter, and then the adapter redraws.
     */
    @NeedsPermission({Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickImages(){

    PictureSelector.create(RefundExpressActivity.this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(PictureImageEngine.getInstance())
            .maxSelectNum(maxSelectNum)
            .selectionMedia(selectedMedia)
            .compress(true)
            .forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    selectedMedia.clear();
                    selectedMedia.addAll(result);
                    imageAdapter.notifyDataSetChanged();
                }

                // Cancelling leaves the previous selection untouched.
                @Override
                public void onCancel() {

                }
            });
}

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which calls pickImages when all are
        // granted or one of the denial handlers otherwise.
        RefundExpressActivityPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults);
    }

    @Override
    public void initAdapter() {
        // Must run after ButterKnife.bind, because it sets the adapter on rvPhoto.
        selectedMedia=new ArrayList<>();
        imageAdapter = new RefundImageAdapter(this, photoAddListener);
        imageAdapter.setMediaList(selectedMedia);
        imageAdapter.setMaxCount(maxSelectNum);
        rvPhoto.setAdapter(imageAdapter);
        // Tapping a photo previews it by mime type: video and audio open an external player on the
        // original path, and anything else opens the image preview at that position over the whole
        // selection.
        imageAdapter.setOnItemClickListener((position, v) -> {
            // The size check keeps an empty list from being indexed.
            if (selectedMedia.size() > 0) {
                LocalMedia media = selectedMedia.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(RefundExpressActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(RefundExpressActivity.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(RefundExpressActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(PictureImageEngine.getInstance())
                                .maxSelectNum(maxSelectNum)
                                .openExternalPreview(position,selectedMedia);
                        break;
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        etExpressNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs the lookup only when focus leaves a non-empty field, so each exit from the
                // field sends a new request.
                if (!hasFocus&&!TextUtils.isEmpty(etExpressNum.getText())){
                    showExpressList();
                }
            }
        });
    }
    /**
     * Never-ask-again and plain denial show the same settings prompt.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void handlePermissionNeverAskAgain() {
        showDenyDialog("请在设置中开启相机、存储空间权限，否则将影响您的正常使用。");
    }


    @OnPermissionDenied({Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void handlePermissionDenied() {
        showDenyDialog("请在设置中开启相机、存储空间权限，否则将影响您的正常使用。");
    }
    /**
     * Called before the system prompt when a rationale is due; the request waits until the user
     * confirms.
     */
    @OnShowRationale({Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionRationale(PermissionRequest request) {
        showRationaleDialog("本应用需要您的相机、存储空间权限，否则将影响您的正常使用。", request);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_express);
        // Views must be bound here, before initAdapter and initListener use rvPhoto and
        // etExpressNum.
        ButterKnife.bind(this);
        initAdapter();

        // The header shows only the first goods item; a null refundDetail or an empty goods list
        // throws here, the exception is caught and printed, and setup continues with a blank
        // header.
        try {
            Glide.with(Utils.getApp())
                    .load(refundDetail.getGoods().get(0).getThumb())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(AdaptScreenUtils.pt2Px(5.0F)))).into(ivGoods);
            tvGoods.setText(refundDetail.getGoods().get(0).getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
        initListener();
    }


    /**
     * Bound to the apply button; the view binding debounces the click before it reaches
     * submitRefund.
     */
    @OnClick({R.id.tv_apply})
    public void onViewClicked() {
        submitRefund();
    }

}
