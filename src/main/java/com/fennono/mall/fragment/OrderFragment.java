/*
 * Shows the user's paginated order list under six status tabs and sends each row's buttons to
 * payment, receipt confirmation, refund progress, reviews, express tracking, booking or sharing.
 * onActivityCreated binds the adapter, the tabs and pull-to-refresh in that order and then loads
 * page 1; initTabs has to run before that first load because it derives orderStatus from tabIndex.
 * refreshOrders is the only place that calls getMyOrders: it reads orderStatus and currentPage and
 * writes orders, lastPage and the adapter's load-more state. Tab clicks, swipe refresh, load-more,
 * a confirmed receipt and RefreshOrderListEvent all trigger it. Sharing sends either a web link
 * built from the order's share data or a poster image drawn from its first goods item.
 */
package com.fennono.mall.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.ExpressDetail;
import com.elvidex.base.bean.MyOrderBean;
import com.elvidex.base.bean.OrderDetailBean;
import com.elvidex.base.bean.RefreshOrderListEvent;
import com.elvidex.base.dialog.CommonDialog;
import com.elvidex.base.fragment.BaseFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ExpressProgressAdapter;
import com.fennono.mall.adapter.MyOrderAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import app.common.NavigationHelper;
import app.common.NumberFormatUtils;

import app.util.DensityUtils;
import app.util.ImmersiveBarUtils;

