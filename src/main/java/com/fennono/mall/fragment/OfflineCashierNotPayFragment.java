/*
 * Lists the offline orders that the API returns for status argument 1, opens an order's detail
 * screen on tap, and runs payment from a bottom-sheet dialog. A child-view tap first fetches the
 * order's points balance. showPayDialog then lets the user choose WeChat or points and edit an
 * amount that is capped per method, and submitPayment sends the bill. A points payment finishes in
 * the callback and reloads the list. A WeChat payment stores orderId, hands a PayReq to the WeChat
 * API and waits for a PayResultEvent, which onEvent handles once.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.bean.BillIntegralBean;
import com.elvidex.base.bean.OfflineOrderBean;
import com.elvidex.base.bean.PayBean;
import com.elvidex.base.bean.PayResultEvent;
import com.elvidex.base.fragment.BaseFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.adapter.OfflineOrderNotPayAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineCashierNotPayFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private OfflineOrderNotPayAdapter adapter;
    private List<OfflineOrderBean> orders;
    /**
     * Set only when a WeChat payment request is sent, and cleared by onEvent. A non-null value
     * means a PayResultEvent is expected here.
     */
    private String orderId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_cashier_not_pay, container, false);
        ButterKnife.bind(this, view);
        initAdapter();
        // Registration happens here and is paired with the unregister in onDestroyView, so onEvent
        // receives events only while the view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        orders = new ArrayList<>();
        adapter = new OfflineOrderNotPayAdapter(R.layout.item_offline_not_pay, orders);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Fetches the points balance first. The dialog opens only if that request
                // succeeds. On error the message is shown as a toast.
                loadBillIntegral(orders.get(position).getFid(), position);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/mylike_mall/OfflineCashierDetailActivity")
                        .withString("id", orders.get(position).getFid())
                        .withString("num", orders.get(position).getFnumber())
                        .navigation();
            }
        });
    }

    /**
     * position is the tapped row. It is read from orders again when the response arrives, to find
     * the order whose dialog is shown.
     */
    private void loadBillIntegral(String fid, int position) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBillIntegral(fid).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<BillIntegralBean>() {
                    @Override
                    public void onHandleSuccess(BillIntegralBean billIntegralBean, String description) {
                        showPayDialog(orders.get(position), billIntegralBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Follows the same flow as the paid list, with status argument 1. A failed load leaves the
     * list unchanged.
     */
    private void loadUnpaidOrders() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getOfflineOrderList(1).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<List<OfflineOrderBean>>() {
                    @Override
                    public void onHandleSuccess(List<OfflineOrderBean> list, String description) {
                        orders.clear();
                        orders.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    // payType "21" pays through WeChat, "26" deducts points
    private void submitPayment(OfflineOrderBean order, String amount, String payType) {
        // The loading indicator cannot be cancelled. It is dismissed in onError, in the points
        // branch, or for WeChat only later in onEvent.
        showLoading("支付中", false);
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().payOfflineBill(order.getFid(), amount, payType).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<PayBean>() {
                    @Override
                    public void onHandleSuccess(PayBean payBean, String description) {
                        if (TextUtils.equals(payType, "21")) {
                            // Copies each signed field from the server result into the WeChat
                            // PayReq as it was received.
                            PayReq request = new PayReq();
                            request.appId = payBean.getResult().getAppid();
                            request.partnerId = payBean.getResult().getPartnerid();
                            request.prepayId = payBean.getResult().getPrepayid();
                            request.packageValue = payBean.getResult().getPackageX();
                            request.nonceStr = payBean.getResult().getNoncestr();
                            request.timeStamp = payBean.getResult().getTimestamp();
                            request.sign = payBean.getResult().getSign();

                            // Stored before sendReq so that onEvent can open the result screen
                            // with this trade number.
                            orderId = payBean.getResult().getOut_trade_no();
                            MainApplication.getInstance().getIwxapi().sendReq(request);
                        } else {
                            // A points payment completes in this callback, so the unpaid list is
                            // fetched again to reflect the payment.
                            ToastUtils.showShort("支付成功");
                            dismissLoading();
                            loadUnpaidOrders();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultEvent event) {
        // Only a payment started here is checked, once. Only a successful result opens the result screen.
        if (orderId == null) {
            return;
        }
        // This line is reached only after a WeChat request was sent, so it closes the loading that
        // submitPayment opened.
        dismissLoading();
        if (event.isSuccess()) {
            ARouter.getInstance().build("/mylike_mall/OfflinePayResultActivity")
                    .withString("id", orderId)
                    .navigation();
        }
        // Cleared whether or not the payment succeeded, so a later event with no new payment
        // returns early.
        orderId = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUnpaidOrders();
    }

    private void showPayDialog(OfflineOrderBean item, BillIntegralBean billIntegralBean) {
        // A new dialog is built on every tap. Its listeners capture item and billIntegralBean for
        // that order.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(R.layout.dialog_offline_pay);
        // Clears the sheet container's background so that only the dialog layout's own background
        // shows.
        bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));

        View ivWechat = bottomSheetDialog.findViewById(R.id.iv_wechat);
        View ivIntegral = bottomSheetDialog.findViewById(R.id.iv_integral);
        TextView tvIntegral = bottomSheetDialog.findViewById(R.id.tv_integral);
        tvIntegral.setText(String.format("积分抵扣（剩余积分%s，本次可抵扣%s元）", billIntegralBean.getIntegral(), billIntegralBean.getPrice()));
        // WeChat is the default method. The selected state of ivWechat is what the watcher and the
        // pay button check to tell the two methods apart.
        ivWechat.setSelected(true);

        EditText etPrice = bottomSheetDialog.findViewById(R.id.et_price);
        // Set before the watcher is attached, so this first value is not run through the cap.
        etPrice.setText(item.getSurplus_money());
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (TextUtils.equals(".", str)) {
                    // str still holds ".", so the Float parse below throws and the exception is
                    // swallowed. The nested call triggered by setText sees "0.".
                    etPrice.setText("0.");
                    etPrice.setSelection(etPrice.getText().toString().length());
                }

                // keep at most two decimal places
                int pointStart = str.indexOf(".");
                if (pointStart > 0) {
                    // For "12.345", pointStart is 2 and decimals is 3, so delete(5, 6) drops the
                    // last digit and leaves "12.34". Text that starts with the point is skipped by
                    // the pointStart > 0 check. The checks below still parse str as it was before
                    // the delete.
                    int decimals = str.length() - pointStart - 1;
                    if (decimals > 2) {
                        s.delete(pointStart + 3, pointStart + 4);
                    }
                }

                try {
                    if (ivWechat.isSelected()) {
                        // With WeChat the cap is the order's surplus money; with points it is the
                        // deductible price. For example, with a surplus of "50.00", typing "60"
                        // resets the field to "50.00". setText re-enters this watcher, and the
                        // capped value then passes.
                        if (Float.valueOf(str) - Float.valueOf(item.getSurplus_money()) > 0) {
                            etPrice.setText(item.getSurplus_money());
                            etPrice.setSelection(etPrice.getText().toString().length());
                        }
                    }else {
                        if (Float.valueOf(str) - Float.valueOf(billIntegralBean.getPrice()) > 0) {
                            etPrice.setText(billIntegralBean.getPrice());
                            etPrice.setSelection(etPrice.getText().toString().length());
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        bottomSheetDialog.findViewById(R.id.all_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always restores the surplus money. If points are selected, the watcher then caps
                // it at the deductible price.
                etPrice.setText(item.getSurplus_money());
            }
        });
        bottomSheetDialog.findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (ivWechat.isSelected()) {
                        // Only the WeChat path rejects an empty or zero amount. Non-numeric text
                        // throws here; because dismiss is skipped, the dialog stays open.
                        if (TextUtils.isEmpty(etPrice.getText()) || Float.valueOf(etPrice.getText().toString()) == 0) {
                            return;
                        }
                        submitPayment(item, etPrice.getText().toString(), "21");
                    } else {
                        submitPayment(item, etPrice.getText().toString(), "26");
                    }
                    // The dialog closes as soon as the request starts. The outcome is then shown
                    // by a toast, by the list reload or by onEvent.
                    bottomSheetDialog.dismiss();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        });
        bottomSheetDialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is switched before setText, so the watcher checks the new text
                // against the method just chosen.
                ivWechat.setSelected(true);
                ivIntegral.setSelected(false);
                etPrice.setText(item.getSurplus_money());
            }
        });
        bottomSheetDialog.findViewById(R.id.ll_integral).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivWechat.setSelected(false);
                ivIntegral.setSelected(true);
                etPrice.setText(billIntegralBean.getPrice());
            }
        });
        bottomSheetDialog.show();
    }
}
