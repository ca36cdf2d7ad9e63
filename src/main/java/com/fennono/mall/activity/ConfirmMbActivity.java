/*
 * Shows the order confirmation screen for one goods item, whose price may be money, points (isMb)
 * or both, and submits the order. Routing extras fill the fields. onCreate binds the views, draws
 * the goods and starting amounts, wires the balance switch and the pickup and express tabs, and
 * starts the balance request. Each price input (balance switch, delivery tab, coupon result)
 * writes shared fields such as useBalance, deliveryMode or couponPosition and then calls
 * updatePrices. That method recomputes totalPrice, couponDeduct, balanceUsed and actualPrice along
 * with their labels. The pay button calls submitMbOrder for points goods and submitOrder
 * otherwise; both read those computed fields and the contact or address views.
 */
package com.fennono.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.CoupondataBean;
import com.elvidex.base.bean.DefaultAddressBean;
import com.elvidex.base.bean.GetGiftEvent;
import com.elvidex.base.bean.MbOrderDetailBean;
import com.elvidex.base.bean.OrderDetailBean;
import com.elvidex.base.bean.ReceivingAddressBean;
import com.elvidex.base.bean.UnavailableCouponBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.bean.UserBalanceBean;
import com.elvidex.base.bean.UserBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.fennono.mall.R;
import com.fennono.mall.dialog.BaseDialog;
import com.reyun.tracking.sdk.Tracking;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NumberFormatUtils;
import app.navigation.BigDecimalUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mylike_mall/ConfirmMbActivity")
public class ConfirmMbActivity extends BaseActivity {


