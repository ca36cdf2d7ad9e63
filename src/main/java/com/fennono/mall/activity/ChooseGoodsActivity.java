/*
 * Shows a paged goods list, optionally filtered by an id passed in the route and by a search
 * keyword, and returns the selected item to the caller. onCreate sets up the search key listener
 * and the adapter, then loads page 1. A search from the button or the enter key clears the list
 * and filters and loads page 1 again, while load-more moves through later pages. tvSearch's
 * enabled state also marks a request in flight, and the enter-key path checks it before it
 * searches.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GoodsBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ChooseGoodsAdpater;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

@Route(path = "/mylike_mall/ChooseGoodsActivity")
public class ChooseGoodsActivity extends BaseActivity {
    /**
     * Filled from the "id" extra; 0 means no id filter.
     */
    @Autowired(name = "id")
    public int goodsId;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    @BindView(R.id.tv_search)
    public TextView tvSearch;

    public int page = 1;
    public String keyword;
    public ArrayList<GoodsBean.DataBean> goods;
    public ChooseGoodsAdpater adapter;
    /**
     * Starts at 0, so load-more stays closed until a response reports the page count.
     */
    public int lastPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_goods);
        ButterKnife.bind(this);

        initListener();

        initAdapter();

        // initAdapter must run first, because the callbacks add to goods and update adapter.
        fetchGoods();
    }

    /**
     * A new search also drops the id filter by zeroing goodsId, so it covers all goods; page
     * returns to 1 and the old rows are removed before the refetch.
     */
    private void resetList() {
        goodsId = 0;
        page = 1;
        goods.clear();
        adapter.notifyDataSetChanged();
    }

    private void fetchGoods() {
        // Stays disabled until success or error runs, which blocks overlapping searches from the
        // button and the enter key.
        tvSearch.setEnabled(false);
        // An id of 0 means no filter and is sent as null
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsList(page,
                null, keyword, null,
                null, null, goodsId == 0 ? null : goodsId,
                null, null, null,
                null, null,
                null, null, null, null, null)
                        .compose(lifecycleProvider.bindToLifecycle())
                , new LoginRedirectObserver<GoodsBean>() {
                    @Override
                    public void onHandleSuccess(GoodsBean goodsBean, String msg) {
                        tvSearch.setEnabled(true);
                        goods.addAll(goodsBean.getData());
                        adapter.notifyDataSetChanged();

                        lastPage = goodsBean.getLast_page();

                        // With last_page 2, page 1 ends in loadMoreComplete, and page 2 ends in
                        // loadMoreEnd.
                        adapter.getLoadMoreModule().loadMoreComplete();
                        if (page < lastPage) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }

                        // The "no goods" view is set only when nothing at all has loaded.
                        if (goods.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_no_goods);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        tvSearch.setEnabled(true);
                        if (page > 1) {
                            page--;
                        }
                        // The current rows stay in place; page steps back so a retry asks for the
                        // same page, and the no-network view replaces any earlier empty view.
                        adapter.getLoadMoreModule().loadMoreFail();
                        adapter.setEmptyView(R.layout.layout_no_network);
                    }
                });
    }

    @Override
    public void initAdapter() {
        goods = new ArrayList<>();
        adapter = new ChooseGoodsAdpater(R.layout.item_choose_goods, goods);
        rvGoods.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (page < lastPage) {
                page++;
                fetchGoods();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only an ENTER key-down that carries a KeyEvent starts a search, and the field
                // must hold text and no request may be in flight. An IME action with a null event
                // is ignored, and false is returned in every case so default handling still runs.
                if (event != null) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (!TextUtils.isEmpty(etSearch.getText()) && tvSearch.isEnabled()) {
                                keyword = etSearch.getText().toString();
                                resetList();
                                fetchGoods();
                            }
                            return false;
                        }
                    }
                }
                return false;
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_send, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // Unlike the enter-key path, this uses whatever the field holds, including no
                // text.
                keyword = etSearch.getText().toString();
                resetList();
                fetchGoods();
                break;
            case R.id.tv_send:
                if (goods.size() > 0) {
                    // The launching intent is returned with four extras read from the selected
                    // row: thumb url, id, title and new price.
                    Intent intent = getIntent();
                    intent.putExtra("url", goods.get(adapter.getSelectedPosition()).getThumb());
                    intent.putExtra("id", goods.get(adapter.getSelectedPosition()).getId());
                    intent.putExtra("detail", goods.get(adapter.getSelectedPosition()).getTitle());
                    intent.putExtra("price", goods.get(adapter.getSelectedPosition()).getNew_price());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
