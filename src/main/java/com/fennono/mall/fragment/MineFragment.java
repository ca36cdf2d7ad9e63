/*
 * Drives the profile page. Retrofit requests fill the name, avatar, coupon and reward counts,
 * balance, exchange credit, member-card progress, order-status shortcuts, a common-use menu and a
 * banner, and their success handlers write both views and SPStaticUtils values. Loads are started
 * from onCreateView, onResume, setUserVisibleHint, pull to refresh and EventBus events. The static
 * refresh and accessor wrappers let CustomerServiceCallback and ChatLoginTask call back into the
 * fragment. A successful profile load opens the chat WebSocket when im_type is 1 and starts the
 * customer-service chain that ends in a Hyphenate login. The socket listener stores incoming
 * messages, updates conversations and the unread badge, and posts notifications while the app is
 * in the background.
 */
package com.fennono.mall.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.bean.IdCardOcrBean;
import com.elvidex.base.bean.MemberBean;
import com.elvidex.base.bean.MenuBean;
import com.elvidex.base.bean.MessaageNumBean;
import com.elvidex.base.bean.MyMCoinBean;
import com.elvidex.base.bean.OrderNumBean;
import com.elvidex.base.bean.PicBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.bean.UpdateUserEvent;
import com.elvidex.base.bean.UserBean;
import com.elvidex.base.bean.UserInforBean;
import com.elvidex.base.bean.chat.BaseMessage;
import com.elvidex.base.bean.chat.ChatMessage;
import com.elvidex.base.bean.chat.ConversationBean;
import com.elvidex.base.bean.chat.CreateChatMessage;
import com.elvidex.base.bean.chat.UpdateConversationEvent;
import com.elvidex.base.dao.ConversationBeanDao;
import com.elvidex.base.fragment.BaseFragment;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.cache.UserCacheManager;
import com.hyphenate.chatuidemo.db.DemoDBManager;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.activity.LauncherActivity;
import com.fennono.mall.activity.MainActivity;
import com.fennono.mall.adapter.MenuAdapter;
import com.fennono.mall.adapter.OrderMenuAdapter;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.navigation.BigDecimalUtils;
import app.navigation.SequenceGenerator;
import app.api.ApiEndpoints;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;
import app.common.NumberFormatUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.SocketListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketSetting;
import com.zhangke.websocket.response.ErrorResponse;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with AppUtils in initListener, so onForeground and onBackground report the whole app
 * moving between foreground and background, not only this fragment.
 */
public class MineFragment extends BaseFragment implements Utils.OnAppStatusChangedListener {

