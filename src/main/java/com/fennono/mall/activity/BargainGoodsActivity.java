/*
 * Shows one bargain item: how many helpers it has and needs, the helper list, a countdown, and an
 * action button whose text and click handler depend on the state the server returns. onCreate
 * binds the views and builds both adapters over the shared peopleList and progressList. It then
 * starts the detail and marquee requests and asks for location permission. loadBargainDetail does
 * most of the work: it refills both lists, places the tip, restarts the countdown and rewires
 * tvOperate. It runs again after a free cut succeeds and when a new intent arrives. The province
 * received through EventBus is kept in a field and sent with the order that placeOrder creates.
 */
package com.fennono.mall.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.BargainDetailBean;
import com.elvidex.base.bean.BargainMessageBean;
import com.elvidex.base.bean.OrderDetailBean;
import com.elvidex.base.bean.UserBean;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.fennono.mall.R;
import com.fennono.mall.adapter.BargainPeopleAdpater;
import com.fennono.mall.adapter.BargainProgressAdpater;
import com.elvidex.base.dialog.BaseAlertDialogBuilder;
import com.fennono.mall.widget.BargainMessageMF;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NumberFormatUtils;
import app.navigation.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mylike_mall/BargainGoodsActivity")
public class BargainGoodsActivity extends BaseActivity {
    @BindView(R.id.marquee_view)
    public MarqueeView marqueeView;
    @BindView(R.id.tv_record)
    public TextView tvRecord;
    @BindView(R.id.tv_hour)
    public TextView tvHour;
    @BindView(R.id.tv_minute)
    public TextView tvMinute;
    @BindView(R.id.tv_second)
    public TextView tvSecond;
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_kjh)
    public TextView tvKjh;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_one)
    public TextView tvOne;
    @BindView(R.id.rv_progress)
    public RecyclerView rvProgress;
    @BindView(R.id.tv_operate)
    public TextView tvOperate;
    @BindView(R.id.tv_total_num)
    public TextView tvTotalNum;
    @BindView(R.id.rv_people)
    public RecyclerView rvPeople;
    @BindView(R.id.fl_help)
    public FrameLayout flHelp;
    @BindView(R.id.tv_two)
    public TextView tvTwo;
    @BindView(R.id.iv_bg)
    public ImageView ivBg;

    public static final String TAG = "BargainGoodsActivity";

    /**
     * Helper records shown by peopleAdapter. The adapter works on this same list, so it is cleared
     * and refilled in place rather than replaced.
     */
    public List<BargainDetailBean.BargainUserRecordBean> peopleList = new ArrayList<>();
    /**
     * One placeholder entry per helper slot. Only its size matters here; the filled count goes to
     * the adapter separately through setProgress.
     */
    public List<Object> progressList = new ArrayList<>();

    public BargainPeopleAdpater peopleAdapter;
    public BargainProgressAdpater progressAdapter;

    /**
     * Set from the route's "id" extra by ARouter injection (see onNewIntent). It is sent with the
     * detail, free-cut and order requests.
     */
    @Autowired(name = "id")
    public int goodsId;

    /**
     * Countdown for an ongoing bargain. It is kept so that a reload or onDestroy can cancel it.
     */
    public CountDownTimer timer;
    /**
     * Total helpers required, taken from the last detail response.
     */
    public int number;
    /**
     * Helpers so far. A value of 0 selects the free-cut branch instead of the invite branch.
     */
    public int helpedNum;
    /**
     * Last province from a location event. It stays null until an event arrives, and an order
     * placed before then sends null.
     */
    public String province;


    /**
     * Opens the bargain record screen. The view binding connects this handler to tv_record.
     */
    @OnClick(R.id.tv_record)
    public void onViewClicked() {
        //跳转记录
        ARouter.getInstance().build("/mylike_mall/BargainRecordActivity")
                .navigation();
    }

    /**
     * Creates an order for the bargained item and opens payment. The real name is preferred over
     * the nickname. Name and mobile are both null when no user bean is stored.
     */
    private void placeOrder(final BargainDetailBean bargainDetailBean) {
        String name = null;
        String mobile = null;
        UserBean user = (UserBean) CacheDoubleStaticUtils.getSerializable("user_bean");
        if (user != null) {
            name = !TextUtils.isEmpty(user.getRealname()) ? user.getRealname() : user.getNickname();
            mobile = user.getMobile();
        }
        // Disabled while the request runs so repeated taps cannot create several orders. Both
        // callbacks enable it again.
        tvOperate.setEnabled(false);
        // Both the detail's good_id and this screen's goodsId are sent, together with the province
        // from the last location event.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().createOrder(name, mobile, bargainDetailBean.getGood_id(), null, null, null, 0, null, null, 0, 0, null, null, 1, goodsId, null, province, null).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<OrderDetailBean>() {


                    @Override
                    public void onHandleSuccess(OrderDetailBean orderDetailBean, String message) {
                        tvOperate.setEnabled(true);
                        // Reports the order to tracking, with its id as a string and its price in
                        // CNY, before opening payment.
                        Tracking.setOrder("" + orderDetailBean.getId(), "CNY", orderDetailBean.getPrice());
                        ARouter.getInstance().build("/mylike_mall/PayOrderActivity").
                                withSerializable("bean", orderDetailBean).
                                withString("from", ConfirmOrderActivity.class.getSimpleName()).
                                navigation();
                        // This screen is finished once the payment screen has been launched with
                        // the order bean.
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        tvOperate.setEnabled(true);
                        ToastUtils.showShort(message);
                    }

                });
    }

    /**
     * Fetches the bargain detail and redraws the screen from it. It can run repeatedly, because
     * the lists are cleared first and any running countdown is cancelled before a new one starts.
     * Errors are ignored, so the previous content stays on screen.
     */
    private void loadBargainDetail() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBargainDetail(goodsId).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<BargainDetailBean>() {
                    @Override
                    public void onHandleSuccess(BargainDetailBean bargainDetailBean, String message) {
                        peopleList.clear();
                        peopleList.addAll(bargainDetailBean.getBargain_user_record());
                        peopleAdapter.notifyDataSetChanged();
                        // The helper panel is shown only once there is at least one record. An
                        // empty list leaves its visibility as it was.
                        if (peopleList.size() != 0) {
                            flHelp.setVisibility(View.VISIBLE);
                        }
                        // Held in a final local so the invite handler below shares the data from
                        // this response.
                        final BargainDetailBean.ShareBean shareBean = bargainDetailBean.getShare();

                        number = bargainDetailBean.getNumber();
                        helpedNum = bargainDetailBean.getBargain_number();
                        progressList.clear();
                        // Adds number entries; for example, number 5 gives five slots, of which
                        // helpedNum are drawn as filled by the adapter.
                        for (int i = 0; i < number; i++) {
                            progressList.add(1);
                        }
                        progressAdapter.setProgress(helpedNum);
                        progressAdapter.notifyDataSetChanged();
                        tvTotalNum.setText(number + "人");

                        int state = bargainDetailBean.getType();

                        // With no helpers yet, the first tip is shown. Otherwise the second tip is
                        // positioned over the progress bar.
                        if (helpedNum == 0) {
                            tvOne.setText("示例商城免费送您一次砍价");
                            tvOne.setVisibility(View.VISIBLE);
                            tvTwo.setVisibility(View.GONE);
                        } else {
                            RelativeLayout.LayoutParams tipParams = (RelativeLayout.LayoutParams) tvTwo.getLayoutParams();
                            // right margin of the tip follows the still missing share of the progress bar
                            float margin = 22 + 300 * ((float) (number - helpedNum) / (float) number);
                            Log.d(BargainGoodsActivity.TAG, "onHandleSuccess: " + margin);
                            // Example: number 10 and helpedNum 4 give margin 22 + 300 * 0.6 = 202,
                            // and 202 + 126 = 328 is not over 333, so the right margin is 191 pt.
                            // With helpedNum 1 the margin is 292, which exceeds the limit, so the
                            // right margin is held at 207 pt. The margin therefore never goes
                            // above 207 pt.
                            if (margin + 126 > 333) {
                                tipParams.setMargins(0, AdaptScreenUtils.pt2Px(15), AdaptScreenUtils.pt2Px(207), 0);
                            } else {
                                tipParams.setMargins(0, AdaptScreenUtils.pt2Px(15), AdaptScreenUtils.pt2Px(margin - 11), 0);
                            }
                            tvTwo.setLayoutParams(tipParams);
                            tvOne.setVisibility(View.GONE);
                            tvTwo.setVisibility(View.VISIBLE);
                            // States 1 and 2 show the success text. Any other state shows how many
                            // have helped and how many are still missing.
                            if (state == 1 || state == 2) {
                                tvTwo.setText("恭喜您砍价成功");
                            } else {
                                tvTwo.setText(String.format("已有%d人砍，仅差%d人", helpedNum, number - helpedNum));
                            }
                        }

                        // Cancelled before the switch so a reload never leaves an earlier
                        // countdown ticking next to a new one.
                        if (timer != null) {
                            timer.cancel();
                        }
                        // State 1 offers ordering, 2 marks the item as obtained, -1 ends and
                        // disables the button, and 0 runs the countdown. Any other value leaves
                        // the button's text and handler as they were.
                        switch (state) {
                            case 1:
                                tvHour.setText("00");
                                tvMinute.setText("00");
                                tvSecond.setText("00");
                                tvOperate.setText("立即下单");
                                tvOperate.setBackgroundResource(R.drawable.anniubeijing);
                                tvOperate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Passes this same response to placeOrder, which reads
                                        // good_id from it.
                                        placeOrder(bargainDetailBean);
                                    }
                                });
                                break;
                            case 2:
                                tvHour.setText("00");
                                tvMinute.setText("00");
                                tvSecond.setText("00");
                                tvOperate.setText("已到手");
                                tvOperate.setBackgroundResource(R.drawable.anniubeijing);
                                break;
                            case -1:
                                tvHour.setText("00");
                                tvMinute.setText("00");
                                tvSecond.setText("00");
                                tvOperate.setText("已结束");
                                tvOperate.setBackgroundResource(R.drawable.anniubeijing1);
                                tvOperate.setEnabled(false);
                                break;
                            case 0:
                                tvOperate.setBackgroundResource(R.drawable.anniubeijing);
                                // Both times come from the server response, so the countdown
                                // length does not depend on the device clock.
                                long endTime = TimeUtils.string2Millis(bargainDetailBean.getEnd_at());
                                long currentTime = TimeUtils.string2Millis(bargainDetailBean.getTime());
                                if (endTime > currentTime) {
                                    // Ticks once a second. onTick gets the milliseconds left and
                                    // displays whole seconds.
                                    timer = new CountDownTimer(endTime - currentTime, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            formatLongToTimeStr(millisUntilFinished / 1000);
                                        }

                                        @Override
                                        public void onFinish() {
                                            tvOperate.setText("已结束");
                                            tvOperate.setBackgroundResource(R.drawable.anniubeijing1);
                                            tvOperate.setEnabled(false);
                                        }
                                    };
                                    timer.start();
                                } else {
                                    // An end time that is not after the server time shows 00:00:00
                                    // and starts no timer.
                                    formatLongToTimeStr(0l);
                                }
                                // With no helpers, the button spends the free cut; after that, it
                                // invites friends to help.
                                if (helpedNum == 0) {
                                    tvOperate.setText("免费砍一刀，加速砍价");
                                    tvOperate.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Requests the free cut. The dialog and a reload
                                            // follow only after the server accepts it.
                                            showBargainSuccessDialog(bargainDetailBean.getShare());
                                        }
                                    });
                                } else {
                                    tvOperate.setText("邀请好友来助力");
                                    tvOperate.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Builds a WeChat mini-program share from this
                                            // response's share data, using the share title for
                                            // both the title and the description.
                                            UMMin umMin = new UMMin(shareBean.getShare_url());
                                            umMin.setThumb(new UMImage(BargainGoodsActivity.this, shareBean.getShare_image()));
                                            umMin.setTitle(shareBean.getShare_title());
                                            umMin.setDescription(shareBean.getShare_title());
                                            umMin.setPath(shareBean.getMini_share_url());
                                            umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                                            new ShareAction(BargainGoodsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                                    .withMedia(umMin).share();

                                        }
                                    });
                                }
                                break;
                        }
                        // Title, image and bargain price are set after the state handling, so
                        // every reload refreshes them.
                        BargainDetailBean.BargainBean bargain = bargainDetailBean.getBargain();
                        tvGoods.setText(bargain.getTitle());
                        Glide.with(ivGoods).load(bargain.getUrl()).into(ivGoods);
                        tvPrice.setText(NumberFormatUtils.formatOptionalTwo(bargainDetailBean.getBargain_price()));
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });

    }

    /**
     * Loads the messages for the marquee and starts it flipping. Nothing happens on failure.
     */
    private void loadBargainMessages() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBargainMessages().compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<BargainMessageBean>>() {
            @Override
            public void onHandleSuccess(List<BargainMessageBean> bargainMessageBeans, String message) {
                // A fresh factory is set on each call so the marquee shows exactly the received
                // list.
                MarqueeFactory<LinearLayout, BargainMessageBean> marqueeFactory = new BargainMessageMF(BargainGoodsActivity.this);
                marqueeFactory.setData(bargainMessageBeans);
                marqueeView.setMarqueeFactory(marqueeFactory);
                marqueeView.startFlipping();
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    private void requestLocationPermission() {
        // Shows a rationale dialog when the permission utility asks for one. If permission is
        // granted, location starts; if it is denied, a dialog points the user to settings.
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).rationale((activity, shouldRequest) -> PermissionHelper.INSTANCE.showRationaleDialog(activity, "定位", shouldRequest)).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                startLocate();
            }

            @Override
            public void onDenied() {
                PermissionHelper.INSTANCE.showSettingsDialog(BargainGoodsActivity.this, "定位");
            }
        }).request();
    }

    /**
     * Spends the free cut for goodsId. On success it reloads the detail, which switches the button
     * to the invite action, and shows the success dialog. Errors are ignored.
     */
    private void showBargainSuccessDialog(final BargainDetailBean.ShareBean shareBean) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().freeBargain(goodsId).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object o, String message) {
                loadBargainDetail();
                BaseAlertDialogBuilder builder = new BaseAlertDialogBuilder(BargainGoodsActivity.this);
                builder.setView(R.layout.dialog_bargain_success);
                AlertDialog dialog = builder.show();
                // Both the back and close images only dismiss the dialog.
                dialog.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds but shows only the last
     * three; hours are the remainder after whole days. Example: 90061 gives 1 day, then 01, 01,
     * 01.
     */
    public void formatLongToTimeStr(Long l) {
        long days = l / 86400;
        long hour = l / 3600 - days * 24;
        long minute = l / 60 - days * 24 * 60 - hour * 60;
        long second = l - days * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
        tvHour.setText(NumberFormatUtils.formatTwoDigits(hour));
        tvMinute.setText(NumberFormatUtils.formatTwoDigits(minute));
        tvSecond.setText(NumberFormatUtils.formatTwoDigits(second));
    }


    @Override
    public void initAdapter() {
        peopleAdapter = new BargainPeopleAdpater(R.layout.item_help_bargain, peopleList);
        rvPeople.setAdapter(peopleAdapter);

        progressAdapter = new BargainProgressAdpater(R.layout.item_progress_bargain, progressList);
        rvProgress.setAdapter(progressAdapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain_goods);
        // Views must be bound before initAdapter uses rvPeople and rvProgress.
        ButterKnife.bind(this);
        initAdapter();
        loadBargainDetail();
        loadBargainMessages();
        // The background image is loaded with the application context rather than this activity.
        Glide.with(Utils.getApp()).load("http://pic.example/android/yun.png").into(ivBg);
        requestLocationPermission();
        // Registered so onEvent receives location updates; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first: injection reads the "id" extra from getIntent(), so without
        // it the old goodsId would be kept.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        // Reloads for the possibly new id; the success handler cancels the old countdown.
        loadBargainDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer update this screen's views after it is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AMapLocation location) {
        province = location.getProvince();
    }
}
