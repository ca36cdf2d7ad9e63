/*
 * Shows the user's orders for one fixed state filter as a paged list and lets each row open its
 * detail or progress screen or be shared. initAdapter wires the list's listeners, then
 * loadOrders(true) fetches the first page. The load-more listener advances the shared page counter
 * and appends later pages until page reaches lastPage, which each response updates. A row's invite
 * action opens either a group-order screen or a share sheet. The sheet's picture option builds a
 * poster dialog that can be shared as a bitmap or saved to storage.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.MyOrderBean;
import com.elvidex.base.bean.OrderDetailBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.RefundOrderAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import app.common.NumberFormatUtils;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this path so other screens open it through ARouter without referencing the
 * class directly.
 */
@Route(path = "/mylike_mall/RefundListActivity")
public class RefundListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.rv_order)
    public RecyclerView rvOrder;

    /**
     * ButterKnife.bind must follow setContentView because it looks views up in the inflated
     * layout, and initAdapter must run before loadOrders because the success callback uses
     * orderAdapter.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_refund_list);
        ButterKnife.bind(this);

        tvTitle.setText("退换货订单");
        initAdapter();
        loadOrders(true);
    }

    /**
     * One-based number of the most recently requested page. Load-more increments it before
     * requesting, and a failed append rolls it back.
     */
    public int page = 1;

    @Override
    public void initAdapter() {
        super.initAdapter();
        // The adapter is given orders, which loadOrders changes in place with clear and addAll
        // before calling notifyDataSetChanged.
        orderAdapter = new RefundOrderAdapter(R.layout.item_my_order, orders);
        rvOrder.setAdapter(orderAdapter);

        // Tapping a row opens the order detail screen with that row's order id, and position
        // indexes orders directly.
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance()
                        .build("/mylike_mall/OrderDetailActivity")
                        .withInt("id", orders.get(position).getId())
                        .navigation();
            }
        });
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // tv_operate opens the refund progress screen, passing along this list's state
                // filter with the order id.
                if (view.getId() == R.id.tv_operate) {
                    ARouter.getInstance().build("/mylike_mall/RefundProgressActivity")
                            .withInt("id", orders.get(position).getId())
                            .withInt("state", state)
                            .navigation();
                } else if (view.getId() == R.id.tv_invite) {
                    // Group orders (is_group == 1) are keyed by order_group_id rather than the
                    // order id, and any other value falls back to the share sheet.
                    if (orders.get(position).getIs_group() == 1) {
                        ARouter.getInstance().build("/mylike_mall/GroupOrderActivity")
                                .withInt("id", orders.get(position).getOrder_group_id())
                                .navigation();
                    } else {
                        showShareSheet(orders.get(position));
                    }
                }
            }
        });
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Fetches only while the last loaded page is below lastPage. For example, with
                // page 2 and lastPage 3 it loads page 3, after which the success handler calls
                // loadMoreEnd.
                if (page != lastPage) {
                    page++;
                    loadOrders(false);
                }
            }
        });

    }

    /**
     * Rows from all loaded pages, in response order. Only a refresh clears them.
     */
    public List<MyOrderBean.DataBean> orders = new ArrayList<>();
    public RefundOrderAdapter orderAdapter;

    /**
     * Status filter sent with every order request and forwarded to the refund progress screen.
     * Nothing in this class changes it.
     */
    public Integer state = 4;

    /**
     * Total page count from the latest response. Starting at 1 means load-more fetches nothing
     * before the first response arrives.
     */
    public int lastPage = 1;

    /**
     * Requests the current page for state, and isRefresh decides whether the returned rows replace
     * or extend orders. The request is composed with bindToLifecycle, so its subscription ends
     * with the activity's lifecycle.
     */
    private void loadOrders(final boolean isRefresh) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMyOrders(state, page).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<MyOrderBean>() {

            @Override
            public void onHandleSuccess(MyOrderBean data, String message) {
                if (isRefresh) {
                    orders.clear();
                }
                // Read from every response, so a change in total page count between requests is
                // picked up.
                lastPage = data.getLast_page();
                orders.addAll(data.getData());
                orderAdapter.notifyDataSetChanged();
                // Once the requested page equals lastPage, the module is told loading has ended.
                // Otherwise it is reset to accept the next load-more trigger.
                if (page == lastPage) {
                    orderAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    orderAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Only set when no rows exist at all, for example a refresh whose first page
                // returns an empty data list.
                if (orders.size() == 0) {
                    orderAdapter.setEmptyView(R.layout.layout_no_order);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed append decrements page so the next load-more retries the same page
                // number, while a failed refresh leaves page unchanged.
                if (!isRefresh) {
                    page--;
                }
                orderAdapter.getLoadMoreModule().loadMoreFail();
            }

        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Bottom sheet with four options for one order. Each option dismisses the sheet after acting,
     * except copy-link when the order has no share data, which leaves the sheet open.
     */
    private void showShareSheet(MyOrderBean.DataBean order) {
        BottomSheetDialog dialog = new BottomSheetDialog(RefundListActivity.this);
        View view = LayoutInflater.from(RefundListActivity.this).inflate(R.layout.dialog_share, null);


        dialog.setContentView(view);
        // Makes the bottom sheet container transparent so the inflated layout's own background
        // shows.
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));


        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false and null shares a web link built from the order's share data
                // instead of an image.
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
                // The poster dialog is built and shown first, then the sheet is dismissed.
                showPosterDialog(order);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * This assumes the order has at least one goods entry. Only the first
     * goods item is drawn.
     */
    private void showPosterDialog(MyOrderBean.DataBean order) {
        // The dialog is already showing when the poster layout is set as its content further down.
        final AlertDialog dialog = new AlertDialog.Builder(RefundListActivity.this).show();
        View sharePicView = LayoutInflater.from(RefundListActivity.this).inflate(R.layout.dialog_share_goods_pic, null);
        final View contentView = sharePicView.findViewById(R.id.cl_all);
        ImageView ivBg = sharePicView.findViewById(R.id.iv_bg);
        ImageView ivGoods = sharePicView.findViewById(R.id.iv_goods);
        ImageView ivQrCode = sharePicView.findViewById(R.id.iv_qrcode);
        TextView tvGoods = sharePicView.findViewById(R.id.tv_goods);
        TextView tvUnitPrice = sharePicView.findViewById(R.id.tv_unit_price);
        TextView tvNum = sharePicView.findViewById(R.id.tv_num);
        // Every goods field comes from index 0. For example, a two-item order shows only the first
        // item's title, sales total and price.
        tvGoods.setText(order.getGoods().get(0).getTitle());
        tvNum.setText("已售：" + order.getGoods().get(0).getTotal());
        // The price is drawn as a currency sign at a 15dp font size followed by the bold price
        // string from formatOptionalTwo.
        SpanUtils
                .with(tvUnitPrice)
                .append("¥")
                .setFontSize(DensityUtils.dp2px(15.0F))
                .append(NumberFormatUtils.formatOptionalTwo(order.getGoods().get(0).getPrice()))
                .setBold()
                .create();

        // The thumbnail is loaded as a bitmap so the same image can fill ivGoods and, after
        // fastBlur with scale 0.1 and radius 5, the background.
        Glide.with(this)
                .asBitmap()
                .load(order.getGoods()
                        .get(0).getThumb()).into(new BitmapImageViewTarget(ivGoods) {
            @Override
            public void setResource(Bitmap resource) {
                ivGoods.setImageBitmap(resource);
                ivBg.setImageBitmap(ImageUtils.fastBlur(resource, 0.1f, 5f));
            }
        });
        /*** * 获取二维码图片 */
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... voids) {
                // Without share data no QR code is made, and the null result makes onPostExecute
                // show a failure toast. Otherwise the share URL is encoded off the main thread
                // into a 65dp square.
                if (order.getShare() == null) {
                    return null;
                }
                return QRCodeEncoder.syncEncodeQRCode(order.getShare().getShare_url(), DensityUtils.dp2px(65.0F));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQrCode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
        dialog.setContentView(sharePicView);
        Window window = dialog.getWindow();
        // A transparent background, with MATCH_PARENT for both sides, lets the poster fill the
        // screen. The flags also lay it over the status bar.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = dialog
                .getWindow()
                .getAttributes();

        // Assigning instead of OR-ing replaces whatever flags the dialog window already had.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(params);

        // Image shares capture contentView as rendered at tap time, so a thumbnail or QR code
        // still loading is absent from the shared bitmap.
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOrderVia(SHARE_MEDIA.WEIXIN, true, contentView, order);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOrderVia(SHARE_MEDIA.WEIXIN_CIRCLE, true, contentView, order);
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
                // The view is captured on the main thread, where view drawing belongs, and only
                // the file save runs on the single-thread executor.
                final Bitmap bitmap = ImageUtils.view2Bitmap(contentView);
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        // A null Uri shows no toast.
                        if (result != null) {
                            ToastUtils.showShort("保存成功");
                        }
                    }
                });

                // Dismissing right after scheduling is fine because the task holds its own bitmap
                // and no dialog views.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * When isPic is true, shareView must be non-null. When it is false, nothing is shared unless
     * the order has share data.
     */
    private void shareOrderVia(SHARE_MEDIA platform, boolean isPic, View shareView, MyOrderBean.DataBean order) {
        if (isPic) {
            // One bitmap serves as both the shared image and its thumbnail.
            Bitmap resource = ImageUtils.view2Bitmap(shareView);
            UMImage image = new UMImage(RefundListActivity.this, resource);
            image.setThumb(new UMImage(RefundListActivity.this, resource));
            new ShareAction(RefundListActivity.this)
                    .setPlatform(platform)
                    .withMedia(image)
                    .share();

        } else if (order.getShare() != null) {
            // The web share carries the URL, title, description and icon, all from the order's
            // share data.
            UMWeb umWeb = new UMWeb(order.getShare().getShare_url());
            umWeb.setTitle(order.getShare().getShare_title());
            umWeb.setDescription(order.getShare().getDescription());
            umWeb.setThumb(new UMImage(RefundListActivity.this, order.getShare().getShare_icon()));


            new ShareAction(RefundListActivity.this)
                    .setPlatform(platform)
                    .withMedia(umWeb)
                    .share();
        }
    }

    /**
     * Posts receipt confirmation for the order id, and on success reloads the list as a refresh
     * that replaces the current rows.
     */
    private void confirmReceipt(int id) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().commitOrder(id).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onHandleSuccess(Object data, String message) {
                ToastUtils.showShort("确认收货成功");
                loadOrders(true);
            }
        });
    }

    /**
     * Fetches the full order detail and passes it serialized to the pay screen. The error callback
     * is empty, so failures show nothing.
     */
    private void openPayOrder(int id) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getOrderDetail(id).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<OrderDetailBean>() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onHandleSuccess(OrderDetailBean data, String message) {
                ARouter.getInstance().build("/mylike_mall/PayOrderActivity")
                        .withSerializable("bean", data)
                        .navigation();
            }
        });
    }

}
