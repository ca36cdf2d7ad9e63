/*
 * Keeps two lists: chosenTags, which the upper AddTagAdapter shows and the save sends, and
 * storeTags, which each tag-store response replaces wholesale. Every path that adds a tag goes
 * through chooseTag, so an id already chosen is never added again; removing is by position in the
 * upper list. Typing and Done reach this class through the adapter's TagActionListener, and only
 * the save button changes the customer on the server.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.MyTagBean;
import com.elvidex.base.bean.NewTagBean;
import com.elvidex.base.bean.RefreshTagEvent;
import com.elvidex.base.bean.TagListBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.AddTagAdapter;
import com.fennono.mall.adapter.MyTagStoreAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets a customer's tags. Extras: "id" the customer (String) and "list" the tags it has now
 * (ArrayList of TagListBean.UserBean, Parcelable). The chosen tags sit on top, with an input row:
 * typing searches the tag store below, Done adds the typed tag (created first when no tag has that
 * name), a tap on a chosen tag removes it and a tap on a stored tag adds it. tv_end saves the
 * chosen tags to the customer and posts RefreshTagEvent.
 */
@Route(path = "/mylike_mall/AddTagActivity")
public class AddTagActivity extends BaseActivity {

    public TextView tvTitle;
    public TextView tvEnd;
    public RecyclerView rvTag;
    public RecyclerView rvTagStore;

    public String customerId;
    /**
     * The same list object is handed to AddTagAdapter, so every change here must be followed by
     * notifyDataSetChanged for the screen to match.
     */
    public ArrayList<TagListBean.UserBean> chosenTags = new ArrayList<>();
    public AddTagAdapter chosenAdapter;
    public List<MyTagBean.DataBean> storeTags;
    public MyTagStoreAdapter storeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tag);
        tvTitle = findViewById(R.id.tv_title);
        tvEnd = findViewById(R.id.tv_end);
        rvTag = findViewById(R.id.rv_tag);
        rvTagStore = findViewById(R.id.rv_tag_store);
        tvTitle.setText("添加标签");
        tvEnd.setText("保存");
        customerId = getIntent().getStringExtra("id");
        // A missing extra leaves the chosen list empty rather than null.
        ArrayList<TagListBean.UserBean> current = getIntent().getParcelableArrayListExtra("list");
        if (current != null) {
            chosenTags.addAll(current);
        }
        // Must come before loadStoreTags, whose response writes into storeTags and storeAdapter,
        // both of which are created in initAdapter.
        initAdapter();
        initListener();
        loadStoreTags(null);
    }

    @Override
    protected void initAdapter() {
        chosenAdapter = new AddTagAdapter(chosenTags);
        rvTag.setAdapter(chosenAdapter);
        chosenAdapter.setListener(new AddTagAdapter.TagActionListener() {
            @Override
            public void onTagSubmitted(String tag) {
                // Trimming here makes "  vip " and "vip" the same name; a name that trims to empty
                // is dropped by addTagByName.
                addTagByName(tag.trim());
            }

            @Override
            public void onInputChanged(String text) {
                // Each change in the input sends its own request, and each response replaces the
                // store list.
                loadStoreTags(text.trim());
            }

            @Override
            public void onClick(int position) {
                // position indexes chosenTags directly, since that list is what the adapter shows.
                chosenTags.remove(position);
                chosenAdapter.notifyDataSetChanged();
            }
        });

        storeTags = new ArrayList<>();
        storeAdapter = new MyTagStoreAdapter(R.layout.item_tag_store, storeTags);
        rvTagStore.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The click position indexes storeTags, the list the store adapter was given.
                MyTagBean.DataBean tag = storeTags.get(position);
                chooseTag(tag.getId(), tag.getName());
            }
        });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvEnd.setOnClickListener(v -> saveTags());
    }

    /**
     * The stored tags whose name matches; all of them for an empty or null name.
     */
    private void loadStoreTags(String name) {
        // An empty search is sent as null rather than "", the form used here for no filter.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getUserTags(TextUtils.isEmpty(name) ? null : name)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<MyTagBean>() {
            @Override
            public void onHandleSuccess(MyTagBean data, String msg) {
                // Cleared even when the response has no data, so a search with no hits shows an
                // empty store.
                storeTags.clear();
                if (data != null && data.getData() != null) {
                    storeTags.addAll(data.getData());
                }
                storeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Adds a tag once: a tag already chosen (same id) is not added again.
     */
    private void chooseTag(int id, String name) {
        // Linear scan by id: with chosen ids [3, 7], choosing 7 returns here and the list stays
        // [3, 7], while choosing 5 makes it [3, 7, 5].
        for (TagListBean.UserBean chosen : chosenTags) {
            if (chosen.getId() == id) {
                return;
            }
        }
        TagListBean.UserBean tag = new TagListBean.UserBean();
        tag.setId(id);
        tag.setName(name);
        chosenTags.add(tag);
        chosenAdapter.notifyDataSetChanged();
    }

    /**
     * A typed name: the stored tag of that name when the store shows one, otherwise a new tag
     * created under that name.
     */
    private void addTagByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Only the store tags shown now are searched, by exact, case-sensitive name; a name not
        // among them goes to createTag.
        for (MyTagBean.DataBean stored : storeTags) {
            if (name.equals(stored.getName())) {
                chooseTag(stored.getId(), stored.getName());
                return;
            }
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().createTag(name)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<NewTagBean>() {
            @Override
            public void onHandleSuccess(NewTagBean data, String msg) {
                // The id comes from the server and the name from the input; chooseTag still skips
                // the tag if that id is already chosen.
                chooseTag(data.getId(), name);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void saveTags() {
        // Ids are sent in the order of the chosen list.
        List<Integer> tagIds = new ArrayList<>();
        for (TagListBean.UserBean chosen : chosenTags) {
            tagIds.add(chosen.getId());
        }
        // The whole chosen set goes in one call, and the three trailing arguments are left null.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().createUserTag(customerId, tagIds, null, null, null)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object data, String msg) {
                ToastUtils.showShort("保存成功");
                // Posted before finish, for whichever subscribers listen for RefreshTagEvent.
                EventBus.getDefault().post(new RefreshTagEvent());
                finish();
            }

            // On failure the screen stays open with the chosen list intact, so saving can be tried
            // again.
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
