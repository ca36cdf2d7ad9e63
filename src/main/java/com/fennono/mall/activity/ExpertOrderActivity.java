/*
 * Shows one expert's booking page and starts an order from it. onCreate binds the views and calls
 * loadExpert, which fetches the expert by expertId. On success it fills the header, score row and
 * price, stores the result in expertBean and builds the time-option dialog. Picking a time in that
 * dialog sets selectedOptionId and tvTime; the order button needs that id to be nonzero and
 * expertBean to be loaded, then fetches the goods detail and opens the confirm-order route with
 * it. The share button opens a bottom sheet that shares a web card of shareUrl or copies it.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ExpertOrderBean;
import com.elvidex.base.bean.GoodsDetailBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ExpertScoreAdapter;
import com.fennono.mall.dialog.BaseOptionDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen by this path, and the companion injector fills expertId and shareUrl
 * from the "id" and "string" extras.
 */
@Route(path = "/mylike_mall/ExpertOrderActivity")
public class ExpertOrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_position)
    public TextView tvPosition;
    @BindView(R.id.rv_score)
    public RecyclerView rvScore;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    @BindView(R.id.iv_detail)
    public ImageView ivDetail;
    @BindView(R.id.tv_good_at_project)
    public TextView tvGoodAtProject;
    @BindView(R.id.rv_good_at_project)
    public RecyclerView rvGoodAtProject;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.ll_time)
    public LinearLayout llTime;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.ll_price)
    public LinearLayout llPrice;
    @BindView(R.id.tv_order)
    public TextView tvOrder;


    /**
     * Sent unchanged to getExpertOrder. When the "id" extra is missing it keeps its prior value,
     * which is 0 by default.
     */
    @Autowired(name = "id")
    public int expertId;
    /**
     * Used both as the shared web link and as the copied text. It is null when the "string" extra
     * is absent.
     */
    @Autowired(name = "string")
    public String shareUrl;


    /**
     * Built in loadExpert's success callback, so it stays null until the expert has loaded, and
     * the time row ignores taps before then.
     */
    public BaseOptionDialog optionDialog;
    /**
     * 0 means no time has been picked, and the order branch stops with a toast while it is 0.
     */
    public int selectedOptionId;
    /**
     * Set only on a successful load. Ordering, copying the link and the web share each check it
     * before use.
     */
    public ExpertOrderBean expertBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_order);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because the success callback writes straight into the bound
        // views.
        loadExpert();
    }


    /**
     * The request is composed with lifecycleProvider.bindToLifecycle(), so its stream follows this
     * activity's lifecycle, and results arrive in the observer below.
     */
    private void loadExpert() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getExpertOrder(expertId).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<ExpertOrderBean>() {
            @Override
            public void onHandleSuccess(ExpertOrderBean expert, String message) {
                expertBean = expert;
                // Glide loads with the application context and crops the avatar into a circle.
                Glide.with(Utils.getApp()).load(expert.getAvatar())
                        .apply(RequestOptions.circleCropTransform()).into(ivHead);
                tvName.setText(expert.getName());
                tvPosition.setText(expert.getPosition());
                // Appending "" hands setText text. If getLevel returns an int, setText(int) would
                // instead look the number up as a string resource id.
                tvScore.setText(expert.getLevel()+"");

                // Five items holding 0 through 4 make up the score row; the level itself reaches
                // the adapter through setScore.
                List<Object> scoreList = new ArrayList<>();
                for (int i = 0; i < 5; i++) {
                    scoreList.add(i);
                }
                ExpertScoreAdapter adapter = new ExpertScoreAdapter(R.layout.item_expert_score, scoreList);
                adapter.setScore(expert.getLevel());
                rvScore.setAdapter(adapter);

                tvGoodAtProject.setText(expert.getProject_names());
                // The "¥" prefix is for display; the confirm screen gets the number itself.
                tvPrice.setText("¥"+expert.getGoods().getMarketprice());

                //初始化预约时间选择器
                final List<ExpertOrderBean.GoodsBean.OptionsBean> options = expert.getGoods().getOptions();
                // The listener reads the same options list the dialog shows, so options1 indexes
                // it directly. Picking the second entry sets selectedOptionId to
                // options.get(1).getId() and puts that entry's title in tvTime. Each successful
                // load replaces the dialog.
                optionDialog = new BaseOptionDialog<>(ExpertOrderActivity.this, "选择预约时间", expert.getGoods().getOptions(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        selectedOptionId = options.get(options1).getId();
                        tvTime.setText(options.get(options1).getTitle());
                    }
                });
            }

            // The error message is shown. The screen stays blank and expertBean stays null.
            @Override
            public void onError(int errorCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * One handler serves every clickable view listed here, and the views are told apart by the
     * clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_time, R.id.tv_order, R.id.iv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.ll_time:
                if (null != optionDialog)
                    optionDialog.show();
                break;
            case R.id.tv_order:
                // The time check comes first, so with no pick the toast shows and no goods request
                // is sent.
                if (0 == selectedOptionId) {
                    ToastUtils.showShort("请选择预约时间");
                    return;
                }
                if (null != expertBean) {
                    // Quantity is fixed at 1, and both coupon lists go out as null. The confirm
                    // screen reads the goods bean, fetched by goods_id as openConfirmOrder does,
                    // and the price as a number.
                    RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsDetail(expertBean.getGoods_id()),
                            new LoginRedirectObserver<GoodsDetailBean>() {
                                @Override
                                public void onHandleSuccess(GoodsDetailBean goods, String msg) {
                    // expertBean is read when the goods response arrives, not when the button was
                    // tapped. The expert's avatar and name go as the picture and title, and "all"
                    // is sent as 0.
                    ARouter.getInstance().build("/mylike_mall/ConfirmOrderActivity")
                            .withSerializable("bean", goods)
                            .withInt("num", 1)
                            .withInt("goods_id", expertBean.getGoods_id())
                            .withString("goods_pic", expertBean.getAvatar())
                            .withString("goods_title", expertBean.getName())
                            .withParcelableArrayList("coupon", null)
                            .withParcelableArrayList("unavailable_coupon", null)
                            .withInt("option_id", selectedOptionId)
                            .withInt("all", 0)
                            .withString("price", expertBean.getGoods().getMarketprice())
                            .navigation();
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    // On a failed goods lookup only the message is shown, and the
                                    // confirm screen is not opened.
                                    ToastUtils.showShort(msg);
                                }
                            });
                }
                break;
        }
    }

    private void showShareDialog() {
        // A bottom sheet with WeChat, Moments and copy-link entries. The picture entry is hidden,
        // and every shareTo call here passes sharePic false.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_share, null));
        // design_bottom_sheet is the material sheet's container. Clearing its background to
        // transparent leaves only the inflated layout's own background visible.
        View bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Both share entries dismiss the sheet after calling shareTo, even when shareTo returns
        // early because the expert has not loaded.
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setVisibility(View.GONE);
        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard is on expertBean, not shareUrl. Before the expert loads the tap does
                // nothing and the sheet stays open.
                if (null != expertBean) {
                    ClipboardHelper.copyText(shareUrl);
                    ToastUtils.showShort("链接已复制");
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * sharePic true snapshots view into a bitmap and shares it as an image; false builds a web
     * card from shareUrl and the loaded expert. Both paths report success, failure and cancel as
     * toasts.
     */
    private void shareTo(SHARE_MEDIA share_media, boolean sharePic, View view) {
        if (sharePic) {
            Bitmap bmp = ImageUtils.view2Bitmap(view);

            UMImage image = new UMImage(ExpertOrderActivity.this, bmp);
            // The same bitmap serves as both the full image and its thumbnail.
            UMImage thumb = new UMImage(ExpertOrderActivity.this, bmp);
            image.setThumb(thumb);

            new ShareAction(this)
                    .setPlatform(share_media)
                    .withMedia(image)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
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
                    }).share();
        } else {
            // The web card needs the expert's name, position, project names and avatar, so before
            // the expert loads nothing is shared and no toast shows.
            if (null == expertBean) {
                return;
            }
            UMWeb web = new UMWeb(shareUrl);
            // The title joins name and position with a colon: name "N" and position "P" give
            // "N:P".
            web.setTitle(expertBean.getName() + ":" + expertBean.getPosition());
            web.setDescription("擅长" + expertBean.getProject_names());
            web.setThumb(new UMImage(ExpertOrderActivity.this, expertBean.getAvatar()));

            //在第三方平台分享
            new ShareAction(this)
                    .setPlatform(share_media)
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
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
                    }).share();
        }
    }
}
