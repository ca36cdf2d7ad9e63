/*
 * An editing screen for the signed-in user's profile. It fills its fields from the cached user
 * object and lets the user change gender, birthday and region with wheel pickers. The region lists
 * are read from a bundled JSON asset on a worker thread, and a Handler on the main thread then
 * builds the region picker. A new avatar is chosen through the gallery picker, which opens only
 * after a runtime permission check. On confirm, any picked avatar is uploaded first and its
 * returned host URL goes into the profile request, then an UpdateUserEvent is posted on success.
 */
package com.fennono.mall.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.JsonBean;
import com.elvidex.base.bean.UpdateUserEvent;
import com.elvidex.base.bean.UploadImgBean;
import com.elvidex.base.bean.UserBean;
import com.elvidex.base.dialog.CommonDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.ResourceUtils;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.PictureImageEngine;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mylike_mall/ModifyPersonalDataActivity")
@RuntimePermissions
public class ModifyPersonalDataActivity extends BaseActivity
{
    /**
     * Cut to 23 characters, the longest tag android.util.Log accepts on releases before API 24.
     */
    public static final String LOG_TAG = "ModifyPersonalDataActiv";

    /**
     * Gender codes that loadUserData reads from the cached user and that the gender picker writes
     * into the gender field sent by submitProfile.
     */
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    public static final int PICKER_ITEM_SIZE = 23;

