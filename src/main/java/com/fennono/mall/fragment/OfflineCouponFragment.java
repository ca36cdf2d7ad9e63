/*
 * Lists unused offline coupons page by page and shows a coupon's QR code in a dialog. onCreateView
 * resets the page counter and the coupons list, builds the adapter over that list, and fetches
 * page 1. The adapter's load-more callback moves to the next page and fetches again until page
 * equals the last page the server reported. Each successful page is appended, and the load-more
 * footer is told whether more pages remain. The QR image is encoded off the main thread from the
 * tapped coupon's URL.
 */
package com.fennono.mall.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.android.arouter.launcher.ARouter;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.util.DensityUtils;
import com.elvidex.base.bean.OfflineCouponBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.OfflineCouponAdapter;

import java.util.ArrayList;
import java.util.List;

public class OfflineCouponFragment extends BaseFragment {
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.tv_past_coupon)
    TextView tvPastCoupon;

    private OfflineCouponAdapter adapter;
    /**
     * The page currently requested, starting at 1. onLoadMore increments it and a failed request
     * takes the increment back.
     */
    private int page = 1;
    /**
     * The last page number from the latest response. Both the end-of-list check and onLoadMore
     * compare page against it.
     */
    private int lastPageNo;
    List<OfflineCouponBean.DataBean> coupons = new ArrayList<>();
    /**
     * Passed to the adapter as its coupon status. It stays 1 in this class.
     */
    private int couponStatus = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_coupon, container, false);
        ButterKnife.bind(this, view);

        // Reset in case onCreateView runs again on the same instance. Without this, page 1 would
        // be appended a second time to the old items.
        page = 1;
        coupons.clear();
        initAdapter();
        loadCoupons();

        return view;
    }

    private void loadCoupons() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getUnusedCoupons(page).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<OfflineCouponBean>() {
                    @Override
                    public void onHandleSuccess(OfflineCouponBean offlineCouponBean, String description) {
                        lastPageNo = offlineCouponBean.getLast_page();
                        coupons.addAll(offlineCouponBean.getData());
                        adapter.setCouponStatus(couponStatus);
                        adapter.notifyDataSetChanged();
                        // For example, with last_page 3, once page 3 arrives the footer ends and
                        // onLoadMore stops requesting more pages.
                        if (page == lastPageNo) {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }

                        // The empty layout appears only when no page has added any coupons.
                        if (coupons.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_no_coupon);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Undoes the increment made in onLoadMore so that a retry asks for the
                        // same page. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        adapter = new OfflineCouponAdapter(R.layout.item_my_coupon, coupons);
        rvCoupon.setAdapter(adapter);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Does nothing once the last page has been loaded.
                if (page != lastPageNo) {
                    page++;
                    loadCoupons();
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                showQrCode(position);
            }
        });
    }

    private void showQrCode(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_goods_qrcode, null);
        builder.setView(view);
        // show() creates and displays the dialog. The window's background and size are changed
        // after it is shown.
        final androidx.appcompat.app.AlertDialog dialog = builder.show();

        ImageView ivQrCode = (ImageView) view.findViewById(R.id.iv_qrcode);
        TextView tvCode = (TextView) view.findViewById(R.id.tv_code);
        tvCode.setVisibility(View.GONE);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        //将该窗体背景设置为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //重新定义窗口大小
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 80dp narrower than the screen. For example, a 1080px screen at density 3
        // gives 1080 − 240 = 840px.
        lp.width = getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(80);

        window.setAttributes(lp);

        // Encoding runs in the background. onPostExecute sets the image on the main thread, or
        // shows a toast when encoding returns null.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                // The code is square, 158dp on a side in pixels, built from the tapped coupon's
                // qrcode_url.
                return QRCodeEncoder.syncEncodeQRCode(coupons.get(position).getQrcode_url(), DensityUtils.dp2px(158));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQrCode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
    }

    @OnClick(R.id.tv_past_coupon)
    public void onViewClicked() {
        ARouter.getInstance().build("/mylike_mall/PastOfflineCouponActivity").navigation();
    }
}
