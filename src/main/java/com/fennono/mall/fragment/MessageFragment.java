package com.fennono.mall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.bean.HomeMessageBean;
import com.elvidex.base.bean.MyCustomerServiceBean;
import com.elvidex.base.bean.UserBean;
import com.elvidex.base.fragment.BaseFragment;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.DemoModel;
import com.hyphenate.chatuidemo.db.DemoDBManager;
import com.hyphenate.exceptions.HyphenateException;
import com.lihang.ShadowLayout;
import com.fennono.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.api.BaseResponse;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息首页
 */
public class MessageFragment extends BaseFragment {
    /**
     * Tag for the chat-login log lines below.
     */
    public static final String TAG = "MessageFragment";
    @BindView(R.id.textView15)
    public TextView textView15;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.ll_comment)
    public LinearLayout llComment;
    @BindView(R.id.ll_good)
    public LinearLayout llGood;
    @BindView(R.id.ll_activity)
    public LinearLayout llActivity;
    @BindView(R.id.shadow)
    public ShadowLayout shadow;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.iv_service)
    public ImageView ivService;
    @BindView(R.id.tv_system_num)
    public TextView tvSystemNum;
    @BindView(R.id.tv_system)
    public TextView tvSystem;
    @BindView(R.id.tv_system_content)
    public TextView tvSystemContent;
    @BindView(R.id.tv_system_time)
    public TextView tvSystemTime;
    @BindView(R.id.rl_system)
    public RelativeLayout rlSystem;
    @BindView(R.id.v_comment)
    public View vComment;
    @BindView(R.id.v_good)
    public View vGood;
    @BindView(R.id.v_activity)
    public View vActivity;
    @BindView(R.id.v_divider)
    public View vDivider;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    // 仅首次获取到客服时初始化聊天
    public boolean needsCustomerService = true;

    /**
     * ButterKnife must bind before initListener, because initListener uses refreshLayout. Only an
     * im_type of exactly 0 takes the customer-service path; any other stored value adds
     * ConversationFragment straight away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_message, container, false);
        ButterKnife.bind(this, root);
        // Registered with the view and unregistered in onDestroyView, so each new view registers
        // once.
        EventBus.getDefault().register(this);
        initChatSettings();
        initListener();
        // Read once here and only used if the chat client later needs a login.
        UserBean userBean = (UserBean) CacheDiskStaticUtils.getSerializable("user_bean");

        if (SPStaticUtils.getInt("im_type") == 0) {
            loadCustomerService(userBean);
        } else {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/mylike_mall/ConversationFragment").navigation();
            FragmentUtils.add(getChildFragmentManager(), fragment, R.id.fl_container);
        }

        return root;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Pulling is switched off, so this listener only runs once refresh is enabled again.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator is closed at once rather than when the counts arrive.
                refreshLayout.finishRefresh();
                loadHomeMessages();
            }
        });
    }

    /**
     * 获取客服账号
     */
    public void loadCustomerService(final UserBean bean) {
        // An empty server account stores nothing and leaves needsCustomerService set, so a later
        // call can still start the chat setup.
        Observable<BaseResponse<MyCustomerServiceBean>> observable = RetrofitClient.getApiService().getCustomerServiceInfo();
        RxUtil.subscribeWithListObserver(observable, new LoginRedirectObserver<MyCustomerServiceBean>() {
            @Override
            public void onHandleSuccess(MyCustomerServiceBean data, String msg) {
                if (!TextUtils.isEmpty(data.getServer())) {
                    SPStaticUtils.put("customer_service", data.getServer());
                    if (needsCustomerService) {
                        // Cleared before the thread starts, so a second success while loading is
                        // under way can't start another thread. Nothing here sets it back to true.
                        needsCustomerService = false;
                        // Loading all conversations and groups is kept off the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (DemoHelper.getInstance().isLoggedIn()) {
                                    long start = System.currentTimeMillis();
                                    // get conversation
                                    EMClient.getInstance().chatManager().loadAllConversations();
                                    EMClient.getInstance().groupManager().loadAllGroups();
                                    long costTime = System.currentTimeMillis() - start;

                                    // The fragment may have been detached while loading; the list
                                    // is then not added.
                                    if (getActivity() != null) {
                                        // Child fragments are added on the main thread.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                Fragment fragment = (Fragment) ARouter.getInstance().build("/huan_xin_im/ConversationListFragment").navigation();

                                                FragmentUtils.add(getChildFragmentManager(), fragment, R.id.fl_container);
                                            }
                                        });
                                    }

                                } else {//未登录聊天时先登录
                                    // loginChat adds the conversation list itself on success. If
                                    // login fails, or the mobile number or chat password is empty,
                                    // no list is shown.
                                    loginChat(bean);
                                }

                                // Runs after either branch. loginChat returns before login
                                // completes, so these settings are applied whether or not login
                                // later succeeds.
                                DemoModel settingsModel = DemoHelper.getInstance().getModel();
                                settingsModel.setSettingMsgNotification(true);
                                settingsModel.setSettingMsgSound(true);
                                settingsModel.setSettingMsgVibrate(true);
                                try {
                                    // A failure here is only logged; the settings above stay
                                    // applied.
                                    EMClient.getInstance().pushManager().enableOfflinePush();
                                } catch (HyphenateException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private void initChatSettings() {
        DemoModel settingsModel = DemoHelper.getInstance().getModel();
        EMClient.getInstance().getOptions();
        // Turns on the typing indicator in the shared chat settings.
        settingsModel.showMsgTyping(true);
    }

    private void loadHomeMessages() {
        // The compose step ties the request to the fragment lifecycle.
        Observable<BaseResponse<HomeMessageBean>> observable = RetrofitClient.getApiService().getHomeMessage().compose(provider.bindToLifecycle());
        RxUtil.subscribeWithListObserver(observable, new LoginRedirectObserver<HomeMessageBean>() {
            @Override
            public void onHandleSuccess(HomeMessageBean data, String msg) {
                // Counts only ever turn dots on here. A zero count leaves an earlier dot showing
                // until its section is opened.
                if (data.getActivity() > 0) {
                    vActivity.setVisibility(View.VISIBLE);
                }

                if (data.getComment() > 0) {
                    vComment.setVisibility(View.VISIBLE);
                }

                if (data.getHelp() > 0) {
                    vGood.setVisibility(View.VISIBLE);
                }

                if (data.getSystem() > 0) {
                    tvSystemNum.setVisibility(View.VISIBLE);
                    // The int is turned into a String first; setText(int) would treat it as a
                    // resource id.
                    tvSystemNum.setText(data.getSystem() + "");
                }
                // If there is no last system message, the exception is swallowed and the counts
                // above stay applied.
                try {
                    tvSystemContent.setText(data.getLast_system().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });

    }

    /**
     * Returns silently when no profile is cached, or the mobile number or chat password is empty,
     * so no chat login is tried.
     */
    private void loginChat(UserBean data) {
        if (data == null || TextUtils.isEmpty(data.getMobile()) || TextUtils.isEmpty(data.getEmchat_password())) {
            return;
        }

        // The local database is closed before the current user name changes.
        DemoDBManager.getInstance().closeDB();
        //reset current user name before login
        DemoHelper.getInstance().setCurrentUserName(data.getMobile() + "");

        // call login method
        EMClient.getInstance().login(data.getMobile(), data.getEmchat_password(), new EMCallBack() {

            // The conversation list below is added through runOnUiThread, not directly from this
            // callback.
            @Override
            public void onSuccess() {
                // ** manually load all local groups and conversation
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.d(TAG, "登录聊天服务器成功！");

                // update current user's display name for push notifications
                boolean updatenick = EMClient.getInstance().pushManager().updatePushNickname(
                        data.getNickname());
                // The local nickname is only updated if the push nickname update succeeded.
                if (updatenick) {
                    //动态更新单独user的昵称
                    DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(data.getNickname());
                }
                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();

                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Fragment fragment = (Fragment) ARouter.getInstance().build("/huan_xin_im/ConversationListFragment").navigation();

                            FragmentUtils.add(getChildFragmentManager(), fragment, R.id.fl_container);
                        }
                    });
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(final int code, final String message) {
                // Failure is only logged; there is no retry and no conversation list is added.
                Log.d(TAG, "登录聊天服务器失败！");
                Log.d(TAG, "登录聊天服务器失败！code:" + code + "message:" + message);

            }
        });
    }

    @OnClick({R.id.ll_comment, R.id.ll_good, R.id.ll_activity, R.id.rl_system, R.id.iv_clear})
    public void onViewClicked(View view) {
        // Opening a section hides its dot on this screen only; the next count load can show it
        // again.
        switch (view.getId()) {
            case R.id.iv_clear:

                break;
            case R.id.ll_comment:
                // Comment and like messages open the same screen; only the "string" extra tells
                // them apart.
                ARouter.getInstance().build("/mylike_mall/CommentMessageActivity")
                        .withString("string", "评论消息")
                        .navigation();
                vComment.setVisibility(View.GONE);

                break;
            case R.id.ll_good:
                ARouter.getInstance().build("/mylike_mall/CommentMessageActivity")
                        .withString("string", "赞/收藏")
                        .navigation();
                vGood.setVisibility(View.GONE);
                break;
            case R.id.ll_activity:
                ARouter.getInstance().build("/mylike_mall/WelfareCenterActivity")
                        .withString("string", "活动中心")
                        .navigation();
                vActivity.setVisibility(View.GONE);
                break;
            case R.id.rl_system:
                ARouter.getInstance().build("/mylike_mall/SystemMessageActivity")
                        .navigation();
                tvSystemNum.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView; registering the same object twice would throw.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts reload on every resume, as well as when the page becomes visible.
        loadHomeMessages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserBean userBean) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible reloads the counts; hiding the page does nothing.
        if (isVisibleToUser) {
            loadHomeMessages();
        }
    }
}
