/*
 * Shows a paged, filterable list of customers and lets the user call, chat with, tag or open each
 * one. onCreate builds the list adapter and fetches page one. It then wires search and
 * pull-to-refresh, builds the two pickers and the filter popup, and fetches the tag lists. Every
 * fetch goes through loadData, which sends the shared filter fields (phoneKeyword,
 * nicknameKeyword, searchValue, startTime, endTime, typeIndex, tagIds, pageNum) that the search
 * box, the filter popup and its pickers write. Calling first passes the CALL_PHONE check, then
 * asks the server for the number to dial; a RefreshTagEvent on the event bus reloads the list.
 */
package com.fennono.mall.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.MyLowerBean;
import com.elvidex.base.bean.RefreshTagEvent;
import com.elvidex.base.bean.TagListBean;
import com.elvidex.base.dialog.CommonDialog;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.fennono.mall.R;
import com.fennono.mall.adapter.CustomerListAdapter;
import com.fennono.mall.adapter.CustomerTag2Adapter;
import com.fennono.mall.adapter.CustomerTypeAdapter;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

@Route(path = "/mylike_mall/CustomerListActivity")
@RuntimePermissions
public class CustomerListActivity extends BaseActivity {

    public static final String TAG = "CustomerListActivity";


    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.ll_type)
    public LinearLayout llType;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;

    @BindView(R.id.tv_type)
    public TextView tvType;

    /**
     * Built once in initConditionPopup and shown below ivBack from onViewClicked; its height is
     * set later, once the back button has been measured.
     */
    public PopupWindow conditionPopup;//筛选条件
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    /**
     * 1-based page that loadData requests; reset to 1 on refresh, raised before each load-more and
     * lowered again if that load fails.
     */
    public int pageNum = 1;
    public String phoneKeyword;//手机关键字
    public String nicknameKeyword;//昵称关键字
    public String startTime;//起始时间
    public String endTime;//结束时间
    /**
     * Set by the two date fields' click listeners just before timePicker.show(), and read in
     * onTimeSelect to choose which field receives the picked date.
     */
    public boolean startTimeSelected = true;//当前选择的是否为开始时间
    public Integer typeIndex = null;//客户类型：所选位置+1，未选时为null
    /**
     * Filled by loadTags. Each of these two adapters keeps its own position-keyed selection set,
     * which the popup's confirm button reads.
     */
    public CustomerTag2Adapter<TagListBean.UserBean> myTagAdapter;
    public CustomerTag2Adapter<TagListBean.UserBean> storeTagAdapter;
    /**
     * Comma-joined ids of the selected store and personal tags. Rebuilt on each filter confirm and
     * sent with every loadData call, including searches and refreshes; empty while nothing has
     * been confirmed.
     */
    public StringBuffer tagIds = new StringBuffer();
    public CustomerListAdapter adapter;
    /**
     * The same list instance the adapter displays, so loadData changes it in place and then
     * notifies the adapter.
     */
    public ArrayList<MyLowerBean.DataBean> dataList;
    public com.bigkoo.pickerview.view.TimePickerView timePicker;
    public com.bigkoo.pickerview.view.OptionsPickerView<String> typePicker;
    public int lastPage;
    public TextView startTimeView;
    public TextView endTimeView;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_condition_num)
    public TextView tvConditionNum;
    public String searchValue;//标签关键字

    @Override
    public void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new CustomerListAdapter(R.layout.item_customer_list, dataList);
        // The creator gives each row one right-side add-tag item, and the menu listener opens the
        // tag editor for that row.
        recyclerView.setOnItemMenuClickListener(menuClickListener);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        DefaultItemDecoration defaultItemDecoration = new DefaultItemDecoration(Color.parseColor("#F5F5F5"),
                AdaptScreenUtils.pt2Px(355.0F),
                AdaptScreenUtils.pt2Px(10.0F));
        recyclerView.addItemDecoration(defaultItemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the call and message icons are handled; both read the row's mobile from
                // dataList by position.
                switch (view.getId()) {
                    case R.id.iv_call:
                        //打电话
                        CustomerListActivityPermissionsDispatcher.dialPhoneWithPermissionCheck(CustomerListActivity.this, dataList.get(position).getMobile());
                        break;
                    case R.id.iv_message:
                        //发消息
                        String hxUserId = dataList.get(position).getMobile();
                        Intent intent = new Intent(CustomerListActivity.this, ChatActivity.class);
                        intent.putExtra("userId", hxUserId + "");
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 加载更多的逻辑
                pageNum++;
                loadData(false);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the customer detail page and passes the row's customer id as "id".
                ARouter.getInstance()
                        .build("/mylike_mall/CustomerInforActivity")
                        .withString("id", dataList.get(position).getId())
                        .navigation();
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // IME actions that arrive without a KeyEvent are ignored. Only the Enter key-down
                // triggers a search, so one press sends one request rather than one for down and
                // one for up.
                if (event != null) {
                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {

                        // Exactly one of the three search fields gets the box text, chosen by the
                        // label the type picker wrote into tvType. 手机 fills phoneKeyword, 昵称 fills
                        // nicknameKeyword, and anything else, such as 标签, fills searchValue. Type,
                        // date and tag filters are kept as they are.
                        if (TextUtils.equals(tvType.getText().toString(), "手机")) {
                            nicknameKeyword = null;
                            phoneKeyword = etSearch.getText().toString();
                            searchValue = null;
                        } else if (TextUtils.equals(tvType.getText().toString(), "昵称")) {

                            nicknameKeyword = etSearch.getText().toString();
                            phoneKeyword = null;
                            searchValue = null;
                        } else {
                            nicknameKeyword = null;
                            phoneKeyword = null;
                            searchValue = etSearch.getText().toString();
                        }
                        // A search always restarts from page one.
                        loadData(true);
                        KeyboardUtils.hideSoftInput(CustomerListActivity.this);
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page one with the current filters.
                loadData(true);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list);
        // Binding has to come before anything below that touches the @BindView fields.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so OnEvent receives RefreshTagEvent only
        // while the activity exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        tvTitle.setText("客户列表");
        // The adapter must exist before loadData, whose success handler fills it.
        // initConditionPopup must run before loadTags, because it creates myTagAdapter and
        // storeTagAdapter, which loadTags fills.
        initAdapter();
        // The first load starts before the listeners, pickers and popup are built. Its callbacks
        // touch only the adapter, dataList and refreshLayout, which already exist at this point.
        loadData(true);
        initListener();
        initTypePicker();
        initDatePicker();
        initConditionPopup();
        loadTags();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * 标签变化后重新加载列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(RefreshTagEvent event) {
        // Reloads from page one when tags change, keeping all current filters.
        loadData(true);
    }

    /**
     * 初始化筛选条件弹窗
     */
    private void initConditionPopup() {

        // Inflated without a parent because it becomes the content of conditionPopup, not part of
        // the activity layout.
        View conditionView = LayoutInflater.from(this)
                .inflate(R.layout.popup_customer_condition, null);

        RecyclerView typeRecyclerView = conditionView.findViewById(R.id.rv_type);
        RecyclerView tagRecyclerView = conditionView.findViewById(R.id.rv_my_tag);
        RecyclerView storeTagRecyclerView = conditionView.findViewById(R.id.rv_tag_store);

        startTimeView = conditionView.findViewById(R.id.tv_start_time);
        endTimeView = conditionView.findViewById(R.id.tv_end_time);

        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // timePicker comes from initDatePicker, which onCreate calls before this method;
                // the check skips the click if the picker is missing.
                if (timePicker != null) {
                    startTimeSelected = true;
                    timePicker.show();
                }
            }
        });

        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timePicker != null) {
                    startTimeSelected = false;
                    timePicker.show();
                }
            }
        });

        conditionView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup. Tag and type selections and picked dates stay in
                // place but are not applied, because tagIds and the list are updated only on
                // confirm.
                conditionPopup.dismiss();
            }
        });

        // Order matters: the value sent as typeIndex is position + 1, so 注册未购买 is sent as 1 and 退款
        // as 6.
        ArrayList<String> data = new ArrayList<>();
        data.add("注册未购买");
        data.add("购买未核销");
        data.add("购买未转化");
        data.add("到院未治疗");
        data.add("到院已治疗");
        data.add("退款");
        CustomerTypeAdapter typeAdapter = new CustomerTypeAdapter(R.layout.item_customer_type, data);
        // userTagAdapter and myTagAdapter point to the same object. The click listeners below
        // capture the local name, and loadTags fills it through the field.
        CustomerTag2Adapter<TagListBean.UserBean> userTagAdapter = new CustomerTag2Adapter<>(R.layout.item_customer_tag2, new ArrayList<>());

        storeTagAdapter = new CustomerTag2Adapter<>(R.layout.item_customer_tag2, new ArrayList<>());
        myTagAdapter = userTagAdapter;
        // Row direction with wrapping lets tags flow left to right and break onto new lines.
        FlexboxLayoutManager myTagLayoutManager = new FlexboxLayoutManager(this);
        FlexboxLayoutManager storeTagLayoutManager = new FlexboxLayoutManager(this);
        myTagLayoutManager.setFlexDirection(FlexDirection.ROW);
        myTagLayoutManager.setFlexWrap(FlexWrap.WRAP);

        storeTagLayoutManager.setFlexDirection(FlexDirection.ROW);
        storeTagLayoutManager.setFlexWrap(FlexWrap.WRAP);
        tagRecyclerView.setLayoutManager(myTagLayoutManager);

        storeTagRecyclerView.setLayoutManager(storeTagLayoutManager);

        storeTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Selections are keyed by adapter position. Tapping a selected tag removes its
                // entry, tapping an unselected one stores the item, and the full redraw shows the
                // new state.
                SparseArray<TagListBean.UserBean> selections = storeTagAdapter.getSelections();
                if (selections.get(position) != null) {
                    selections.remove(position);
                } else {
                    selections.put(position, storeTagAdapter.getItem(position));
                }
                storeTagAdapter.notifyDataSetChanged();
            }
        });

        userTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same toggle as for the store tags, applied to the personal tag list's own
                // selections.
                SparseArray<TagListBean.UserBean> selections = userTagAdapter.getSelections();
                if (selections.get(position) != null) {
                    selections.remove(position);
                } else {
                    selections.put(position, userTagAdapter.getItem(position));
                }
                userTagAdapter.notifyDataSetChanged();
            }
        });

        typeRecyclerView.setAdapter(typeAdapter);
        tagRecyclerView.setAdapter(userTagAdapter);
        storeTagRecyclerView.setAdapter(storeTagAdapter);

        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Tapping the selected type again clears it with selectPosition(-1) and a null
                // typeIndex; tapping another type selects it. For example, position 2 (购买未转化)
                // gives typeIndex 3.
                if (typeAdapter.getSelectedPosition() == position) {
                    typeAdapter.selectPosition(-1);
                    typeIndex = null;
                } else {
                    typeAdapter.selectPosition(position);
                    typeIndex = position + 1;
                }
                typeAdapter.notifyDataSetChanged();
            }
        });

        Log.d(TAG, "getScreenHeight: " + ScreenUtils.getScreenHeight());


        // The popup starts at full size; its height is replaced inside the SizeUtils.forceGetViewSize callback below.
        conditionPopup = new PopupWindow(conditionView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        conditionPopup.setBackgroundDrawable(new ColorDrawable());
        conditionPopup.setOutsideTouchable(false);
        conditionPopup.setFocusable(true);

        // The callback waits until ivBack has a size, so view.getBottom() used below reflects its
        // laid-out position rather than zero.
        SizeUtils.forceGetViewSize(ivBack, new SizeUtils.OnGetSizeListener() {
            @Override
            public void onGetSize(View view) {

                Log.d(TAG, "onGetSize:getBottom: " + view.getBottom());
                int statusBarHeight = BarUtils.getStatusBarHeight();

                Log.d(TAG, "onGetSize:getStatusBarHeight: " + statusBarHeight);

                Log.d(TAG, "onGetSize:ivBack: " + SizeUtils.getMeasuredHeight(view));


                int[] location = new int[2];
                // The on-screen location is read only for the log line below; the height uses
                // getBottom instead.
                ivBack.getLocationOnScreen(location);

                Log.d(TAG, "onGetSize: view--->x坐标:" + location[0] + "  view--->y坐标:" + location[1]);
                // The popup height is ScreenUtils.getScreenHeight() minus the status bar height minus twice the bottom of
                // ivBack. With 2000, 60 and a bottom of 120 this gives 2000 - 60 - 240 = 1700.
                int height = ScreenUtils.getScreenHeight() - statusBarHeight - view.getBottom() * 2;
                Log.d(TAG, "onGetSize: height：" + height);
                Log.d(TAG, "onGetSize: getScreenHeight：" + ScreenUtils.getScreenHeight());
                conditionPopup.setHeight(height);
            }

        });


        conditionView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tagIds is cleared and rebuilt from the current selections on each confirm: store
                // tags first, then personal tags, each followed by a comma.
                tagIds.setLength(0);
                for (int i = 0; i < storeTagAdapter.getSelections().size(); i++) {
                    tagIds.append(storeTagAdapter.getSelections().valueAt(i).getId() + ",");
                }

                for (int i = 0; i < userTagAdapter.getSelections().size(); i++) {
                    tagIds.append(userTagAdapter.getSelections().valueAt(i).getId() + ",");
                }

                // Drops the trailing comma. For example, store tag 4 and personal tags 7 and 9
                // give "4,7,9," and then "4,7,9". With no selections, tagIds stays empty.
                if (tagIds.length() > 0) {
                    tagIds.deleteCharAt(tagIds.length() - 1);
                }
                // Confirming the filter clears all text keywords, so the request carries type,
                // dates and tags but no text search; the search box keeps its text.
                nicknameKeyword = null;
                phoneKeyword = null;
                searchValue = null;
                loadData(true);

                conditionPopup.dismiss();

                // The badge counts one for a chosen type, one if either date is set, and one per
                // selected tag. For example, a type, only a start date and three tags give 1 + 1 +
                // 3 = 5. A count of zero hides the badge.
                int conditionNum = 0;
                if (typeAdapter.getSelectedPosition() >= 0) {
                    conditionNum++;
                }

                if (!TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime)) {
                    conditionNum++;
                }

                conditionNum = conditionNum + storeTagAdapter.getSelections().size() + userTagAdapter.getSelections().size();

                if (conditionNum > 0) {
                    tvConditionNum.setText(conditionNum + "");
                    tvConditionNum.setVisibility(View.VISIBLE);
                } else {
                    tvConditionNum.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 按筛选条件加载客户列表
     *
     * @param refresh 是否从第一页重新加载
     */

    private void loadData(boolean refresh) {
        // A refresh restarts at page one and shows the spinner. A load-more keeps the pageNum its
        // listener already advanced.
        if (refresh) {
            pageNum = 1;
            refreshLayout.setRefreshing(true);
        }

        // Every filter field is sent as it is currently stored, null keywords and an empty tagIds
        // included; bindToLifecycle ties the request to this activity's lifecycle.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .getMyLowerList(phoneKeyword,
                        nicknameKeyword,
                        startTime,
                        endTime,
                        typeIndex,
                        pageNum,
                        tagIds.toString(),
                        searchValue
                )
                .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<MyLowerBean>() {
                    @Override
                    public void onHandleSuccess(MyLowerBean myLowerBean, String message) {
                        refreshLayout.setRefreshing(false);
                        // Only a refresh drops the old rows; a load-more appends to them.
                        if (refresh) {
                            dataList.clear();
                        }
                        lastPage = myLowerBean.getLast_page();
                        dataList.addAll(myLowerBean.getData());
                        adapter.notifyDataSetChanged();

                        // An empty page ends paging with loadMoreEnd. Any non-empty page marks the
                        // load complete, so reaching the end of the list can ask for the next
                        // page.
                        if (myLowerBean.getData().size() == 0) {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // The empty view is set only when no rows are held at all, not when a
                        // later page comes back empty.
                        if (dataList.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_no_data);
                        }

                    }

                    @Override
                    public void onError(int code, String messages) {

                        // For example, a load-more for page 3 fails: pageNum returns to 2, and the
                        // next onLoadMore raises it to 3 again. A failed refresh leaves pageNum at
                        // 1.
                        if (!refresh) {
                            pageNum--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                        refreshLayout.setRefreshing(false);
                    }

                });


    }

    /**
     * 加载我的标签 和  门店标签
     */

    private void loadTags() {
        // User tags go to the personal list and system tags to the store list. Both are appended
        // with addData, so a second call would list each tag twice.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .getTagList()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<TagListBean>() {
            @Override
            public void onHandleSuccess(TagListBean tagListBean, String message) {
                myTagAdapter.addData(tagListBean.getUser());
                storeTagAdapter.addData(tagListBean.getSystem());
            }

            @Override
            public void onError(int code, String messages) {
                ToastUtils.showShort(messages);
            }
        });

    }

    /**
     * 用本机号码和目标号码请求通话号码
     */

    private void loadPhoneNumber(String toMobile) {

        // The caller's own number comes from the stored phone_num preference. The server receives
        // it with the customer's number, and its response is the number that gets dialed.
        String ContactMobile = SPStaticUtils.getString("phone_num");
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .getVirtualPhone(ContactMobile, toMobile)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int code, String messages) {
                ToastUtils.showShort(messages);
            }

            @Override
            public void onHandleSuccess(Object o, String message) {
                // The response body is cast to a String and dialed as the phone number.
                PhoneUtils.call((String) o);
            }
        });

    }

    @NeedsPermission({Manifest.permission.CALL_PHONE})
    //需要权限的方法
    public void dialPhone(String phoneNumber) {
        // Reached through the dispatcher only after CALL_PHONE has been granted.
        loadPhoneNumber(phoneNumber);
    }


    //获取不到权限的时候会进入到这个方法
    @OnPermissionDenied({Manifest.permission.CALL_PHONE})
    public void onCallPhoneDenied() {
        showDenyDialog("请在设置中开启拨打电话权限，否则将影响您的正常使用。");
    }

    //提前告诉用户需要用到什么权限
    @OnShowRationale({Manifest.permission.CALL_PHONE})
    public void onCallPhoneRationale(final permissions.dispatcher.PermissionRequest request) {
        // The request goes on to the system permission prompt only if the user confirms the
        // rationale dialog.
        showRationaleDialog("本应用需要您的拨打电话权限，否则将影响您的正常使用。", request);
    }


    //拒绝并且不再提醒的时候会进入到这个方法
    @OnNeverAskAgain({Manifest.permission.CALL_PHONE})
    public void onCallPhoneNeverAskAgain() {
        // Uses the same dialog as a plain denial; its confirm button opens the app settings, where
        // the permission can then be granted by hand.
        showDenyDialog("请在设置中开启拨打电话权限，否则将影响您的正常使用。");
    }


    /**
     * The chosen label is written into tvType, and onEditorAction later compares that text with 手机
     * and 昵称 to pick the search field, so these labels must match the strings there.
     */
    private void initTypePicker() {

        List<String> options1Items = new ArrayList<>();
        options1Items.add("手机");
        options1Items.add("昵称");
        options1Items.add("标签");

        typePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(CustomerListActivity.this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvType.setText(options1Items.get(options1));
            }
        }).setLayoutRes(R.layout.dialog_location_picker, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = v.findViewById(R.id.tv_title);
                tvTitle.setText("选择");
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);

                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect with the current wheel position, which
                        // updates tvType; dismiss then closes the dialog.
                        typePicker.returnData();
                        typePicker.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typePicker.dismiss();
                    }
                });

            }
        }).setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20.0F)))
                .isDialog(true)
                .setOutSideCancelable(true)
                .build();

        // A single wheel; options1 in the select callback indexes options1Items.
        typePicker.setPicker(options1Items);
        typePicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });

    }

    private void initDatePicker() {
        // Sets the initial wheel position to today.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

        Calendar startDate = Calendar.getInstance();
        // 1 January 1900, the earliest date the picker offers.
        startDate.set(1900, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        // The latest selectable day is today, so future dates cannot be picked.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));

        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(CustomerListActivity.this,
                new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Dates become yyyy-MM-dd text. The field's text is then copied into
                        // startTime or endTime, which the next loadData sends.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        if (startTimeSelected) {
                            if (startTimeView != null) {
                                startTimeView.setText(format.format(date));
                                startTime = startTimeView.getText().toString();
                            }
                        } else {
                            if (endTimeView != null) {
                                endTimeView.setText(format.format(date));
                                endTime = endTimeView.getText().toString();

                            }
                        }

                    }
                })
                .setLayoutRes(R.layout.dialog_date_picker, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {


                        final TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same confirm pattern as the type picker: returnData triggers
                                // onTimeSelect, then the dialog closes.
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20.0F)))
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .setLabel("", "", "", "", "", "")
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(true)
                .build();


        // The picker was built with isDialog(true); when it has a dialog, its content is centered
        // with 40pt margins on the left and right.
        if (timePicker.getDialog() != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

            params.leftMargin = AdaptScreenUtils.pt2Px(40.0F);
            params.rightMargin = AdaptScreenUtils.pt2Px(40.0F);
            timePicker.getDialogContainerLayout().setLayoutParams(params);

        }

    }

    /**
     * iv_back closes the screen, ll_type opens the search-type picker, tv_end opens tag
     * management, and fl_condition drops the filter popup below ivBack.
     */
    @OnClick({R.id.iv_back, R.id.ll_type, R.id.tv_end, R.id.fl_condition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_type:
                typePicker.show();
                break;
            case R.id.tv_end:
                ARouter.getInstance()
                        .build("/mylike_mall/TagManagerActivity")
                        .navigation();

                break;


            case R.id.fl_condition:
                // Anchored to the back button, whose bottom edge also set the popup's height.
                conditionPopup.showAsDropDown(ivBack);

                break;
            default:
                break;
        }
    }

    /**
     * Every row gets the same single right-side item, 62pt wide and as tall as the row; position
     * is not read, so no row differs.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

            int width = AdaptScreenUtils.pt2Px(62.0F);

            //把“添加标签”菜单项添加到右侧菜单
            rightMenu.addMenuItem(new SwipeMenuItem(CustomerListActivity.this)
                    .setBackground(new ColorDrawable(Color.parseColor("#FA7860")))
                    .setText("添加\n标签")
                    .setTextColor(Color.WHITE)
                    .setTextSize(15)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
        }
    };

    public OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before navigating, so the row is back in place when the user
            // returns.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            menuBridge.getPosition();

            ArrayList<TagListBean.UserBean> data = new ArrayList<>();

            // Only RIGHT_DIRECTION is acted on. The creator adds an item only to rightMenu, the
            // single "添加标签" entry.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {

                // 带上客户已有的标签，跳转到添加标签页
                ArrayList<MyLowerBean.DataBean.TagBean> tagList = dataList.get(adapterPosition).getTag();

                for (int i = 0; i < tagList.size(); i++) {
                    TagListBean.UserBean userBean = new TagListBean.UserBean();
                    userBean.setId(tagList.get(i).getId());
                    userBean.setName(tagList.get(i).getName());
                    data.add(userBean);
                }

                ARouter.getInstance()
                        .build("/mylike_mall/AddTagActivity")
                        .withString("id", dataList.get(adapterPosition).getId())
                        .withParcelableArrayList("list", data)
                        .navigation();
            }
        }
    };

    /**
     * 展示被拒绝的解释
     */
    private void showDenyDialog(String content) {
        // Confirm opens this app's system settings page; cancel just closes the dialog.
        Dialog dialog = new CommonDialog.Builder(this)
                .setTitle("权限申请")
                .setContent(content)
                .setCancelText("取消")
                .setSureText("去设置")
                .setSureListener(() -> com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings())
                .build();
        // The dialog is shown only while the activity is alive, because permission callbacks can
        // arrive while it is finishing.
        if (!this.isDestroyed() && !this.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 展示提出权限需求的解释
     */
    private void showRationaleDialog(String content, final permissions.dispatcher.PermissionRequest request) {
        Dialog dialog = new CommonDialog.Builder(this)
                .setTitle("权限申请")
                .setContent(content)
                .setCancelText("取消")
                .setSureText("好的")
                .setSureListener(() -> request.proceed())
                .build();
        if (!this.isDestroyed() && !this.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is forwarded so the dispatcher can call dialPhone, onCallPhoneDenied or
        // onCallPhoneNeverAskAgain as appropriate.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        CustomerListActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
