/*
 * A search box above a results list. The search button and the keyboard's search action both call
 * search(). search() rejects an empty trimmed keyword, hides the keyboard and fetches
 * getLiveList(1). It then keeps only the lives whose title contains the keyword and refills the
 * results list that the adapter holds. A tapped result opens the portrait live room with that
 * live's id. Filtering happens on the device, so only lives in that one fetched response can
 * match.
 */
package com.easemob.livedemo.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.easemob.livedemo.R;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.LiveListBean;
import com.fennono.mall.adapter.LiveNowAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the lives on air now by title; a tap opens the live room.
 */
public class SearchActivity extends BaseActivity {

    private EditText etSearch;
    private LiveNowAdapter adapter;
    /**
     * The adapter holds this same list, so searches refill it in place.
     */
    private final List<LiveListBean.LiveBean> results = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_search);
        etSearch = findViewById(R.id.et_search);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new LiveNowAdapter(R.layout.item_live_now, results);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes results, which is the list the adapter displays.
                ARouter.getInstance().build("/live_room/LivePortraitActivity").withInt("id", results.get(position).getId()).navigation();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Any other action returns false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void search() {
        // Spaces around the keyword are dropped: "  news " becomes "news". Input made only of
        // spaces becomes empty and is rejected below.
        final String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            // A prompt to type a live name is shown and no request is made.
            ToastUtils.showShort("请输入直播名称");
            return;
        }
        // The keyboard is hidden before the request so the results list is not covered.
        KeyboardUtils.hideSoftInput(this);
        // Every search fetches the list again instead of filtering the last response.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLiveList(1).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<LiveListBean>() {
                    @Override
                    public void onHandleSuccess(LiveListBean bean, String msg) {
                        // Old results are dropped even when nothing matches this time.
                        results.clear();
                        if (bean.getLive() != null) {
                            for (LiveListBean.LiveBean live : bean.getLive()) {
                                // The match is a case-sensitive substring test. The keyword "Tea"
                                // matches "Green Tea" but not "tea time". Lives with no title
                                // never match.
                                if (live.getTitle() != null && live.getTitle().contains(keyword)) {
                                    results.add(live);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // The no-data layout is set when the filtered list comes out empty.
                        if (results.isEmpty()) {
                            adapter.setEmptyView(R.layout.layout_no_data);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // On failure the error is shown as a toast, and the previous results stay
                        // on screen.
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }
}
