/*
 * Shows the user's prize records in a list with two tabs above it, and lets the user redeem a
 * prize by entering a code in a dialog. Tapping a tab or scrolling to the end calls fetchRecords,
 * which requests one page for the selected tab. The response either replaces or extends
 * luckRecords, the list the adapter draws from. The fields page, lastPage and selectedTab are
 * shared between the tab clicks, the load-more listener and the response callbacks. A tapped row's
 * child view opens the dialog, whose confirm button sends the record id and the code to the
 * write-off endpoint.
 */
package com.fennono.mall.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.LuckRecordBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.LuckRecordAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/mylike_mall/MyLuckDrawActivity")
public class MyLuckDrawActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tl_top)
    public MagicIndicator tlTop;
    @BindView(R.id.rv_luck)
    public RecyclerView rvLuck;

    /**
     * page is the 1-based page last requested. lastPage is the server's last page number, which is
     * refreshed on every successful response.
     */
    public int page = 1;
    public int lastPage = 1;
    public LuckRecordAdapter recordAdapter;
    /**
     * This is the same list the adapter was built with, so it is edited in place and then the
     * adapter is notified, rather than handed to the adapter again.
     */
    public ArrayList<LuckRecordBean.DataBean> luckRecords;
    /**
     * The tab index is sent as-is to getLuckRecords and to the adapter's setMode, so index 0 and
     * index 1 each select a record state on both sides.
     */
    public int selectedTab = 0;

    /**
     * The steps run in this order because setupTabs needs tlTop to be bound. fetchRecords also
     * needs the adapter and the list that initAdapter creates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_luck_draw);
        ButterKnife.bind(this);
        tvTitle.setText("我的中奖记录");
        setupTabs();
        initAdapter();
        fetchRecords(true);
    }

    /**
     * Builds the tab strip without a ViewPager. FragmentContainerHelper moves the indicator when
     * handlePageSelected is called, and adjust mode spreads the titles across the full width.
     */
    private void setupTabs() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("未兑换");
        titles.add("已兑换");
        final FragmentContainerHelper helper = new FragmentContainerHelper(tlTop);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is drawn at the fixed 37 width instead of the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // pt2Px converts points in the adapted screen scale to pixels, so the line is 1pt
                // high and 37pt wide.
                indicator.setLineHeight(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(1.0F));
                indicator.setLineWidth(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(37.0F));
                indicator.setColors(Color.parseColor("#ff664c"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView v = new ColorTransitionPagerTitleView(context);
                v.setNormalColor(Color.parseColor("#000000"));
                v.setSelectedColor(Color.parseColor("#FF664C"));
                // The size passed in must already be converted.
                v.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(13.0F));
                v.setText(titles.get(index));
                // A tab tap resets paging, switches the adapter's mode and stores the tab before
                // fetchRecords(true), because the request reads selectedTab and page. The true
                // flag clears the previous tab's rows.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        helper.handlePageSelected(index);
                        page = 1;
                        lastPage = 1;
                        recordAdapter.setMode(index);
                        selectedTab = index;
                        fetchRecords(true);
                    }
                });
                return v;
            }
        });
        tlTop.setNavigator(navigator);
    }


    @Override
    public void initAdapter() {
        luckRecords = new ArrayList<>();
        recordAdapter = new LuckRecordAdapter(R.layout.item_luck_draw, luckRecords);
        rvLuck.setAdapter(recordAdapter);
        // Load-more asks for the next page only while page < lastPage. For example, with page 2
        // and lastPage 3 it requests page 3. At the last page it does nothing.
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (page < lastPage) {
                    page += 1;
                    fetchRecords(false);
                }

            }
        });
        recordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes luckRecords directly, because the adapter is backed by that
                // list.
                showExchangeDialog(luckRecords.get(position).getId());
            }
        });
    }

    /**
     * The dialog's views exist only after show(), so the window styling and the findViewById
     * lookups have to come after it. The transparent background lets the layout's own shape show,
     * and the width is fixed at 285pt.
     */
    private void showExchangeDialog(final int prizeRecordId) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.dialog_luckdraw_exchange);
        final AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(285.0F);
        window.setAttributes(lp);
        final EditText editText = dialog.findViewById(R.id.et_code);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes right after the request is sent, whatever the result. With an
                // empty code, redeemPrize returns without making any request.
                redeemPrize(prizeRecordId, editText.getText().toString());
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the record id and the entered code to the write-off endpoint. The request is bound to
     * the activity's lifecycle. A success only shows a toast and leaves the list unchanged. An
     * error shows the message text that the server returns.
     */
    private void redeemPrize(int prizeRecordId, String pwd) {
        if (TextUtils.isEmpty(pwd)) return;
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().writeOffPrize(prizeRecordId, pwd).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort(s);
            }

            @Override
            public void onHandleSuccess(Object o, String msg) {
                ToastUtils.showShort("核销成功");
            }
        });
    }

    /**
     * clear is true for the first load and for tab switches, where the new page replaces the rows.
     * It is false for load-more, where the new page is appended.
     */
    private void fetchRecords(final boolean clear) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLuckRecords(selectedTab, page).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<LuckRecordBean>() {
            @Override
            public void onHandleSuccess(LuckRecordBean luckRecordBean, String msg) {
                if (clear) {
                    luckRecords.clear();
                }
                luckRecords.addAll(luckRecordBean.getData());
                recordAdapter.notifyDataSetChanged();
                lastPage = luckRecordBean.getLast_page();
                // With page 1 and last_page 3, loadMoreComplete lets the next scroll trigger
                // another load. With page 3 and last_page 3, loadMoreEnd(true) stops further
                // loads.
                if (page < lastPage) {
                    recordAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    recordAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
                // The empty-state layout is set only when no rows remain after the update.
                if (luckRecords.size() == 0){
                    recordAdapter.setEmptyView(R.layout.layout_no_data);
                }
            }

            @Override
            public void onError(int i, String s) {
                // On failure the load-more state changes and a page advanced by load-more is
                // stepped back so retry requests it again; the rows are left as they were.
                if (!clear) {
                    page -= 1;
                }
                recordAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }


    /**
     * The back image finishes the activity, and the click is wired through the generated binding
     * class.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
