/*
 * Shows one offline bill and lets the user pay all or part of what remains, either by WeChat or
 * with points. onCreate loads the bill by the routed id and num, keeps it in orderDetail and fills
 * the status, amounts, project list and payment record list. The pay button first fetches the
 * points balance, then opens a bottom sheet where the user enters an amount and picks a method. A
 * points payment reloads the bill once it succeeds. A WeChat payment hands a signed request to the
 * WeChat SDK and keeps outTradeNo until a PayResultEvent arrives over EventBus. showPayDialog
 * reads orderDetail, so it depends on a detail response having arrived first.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.BillIntegralBean;
import com.elvidex.base.bean.OfflineDetailBean;
import com.elvidex.base.bean.PayBean;
import com.elvidex.base.bean.PayResultEvent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.adapter.OfflinePayAdapter;
import com.fennono.mall.adapter.OfflineProjectAdapter2;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明： 线下支付详情
 */
@Route(path = "/mylike_mall/OfflineCashierDetailActivity")
public class OfflineCashierDetailActivity extends BaseActivity {


    /**
     * Filled from the "id" extra and sent as the bill id to the detail, payment and points
     * requests.
     */
    @Autowired(name = "id")
    public String orderId;
    /**
     * Filled from the "num" extra and used only, together with orderId, to load the detail.
     */
    @Autowired(name = "num")
    public String orderNum;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;
    @BindView(R.id.rv_project)
    public RecyclerView rvProject;
    @BindView(R.id.rv_pay)
    public RecyclerView rvPay;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.tv_have)
    public TextView tvHave;
    @BindView(R.id.tv_have_price)
    public TextView tvHavePrice;
    @BindView(R.id.tv_not)
    public TextView tvNot;
    @BindView(R.id.tv_not_price)
    public TextView tvNotPrice;
    @BindView(R.id.tv_pay)
    public TextView tvPay;

    /**
     * Last loaded bill, null until the first detail response arrives. showPayDialog reads its
     * remaining amount for the starting value and the cap.
     */
    public OfflineDetailBean orderDetail;
    /**
     * Trade number of a WeChat payment in progress. Only the "21" path of pay sets it, and onEvent
     * clears it, so a non-null value marks a result as belonging to this screen.
     */
    public String outTradeNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_cashier_detail);
        ButterKnife.bind(this);


        loadOrderDetail();
        // Receives the PayResultEvent that is posted after a WeChat payment. The unregister in
        // onDestroy is needed so the bus does not keep delivering to a destroyed activity.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the bill by orderId and orderNum, with the stream bound to the activity lifecycle
     * through lifecycleProvider. It runs on create and again after a points payment succeeds.
     */
    private void loadOrderDetail() {

        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getOfflineDetail(orderId, orderNum)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<OfflineDetailBean>() {
			@Override
			public void onHandleSuccess(OfflineDetailBean offlineDetailBean, String msg) {
                orderDetail = offlineDetailBean;

                tvOrderNum.setText(offlineDetailBean.getFnumber());
                tvOrderTime.setText(offlineDetailBean.getFcreatetimestr());
                //2已付款
                if (offlineDetailBean.getStatus() == 2){
                    tvState.setText("已付款");
                    tvPay.setVisibility(View.GONE);
                    tvTotal.setVisibility(View.VISIBLE);
                    tvTotalPrice.setVisibility(View.VISIBLE);
                    tvNot.setVisibility(View.GONE);
                    tvNotPrice.setVisibility(View.GONE);
                    tvHave.setVisibility(View.GONE);
                    tvHavePrice.setVisibility(View.GONE);
                    tvTotalPrice.setText("￥"+offlineDetailBean.getFshouldmoney());

                }else {
                    tvPay.setVisibility(View.VISIBLE);
                    tvState.setText("未支付");
                    tvNotPrice.setText("￥"+offlineDetailBean.getSurplus_money());
                    tvHavePrice.setText("￥"+offlineDetailBean.getPay_money());
                }

                //项目
                OfflineProjectAdapter2 projectAdapter = new OfflineProjectAdapter2(R.layout.item_offline_project2, offlineDetailBean.getProjectname());
                // Both adapters are rebuilt on every load, so a reload after payment replaces the
                // project and payment record lists rather than adding to them.
                rvProject.setAdapter(projectAdapter);

                //支付记录
                OfflinePayAdapter payAdapter =new OfflinePayAdapter(R.layout.item_offline_pay, offlineDetailBean.getPay_array());
                rvPay.setAdapter(payAdapter);



			}

			@Override
			public void onError(int errorCode, String msg) {
                // A failure only shows the server message and leaves orderDetail and the views as
                // they were.
                ToastUtils.showShort(msg);
			}
		});

    }

    /**
     * Submits a payment of price for this bill with a type code. The dialog sends "21" when WeChat
     * is selected and "26" when points are selected.
     */
    private void pay(String price,String type) {
        showLoading("支付中",false);
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().payOfflineBill(orderId, price,type)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<PayBean>() {
            @Override
            public void onHandleSuccess(PayBean payBean, String msg) {
                // On the "21" path the response carries the fields of a WeChat PayReq, which are
                // copied across and sent through the app's WeChat API. The loading stays up here;
                // the outcome comes back through onEvent, which only accepts it because outTradeNo
                // is set before sendReq.
                if (TextUtils.equals(type,"21")){
                    PayReq req = new PayReq();
                    req.appId = payBean.getResult().getAppid();
                    req.partnerId = payBean.getResult().getPartnerid();
                    req.prepayId = payBean.getResult().getPrepayid();
                    req.packageValue = payBean.getResult().getPackageX();
                    req.nonceStr = payBean.getResult().getNoncestr();
                    req.timeStamp = payBean.getResult().getTimestamp();
                    req.sign = payBean.getResult().getSign();
                    outTradeNo = payBean.getResult().getOut_trade_no();
                    MainApplication.getInstance().getIwxapi().sendReq(req);
                }else {
                    ToastUtils.showShort("支付成功");
                    dismissLoading();
                    loadOrderDetail();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
                // On a failed request, on either path, this is the only place the loading is
                // closed.
                dismissLoading();

            }
        });
    }

    /**
     * Opens the payment sheet only after the points balance arrives. A failed lookup shows a
     * message and no sheet.
     */
    @OnClick(R.id.tv_pay)
    public void onViewClicked() {
        fetchBillIntegral(orderId);
    }

    private void fetchBillIntegral(String orderId){
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBillIntegral(orderId)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<BillIntegralBean>() {
            @Override
            public void onHandleSuccess(BillIntegralBean billIntegral, String msg) {

                showPayDialog(billIntegral);
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });



    }

    /**
     * Builds the payment sheet. It starts with WeChat selected and the amount set to the bill's
     * remaining money. Switching method resets the amount to the remaining money or to the price
     * that points can cover, and the text watcher caps the input for whichever method is selected.
     */
    private void showPayDialog(BillIntegralBean bean) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.dialog_offline_pay);

        bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));
        View ivWechat = bottomSheetDialog.findViewById(R.id.iv_wechat);
        View ivIntegral = bottomSheetDialog.findViewById(R.id.iv_integral);
        TextView tvIntegral = bottomSheetDialog.findViewById(R.id.tv_integral);

        tvIntegral.setText(String.format("积分抵扣（剩余积分%s，本次可抵扣%s元）",bean.getIntegral(),bean.getPrice()));
        // Only the selected state of ivWechat decides the method, both for the amount cap and for
        // which type pay receives.
        ivWechat.setSelected(true);

        EditText etPrice = bottomSheetDialog.findViewById(R.id.et_price);
        etPrice.setText(orderDetail.getSurplus_money());

        // Keeps the typed amount valid. setText and s.delete inside afterTextChanged fire this
        // watcher again, and that second pass checks the corrected text.
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String text = s.toString();

                // A lone "." becomes "0." with the cursor at the end. The rest of this pass still
                // works on the old text ".", whose parse fails and is caught below.
                if (TextUtils.equals(".",text)){
                    etPrice.setText("0.");
                    etPrice.setSelection(etPrice.getText().toString().length());
                }

                // 最多保留两位小数
                int indexA = text.indexOf(".");
                // Trims a third decimal. For "12.345", indexA is 2 and 6-2-1 = 3 > 2, so delete(5,
                // 6) removes the last digit and leaves "12.34". Only one character is removed per
                // pass. The indexA > 0 test skips text that starts with ".".
                if(indexA > 0 && text.length()-indexA-1 > 2){
                    s.delete(indexA+3, indexA+4);
                }
                try {
                    // Caps the amount at the remaining money for WeChat, or at the points price
                    // otherwise. With remaining "50" and input "60", excess is 10, so the field is
                    // reset to "50". Empty or non-numeric text throws, is caught, and stays as
                    // typed.
                    if(ivWechat.isSelected()){
                        float excess = Float.valueOf(text) - Float.valueOf(orderDetail.getSurplus_money());
                        if(excess > 0){
                            etPrice.setText(orderDetail.getSurplus_money());
                            etPrice.setSelection(etPrice.getText().toString().length());
                        }
                    }else {
                        float excess = Float.valueOf(text) - Float.valueOf(bean.getPrice());

                        if (excess > 0) {
                            etPrice.setText(bean.getPrice());
                            etPrice.setSelection(etPrice.getText().toString().length());
                        }
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }


            }
        });


        // Refills the field with the bill's full remaining amount.
        bottomSheetDialog.findViewById(R.id.all_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPrice.setText(orderDetail.getSurplus_money());
            }
        });

        // WeChat needs a non-empty amount that does not parse to zero; otherwise nothing is sent
        // and the sheet stays open. The points path sends the text as entered. A non-numeric
        // WeChat amount throws and is caught, which also leaves the sheet open.
        bottomSheetDialog.findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    if(ivWechat.isSelected()){
                        if(!TextUtils.isEmpty(etPrice.getText()) && Float.valueOf(etPrice.getText().toString()) != 0){
                            pay(etPrice.getText().toString(),"21");
                            bottomSheetDialog.dismiss();
                        }
                    }else {
                        pay(etPrice.getText().toString(),"26");
                        bottomSheetDialog.dismiss();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        // Each method row flips both selection states and then resets the amount, and the setText
        // also runs the watcher's cap for the new method.
        bottomSheetDialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivWechat.setSelected(true);
                ivIntegral.setSelected(false);

                etPrice.setText(orderDetail.getSurplus_money());
            }
        });

        bottomSheetDialog.findViewById(R.id.ll_integral).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivWechat.setSelected(false);
                ivIntegral.setSelected(true);

                // For points the amount starts at the price returned by the points lookup.
                etPrice.setText(bean.getPrice());


            }
        });
        bottomSheetDialog.show();
    }




    /**
     * Runs on the main thread because it touches views. Only a payment started here is checked,
     * once, and only a success opens the result screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultEvent event) {
        if (outTradeNo == null) {
            return;
        }
        // Closes the loading that pay leaves open on the WeChat path. A result that is not a
        // success only closes it, and the user stays on this screen.
        dismissLoading();
        if (event.isSuccess()) {
            ARouter.getInstance().build("/mylike_mall/OfflinePayResultActivity")
                    .withString("id", outTradeNo)
                    .navigation();
        }
        outTradeNo = null;

    }
}
