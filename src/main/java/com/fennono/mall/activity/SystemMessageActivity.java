/*
 * Paged system messages. page is the last page requested and lastPage comes from each answer, so
 * load more only asks for another page while page is below lastPage. Each answer is appended to
 * the adapter's own data through addData, and the empty view is set when nothing has arrived.
 * Child taps are routed first by view id (contact, avatar), then by the row's item type, with 2
 * goods, 3 evaluation and 4 order, each using the message id. iv_back is wired to the activity
 * itself, so its onClick handles back.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.SystemMessageBean;
import com.elvidex.base.bean.UserInforBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.SystemMessageAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;

import java.util.ArrayList;

/**
 * System messages, page by page; each message type has its own row layout (SystemMessageAdapter). In a row,
 * 联系客服 opens the customer-service chat, 查看 what the message is about (goods, evaluation or order), and the
 * avatar the customer's profile (staff only).
 */
@Route(path = "/mylike_mall/SystemMessageActivity")
public class SystemMessageActivity extends BaseActivity {
    public RecyclerView rvMessage;
    public SystemMessageAdapter adapter;
    public int page = 1;
    /**
     * 0 until the first answer; until then load more requests nothing, because page 1 is not below
     * it.
     */
    public int lastPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        ((TextView) findViewById(R.id.tv_title)).setText("系统消息");
        rvMessage = findViewById(R.id.rv_message);
        // The activity is the listener; onClick below finishes on iv_back.
        findViewById(R.id.iv_back).setOnClickListener(this);
        initAdapter();
        loadMessages();
    }

    @Override
    public void initAdapter() {
        adapter = new SystemMessageAdapter(new ArrayList<>());
        rvMessage.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Taken before the view id checks, so every branch works on the tapped message.
            SystemMessageBean.DataBean item = adapter.getItem(position);
            if (view.getId() == R.id.tv_contact) {
                NavigationHelper.openCustomerChat();
            } else if (view.getId() == R.id.iv_head) {
                // The customer's profile, for staff, as in the chat (SocketChatActivity)
                if (SPStaticUtils.getInt("is_staff") == 1) {
                    // The customer is looked up by the message's mobile number, and only the id
                    // from that answer is passed to CustomerInforActivity; without is_staff equal
                    // to 1 the tap does nothing.
                    RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMemberInfo(item.getUser_mobile()),
                            new LoginRedirectObserver<UserInforBean>() {
                                @Override
                                public void onHandleSuccess(UserInforBean user, String msg) {
                                    ARouter.getInstance().build("/mylike_mall/CustomerInforActivity")
                                            .withString("id", user.getId()).navigation();
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    ToastUtils.showShort(msg);
                                }
                            });
                }
            } else if (item.getItemType() == 2) {
                // Types 2, 3 and 4 each pass the message's id to their own screen; taps on other
                // child views of any other type do nothing.
                NavigationHelper.openGoodsDetail(item.getId());
            } else if (item.getItemType() == 3) {
                ARouter.getInstance().build("/mylike_mall/GoodsEvaluateDetailActivity").withInt("id", item.getId()).navigation();
            } else if (item.getItemType() == 4) {
                ARouter.getInstance().build("/mylike_mall/OrderDetailActivity").withInt("id", item.getId()).navigation();
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Once page reaches lastPage nothing more is requested; the last answer has
                // already called loadMoreEnd.
                if (page < lastPage) {
                    page++;
                    loadMessages();
                }
            }
        });
    }

    private void loadMessages() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getSystemMessages(page)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<SystemMessageBean>() {
                    @Override
                    public void onHandleSuccess(SystemMessageBean data, String errMsg) {
                        // Refreshed from every answer, so the load-more guard follows the server's
                        // latest count. For example, with last_page 3, pages 1 and 2 end in
                        // loadMoreComplete and page 3 in loadMoreEnd(true).
                        lastPage = data.getLast_page();
                        if (data.getData() != null) {
                            adapter.addData(data.getData());
                        }
                        if (page < lastPage) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                        // Checked after every answer, but it only applies while the adapter holds
                        // no rows at all.
                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(R.layout.layout_no_data);
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        ToastUtils.showShort(errMsg);
                        // Stepping back only above page 1 lets load more retry the failed page,
                        // while page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
