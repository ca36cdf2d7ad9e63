/*
 * Keeps a word list in greenDAO and a hot-word list from the API, each shown in a wrapping flexbox
 * RecyclerView, and sends every way of searching through search(). onCreate must find the views
 * and the DAO before initAdapter, initListener, loadHistory and loadHotWords, because those use
 * them; loadHistory also needs historyAdapter from initAdapter. historyList and hotWords are the
 * adapters' backing lists, refilled in place and followed by notifyDataSetChanged rather than
 * replaced.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.HotWordsBean;
import com.elvidex.base.bean.SearchContentBean;
import com.elvidex.base.dao.SearchContentBeanDao;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.adapter.HotWordsAdapter;
import com.fennono.mall.adapter.SearchHistoryAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Search entry: the local search history (greenDAO SearchContentBean, newest first) and the server's hot
 * words. A search, a history row or a hot word opens SearchGoodsResultActivity with the word in "string";
 * this screen stays underneath, since the result screen's search bar just closes itself.
 */
@Route(path = "/mylike_mall/SearchGoodsActivity")
public class SearchGoodsActivity extends BaseActivity {
    public EditText etSearch;
    public RecyclerView rvHistory;
    public RecyclerView rvHot;
    public View llHistory;

    public SearchContentBeanDao searchDao;
    /**
     * Only ever changed in place by loadHistory, and the history click handler indexes it directly
     * by adapter position.
     */
    public List<SearchContentBean> historyList = new ArrayList<>();
    public SearchHistoryAdapter historyAdapter;
    public List<HotWordsBean> hotWords = new ArrayList<>();
    public HotWordsAdapter hotWordsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods);
        etSearch = findViewById(R.id.et_search);
        rvHistory = findViewById(R.id.rv_history);
        rvHot = findViewById(R.id.rv_hot);
        llHistory = findViewById(R.id.ll_history);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        findViewById(R.id.iv_delete).setOnClickListener(this);
        searchDao = MainApplication.getInstance().getDaoSession().getSearchContentBeanDao();
        initAdapter();
        initListener();
        loadHistory();
        loadHotWords();
    }

    @Override
    public void initAdapter() {
        historyAdapter = new SearchHistoryAdapter(R.layout.item_search_history, historyList);
        rvHistory.setLayoutManager(flexLayoutManager());
        rvHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes historyList directly, which stays in step with the adapter
                // because both use the list that loadHistory refills.
                search(historyList.get(position).getContent());
            }
        });

        hotWordsAdapter = new HotWordsAdapter(R.layout.item_hot_words, hotWords);
        rvHot.setLayoutManager(flexLayoutManager());
        rvHot.setAdapter(hotWordsAdapter);
        hotWordsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                search(hotWords.get(position).getWords());
            }
        });
    }

    @Override
    public void initListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's search action or a hardware Enter key-down; event
                // can be null for plain IME actions, so it is checked first, and returning true
                // consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    search(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Rows wrap onto new lines so words of any width lay out like tags; each RecyclerView gets its
     * own manager because one LayoutManager cannot be attached to two RecyclerViews.
     */
    private FlexboxLayoutManager flexLayoutManager() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        return manager;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_search) {
            search(etSearch.getText().toString());
        } else if (id == R.id.iv_delete) {
            // deleteAll clears the whole table; loadHistory then empties the list and hides
            // llHistory.
            searchDao.deleteAll();
            loadHistory();
        }
    }

    /**
     * Stores the word as the newest history entry (an older entry with the same text is removed first)
     * and opens the results for it.
     */
    private void search(String keyword) {
        // A null or whitespace-only keyword becomes an empty string, so "  " shows the toast and
        // nothing is stored or opened, while " abc " is stored and searched as "abc".
        String word = keyword == null ? "" : keyword.trim();
        if (TextUtils.isEmpty(word)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        // Deleting rows with the same text first keeps one entry per word; this bulk delete leaves
        // the deleted entities in the DAO's identity scope, which detachAll then clears.
        searchDao.queryBuilder().where(SearchContentBeanDao.Properties.Content.eq(word))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        searchDao.detachAll();
        SearchContentBean entry = new SearchContentBean();
        entry.setContent(word);
        // loadHistory sorts by Id descending, so the new entry shows first as long as its inserted
        // Id is the largest in the table.
        searchDao.insert(entry);
        loadHistory();
        KeyboardUtils.hideSoftInput(this);
        ARouter.getInstance().build("/mylike_mall/SearchGoodsResultActivity")
                .withString("string", word)
                .navigation();
    }

    private void loadHistory() {
        historyList.clear();
        // Reads the whole table each time, newest Id first; the list is refilled in place so the
        // adapter and the click handlers keep seeing the same object.
        historyList.addAll(searchDao.queryBuilder().orderDesc(SearchContentBeanDao.Properties.Id).list());
        historyAdapter.notifyDataSetChanged();
        // The history block is hidden whenever the table is empty, for example right after the
        // delete button.
        llHistory.setVisibility(historyList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void loadHotWords() {
        // bindToLifecycle ties the request to this activity's lifecycle through lifecycleProvider,
        // so the stream is ended when the activity reaches the matching end event.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getHotWords()
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<List<HotWordsBean>>() {
                    @Override
                    public void onHandleSuccess(List<HotWordsBean> data, String errMsg) {
                        hotWords.clear();
                        // A null payload still clears the list, so the hot-word block shows empty
                        // rather than stale words.
                        if (data != null) {
                            hotWords.addAll(data);
                        }
                        hotWordsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                    }
                });
    }
}
