/*
 * Lists the user's balance records page by page, filtered to all, income or expense. Tapping a
 * row's child view shows that withdrawal's details in a dialog. onCreate binds views, marks the
 * all tab, builds the adapter around dataList and loads page 1. Scrolling to the end calls
 * loadList(false) for the next page, while tapping a filter sets type and reloads from page 1.
 * page and lastPage are shared between the load-more listener and the response handler, which
 * records the server's last page and tells the adapter whether more pages remain.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.BalanceListBean;
import com.elvidex.base.bean.WithdrawDetailBean;
import com.elvidex.base.dialog.BaseAlertDialogBuilder;
import com.fennono.mall.R;
import com.fennono.mall.adapter.BalanceRecordAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.navigation.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mylike_mall/BalanceDetailActivity")
public class BalanceDetailActivity extends BaseActivity {
    /**
     * Handed to the adapter by reference in initAdapter; loadList clears and appends in place, so
     * dataList must not be reassigned afterwards.
     */
    public BalanceRecordAdapter adapter;
    public List<BalanceListBean.DataBean> dataList;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    /**
     * Last page number from the latest successful response; it stays 0 until one arrives, which
     * keeps onLoadMore from requesting anything because 1 < 0 is false.
     */
    public int lastPage;
    /**
     * 1-based number of the page most recently requested.
     */
    public int page = 1;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_all)
    public TextView tvAll;

    @BindView(R.id.tv_expense)
    public TextView tvExpense;

    @BindView(R.id.tv_income)
    public TextView tvIncome;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    // Record filter: null for all, 1 for income, 2 for expense.
    public Integer type = null;

    /**
     * With refresh true, it restarts at page 1 and the success handler replaces the list. With
     * refresh false, the current page is appended.
     */
    private void loadList(final boolean refresh) {
        if (refresh) {
            this.page = 1;
        }
        // type is read at call time, so a filter change must assign it before calling this method.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBalanceList(this.type, this.page).compose(this.lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<BalanceListBean>() {
            @Override
            public void onError(int code, String msg) {
                // A failed next-page load rolls page back so the following onLoadMore asks for the
                // same page again: if page 3 fails, page returns to 2 and the retry increments it
                // to 3. A refresh failure leaves page at 1.
                if (!refresh) {
                    BalanceDetailActivity.this.page--;
                }
                BalanceDetailActivity.this.adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onHandleSuccess(BalanceListBean balanceListBean, String msg) {
                if (refresh) {
                    BalanceDetailActivity.this.dataList.clear();
                }
                BalanceDetailActivity.this.dataList.addAll(balanceListBean.getData());
                BalanceDetailActivity.this.adapter.notifyDataSetChanged();
                // Example: with last_page 3, page 1 or 2 keeps load-more open through
                // loadMoreComplete, while page 3 calls loadMoreEnd so no further pages are
                // requested.
                BalanceDetailActivity.this.lastPage = balanceListBean.getLast_page();
                if (BalanceDetailActivity.this.page < BalanceDetailActivity.this.lastPage) {
                    BalanceDetailActivity.this.adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    BalanceDetailActivity.this.adapter.getLoadMoreModule().loadMoreEnd();
                }
                // The empty-state layout is installed only when no records exist after this load.
                if (BalanceDetailActivity.this.dataList.size() == 0) {
                    BalanceDetailActivity.this.adapter.setEmptyView(R.layout.layout_no_data);
                }
            }
        });
    }

    private void loadWithdrawDetail(int relationId) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getWithdrawDetail(relationId).compose(this.lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<WithdrawDetailBean>() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onHandleSuccess(WithdrawDetailBean withdrawDetailBean, String msg) {
                BalanceDetailActivity.this.showWithdrawDialog(withdrawDetailBean);
            }
        });
    }

    private void resetFilterSelection() {
        this.tvAll.setSelected(false);
        this.tvIncome.setSelected(false);
        this.tvExpense.setSelected(false);
    }

    /**
     * Fills the withdraw-detail dialog with the requested amount, the amount received, a tax
     * figure of amount × 0.2 (an amount of 100 gives 20) and a status label.
     */
    private void showWithdrawDialog(WithdrawDetailBean withdrawDetailBean) {
        BaseAlertDialogBuilder baseAlertDialogBuilder = new BaseAlertDialogBuilder(this);
        baseAlertDialogBuilder.setView(R.layout.dialog_withdraw_detail);
        AppCompatDialog dialog = baseAlertDialogBuilder.show();
        TextView tvWithdraw = (TextView) dialog.findViewById(R.id.tv_withdraw);
        TextView tvReal = (TextView) dialog.findViewById(R.id.tv_real);
        TextView tvTax = (TextView) dialog.findViewById(R.id.tv_tax);
        TextView tvState = (TextView) dialog.findViewById(R.id.tv_state);
        tvWithdraw.setText(withdrawDetailBean.getAmount() + "元");
        tvReal.setText(withdrawDetailBean.getCash() + "元");
        tvTax.setText(BigDecimalUtils.multiplyText(withdrawDetailBean.getAmount(), "0.2") + "元");
        // Status 1 shows the completed label; every other value shows the under-review label.
        if (withdrawDetailBean.getStatus() == 1) {
            tvState.setText("已完成");
        } else {
            tvState.setText("审核中");
        }
    }

    @Override
    public void initAdapter() {
        // Created here and shared with the adapter, so initAdapter must run before any loadList
        // response arrives.
        this.dataList = new ArrayList<>();
        this.adapter = new BalanceRecordAdapter(R.layout.item_balance_detail, this.dataList);
        this.recyclerView.setAdapter(this.adapter);
        // page is incremented before the load and only while page < lastPage; loadList's error
        // handler undoes the increment.
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
            public void onLoadMore() {
                if (BalanceDetailActivity.this.page < BalanceDetailActivity.this.lastPage) {
                    BalanceDetailActivity.this.page++;
                    BalanceDetailActivity.this.loadList(false);
                }
            }
        });
        this.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
                // The tapped position indexes dataList directly; its relation id drives the detail
                // request, whose success opens the dialog.
                BalanceDetailActivity.this.loadWithdrawDetail(BalanceDetailActivity.this.dataList.get(i2).getRelation_id());
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_balance_detail);
        ButterKnife.bind(this);
        this.tvTitle.setText("余额明细");
        // The all tab starts selected to match the initial null type.
        this.tvAll.setSelected(true);
        initAdapter();
        // initAdapter must run first, because the response handler writes to dataList and the
        // adapter.
        loadList(true);
    }

    @OnClick({R.id.iv_back, R.id.tv_all, R.id.tv_expense, R.id.tv_income})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.tv_all:
                // Each filter sets type before loadList(true) so the request uses the new filter,
                // then moves the selected highlight to the tapped tab.
                this.type = null;
                loadList(true);
                resetFilterSelection();
                this.tvAll.setSelected(true);
                return;
            case R.id.tv_expense:
                this.type = 2;
                loadList(true);
                resetFilterSelection();
                this.tvExpense.setSelected(true);
                return;
            case R.id.tv_income:
                this.type = 1;
                loadList(true);
                resetFilterSelection();
                this.tvIncome.setSelected(true);
                return;
            default:
                return;
        }
    }
}
