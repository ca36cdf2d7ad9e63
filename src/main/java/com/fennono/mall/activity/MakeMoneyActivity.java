/*
 * Builds a user's earnings page. onCreate binds the views and starts three lifecycle-bound
 * requests through RetrofitClient: balance, invite list and invite share data. Each successful
 * response fills its own views. The three cached amount strings, together with tvBalance's
 * selected state, decide whether the amounts are shown plainly or masked. The reward entry fetches
 * MakeMoneyBean and opens a gift dialog whose items either exchange in place via receiveCash or
 * open a free order screen. The invite button opens a bottom sheet that shares a web link, opens a
 * poster dialog with a QR code for image sharing or saving, or copies the link.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.InviteNewShareBean;
import com.elvidex.base.bean.MakeMoneyBean;
import com.elvidex.base.bean.MyInviteBean;
import com.elvidex.base.bean.UpdateUserEvent;
import com.elvidex.base.bean.UserBalanceBean;
import com.elvidex.base.dialog.BaseAlertDialogBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MakeMoneyGoods2Adapter;
import com.fennono.mall.adapter.MyInviteNewAdapter;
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
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;

/**
 * Registers this activity under this ARouter path, so it can be opened with ARouter navigation by
 * that path.
 */
@Route(path = "/mylike_mall/MakeMoneyActivity")
public class MakeMoneyActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_show)
    public ImageView ivShow;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_withdraw)
    public TextView tvWithdraw;
    @BindView(R.id.tv_invite_money)
    public TextView tvInviteMoney;
    @BindView(R.id.tv_project_money)
    public TextView tvProjectMoney;
    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.tv_more_invite)
    public TextView tvMoreInvite;
    @BindView(R.id.tv_more_record)
    public TextView tvMoreRecord;
    @BindView(R.id.final_tv_balance)
    public TextView finalTvBalance;
    @BindView(R.id.rv_invite)
    public RecyclerView rvInvite;
    @BindView(R.id.tv_rule)
    public TextView tvRule;
    @BindView(R.id.tv_invite)
    public TextView tvInvite;
    @BindView(R.id.tv_new_gift)
    public TextView tvNewGift;

    /**
     * Adapter shown in rvInvite and backed by inviteList; initAdapter creates both.
     */
    public MyInviteNewAdapter inviteAdapter;
    /**
     * Shared with inviteAdapter, so loadInviteList appends to this same list and then calls
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    public ArrayList<MyInviteBean.DataBean> inviteList;
    /**
     * Last amounts from loadBalance, kept so the show toggle can restore them after masking; they
     * stay null until the first successful balance response.
     */
    public String balanceText;
    public String inviteMoneyText;
    public String projectMoneyText;

    @Override
    public void initAdapter() {
        // The list and adapter are created together and must exist before loadInviteList's success
        // callback runs, because that callback uses both.
        inviteList = new ArrayList<>();
        inviteAdapter = new MyInviteNewAdapter(R.layout.item_my_invite_new, inviteList);
        rvInvite.setAdapter(inviteAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money);
        ButterKnife.bind(this);
        // Starts in the shown state, so the first loadBalance success writes the plain amounts
        // rather than leaving the views blank.
        tvBalance.setSelected(true);
        loadBalance();
        // Glide loads the page's header background into ivBg.
        com.bumptech.glide.Glide.with(this)
                .load("http://pic.shop.example/android/zhuanqianbn1.png")
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .into(ivBg);
        // initAdapter must run before loadInviteList, since the invite callback appends to
        // inviteList and notifies inviteAdapter.
        initAdapter();
        loadInviteList();
        loadInviteShare();
    }

    /**
     * This is called on create, after an exchange, and after a free order is requested. Each
     * success caches all three amounts and shows them unless they are masked; when rewards remain
     * it re-attaches the gift click, otherwise it hides the reward entry.
     */
    private void loadBalance() {
        //查询余额
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getUserBalance()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<UserBalanceBean>() {
            @Override
            public void onHandleSuccess(UserBalanceBean userBalanceBean, String msg) {
                balanceText = userBalanceBean.getCredit();
                inviteMoneyText = userBalanceBean.getInvite();
                projectMoneyText = userBalanceBean.getCharge();
                // While the amounts are masked, the new values are only cached; they appear on the
                // next toggle back to shown.
                if (tvBalance.isSelected()) {
                    tvBalance.setText(balanceText);
                    tvInviteMoney.setText(inviteMoneyText);
                    tvProjectMoney.setText(projectMoneyText);
                }
                // For example, zero_buy_times 2 makes the entry visible with the text
                // "您有奖励可领取（2）>"; zero or less hides it.
                if (userBalanceBean.getZero_buy_times()>0){
                    tvNewGift.setVisibility(View.VISIBLE);
                    tvNewGift.setText(String.format("您有奖励可领取（%d）>",userBalanceBean.getZero_buy_times()));
                    // Each success sets a new listener, replacing the old one, and the click
                    // fetches fresh reward data rather than reusing this response.
                    tvNewGift.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadMakeMoneyInfo();
                        }
                    });
                } else {
                    tvNewGift.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Called only from the gift entry click; a successful response opens the gift dialog, and
     * onError leaves the screen unchanged.
     */
    private void loadMakeMoneyInfo() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMakeMoneyIndex()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<MakeMoneyBean>() {
            @Override
            public void onHandleSuccess(MakeMoneyBean makeMoneyBean, String msg) {
                showNewGiftDialog(makeMoneyBean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private void loadInviteList() {
        // Called once from onCreate with the arguments null, null and 1; on error nothing is shown
        // and the rule text stays without a click handler.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMyInviteList(null, null, 1)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<MyInviteBean>() {
            @Override
            public void onHandleSuccess(MyInviteBean myInviteBean, String msg) {
                // Appends rather than replaces, so the list only grows; the single call from
                // onCreate keeps entries from being duplicated.
                inviteList.addAll(myInviteBean.getData());
                inviteAdapter.notifyDataSetChanged();
                // The empty layout is set only when the response added no entries.
                if (inviteList.size() == 0)
                    inviteAdapter.setEmptyView(R.layout.layout_no_invite);
                // The rules link is captured from this response, so the rule text does nothing
                // when tapped until the invite list has loaded.
                tvRule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/BrowserActivity")
                                .withString("url", myInviteBean.getRules_link())
                                .navigation();
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Takes the id of a type-3 gift item. On success it reloads the balance, posts UpdateUserEvent
     * on the default EventBus so subscribers can refresh user data, and shows the first String of
     * the success callback as the dialog text.
     */
    private void exchangeGoods(int id) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().receiveCash(id)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<String>() {
            @Override
            public void onHandleSuccess(String msg, String s1) {
                loadBalance();
                org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateUserEvent());
                showExchangeSuccessDialog(msg);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private void loadInviteShare() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getInviteShare()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<InviteNewShareBean>() {
            @Override
            public void onHandleSuccess(final InviteNewShareBean inviteNewShareBean, String msg) {
                // tvInvite gets its click handler only once non-null share data arrives; before
                // that, tapping it does nothing.
                if (inviteNewShareBean != null) {
                    tvInvite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showShareSheetDialog(inviteNewShareBean);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }


    /**
     * tv_invite_title and tv_project_title have no fields but are still bound here by id, so the
     * titles and their amounts lead to the same screens.
     */
    @OnClick({R.id.iv_back,
            R.id.tv_withdraw, R.id.tv_more_invite,
            R.id.tv_more_record, R.id.tv_invite_title,
            R.id.tv_invite_money, R.id.tv_project_title,
            R.id.tv_project_money, R.id.iv_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Tapping toggles the state and immediately rewrites all three amount views and the
            // eye icon to match it.
            case R.id.iv_show:
                // The show or hide flag lives in tvBalance's selected state: selected shows the
                // cached amounts, unselected shows "****". loadBalance writes the plain values
                // only while the flag is selected.
                tvBalance.setSelected(!tvBalance.isSelected());
                if (tvBalance.isSelected()) {
                    tvBalance.setText(balanceText);
                    tvInviteMoney.setText(inviteMoneyText);
                    tvProjectMoney.setText(projectMoneyText);
                    ivShow.setImageResource(R.drawable.xiaoyanz);
                } else {
                    ivShow.setImageResource(R.drawable.xiaoyanz1);
                    tvBalance.setText("****");
                    tvInviteMoney.setText("****");
                    tvProjectMoney.setText("****");
                }
                break;
            // Tapping the invite amount, the invite title or the "more" link all open
            // MyInviteActivity.
            case R.id.tv_invite_money:
            case R.id.tv_invite_title:
            case R.id.tv_more_invite:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/MyInviteActivity").navigation();
                break;

            // Both the record link and the withdraw button open MyBalanceActivity.
            case R.id.tv_more_record:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/MyBalanceActivity").navigation();
                break;
            // Tapping either the project amount or its title opens ProjectRewardActivity.
            case R.id.tv_project_money:
            case R.id.tv_project_title:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/ProjectRewardActivity").navigation();
                break;
            case R.id.tv_withdraw:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/MyBalanceActivity").navigation();
                break;
        }
    }


    /**
     * When isPic is true, contentView is turned into a bitmap that serves as both the image and
     * its thumbnail. Otherwise a web link is shared with the title, description and thumbnail from
     * shareBean, and contentView is ignored, so callers pass null. Both paths report the outcome
     * by toast, and onStart does nothing.
     */
    private void sharePlatform(SHARE_MEDIA type, boolean isPic, View contentView, InviteNewShareBean shareBean) {
        if (isPic) {//生成并分享图片
            // The bitmap is whatever the view currently draws, so the QR code or goods image
            // appears only if it has already been loaded into the view.
            Bitmap bitmap = ImageUtils.view2Bitmap(contentView);
            UMImage umImage = new UMImage(MakeMoneyActivity.this, bitmap);
            umImage.setThumb(new UMImage(MakeMoneyActivity.this, bitmap));
            new ShareAction(MakeMoneyActivity.this)
                    .setPlatform(type)
                    .withMedia(umImage)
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
        } else {//生成并分享图文
            // This branch reads shareBean directly, so callers choosing the web share must pass
            // share data.
            UMWeb umWeb = new UMWeb(shareBean.getShare_link());
            umWeb.setTitle(shareBean.getTitle());
            umWeb.setDescription(shareBean.getDesc());
            umWeb.setThumb(new UMImage(MakeMoneyActivity.this, shareBean.getUrl()));
            new ShareAction(MakeMoneyActivity.this)
                    .setPlatform(type)
                    .withMedia(umWeb)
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
     * Shows the exchange message in a custom dialog 285pt wide, offset 80pt from the top; pt2Px
     * converts these pt sizes to pixels.
     */
    private void showExchangeSuccessDialog(String tittle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.dialog_10_exchange_success);
        AlertDialog alertDialog = builder.show();
        // Touching outside does not close the dialog; tv_cancel dismisses it.
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        // The transparent window background means only the dialog layout's own background is
        // drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = AdaptScreenUtils.pt2Px(80);
        lp.width = AdaptScreenUtils.pt2Px(285);
        window.setAttributes(lp);
        // With TOP gravity, lp.y is measured from the top edge, which places the dialog 80pt below
        // it.
        window.setGravity(Gravity.TOP);
        // Views are looked up after show(), because the layout passed to setView is inflated only
        // when the dialog is created.
        TextView tvContent = alertDialog.findViewById(R.id.tv_content);
        tvContent.setText(tittle);
        alertDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Opens the reward dialog showing the remaining claim count and the reward items from
     * MakeMoneyBean.
     */
    private void showNewGiftDialog(MakeMoneyBean moneyBean) {
        BaseAlertDialogBuilder builder = new BaseAlertDialogBuilder(this);
        builder.setView(R.layout.dialog_new_gift);
        AlertDialog dialog = builder.show();
        // For example, 3 times renders "您当前可领取3次".
        TextView tvNum = dialog.findViewById(R.id.tv_num);
        RecyclerView rvCommodity = dialog.findViewById(R.id.rv_goods);
        tvNum.setText(String.format("您当前可领取%d次",moneyBean.getZero_buy_times()));
        // The adapter uses moneyBean.getList() directly, so the click position indexes the same
        // list the handler reads.
        MakeMoneyGoods2Adapter goodsAdapter = new MakeMoneyGoods2Adapter(R.layout.item_new_gift, moneyBean.getList());
        rvCommodity.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Items of type 3 are exchanged in place through receiveCash with the item id.
                // Any other type opens ConfirmOrderActivity for one free unit of goods_id =
                // getValue(), with option_id 0 and no coupons.
                if (moneyBean.getList().get(position).getType()==3){
                    exchangeGoods(moneyBean.getList().get(position).getId());
                }else {
                    MakeMoneyBean.ListBean listBean = moneyBean.getList().get(position);
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/ConfirmOrderActivity")
                            .withInt("num", 1)
                            .withInt("free", 1)
                            .withInt("goods_id", listBean.getValue())
                            .withString("goods_pic", listBean.getImage())
                            .withString("goods_title", listBean.getName())
                            .withParcelableArrayList("coupon", null)
                            .withParcelableArrayList("unavailable_coupon", null)
                            .withInt("option_id", 0)
                            .withInt("all", 0)
                            .withString("price", listBean.getOld_price())
                            .navigation();
                    // Reloads the balance right after starting the order screen, so the reward
                    // count and entry are refreshed in the background.
                    loadBalance();
                }
                // The dialog closes after either branch.
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示底部分享弹框
     */
    private void showShareSheetDialog(InviteNewShareBean shareBean) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        // dialog_share is inflated without a parent, and the sheet becomes its container.
        View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        bottomSheetDialog.setContentView(sheetView);
        // design_bottom_sheet is the Material container that holds the content; making it
        // transparent lets only dialog_share's own background show.
        View view = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        //微信好友
        bottomSheetDialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Web share to the WEIXIN platform, so no view is passed.
                sharePlatform(SHARE_MEDIA.WEIXIN, false, null, shareBean);
                bottomSheetDialog.dismiss();
            }
        });
        //微信朋友圈
        bottomSheetDialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same web share, sent to WEIXIN_CIRCLE.
                sharePlatform(SHARE_MEDIA.WEIXIN_CIRCLE, false, null, shareBean);
                bottomSheetDialog.dismiss();

            }
        });
        //分享图片
        bottomSheetDialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the poster dialog, which offers image sharing and saving instead of a
                // link.
                showSharePicDialog(shareBean);
                bottomSheetDialog.dismiss();
            }
        });
        //复制链接
        bottomSheetDialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies share_link to the clipboard and confirms with a toast.
                ClipboardHelper.copyText(shareBean.getShare_link());
                ToastUtils.showShort("链接已复制");
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * 分享图片
     */
    private void showSharePicDialog(final InviteNewShareBean shareBean) {
        // The dialog is shown empty first, then given its content with setContentView and shown
        // again at the end.
        AlertDialog alertDialog = new AlertDialog.Builder(this).show();
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.dialog_share_activity_pic, null);
        // cl_all is the region turned into a bitmap for both image sharing and saving.
        final View capture = layout.findViewById(R.id.cl_all);
        TextView tvTitle = (TextView) layout.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) layout.findViewById(R.id.tv_content);
        tvTitle.setText(shareBean.getTitle());
        tvContent.setText(shareBean.getDesc());
        ImageView ivGoods = layout.findViewById(R.id.iv_goods);
        final ImageView ivBg = layout.findViewById(R.id.iv_bg);
        final ImageView ivQrCode = layout.findViewById(R.id.iv_qrcode);
        // A custom target sets the sharp goods image and also a blurred copy, made by fastBlur
        // with scale 0.1 and radius 5, as the poster background.
        com.bumptech.glide.Glide.with(this)
                .asBitmap()
                .load(shareBean.getUrl())
                .into(new BitmapImageViewTarget(ivGoods) {
                    @Override
                    public void setResource(Bitmap resource) {
                        ivGoods.setImageBitmap(resource);
                        Bitmap blurBitmap = ImageUtils.fastBlur(resource, 0.1f, 5);
                        ivBg.setImageBitmap(blurBitmap);
                    }
                });
        // The QR code for share_link is encoded off the main thread as a square pt2Px(65) pixels
        // wide; a null result shows a failure toast instead.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                return cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(shareBean.getShare_link(), AdaptScreenUtils.pt2Px(65));
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                if (result != null) {
                    ivQrCode.setImageBitmap(result);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
        // Replaces the dialog's content with the poster layout, which makes the ids used by the
        // click handlers below findable through the dialog.
        alertDialog.setContentView(layout);
        Window windowInit = alertDialog.getWindow();
        windowInit.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent full-size window lets the poster layout cover the whole screen.
        windowInit.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        // Assigning flags replaces any flags the window had, leaving only layout-in-screen and
        // full-screen.
        lp.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        windowInit.setAttributes(lp);
        // Shares the captured poster image to WEIXIN.
        alertDialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePlatform(SHARE_MEDIA.WEIXIN, true, capture, shareBean);
                alertDialog.dismiss();
            }
        });
        // Shares the captured poster image to WEIXIN_CIRCLE.
        alertDialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePlatform(SHARE_MEDIA.WEIXIN_CIRCLE, true, capture, shareBean);
                alertDialog.dismiss();
            }
        });
        // Closes the poster dialog without sharing.
        alertDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存图片
                final Bitmap bitmap = ImageUtils.view2Bitmap(capture);
                // ImageUtils.view2Bitmap(capture) runs on the click thread before this task. Only
                // ImageSaver.saveBitmap runs in doInBackground, and a null Uri gives no message at
                // all.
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
                // The dialog is dismissed immediately, while saving continues on the single
                // background thread.
                alertDialog.dismiss();
            }
        });
        // Shows the dialog again now that its content and listeners are in place.
        alertDialog.show();
    }
}