    /**
     * Request code for the app-details settings screen opened from showDenyDialog, so that
     * onActivityResult can tell that return apart and run the permission check again.
     */
    public static final int REQUEST_CODE_SETTINGS = 0x38;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_real_name)
    public EditText etRealName;
    @BindView(R.id.et_wechat)
    public EditText etWechat;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.tv_modify_head)
    public TextView tvModifyHead;

    public OptionsPickerView sexPicker;

    public static final int PARSE_ERROR_WHAT = 3;
    /**
     * Static, so once one instance has built its region picker the flag stays true for later
     * instances in the same process. The tv_area click also checks areaPicker, so the flag alone
     * never opens the picker.
     */
    public static boolean dataLoaded = false;

    /**
     * Created in onCreate on the main thread, so messages sent from the loader thread are handled
     * on the main thread. What 1 starts the loader, what 2 marks the data ready and builds the
     * picker.
     */
    public Handler handler;
    /**
     * Guards against starting the loader twice for one activity instance.
     */
    public Thread loadThread;
    /**
     * Parallel lists indexed the same way: cityList.get(i) holds the city names of
     * provinceList.get(i), and areaList.get(i).get(j) holds the districts of city j in that
     * province.
     */
    public List<JsonBean> provinceList = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();
    public OptionsPickerView areaPicker;
    public TimePickerView birthdayPicker;
    public ArrayList<File> selectedFiles = new ArrayList<>();

    public int maxSelectNum = 1;
    public int gender;                 // 性别
    /**
     * Set only when a date is confirmed in the birthday picker, so they stay null until then.
     * submitProfile passes them as they are.
     */
    public Integer birthYear, birthMonth, birthDay;    // 出生年月日
    /**
     * Set only by the region picker's selection callback, so they are null until a region is
     * confirmed.
     */
    public String province;            // 省
    public String city;                // 市
    public String area;                // 区

    public PictureParameterStyle pictureStyle;
    public PictureCropParameterStyle cropStyle;

    /**
     * Filled by a successful avatar upload. It stays null when no new avatar was picked and is
     * passed to submitProfile either way.
     */
    public String hostUrl;
    /**
     * Set from the gallery result. A non-empty value makes the confirm button upload the avatar
     * before submitting the profile.
     */
    public String imagePath;           // 图片路径

    @Override
    @SuppressLint("HandlerLeak")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_personal_data);
        // Views must be bound before the pickers and loadUserData run, because their callbacks and
        // setters write into these views.
        ButterKnife.bind(this);
        tvTitle.setText("修改个人资料");

        initBirthdayPicker();
        initSexPicker();

        handler = new Handler()
        {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what)
                {
                    case 1:
                        // Repeated what-1 messages start at most one loader thread, since the
                        // thread is kept after the first start.
                        if (null == loadThread)
                        {
                            loadThread = new Thread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    loadAreaData();
                                }
                            });
                            loadThread.start();
                        }
                        break;

                    case 2:
                        // Runs on the main thread after loadAreaData has filled the three lists,
                        // so showAreaPicker sees complete data.
                        dataLoaded = true;
                        showAreaPicker();
                        break;

                }
            }
        };

        // Starts the region load without blocking onCreate. The profile fields below are filled
        // while the asset is parsed.
        handler.sendEmptyMessage(1);
        loadUserData();
        initPictureStyle();
    }

    // 初始化图片选择器样式
    private void initPictureStyle()
    {
        // Builds the gallery and crop themes that pickImage passes to PictureSelector. It runs in
        // onCreate, so both styles exist before any click can open the gallery.
        pictureStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        pictureStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        pictureStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        pictureStyle.isOpenCheckNumStyle = false;
        // 状态栏背景色
        pictureStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        pictureStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册列表标题栏右侧上拉箭头
        pictureStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        // 相册列表标题栏右侧下拉箭头
        pictureStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        // 相册文件夹列表选中圆点
        pictureStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        pictureStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        // 标题栏字体颜色
        pictureStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧按钮字体颜色
        pictureStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 设置相册Item选中效果的勾选样式
        pictureStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 相册列表底部背景色
        pictureStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_fa);
        // 设置选中的图片数量样式背景
        pictureStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表预览字体颜色
        pictureStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_fa632d);
        // 相册列表不可预览字体颜色
        pictureStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 相册列表已完成字体颜色
        pictureStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_fa632d);
        // 相册列表未完成字体颜色
        pictureStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 预览界面底部背景色
        pictureStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey_3e);

        // 外部预览图片删除按钮样式
        pictureStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 外部预览界面删除按钮是否显示
        pictureStyle.pictureExternalPreviewGonePreviewDelete = true;

        // 裁剪页面样式
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.gray_999999),
                ContextCompat.getColor(this, R.color.gray_999999),
                ContextCompat.getColor(this, R.color.white),
                pictureStyle.isChangeStatusBarFontColor
        );
    }

    // 图片压缩保存目录
    private String getImageSavePath()
    {
        // Builds a folder path under the app's external pictures directory, for example
        // ".../Pictures/Luban/image/".
        String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/Luban/image/";
        // mkdirs returns false when the folder already exists, so the result is ignored and the
        // path is returned in both cases.
        if (new File(path).mkdirs()) { }
        return path;
    }

    // 加载用户数据
    private void loadUserData()
    {
        // Reads the user object cached under "user_bean". When nothing is cached, every field
        // keeps its layout default and gender stays 0.
        UserBean bean = (UserBean) CacheDoubleStaticUtils.getSerializable("user_bean");
        if (bean == null)
        {
            return;
        }
        etName.setText(bean.getNickname());
        com.bumptech.glide.Glide.with(MainApplication.getInstance())
                .load(bean.getAvatar())
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                .placeholder(R.drawable.txs)
                .into(ivHead);
        // Seeds gender from the cache so that submitting without opening the gender picker sends
        // the stored value. Any value other than GENDER_MALE, 0 included, is shown as "女".
        gender = bean.getGender();
        if (gender == GENDER_MALE)
        {
            tvSex.setText("男");
        }
        else
        {
            tvSex.setText("女");
        }
        // The birthday text is set only when year, month and day are all non-empty, for example
        // "1995-3-8" as stored, without zero padding.
        if (!TextUtils.isEmpty(bean.getBirthyear()) && !TextUtils.isEmpty(bean.getBirthmonth()) && !TextUtils.isEmpty(bean.getBirthday()))
        {
            tvBirthday.setText(bean.getBirthyear() + "-" + bean.getBirthmonth() + "-" + bean.getBirthday());
        }
        tvArea.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getArea());
        etWechat.setText(bean.getWeixin());
        etRealName.setText(bean.getRealname());
    }

    // 显示省市区选择器
    private void showAreaPicker()
    {
        // Called from the handler once the lists are loaded. The wheel indexes come back as
        // options1 (province), options2 (city) and options3 (district).
        areaPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener()
        {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // With options 0, 1 and 2, this gives provinceList[0], cityList[0][1] and
                // areaList[0][1][2]. Each level falls back to "" when its list is empty.
                province = provinceList.size() > 0
                        ? provinceList.get(options1).getPickerViewText() : "";
                city = cityList.size() > 0
                        && cityList.get(options1).size() > 0
                        ? cityList.get(options1).get(options2) : "";
                area = cityList.size() > 0
                        && areaList.get(options1).size() > 0
                        && areaList.get(options1).get(options2).size() > 0
                        ? areaList.get(options1).get(options2).get(options3) : "";
                tvArea.setText(province + " " + city + " " + area);
            }
        }).setLayoutRes(R.layout.dialog_area_picker, new com.bigkoo.pickerview.listener.CustomListener()
        {
            @Override
            public void customLayout(View v)
            {
                // These views come from the custom dialog_area_picker layout. The picker's
                // built-in buttons are replaced, so confirm and cancel are wired here.
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvConfirm.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // returnData fires onOptionsSelect with the current wheel positions.
                        // Cancel only dismisses, so province, city and area keep their earlier
                        // values.
                        areaPicker.returnData();
                        areaPicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        areaPicker.dismiss();
                    }
                });
            }
        })
                .setDividerColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(SizeUtils.px2sp(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(20f)))
                .isDialog(true)
                .setOutSideCancelable(true)
                .build();
        // The three lists must be aligned as built in loadAreaData, so that each province index
        // leads to the right city and district wheels.
        areaPicker.setPicker(provinceList, cityList, areaList);
    }

    // 初始化生日选择器
    private void initBirthdayPicker()
    {
        Calendar selectedDate = Calendar.getInstance();
        // Opens on 6 June 2000. Calendar months are zero-based, so JUNE is 5.
        selectedDate.set(2000, Calendar.JUNE, 6); // 默认选中的日期

        Calendar minDate = Calendar.getInstance();
        minDate.set(1900, Calendar.JANUARY, 1);
        Calendar maxDate = Calendar.getInstance();
        // Resets the date fields to today, so the newest date that can be picked is the current
        // day.
        maxDate.set(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DATE));

        // Converts the picked Date into the three birth fields and the displayed text.
        birthdayPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Date-->Calendar
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                birthYear = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so June comes back as 5 and is stored as 6. The
                // label still shows "yyyy-MM-dd", for example "2000-06-06".
                birthMonth = calendar.get(Calendar.MONTH) + 1;
                birthDay = calendar.get(Calendar.DATE);

                tvBirthday.setText(sdf.format(date));
            }
        }).setLayoutRes(R.layout.dialog_date_picker, new com.bigkoo.pickerview.listener.CustomListener(){

            @Override
            public void customLayout(View v) {
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same confirm and cancel wiring as the region picker. Only confirm writes
                        // the birth fields.
                        birthdayPicker.returnData();
                        birthdayPicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        birthdayPicker.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setDividerColor(Color.WHITE).setContentTextSize(SizeUtils.px2sp(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(20f)))
                .isCyclic(false).setDate(selectedDate).setRangDate(minDate, maxDate).isDialog(true)
                .setLabel("", "", "", "", "", "").setOutSideColor(Color.TRANSPARENT).setOutSideCancelable(true).build();


        // The dialog exists only because isDialog(true) was set. Its container is made full width
        // and centered, with 40pt margins on each side.
        if (birthdayPicker.getDialog() != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);

            params.leftMargin = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(40f);
            params.rightMargin = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(40f);
            birthdayPicker.getDialogContainerLayout().setLayoutParams(params);
        }
    }

    // 加载省市区数据
    private void loadAreaData()
    {
        // 获取json数据
        String json = ResourceUtils.readAssets2String("province.json");
        // Runs on the loader thread. When the asset cannot be parsed, parseData returns whatever
        // entries it read before the failure, and the loops below build from that.
        ArrayList<JsonBean> provinces = parseData(json); // 用Gson 转成实体

        // provinceList is replaced, while cityList and areaList are appended to. This stays
        // consistent only because the guarded loader runs once per instance.
        provinceList = provinces;
        for (int i = 0; i < provinces.size(); i++) { // 遍历省份
            ArrayList<String> cityListTemp = new ArrayList<>(); // 该省的城市列表（第二级）
            ArrayList<ArrayList<String>> areaListTemp = new ArrayList<>(); // 该省的所有地区列表（第三级）
            for (int j = 0; j < provinces.get(i).getCityList().size(); j++) { // 遍历该省份的所有城市
                String cityName = provinces.get(i).getCityList().get(j).getName();
                cityListTemp.add(cityName); // 添加 城市
                // 该城市的所有地区列表
                ArrayList<String> districts = new ArrayList<>();
                // Copies the district names into a new list, so each city gets its own third-level
                // list.
                districts.addAll(provinces.get(i).getCityList().get(j).getArea());
                areaListTemp.add(districts); // 添加 该城市所有地区数据
            }
            cityList.add(cityListTemp); // 添加 城市数据
            areaList.add(areaListTemp); // 添加 地区数据
        }
        // Hands control back to the main thread, which sets dataLoaded and builds the region
        // picker.
        handler.sendEmptyMessage(2);
    }

    // 解析json数据
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Expects a JSON array of objects. Each object is turned back into text and mapped onto
        // JsonBean by Gson, one element at a time.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            // An empty or malformed string makes the JSONArray constructor throw, so the result is
            // an empty list. A failure partway keeps the entries already added.
            e.printStackTrace();
            handler.sendEmptyMessage(PARSE_ERROR_WHAT);
        }
        return detail;
    }

    // 初始化性别选择器
    private void initSexPicker()
    {
        List<String> sexes = new ArrayList<>();
        sexes.add("男");
        sexes.add("女");
        // The listener maps the chosen wheel text back to a code: index 0 ("男") gives GENDER_MALE
        // and index 1 ("女") gives GENDER_FEMALE.
        sexPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener()
        {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v)
            {
                if (sexes.get(options1).equals("男"))
                {
                    gender = GENDER_MALE;
                }
                else
                {
                    gender = GENDER_FEMALE;
                }
                tvSex.setText(sexes.get(options1));
            }
        }).setLayoutRes(R.layout.dialog_sex_picker, new com.bigkoo.pickerview.listener.CustomListener()
        {
            @Override
            public void customLayout(View v)
            {
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvConfirm.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Confirm pushes the current wheel choice through onOptionsSelect. Cancel
                        // leaves gender and the label unchanged.
                        sexPicker.returnData();
                        sexPicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        sexPicker.dismiss();
                    }
                });
            }
        })
                .setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(20f)))
                .isDialog(true)
                .setOutSideCancelable(true)
                .build();

        sexPicker.setPicker(sexes);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results count only when the user finished the picker. The settings check further
        // down runs whatever the result code.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                case PictureConfig.CHOOSE_REQUEST:
                    // The picker runs in single-selection mode, so the first item is the only one
                    // returned.
                    LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                    // Images under the 100 KB minimumCompressSize are not compressed. For those
                    // the raw path is used, through getAndroidQToPath on Android Q and later.
                    if (localMedia.isCompressed())
                    {
                        imagePath = localMedia.getCompressPath();
                    }
                    else
                    {
                        imagePath  = SdkVersionUtils.checkedAndroid_Q() ? localMedia.getAndroidQToPath() : localMedia.getPath();
                    }

                    // Shows the local file right away as a circle preview. The upload itself waits
                    // for the confirm button.
                    com.bumptech.glide.Glide.with(MainApplication.getInstance())
                            .load(imagePath)
                            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                            .into(ivHead);
                    break;

            }
        }

        // Returning from the settings screen repeats the permission check. The gallery then opens
        // if access was granted, or the dialogs appear again.
        if (requestCode == REQUEST_CODE_SETTINGS)
        {
            // 从跳转设置页面返回
            ModifyPersonalDataActivityPermissionsDispatcher.pickImageWithPermissionCheck(this);
        }

    }

    private void submitProfile()
    {
        // Sends the current field values along with hostUrl, which is null unless an avatar upload
        // has just succeeded. Both callbacks close the loading dialog opened by the confirm click.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().modifyUserInfo(hostUrl, etName.getText().toString(),
                        etRealName.getText().toString(), null, 1, province, city, area, etWechat.getText().toString(),
                        birthYear, birthMonth, birthDay, gender, null),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onError(int code, String msg)
                    {
                        ToastUtils.showShort("修改失败，请重试");
                        ModifyPersonalDataActivity.this.dismissLoading();
                    }

                    @Override
                    public void onHandleSuccess(Object o, String msg) {
                        ToastUtils.showShort("修改成功");
                        ModifyPersonalDataActivity.this.dismissLoading();
                        // Lets other subscribers refresh their user data after the server accepts
                        // the change.
                        EventBus.getDefault().post(new UpdateUserEvent());
                    }
                });
    }

    // 上传照片
    private void uploadAvatar()
    {
        // Wraps the picked file as a multipart part named "img", using the file's own name.
        File imageFile = new File(imagePath);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("img", imageFile.getName(), imageBody);
        // Bound to the activity lifecycle, so the upload stream ends when the activity is
        // destroyed.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().uploadImg(file).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<UploadImgBean>() {
                    @Override
                    public void onHandleSuccess(UploadImgBean bean, String msg) {
                        Log.e(LOG_TAG, "onHandleSuccess: 上传成功");
                        // The profile is submitted only after the upload returns its host URL. On
                        // an upload error the profile is not sent, and the loading dialog is
                        // closed there instead.
                        hostUrl = bean.getHost_url();
                        // 然后提交修改
                        submitProfile();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e(LOG_TAG, "onError: 上传失败");
                        ToastUtils.showShort("头像上传失败，请重试");
                        ModifyPersonalDataActivity.this.dismissLoading();
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.ll_modify_head, R.id.tv_sex, R.id.tv_birthday, R.id.tv_area, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_birthday:
                if (birthdayPicker != null)
                {
                    birthdayPicker.show();
                }
                break;

            case R.id.tv_area:
                // The picker exists only after the worker thread has finished. Until then,
                // including while loading is still running, this click shows the error toast.
                if (dataLoaded && areaPicker != null)
                {
                    areaPicker.show();
                }
                else
                {
                    ToastUtils.showShort("数据解析错误");
                }
                break;

            case R.id.ll_modify_head:
                // Calls pickImage directly if the permissions are already held. Otherwise it asks
                // for them, or shows the rationale dialog first.
                ModifyPersonalDataActivityPermissionsDispatcher.pickImageWithPermissionCheck(this);
                break;

            case R.id.tv_confirm:
                // The loading dialog opened here is closed by the upload error callback or by
                // either submitProfile callback.
                showLoading();
                if (!TextUtils.isEmpty(imagePath))
                {
                    // 有修改头像
                    uploadAvatar();
                }
                else
                {
                    // 提交修改
                    submitProfile();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the generated dispatcher call pickImage, onPermissionDenied
        // or onPermissionNeverAskAgain.
        ModifyPersonalDataActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Reached only through the dispatcher once all three permissions are granted. It opens a
     * single-choice gallery with a camera button, square cropping and compression, and the result
     * comes back to onActivityResult as CHOOSE_REQUEST.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickImage()
    {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())
                .theme(R.style.picture_default_style)// 主题样式设置
                .setPictureStyle(pictureStyle)// 动态自定义相册主题
                .setPictureCropStyle(cropStyle)// 动态自定义裁剪主题
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .cameraFileName("")// 拍照文件名
                .selectionMode(PictureConfig.SINGLE) // 单选
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100 int
                .openClickSound(false)// 是否开启点击声音 true or false
                .cutOutQuality(90)// 裁剪输出质量 int
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(1, 1)// 裁剪比例 1:1
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onPermissionRationale(permissions.dispatcher.PermissionRequest request)
    {
        // Called by the dispatcher when the user has denied access before. The dialog's confirm
        // button continues the request.
        showRationaleDialog("本应用需要您的相机、存储空间权限，否则将影响您的正常使用。", request);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onPermissionDenied()
    {
        // Called for a plain denial. It offers the settings screen, where access can be granted by
        // hand.
        showDenyDialog("请在设置中开启相机、存储空间权限，否则将影响您的正常使用。");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onPermissionNeverAskAgain()
    {
        // After "never ask again", the system no longer shows the request, so only the settings
        // screen can grant access.
        showDenyDialog("请在设置中开启相机、存储空间权限，否则将影响您的正常使用。");
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showRationaleDialog(String content, final permissions.dispatcher.PermissionRequest request)
    {
        // The dialog can't be cancelled or dismissed by touch, so the user must choose. "好的" calls
        // proceed to ask again, and "取消" closes this activity.
        Dialog dialog = new CommonDialog.Builder(this)
                .setTitle("权限申请")
                .setContent(content)
                .setCancelText("取消")
                .setSureText("好的")
                .setCancelListener(() -> finish())
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setSureListener(() -> request.proceed())
                .build();
        // isDestroyed needs API 17, which is why these methods carry @RequiresApi. The check keeps
        // a dialog from being shown on a window that is going away.
        if (!isDestroyed() && !isFinishing())
        {
            dialog.show();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showDenyDialog(String content)
    {
        Dialog dialog = new CommonDialog.Builder(this)
                .setTitle("权限申请")
                .setContent(content)
                .setCancelText("取消")
                .setSureText("去设置")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setCancelListener(() -> finish())
                .setSureListener(() -> {
                    // 引导用户到设置中去进行设置
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The "package:" URI opens this app's own details page in system settings.
                    Uri uri = Uri.parse("package:" + Utils.getApp().getPackageName());
                    intent.setData(uri);
                    // Started for a result so that returning lands in onActivityResult under
                    // REQUEST_CODE_SETTINGS and re-runs the permission check.
                    startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                })
                .build();
        if (!isDestroyed() && !isFinishing())
        {
            dialog.show();
        }
    }
}
