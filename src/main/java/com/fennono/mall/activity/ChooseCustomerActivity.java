/*
 * Lets the user pick customers from a paged, filterable server list and returns the picks to the
 * caller. onCreate reads already chosen customers from the "list" extra and builds the list
 * adapter. It loads page one, then wires search, the filter popup, the date and type pickers and
 * the tag lists. Picks live in two places: selectedCustomers, which survives reloads, and the
 * adapter's position-keyed SparseArray, which a refresh clears and reloadCustomers rebuilds by
 * matching selectedCustomers against the loaded rows. Every filter sits in a field that
 * reloadCustomers sends with each request, and tv_confirm returns selectedCustomers with
 * RESULT_OK.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.MyLowerBean;
import com.elvidex.base.bean.TagListBean;
import com.elvidex.base.dialog.CommonDialog;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.CustomerChooseAdapter;
import com.fennono.mall.adapter.CustomerTag2Adapter;
import com.fennono.mall.adapter.CustomerTypeAdapter;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@Route(path = "/mylike_mall/ChooseCustomerActivity")
@RuntimePermissions
public class ChooseCustomerActivity extends BaseActivity {

    public static final String TAG = "ChooseCustomerActivity";

    /**
     * Page number sent to getMyLowerList, starting at 1. Load-more raises it before the request, a
     * failed load-more lowers it again, and a refresh resets it to 1.
     */
    public int pageNum = 1;


    /**
     * Row positions mapped to the chosen customers, handed to the adapter to draw the check state.
     * When injection runs, the ARouter injector fills it from the "list" string extra; otherwise
     * initAdapter creates it empty. Keys are positions in customers, so they only mean something
     * for the rows currently loaded.
     */
    @Autowired(name = "list")
    public SparseArray<MyLowerBean.DataBean> selectedItems;

    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;

    public BottomSheetDialog bottomSheet;
    /**
     * Rows shown by the adapter. reloadCustomers clears it on refresh, appends each page to it in
     * place, then notifies the adapter.
     */
    public ArrayList<MyLowerBean.DataBean> customers;
    /**
     * Chooses which field the search box filters on (phone, nickname or tag). It is built by
     * initTypePicker and opened from ll_type.
     */
    public OptionsPickerView<String> typePicker;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.ll_type)
    public LinearLayout llType;
    public CustomerChooseAdapter customerAdapter;
    public PopupWindow tagPopup, typePopup;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Full-screen filter panel with customer type, date range and tag choices. It is built in
     * initConditionPopup and dropped below llSearch.
     */
    public PopupWindow conditionPopup;

    @BindView(R.id.recycler_view)
    public SwipeRecyclerView recyclerView;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.iv_all)
    public BLImageView ivAll;
    @BindView(R.id.ll_all)
    public LinearLayout llAll;
    @BindView(R.id.tv_select_num)
    public TextView tvSelectNum;
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    /**
     * Tag chips for the user's own tags and the system tags. Both are created in
     * initConditionPopup and filled by loadTags, so loadTags must run after it.
     */
    public CustomerTag2Adapter<TagListBean.UserBean> userTagAdapter;
    public CustomerTag2Adapter<TagListBean.UserBean> systemTagAdapter;

    /**
     * Shared by the start and end time views; startTimeSelected tells its callback which field to
     * fill.
     */
    public com.bigkoo.pickerview.view.TimePickerView datePicker;

    public TextView startTimeView;
    public TextView endTimeView;
    /**
     * True when the start time view opened datePicker, false when the end time view did.
     */
    public boolean startTimeSelected = true;

    /**
     * Search filters sent to getMyLowerList. A keyboard search sets exactly one of nickname,
     * phoneNum and tagName to the typed text and nulls the other two; before any search all three
     * are null.
     */
    public String nickname;
    public String phoneNum;

    /**
     * Date range filter in yyyy-MM-dd form. It is set as soon as a date is confirmed in
     * datePicker, even if the filter panel is later cancelled.
     */
    public String startTime;
    public String endTime;

    /**
     * Customer type filter: null for none, otherwise the tapped type position plus one, so 1
     * through 6 for the six labels.
     */
    public Integer customerType = null;

    public String tagName;
    /**
     * Comma-separated tag ids from the filter panel, or null when no tag is picked.
     */
    public String tagIds;
    /**
     * Last page number reported by the server, overwritten on each successful load.
     */
    public int lastPage;

    /**
     * Chosen customers as a list, read from the "list" parcelable extra in onCreate and returned
     * on confirm. Unlike the position map, a refresh does not clear it, so reloadCustomers uses it
     * to restore the checks by equals() lookup.
     */
    public ArrayList<MyLowerBean.DataBean> selectedCustomers;

    @BindView(R.id.fl_condition)
    public FrameLayout flCondition;
    @BindView(R.id.tv_condition_num)
    public BLTextView tvConditionNum;

    // 侧滑菜单：添加标签
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Each row gets one right-side item that is 62 pt wide, converted to pixels for this
            // screen, and as tall as the row; the newline splits its text over two lines.
            int width = AdaptScreenUtils.pt2Px(62f);
            rightMenu.addMenuItem(new SwipeMenuItem(ChooseCustomerActivity.this)
                    .setBackground(new ColorDrawable(Color.parseColor("#FA7860")))
                    .setText("添加\n标签")
                    .setTextColor(Color.WHITE)
                    .setTextSize(15)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
        }
    };

    // 侧滑菜单点击
    public OnItemMenuClickListener menuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The swiped row is closed first, so it does not stay open behind the toast.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            // position is the list row; menuPosition is the index within the side menu, 0 for the
            // single item swipeMenuCreator adds.
            int menuPosition = menuBridge.getPosition();
            // Only RIGHT_DIRECTION reacts. Any other direction is ignored.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                Toast.makeText(ChooseCustomerActivity.this, "list第" + position + "; 右侧菜单第" + menuPosition,
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Builds the list adapter over customers, shares selectedItems with it, and sets the count
     * label, load-more and tap handlers. onCreate must set selectedCustomers before this runs,
     * because the count label reads its size.
     */
    @Override
    public void initAdapter() {
        customers = new ArrayList<>();
        customerAdapter = new CustomerChooseAdapter(R.layout.item_choose_customer, customers);
        // Without injected selections the map starts empty, so the adapter gets a map rather than
        // null.
        if (selectedItems == null) {
            selectedItems = new SparseArray<>();
        }
        customerAdapter.setSelectedItems(selectedItems);

        // At start the label counts the customers that came in through the intent: three of them
        // give 已选择 3 条 with the number in the accent colour.
        SpanUtils.with(tvSelectNum)
                .append("已选择 ")
                .append("" + selectedCustomers.size())
                .setForegroundColor(Color.parseColor("#FA7860"))
                .append(" 条")
                .create();
        // Divider colour, then width and height given in pt and converted to pixels for this
        // screen.
        DefaultItemDecoration defaultItemDecoration = new DefaultItemDecoration(Color.parseColor("#F5F5F5"),
                AdaptScreenUtils.pt2Px(355f),
                AdaptScreenUtils.pt2Px(10f));
        recyclerView.addItemDecoration(defaultItemDecoration);
        recyclerView.setAdapter(customerAdapter);
        customerAdapter
                .getLoadMoreModule()
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // The page number goes up before the request; onError steps it back if
                        // that page fails.
                        pageNum++;
                        reloadCustomers(false);
                    }
                });

        customerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles a row. An unchecked position is added to both selectedCustomers
                // and the map; a checked one is removed from both, and remove(Object) drops the
                // first equal entry.
                SparseArray selection = customerAdapter.getSelectedItems();
                if (selection.get(position) == null) {
                    selectedCustomers.add(customerAdapter.getItem(position));
                    selection.put(position, customerAdapter.getItem(position));
                } else {

                    selectedCustomers.remove(customerAdapter.getItem(position));
                    selection.remove(position);
                }

                // A full rebind redraws the check marks. The label then shows the map's size, so
                // two checked rows give 2.
                customerAdapter.notifyDataSetChanged();
                SpanUtils.with(tvSelectNum)
                        .append("已选择 ")
                        .append("" + selection.size())
                        .setForegroundColor(Color.parseColor("#FA7860"))
                        .append(" 条")
                        .create();

            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a key-down Enter event starts a search. IME action buttons deliver a null
                // event and do nothing here.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The label chosen in typePicker decides which filter gets the typed text; any
                    // label other than the phone and nickname ones searches by tag name.
                    if (TextUtils.equals(tvType.getText().toString(), "手机")) {

                        nickname = null;
                        phoneNum = etSearch.getText().toString();
                        tagName= null;
                    } else if (TextUtils.equals(tvType.getText().toString(), "昵称")) {

                        nickname = etSearch.getText().toString();
                        phoneNum = null;
                        tagName= null;
                    } else {
                        nickname = null;
                        phoneNum = null;
                        tagName= etSearch.getText().toString();
                    }
                    // A refresh also clears the position map; reloadCustomers then restores the
                    // checks from selectedCustomers.
                    reloadCustomers(true);
                    KeyboardUtils.hideSoftInput(ChooseCustomerActivity.this);
                }
                // Returning false leaves the event unconsumed, so the editor's default action
                // handling still runs.
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadCustomers(true);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_customer);
        ButterKnife.bind(this);
        tvTitle.setText("客户列表");
        // A missing extra gives null, which is replaced with an empty list so later add, remove
        // and size calls work.
        selectedCustomers = getIntent().getParcelableArrayListExtra("list");
        if (selectedCustomers == null) {
            selectedCustomers = new ArrayList<>();
        }
        initAdapter();
        reloadCustomers(true);
        initListener();
        initDatePicker();
        initConditionPopup();
        initTypePicker();
        loadTags();
    }

    /**
     * Fetches the tag lists and appends the user tags and system tags to their chip adapters; a
     * failure only shows the server message. The request is bound to the activity lifecycle
     * through lifecycleProvider.
     */
    private void loadTags() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getTagList()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<TagListBean>() {
            @Override
            public void onHandleSuccess(TagListBean o, String message) {
                userTagAdapter.addData(o.getUser());
                systemTagAdapter.addData(o.getSystem());
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }

    /**
     * Explains a refused permission and offers to open this app's system settings page. The dialog
     * is shown only while the activity is neither finishing nor destroyed, since a window cannot
     * be shown for a dead activity.
     */
    private void showDenyDialog(String content) {
        Dialog dialog = new CommonDialog.Builder(this)
                .setTitle("权限申请")
                .setContent(content)
                .setCancelText("取消")
                .setSureText("去设置")
                .setSureListener(AppUtils::launchAppDetailsSettings)
                .build();
        if (!isDestroyed() && !isFinishing()) dialog.show();
    }

    /**
     * Explains why a permission is needed; the confirm button calls proceed on the
     * PermissionsDispatcher request so the system prompt appears.
     */
    private void showRationaleDialog(String content, permissions.dispatcher.PermissionRequest request) {
        Dialog dialog = new CommonDialog.Builder(this)
                .setTitle("权限申请")
                .setContent(content)
                .setCancelText("取消")
                .setSureText("好的")
                .setSureListener(request::proceed)
                .build();
        if (!isDestroyed() && !isFinishing()) dialog.show();
    }

    /**
     * PermissionsDispatcher's generated wrapper runs this only once CALL_PHONE is granted.
     */
    @NeedsPermission({Manifest.permission.CALL_PHONE})
    public void callPhone(String telphone) {
        requestCall(telphone);
    }

    /**
     * Asks the server for a virtual number linking the stored phone_num with the target telphone,
     * then dials the returned value at once. That call relies on the CALL_PHONE grant that
     * callPhone ensures.
     */
    private void requestCall(String telphone) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getVirtualPhone(SPStaticUtils.getString("phone_num"), telphone)
                        .compose(lifecycleProvider.bindToLifecycle())
                , new LoginRedirectObserver<Object>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onHandleSuccess(Object object, String message) {
                        // The success payload must be a String, or the cast throws.
                        PhoneUtils.call((String) object);
                    }
                });
    }


    @OnClick({
            R.id.iv_back,
            R.id.tv_confirm,
            R.id.ll_all,
            R.id.ll_type,
            R.id.fl_condition
    })
    public void onViewClicked(View view) {
        // One handler for the five bound click targets, dispatched by view id.
        switch (view.getId()) {
            case R.id.fl_condition:
                // Shows the filter panel below the search bar; initConditionPopup sized its height
                // to fill the rest of the screen.
                conditionPopup.showAsDropDown(llSearch);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                SparseArray s = customerAdapter.getSelectedItems();
                ArrayList<MyLowerBean.DataBean> customers = new ArrayList<>();
                for (int i = 0; i < s.size(); i++) {
                    customers.add((MyLowerBean.DataBean) s.valueAt(i));
                }
                Intent intent = getIntent();
                // The result goes back on the launching intent under "list" and carries
                // selectedCustomers. Picks made before a refresh, or on rows no longer loaded, are
                // therefore kept.
                intent.putParcelableArrayListExtra("list", selectedCustomers);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_all:
                // ivAll's selected state records whether select-all is on. Turning it off removes
                // every loaded position from the map and empties selectedCustomers; the clear runs
                // inside the loop, so with no rows loaded the list is left as it is.
                if (ivAll.isSelected()) {
                    SparseArray selection = customerAdapter.getSelectedItems();
                    for (int i = 0; i < customerAdapter.getData().size(); i++) {
                        selection.remove(i);
                        selectedCustomers.clear();
                    }
                } else {

                    // Turning it on checks every loaded row and replaces selectedCustomers with
                    // exactly those rows. Twenty loaded rows give twenty picks, and earlier picks
                    // not among them are dropped.
                    SparseArray selection = customerAdapter.getSelectedItems();
                    for (int i = 0; i < customerAdapter.getData().size(); i++) {
                        selection.put(i, customerAdapter.getData().get(i));
                    }
                    selectedCustomers.clear();
                    selectedCustomers.addAll(customerAdapter.getData());
                }
                // The flip happens after the branch, so the test above sees the state from before
                // this tap.
                ivAll.setSelected(!ivAll.isSelected());

                customerAdapter.notifyDataSetChanged();
                SparseArray selection = customerAdapter.getSelectedItems();
                SpanUtils.with(tvSelectNum)
                        .append("已选择 ")
                        .append("" + selection.size())
                        .setForegroundColor(Color.parseColor("#FA7860"))
                        .append(" 条")
                        .create();
                break;
            case R.id.ll_type:
                typePicker.show();
                break;
        }
    }

    /**
     * Requests one page with every current filter. With refresh true it restarts at page one,
     * shows the spinner and replaces the rows on success; with false it appends the next page for
     * load-more. After each success the checks are rebuilt from selectedCustomers.
     */
    private void reloadCustomers(boolean refresh) {

        if (refresh) {
            pageNum = 1;
            // The spinner shows for pull-to-refresh, search and filter reloads alike;
            // onHandleSuccess and onError both stop it.
            refreshLayout.setRefreshing(true);
        }

        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getMyLowerList(phoneNum,nickname,startTime,endTime,customerType,pageNum,tagIds,tagName)
                        .compose(lifecycleProvider.bindToLifecycle())
                , new LoginRedirectObserver<MyLowerBean>() {
                    @Override
                    public void onHandleSuccess(MyLowerBean myLowerBean, String message) {
                        for (int i = 0; i < myLowerBean.getData().size(); i++) {
                            Log.d(ChooseCustomerActivity.TAG, "myInviteBean: " + myLowerBean.getData().get(i).getId());
                        }
                        refreshLayout.setRefreshing(false);
                        if (refresh) {
                            customers.clear();
                            // Positions from the old rows would point at the wrong customers, so
                            // the map is emptied while selectedCustomers keeps the picks.
                            customerAdapter.getSelectedItems().clear();
                        }
                        lastPage=myLowerBean.getLast_page();
                        customers.addAll(myLowerBean.getData());
                        customerAdapter.notifyDataSetChanged();
                        // An empty page ends load-more; any other page readies the footer for the
                        // next one.
                        if (myLowerBean.getData().size() == 0) {
                            customerAdapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            customerAdapter.getLoadMoreModule().loadMoreComplete();
                        }

                        // The empty view appears only when no rows are loaded at all, not for an
                        // empty later page.
                        if (customers.size() == 0) {
                            customerAdapter.setEmptyView(R.layout.layout_no_data);
                        }

                        // Re-checks each pick found among the loaded rows by equals(): a pick at
                        // index 4 of customers gives map entry 4. Picks that are not loaded stay
                        // in selectedCustomers without a row.
                        if (selectedCustomers != null) {
                            for (int i = 0; i < selectedCustomers.size(); i++) {
                                selectedCustomers.get(i).getId();
                                int k = customers.indexOf(selectedCustomers.get(i));
                                if (k >= 0) {
                                    SparseArray selection = customerAdapter.getSelectedItems();
                                    selection.put(k, customers.get(k));
                                    customerAdapter.notifyDataSetChanged();
                                } else {
                                    selectedCustomers.get(i).getId();
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Lets the load-more footer offer a retry. pageNum steps back so the
                        // retry asks for the same page again.
                        if (!refresh) {
                            pageNum--;
                        }
                        customerAdapter.getLoadMoreModule().loadMoreFail();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }


    /**
     * Builds the filter panel: date fields that open datePicker, a single-choice customer type
     * list, two wrapping tag chip lists, and cancel and confirm buttons. Type and dates go into
     * their fields as soon as they are chosen. Tag choices take effect only through confirm, which
     * also reloads from page one. Cancel only closes the panel.
     */
    private void initConditionPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_customer_condition, null);
        RecyclerView rvType = popupView.findViewById(R.id.rv_type);
        RecyclerView rvMyTag = popupView.findViewById(R.id.rv_my_tag);
        RecyclerView rvTagDivision = popupView.findViewById(R.id.rv_tag_store);
        startTimeView = popupView.findViewById(R.id.tv_start_time);
        endTimeView = popupView.findViewById(R.id.tv_end_time);

        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // onCreate builds datePicker in initDatePicker before this runs, so the check only
                // matters if that order changes.
                if (datePicker != null) {
                    startTimeSelected = true;
                    datePicker.show();
                }
            }
        });

        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datePicker != null) {
                    startTimeSelected = false;
                    datePicker.show();
                }

            }
        });

        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conditionPopup.dismiss();
            }
        });

        popupView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Store tags first, then the user's own, comma separated: ids 3 and 7 give "3,7".
                // With no tag chosen no tag filter is sent.
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < systemTagAdapter.getSelections().size(); i++) {
                    ids.append(",").append(systemTagAdapter.getSelections().valueAt(i).getId());
                }
                for (int i = 0; i < userTagAdapter.getSelections().size(); i++) {
                    ids.append(",").append(userTagAdapter.getSelections().valueAt(i).getId());
                }
                tagIds = ids.length() > 0 ? ids.substring(1) : null;
                reloadCustomers(true);
                conditionPopup.dismiss();
            }
        });


        // List order sets the type code sent to the server: position 0 gives customerType 1,
        // position 5 gives 6.
        List<String> list = new ArrayList<>();
        list.add("注册未购买");
        list.add("购买未核销");
        list.add("购买未转化");
        list.add("到院未治疗");
        list.add("到院已治疗");
        list.add("退款");
        CustomerTypeAdapter typeAdapter = new CustomerTypeAdapter(R.layout.item_customer_type, list);

        userTagAdapter = new CustomerTag2Adapter<>(R.layout.item_customer_tag2, new ArrayList<>());
        systemTagAdapter = new CustomerTag2Adapter<>(R.layout.item_customer_tag2, new ArrayList<>());
        // Row direction with wrapping lets tag chips flow onto new lines as they fill the width.
        FlexboxLayoutManager myTagLayoutManager = new FlexboxLayoutManager(this);
        FlexboxLayoutManager storeTagLayoutManager = new FlexboxLayoutManager(this);
        myTagLayoutManager.setFlexDirection(FlexDirection.ROW);
        myTagLayoutManager.setFlexWrap(FlexWrap.WRAP);
        storeTagLayoutManager.setFlexDirection(FlexDirection.ROW);
        storeTagLayoutManager.setFlexWrap(FlexWrap.WRAP);
        rvMyTag.setLayoutManager(myTagLayoutManager);
        rvTagDivision.setLayoutManager(storeTagLayoutManager);

        systemTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tag tap toggles the chip's position in the adapter's selection map; confirm
                // reads both maps to build tagIds.
                SparseArray array = systemTagAdapter.getSelections();
                if (array.get(position) != null) {
                    array.remove(position);
                } else {
                    array.put(position, systemTagAdapter.getItem(position));
                }
                systemTagAdapter.notifyDataSetChanged();
            }
        });

        userTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SparseArray array = userTagAdapter.getSelections();
                if (array.get(position) != null) {
                    array.remove(position);
                } else {
                    array.put(position, userTagAdapter.getItem(position));
                }
                userTagAdapter.notifyDataSetChanged();
            }
        });


        rvType.setAdapter(typeAdapter);
        rvMyTag.setAdapter(userTagAdapter);
        rvTagDivision.setAdapter(systemTagAdapter);

        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the selected type again clears it (position -1, no filter); any other
                // tap selects that type, so the third label gives customerType 3.
                if (typeAdapter.getSelectedPosition() == position) {

                    typeAdapter.selectPosition(-1);
                    customerType = null;
                } else {
                    typeAdapter.selectPosition(position);
                    customerType = position + 1;
                }
                typeAdapter.notifyDataSetChanged();
            }
        });

        Log.d(TAG, "getScreenHeight: " + ScreenUtils.getScreenHeight());
        // Created at full size; onGetSize below trims the height once llSearch has been laid out.
        conditionPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        conditionPopup.setBackgroundDrawable(new ColorDrawable());
        conditionPopup.setOutsideTouchable(false);
        // Focusable so the popup takes key input while open; touches outside it do not close it.
        conditionPopup.setFocusable(true);

        // The callback runs once llSearch has a measured size, because its location and height are
        // not yet known before layout.
        SizeUtils.forceGetViewSize(llSearch, new SizeUtils.OnGetSizeListener() {
            @Override
            public void onGetSize(View v) {
                Log.d(TAG, "llSearch.getBottom: " + llSearch.getBottom());
                int[] location = new int[2];
                llSearch.getLocationOnScreen(location);
                Log.d(TAG, "onGetSize: view--->x坐标:" + location[0] + "view--->y坐标:" + location[1]);

                // The popup fills from the search bar downward: ScreenUtils.getScreenHeight() minus the bar's screen y
                // minus its height. For example, 2000 − 200 − 120 gives 1680.
                int height = ScreenUtils.getScreenHeight() - location[1] - llSearch.getHeight();
                conditionPopup.setHeight(height);
            }
        });

    }

    /**
     * 初始化时间选择器
     */
    private void initDatePicker() {

        // Today's date, where the picker opens.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));

        Calendar startDate = Calendar.getInstance();
        // 1 January 1900, the earliest selectable day.
        startDate.set(1900, Calendar.JANUARY, 1);
        // The upper bound is today, so future days cannot be chosen.
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR),
                endDate.get(Calendar.MONTH),
                endDate.get(Calendar.DAY_OF_MONTH));
        datePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Formats the picked day as yyyy-MM-dd with zero-padded month and day. The same
                // text goes to the filter field and to the view that opened the picker.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar selectedDate = Calendar.getInstance();
                //时间选择后回调
                selectedDate.setTime(date);
                //更新时间
                if (startTimeSelected) {
                    startTime = simpleDateFormat.format(date);
                    if (startTimeView != null) {
                        startTimeView.setText(simpleDateFormat.format(date));
                    }
                } else {
                    endTime = simpleDateFormat.format(date);
                    if (endTimeView != null) {
                        endTimeView.setText(simpleDateFormat.format(date));
                    }
                }

            }
        })
                .setLayoutRes(R.layout.dialog_date_picker, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tv_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the shown date to onTimeSelect; cancel closes
                                // without it and leaves the field unchanged.
                                datePicker.returnData();
                                datePicker.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{
                        true,
                        true,
                        true,
                        false,
                        false,
                        false
                })
                .setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20f)))
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .setLabel("", "", "", "", "", "")
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(true)
                .build();

        // With isDialog(true) the picker has a dialog, whose content is then centred with 40 pt
        // side margins converted to pixels.
        if (datePicker.getDialog() != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

            layoutParams.leftMargin = AdaptScreenUtils.pt2Px(40f);
            layoutParams.rightMargin = AdaptScreenUtils.pt2Px(40f);

            datePicker.getDialogContainerLayout().setLayoutParams(layoutParams);
        }


    }

    /**
     * Builds the picker that chooses which field the search box filters on. Only tvType's label
     * changes, and the next Enter in the search box applies it.
     */
    private void initTypePicker() {
        List<String> searchTypes = new ArrayList<>();

        searchTypes.add("手机");
        searchTypes.add("昵称");
        searchTypes.add("标签");


        typePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes searchTypes. The label shown here is what the search listener
                // compares against.
                String type = searchTypes.get(options1);
                tvType.setText(type);
            }
        })
                .setLayoutRes(R.layout.dialog_location_picker, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView title = (TextView) v.findViewById(R.id.tv_title);
                        title.setText("选择");
                        TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tv_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the highlighted option to onOptionsSelect;
                                // cancel closes without changing the label.
                                typePicker.returnData();
                                typePicker.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                typePicker.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20f)))
                .isDialog(true)
                .setOutSideCancelable(true)
                .build();

        // A single column of the three search types, in the order onOptionsSelect indexes.
        typePicker.setPicker(searchTypes);

        typePicker.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
            @Override
            public void onDismiss(Object t) {

            }
        });
    }

}