    /**
     * Used only as the log tag in the tab listener.
     */
    public static final String TAG = "ConfirmOrderActivity";
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_self_get)
    public LinearLayout llSelfGet;
    @BindView(R.id.tv_open_time)
    public TextView tvOpenTime;
    @BindView(R.id.tv_hospital_address)
    public TextView tvHospitalAddress;
    @BindView(R.id.tv_hospital_phone)
    public TextView tvHospitalPhone;
    @BindView(R.id.tv_operate)
    public TextView tvPay;
    @BindView(R.id.tv_actual)
    public TextView tvActual;
    @BindView(R.id.tv_actual_price)
    public TextView tvActualPrice;
    @BindView(R.id.et_message)
    public EditText etMessage;
    @BindView(R.id.iv_address)
    public ImageView ivAddress;
    @BindView(R.id.tv_address_name)
    public TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    public TextView tvAddressPhone;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;

    @BindView(R.id.ll_express_price)
    public LinearLayout llExpressPrice;
    @BindView(R.id.iv_subtract)
    public ImageView ivSubtract;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ll_name)
    public LinearLayout llName;
    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;
    @BindView(R.id.ll_phone)
    public LinearLayout llPhone;
    @BindView(R.id.tv_coupon)
    public TextView tvCoupon;
    @BindView(R.id.tv_express_price)
    public TextView tvExpressPrice;
    @BindView(R.id.tv_discount)
    public TextView tvDiscount;
    // 到院自提或快递发货
    @BindView(R.id.tab_layout_address)
    public TabLayout tabLayoutAddress;

    @BindView(R.id.ll_coupon)
    public LinearLayout llCoupon;
    @BindView(R.id.ll_balance)
    public LinearLayout llBalance;
    @BindView(R.id.switch_button)
    public SwitchButton switchButton;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_balance_discount)
    public TextView tvBalanceDiscount;
    @BindView(R.id.tv_balance_pay)
    public TextView tvBalancePay;

    @BindView(R.id.rl_add_address)
    public RelativeLayout rlAddAddress;
    @BindView(R.id.rl_address)
    public RelativeLayout rlAddress;

    /**
     * submitOrder sends null instead of 0.
     */
    @Autowired(name = "option_id")
    public int optionId;
    /**
     * Chooses the points order request on submit and the points-style price labels.
     */
    @Autowired(name = "is_mb")
    public boolean isMb;
    // 商品id
    @Autowired(name = "goods_id")
    public int goodsId;

    /**
     * After a zero-amount order, 0 opens the pay result page and any other value opens the group
     * order page.
     */
    @Autowired(name = "is_group")
    public int isGroup;

    /**
     * The quantity buttons change this value but stay disabled from onCreate on.
     */
    @Autowired(name = "num")
    public int quantity = 1;

    /**
     * 2 means there is no delivery choice: the pickup and address section stays hidden and price
     * is used unchanged. Any other value shows the pickup and express tabs, and pickup subtracts
     * expressPrice from regular goods (points goods count the express fee in points).
     */
    @Autowired(name = "post")
    public int postType  = 2;

    /**
     * Must be a numeric string, because it is parsed with Float.valueOf and passed to
     * BigDecimalUtils. For regular goods with a delivery choice it is taken to include expressPrice.
     */
    @Autowired(name = "price")
    public String price = "0.00";

    /**
     * Shown as points, not money, when isMb is set; for points goods in express mode it is added
     * to mbPoints.
     */
    @Autowired(name = "express_price")
    public String expressPrice = "0.00";

    @Autowired(name = "all")
    public int buyAll;

    /**
     * submitOrder sends null instead of 0.
     */
    @Autowired(name = "group_id")
    public int groupId;

    @Autowired(name = "goods_pic")
    public String goodsPic;

    @Autowired(name = "goods_title")
    public String goodsTitle;

    /**
     * Indexed by couponPosition, and also passed to the coupon picker.
     */
    @Autowired(name = "coupon")
    public ArrayList<CoupondataBean>  coupons;

    @Autowired(name = "unavailable_coupon")
    public ArrayList<UnavailableCouponBean>  unavailableCoupons;


    /**
     * Sent with a regular order. It is set from the chosen coupon and cleared to null whenever
     * couponPosition is -1.
     */
    public String couponId;


    public int couponRequestCode = 6;
    /**
     * -1 means no coupon; any other value is an index into coupons. setupOrderView preselects 0
     * when coupons exist.
     */
    public int couponPosition = -1;

    /**
     * onActivityResult accepts either address code, but the address rows in onViewClicked only
     * launch with addressRequestCodeAlt.
     */
    public int addressRequestCode = 33;
    public int addressRequestCodeAlt = 34;
    //收货方式 0-快递发货 1-到院自提
    public int deliveryMode = 1;
    /**
     * Upper bound for the add button; with 1 the quantity cannot rise above 1.
     */
    public int maxQuantity  = 1;
    /**
     * Stays null until an address loads or is picked; submitMbOrder sends it as-is.
     */
    public Integer addressId;
    /**
     * Set when a default address loads or one is picked. It decides whether the express tab shows
     * the address row or the add-address row.
     */
    public boolean hasAddress;
    @BindView(R.id.tv_end)
    public TextView tvEnd;
    @BindView(R.id.ll_all_address)
    public LinearLayout llAllAddress;

    //商品原价
    public String totalPrice = "0.00";

    //实际应付价格
    public String actualPrice = "0.00";

    //优惠券抵扣价格
    public String couponDeduct = "0.00";

    //可用余额
    public String balance = "0.00";
    //余额抵扣价格
    public String balanceUsed = "0.00";

    /**
     * Mirrors the balance switch; updatePrices reads it to decide whether balance is deducted.
     */
    public boolean useBalance;
    /**
     * Above 0, the unit, total and payable labels include a points amount.
     */
    @Autowired(name = "mb")
    public int mbPoints;

    /**
     * Passed unchanged to createOrder.
     */
    @Autowired(name = "free")
    public int freeFlag;
    /**
     * Passed unchanged to createOrder.
     */
    @Autowired(name = "order_type")
    public String orderType;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_mb);
        ButterKnife.bind(this);
        tvTitle.setText("确认订单");
        // Order matters here. setupOrderView and initListener write to views, so they must run
        // after ButterKnife.bind. The tabs are added before their listener is registered, so the
        // listener does not fire for the first tab, which TabLayout selects on its own.
        // deliveryMode starts at 1 to match that pickup tab.
        ivAdd.setEnabled(false);
        setupOrderView();
        initListener();
        loadBalance();
    }
    /**
     * Only called when postType is not 2, that is, when a delivery choice exists.
     */
    private void loadDefaultAddress(){
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getDefaultAddress()
                        .compose(lifecycleProvider.bindToLifecycle())
                ,new LoginRedirectObserver<DefaultAddressBean>(){
                    @Override
                    public void onHandleSuccess(DefaultAddressBean bean, String message) {
                        // A null bean or id 0 means no default address; hasAddress then stays
                        // false, and the express tab shows the add-address row.
                        if(bean == null || bean.getId() == 0)return;
                        hasAddress = true;
                        addressId = bean.getId();
                        tvAddressName.setText(bean.getRealname());
                        tvAddressPhone.setText(bean.getMobile());
                        tvAddress.setText(bean.getIntact());

                    }
                    @Override
                    public void onError(int code, String message) {

                    }
                });

    }
    /**
     * Fills balance for updatePrices. Amounts already computed keep using the old balance
     * (initially "0.00") until the next updatePrices call, such as toggling the switch.
     */
    private void loadBalance(){
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getUserBalance()
                        .compose(lifecycleProvider.bindToLifecycle())
                ,new LoginRedirectObserver<UserBalanceBean>(){
                    @Override
                    public void onHandleSuccess(UserBalanceBean bean, String message) {
                        // The credit string is later used as BigDecimal text in updatePrices.
                        balance = bean.getCredit();
                        tvBalance.setText(balance);
                    }
                    @Override
                    public void onError(int code, String message) {

                    }
                });

    }

    /**
     * 初始化订单数量，金额
     */
    private void setupOrderView() {
        // The injector leaves expressPrice null when the extra is missing, and TextUtils.isEmpty
        // treats null as empty. Resetting it keeps later subtractions and the points label
        // numeric.
        if(TextUtils.isEmpty(expressPrice)){
            expressPrice = "0.00";
        }
        ivSubtract.setEnabled(false);
        ivAdd.setEnabled(false);

        Glide.with(this).load(goodsPic).into(ivGoods);
        tvGoods.setText(goodsTitle);

        // Only a starting value; updatePrices recomputes it from price at the end of this method.
        totalPrice = price;
        if(postType != 2) {
            llAllAddress.setVisibility(View.VISIBLE);
            loadDefaultAddress();
            // Pickup hours, phone and address come from a UniacidBean cached as JSON in shared
            // preferences under "uniacid_bean".
            String uniacidJson = SPStaticUtils.getString("uniacid_bean");
            UniacidBean uniacid = new Gson().fromJson(uniacidJson, UniacidBean.class);
            tvOpenTime.setText("自取时间：" + uniacid.getWork_time());
            tvHospitalPhone.setText("医院电话：" + uniacid.getService_phone());
            tvHospitalAddress.setText("医院地址：" + uniacid.getAddress());
        }

        // A points item priced 0 shows points only (mbPoints 500 gives "500积分"); otherwise money
        // and points are joined with "+".
        if(mbPoints>0){
            if(Float.valueOf(price) == 0){
                tvUnitPrice.setText(mbPoints+"积分");
                tvTotalPrice.setText(mbPoints+"积分");
            }else{
                tvUnitPrice.setText("¥ "+ NumberFormatUtils.formatTwoDecimalsString(price) + "+" + mbPoints + "积分");
                tvTotalPrice.setText("¥ "+NumberFormatUtils.formatTwoDecimalsString(totalPrice)+"+"+mbPoints+"积分");
            }
        }else{
            tvUnitPrice.setText("¥ "+ NumberFormatUtils.formatTwoDecimalsString(price));
            tvTotalPrice.setText("¥ "+NumberFormatUtils.formatTwoDecimalsString(totalPrice));
        }
        // The cached user fills the contact row, preferring the real name over the nickname. The
        // name and phone dialogs can edit both views later.
        UserBean user = (UserBean) CacheDoubleStaticUtils.getSerializable("user_bean");
        if (user != null) {
            if(!TextUtils.isEmpty(user.getRealname())){
                tvName.setText(user.getRealname());
            }else{
                tvName.setText(user.getNickname());
            }
            tvPhoneNum.setText(user.getMobile());
        }


        // The first coupon is applied by default, so updatePrices below already deducts it.
        if (coupons != null && coupons.size() > 0) {
            tvCoupon.setText(coupons.size() + "个优惠券可用");
            couponPosition = 0;
            couponId =coupons.get(0).getId();
        }
        updatePrices();
        // For points goods the express fee is a points amount, so it gets the points suffix
        // instead of a currency sign.
        if(isMb){
            tvExpressPrice.setText(expressPrice+"积分");
        }

    }

    /**
     * Applies the coupon first, then the balance to what remains, capping each deduction at the
     * amount left. The computed fields are what submitOrder later sends and checks.
     */
    private void updatePrices() {
        // totalPrice is rebuilt from price on every call, replacing any value set by the quantity
        // buttons. With a delivery choice, pickup removes the express fee from regular goods: price
        // 110 and express 10 give 100, while express delivery keeps 110.
        if (postType != 2) {
            if (deliveryMode == 1 && !isMb) {
                totalPrice = BigDecimalUtils.subtractText(price, expressPrice);
            } else {
                totalPrice = price;
            }
        } else {
            totalPrice = price;
        }

        if (useBalance) {
            tvBalancePay.setVisibility(View.VISIBLE);
            // Balance only: total 100 with balance 30 uses 30 and leaves 70.00; with balance 150
            // it uses 100 and leaves 0.00.
            if (couponPosition == -1) {
                tvDiscount.setVisibility(View.GONE);
                couponDeduct = "0.00";
                // Clearing couponId keeps the submitted coupon consistent with "no coupon
                // selected".
                couponId = null;
                if (Float.parseFloat(BigDecimalUtils.subtractText(totalPrice, balance)) > 0) {
                    balanceUsed = balance;
                    actualPrice = NumberFormatUtils.formatTwoDecimalsString(BigDecimalUtils.subtractText(totalPrice, balanceUsed));

                } else {
                    balanceUsed = totalPrice;
                    actualPrice = "0.00";
                }
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                String deduct = null;
                if (coupons != null && coupons.size() > 0) {
                    deduct = coupons.get(couponPosition).getDeduct();
                }
                // The coupon is capped at the total: total 100 with deduct 120 gives couponDeduct
                // 100.
                if (Float.parseFloat(BigDecimalUtils.subtractText(totalPrice + "", deduct)) >= 0) {
                    couponDeduct = deduct;
                } else {
                    couponDeduct = totalPrice;
                }
                String afterCoupon = BigDecimalUtils.subtractText(totalPrice, couponDeduct);
                // When the coupon already covers everything, no balance is used.
                if (Float.parseFloat(afterCoupon) > 0) {
                    // Coupon then balance: afterCoupon 70 with balance 50 uses 50 and leaves
                    // 20.00; with balance 80 it uses 70 and leaves 0.00.
                    if (Float.parseFloat(BigDecimalUtils.subtractText(afterCoupon, balance)) > 0) {
                        balanceUsed = balance;
                        actualPrice = NumberFormatUtils.formatTwoDecimalsString(BigDecimalUtils.subtractText(afterCoupon, balanceUsed));
                    } else {
                        balanceUsed = afterCoupon;
                        actualPrice = "0.00";
                    }
                } else {
                    actualPrice = "0.00";
                    balanceUsed = "0.00";
                }
            }
        } else {
            // Resetting balanceUsed matters because submitOrder derives its balance flag from it.
            balanceUsed = "0.00";
            tvBalancePay.setVisibility(View.GONE);
            if (couponPosition == -1) {
                tvDiscount.setVisibility(View.GONE);
                couponDeduct = "0.00";
                actualPrice = totalPrice;
                couponId = null;
            } else {
                tvDiscount.setVisibility(View.VISIBLE);

                String deduct = null;
                if (coupons != null && coupons.size() > 0) {
                    deduct = coupons.get(couponPosition).getDeduct();
                }

                // Coupon without balance: total 100 with deduct 30 gives couponDeduct 30 and
                // actualPrice 70.00.
                if (Float.parseFloat(BigDecimalUtils.subtractText(totalPrice + "", deduct)) >= 0) {
                    couponDeduct = deduct;
                    actualPrice = NumberFormatUtils.formatTwoDecimalsString(BigDecimalUtils.subtractText(totalPrice, deduct));
                } else {
                    couponDeduct = totalPrice;
                    actualPrice = "0.00";
                }
            }
        }

        // Final visibility follows the computed amounts, overriding the branch settings above; for
        // example, a coupon capped to 0 hides the discount line.
        if(Float.parseFloat(couponDeduct) == 0){
            tvDiscount.setVisibility(View.GONE);
        }else {
            tvDiscount.setVisibility(View.VISIBLE);
        }
        if(Float.parseFloat(balanceUsed) == 0){
            tvBalanceDiscount.setVisibility(View.GONE);
        }else {
            tvBalanceDiscount.setVisibility(View.VISIBLE);
        }
        tvDiscount.setText("优惠：-" + NumberFormatUtils.formatTwoDecimalsString(couponDeduct));
        tvBalancePay.setText("本次抵用 ￥ " + NumberFormatUtils.formatTwoDecimalsString(balanceUsed));
        tvBalanceDiscount.setText("余额：-" + NumberFormatUtils.formatTwoDecimalsString(balanceUsed));

        // For points goods, pickup shows only mbPoints. Express adds expressPrice to the points:
        // 500 and 10 give 510 before formatting.
        if(isMb){
            if(deliveryMode == 1){
                if(Float.valueOf(price) == 0){
                    tvActualPrice.setText(mbPoints+"积分");
                }else {
                    tvActualPrice.setText("¥ " + NumberFormatUtils.formatTwoDecimalsString(actualPrice) + "+" + mbPoints + "积分");
                }
            }else{
                if(Float.valueOf(price) == 0){
                    tvActualPrice.setText(NumberFormatUtils.formatOptionalTwoString(BigDecimalUtils.addText(mbPoints+"",expressPrice))+"积分");
                }else{
                    tvActualPrice.setText("¥ "+ NumberFormatUtils.formatTwoDecimalsString(actualPrice) + "+" + NumberFormatUtils.formatOptionalTwoString(BigDecimalUtils.addText(mbPoints+"",expressPrice))+ "积分");
                }
            }
        }else {
            // Regular goods show only the money amount after coupon and balance.
            tvActualPrice.setText("¥" + NumberFormatUtils.formatTwoDecimalsString(actualPrice));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each toggle recomputes every amount with the current balance.
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                useBalance = isChecked;
                updatePrices();
            }
        });
        // Tab order carries meaning: position 0 is pickup (deliveryMode 1) and position 1 is
        // express (deliveryMode 0).
        tabLayoutAddress.addTab(tabLayoutAddress.newTab().setText("到院自提"));
        tabLayoutAddress.addTab(tabLayoutAddress.newTab().setText("快递发货"));
        tabLayoutAddress.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabSelected: " + tab.getText().toString());
                Log.d(TAG, "onTabSelected: " + tab.getPosition());
                // Pickup hides both address rows and shows the editable name and phone rows that
                // submitOrder reads in this mode.
                if(tab.getPosition() == 0){
                    deliveryMode = 1;
                    llSelfGet.setVisibility(View.VISIBLE);
                    rlAddress.setVisibility(View.GONE);
                    rlAddAddress.setVisibility(View.GONE);
                    llName.setVisibility(View.VISIBLE);
                    llPhone.setVisibility(View.VISIBLE);
                    if(isMb){
                        llExpressPrice.setVisibility(View.GONE);
                    }
                }else{
                    deliveryMode = 0;
                    llSelfGet.setVisibility(View.GONE);
                    // hasAddress decides which address row submitOrder later finds visible; a
                    // visible add-address row blocks a regular express order.
                    if(hasAddress){
                        rlAddress.setVisibility(View.VISIBLE);
                    }else{
                        rlAddAddress.setVisibility(View.VISIBLE);
                    }
                    llName.setVisibility(View.GONE);
                    llPhone.setVisibility(View.GONE);
                    if(isMb){
                        llExpressPrice.setVisibility(View.VISIBLE);
                    }
                }
                // Switching mode changes totalPrice for regular goods, because pickup subtracts
                // the express fee.
                updatePrices();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so coupon and address choices stay as they were.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == couponRequestCode){
                // -1 from the picker means the user chose no coupon, which clears couponId.
                couponPosition= data.getIntExtra("position",-1);
                if(couponPosition != -1){
                    if (coupons != null && coupons.size() > 0) {
                        couponId = coupons.get(couponPosition).getId();
                    }
                }else{
                    couponId = null;
                }
                updatePrices();
            }else if(requestCode == addressRequestCode || requestCode == addressRequestCodeAlt){
                rlAddAddress.setVisibility(View.GONE);
                rlAddress.setVisibility(View.VISIBLE);
                ReceivingAddressBean addressBean = (ReceivingAddressBean) data.getSerializableExtra("bean");
                hasAddress = true;
                addressId = addressBean.getId();
                tvAddressName.setText(addressBean.getRealname());
                tvAddressPhone.setText(addressBean.getMobile());
                // The full address is built by joining province, city, area and street with no
                // separators.
                tvAddress.setText(addressBean.getProvince()+addressBean.getCity()+addressBean.getArea()+addressBean.getAddress());
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because the injector reads extras from getIntent(). Views
        // drawn by setupOrderView are not redrawn here.
        setIntent(intent);
        ARouter.getInstance().inject(this);

    }

    @OnClick({R.id.iv_subtract, R.id.iv_add, R.id.tv_operate, R.id.iv_back, R.id.rl_add_address,
              R.id.tv_coupon, R.id.tv_name, R.id.tv_phone_num, R.id.rl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both address rows open the address list in pick mode ("boolen" true); the result
            // comes back through onActivityResult.
            case R.id.rl_address:
            case R.id.rl_add_address:
                ARouter.getInstance().build("/mylike_mall/MyAddressActivity")
                        .withBoolean("boolen", true)
                        .navigation(this, addressRequestCodeAlt);
                break;
                case R.id.tv_operate:
                if(isMb){
                    submitMbOrder();
                }else{
                    submitOrder();
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            // The quantity floor is 1. totalPrice becomes price × quantity (price 50, quantity 2
            // gives 100), and the labels are written directly without a coupon or balance.
            case R.id.iv_subtract:
                quantity--;
                if (quantity <= 1) {
                    quantity = 1;
                    tvNum.setText("1");
                    ivSubtract.setEnabled(false);
                } else {
                    tvNum.setText("" + quantity);
                }

                totalPrice = BigDecimalUtils.multiplyText(price, "" + quantity);
                tvTotalPrice.setText("￥" + NumberFormatUtils.formatTwoDecimalsString(totalPrice));
                tvActualPrice.setText("￥" + NumberFormatUtils.formatTwoDecimalsString(totalPrice));
                break;
            case R.id.iv_add:
                quantity++;
                // Clamped at maxQuantity; the subtract button is re-enabled because quantity is
                // then above the floor or equal to it.
                if (quantity >= maxQuantity) {
                    quantity = maxQuantity;
                    tvNum.setText(String.valueOf(maxQuantity));
                    ivAdd.setEnabled(false);
                } else {
                    tvNum.setText("" + quantity);
                }

                ivSubtract.setEnabled(true);

                totalPrice = BigDecimalUtils.multiplyText(price, "" + quantity);
                tvTotalPrice.setText("￥" + NumberFormatUtils.formatTwoDecimalsString(totalPrice));
                tvActualPrice.setText("￥" + NumberFormatUtils.formatTwoDecimalsString(totalPrice));

                break;
            // The picker opens only when coupons exist; it receives the current position so it can
            // show the current choice.
            case R.id.tv_coupon:
                if (coupons != null && coupons.size() > 0) {
                    ARouter.getInstance().build("/mylike_mall/UseCouponActivity")
                            .withParcelableArrayList("coupon", coupons)
                            .withParcelableArrayList("unavailable_coupon", unavailableCoupons)
                            .withInt("position", couponPosition)
                            .navigation(this, couponRequestCode);
                }
                break;
            case R.id.tv_name:
                showNameDialog();
                break;
                case R.id.tv_phone_num:
                    showPhoneDialog();
                    break;
        }
    }
    /**
     * Regular order. It checks the contact views, picks the name and phone for the delivery mode,
     * and sends the computed coupon and balance amounts. It then either finishes at once for a
     * zero amount or moves on to payment.
     */
    private void submitOrder() {
        // The contact name and phone are required in every mode, even though express orders send
        // the address name and phone instead.
        if(TextUtils.isEmpty(tvName.getText())){
            ToastUtils.showShort("请填写联系人");
            return;
        }
        if(TextUtils.isEmpty(tvPhoneNum.getText())){
            ToastUtils.showShort("请填写手机号");
            return;
        }
        String mMessage = etMessage.getText().toString();
        // 0 means no option and is sent as null.
        Integer mOptionId = optionId == 0 ? null:optionId;
        String name;
        String phone;
        if (postType != 2) {
            if(deliveryMode == 1) {
                name = tvName.getText().toString();
                phone = tvPhoneNum.getText().toString();
            }else{
                // In express mode the visible add-address row means no address has been chosen
                // yet.
                if(rlAddAddress.getVisibility() == View.VISIBLE){
                    ToastUtils.showShort("请填写收货地址或选择到院自提!");
                    return;
                }
                name = tvAddressName.getText().toString();
                phone = tvAddressPhone.getText().toString();
            }
        }else {
            name = tvName.getText().toString();
            phone =  tvPhoneNum.getText().toString();
        }
        // The balance flag is derived from the amount, so a zero balanceUsed sends 0.
        boolean balanceDiscount = Float.parseFloat(balanceUsed) > 0;

        // Disabling the pay button blocks repeat taps until either callback re-enables it.
        tvPay.setEnabled(false);

        Integer mGroupId = groupId == 0 ? null:groupId;
        // The province comes from a cached location and is null when none was cached.
        AMapLocation location = CacheDoubleStaticUtils.getParcelable("location", AMapLocation.CREATOR);
        String mProvince = null;
        if(location != null){
            mProvince = location.getProvince();
        }
        // The address text is sent in every mode, while deliveryMode tells the request which one
        // applies.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().
                                createOrder(name, phone,
                                        goodsId, mOptionId,
                                        mMessage, couponId, freeFlag,
                                        tvAddress.getText().toString(),
                                        mGroupId, isGroup,
                                        balanceDiscount ? 1: 0,
                                        balanceUsed, buyAll, deliveryMode, null,
                                        orderType,mProvince,null
                                )
                        .compose(lifecycleProvider.bindToLifecycle())
                ,new LoginRedirectObserver<OrderDetailBean>(){
                    @Override
                    public void onHandleSuccess(OrderDetailBean bean, String message) {
                        tvPay.setEnabled(true);
                        Tracking.setOrder(bean.getId()+"","CNY",bean.getPrice());
                        // The locally computed actualPrice decides the route. A zero amount skips
                        // payment, closes the goods detail page and posts GetGiftEvent(1);
                        // otherwise the payment page opens with the order.
                        if(Float.parseFloat(actualPrice) == 0) {
                            if (isGroup == 0) {
                                ARouter.getInstance().build("/mylike_mall/PayResultActivity")
                                        .withSerializable("bean", bean)
                                        .withBoolean("boolen", true)
                                        .navigation();
                            } else {
                                ARouter.getInstance().build("/mylike_mall/GroupOrderActivity")
                                        .withInt("id", bean.getOrder_group_id())
                                        .navigation();
                            }

                            ActivityUtils.finishActivity(GoodsDetailActivity.class);
                            EventBus.getDefault().post(new GetGiftEvent(1));
                            finish();
                        }else {
                            ARouter.getInstance().build("/mylike_mall/PayOrderActivity")
                                    .withSerializable("bean", bean)
                                    .withString("from",ConfirmMbActivity.class.getSimpleName())
                                    .navigation();
                        }
                        // Runs on both branches, so this screen closes after any successful order.
                        finish();
                    }
                    @Override
                    public void onError(int code, String message) {
                        tvPay.setEnabled(true);
                        ToastUtils.showShort(message);
                    }
                });

    }
    /**
     * Points order. It sends the goods, contact, addressId, comment and a delivery code:
     * deliveryMode 1 maps to 1 and 0 maps to 2. Coupon and balance are not sent.
     */
    private  void submitMbOrder(){
        if(TextUtils.isEmpty(tvName.getText())){
            ToastUtils.showShort("请填写联系人");
            return;
        }
        if(TextUtils.isEmpty(tvPhoneNum.getText())){
            ToastUtils.showShort("请填写手机号");
            return;
        }
        String name = tvName.getText().toString();
        String phone = tvPhoneNum.getText().toString();
        String comment  = etMessage.getText().toString();
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .createMbOrder(goodsId, name,phone, addressId,deliveryMode == 1 ? 1: 2, comment)
                        .compose(lifecycleProvider.bindToLifecycle())
                , new LoginRedirectObserver<MbOrderDetailBean>() {
                    @Override
                    public void onHandleSuccess(MbOrderDetailBean bean, String message) {
                        // paystatus 1 goes straight to the points order detail and closes this
                        // screen and the goods detail. Any other status opens payment with the
                        // order as "bean2" and leaves this screen open.
                        if(bean.getPaystatus() == 1) {
                            ARouter.getInstance().build("/mylike_mall/MbOrderDetailActivity")
                                    .withBoolean("is_mb", true)
                                    .withInt("id",bean.getId())
                                    .navigation();
                            ActivityUtils.finishActivity(GoodsDetailActivity.class);
                            finish();
                        }else {
                            ARouter.getInstance().build("/mylike_mall/PayOrderActivity")
                                    .withSerializable("bean2",bean)
                                    .withString("from", ConfirmMbActivity.class.getSimpleName())
                                    .navigation();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }
                })
        ;
    }


    /**
     * Lets the user replace the contact name; cancel keeps the old text.
     */
    private void showNameDialog() {
        BaseDialog dialog = new BaseDialog(this);
        dialog.setContentView(R.layout.dialog_modify_name);
        EditText eName = (EditText) dialog.findViewById(R.id.et_name);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is copied as well, so submitOrder's empty check then blocks the
                // order.
                tvName.setText(eName.getText());
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Lets the user replace the contact phone the same way. Confirming with empty input makes
     * submit show the missing-phone toast.
     */
    private void showPhoneDialog() {
        BaseDialog dialog = new BaseDialog(this);
        dialog.setContentView(R.layout.dialog_modify_phone);
        EditText ePhoneNum = (EditText) dialog.findViewById(R.id.et_phone_num);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPhoneNum.setText(ePhoneNum.getText());
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
