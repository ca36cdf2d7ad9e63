/*
 * Shows one customer's profile: it fetches the customer detail from the API, fills the header
 * (avatar, remark name, summary line, description, gender icon, tags) and hosts three fragment
 * pages for that customer under a tab bar. The customer id arrives as a route extra and must be
 * set before initAdapter, because each page fragment receives it once when built, and every detail
 * fetch uses it. customerDetail stays null until the first successful fetch, and the chat, edit
 * and call actions do nothing before then. loadDetail runs again when a RefreshTagEvent is posted
 * and after the remark image is deleted, so the header is rebuilt each time.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.TabFragmentPagerAdapter;
import com.elvidex.base.bean.CustomerDetailBean;
import com.elvidex.base.bean.RefreshTagEvent;
import com.elvidex.base.bean.TagListBean;
import com.elvidex.base.widget.NoScrollViewPager;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.fennono.mall.R;
import com.fennono.mall.adapter.CustomerInforTagAdapter;
import com.fennono.mall.fragment.CustomerConsumeFragment;
import com.fennono.mall.fragment.CustomerCrmConsumeFragment;
import com.fennono.mall.fragment.CustomerWatchFragment;
import com.noober.background.view.BLTextView;
import app.navigation.BigDecimalUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

/**
 * 客户信息页面
 */
