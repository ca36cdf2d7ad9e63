/*
 * Shows a paged list of exchange records fetched from the server, filtered by a status chosen in
 * the tab bar, and lets the user act on a record according to its status. Paging state lives in
 * pageNum and lastPage. dataList is the list handed to the adapter; it is changed in place, and
 * each change is followed by notifyDataSetChanged. A tab change or a confirmed receipt resets to
 * page 1 and reloads with a refresh, while the adapter's load-more callback advances the page and
 * appends. Row taps open a detail screen, and taps on a row's child views pay, confirm receipt or
 * show a QR code, depending on status.
 */
package com.fennono.mall.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.MbExchangeListBean;
import com.elvidex.base.bean.MbOrderDetailBean;
import com.elvidex.base.dialog.CommonDialog;
import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ExchangeGoodsAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPStaticUtils;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

@Route(path = "/mylike_mall/MbExchangeActivity")
public class MbExchangeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    /**
     * pageNum is the page last requested, starting at 1. lastPage is the last page the server
     * reported and caps load-more. Until the first response arrives, lastPage is 1, so load-more
     * requests nothing.
     */
    public int pageNum = 1, lastPage = 1;
    public ArrayList<MbExchangeListBean.DataBean> dataList;
    public ExchangeGoodsAdapter goodsAdapter;
    /**
     * null asks for all records, which is the first tab; otherwise it holds one of the status
     * codes set in initListener.
     */
    public Integer statusFilter; // 状态筛选

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb_exchange);
        ButterKnife.bind(this);
        tvTitle.setText("兑换记录");
        initListener();
        initAdapter();
        // The first load uses the default pageNum of 1 and a null statusFilter, which matches the
        // first tab.
        loadData(true);
    }

    @Override
    public void initAdapter() {
        dataList = new ArrayList<>();
        goodsAdapter = new ExchangeGoodsAdapter(R.layout.item_mb_exchange, dataList);
        rvGoods.setAdapter(goodsAdapter);
        // The record at the tapped position supplies the id, and the detail screen is opened by
        // its route path.
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/mylike_mall/MbOrderDetailActivity")
                        // 积分兑换单详情标识
                        .withBoolean("is_mb", true)
                        // 兑换单ID
                        .withInt("id", dataList.get(position).getId())
                        .navigation();
            }
        });
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A page is requested only when a further one exists. For example, with lastPage
                // 3, successive calls move pageNum to 2 and then 3, and the response for page 3
                // marks loading as ended in loadData.
                if (pageNum < lastPage) {
                    pageNum++;
                    loadData(false);
                }
            }
        });
        goodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The record's status picks the action; any status other than 0, 6 and 2 does
                // nothing.
                int status = dataList.get(position).getStatus();
                switch (status) {
                    case 0:
                        // 获取订单详情后跳转支付订单页面
                        navigateToPayOrder(dataList.get(position).getId());
                        break;
                    case 6:
                        // 确认收货弹窗
                        new CommonDialog.Builder(MbExchangeActivity.this)
                                .setTitle("是否已确认收到货物？")
                                .setCancelText("取消")
                                .setCancelTextColor(R.color.black_333333)
                                .setSureText("确认收到")
                                .setSureTextColor(R.color.orange_ff7b54)
                                .setSureListener(new CommonDialog.DialogClickListener() {
                                    @Override
                                    public void onClick() {
                                        // The record id is read from dataList when the user
                                        // confirms, not when the dialog opens.
                                        confirmReceipt(dataList.get(position).getId());
                                    }
                                })
                                .build()
                                .show();
                        break;
                    case 2:
                        // 显示兑换码二维码弹窗
                        showQrCodeDialog(position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initListener() {
        // Each tab maps to a status filter: position 0 to none, 1 to 2, 2 to 6, 3 to 3 and 4 to 4.
        // Each selection resets to page 1 and reloads with a refresh; a position above 4 keeps the
        // current filter and page but still reloads.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    pageNum = 1;
                    statusFilter = null;
                } else if (tab.getPosition() == 1) {
                    pageNum = 1;
                    statusFilter = 2;
                } else if (tab.getPosition() == 2) {
                    pageNum = 1;
                    statusFilter = 6;
                } else if (tab.getPosition() == 3) {
                    pageNum = 1;
                    statusFilter = 3;
                } else if (tab.getPosition() == 4) {
                    pageNum = 1;
                    statusFilter = 4;
                }
                loadData(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the current tab again does not reload, because only onTabSelected calls
            // loadData.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 确认收货
     */
    private void confirmReceipt(int id) {
        // The request is composed with the lifecycle binding from lifecycleProvider, so its result
        // is tied to this activity's lifecycle.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().submitSignOrder(id).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(Object data, String message) {
                        ToastUtils.showShort("确认收货成功");
                        // Reloads the list from page 1 with a refresh once the server accepts the receipt.
                        pageNum = 1;
                        loadData(true);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Requests page pageNum under statusFilter; isRefresh decides whether the result replaces the
     * list or extends it.
     */
    private void loadData(final boolean isRefresh) {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getMbExchangeList(statusFilter, pageNum).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<MbExchangeListBean>() {
                    @Override
                    public void onHandleSuccess(MbExchangeListBean data, String msg) {
                        // The list is cleared only once the response arrives, so the old rows stay
                        // on screen while a refresh is in flight.
                        if (isRefresh) {
                            dataList.clear();
                        }
                        lastPage = data.getLast_page();
                        dataList.addAll(data.getData());
                        goodsAdapter.notifyDataSetChanged();
                        // For example, with lastPage 3, pageNum 2 completes this load and leaves
                        // load-more active, while pageNum 3 ends it.
                        if (pageNum < lastPage) {
                            goodsAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            goodsAdapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                        // The empty view is set only when no rows at all remain after this
                        // response.
                        if (dataList.size() == 0) {
                            goodsAdapter.setEmptyView(R.layout.layout_no_data);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // A failed load-more undoes its increment, so the next attempt asks for
                        // the same page; a failed refresh leaves pageNum as it is.
                        if (!isRefresh) {
                            pageNum--;
                        }
                        goodsAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * 跳转到支付订单页面
     */
    private void navigateToPayOrder(int id) {
        // The full order is fetched first because the pay screen receives the whole detail object,
        // passed under the key bean2.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getMbOrderDetail(id).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<MbOrderDetailBean>() {
                    @Override
                    public void onHandleSuccess(MbOrderDetailBean orderData, String msg) {
                        ARouter.getInstance().build("/mylike_mall/PayOrderActivity")
                                .withSerializable("bean2", orderData)
                                .navigation();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 显示二维码弹窗
     */
    private void showQrCodeDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_goods_qrcode, null);

        builder.setView(view);
        AlertDialog dialog = builder.show();
        ImageView ivQrcode = view.findViewById(R.id.iv_qrcode);
        TextView tvCode = view.findViewById(R.id.tv_code);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        // The phone number is the string stored under phone_num in SPStaticUtils, and the code
        // text is the record's eno field.
        tvPhone.setText(SPStaticUtils.getString("phone_num"));
        tvCode.setText(dataList.get(position).getEno());
        // 关闭按钮
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = win.getAttributes();
        // The width is the screen width minus 80pt converted to pixels; for example, on a 1080px
        // screen where 80pt is 200px, the dialog is 880px wide.
        lp.width = getResources().getDisplayMetrics().widthPixels - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(80.0F);
        win.setAttributes(lp);

        // 异步生成二维码
        new android.os.AsyncTask<Void, Void, android.graphics.Bitmap>() {
            @Override
            public android.graphics.Bitmap doInBackground(Void... params) {
                // Encodes the record's url into a bitmap sized 158pt converted to pixels.
                return cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(
                        dataList.get(position).getUrl(),
                        com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(158.0F)
                );
            }

            @Override
            public void onPostExecute(android.graphics.Bitmap bitmap) {
                // A null bitmap means encoding failed, which is reported with a toast instead.
                if (bitmap != null) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
    }

    /**
     * Bound to the back icon; closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
