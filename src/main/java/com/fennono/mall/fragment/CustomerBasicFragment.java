/*
 * Shows one customer's profile and tag list, and lets the user call, open a chat or add tags.
 * onCreateView reads the customer id from the arguments, binds the views, builds the tag list and
 * starts fetchDetail, which fills the header fields and refills the shared tag list. Adding or
 * deleting a tag calls the server and then runs fetchDetail again, so the screen is always redrawn
 * from fresh server data. The call and chat buttons use the mobile number from the last loaded
 * detail and do nothing until a load has succeeded.
 */
package com.fennono.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.elvidex.base.bean.CustomerDetailBean;
import com.elvidex.base.dialog.BaseAlertDialogBuilder;
import com.elvidex.base.dialog.CommonDialog;
import com.elvidex.base.fragment.BaseFragment;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.fennono.mall.R;
import com.fennono.mall.adapter.CustomerTagAdapter;

import app.navigation.BigDecimalUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 客户 - 基础信息
 */
public class CustomerBasicFragment extends BaseFragment {

    /**
     * The companion binding class fills these view fields when ButterKnife.bind runs in
     * onCreateView, and unbind sets them back to null.
     */
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.iv_call)
    public ImageView ivCall;
    @BindView(R.id.iv_message)
    public ImageView ivMessage;
    @BindView(R.id.tv_gender)
    public TextView tvGender;
    @BindView(R.id.tv_age)
    public TextView tvAge;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_id_card)
    public TextView tvIdCard;
    @BindView(R.id.rv_pic)
    public RecyclerView rvPic;
    @BindView(R.id.iv_add_tag)
    public ImageView ivAddTag;
    @BindView(R.id.rv_tag)
    public RecyclerView rvTag;
    /**
     * Holds the most recent successful fetchDetail result; it is null until the first response
     * arrives, and the click handler checks for that.
     */
    public CustomerDetailBean customerDetail;
    public String customerId;

    public CustomerBasicFragment() {
    }

    public CustomerBasicFragment(String customerId) {
        this.customerId = customerId;
        // Kept in the arguments too, which the system hands back when it recreates the fragment.
        Bundle arguments = new Bundle();
        arguments.putString("customerId", customerId);
        setArguments(arguments);
    }

    /**
     * The same list instance is passed to tagAdapter, so it is only ever cleared and refilled in
     * place and never replaced.
     */
    public List<CustomerDetailBean.TagBean> tags;
    public CustomerTagAdapter tagAdapter;

    /**
     * On success the whole detail is fetched again rather than inserting the tag locally, so the
     * new label gets its server-assigned id before it can be deleted.
     */
    private void addTag(String label) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().addCustomerTag(customerId, label)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object objects, String message) {
                fetchDetail();
                ToastUtils.showShort("添加成功");
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort("添加失败");
            }
        });
    }

    /**
     * Removes the label with this id, then reloads the detail so the tag list matches the server.
     */
    private void deleteTag(String labelId) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().deleteCustomerTag(customerId, labelId)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object objects, String message) {
                fetchDetail();
                ToastUtils.showShort("删除成功");
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort("删除失败");
            }
        });
    }

    /**
     * Every request here is composed with provider.bindToLifecycle(), so its stream is tied to the
     * fragment's lifecycle. A failed load is ignored and the views keep whatever they showed
     * before.
     */
    private void fetchDetail() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getCustomerDetail(customerId)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<CustomerDetailBean>() {
            @Override
            public void onHandleSuccess(CustomerDetailBean detail, String message) {
                //基本信息
                customerDetail = detail;
                Glide.with(Utils.getApp())
                        .load(detail.getAvatar())
                        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                        .into(ivHead);
                tvNickname.setText(detail.getNickname());
                // The real name is wrapped in full-width parentheses and shown only when present;
                // if it is empty the previous text stays.
                if (!TextUtils.isEmpty(detail.getRealname())) {
                    tvName.setText(String.format("（%s）", detail.getRealname()));
                }
                // Only gender 1 gets the first label, and every other value, including 0 or
                // unknown codes, shows the second.
                if (detail.getGender() == 1) {
                    tvGender.setText("男");
                } else {
                    tvGender.setText("女");
                }
                // The first value is the current year minus the birth year as
                // BigDecimalUtils.subtractText computes it from two strings, followed by
                // year-month-day in full-width parentheses; nothing is written if the birth year
                // is empty.
                if (!TextUtils.isEmpty(detail.getBirthyear())) {
                    tvAge.setText(String.format("%s（%s-%s-%s）",
                            BigDecimalUtils.subtractText(Calendar.getInstance().get(Calendar.YEAR) + "", detail.getBirthyear()),
                            detail.getBirthyear(), detail.getBirthmonth(), detail.getBirthday()));
                }
                tvLocation.setText(detail.getProvince() + detail.getCity() + detail.getArea());
                //标签
                tags.clear();
                tags.addAll(detail.getLabel());
                tagAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Sends the customer's mobile together with the value SPStaticUtils.getString returns for "phone_num". The
     * success payload is cast to String, so the server has to return a string there.
     */
    private void dialPhone(String phone) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getVirtualPhone(SPStaticUtils.getString("phone_num"), phone).
                compose(provider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object virtualNumber, String message) {
                PhoneUtils.dial((String) virtualNumber);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * The dialog uses the dialog_customer_add_tag layout, with an input field and cancel and
     * confirm buttons.
     */
    private void showAddTagDialog() {
        final BaseAlertDialogBuilder builder = new BaseAlertDialogBuilder(getActivity());
        builder.setView(R.layout.dialog_customer_add_tag);
        final AlertDialog dialog = builder.show();
        // These lookups work only after builder.show(), because that call inflates the dialog's
        // layout.
        EditText et_content = dialog.findViewById(R.id.et_content);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty checks only for zero length, so text made of spaces is still
                // sent; the dialog closes whether or not a tag was sent.
                if (!TextUtils.isEmpty(et_content.getText())) {
                    addTag(et_content.getText().toString());
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks for confirmation before deleting a label, and only the confirm button calls deleteTag.
     * The dialog can be closed with back or by tapping outside.
     */
    private void confirmDeleteTag(String labelId) {
        new CommonDialog.Builder(getActivity())
                .setTitle("提示")
                .setContent("确认要删除吗")
                .setCancelText("取消")
                .setSureText("确认")
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setSureListener(() -> {
                    deleteTag(labelId);
                })
                .build()
                .show();
    }

    @Override

    public void initAdapter() {
        // A row-direction wrapping flexbox lays out tags left to right and starts a new line when
        // the row is full.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        tags = new ArrayList<>();
        tagAdapter = new CustomerTagAdapter(R.layout.item_customer_tag, tags);
        rvTag.setAdapter(tagAdapter);
        rvTag.setLayoutManager(layoutManager);
        tagAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            // Returning false leaves the long click unconsumed.
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The id is read back from the arguments, so it is available even when the system
        // recreated the fragment through the empty constructor.
        customerId = getArguments().getString("customerId");
        final View view = inflater.inflate(R.layout.fragment_customer_basic, container, false);
        ButterKnife.bind(this, view);
        // Views must be bound before initAdapter uses rvTag, and the adapter and list must exist
        // before fetchDetail's callback clears tags and notifies tagAdapter.
        initAdapter();
        fetchDetail();
        return view;
    }

    @OnClick({R.id.iv_call, R.id.iv_message, R.id.iv_add_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                // Clicks that arrive before the first successful load are ignored.
                if (customerDetail != null)
                    dialPhone(customerDetail.getMobile());
                break;
            case R.id.iv_message:
                if (customerDetail != null) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // The customer's mobile number is the user id that the chat screen receives.
                    intent.putExtra("userId", customerDetail.getMobile());
                    startActivity(intent);
                }
                break;
            case R.id.iv_add_tag:
                showAddTagDialog();
                break;
        }
    }
}