@Route(path = "/mylike_mall/CustomerInforActivity")
public class CustomerInforActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public NoScrollViewPager viewPager;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.iv_message)
    public ImageView ivMessage;
    @BindView(R.id.tv_call)
    public BLTextView tvCall;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_describe)
    public TextView tvDescribe;
    @BindView(R.id.rv_tag)
    public RecyclerView rvTag;
    /**
     * Filled from the "id" extra by the ARouter injector. It must hold its value before
     * initAdapter runs, since the fragments copy it at construction.
     */
    @Autowired(name = "id")
    public String customerId;
    /**
     * Backing list shared with tagAdapter. loadDetail refills it in place and the tag click
     * handler reads it, so it must not be replaced with a new list or the adapter would keep
     * showing the old one.
     */
    public List<CustomerDetailBean.TagBean> tagList = new ArrayList<>();
    public CustomerInforTagAdapter tagAdapter;
    /**
     * Latest detail from loadDetail, or null until the first request succeeds; each click handler
     * checks it before use.
     */
    public CustomerDetailBean customerDetail;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.iv_sex)
    public ImageView ivSex;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    public static final String TAG = "CustomerInforActivity";

    @Autowired(name = "position")
    public String position;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_infor);
        BarUtils.transparentStatusBar(this);
        // Binding needs the content view set first, and must come before initAdapter and
        // initListener because both use the bound views.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so refresh events reach OnEvent only
        // while the activity exists.
        EventBus.getDefault().register(this);
        initAdapter();
        initListener();
        // Runs last so the tag adapter already exists when the response arrives and refills
        // tagList.
        loadDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the view updates in loadDetail run on the UI thread; each
     * event triggers a full refetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(RefreshTagEvent refreshTagEvent) {
        loadDetail();
    }

    @Override
    public void initAdapter() {
        //设置列表集合
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment takes the customer id at construction and is paired by index with the
        // title at the same position below, so adding a page means adding to both lists.
        fragments.add(new CustomerWatchFragment(customerId));
        fragments.add(new CustomerConsumeFragment(customerId));
        fragments.add(new CustomerCrmConsumeFragment(customerId));
        //设置标题
        List<String> titles = new ArrayList<>();
        titles.add("浏览记录");
        titles.add("线上订单");
        titles.add("线下消费");

        // With three pages, a limit of two keeps both other pages retained whichever page is
        // showing.
        viewPager.setOffscreenPageLimit(2);
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(),
                fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager already links tabs to pages; this listener also jumps to the tapped
        // page with smoothScroll false, so no sliding animation passes through the middle page.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // A wrapping Flexbox row lets tag chips of different widths flow onto new lines.
        tagAdapter = new CustomerInforTagAdapter(tagList);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        rvTag.setLayoutManager(manager);
        rvTag.setAdapter(tagAdapter);

        // Tapping the tags opens AddTagActivity with the customer id and a copy of the current
        // tags, rebuilt as id/name UserBean objects, as a parcelable list under "list".
        tagAdapter.setListener(new CustomerInforTagAdapter.OnTagClickListener() {
            @Override
            public void onClick() {
                ArrayList<TagListBean.UserBean> list = new ArrayList<>();
                for (int i = 0; i < tagList.size(); i++) {
                    TagListBean.UserBean userBean = new TagListBean.UserBean();
                    userBean.setId(tagList.get(i).getId());
                    userBean.setName(tagList.get(i).getName());
                    list.add(userBean);
                }

                ARouter.getInstance().build("/mylike_mall/AddTagActivity")
                        .withString("id", customerId)
                        .withParcelableArrayList("list", list)
                        .navigation();
            }
        });
    }


    @Override
    public void initListener() {
        // Fades the title in as the app bar scrolls away.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.d(TAG, "onOffsetChanged: " + verticalOffset);
                // Alpha is the scrolled distance over 200 pt in pixels. For example, if 200 pt is
                // 600 px, an offset of -300 gives 0.5 and -900 gives 1.5, clamped to 1 below. The
                // offset is zero or negative, hence Math.abs.
                float percentage = BigDecimalUtils.divideFloat(Math.abs(verticalOffset), AdaptScreenUtils.pt2Px(200.0F));
                Log.d(TAG, "percentage: " + percentage);
                if (percentage > 1) {
                    percentage = 1;
                }
                tvTitle.setAlpha(percentage);
            }
        });
    }


    /**
     * The ids listed here are the views whose clicks the binding class forwards to this method.
     */
    @OnClick({R.id.iv_back, R.id.iv_more, R.id.iv_message, R.id.tv_call, R.id.tv_remark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_message:
                //聊天
                if (customerDetail != null) {
                    // The chat screen receives the customer's mobile number under "userId".
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("userId", customerDetail.getMobile());
                    startActivity(intent);
                }


                break;
            // The more icon and the remark name share this branch and open the edit screen with
            // the whole detail bean as a serializable extra.
            case R.id.iv_more:
            case R.id.tv_remark:
                //修改信息
                if (customerDetail != null) {
                    ARouter.getInstance().build("/mylike_mall/ModifyCustomerActivity")
                            .withSerializable("bean", customerDetail)
                            .navigation();
                }
                break;
            case R.id.tv_call:
                //拨打电话

                if(customerDetail!=null){
                    // The number dialed is not the mobile itself; callPhone asks the API for one
                    // first.
                    callPhone(customerDetail.getMobile());
                }

                break;
        }
    }

    /**
     * Request code 0 is the code used to open CheckPhotoActivity from the description. An OK
     * result from that screen is what starts deleteRemarkImage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            deleteRemarkImage();
        }
    }

    /**
     * Sends createUserTag for this customer with three null fields and an empty string. On success
     * it shows a toast and reloads the detail so the description is redrawn.
     */
    private void deleteRemarkImage() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().createUserTag(
                customerId, null, null,
                null, "")
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onHandleSuccess(Object bean, String errorMsg) {
                ToastUtils.showShort("删除成功");
                loadDetail();
            }
        });

    }

    /**
     * Fetches the detail for customerId and rebuilds every header view from it. bindToLifecycle
     * ends the request with the activity's lifecycle, and an error only shows the message, leaving
     * the previous contents in place.
     */
    private void loadDetail() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getCustomerDetail(
                customerId)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<CustomerDetailBean>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onHandleSuccess(CustomerDetailBean bean, String errorMsg) {
                customerDetail = bean;
                // Glide gets the application context, and the avatar is cropped to a circle.
                Glide.with(Utils.getApp())
                        .load(bean.getAvatar())
                        .apply(RequestOptions.circleCropTransform())
                        .into(ivHead);

                // The remark name falls back to the plain nickname when no note nickname is set.
                if (TextUtils.isEmpty(bean.getNote_nickname())) {
                    tvRemark.setText(bean.getNickname());
                } else {
                    tvRemark.setText(bean.getNote_nickname());
                }


                // Builds the summary line with two spaces between parts: nickname, real name if
                // any, masked mobile, age if a birth year is set, then province and a dot-prefixed
                // city.
                StringBuffer buffer = new StringBuffer();
                buffer.append(bean.getNickname() + "  ");
                if (!TextUtils.isEmpty(bean.getRealname())) {
                    buffer.append(bean.getRealname() + "  ");
                }

                // The first run of 11 digits has its middle four replaced, so 12345678901 becomes
                // 123****8901; text with no such run is left as it is.
                buffer.append(bean.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") + "  ");
                if (!TextUtils.isEmpty(bean.getBirthyear())) {
                    // Age is the current calendar year minus the birth year, computed on the text.
                    // A birth year 30 below the current year gives 30岁.
                    buffer.append(BigDecimalUtils.subtractText(Calendar.getInstance().get(Calendar.YEAR) + "", bean.getBirthyear()) + "岁" + "  ");
                }
                if (!TextUtils.isEmpty(bean.getProvince())) {
                    buffer.append(bean.getProvince());
                }
                // The city is prefixed with a middle dot, so a city without a province shows as
                // ·City.
                if (!TextUtils.isEmpty(bean.getCity())) {
                    buffer.append("·" + bean.getCity());
                }

                tvName.setText(buffer.toString());


                // Four cases: the remarks or the placeholder text, each with or without the
                // clickable image link that appears when remark_img is set.
                if (TextUtils.isEmpty(bean.getRemarks())) {

                    if (TextUtils.isEmpty(bean.getRemark_img())) {
                        SpanUtils.with(tvDescribe)
                                .append("该用户没有添加描述  ")
                                .create();
                    } else {
                        // The click span applies to the link text appended just before it. Tapping
                        // opens CheckPhotoActivity with request code 0, so a result from that
                        // screen comes back to onActivityResult.
                        SpanUtils.with(tvDescribe)
                                .append("该用户没有添加描述  ")
                                .appendImage(R.drawable.xiaotupian, SpanUtils.ALIGN_CENTER)
                                .append("  图片描述")
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        //跳转图片查看
                                        ARouter.getInstance().build("/mylike_mall/CheckPhotoActivity")
                                                .withString("url", bean.getRemark_img())
                                                .navigation(CustomerInforActivity.this, 0);
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        // Colors the link and removes the default underline.
                                        ds.setColor(Color.parseColor("#FF683F"));
                                        ds.setUnderlineText(false);
                                    }
                                })
                                .create();
                    }

                } else {
                    if (TextUtils.isEmpty(bean.getRemark_img())) {
                        SpanUtils.with(tvDescribe)
                                .append(bean.getRemarks() + "  ")
                                .create();
                    } else {
                        // Same link as in the placeholder branch, placed after the remarks text.
                        SpanUtils.with(tvDescribe)
                                .append(bean.getRemarks() + "  ")
                                .appendImage(R.drawable.xiaotupian, SpanUtils.ALIGN_CENTER)
                                .append("  图片描述")
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        //跳转图片查看
                                        ARouter.getInstance().build("/mylike_mall/CheckPhotoActivity")
                                                .withString("url", bean.getRemark_img())
                                                .navigation(CustomerInforActivity.this, 0);
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        ds.setColor(Color.parseColor("#FF683F"));
                                        ds.setUnderlineText(false);
                                    }
                                })
                                .create();
                    }

                }


                // Gender 1 shows the male icon; any other value shows the female icon.
                if (bean.getGender() == 1) {
                    ivSex.setImageResource(R.drawable.nanxing);
                } else {
                    ivSex.setImageResource(R.drawable.nvxing);
                }

                // Refilled in place because tagAdapter holds this same list; notifyDataSetChanged
                // redraws all chips.
                tagList.clear();
                tagList.addAll(bean.getTag());
                tagAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Calls getVirtualPhone for this mobile. The success payload is cast to String, so any other
     * type throws ClassCastException.
     */
    private void callPhone(String mobile) {
        // Sends the stored "phone_num" value together with the customer's mobile. The returned
        // number goes to PhoneUtils.dial, which opens the dialer with it and does not place the
        // call itself.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getVirtualPhone(SPStaticUtils.getString("phone_num"), mobile)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onHandleSuccess(Object bean, String errorMsg) {
                PhoneUtils.dial((String) bean);
            }
        });
    }
}
