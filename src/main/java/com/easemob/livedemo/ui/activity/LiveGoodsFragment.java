/*
 * Pages through a room's goods: page starts at 1, each load-more request raises it, and loadGoods
 * appends that page to goodsList, while a failed load lowers it so the next request asks for the
 * same page again. Each reply also gives the adapter a current time in seconds, the server's when
 * it sends one or the phone's milliseconds divided by 1000, which the adapter compares with sale
 * starts. A row button asks for the goods' stock left before opening its detail.
 */
package com.easemob.livedemo.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.easemob.livedemo.R;
import com.easemob.livedemo.ui.adapter.LiveGoodsAdapter;
import com.elvidex.base.bean.LiveGoodsLeftNum;
import com.elvidex.base.bean.LiveGoodsListBean;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with the goods of a live room, page by page. The arguments hold the room's goods
 * list id as String "id". "立即抢购" checks the goods' stock left, then opens its detail.
 */
public class LiveGoodsFragment extends BottomSheetDialogFragment {

    private RecyclerView recyclerView;
    private LiveGoodsAdapter adapter;
    private final List<LiveGoodsListBean.ItemsBean.DataBean> goodsList = new ArrayList<>();
    /**
     * The page last requested, counted from 1.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_goods, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The adapter must exist before the first load, whose reply sets its time and notifies it.
        initAdapter();
        loadGoods();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Three fifths of the screen, pinned to the bottom, like the other live sheets.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenHeight() / 5 * 3);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter's countdowns would otherwise keep ticking into detached rows.
        for (CountDownTimer timer : adapter.countDownTimers.values()) {
            timer.cancel();
        }
    }

    private void initAdapter() {
        adapter = new LiveGoodsAdapter(R.layout.item_live_goods, goodsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Raising page before the call makes loadGoods ask for the next page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadGoods();
            }
        });
        // tv_state is enabled only while the goods is on sale.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // goodsList holds every loaded page in order, so this position indexes it
                // directly.
                checkLeftAndOpen(position);
            }
        });
    }

    private void loadGoods() {
        // Bundle.getString gives null when "id" is absent, and that null is passed to the request.
        String liveGoodsId = getArguments().getString("id");
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLiveGoods(liveGoodsId, page),
                new LoginRedirectObserver<LiveGoodsListBean>() {
                    @Override
                    public void onHandleSuccess(LiveGoodsListBean bean, String msg) {
                        if (!isAdded()) {
                            return;
                        }
                        // Sale starts are compared with the server's clock when it sends one.
                        adapter.setServerTime(bean.getServer_time() > 0 ? bean.getServer_time() : System.currentTimeMillis() / 1000);
                        LiveGoodsListBean.ItemsBean items = bean.getItems();
                        if (items != null && items.getData() != null) {
                            // Appends, so each page's rows follow the earlier ones; nothing here
                            // clears the list.
                            goodsList.addAll(items.getData());
                        }
                        adapter.notifyDataSetChanged();
                        // Example: with last_page 3, pages 1 and 2 end with loadMoreComplete so
                        // scrolling asks again, and page 3 ends with loadMoreEnd, which stops
                        // further requests; true hides the end footer.
                        if (items != null && page < items.getLast_page()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                        // Checked after the append, so the empty view appears only when no page
                        // has brought any goods.
                        if (goodsList.isEmpty()) {
                            adapter.setEmptyView(R.layout.layout_no_goods);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // Undoes the raise from onLoadMore: a failure on page 3 leaves page at 2,
                        // so the retry asks for 3 again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        if (isAdded()) {
                            // The failed state is shown on the load-more footer only while the
                            // sheet is attached.
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /** Opens the goods detail only while stock is left; otherwise the row turns sold out. */
    private void checkLeftAndOpen(final int position) {
        // The goods object is captured now, so the reply updates this row's goods even if the list
        // grows meanwhile.
        final LiveGoodsListBean.ItemsBean.DataBean goods = goodsList.get(position);
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLiveGoodsLeftNum(goods.getId()),
                new LoginRedirectObserver<LiveGoodsLeftNum>() {
                    @Override
                    public void onHandleSuccess(LiveGoodsLeftNum left, String msg) {
                        // The stock left is stored on the goods object either way, so the row
                        // reflects it on its next draw.
                        goods.setTotal(left.getTotal());
                        // Only a count above 0 opens the detail; 0 shows sold out and redraws just
                        // that row.
                        if (left.getTotal() > 0) {
                            NavigationHelper.openGoodsDetail(goods.getId());
                        } else {
                            ToastUtils.showShort("已抢光");
                            if (isAdded()) {
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // The detail is not opened when the stock check fails.
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }
}
