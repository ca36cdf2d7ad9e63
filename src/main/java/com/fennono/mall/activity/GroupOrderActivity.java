/*
 * Shows one group-buy order and lets the user act on it, by inviting friends, joining the group or
 * starting a new one. onCreate binds the views, creates the two lists and their adapters, and then
 * makes two requests. The group-detail request fills the progress steps, the countdown, the goods
 * card and the member slots, and sets what the invite button does. For a group member, the button
 * shares a WeChat mini-program card. For anyone else, it opens the spec picker, which routes to
 * the confirm-order screen. The spec picker's selection listener writes stock, optionId and
 * optionName, and the order button reads optionId and optionName. onDestroy cancels the countdown
 * timer that the detail callback may start.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GoodsBean;
import com.elvidex.base.bean.GoodsDetailBean;
import com.elvidex.base.bean.GroupOrderBean;
import com.elvidex.base.dialog.BaseAlertDialogBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.GoodsConditionAdapter;
import com.fennono.mall.adapter.GroupGoodsAdpater;
import com.fennono.mall.adapter.GroupPeopleAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import app.common.NavigationHelper;
import app.common.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@Route(path = "/mylike_mall/GroupOrderActivity")
public class GroupOrderActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.view1)
    public View view1;
    @BindView(R.id.tv_step1)
    public TextView tvStep1;
    @BindView(R.id.view2)
    public View view2;
    @BindView(R.id.tv_step2)
    public TextView tvStep2;
    @BindView(R.id.tv_step3)
    public TextView tvStep3;
    @BindView(R.id.tv1)
    public TextView tv1;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.tv3)
    public TextView tv3;
    @BindView(R.id.tv_left_time)
    public TextView tvLeftTime;
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_group_num)
    public TextView tvGroupNum;
    @BindView(R.id.tv_left_num)
    public TextView tvLeftNum;
    @BindView(R.id.rv_people)
    public RecyclerView rvPeople;
    @BindView(R.id.tv_invite)
    public TextView tvInvite;
    @BindView(R.id.ll_invite)
    public LinearLayout llInvite;
    @BindView(R.id.ll_success)
    public LinearLayout llSuccess;
    @BindView(R.id.rl_goods)
    public RelativeLayout rlGoods;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_good)
    public RecyclerView rvGood;

    /**
     * Shows orderList, with one entry per joined member and a null entry for each open slot.
     */
    private GroupPeopleAdapter peopleAdapter;
    /**
     * Holds the recommended goods. Its only writer is the loadRecommendGoods callback, which
     * appends to it.
     */
    private ArrayList<GoodsBean.DataBean> goodsList;
    private GroupGoodsAdpater goodsAdapter;
    private List<GroupOrderBean.OrderBean> orderList;
    /**
     * Used as the group-detail request key, and passed as group_id when the user joins this group
     * rather than starting a new one.
     */
    @Autowired(name = "id")
    public int groupId;
    /**
     * The spec picker reads price, stock, specs, options, coupons and thumbnail from this object.
     */
    @Autowired(name = "bean")
    public GoodsDetailBean goodsDetail;
    /**
     * Written by the spec picker's selection listener. These fields belong to the activity, so a
     * choice made in one opening of the picker carries over to later openings until another option
     * is matched.
     */
    private int stock;
    private int optionId;
    private String optionName;
    /**
     * Only created when the group is not yet full and its end time is still in the future;
     * otherwise it stays null.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void initAdapter() {
        orderList = new ArrayList<>();
        peopleAdapter = new GroupPeopleAdapter(R.layout.item_group_head, orderList);
        rvPeople.setAdapter(peopleAdapter);


        goodsList = new ArrayList<>();
        goodsAdapter = new GroupGoodsAdpater(R.layout.item_groupl_goods, goodsList);
        rvGood.setAdapter(goodsAdapter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, bind before initAdapter, and initAdapter before the
        // requests, because the request callbacks add to orderList and goodsList.
        setContentView(R.layout.activity_group_order);
        ButterKnife.bind(this);
        tvTitle.setText("拼团详情");
        initAdapter();
        loadGroupDetail();
        loadRecommendGoods();
    }

    /**
     * Errors are ignored here. On success, the returned items are appended and the adapter is
     * notified. bindToLifecycle ties the request stream to the activity's lifecycle.
     */
    private void loadRecommendGoods() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsList(
                1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                1).compose(lifecycleProvider.bindToLifecycle())
                , new LoginRedirectObserver<GoodsBean>() {
                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onHandleSuccess(GoodsBean goodsBean, String msg) {
                        // Appends instead of replacing, so the list only grows. This method is
                        // called once, from onCreate.
                        goodsList.addAll(goodsBean.getData());
                        goodsAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Also bound to the lifecycle. On failure, the server message is shown as a toast and nothing
     * else in the view changes.
     */
    private void loadGroupDetail() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGroupOrder(groupId)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<GroupOrderBean>() {
            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onHandleSuccess(GroupOrderBean groupOrderBean, String msg) {
                // Steps one and two are always marked as reached. Step three is marked only when
                // the group is full.
                view1.setSelected(true);
                tvStep1.setSelected(true);
                tvStep2.setSelected(true);
                tv1.setSelected(true);
                tv2.setSelected(true);
                // The group is full when the joined count equals the group size. For example, 3 of
                // 3 shows the success panel and hides both the invite area and the invite button,
                // and no timer is started.
                if (groupOrderBean.getNumber() == groupOrderBean.getGroup_number()) {
                    llSuccess.setVisibility(View.VISIBLE);
                    llInvite.setVisibility(View.GONE);
                    view2.setSelected(true);
                    tvStep3.setSelected(true);
                    tv3.setSelected(true);
                    tvInvite.setVisibility(View.GONE);
                } else {
                    long start = System.currentTimeMillis();
                    // end_time is taken as seconds and multiplied by 1000 to compare with the
                    // current time in milliseconds. For example, if end is 90,061,000 ms after
                    // start, the timer runs for that long.
                    long end = (long) (groupOrderBean.getEnd_time()) * 1000;
                    if (end > start) {
                        // The timer ticks once per second for the remaining duration. Each tick
                        // redraws the remaining time.
                        countDownTimer = new CountDownTimer(end - start, 1000) {
                            @Override
                            public void onTick(long l) {
                                // onTick receives the remaining milliseconds, and integer division
                                // turns them into whole seconds. For example, 90,061,999 ms
                                // becomes 90,061 s.
                                Long leftTime = l / 1000;
                                formatLongToTimeStr(leftTime);
                            }

                            @Override
                            public void onFinish() {
                                // When time runs out, the invite button is relabelled and
                                // disabled. A disabled view does not deliver clicks, so the
                                // listener set below stops firing.
                                tvInvite.setText("已结束");
                                tvInvite.setEnabled(false);
                            }
                        };
                        countDownTimer.start();
                    } else {
                        // If the deadline has already passed, the button is disabled at once. The
                        // time view shows a zeroed time with no "距结束还剩" prefix, unlike
                        // formatLongToTimeStr.
                        tvInvite.setText("已结束");
                        tvInvite.setEnabled(false);
                        SpanUtils.with(tvLeftTime)
                                .append(NumberFormatUtils.formatTwoDigitsString("00")).setForegroundColor(Color.parseColor("#FF664C")).setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(17f)).append("时")
                                .append(NumberFormatUtils.formatTwoDigitsString("00")).setForegroundColor(Color.parseColor("#FF664C")).setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(17f)).append("分")
                                .append(NumberFormatUtils.formatTwoDigitsString("00")).setForegroundColor(Color.parseColor("#FF664C")).setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(17f)).append("秒")
                                .create();

                    }
                }

                // Center-crops the goods image and then rounds all four corners by 4pt, converted
                // to pixels.
                MultiTransformation<Bitmap> roundedCorners = new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCornersTransformation(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(4f), 0, RoundedCornersTransformation.CornerType.ALL));
                // Uses the application context, so Glide ties this load to the application's
                // lifecycle rather than to this activity's.
                Glide.with(com.blankj.utilcode.util.Utils.getApp())
                        .load(groupOrderBean.getGoods().getThumb())
                        .apply(RequestOptions.bitmapTransform(roundedCorners))
                        .into(ivGoods);
                tvGoods.setText(groupOrderBean.getGoods().getTitle());
                tvGroupNum.setText(groupOrderBean.getGroup_number() + "人团");
                // The missing count is group size minus joined count. For example, with 5 and 2
                // the text reads "还差3人成团，快去邀请好友吧".
                tvLeftNum.setText("还差" + (groupOrderBean.getGroup_number() - groupOrderBean.getNumber()) + "人成团，快去邀请好友吧");
                // Real orders come first. The loop then pads with null up to the group size. For
                // example, a size of 4 with 1 order gives 1 order followed by 3 nulls. If there
                // are as many orders as the group size, or more, no padding is added.
                orderList.addAll(groupOrderBean.getOrder());
                // empty slots for members who have not joined yet
                for (int i = 0; i < groupOrderBean.getGroup_number() - groupOrderBean.getOrder().size(); i++) {
                    orderList.add(null);
                }
                peopleAdapter.notifyDataSetChanged();
                rlGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NavigationHelper.openGoodsDetail(groupOrderBean.getGood_id());
                    }
                });
                // Both branches below change the label only while the button is enabled, so an
                // "已结束" label set above is kept. The click listener is still attached, but a
                // disabled button does not deliver clicks.
                if (groupOrderBean.getIs_group_user() == 1) {
                    if (tvInvite.isEnabled()) {
                        tvInvite.setText("邀请好友来拼团");
                    }
                    tvInvite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Builds a WeChat mini-program share from the goods' share URL, icon,
                            // title, description and mini-program path.
                            UMMin umMin = new UMMin(groupOrderBean.getGoods().getShare_url());
                            UMImage image = new UMImage(GroupOrderActivity.this, groupOrderBean.getGoods().getShare_icon());
                            umMin.setThumb(image);
                            umMin.setTitle(groupOrderBean.getGoods().getShare_title());
                            umMin.setDescription(groupOrderBean.getGoods().getDescription());
                            umMin.setPath(groupOrderBean.getGoods().getMini_url());
                            umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                            new ShareAction(GroupOrderActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(umMin)
                                    .share();
                        }
                    });
                } else {
                    if (tvInvite.isEnabled()) {
                        tvInvite.setText("立即参团");
                    }
                    tvInvite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A value of 1 lets the user join this group, so the picker is opened
                            // with isCreate false. Any other value shows a dialog whose buy button
                            // opens the picker with isCreate true, which starts a new group.
                            if (groupOrderBean.getCan_participate_in() == 1) {
                                showPickGoodsDialog(false);
                            } else {
                                BaseAlertDialogBuilder baseAlertDialogBuilder = new BaseAlertDialogBuilder(GroupOrderActivity.this);
                                baseAlertDialogBuilder.setView(R.layout.dialog_old_group);
                                AlertDialog alertDialog = baseAlertDialogBuilder.show();
                                // The dialog's views are looked up only after show(), because
                                // show() is what puts the layout set with setView into the dialog.
                                alertDialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                    }
                                });
                                alertDialog.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //去开团
                                        showPickGoodsDialog(true);
                                        alertDialog.dismiss();
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before the activity is torn down, so no further tick writes to
        // tvLeftTime.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds by subtracting the larger
     * units. For example, 90,061 s gives 1 day, 25 − 24 = 1 hour, 1501 − 1440 − 60 = 1 minute and
     * 90,061 − 86,400 − 3,600 − 60 = 1 second.
     */
    public void formatLongToTimeStr(Long seconds) {
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        day = seconds / (24 * 60 * 60);
        hour = seconds / (60 * 60) - (day * 24);
        min = ((seconds / 60) - (day * 24 * 60)) - (hour * 60);
        sec = (seconds - (day * 24 * 60 * 60)) - (hour * 60 * 60) - (min * 60);

        SpanUtils spanUtils = SpanUtils.with(tvLeftTime)
                .append("距结束还剩");
        // The day part is shown only when it is non-zero. The hour, minute and second parts are
        // always shown.
        if (day != 0) {
            spanUtils.append(day + "").setForegroundColor(Color.parseColor("#FF664C")).setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(17f)).append("天");
        }
        spanUtils.append(NumberFormatUtils.formatTwoDigits(hour)).setForegroundColor(Color.parseColor("#FF664C")).setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(17f)).append("时")
                .append(NumberFormatUtils.formatTwoDigits(min)).setForegroundColor(Color.parseColor("#FF664C")).setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(17f)).append("分")
                .append(NumberFormatUtils.formatTwoDigits(sec)).setForegroundColor(Color.parseColor("#FF664C")).setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(17f)).append("秒")
                .create();
    }

    /**
     * When isImage is true, view is drawn into a bitmap, which is used as both the shared image
     * and its thumbnail. When isImage is false, view is not used (callers pass null there) and a
     * web link is built from the goods' share fields. In both cases, a toast reports success,
     * failure or cancellation, and onStart does nothing.
     */
    private void shareMedia(SHARE_MEDIA shareMedia, boolean isImage, final View view, final GroupOrderBean.GoodsBean goods) {
        if (isImage) {
            Bitmap bitmap = ImageUtils.view2Bitmap(view);
            UMImage umImage = new UMImage(this, bitmap);
            umImage.setThumb(new UMImage(this, bitmap));
            new ShareAction(this).setPlatform(shareMedia).withMedia(umImage).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA platform) {
                    ToastUtils.showShort("分享成功");

                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    ToastUtils.showShort("分享失败");

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    ToastUtils.showShort("分享取消");

                }
            })

                    .share();
        } else {
            UMWeb umWeb = new UMWeb(goods.getShare_url());
            umWeb.setTitle(goods.getShare_title());
            umWeb.setDescription(goods.getDescription());
            umWeb.setThumb(new UMImage(this, goods.getShare_icon()));
            new ShareAction(this).setPlatform(shareMedia).withMedia(umWeb).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA platform) {
                    ToastUtils.showShort("分享成功");

                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    ToastUtils.showShort("分享失败");

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    ToastUtils.showShort("分享取消");

                }
            })
                    .share();
        }
    }

    /**
     * isCreate selects the group_id sent to the confirm-order screen: 0 when starting a new group,
     * or groupId when joining this one. The price and stock start from goodsDetail's group price
     * and total, and are replaced once a spec combination matches an option.
     */
    private void showPickGoodsDialog(boolean isCreate) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pick_goods, null);
        dialog.setContentView(view);
        View dialogView = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // Makes the bottom-sheet container transparent, so the background of the inflated layout
        // shows through.
        dialogView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        TextView tv_num = (TextView) dialog.findViewById(R.id.tv_num);
        TextView tv_left_num = (TextView) dialog.findViewById(R.id.tv_left_num);
        TextView tv_price = (TextView) dialog.findViewById(R.id.tv_price);
        tv_price.setText(NumberFormatUtils.formatOptionalTwoString(goodsDetail.getGroup_price()));
        tv_left_num.setText("库存：" + goodsDetail.getTotal());
        ImageView ivAdd = (ImageView) dialog.findViewById(R.id.iv_add);
        View addView = dialog.findViewById(R.id.v_add);
        View viewSub = dialog.findViewById(R.id.v_subtract);
        ImageView iv_subtract = (ImageView) dialog.findViewById(R.id.iv_subtract);
        ImageView ivGoods = (ImageView) dialog.findViewById(R.id.iv_goods);
        MultiTransformation<Bitmap> roundedCorners = new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCornersTransformation(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(20f), 0, RoundedCornersTransformation.CornerType.ALL));
        Glide.with(this).load(goodsDetail.getThumb()).apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivGoods);

        RecyclerView rvOne = dialog.findViewById(R.id.rv_one);
        GoodsConditionAdapter conditionAdapter = new GoodsConditionAdapter(R.layout.item_goods_condition, goodsDetail.getSpec(), this);
        rvOne.setAdapter(conditionAdapter);

        dialog.findViewById(R.id.tv_operate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks each spec row in order and stops at the first row that has no selection.
                // SparseBooleanArray.get returns false for a missing index, so a row that was
                // never touched counts as unselected.
                SparseBooleanArray selectedEntries = conditionAdapter.getSelectedStates();
                for (int i = 0; i < goodsDetail.getSpec().size(); i++) {
                    if (!selectedEntries.get(i)) {
                        ToastUtils.showShort("请选择" + goodsDetail.getSpec().get(i).getTitle());
                        return;
                    }
                }
                int group_id;
                // A group_id of 0 is sent when creating a new group; otherwise this page's groupId
                // is sent.
                if (isCreate) {
                    group_id = 0;
                } else {
                    group_id = groupId;
                }
                // The quantity is always 1. The price is sent as the text currently on screen,
                // which is the last price shown: the group price, or the matched option's price.
                ARouter.getInstance().build("/mylike_mall/ConfirmOrderActivity")
                        .withSerializable("bean", goodsDetail)
                        .withInt("is_group", 1)
                        .withInt("group_id", group_id)
                        .withInt("num", 1)
                        .withInt("goods_id", goodsDetail.getId())
                        .withString("goods_pic", goodsDetail.getThumb())
                        .withString("goods_title", goodsDetail.getTitle())
                        .withParcelableArrayList("coupon", goodsDetail.getCoupondata())
                        .withParcelableArrayList("unavailable_coupon", goodsDetail.getUnavailable_coupon())
                        .withInt("option_id", optionId)
                        .withString("option_name", optionName)
                        .withInt("post", goodsDetail.getIsverify())
                        .withInt("all", 0)
                        .withString("price", tv_price.getText().toString())
                        .withString("express_price", goodsDetail.getExpresses_price())
                        .navigation();
                dialog.dismiss();
            }
        });

        List<GoodsDetailBean.OptionsBean> options = goodsDetail.getOptions();
        // Finds the first option whose specs string equals the selection string and copies its
        // stock, group price, id and title. TextUtils.equals accepts nulls. If nothing matches,
        // the values from earlier stay unchanged.
        conditionAdapter.setListener(new GoodsConditionAdapter.SpecSelectListener() {
            @Override
            public void onSelected(String str) {
                for (int i = 0; i < options.size(); i++) {
                    if (TextUtils.equals(options.get(i).getSpecs(), str)) {
                        stock = options.get(i).getStock();
                        tv_price.setText(NumberFormatUtils.formatOptionalTwoString(options.get(i).getGroupprice()));
                        tv_left_num.setText("库存：" + stock);
                        optionId = options.get(i).getId();
                        optionName = options.get(i).getTitle();
                        return;
                    }
                }
            }
        });
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Subtraction starts disabled, and the order is always placed with a quantity of 1.
        iv_subtract.setEnabled(false);
        viewSub.setEnabled(false);
        // The inflated view's parent is the bottom-sheet container. measure(0, 0) uses unspecified
        // measure specs, so the content gets its natural height. That height becomes the peek
        // height, so the sheet opens showing the whole content.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight());
        dialog.show();
    }

    /**
     * Offers four choices: a WeChat web link, a WeChat Moments web link, a picture poster, or
     * copying the share URL. Each choice closes the sheet.
     */
    private void showShareDialog(GroupOrderBean.GoodsBean goodsBean) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(view);
        View dialogView = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        dialogView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMedia(SHARE_MEDIA.WEIXIN, false, null, goodsBean);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMedia(SHARE_MEDIA.WEIXIN_CIRCLE, false, null, goodsBean);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSharePosterDialog(goodsBean);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardHelper.copyText(goodsBean.getShare_url());
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The dialog is shown first and then given the inflated poster layout as its content, so its
     * own window can be restyled afterwards. The goods thumbnail is shown as is, and a blurred
     * copy of it fills the background view.
     */
    private void showSharePosterDialog(final GroupOrderBean.GoodsBean goodsBean) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).show();

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share_goods_pic, null);
        final View clAll = view.findViewById(R.id.cl_all);
        ImageView ivBg = (ImageView) view.findViewById(R.id.iv_bg);
        ImageView ivGoods = (ImageView) view.findViewById(R.id.iv_goods);
        final ImageView ivQrcode = (ImageView) view.findViewById(R.id.iv_qrcode);
        TextView goods = (TextView) view.findViewById(R.id.tv_goods);
        TextView unit_price = (TextView) view.findViewById(R.id.tv_unit_price);
        TextView tvNum = (TextView) view.findViewById(R.id.tv_num);
        goods.setText(goodsBean.getTitle());
        tvNum.setText("已售：" + goodsBean.getSales());

        SpanUtils.with(unit_price)
                .append("¥").setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(15f))
                .append(NumberFormatUtils.formatOptionalTwo(goodsBean.getGroup_price())).setBold()
                .create();
        Glide.with(this).asBitmap().load(goodsBean.getThumb()).into(new BitmapImageViewTarget(ivGoods) {
            @Override
            public void setResource(Bitmap bitmap) {
                ivGoods.setImageBitmap(bitmap);
                ivBg.setImageBitmap(ImageUtils.fastBlur(bitmap, 0.1f, 5f));
            }
        });

        // the QR code is generated off the main thread
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                return cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(goodsBean.getShare_url(), com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(65f));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();

        alertDialog.setContentView(view);

        // Makes the window transparent and full size with full-screen layout flags, so the poster
        // layout covers the whole screen.
        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        dialogWindow.setAttributes(lp);

        // These views come from the poster layout installed by setContentView above. Sharing draws
        // clAll at the moment of the click, so the image includes only the pictures that have
        // loaded by then.
        alertDialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMedia(SHARE_MEDIA.WEIXIN, true, clAll, goodsBean);
                alertDialog.dismiss();
            }
        });
        alertDialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMedia(SHARE_MEDIA.WEIXIN_CIRCLE, true, clAll, goodsBean);
                alertDialog.dismiss();
            }
        });
        alertDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The poster is drawn into a bitmap on the main thread before the dialog is
                // dismissed. Only the save runs on the single background thread, and the success
                // toast appears only when a non-null Uri comes back.
                Bitmap bitmap = ImageUtils.view2Bitmap(clAll);
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        if (result != null)
                            ToastUtils.showShort("保存成功");
                    }
                });
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
