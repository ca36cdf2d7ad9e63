/*
 * Lists the user's tags from getUserTags, filtered by the trimmed text in the search box. The list
 * reloads on every edit of the box and on each RefreshTagEvent, always using the box's current
 * text. onCreate binds the views, registers with EventBus, builds the adapter over the shared tags
 * list, attaches the text watcher and then does the first load; onDestroy unregisters. A reply
 * whose query no longer matches the box is dropped, so a slow answer cannot overwrite a newer
 * search.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.MyTagBean;
import com.elvidex.base.bean.RefreshTagEvent;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MyTagStoreAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 标签管理: the customer tags, searchable by name. tv_end creates a tag and a tag opens for
 * editing, both in NewTagActivity; its RefreshTagEvent reloads the list.
 */
@Route(path = "/mylike_mall/TagManagerActivity")
public class TagManagerActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_end)
    public TextView tvEnd;
    @BindView(R.id.rv_tag)
    public RecyclerView rvTag;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;

    /**
     * Backing list handed to the adapter. loadTags clears and refills it in place; assigning a new
     * list here would leave the adapter showing the old one.
     */
    public List<MyTagBean.DataBean> tags;
    public MyTagStoreAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_manager);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvTitle.setText("标签管理");
        tvEnd.setText("新建");
        // The box starts empty, so the clear icon starts hidden; onTextChanged shows it once there
        // is text.
        ivClear.setVisibility(View.GONE);
        // The adapter and tags must exist before loadTags runs, because its callback writes to
        // both.
        initAdapter();
        initListener();
        loadTags();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(RefreshTagEvent event) {
        loadTags();
    }

    @Override
    protected void initAdapter() {
        tags = new ArrayList<>();
        adapter = new MyTagStoreAdapter(R.layout.item_tag_store, tags);
        rvTag.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // tags is the adapter's own data list, so the tapped position indexes the same
                // bean the row shows.
                ARouter.getInstance().build("/mylike_mall/NewTagActivity")
                        .withSerializable("bean", tags.get(position))
                        .navigation();
            }
        });
    }

    @Override
    protected void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only toggles the clear icon; the reload happens in afterTextChanged.
                ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, one request per keystroke. It also runs after the clear
                // button's setText(""), which is how clearing brings back the full list.
                loadTags();
            }
        });
    }

    /**
     * The tags whose name matches the search box; all of them while it is empty.
     */
    private void loadTags() {
        // The callback captures name to compare against the box later. Trimming makes "  a "
        // search for "a" and makes a whitespace-only box count as empty.
        String name = etContent.getText().toString().trim();
        // An empty query is sent as null rather than as an empty string.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getUserTags(name.isEmpty() ? null : name)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<MyTagBean>() {
            @Override
            public void onHandleSuccess(MyTagBean data, String msg) {
                // Discards stale replies. For example, the user types "ab" while requests for "a"
                // and "ab" are both in flight; if the "a" reply comes last, "a" differs from "ab"
                // and it is ignored.
                if (!name.equals(etContent.getText().toString().trim())) {
                    return;
                }
                tags.clear();
                // A null body or a null list leaves the list empty after the clear.
                if (data != null && data.getData() != null) {
                    tags.addAll(data.getData());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the current rows stay as they are.
                ToastUtils.showShort(msg);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_end, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_end:
                ARouter.getInstance().build("/mylike_mall/NewTagActivity").navigation();
                break;
            case R.id.iv_clear:
                // Triggers the watcher, which hides the clear icon and reloads the unfiltered
                // list.
                etContent.setText("");
                break;
        }
    }
}
