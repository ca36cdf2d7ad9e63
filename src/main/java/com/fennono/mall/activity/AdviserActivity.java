/*
 * Shows the signed-in user's adviser and, when one is assigned, a designer, each on its own card
 * with avatar, name and phone. onCreate inflates the layout, binds views through ButterKnife and
 * starts one network request whose success callback fills both cards and stores the advisor and
 * design beans. onViewClicked reads those two beans to dial a number or open a QR-code dialog, so
 * those actions stay inert until the request has succeeded. The QR dialog can render its card to a
 * bitmap and save it off the main thread.
 */
package com.fennono.mall.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.MyAdviserBean;
import com.fennono.mall.R;
import com.fennono.mall.dialog.BaseDialog;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ImageSaver;
import app.common.NavigationHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.AppContextHolder;
import common.utils.kit.helpers.PhoneCaller;
import com.bumptech.glide.Glide;

/**
 * ARouter resolves this path string to the activity, so other screens open it by the path rather
 * than by class.
 */
@Route(path = "/mylike_mall/AdviserActivity")
public class AdviserActivity extends BaseActivity {

    /**
     * These fields are assigned by ButterKnife.bind in onCreate; they are public because the
     * binder in this package writes them directly.
     */
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_wechat)
    public TextView tvWechat;
    @BindView(R.id.ll_message)
    public LinearLayout llMessage;
    @BindView(R.id.ll_call)
    public LinearLayout llCall;
    @BindView(R.id.iv_head2)
    public ImageView ivHead2;
    @BindView(R.id.tv_name2)
    public TextView tvName2;
    @BindView(R.id.tv_phone2)
    public TextView tvPhone2;
    @BindView(R.id.tv_wechat2)
    public TextView tvWechat2;
    @BindView(R.id.ll_message2)
    public LinearLayout llMessage2;
    @BindView(R.id.ll_call2)
    public LinearLayout llCall2;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    @BindView(R.id.tv_all_designer)
    public TextView tvAllDesigner;
    @BindView(R.id.tv_wx)
    public TextView tvWx;
    @BindView(R.id.tv_wx2)
    public TextView tvWx2;
    @BindView(R.id.cv_my_designer)
    public CardView cvMyDesigner;
    @BindView(R.id.ll_all_designer)
    public LinearLayout llAllDesigner;
    @BindView(R.id.iv_head3)
    public ImageView ivHead3;
    @BindView(R.id.tv_hospital)
    public TextView tvHospital;
    @BindView(R.id.cv_no_designer)
    public CardView cvNoDesigner;

    /**
     * bind must follow setContentView because views are looked up in the inflated hierarchy, and
     * loadAdviserInfo must follow bind because its callback writes into the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adviser);
        ButterKnife.bind(this);
        tvTitle.setText("变美顾问");
        loadAdviserInfo();
    }

    /**
     * Dispatches on view id; the call and QR cases first check their bean, since advisor and
     * design stay null until a load succeeds, so early taps do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_wechat, R.id.ll_message, R.id.ll_call, R.id.tv_wechat2, R.id.ll_message2, R.id.ll_call2, R.id.tv_all_designer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_message:
                NavigationHelper.openCustomerChat();
                break;
            case R.id.ll_call:
                if (advisor != null) {
                    PhoneCaller.dial(advisor.getMobile());
                }
                break;
            case R.id.tv_all_designer:
                ARouter.getInstance().build("/mylike_mall/DesignerRankActivity").navigation();
                break;
            case R.id.tv_wechat:
                if (advisor != null) {
                    showQrcodeDialog(advisor.getQrcode());
                }
                break;
            // Both message buttons open the same customer chat, while the second card's call and
            // QR actions read design instead of advisor.
            case R.id.ll_message2:
                NavigationHelper.openCustomerChat();
                break;
            case R.id.tv_wechat2:
                if (design != null) {
                    showQrcodeDialog(design.getQrcode());
                }
                break;
            case R.id.ll_call2:
                if (design != null) {
                    PhoneCaller.dial(design.getPhone());
                }
                break;
        }
    }


    /**
     * 加载变美顾问信息
     */
    private void loadAdviserInfo() {
        // bindToLifecycle ties the request to the activity's lifecycle, so the success callback
        // does not run into views after the activity is torn down.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMyAdviser().compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<MyAdviserBean>() {
                    @Override
                    public void onHandleSuccess(MyAdviserBean myAdviserBean, String msg) {
                        // Both fields are overwritten on every success, even with null, so the
                        // click handlers always follow the latest response.
                        advisor = myAdviserBean.getAdvisor();
                        design = myAdviserBean.getDesign();
                        if (advisor != null) {
                            Glide.with(AppContextHolder.getContext()).load(advisor.getAvatar()).into(ivHead);
                            tvName.setText(advisor.getNickname());
                            tvPhone.setText("手机号：" + advisor.getMobile());
                        }
                        if (design != null) {
                            // The designer card is only made visible here; when design is null its
                            // visibility stays as the layout set it.
                            cvMyDesigner.setVisibility(View.VISIBLE);
                            Glide.with(AppContextHolder.getContext()).load(design.getAvatar()).into(ivHead2);
                            tvName2.setText(design.getName());
                            tvPhone2.setText("手机号：" + design.getPhone());
                            tvScore.setText("服务评分：" + design.getPoint());
                        }

                    }

                    // A failed request changes no field or view, so the cards keep their layout
                    // defaults.
                    @Override
                    public void onError(int i, String msg) {

                    }
                });
    }

    /**
     * 显示二维码弹窗，可保存
     */
    private void showQrcodeDialog(String url) {
        // A new dialog is built on each tap from the same layout and closes on a tap outside it.
        Dialog dialog = new BaseDialog(this);
        dialog.setContentView(R.layout.dialog_home_service);
        dialog.setCanceledOnTouchOutside(true);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_qrcode);
        Glide.with(this).load(url).into(imageView);
        dialog.show();

        View cardView = dialog.findViewById(R.id.ll_root);
        dialog.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is rendered on the main thread at tap time, so the bitmap holds
                // whatever Glide had loaded by then; only the save runs on the single background
                // executor, and onSuccess returns to the main thread, where a null Uri shows no
                // toast.
                Bitmap map = ImageUtils.view2Bitmap(cardView);
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(map);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        if (result != null) {
                            ToastUtils.showShort("保存成功");
                        }
                    }
                });
            }
        });
    }

    /**
     * Last advisor and designer beans from the response; null until the first successful load.
     */
    public MyAdviserBean.AdvisorBean advisor;
    public MyAdviserBean.DesignBean design;
}
