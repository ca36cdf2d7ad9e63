/*
 * Shows the referral reward screen: the invited-user count, how many zero-cost claims remain, and
 * a goods list whose row buttons either claim an item or open sharing. onCreateView binds the
 * views, builds the adapter, then starts two independent requests: the reward index, which fills
 * goodsList and the adapter's selected flag, and the invite share payload, which fills shareInfo.
 * Row taps branch on that flag. With claims left, an item is claimed directly or sent to order
 * confirmation. With none left, the share sheet opens, which offers link sharing, a poster with a
 * QR code, or copying the link. The reward index is reloaded after a successful claim, on
 * visibility hints once a view exists, and on every UniacidBean event.
 */
package com.fennono.mall.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elvidex.base.bean.InviteNewShareBean;
import com.elvidex.base.bean.MakeMoneyBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.bean.UpdateUserEvent;
import com.elvidex.base.fragment.BaseFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MakeMoneyGoodsAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import app.qrcode.QrCodeUtils;
import app.util.DensityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on BaseFragment for the provider whose bindToLifecycle transformer wraps every request
 * here, and for the initAdapter hook overridden below.
 */
public class MakeMoneyFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView; ivShare and llMyInvite also send their clicks to
     * onViewClicked.
     */
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_have_invite)
    TextView tvHaveInvite;
    @BindView(R.id.ll_my_invite)
    LinearLayout llMyInvite;
    @BindView(R.id.tv_left_time)
    TextView tvLeftTime;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;

    /**
     * The adapter is built around goodsList itself, so loads clear and refill this same list
     * instead of assigning a new one, which the adapter would not see.
     */
    private MakeMoneyGoodsAdapter goodsAdapter;
    private List<MakeMoneyBean.ListBean> goodsList;

    /**
     * Set once in onCreateView and never cleared, so visibility hints that arrive before goodsList
     * and the bound views exist skip the reload.
     */
    private boolean viewCreated;
    /**
     * Stays null until getInviteShare succeeds. Every share entry point checks it before
     * opening a dialog, because the dialogs read it without null checks.
     */
    private InviteNewShareBean shareInfo;

    /**
     * Rebuilds the screen from the reward index: the invite count, a spanned line with the
     * remaining claim count, and the goods rows.
     */
    private void loadMakeMoneyData() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .getMakeMoneyIndex()
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<MakeMoneyBean>() {
                    @Override
                    public void onHandleSuccess(MakeMoneyBean makeMoneyBean, String message) {
                        // Cleared before addAll so each reload replaces the rows instead of
                        // appending a second copy.
                        goodsList.clear();
                        tvHaveInvite.setText(String.valueOf(makeMoneyBean.getInvited_num()));
                        // SpanUtils styles the segment appended just before each style call, so
                        // only the count is red and bold while the surrounding text stays plain.
                        SpanUtils.with(tvLeftTime).append("选择领取奖励（可领取 ").append(String.valueOf(makeMoneyBean.getZero_buy_times()))
                                .setForegroundColor(Color.parseColor("#FFF33E3D")).setBold().append(" 次）").create();
                        goodsList.addAll(makeMoneyBean.getList());
                        // The selected flag decides what a row tap does: zero_buy_times 2 gives
                        // true (claim), 0 gives false (share).
                        if (makeMoneyBean.getZero_buy_times() > 0) {
                            goodsAdapter.setSelected(true);
                        } else {
                            goodsAdapter.setSelected(false);
                        }
                        // Called once after both the rows and the flag have changed, so every row
                        // is rebound with both.
                        goodsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    /**
     * Claims an item by id without an order page. The returned string is the text for the success
     * dialog, and the reload recomputes the remaining count, so a tap after the last claim opens
     * sharing instead.
     */
    private void exchangeGoods(int id) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .receiveCash(id)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<String>() {
                    @Override
                    public void onHandleSuccess(String s, String message) {
                        // 请求更新数据
                        loadMakeMoneyData();
                        // 通知刷新用户数据
                        EventBus.getDefault().post(new UpdateUserEvent());
                        // 显示兑换成功弹窗
                        showExchangeSuccessDialog(s);
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    /**
     * Called only from onCreateView, and nothing else assigns shareInfo, so if this request fails,
     * sharing stays unavailable until the view is created again.
     */
    private void loadInviteShareInfo() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .getInviteShare()
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<InviteNewShareBean>() {
                    @Override
                    public void onHandleSuccess(InviteNewShareBean inviteNewShareBean, String message) {
                        shareInfo = inviteNewShareBean;
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    /**
     * The dialog is shown before findViewById and the window changes, because a layout given to
     * the builder's setView is inflated only when the dialog is shown. Outside touches do not
     * close it; the cancel view does.
     */
    private void showExchangeSuccessDialog(String s) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(R.layout.dialog_10_exchange_success);
        AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = DensityUtils.dp2px(80);
        lp.width = DensityUtils.dp2px(285);
        dialogWindow.setAttributes(lp);
        // With TOP gravity, the y offset set above places the dialog 80dp below the top edge.
        dialogWindow.setGravity(Gravity.TOP);

        TextView textView = dialog.findViewById(R.id.tv_content);
        textView.setText(s);
        View cancel = dialog.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Needs rvGoods, so it must run after ButterKnife.bind. It must also run before
     * loadMakeMoneyData, whose callback writes into goodsList and goodsAdapter.
     */
    @Override
    public void initAdapter() {
        goodsList = new ArrayList<>();
        goodsAdapter = new MakeMoneyGoodsAdapter(R.layout.item_make_money, goodsList);
        rvGoods.setAdapter(goodsAdapter);
        //设置条目点击事件
        goodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (goodsAdapter.isSelected()) {
                    // Type 3 is claimed immediately; any other type opens order confirmation with
                    // the row passed under bean2 and a quantity of 1.
                    if (goodsList.get(position).getType() == 3) {
                        // type==3 直接请求接口兑换
                        exchangeGoods(goodsList.get(position).getId());
                    } else {
                        // 跳转确认订单页
                        ARouter.getInstance().build("/mylike_mall/ConfirmOrderActivity")
                                .withSerializable("bean2", (Serializable) goodsList.get(position))
                                .withInt("num", 1)
                                .navigation();
                    }
                } else {
                    //分享
                    if (shareInfo != null) {
                        // While the share payload has not loaded, the tap does nothing.
                        showShareDialog();
                    }
                }
            }
        });
    }

    /**
     * Shares to the given platform either a snapshot of view or the invite link. With isImg true,
     * one bitmap from view serves as both image and thumbnail, so view must be non-null. With
     * isImg false, view is ignored and shareInfo must be loaded. Both branches report success,
     * failure or cancel with short toasts.
     */
    private void shareContent(SHARE_MEDIA share_media, boolean isImg, View view) {
        if (isImg) {
            Bitmap bitmap = ImageUtils.view2Bitmap(view);
            UMImage image = new UMImage(getActivity(), bitmap);
            UMImage thumb = new UMImage(getActivity(), bitmap);
            image.setThumb(thumb);
            new ShareAction(getActivity()).setPlatform(share_media).withMedia(image).setCallback(new UMShareListener() {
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
            UMWeb web = new UMWeb(shareInfo.getShare_link());
            web.setTitle(shareInfo.getTitle());//标题
            web.setDescription(shareInfo.getDesc());//描述
            UMImage thumb = new UMImage(getActivity(), shareInfo.getUrl());
            web.setThumb(thumb);  //缩略图
            new ShareAction(getActivity()).setPlatform(share_media)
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
                    })
                    .share();
        }

    }

    /**
     * Offers four actions: link share to WEIXIN, link share to WEIXIN_CIRCLE, the poster dialog,
     * and copying the link. Each action dismisses the sheet after starting, and the link actions
     * read shareInfo directly, which is why callers check it first.
     */
    private void showShareDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share, null);
        dialog.setContentView(dialogView);
        // The design_bottom_sheet container draws its own background behind the inflated layout;
        // making it transparent leaves only the layout's own background visible.
        View parent = dialog.getDelegate().findViewById(com.fennono.mall.R.id.design_bottom_sheet);
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        final View llWx = dialog.findViewById(R.id.ll_wechat);
        final View llCircle = dialog.findViewById(R.id.ll_circle);
        final View llPic = dialog.findViewById(R.id.ll_pic);
        final View llLink = dialog.findViewById(R.id.ll_link);
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });
        llCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });
        llPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharePosterDialog();
                dialog.dismiss();
            }
        });
        llLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardHelper.copyText(shareInfo.getShare_link());
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds a full-screen poster from shareInfo with a title, a description, the goods image over
     * a blurred copy of it, and a QR code of the share link. The poster root clAll is what gets
     * captured, either to share as an image or to save. A tap before the image or the QR code
     * arrives captures the poster without them.
     */
    private void showSharePosterDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).show();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.dialog_share_activity_pic, null);
        final View clAll = dialogView.findViewById(R.id.cl_all);
        TextView title = dialogView.findViewById(R.id.tv_title);
        TextView content = dialogView.findViewById(R.id.tv_content);
        title.setText(shareInfo.getTitle());
        content.setText(shareInfo.getDesc());
        final ImageView goods = dialogView.findViewById(R.id.iv_goods);
        final ImageView bgImg = dialogView.findViewById(R.id.iv_bg);
        final ImageView qrCode = dialogView.findViewById(R.id.iv_qrcode);
        //异步加载图片
        Glide.with(this).asBitmap().load(shareInfo.getUrl()).into(new BitmapImageViewTarget(goods) {
            @Override
            public void setResource(Bitmap resource) {
                goods.setImageBitmap(resource);
                // Scales the bitmap to a tenth of its size and blurs it with radius 5 before using
                // it as the backdrop.
                bgImg.setImageBitmap(ImageUtils.fastBlur(resource, 0.1f, 5));
            }
        });

        // The QR code, 65dp in pixels, is encoded off the main thread, and the result is applied
        // in onPostExecute on the main thread. A null result gives a failure toast.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... voids) {
                return QrCodeUtils.createQrCode(shareInfo.getShare_link(), DensityUtils.dp2px(65));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    qrCode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();


        //修改背景色
        dialog.setContentView(dialogView);
        // The window is made transparent and set to match the parent after setContentView, so the
        // poster covers the screen.
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(attributes);
        final View llWx = dialog.findViewById(R.id.ll_wechat);
        View llCircle = dialog.findViewById(R.id.ll_circle);
        final TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        final View llPic = dialog.findViewById(R.id.ll_pic);
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_MEDIA.WEIXIN, true, clAll);
                dialog.dismiss();
            }
        });
        llCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_MEDIA.WEIXIN_CIRCLE, true, clAll);
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        llPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster is drawn to a bitmap on the main thread, where views must be touched.
                // Only writing the file runs on the single-thread executor, and success is shown
                // only for a non-null Uri.
                final Bitmap bitmap = ImageUtils.view2Bitmap(clAll);
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        if (result != null) {
                            ToastUtils.showShort("保存成功");
                        }
                    }
                });
                // Dismissing right away is fine because the bitmap was captured before the save
                // started.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The order matters here: bind, then initAdapter, then the loads. EventBus registration here
     * pairs with the unregister in onDestroyView, so each new view registers once.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_make_money, container, false);
        ButterKnife.bind(this, view);
        viewCreated = true;
        EventBus.getDefault().register(this);
        initAdapter();
        loadMakeMoneyData();
        loadInviteShareInfo();
        return view;
    }

    /**
     * Reloads on every hint change, visible or not, once a view has been created; before that,
     * onCreateView does the first load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated) {
            loadMakeMoneyData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted UniacidBean triggers a reload on the main thread; the event's content is not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UniacidBean uniacidBean) {
        loadMakeMoneyData();
    }

    /**
     * The share icon does nothing until shareInfo has loaded; the invite entry opens the
     * MyInviteActivity route with no arguments.
     */
    @OnClick({R.id.iv_share, R.id.ll_my_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                if (shareInfo != null) {
                    showShareDialog();
                }
                break;
            case R.id.ll_my_invite:
                ARouter.getInstance().build("/mylike_mall/MyInviteActivity").navigation();
                break;
        }
    }
}
