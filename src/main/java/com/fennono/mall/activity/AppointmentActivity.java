/*
 * Runs an appointment booking screen. The user picks a project, then a date, then a time slot,
 * fills in name and phone, and submits the booking to the server. The choices cascade through
 * shared fields: picking a project clears the date and time, and picking a date clears the time
 * and fetches that day's slots for the project. The text views also serve as the record of what
 * has been chosen. On start it also loads the booking count and two pieces of share data, and the
 * share data enables a sheet that shares a link, shares or saves a rendered poster image, or
 * copies the link.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.AppointmentTimeListBean;
import com.elvidex.base.bean.InviteNewShareBean;
import com.elvidex.base.bean.MakeMoneyBean;
import com.elvidex.base.bean.MyAppointmentBean;
import com.elvidex.base.bean.ProjectBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.dialog.BaseOptionDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//在线预约
@Route(path = "/mylike_mall/AppointmentActivity")
public class AppointmentActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_my_appointment)
    public LinearLayout llMyAppointment;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_project)
    public TextView tvProject;
    @BindView(R.id.fl_project)
    public FrameLayout flProject;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.fl_date)
    public FrameLayout flDate;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.fl_time)
    public FrameLayout flTime;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_more)
    public EditText etMore;
    @BindView(R.id.iv_commit)
    public ImageView ivCommit;

    /**
     * Id of the project picked in typePicker. It is sent with the booking and with each time-slot
     * query.
     */
    public int projectId;
    /**
     * Id of the picked time slot. It is reset to 0 whenever the project or date changes, so it
     * only holds a slot fetched for the current project and date.
     */
    public int timeId;
    /**
     * Date picker built once in initDatePicker. Confirming a date in it triggers the slot fetch.
     */
    public com.bigkoo.pickerview.view.TimePickerView pvCustomTime;
    /**
     * Project picker. It stays null until loadProjects gets a non-empty list, and while it is
     * null, tapping the project row only shows a toast.
     */
    public BaseOptionDialog typePicker;
    /**
     * Slot picker for the current date. Picking a date sets it to null, and it is rebuilt only
     * when that date's slot fetch returns at least one slot, so the time row does nothing until
     * then.
     */
    public BaseOptionDialog timePicker;
    /**
     * Share payload from loadShareInfo. The link, title, description and image URL for every share
     * action come from it.
     */
    public InviteNewShareBean shareInfo;
    /**
     * Share URL built by loadShareLink.
     */
    public String url;

    /**
     * Pre-fills the contact fields from values stored in SPStaticUtils. The name field prefers
     * real_name and falls back to nickname when real_name is empty. The date picker is built
     * before the requests start, so the date row works at once. The four loads are independent
     * async requests and may finish in any order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment);
        ButterKnife.bind(this);
        tvTitle.setText("在线预约");
        etPhone.setText(SPStaticUtils.getString("phone_num"));
        String realname = SPStaticUtils.getString("real_name");
        if (!TextUtils.isEmpty(realname)) {
            etName.setText(realname);
        } else {
            etName.setText(SPStaticUtils.getString("nickname"));
        }
        initDatePicker();
        loadAppointmentCount();
        loadProjects();
        loadShareLink();
        loadShareInfo();
    }

    /**
     * 提交预约
     */
    private void submitAppointment() {
        // The checks run in order, and the first one that fails shows its toast and stops the
        // submit. The project, date and time checks read the text views because each selector
        // writes its choice there and clears the ones that depend on it.
        if (TextUtils.isEmpty(etName.getText())) {
            ToastUtils.showShort("请填写您的姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText())) {
            ToastUtils.showShort("请输入您的手机号");
            return;
        }
        // Only the character count is checked. For example, a ten-digit entry is rejected, while
        // any eleven-character entry passes.
        if (etPhone.getText().length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(tvProject.getText())) {
            ToastUtils.showShort("请选择预约项目");
            return;
        }
        if (TextUtils.isEmpty(tvDate.getText())) {
            ToastUtils.showShort("请选择预约日期");
            return;
        }
        if (TextUtils.isEmpty(tvTime.getText())) {
            ToastUtils.showShort("请选择预约时间");
            return;
        }
        // Sends the slot id, the project id and the three text fields, with the remark possibly
        // empty. The request is bound to the activity lifecycle, so a pending call is dropped if
        // the screen is destroyed.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .addAppointment(timeId, projectId, etName.getText().toString(), etPhone.getText().toString(), etMore.getText().toString())
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    // A successful booking closes the screen. On failure the server's message is
                    // shown and the form stays as it was.
                    @Override
                    public void onHandleSuccess(Object data, String s) {
                        ToastUtils.showShort("预约成功");
                        finish();
                    }
                });
    }

    /**
     * 获取预约数量
     */
    private void loadAppointmentCount() {
        // Requests the booking list with a null argument and shows only its total. The
        // my-appointments row reads this text: it navigates only when the text is not "0".
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getMyAppointments(null)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<MyAppointmentBean>() {
                    @Override
                    public void onHandleSuccess(MyAppointmentBean beans, String s) {
                        tvNum.setText(beans.getTotal() + "");
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * 获取预约项目
     */
    private void loadProjects() {
        // Builds the project picker only for a non-empty list. An empty list or an error leaves
        // typePicker null.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getAppointmentProjects()
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<List<ProjectBean>>() {
                    @Override
                    public void onHandleSuccess(List<ProjectBean> beans, String s) {
                        if (beans.size() != 0) {
                            typePicker = new BaseOptionDialog<>(AppointmentActivity.this, "预约项目", beans, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    // The picked row index options1 indexes the same list the
                                    // picker was built from. Changing the project clears the date,
                                    // the time and timeId, because slots depend on the project.
                                    projectId = beans.get(options1).getId();
                                    tvProject.setText(beans.get(options1).getName());
                                    tvDate.setText("");
                                    tvTime.setText("");
                                    timeId = 0;
                                }
                            });

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    //获取时间
    private void loadTimeSlots() {
        // Needs a project and a date, because the query sends the date text as shown, in
        // yyyy-MM-dd form, together with projectId.
        if (TextUtils.isEmpty(tvProject.getText())) {
            ToastUtils.showShort("请先选择预约项目");
            return;
        }
        if (TextUtils.isEmpty(tvDate.getText())) {
            ToastUtils.showShort("请先选择日期");
            return;
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getAppointmentTimes(tvDate.getText().toString(), projectId)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<List<AppointmentTimeListBean>>() {

                    @Override
                    public void onHandleSuccess(List<AppointmentTimeListBean> beans, String s) {
                        // With no slots, the time row is disabled and timePicker stays null, so
                        // the user must pick another date. Each non-empty result re-enables the
                        // row and replaces the picker with one built from this list.
                        if (beans.size() == 0) {
                            ToastUtils.showShort("当天没有可预约时间段，请选择其他日期");
                            flTime.setEnabled(false);
                        } else {
                            flTime.setEnabled(true);
                            timePicker = new BaseOptionDialog<>(AppointmentActivity.this, "选择时间段", beans, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    // The slot id comes from the list behind this picker. The
                                    // label uses the bean's picker text, so tvTime shows exactly
                                    // what was picked.
                                    timeId = beans.get(options1).getId();
                                    tvTime.setText(beans.get(options1).getPickerViewText());
                                }
                            });

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Fetches the share-link base and stores it in url.
     */
    private void loadShareLink() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getMakeMoneyIndex()
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<MakeMoneyBean>() {
                    @Override
                    public void onHandleSuccess(MakeMoneyBean beans, String s) {
                        // Appends the stored phone number directly to the returned link, with no
                        // separator. If the phone is empty, url is just the link.
                        url = (beans.getShare_link() + SPStaticUtils.getString("phone_num"));

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Stores the share payload. Until this succeeds, shareInfo stays null and the share button
     * does nothing.
     */
    private void loadShareInfo() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getInviteShare()
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<InviteNewShareBean>() {
                    @Override
                    public void onHandleSuccess(InviteNewShareBean beans, String s) {
                        shareInfo = beans;
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    //初始化日期选择器
    private void initDatePicker() {
        //选中时间
        Calendar selectedDate = Calendar.getInstance();
        // Calendar.set with year, month and day keeps the current time of day. The initial
        // selection and the lower bound are therefore both today, so past dates cannot be picked.
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
        // The picker shows year, month and day columns only, with empty labels. Its text size is
        // 20pt converted to pixels and then to sp.
        Calendar endDate = Calendar.getInstance();
        // The upper bound is January 1, 2100.
        endDate.set(2100, Calendar.JANUARY, 1);
        //时间选择器

        pvCustomTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            // Formats the picked date as yyyy-MM-dd, which is the text the slot query sends. It
            // clears the time, timeId and timePicker before calling loadTimeSlots, so no slot from
            // an earlier date can be submitted or reopened.
            @Override
            public void onTimeSelect(Date date, View v) { //选中事件回调
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                tvDate.setText(formatter.format(date));
                tvTime.setText("");
                timeId = 0;
                timePicker = null;
                loadTimeSlots();
            }
        }).setLayoutRes(R.layout.dialog_date_picker, new com.bigkoo.pickerview.listener.CustomListener() {
            // The custom layout supplies its own buttons. Confirm calls returnData, which fires
            // onTimeSelect with the wheel's current date, and then dismisses the picker; cancel
            // only dismisses it.
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = v.findViewById(R.id.tv_confirm);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvCustomTime.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(20)))
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .setLabel("", "", "", "", "", "")
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(true)
                .build();
        // When the picker shows as a dialog, its container is full width minus 40pt on each side
        // and centred vertically.
        if (pvCustomTime.getDialog() != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
            params.leftMargin = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(40);
            params.rightMargin = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(40);
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);
        }
    }


    /**
     * The isPic branch captures the view cl as a bitmap and uses that one bitmap as both the image
     * and its thumbnail. The other branch ignores cl and shares a web card built from shareInfo's
     * link, title, description and image URL. Both branches report success, failure or
     * cancellation as a toast.
     */
    private void shareTo(SHARE_MEDIA share_media, boolean isPic, View cl) {
        if (isPic) {
            Bitmap bitmap = ImageUtils.view2Bitmap(cl);
            UMImage image = new UMImage(this, bitmap);
            UMImage thumb = new UMImage(this, bitmap);
            image.setThumb(thumb);
            new ShareAction(this)
                    .setPlatform(share_media)
                    .withMedia(image)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtils.showShort("分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享取消");
                        }
                    })
                    .share();
        } else {
            UMWeb web = new UMWeb(shareInfo.getShare_link());
            web.setTitle(shareInfo.getTitle());//标题
            web.setDescription(shareInfo.getDesc());
            UMImage thumb = new UMImage(this, shareInfo.getUrl());
            web.setThumb(thumb);  //缩略图
            new ShareAction(this)
                    .setPlatform(share_media)
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtils.showShort("分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享取消");
                        }
                    })
                    .share();
        }

    }

    /**
     * Opens a bottom sheet with four actions, and each action dismisses the sheet after running.
     * The two share rows pass isPic false, so they share the link card. The picture row opens the
     * poster dialog instead.
     */
    private void showShareDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View subView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(subView);
        View bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // Makes the library's bottom-sheet container transparent, so only the inflated layout's
        // own background shows.
        bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(v -> {
            shareTo(SHARE_MEDIA.WEIXIN, false, null);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(v -> {
            shareTo(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(v -> {
            showPosterDialog();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.ll_link).setOnClickListener(v -> {
            ClipboardHelper.copyText(shareInfo.getShare_link());
            ToastUtils.showShort("链接已复制");
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shows a full-screen poster built from shareInfo, with a title, description, product image,
     * blurred backdrop and a QR code of the share link. Its buttons share the poster view as an
     * image or save it.
     */
    private void showPosterDialog() {
        // Builder.show() creates and shows the dialog first. setContentView later replaces the
        // default alert layout with the poster, and only after that can findViewById reach the
        // poster's buttons.
        AlertDialog dialog = new AlertDialog.Builder(this).show();
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_share_activity_pic, null);

        View cl = layout.findViewById(R.id.cl_all);
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        TextView tvContent = layout.findViewById(R.id.tv_content);
        tvTitle.setText(shareInfo.getTitle());
        tvContent.setText(shareInfo.getDesc());
        ImageView ivGoods = layout.findViewById(R.id.iv_goods);
        ImageView ivBg = layout.findViewById(R.id.iv_bg);
        ImageView ivQrcode = layout.findViewById(R.id.iv_qrcode);
        // One bitmap load fills two views: the product image gets it as is, and the backdrop gets
        // a copy scaled by 0.1 and blurred with radius 5.
        com.bumptech.glide.Glide.with(this).asBitmap().load(shareInfo.getUrl()).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(ivGoods) {

            @Override
            public void setResource(Bitmap bitmap) {
                ivGoods.setImageBitmap(bitmap);
                ivBg.setImageBitmap(ImageUtils.fastBlur(bitmap, 0.1f, 5f));

            }
        });
        // The QR code of the share link is encoded off the main thread at 65pt square. A null
        // result shows a toast and leaves the QR view empty.
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            public Bitmap doInBackground(Void... voids) {
                return cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(shareInfo.getShare_link(), com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(65));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        // A transparent background with a window that fills the screen lets the poster layout
        // control the whole visible area.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(params);
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(v -> {
            // The share actions pass cl, so shareTo renders the poster view as it looks at tap
            // time. Any image that has not loaded yet is missing from the shared picture.
            shareTo(SHARE_MEDIA.WEIXIN, true, cl);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(v -> {
            shareTo(SHARE_MEDIA.WEIXIN_CIRCLE, true, cl);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();

        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(v -> {
            // The bitmap is captured on the main thread at tap time, and only the save to storage
            // runs on the single background thread. The success toast appears only when a Uri
            // comes back.
            Bitmap bitmap = ImageUtils.view2Bitmap(cl);
            ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                @Override
                public Uri doInBackground() throws Throwable {
                    return ImageSaver.saveBitmap(bitmap);
                }

                @Override
                public void onSuccess(Uri result) {
                    if (result != null) {
                        ToastUtils.showShort("保存成功");
                    }
                }
            });
            dialog.dismiss();
        });

        dialog.show();
    }

    @OnClick({R.id.iv_share, R.id.fl_project, R.id.fl_date, R.id.fl_time, R.id.iv_back, R.id.ll_my_appointment, R.id.iv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Sharing is only offered once loadShareInfo has stored shareInfo. shareTo's link
                // branch, showPosterDialog and the copy-link action all read it without a null
                // check.
                if (shareInfo != null)
                    showShareDialog();
                break;
            case R.id.ll_my_appointment:
                // The booking list opens only when the count text differs from "0". The count
                // comes from loadAppointmentCount.
                if (!TextUtils.equals(tvNum.getText(), "0")) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/MyAppointmentActivity").navigation();
                }
                break;
            case R.id.fl_project:
                if (typePicker != null) {
                    typePicker.show();
                } else {
                    ToastUtils.showShort("没有可预约的项目");
                }
                break;
            case R.id.fl_date:
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.fl_time:
                // timePicker is non-null only after a project and a date were chosen and that date
                // returned at least one slot.
                if (timePicker != null)
                    timePicker.show();
                break;
            case R.id.iv_commit:
                submitAppointment();
                break;
        }
    }
}
