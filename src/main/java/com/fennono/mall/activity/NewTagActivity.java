/*
 * Lets the user create a customer tag, or edit or delete an existing one, with a name and a list
 * of chosen customers. The injected tagBean sets the mode: when it is null the screen creates a
 * new tag, and otherwise it fills the name and customers from the tag and targets that tag's id.
 * The selected customers live in one list that is shared with the RecyclerView adapter; the remove
 * callback, the picker result and the edit prefill all change that list and then refresh the
 * adapter. Confirm either creates the tag and then attaches members, or attaches them straight to
 * the existing tag. A successful save or delete posts RefreshTagEvent and closes the screen.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.MyLowerBean;
import com.elvidex.base.bean.MyTagBean;
import com.elvidex.base.bean.NewTagBean;
import com.elvidex.base.bean.RefreshTagEvent;
import com.elvidex.base.dialog.CommonDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ChooseCustomerAdapter;
import com.noober.background.view.BLTextView;

import com.blankj.utilcode.util.ClickUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mylike_mall/NewTagActivity")
public class NewTagActivity  extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.rv_tag)
    public RecyclerView rvTag;
    @BindView(R.id.tv_confirm)
    public BLTextView tvConfirm;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.tv_end)
    public TextView tvEnd;
    /**
     * Null means create mode; when set, its name and users prefill the form and its id is used for
     * saving and deleting.
     */
    @Autowired(name = "bean")
    public MyTagBean.DataBean tagBean;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place
     * (clear/addAll) and never reassigned, or the adapter would keep showing the old list.
     */
    public ArrayList<MyLowerBean.DataBean> mSelectedCustomers = new ArrayList<>();
    public ChooseCustomerAdapter mCustomerAdapter;

    @Override
    public void initAdapter() {
        mCustomerAdapter = new ChooseCustomerAdapter(mSelectedCustomers);
        rvTag.setAdapter(mCustomerAdapter);
        mCustomerAdapter.setListener(new ChooseCustomerAdapter.OnActionListener() {
            @Override
            public void onItemClick(int position) {
                // The position comes from the adapter and indexes this same list;
                // notifyDataSetChanged then redraws every row.
                mSelectedCustomers.remove(position);
                mCustomerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick() {
                // The empty bundle adds no extras; the current selection goes to the picker as
                // "list", and request code 0 is what onActivityResult checks for.
                Intent intent = new Intent(NewTagActivity.this, ChooseCustomerActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                intent.putParcelableArrayListExtra("list", mSelectedCustomers);
                startActivityForResult(intent, 0);
            }

            @Override
            public void onRemoveClick() {
                // Switches the adapter into a mode where its items show a cancel control; tapping
                // one then goes through onItemClick.
                mCustomerAdapter.setShowCancel(true);
                mCustomerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field has text, for example hidden at ""
                // and shown at "a".
                if (TextUtils.isEmpty(s)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            ArrayList<MyLowerBean.DataBean> list = data.getParcelableArrayListExtra("list");
            // The picker's returned list replaces the selection entirely instead of being merged
            // with it.
            mSelectedCustomers.clear();
            mSelectedCustomers.addAll(list);
            mCustomerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_tag);
        ButterKnife.bind(this);
        // Enlarges the small clear icon's touch target by 5 on each side.
        ClickUtils.expandClickArea(ivClear, 5);
        initListener();
        // The adapter must exist before the edit prefill below calls notifyDataSetChanged on it.
        initAdapter();
        if (tagBean != null) {
            // Only tags whose type is 2 show the end (delete) action; for other types it keeps its
            // layout visibility.
            if (tagBean.getType() == 2) tvEnd.setVisibility(View.VISIBLE);
            etContent.setText(tagBean.getName());
            // Adds the tag's current members to the selection, which the adapter already shares.
            mSelectedCustomers.addAll(tagBean.getUser());
            mCustomerAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm,R.id.iv_clear,R.id.tv_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Saving needs at least one selected customer; otherwise a toast asks the user to
                // add one and nothing is sent.
                if (mSelectedCustomers.size()>0) createTagFromInput();
                else ToastUtils.showShort("至少添加一个客户");
                break;
            case R.id.iv_clear:
                etContent.setText("");
                break;
            case R.id.tv_end:
                new CommonDialog.Builder(this)
                        .setContent("标签中的联系人不会被删除，是否 删除标签？")
                        .setCancelText("取消")
                        .setSureText("确定")
                        .setSureListener(new CommonDialog.DialogClickListener() {
                            @Override
                            public void onClick() {
                                // Deletion needs an existing tag's id, so in create mode
                                // confirming the dialog does nothing.
                                if (tagBean != null) requestDeleteTag();
                            }
                        }).build().show();
                break;
        }
    }


    /**
     * Deletes the tag by id. The request is bound to the activity lifecycle, and on success it
     * toasts, posts RefreshTagEvent so other screens reload, and closes this screen.
     */
    private void requestDeleteTag() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().deleteTag(tagBean.getId())
                .compose(this.lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object listResponse, String msg) {
                ToastUtils.showShort("删除成功");
                EventBus.getDefault().post(new RefreshTagEvent());
                finish();
            }

            @Override
            public void onError(int status, String errMessage) {
                ToastUtils.showShort(errMessage);
            }
        });
    }

    /**
     * Runs in two steps. The tag is first created by name, and customers are attached in addTag
     * only after that succeeds; a tag opened for editing is not created again, its customers (and
     * name) go to its own id. A failure in either step only reports its message and leaves the
     * screen open.
     */
    private void createTagFromInput() {
        // An empty name stops the save silently, with no toast.
        if (TextUtils.isEmpty(etContent.getText())) return;
        // Edit mode skips creation and passes null, because addTag then uses tagBean's id instead
        // of newTagBean.
        if (tagBean != null) { addTag(null); return; }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().createTag(etContent.getText().toString())
                .compose(this.lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<NewTagBean>() {
            @Override
            public void onHandleSuccess(NewTagBean newTag, String msg) {
                addTag(newTag);
            }

            @Override
            public void onError(int status, String errMessage) {
                ToastUtils.showShort(errMessage);
            }

        });
    }

    /**
     * Copies the selected customers' ids into an array in list order; for example, three selected
     * customers give an array of length 3, with ids[0] from the first row.
     */
    private void addTag(NewTagBean newTagBean) {
        String[] ids = new String[mSelectedCustomers.size()];
        for (int i = 0; i < mSelectedCustomers.size(); i++) {
            ids[i] = mSelectedCustomers.get(i).getId();
        }
        // The tag id comes from tagBean when editing and from the newly created tag otherwise; the
        // name is sent only when editing (so it can be changed) and is null on create, since
        // creation already set it.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().addTagMembers(tagBean != null ? tagBean.getId() : newTagBean.getId(), ids, tagBean != null ? etContent.getText().toString() : null)
                .compose(this.lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object listResponse, String msg) {
                ToastUtils.showShort("添加成功");
                // Posts the same refresh event as delete, so listeners reload after either change.
                EventBus.getDefault().post(new RefreshTagEvent());
                finish();
            }

            @Override
            public void onError(int status, String errMessage) {
                ToastUtils.showShort(errMessage);
            }
        });
    }


}