import app.qrcode.QrCodeUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_end)
    public TextView tvEnd;
    @BindView(R.id.fl_title)
    public FrameLayout flTitle;
    @BindView(R.id.tl_top)
    public MagicIndicator tlTop;
    @BindView(R.id.rv_order)
    public RecyclerView rvOrder;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;

    /**
     * Filled from the "index" argument by OrderFragment$$ARouter$$Autowired.inject. It picks the
     * tab highlighted at start and the status filter used for the first load; the switches below
     * handle 0 to 5.
     */
    @Autowired(name = "index")
    public int tabIndex;
    /**
     * An Integer so that the first tab can send null. It keeps its previous value, null at start,
     * when tabIndex is outside 0 to 5, because the switch in initTabs has no default.
     */
    public Integer orderStatus;

    /**
     * 1-based page of the latest request. A refresh resets it to 1, load-more increments it before
     * requesting, and a failed load-more decrements it back.
     */
    public int currentPage = 1;
    public MyOrderAdapter adapter;
    /**
     * This list is handed to the adapter. refreshOrders changes it in place and then calls
     * notifyDataSetChanged, and the click handlers read rows from it by position.
     */
    public List<MyOrderBean.DataBean> orders = new ArrayList<>();
    /**
     * last_page from the most recent successful response. Load-more requests stop once currentPage
     * equals it.
     */
    public int lastPage = 1;

    /**
     * Creates the adapter over orders and wires row taps, row button taps and load-more. It must
     * run before refreshOrders, whose callbacks use adapter.
     */
    @Override
    public void initAdapter() {
        super.initAdapter();
        adapter = new MyOrderAdapter(R.layout.item_my_order, orders);
        rvOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // A tap on the row body opens the detail screen, keyed by the order id.
                ARouter.getInstance().build("/mylike_mall/OrderDetailActivity")
                        .withInt("id", orders.get(position).getId()).navigation();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, final int position) {
                // The action for the operate button depends on status first and refundstate
                // second. For example, status 2 with refundstate 4 and isverify and dispatchtype
                // both 0 asks to confirm receipt, while status 2 with refundstate 1 opens refund
                // progress.
                if (view.getId() == R.id.tv_operate) {
                    int status = orders.get(position).getStatus();
                    int refundstate = orders.get(position).getRefundstate();
                    int isverify = orders.get(position).getIsverify();
                    int dispatchtype = orders.get(position).getDispatchtype();
                    // Status 0 fetches the full order detail before opening the pay screen; see
                    // openPayOrder.
                    if (status == 0) {
                        openPayOrder(orders.get(position).getId());
                    } else if (status == 1) {
                        // For status 1, refundstate 0 or 5 opens customer chat. Any other
                        // refundstate opens refund progress with the status passed as "state".
                        if (refundstate == 0 || refundstate == 5) {
                            NavigationHelper.openCustomerChat();
                        } else {
                            ARouter.getInstance().build("/mylike_mall/RefundProgressActivity")
                                    .withInt("id", orders.get(position).getId())
                                    .withInt("state", status).navigation();
                        }
                    } else if (status == 2) {
                        if (refundstate == 0 || refundstate == 4 || refundstate == 5) {
                            // The confirm dialog only appears when isverify and dispatchtype are
                            // both 0; otherwise the tap does nothing.
                            if (isverify != 0 || dispatchtype != 0) {
                                return;
                            }
                            new CommonDialog.Builder(getActivity())
                                    .setTitle("是否已确认收到货物？")
                                    .setCancelText("取消").setCancelTextColor(R.color.black_333333)
                                    .setSureText("确认收到").setSureTextColor(R.color.orange_ff7b54)
                                    .setSureListener(new CommonDialog.DialogClickListener() {
                                        @Override
                                        public void onClick() {
                                            // Runs only if the user picks the sure button, and
                                            // then posts commitOrder for the order at this
                                            // position.
                                            confirmReceipt(orders.get(position).getId());
                                        }
                                    }).build().show();
                        } else {
                            ARouter.getInstance().build("/mylike_mall/RefundProgressActivity")
                                    .withInt("id", orders.get(position).getId())
                                    .withInt("state", status).navigation();
                        }
                    } else if (status == 3) {
                        if (refundstate == 0 || refundstate == 4 || refundstate == 5) {//评价，且没有评价过
                            // If iscomment is non-zero, the tap does nothing.
                            if (orders.get(position).getIscomment() == 0) {
                                ARouter.getInstance().build("/mylike_mall/EvaluateGoodsActivity")
                                        .withInt("id", orders.get(position).getId())
                                        .navigation();
                            }
                        } else {
                            ARouter.getInstance().build("/mylike_mall/RefundProgressActivity")
                                    .withInt("id", orders.get(position).getId())
                                    .withInt("state", status).navigation();
                        }
                    } else if (status == 4) {
                        // Status 4 always opens refund progress whatever refundstate is. Status
                        // values outside 0 to 4 fall through and do nothing.
                        ARouter.getInstance().build("/mylike_mall/RefundProgressActivity")
                                .withInt("id", orders.get(position).getId())
                                .withInt("state", status).navigation();
                    }

                }else if (view.getId() == R.id.tv_invite) {
                    // Group orders open the group page keyed by order_group_id rather than the
                    // order id. All other orders open the share sheet.
                    if (orders.get(position).getIs_group() == 1) {
                        ARouter.getInstance().build("/mylike_mall/GroupOrderActivity")
                                .withInt("id", orders.get(position).getOrder_group_id())
                                .navigation();
                    } else {
                        openShareSheet(orders.get(position));
                    }
                } else if (view.getId() == R.id.tv_express) {
                    showExpressDialog(orders.get(position).getId());
                }else if (view.getId() == R.id.tv_order) {
                    // The branch depends on the text the adapter put into this row's tv_order
                    // view. The "立即预约" label opens the first goods item's about_url in the browser
                    // screen, so goods must be non-empty there.
                    if (TextUtils.equals("立即预约",((TextView)adapter.getViewByPosition(position, R.id.tv_order)).getText().toString())){
                        ARouter.getInstance().build("/mylike_mall/BrowserActivity")
                                .withString("url",adapter.getItem(position).getGoods().get(0).getAbout_url())
                                .navigation();

                    }else {
                        // Any other label shows an informational dialog with only a dismiss
                        // button.
                        Dialog dialog = new CommonDialog.Builder(getActivity())
                                .setContent("本项目无需预约，请直接来院治疗")
                                .setCancelText("我知道了").setCancelTextColor(R.color.orange_ff7b54)
                                .build();
                        dialog.show();
                        // The window width is changed after show(), giving the dialog a fixed
                        // 241dp width.
                        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                        layoutParams.width = DensityUtils.dp2px(241);
                        dialog.getWindow().setAttributes(layoutParams);
                    }
                }

            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Fetches only while pages remain. For example, with currentPage 2 and lastPage 3
                // it requests page 3. When the two are equal nothing is requested, and
                // refreshOrders has already called loadMoreEnd for that case.
                if (currentPage != lastPage) {
                    currentPage++;
                    refreshOrders(false);
                }
            }
        });
    }

    /**
     * Fetches express data for one order and shows it in a 320×450dp dialog with the company name,
     * tracking number and a progress list. The close icon dismisses it.
     */
    private void showExpressDialog(int orderId) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getOrderExpress(orderId, 1).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<ExpressDetail>() {
                    @Override
                    public void onHandleSuccess(ExpressDetail expressDetail, String message) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setView(R.layout.dialog_express_progress);
                        AlertDialog dialog = builder.create();
                        // Views are looked up only after show(), because an AlertDialog built with
                        // setView(layoutId) inflates its content while it is being shown;
                        // findViewById before that returns null.
                        dialog.show();
                        Window window = dialog.getWindow();
                        // Clears the default window background so that only the inflated layout's
                        // own drawing is visible.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams params = window.getAttributes();
                        params.width = DensityUtils.dp2px(320);
                        params.height = DensityUtils.dp2px(450);
                        window.setAttributes(params);
                        TextView tvName = dialog.findViewById(R.id.tv_express_name);
                        TextView tvNum = dialog.findViewById(R.id.tv_express_num);
                        tvName.setText("快递公司：" + expressDetail.getExpress_company().getExpress_name());
                        tvNum.setText("快递单号：" + expressDetail.getExpress_company().getExpress_sn());
                        RecyclerView rvExpress = dialog.findViewById(R.id.rv_express);
                        rvExpress.setAdapter(new ExpressProgressAdapter(R.layout.item_express, expressDetail.getExpress_data()));
                        dialog.findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    /**
     * Posts the receipt confirmation. On success it shows a toast and reloads from page 1 so that
     * the row picks up its new state; on failure it shows the server's message.
     */
    private void confirmReceipt(final int id) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().commitOrder(id).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(Object o, String message) {
                        ToastUtils.showShort("确认收货成功");
                        refreshOrders(true);
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Loads the full OrderDetailBean and passes it to the pay screen as the Serializable "bean"
     * extra. A failure only shows the server's message.
     */
    private void openPayOrder(int orderId) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getOrderDetail(orderId).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<OrderDetailBean>() {
                    @Override
                    public void onHandleSuccess(final OrderDetailBean orderDetailBean, String message) {
                        ARouter.getInstance().build("/mylike_mall/PayOrderActivity").withSerializable("bean", orderDetailBean).navigation();
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Opens a bottom sheet with four choices: a link share to WeChat, a link share to WeChat
     * Moments, a poster, and copy link. The order is captured by the click listeners.
     */
    private void openShareSheet(MyOrderBean.DataBean order) {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share, null));
        // design_bottom_sheet is the Material container that wraps the content view. Making it
        // transparent leaves only the inflated layout's background visible.
        View parent = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOrderVia(SHARE_MEDIA.WEIXIN, false, null, order);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOrderVia(SHARE_MEDIA.WEIXIN_CIRCLE, false, null, order);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePoster(order);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the order has no share data, copy link does nothing and the sheet stays
                // open.
                if (order.getShare() != null) {
                    ClipboardHelper.copyText(order.getShare().getShare_url());
                    ToastUtils.showShort("链接已复制");
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Builds a full-screen poster that can be shared as an image or saved. It shows the goods
     * image with a blurred copy as background, price, sales count and a QR code of the share URL.
     * Expects non-empty goods.
     */
    private void sharePoster(final MyOrderBean.DataBean order) {
        // The dialog is shown at once with empty content; setContentView below replaces that
        // content with item. Views are therefore found on item, not on the dialog.
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).show();
        View item = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_goods_pic, null);
        final View picArea = item.findViewById(R.id.cl_all);
        final ImageView bgView = item.findViewById(R.id.iv_bg);
        final ImageView goodsView = item.findViewById(R.id.iv_goods);
        final ImageView qrView = item.findViewById(R.id.iv_qrcode);
        TextView tvTitle = item.findViewById(R.id.tv_goods);
        TextView tvPrice = item.findViewById(R.id.tv_unit_price);
        TextView tvNum = item.findViewById(R.id.tv_num);
        // Title, sales count, price and thumbnail all come from goods.get(0).
        tvTitle.setText(order.getGoods().get(0).getTitle());
        tvNum.setText("已售：" + order.getGoods().get(0).getTotal());
        // Draws "¥" at 15dp, followed by the price in bold as formatted by formatOptionalTwo.
        SpanUtils.with(tvPrice).append("¥").setFontSize(DensityUtils.dp2px(15)).append(NumberFormatUtils.formatOptionalTwo(order.getGoods().get(0).getPrice())).setBold().create();
        Glide.with(this).asBitmap().load(order.getGoods().get(0).getThumb()).
                into(new BitmapImageViewTarget(goodsView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        goodsView.setImageBitmap(resource);
                        // The blurred background is made from the same bitmap inside the same
                        // callback, so both images always come from one load. The blur scales the
                        // bitmap to 0.1 and uses radius 5.
                        bgView.setImageBitmap(ImageUtils.fastBlur(resource, 0.1f, 5));
                    }
                });
        // QR generation runs off the main thread. A null result means encoding failed or there is
        // no share data; a toast is shown and the QR view stays empty.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... voids) {
                if (order.getShare() == null) {
                    return null;
                }
                // The QR code's side is 65dp converted to pixels.
                return QrCodeUtils.createQrCode(order.getShare().getShare_url(), DensityUtils.dp2px(65));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    qrView.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
        dialog.setContentView(item);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // This assigns the flags instead of OR-ing them, so any flags already on the window are
        // replaced by layout-in-screen and fullscreen.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(params);
        // These buttons belong to the poster layout and are found after setContentView. Both share
        // buttons capture picArea at click time through shareOrderVia.
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOrderVia(SHARE_MEDIA.WEIXIN, true, picArea, order);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOrderVia(SHARE_MEDIA.WEIXIN_CIRCLE, true, picArea, order);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is drawn into a bitmap on the main thread at click time. Only the file
                // write runs on ThreadUtils' single background executor.
                final Bitmap bitmap = ImageUtils.view2Bitmap(picArea);
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        // A toast appears only for a non-null Uri; a null result shows nothing.
                        if (result != null) {
                            ToastUtils.showShort("保存成功");
                        }
                    }
                });
                // The dialog closes right away. The save still completes because the bitmap was
                // captured before the task started.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Poster shares capture posterView at call time, so images not yet loaded are missing from the
     * shared picture. Link shares read URL, title, description and icon from order.getShare(),
     * and nothing is shared when it is null.
     */
    private void shareOrderVia(SHARE_MEDIA platform, boolean isPoster, View posterView, MyOrderBean.DataBean order) {
        // The poster branch ignores order and uses the same bitmap as both the image and its
        // thumbnail.
        if (isPoster) {
            final Bitmap bitmap = ImageUtils.view2Bitmap(posterView);
            UMImage shareImage = new UMImage(getActivity(), bitmap);
            shareImage.setThumb(new UMImage(getActivity(), bitmap));
            new ShareAction(getActivity()).setPlatform(platform).withMedia(shareImage).share();
        } else if (order.getShare() != null) {
            // The share URL, title, description and icon all come from order.getShare().
            UMWeb web = new UMWeb(order.getShare().getShare_url());
            web.setTitle(order.getShare().getShare_title());
            web.setDescription(order.getShare().getDescription());
            web.setThumb(new UMImage(getActivity(), order.getShare().getShare_icon()));
            new ShareAction(getActivity()).setPlatform(platform).withMedia(web).share();
        }
    }

    /**
     * With isRefresh true it reloads page 1 and replaces the list. With false it appends the page
     * that the load-more listener has already moved currentPage to.
     */
    private void refreshOrders(final boolean isRefresh) {
        // 刷新时从第一页重新加载
        if (isRefresh) {
            currentPage = 1;
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMyOrders(orderStatus, currentPage).compose(
                provider.bindToLifecycle()),
                new LoginRedirectObserver<MyOrderBean>() {
                    @Override
                    public void onHandleSuccess(MyOrderBean myOrderBean, String message) {
                        refreshLayout.setRefreshing(false);
                        // The list is cleared only once the new data arrives, so the old rows stay
                        // visible while a refresh is running.
                        if (isRefresh) {
                            orders.clear();
                        }
                        // lastPage is updated before the end check below, so the check compares
                        // against this response. For example, last_page 1 on a refresh ends
                        // load-more at once; last_page 3 on page 1 marks the load complete and
                        // allows more.
                        lastPage = myOrderBean.getLast_page();
                        orders.addAll(myOrderBean.getData());
                        adapter.notifyDataSetChanged();
                        if (currentPage == lastPage) {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        if (orders.size() == 0) {
                            // Shows the no-order layout when the combined list is empty after this
                            // response.
                            adapter.setEmptyView(R.layout.layout_no_order);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        refreshLayout.setRefreshing(false);
                        // A failed refresh empties the list. A failed load-more moves currentPage
                        // back, so the next retry asks for the same page: page 3 failing returns
                        // currentPage to 2, and the retry requests 3 again.
                        if (isRefresh) {
                            orders.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            currentPage--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }


    /**
     * Builds the six status tabs and sets the starting orderStatus. The position-to-status switch
     * is repeated in the title click handler, so both switches must stay in step with each other
     * and with the titles list.
     */
    private void initTabs() {
        final List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待核销");
        titles.add("待评价");
        titles.add("已完成");
        titles.add("已取消");

        // FragmentContainerHelper drives the indicator's selection without a ViewPager; each
        // handlePageSelected call moves the highlight.
        final FragmentContainerHelper indicatorHelper = new FragmentContainerHelper(tlTop);

        // 标签位置对应的订单状态查询参数
        switch (tabIndex) {
            case 0:
                orderStatus=null;
                break;
            case 1:
                orderStatus=0;
                break;
            case 2:
                orderStatus=9;
                break;
            case 3:
                orderStatus=7;
                break;
            case 4:
                orderStatus=3;
                break;
            case 5:
                orderStatus=-1;
                break;
        }

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 26dp width set below instead of
                // following the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DensityUtils.dp2px(1));
                indicator.setLineWidth(DensityUtils.dp2px(26));
                indicator.setColors(Color.parseColor("#ff664c"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setPadding(DensityUtils.dp2px(15),0,DensityUtils.dp2px(15), 0);
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#FF664C"));
                // COMPLEX_UNIT_PX is used because dp2px has already converted 13dp to pixels.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(13));
                titleView.setText(titles.get(position));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click selects the tab, resets paging, sets the status for that
                        // position and reloads page 1 with the spinner shown.
                        indicatorHelper.handlePageSelected(position);
                        currentPage = 1;
                        switch (position) {
                            case 0:
                                orderStatus=null;
                                break;
                            case 1:
                                orderStatus=0;
                                break;
                            case 2:
                                orderStatus=9;
                                break;
                            case 3:
                                orderStatus=7;
                                break;
                            case 4:
                                orderStatus=3;
                                break;
                            case 5:
                                orderStatus=-1;
                                break;
                        }
                        refreshLayout.setRefreshing(true);
                        refreshOrders(true);
                    }
                });
                return titleView;
            }
        });
        // The navigator is attached before the initial selection below, so the selection has title
        // views to update.
        tlTop.setNavigator(commonNavigator);

        // Highlights the starting tab from tabIndex. Values outside 0 to 5 match none of the
        // titles.
        indicatorHelper.handlePageSelected(tabIndex);
    }

    /**
     * Sets the spinner color and makes a pull-down reload page 1 with the current orderStatus.
     */
    @Override
    public void initListener() {
        refreshLayout.setColorSchemeResources(R.color.orange_ff7b54);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                refreshOrders(true);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_order, container, false);
        // ButterKnife fills the @BindView fields from this view; onActivityCreated relies on them
        // being set.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The order matters here: the adapter must exist before refreshOrders uses it, and initTabs
     * sets orderStatus before the first load. EventBus registration comes last.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvTitle.setText("我的订单");
        ivBack.setVisibility(View.GONE);
        // Shifts the title bar for the status bar, since the back button is hidden on this screen.
        ImmersiveBarUtils.offsetForStatusBar(flTitle);
        initAdapter();
        initTabs();
        initListener();
        refreshLayout.setRefreshing(true);
        refreshOrders(true);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so that the share SDK can finish its callbacks.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Every RefreshOrderListEvent reloads page 1 with the current
     * tab's status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshOrderListEvent event) {
        refreshOrders(true);
    }
}