    public static final String TAG = "MineFragment";

    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    public Unbinder unbinder;
    @BindView(R.id.tv_personal_center)
    public TextView tvPersonalCenter;
    @BindView(R.id.iv_settting)
    public ImageView ivSettting;
    @BindView(R.id.ll_coupon)
    public LinearLayout llCoupon;
    @BindView(R.id.ll_welfare)
    public LinearLayout llWelfare;
    @BindView(R.id.ll_money)
    public LinearLayout llMoney;
    @BindView(R.id.ll_mb)
    public LinearLayout llMb;
    /**
     * Hidden by showBanner when there are no banners to show.
     */
    @BindView(R.id.cv_banner)
    public CardView cvBanner;
    @BindView(R.id.tv_all_order)
    public TextView tvAllOrder;
    @BindView(R.id.rv_process)
    public RecyclerView rvProcess;
    /**
     * Created in initAdapter with five fixed status entries; loadOrderCount later hands it the
     * counts.
     */
    public OrderMenuAdapter orderAdapter;
    @BindView(R.id.rv_menu)
    public RecyclerView rvMenu;
    @BindView(R.id.tv_coupon)
    public TextView tvCoupon;
    @BindView(R.id.tv_welfare)
    public TextView tvWelfare;
    /**
     * Shows credit2 from the profile reply, while tvMb shows credit1 from the separate coin
     * request.
     */
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_mb)
    public TextView tvMb;
    @BindView(R.id.cl_card)
    public ConstraintLayout clCard;
    /**
     * Its width and clipped image are set from the member-card progress computed in
     * loadMemberCard.
     */
    @BindView(R.id.iv_progress)
    public ImageView ivProgress;
    @BindView(R.id.tv_progress)
    public TextView tvProgress;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.refresh_header)
    public MaterialHeader refreshHeader;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.tv_verify)
    public TextView tvVerify;
    /**
     * Shown only to non-members whose member reply has can_open_vip 1; tapping it opens the
     * self-service membership page in BrowserActivity.
     */
    @BindView(R.id.tv_open)
    public BLTextView tvOpen;

    /**
     * Hidden by loadCommonUse when the menu reply has no entries.
     */
    @BindView(R.id.cv_common_use)
    public CardView cvCommonUse;

    @BindView(R.id.banner)
    public BGABanner banner;

    /**
     * True after onForeground and false after onBackground. While false, an incoming chat
     * message also posts a system notification.
     */
    public boolean isForeground;

    /**
     * Set to false through setCanLoad by CustomerServiceCallback just before it starts
     * ChatLoginTask.
     */
    public boolean canLoad = true;

    private static boolean networkReceiverRegistered;

    /**
     * Common-use menu entries; the menu click listener reads them by adapter position.
     */
    public ArrayList<PicBean.DataBean> menuList;

    @Override
    public void onForeground(Activity activity) {
        isForeground = true;
        Log.d(TAG, "onForeground: ");
    }

    @Override
    public void onBackground(Activity activity) {
        isForeground = false;
        Log.d(TAG, "onBackground: ");
    }

    @Override
    public void initAdapter() {
        // Turning off nested scrolling stops these lists from dispatching nested scroll events, so
        // they move with the surrounding page instead of scrolling on their own.
        rvProcess.setNestedScrollingEnabled(false);
        rvMenu.setNestedScrollingEnabled(false);
        // The order of these five entries must match the position switch in the click listener
        // below.
        ArrayList<MenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new MenuBean(R.drawable.daifukuan, "待付款"));
        menuBeans.add(new MenuBean(R.drawable.daihexiao, "待核销"));
        menuBeans.add(new MenuBean(R.drawable.tuihuanhuo, "退换货"));
        menuBeans.add(new MenuBean(R.drawable.daipingjia, "待评价"));
        menuBeans.add(new MenuBean(R.drawable.tuihuanhuo, "已完成"));
        orderAdapter = new OrderMenuAdapter(R.layout.item_process, menuBeans);
        rvProcess.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0, 1, 3 and 4 open MyOrderActivity with index 1, 2, 3 and 4. Position
                // 2 opens the refund list instead and passes no index.
                switch (position) {
                    case 0:
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/MyOrderActivity").withInt("index", 1).navigation();
                        break;
                    case 1:
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/MyOrderActivity").withInt("index", 2).navigation();
                        break;
                    case 2:
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/RefundListActivity").navigation();
                        break;
                    case 3:
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/MyOrderActivity").withInt("index", 3).navigation();
                        break;
                    case 4:
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/MyOrderActivity").withInt("index", 4).navigation();
                        break;
                }
            }
        });
        // menuList starts empty and is handed to the adapter by reference. loadCommonUse later
        // clears and refills this same list, so the adapter shows the new entries after
        // notifyDataSetChanged.
        menuList = new ArrayList<>();
        menuAdapter = new MenuAdapter(R.layout.item_mine_menu, menuList);
        rvMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // All four values come from the entry at the clicked position, so menuList must
                // still match what the adapter is showing.
                int type = menuList.get(position).getTurn_type();
                String title = menuList.get(position).getName();
                String data = menuList.get(position).getValue();

                NavigationHelper.navigateByType(type, data, menuList.get(position).getTag(), title);
            }
        });
    }

    /**
     * Built over menuList in initAdapter. It also carries the unread message count, which is set
     * from the MessaageNumBean event, from onResume and from the socket listener.
     */
    public MenuAdapter menuAdapter;

    /**
     * Pull to refresh reloads all six sections. The AppUtils.registerAppStatusChangedListener(this) registration here is undone by
     * AppUtils.unregisterAppStatusChangedListener(this) in onDestroy.
     */
    @Override
    public void initListener() {
        refreshHeader.setColorSchemeResources(R.color.orange_ff7b54);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh is called at once, so the spinner closes before the six requests
                // return; each section then updates when its own reply arrives.
                refreshLayout.finishRefresh();
                refreshCredit(MineFragment.this);
                refreshOrderCount(MineFragment.this);
                refreshUserProfile(MineFragment.this);
                refreshMemberCard(MineFragment.this);
                refreshCommonUse(MineFragment.this);
                refreshBanners(MineFragment.this);
            }
        });
        AppUtils.registerAppStatusChangedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come before initAdapter and initListener, which use the bound views.
        // initAdapter must come before the loads, whose handlers write into menuList and
        // menuAdapter.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister(this) call in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        initAdapter();
        initListener();
        // Banners are requested only here and by pull to refresh. The common-use menu is also
        // reloaded by setUserVisibleHint and by UniacidBean events.
        loadCommonUse();
        loadBanners();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // Exceptions from removing the socket listener are only logged, so that AppUtils.unregisterAppStatusChangedListener still runs.
        try {
            WebSocketHandler.getDefault().removeListener(socketListener);
        }catch (Exception e){
            e.printStackTrace();
        }
        AppUtils.unregisterAppStatusChangedListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessaageNumBean bean) {
        // The count from the event replaces whatever onResume or the socket listener last put on
        // the badge.
        menuAdapter.setMessageNum(bean.getNum());
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume reloads the profile, member card, credit and order counts, but not the
        // common-use menu or the banners.
        loadUserProfile();
        loadMemberCard();
        loadCredit();
        loadOrderCount();
        // With im_type 1, the badge is restored from unread_num, the counter the socket listener
        // increments. With any other im_type, the badge keeps the value set by events.
        if (SPStaticUtils.getInt("im_type") == 1) {
            int messageNum = SPStaticUtils.getInt("unread_num",0);
            menuAdapter.setMessageNum(messageNum);
            menuAdapter.notifyDataSetChanged();
        }

    }


    @OnClick({R.id.iv_settting, R.id.ll_coupon, R.id.ll_mb, R.id.ll_money, R.id.ll_welfare, R.id.tv_name, R.id.tv_personal_center, R.id.tv_all_order, R.id.cl_card, R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_settting:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/SettingsActivity").navigation();
                break;
            case R.id.ll_money:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/MyBalanceActivity").navigation();
                break;
            case R.id.ll_coupon:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/MyCouponActivity").navigation();
                break;
            case R.id.ll_mb:
                // The current text of tvMb, as formatted by loadCredit, is passed under the key
                // string.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/MbShopActivity").withString("string", tvMb.getText().toString()).navigation();
                break;
            case R.id.tv_name:
                // Opens only when AppUtils.isAppDebug() is true; otherwise the tap does nothing.
                if (AppUtils.isAppDebug()){
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/AllVideoActivity").navigation();
                }
                break;
            case R.id.tv_personal_center:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/ModifyPersonalDataActivity").navigation();
                break;
            case R.id.tv_all_order:
                // Unlike the order-status items, which send index, this link sends state -1.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/MyOrderActivity").withInt("state", -1).navigation();
                break;
            case R.id.ll_welfare:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/WelfareActivity").navigation();
                break;
            case R.id.cl_card:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/MemberActivity").navigation();
                break;
            case R.id.tv_open:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/BrowserActivity").withString("url",ApiEndpoints.H5SelfOpenMemberUrl).navigation();
                break;

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a switch to visible starts the five loads; becoming hidden does nothing, and
        // banners are not reloaded here.
        if (isVisibleToUser) {
            loadCredit();
            loadOrderCount();
            loadUserProfile();
            loadMemberCard();
            loadCommonUse();
        }
    }

    private void showBuildingDialog() {
        // Builder.show() creates and shows the dialog, so getWindow() already returns a window
        // whose attributes can be changed and whose content setContentView can replace.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).show();
        Window window = dialog.getWindow();
        // The background is transparent, so only the custom layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // 250 pt is converted to pixels with the same AdaptScreenUtils.pt2Px call that sizes the
        // member progress bar.
        p.width = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(250.0F);
        window.setAttributes(p);
        dialog.setContentView(R.layout.dialog_building);
        // findViewById finds the back button because setContentView has already attached
        // dialog_building; the button only dismisses the dialog.
        dialog.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserEvent bean) {
        loadUserProfile();
    }

    /**
     * This event reloads the profile, member card, credit and common-use menu; order counts and
     * banners keep their current values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UniacidBean bean) {
        loadUserProfile();
        loadMemberCard();
        loadCredit();
        loadCommonUse();
    }

    /**
     * 查询兑换币
     */
    private void loadCredit() {
        // Composing with provider.bindToLifecycle() ties the request to this fragment's lifecycle.
        // onError is empty, so a failed request leaves tvMb showing its previous value.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getMyMCoin()
                        .compose(provider.bindToLifecycle())
                , new LoginRedirectObserver<MyMCoinBean>() {
                    @Override
                    public void onHandleSuccess(MyMCoinBean bean, String message) {
                        // credit1 is shown formatted and also written under "mb", as the text
                        // the confirm page reads.
                        tvMb.setText(NumberFormatUtils.formatOptionalTwo(bean.getCredit1()));
                        SPStaticUtils.put("mb", String.valueOf(bean.getCredit1()));
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
    }

    /**
     * 查询订单状态
     */
    private void loadOrderCount() {
        // The whole OrderNumBean goes to orderAdapter, which decides where each count appears; a
        // failure leaves the old counts in place.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getOrderNum()
                        .compose(provider.bindToLifecycle())
                , new LoginRedirectObserver<OrderNumBean>() {
                    @Override
                    public void onHandleSuccess(OrderNumBean bean, String message) {
                        orderAdapter.setOrderNum(bean);
                        orderAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
    }

    /**
     * 查询用户信息
     */
    private void loadUserProfile() {
        // One profile reply drives, in this order: the chat connection, the visible fields, the
        // SPStaticUtils keys, the avatar, the cache and EventBus post, the customer-service
        // lookup, the balance and the verify link.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getUserInfo()
                        .compose(provider.bindToLifecycle())
                , new LoginRedirectObserver<UserBean>() {
                    @Override
                    public void onHandleSuccess(final UserBean user, String message) {
                        // The chat token from this same reply is passed to connectChat.
                        if (SPStaticUtils.getInt("im_type") == 1) {
                            connectChatWithToken(MineFragment.this, user.getChat_token());
                        }
                        tvName.setText(user.getNickname());
                        tvCoupon.setText(user.getCouponcount());
                        tvWelfare.setText(user.getRewardcount());


                        // These keys are overwritten with this reply's values on each successful
                        // load, so they hold the most recent profile.
                        SPStaticUtils.put("phone_num", user.getMobile());
                        SPStaticUtils.put("user_id", user.getId());
                        SPStaticUtils.put("nickname", user.getNickname());
                        SPStaticUtils.put("head", user.getAvatar());
                        SPStaticUtils.put("real_name", user.getRealname());
                        SPStaticUtils.put("is_staff", user.getIf_admin());
                        SPStaticUtils.put("member_level", user.getCardtype_name());
                        // The avatar is cropped to a circle, and drawable txs is shown until it
                        // loads or if it fails.
                        com.bumptech.glide.Glide.with(getActivity())
                                .load(user.getAvatar())
                                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                                .placeholder(R.drawable.txs)
                                .into(ivHead);
                        // The bean is cached under user_bean and posted on EventBus before the
                        // customer-service lookup starts, so subscribers receive the user even if
                        // that lookup fails.
                        com.blankj.utilcode.util.CacheDoubleStaticUtils.put("user_bean", user);
                        org.greenrobot.eventbus.EventBus.getDefault().post(user);
                        // Starts the chain of CustomerServiceCallback, refreshServiceInfo and
                        // ChatLoginTask, using this same user for any chat login.
                        loadCustomerService(user);
                        tvMoney.setText(NumberFormatUtils.formatOptionalTwo(user.getCredit2()));
                        // Status 1 and status 2 each get their own label and result page; any
                        // other value shows the link to the verification form. Each branch
                        // replaces the click listener, so when a later load returns a new status,
                        // the tap target changes with it.
                        if (user.getAuth_status() == 1) {
                            tvVerify.setText("已认证");
                            tvVerify.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The stored ID card fields are copied into an
                                    // IdCardOcrBean.CodeBean and sent as a serializable extra with
                                    // state 1. user is final, so this listener reads the reply it
                                    // was created with.
                                    IdCardOcrBean.CodeBean bean = new IdCardOcrBean.CodeBean();
                                    bean.setIssueDate(user.getAuth_idcard_start());
                                    bean.setExpiryDate(user.getAuth_idcard_end());
                                    bean.setSex(user.getAuth_sex());
                                    bean.setBirthday(user.getAuth_birthday());
                                    bean.setCode(user.getAuth_idcard());

                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/NameVerifyResultActivity").withInt("state", 1).withSerializable("bean", bean).navigation();
                                }
                            });
                        } else if (user.getAuth_status()==2){
                            tvVerify.setText("认证中");
                            tvVerify.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/NameVerifyResultActivity").withInt("state", 2).navigation();
                                }
                            });
                        }else {
                            tvVerify.setText("去认证>");
                            tvVerify.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/NameVerifyActivity").navigation();
                                }
                            });
                        }
                        // UserCacheManager receives the mobile, nickname, avatar and if_admin
                        // values that were written to SPStaticUtils above.
                        UserCacheManager.save(user.getMobile(), user.getNickname(), user.getAvatar(), user.getIf_admin());
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                    }
                });
    }


    /**
     * 获取客服信息
     */
    public void loadCustomerService(UserBean user) {
        // The callback object carries this fragment and the user forward, and ChatLoginTask later
        // reads both from it.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getCustomerServiceInfo()
                , new CustomerServiceCallback(this, user));
    }

    public static void playNotificationSound() {
        // The sound and vibration go through the application context from Utils.getApp(), so this
        // static method needs no attached fragment.
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(Utils.getApp(), uri);
        ringtone.play();
        Vibrator vibrator = (Vibrator) Utils.getApp().getSystemService(Service.VIBRATOR_SERVICE);
        // The pattern waits 0 ms, vibrates 180 ms, pauses 80 ms and vibrates 120 ms; a repeat
        // index of -1 plays it once.
        vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
    }

    /**
     * The URL depends only on whether debug_type is 0 (unless chat.url is set), and the chat token is sent as a query
     * parameter. This runs on every successful profile load while im_type is 1.
     */
    private void connectChat(String token) {
        WebSocketSetting config = new WebSocketSetting();
        String url;
        // debug_type 0 selects the first endpoint, and any other stored value selects the second.
        if (SPStaticUtils.getInt("debug_type") == 0) {
            url = "wss://test.chat.mall.example:1215";
        } else {
            url = "wss://test.chat.mall.example:1216";
        }
        // The setting chat.url (a system property, like api.url) points the chat at a server on this machine.
        url = System.getProperty("chat.url", url);
        config.setConnectUrl(url + "?token=" + token);
        // The connect timeout is 5000 ms; 30 * 2 gives 60 for both the lost-connection timeout and
        // the reconnect frequency.
        config.setConnectTimeout(5000);
        config.setConnectionLostTimeout(30 * 2);
        config.setReconnectFrequency(30 * 2);
        // Reconnecting on a network change relies on the network-changed receiver registered just
        // below.
        config.setReconnectWithNetworkChanged(true);
        // init sets up the default manager, which getDefault() returns here, in queryChat and in
        // onDestroy; start then begins connecting.
        WebSocketHandler.init(config).start();
        // The static flag limits the network-change receiver to one registration per process,
        // however many times connectChat runs or fragments are created.
        if (!networkReceiverRegistered) {
            networkReceiverRegistered = true;
            WebSocketHandler.registerNetworkChangedReceiver(Utils.getApp());
        }
        WebSocketHandler.getDefault().addListener(socketListener);
    }

    /**
     * Socket listener added in connectChat and removed in onDestroy. Toasts appear only when
     * AppUtils.isAppDebug() is true; the logs are written regardless.
     */
    public SocketListener socketListener = new SimpleListener() {
        @Override
        public void onConnected() {
            Log.d("chat_tag", "onConnected: ");
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort("连接成功");
            }
        }

        @Override
        public void onDisconnect() {
            Log.d("chat_tag", "onDisconnect: ");
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort("断开连接");
            }
        }

        @Override
        public void onConnectFailed(Throwable throwable) {

            // throwable can be null, so the second branch logs and toasts without calling toString
            // on it.
            if (throwable != null) {
                if (AppUtils.isAppDebug()) {
                    ToastUtils.showShort("连接失败" + throwable.toString());
                }
                Log.d("chat_tag", "onConnectFailed: " + throwable.toString());
            } else {
                if (AppUtils.isAppDebug()) {
                    ToastUtils.showShort("连接失败");
                }
                Log.d("chat_tag", "onConnectFailed: ");
            }
        }

        @Override
        public void onSendDataError(ErrorResponse errorResponse) {
            Log.d("chat_tag", "onSendDataError: " + errorResponse.toString());
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort("发送失败" + errorResponse.toString());
            }
            // release() is called last, after both toString calls, so the response is not read
            // after it is handed back.
            errorResponse.release();
        }

        @Override
        public <T> void onMessage(ByteBuffer bytes, T type) {
            // Binary frames are only logged; chat handling works on text frames only.
            Log.d("chat_tag", "onMessage: " + bytes);

        }

        @Override
        public <T> void onMessage(String message, T type) {
            Log.d("chat_tag", "onMessage: " + message);

            // The frame is parsed as BaseMessage only to read its event, then parsed again into
            // the type that event carries. Events other than the three checked below are ignored,
            // and chat_query_lists is accepted but does nothing.
            BaseMessage baseMessage = new Gson().fromJson(message, BaseMessage.class);
            if (TextUtils.equals(baseMessage.getEvent(), "chat_query_lists")) {

            } else if (TextUtils.equals(baseMessage.getEvent(), "message")) {

                // chatMessage is final because the notification callback below reads it.
                final ChatMessage chatMessage = new Gson().fromJson(message, ChatMessage.class);
                // The message data is stored before the sound, notification and conversation
                // updates, so it is saved even if one of those later steps throws.
                MainApplication.getInstance().getDaoSession().getChatDataMessageDao().insert(chatMessage.getData());
                // Sound and vibration play for every message; only the system notification depends
                // on isForeground.
                playNotificationSound();
                if (!isForeground(MineFragment.this)) {
                    // Each notification is posted under the id returned by
                    // SequenceGenerator.nextId().
                    NotificationUtils.notify(SequenceGenerator.nextId(), new Utils.Consumer<NotificationCompat.Builder>() {
                        @Override
                        public void accept(NotificationCompat.Builder builder) {
                            // Text messages show their text, and voice, video and image messages
                            // show a bracketed placeholder. Any other type leaves content null, so
                            // the notification has a title and no body.
                            String content = null;
                            if (TextUtils.equals(chatMessage.getData().getType(), "text")) {
                                content = chatMessage.getData().getContent().getText();
                            } else if (TextUtils.equals(chatMessage.getData().getType(), "voice")) {
                                content = "[语音]";
                            } else if (TextUtils.equals(chatMessage.getData().getType(), "video")) {
                                content = "[视频]";
                            } else if (TextUtils.equals(chatMessage.getData().getType(), "image")) {
                                content = "[图片]";
                            }

                            // Tapping the notification opens LauncherActivity. Request code 0 with
                            // FLAG_UPDATE_CURRENT makes all these notifications share one
                            // PendingIntent, updated in place, and setAutoCancel removes the
                            // notification when tapped.
                            Intent intent = new Intent(getActivity(), LauncherActivity.class);
                            builder.setSmallIcon(R.mipmap.ic_launcher)
                                    .setContentTitle(chatMessage.getData().getNickname())
                                    .setContentText(content)
                                    .setContentIntent(
                                            PendingIntent.getActivity(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                                    .setAutoCancel(true)

                            ;
                        }
                    });
                }

                // The message's chat_id is the conversation's Uniqueid. unique() returns null when
                // no row matches, which selects the insert branch below.
                String uniqueId = chatMessage.getData().getChat_id();

                ConversationBean conversationBean = MainApplication.getInstance().getDaoSession().getConversationBeanDao().queryBuilder().where(ConversationBeanDao.Properties.Uniqueid.eq(uniqueId)).unique();

                // A new conversation takes the sender's avatar and nickname, the from and to ids,
                // and the same placeholder rules as the notification, and it starts with unreadNum
                // 1.
                if (conversationBean == null) {
                    conversationBean = new ConversationBean();
                    conversationBean.setUniqueid(uniqueId);
                    ConversationBean.FromUserBean fromUser = new ConversationBean.FromUserBean();
                    ConversationBean.MessageBean lastMessage = new ConversationBean.MessageBean();
                    ConversationBean.MessageBean.ContentBean content = new ConversationBean.MessageBean.ContentBean();
                    fromUser.setAvatar(chatMessage.getData().getAvatar());
                    fromUser.setNickname(chatMessage.getData().getNickname());
                    if (TextUtils.equals(chatMessage.getData().getType(), "text")) {
                        content.setText(chatMessage.getData().getContent().getText());
                    } else if (TextUtils.equals(chatMessage.getData().getType(), "voice")) {
                        content.setText("[语音]");
                    } else if (TextUtils.equals(chatMessage.getData().getType(), "video")) {
                        content.setText("[视频]");
                    } else if (TextUtils.equals(chatMessage.getData().getType(), "image")) {
                        content.setText("[图片]");
                    }
                    lastMessage.setContent(content);
                    lastMessage.setType(chatMessage.getData().getType());
                    lastMessage.setSend_time(chatMessage.getData().getSend_time());
                    conversationBean.setMessage(lastMessage);
                    conversationBean.setFrom(chatMessage.getData().getFrom());
                    conversationBean.setTo(chatMessage.getData().getTo());
                    conversationBean.setUnreadNum(1);
                    conversationBean.setFrom_user(fromUser);
                    MainApplication.getInstance().getDaoSession().getConversationBeanDao().insert(conversationBean);
                } else {

                    // An existing conversation only gets its last message replaced and unreadNum
                    // raised by one, so 2 becomes 3; from, to and from_user keep the values from
                    // when it was created.
                    ConversationBean.MessageBean lastMessage = new ConversationBean.MessageBean();
                    ConversationBean.MessageBean.ContentBean content = new ConversationBean.MessageBean.ContentBean();
                    if (TextUtils.equals(chatMessage.getData().getType(), "text")) {
                        content.setText(chatMessage.getData().getContent().getText());
                    } else if (TextUtils.equals(chatMessage.getData().getType(), "voice")) {
                        content.setText("[语音]");
                    } else if (TextUtils.equals(chatMessage.getData().getType(), "video")) {
                        content.setText("[视频]");
                    } else if (TextUtils.equals(chatMessage.getData().getType(), "image")) {
                        content.setText("[图片]");
                    }
                    lastMessage.setContent(content);
                    lastMessage.setType(chatMessage.getData().getType());
                    lastMessage.setSend_time(chatMessage.getData().getSend_time());
                    conversationBean.setMessage(lastMessage);
                    conversationBean.setUnreadNum(conversationBean.getUnreadNum() + 1);
                    MainApplication.getInstance().getDaoSession().getConversationBeanDao().update(conversationBean);
                }
                // Both events are posted after the database write, so subscribers that re-query
                // conversations see the new or updated row.
                org.greenrobot.eventbus.EventBus.getDefault().post(chatMessage);
                org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateConversationEvent());
                // unread_num is one total, raised for every message in every conversation: a
                // stored 4 becomes 5, is saved, and is shown on the menu badge and on
                // MainActivity.
                int unreadNum = SPStaticUtils.getInt("unread_num",0) + 1;
                SPStaticUtils.put("unread_num", unreadNum);
                getMenuAdapter(MineFragment.this).setMessageNum(unreadNum);
                getMenuAdapter(MineFragment.this).notifyDataSetChanged();
                ((MainActivity) getActivity()).setMessageNum(unreadNum);

            } else if (TextUtils.equals(baseMessage.getEvent(), "chat_create_list")) {
                // Opens SocketChatActivity with the sender id, the conversation id and the
                // sender's mobile. Any exception while reading these fields or navigating is
                // printed, and the frame is dropped.
                CreateChatMessage createChatMessage = new Gson().fromJson(message, CreateChatMessage.class);
                try {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/SocketChatActivity")
                            .withString("id", createChatMessage.getData().getFrom())
                            .withString("chat_id", createChatMessage.getData().getUniqueid())
                            .withString("phone_num", createChatMessage.getData().getFrom_user().getMobile()).navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }


    };

    /**
     * 查询消息列表
     */
    private void queryChat() {

        // Builds a BaseMessage whose event is chat_query, serializes it with Gson and sends it
        // over the default socket.
        BaseMessage baseMessage = new BaseMessage();
        baseMessage.setEvent("chat_query");
        String query = new Gson().toJson(baseMessage);
        Log.d("chat_tag", query);
        WebSocketHandler.getDefault().send(query);
    }

    /**
     * The static accessors and refresh wrappers below let other classes in this package reach
     * private fields and loads through a fragment reference.
     */
    public static ArrayList getMenuList(MineFragment fragment) {
        return fragment.menuList;
    }

    public static MenuAdapter getMenuAdapter(MineFragment fragment) {
        return fragment.menuAdapter;
    }

    private void loadCommonUse() {
        // A failed request leaves the menu and the card visibility as they were.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getBanners(113, null)
                        .compose(provider.bindToLifecycle())
                , new LoginRedirectObserver<PicBean>() {
                    @Override
                    public void onHandleSuccess(PicBean bean, String message) {
                        // clear followed by addAll keeps the same list object that the adapter and
                        // the click listener hold.
                        menuList.clear();
                        menuList.addAll(bean.getData());
                        menuAdapter.notifyDataSetChanged();
                        if (menuList.size() == 0) {
                            cvCommonUse.setVisibility(View.GONE);
                        } else {
                            cvCommonUse.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
    }


    private void loadMemberCard() {
        // The member reply drives three outputs: the card background, the width and image of the
        // progress bar, and the progress text.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getMemberDetail(null, null)
                        .compose(provider.bindToLifecycle())
                , new LoginRedirectObserver<MemberBean>() {
                    @Override
                    public void onHandleSuccess(final MemberBean bean, String message) {
                        // The card background is loaded as a bitmap from now_card.my_bg and set on
                        // clCard when ready, independently of the progress calculation below.
                        com.bumptech.glide.Glide.with(Utils.getApp())
                                .asBitmap()
                                .load(bean.getNow_card().getMy_bg())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                        BitmapDrawable bd = new BitmapDrawable(resource);
                                        clCard.setBackground(bd);

                                    }


                                });
                        // Progress bar math for card levels 0 to 4, all on a scale of 310. Cards
                        // must hold at least number + 2 entries because the next card is read. Any
                        // other number leaves width at 0, so remainingFraction below is 0; only
                        // level 5 gets its own fixed fraction in the image callback.
                        int number = bean.getNow_card().getNumber();
                        float divide = 0;
                        int width = 0;
                        int widthLeft = 0;
                        switch (number) {
                            case 0:
                                // Level 0 covers the first 30 units. For example, total_growth 50
                                // against a next-level need of 200 gives divide 0.25, widthLeft
                                // (int) 7.5 = 7 and width 303.
                                float nextLevelGrowth = bean.getCards().get(number + 1).getNeed_growth();
                                divide = BigDecimalUtils.divideFloatScaled(bean.getTotal_growth(), nextLevelGrowth, 6);
                                widthLeft = (int) BigDecimalUtils.multiplyFloat(30, divide);
                                width = 310 - widthLeft;
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                // Levels 1 to 4 measure growth inside the current band; each band
                                // adds 53 units plus an 8-unit gap after the first 30. For
                                // example, level 2 with total 300 and needs 200 and 400 gives
                                // divide 0.5, widthLeft 26 + 30 + 53 + 16 = 125 and width 185.
                                float nextLevelGrowth1 = bean.getCards().get(number + 1).getNeed_growth();
                                float currentLevelGrowth = bean.getCards().get(number).getNeed_growth();
                                divide = BigDecimalUtils.divideFloatScaled(bean.getTotal_growth() - currentLevelGrowth, nextLevelGrowth1 - currentLevelGrowth, 6);
                                widthLeft = (int) BigDecimalUtils.multiplyFloat(30 + 23, divide) + 30 + (number - 1) * 53 + number * 8;
                                width = 310 - widthLeft;
                                break;
                        }
                        // width becomes a fraction of 310 with six decimal places, so 185 / 310
                        // gives about 0.596774.
                        final float remainingFraction = BigDecimalUtils.divideFloatScaled(width, 310, 6);

                        Log.d(TAG, "onHandleSuccess:divide " + divide);
                        Log.d(TAG, "onHandleSuccess:width " + width);
                        Log.d(TAG, "onHandleSuccess:widthLeft " + widthLeft);
                        Log.d(TAG, "onHandleSuccess:divide1 " + remainingFraction);
                        // number is read inside this callback, so it must stay effectively final.
                        // The view width is set to 310 × fraction pt, converted with pt2Px.
                        com.bumptech.glide.Glide.with(Utils.getApp())
                                .asBitmap()
                                .load(R.drawable.bsjdt)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                        // Level 5 ignores remainingFraction and uses the fixed
                                        // fraction 0.055. The layout gets 310 * 0.055 = 17.05,
                                        // cast to 17.
                                        if (number == 5) {
                                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivProgress.getLayoutParams();
                                            layoutParams.width = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px((int) BigDecimalUtils.multiplyFloat(310, 0.055f));
                                            ivProgress.setLayoutParams(layoutParams);
                                            Bitmap progressBitmap = ImageUtils.clip(resource, (int) BigDecimalUtils.multiplyFloat(resource.getWidth(), 1 - 0.055f), 0, (int) BigDecimalUtils.multiplyFloat(resource.getWidth(), 0.055f), resource.getHeight());
                                            ivProgress.setImageBitmap(progressBitmap);
                                        } else {
                                            // ImageUtils.clip keeps the right-hand part of the
                                            // bitmap, starting at (1 − fraction) of its width and
                                            // taking the fraction of it. With fraction 0.596774 on
                                            // a bitmap 1000 pixels wide, it starts at 403 and
                                            // takes 596 pixels.
                                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivProgress.getLayoutParams();
                                            layoutParams.width = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px((int) BigDecimalUtils.multiplyFloat(310, remainingFraction));
                                            ivProgress.setLayoutParams(layoutParams);
                                            Bitmap progressBitmap = ImageUtils.clip(resource, (int) BigDecimalUtils.multiplyFloat(resource.getWidth(), 1 - remainingFraction), 0, (int) BigDecimalUtils.multiplyFloat(resource.getWidth(), remainingFraction), resource.getHeight());
                                            ivProgress.setImageBitmap(progressBitmap);
                                        }

                                    }


                                });

                        // For a member at the last card, the text shows only the growth. Otherwise
                        // it shows the gap to the next card; for example, a need of 400 and a
                        // total of 300 give 100.
                        if (bean.getIs_vip() == 1) {
                            if (number == bean.getCards().size() - 1) {
                                tvProgress.setText(String.format("当前成长值%s", NumberFormatUtils.formatOptionalTwo(bean.getTotal_growth())));
                            } else {
                                float needGrowth = bean.getCards().get(number + 1).getNeed_growth();

                                float subtract = needGrowth - bean.getTotal_growth();
                                tvProgress.setText(String.format("当前成长值 %s，再获%s可升级", NumberFormatUtils.formatOptionalTwo(bean.getTotal_growth()), NumberFormatUtils.formatOptionalTwo(subtract)));
                            }
                        } else {
                            // For a non-member, can_open_vip 1 shows the open button and the
                            // can-open text. Otherwise the button is hidden and the text shows the
                            // gap to cards[1]; for example, 200 − 50 = 150.
                            if (bean.getCan_open_vip() == 1) {
                                tvOpen.setVisibility(View.VISIBLE);
                                tvProgress.setText(String.format("当前成长值 %s，可开通会员", NumberFormatUtils.formatOptionalTwo(bean.getTotal_growth())));
                            } else {
                                tvOpen.setVisibility(View.GONE);
                                float needGrowth = bean.getCards().get(1).getNeed_growth();

                                float subtract = BigDecimalUtils.subtractFloat(needGrowth, bean.getTotal_growth());
                                tvProgress.setText(String.format("当前成长值 %s，再获%s可开通会员", NumberFormatUtils.formatOptionalTwo(bean.getTotal_growth()), NumberFormatUtils.formatOptionalTwo(subtract)));
                            }

                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }


                });


    }

    public static boolean setCanLoad(MineFragment fragment, boolean canLoad) {
        return fragment.canLoad=canLoad;
    }

    public static boolean isForeground(MineFragment mineFragment) {
        return mineFragment.isForeground;
    }




    private void loadBanners() {
        // The reply goes through setBanner to showBanner; a failed request leaves the banner card
        // as it was.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getBanners(122,null)
                        .compose(provider.bindToLifecycle())
                , new LoginRedirectObserver<PicBean>() {
                    @Override
                    public void onHandleSuccess(PicBean bean, String message) {
                        setBanner(MineFragment.this, bean.getData());
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
    }

    /**
     * Takes a raw List, so the element type is not checked here; showBanner treats every element
     * as PicBean.DataBean.
     */
    public static void setBanner(MineFragment fragment, List data) {
        fragment.showBanner(data);
    }

    /**
     * Null or empty input hides the card. Autoplay runs only with more than one banner.
     */
    private void showBanner(final List<PicBean.DataBean> banners) {
        if (banners != null && banners.size()>0) {
            banner.setAutoPlayAble(banners.size() > 1);
            cvBanner.setVisibility(View.VISIBLE);
            List<String> images = new ArrayList<>();
            List<String> tips = new ArrayList<>();
            for (PicBean.DataBean bean : banners) {
                // One placeholder tip is added for each image, because setData takes the image
                // list and the tip list side by side.
                images.add(bean.getImg());
                tips.add("");
            }
            banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    // Each page loads its image URL with Glide through the application instance.
                    com.bumptech.glide.Glide.with(MainApplication.getInstance()).load(model).into(itemView);
                }
            });
            banner.setData(images, tips);
            banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                    // Clicks index the original banners list, whose order matches the images list
                    // built above.
                    NavigationHelper.navigateByType(banners.get(position).getTurn_type(), banners.get(position).getValue(), banners.get(position).getTag(), banners.get(position).getName());
                }
            });
        } else {
            cvBanner.setVisibility(View.GONE);
        }


    }

    public static void connectChatWithToken(MineFragment fragment, String chat_token) {
        fragment.connectChat(chat_token);
    }

    public static OrderMenuAdapter getOrderAdapter(MineFragment mineFragment) {
        return mineFragment.orderAdapter;
    }

    /**
     * Called from ChatLoginTask's background thread when no Hyphenate session exists yet.
     */
    public static void refreshEasemobLogin(MineFragment fragment, UserBean userBean) {
        fragment.loginEasemob(userBean);
    }

    public static void refreshCommonUse(MineFragment fragment) {
        fragment.loadCommonUse();
    }

    public static void refreshCredit(MineFragment fragment) {
        fragment.loadCredit();
    }

    public static void refreshOrderCount(MineFragment fragment) {
        fragment.loadOrderCount();
    }

    public static void refreshUserProfile(MineFragment fragment) {
        fragment.loadUserProfile();
    }

    public static void refreshMemberCard(MineFragment fragment) {
        fragment.loadMemberCard();
    }

    public static void refreshBanners(MineFragment fragment) {
        fragment.loadBanners();
    }

    /**
     * Called by CustomerServiceCallback with the server account named in its reply.
     */
    public static void refreshServiceInfo(MineFragment fragment, String server) {
        fragment.loadServiceInfo(server);
    }

    /**
     * 查询客服用户信息并缓存
     */
    private void loadServiceInfo(String server) {
        // The customer-service account's profile is cached under service and posted on EventBus; a
        // failure is ignored, so any earlier cache entry stays.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getMemberInfo(server)
                , new LoginRedirectObserver<UserInforBean>() {
                    @Override
                    public void onHandleSuccess(UserInforBean bean, String message) {
                        com.blankj.utilcode.util.CacheDoubleStaticUtils.put("service", bean);
                        org.greenrobot.eventbus.EventBus.getDefault().post(bean);
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
    }

    /**
     * 登陆环信
     */
    private void loginEasemob(final UserBean user) {
        // A null or empty mobile or chat password ends the call before any chat state is touched.
        if (TextUtils.isEmpty(user.getMobile()) || TextUtils.isEmpty(user.getEmchat_password())) {
            return;
        }
        // The local chat database is closed and the current user name is set to the mobile before
        // logging in with that same mobile.
        DemoDBManager.getInstance().closeDB();
        DemoHelper.getInstance().setCurrentUserName("" + user.getMobile());
        EMClient.getInstance().login(
                user.getMobile(), user.getEmchat_password(), new EMCallBack() {

                    @Override
                    public void onSuccess() {
                        // After login, groups and conversations are loaded from local storage and
                        // the push nickname is updated. The profile nickname is changed only if
                        // that update returns true, and the current user's info is then fetched
                        // asynchronously.
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        Log.d(TAG, "登录聊天服务器成功！");
                        if (EMClient.getInstance().pushManager().updatePushNickname(user.getNickname())) {
                            DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(user.getNickname());
                        }
                        DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }

                    @Override
                    public void onError(int code, String message) {
                        // A failed login is only logged; no retry or message to the user follows.
                        Log.d(TAG, "登录聊天服务器失败！");
                        Log.d(TAG, "登录聊天服务器失败！" + "code:" + code + "message:" + message);
                    }
                });
    }
}
