/*
 * Shows an order-confirmation screen for one goods item and turns the unit price, an optional
 * coupon, points (M币) and the account balance into a payable amount before it creates the order on
 * the server. ARouter injects the arguments into the @Autowired fields. onCreate binds the views,
 * then initData fills the screen from those arguments and cached user data. initListener wires the
 * switches and delivery tabs so each change reruns calculatePrice, and loadBalance fetches the
 * balance in the background. calculatePrice derives the discount and payable strings that
 * submitOrder sends, and onActivityResult updates coupon or address state when the chooser screens
 * return.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.elvidex.base.bean.GoodsDetailBean;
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

import app.util.AppPrefs;
import app.shared.tools.util.AppSession;
import lib.base.cache.util.CacheUtils;
import app.navigation.BigDecimalUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NumberFormatUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认订单
 */
@Route(path = "/mylike_mall/ConfirmOrderActivity")
public class ConfirmOrderActivity extends BaseActivity {
    /**
     * Log tag used by the delivery-tab listener.
     */
    public static final String TAG = ConfirmOrderActivity.class.getSimpleName();

    /**
     * Zero means no option chosen; submitOrder then sends null instead of 0.
     */
    @Autowired(name = "option_id")
    int optionId;
    @Autowired(name = "goods_id")
    int goodsId;
    /**
     * Purchase quantity; the stepper in onViewClicked keeps it between 1 and stock.
     */
    @Autowired(name = "num")
    int num = 1;
    @Autowired(name = "is_group")
    int isGroup;//拼团
    /**
     * When this is 2, the delivery tabs stay hidden, calculatePrice applies no self-pickup
     * reduction and submitOrder takes the contact name and phone. Any other value shows the
     * pickup/express choice.
     */
    @Autowired(name = "post")
    int post = 2;
    @Autowired(name = "all")
    int allFlag;
    /**
     * Zero is sent to createOrder as null, like optionId.
     */
    @Autowired(name = "group_id")
    int groupId;
    @Autowired(name = "goods_pic")
    String goodsPic;
    @Autowired(name = "option_name")
    String optionName;
    @Autowired(name = "goods_title")
    String goodsTitle;
    /**
     * Unit price as a decimal string; calculatePrice starts every recompute from it.
     */
    @Autowired(name = "price")
    String price = "0.00";//单价
    /**
     * Deducted from price for self pickup when post is not 2, and shown in the first tab's label.
     * initData replaces an empty value with "0.00".
     */
    @Autowired(name = "express_price")
    String expressPrice = "0.00";//运费
    /**
     * May be null. Without it, initData skips the points setup, integralType stays 0 and
     * calculatePrice uses a points rate of 0.
     */
    @Autowired(name = "bean")
    GoodsDetailBean goodsBean;//商品详情bean
    /**
     * Coupons the user can apply. The position sent to and returned by UseCouponActivity indexes
     * into this list.
     */
    @Autowired(name = "coupon")
    ArrayList<CoupondataBean> coupons;//可用优惠券
    @Autowired(name = "unavailable_coupon")
    ArrayList<UnavailableCouponBean> unavailableCoupons;//不可用优惠券
    /**
     * Passed unchanged to createOrder.
     */
    @Autowired(name = "free")
    int free;
    @Autowired(name = "order_type")
    String orderType;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.iv_subtract)
    ImageView ivSubtract;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.tv_balance_discount)
    TextView tvBalanceDiscount;
    /**
     * Toggles useBalance; the listener in initListener reruns calculatePrice.
     */
    @BindView(R.id.sb_balance)
    SwitchButton sbBalance;
    @BindView(R.id.tv_balance_pay)
    TextView tvBalancePay;

    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_mb)
    TextView tvMb;
    @BindView(R.id.tv_mb_discount)
    TextView tvMbDiscount;
    @BindView(R.id.ll_mb)
    LinearLayout llMb;
    /**
     * Toggles useIntegral. It is hidden when points are mandatory and disabled when the user lacks
     * enough points.
     */
    @BindView(R.id.sb_mb)
    SwitchButton sbMb;

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_actual)
    TextView tvActual;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_operate)
    TextView tvOperate;
    /**
     * Shows how many points the order needs and how much money they cover.
     */
    @BindView(R.id.tv_mb_tip)
    TextView tvMbTip;
    @BindView(R.id.ll_self_get)
    LinearLayout llSelfGet;
    @BindView(R.id.ll_all_address)
    LinearLayout llAllAddress;
    @BindView(R.id.tab_layout_address)
    TabLayout tabLayoutAddress;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_hospital_phone)
    TextView tvHospitalPhone;
    @BindView(R.id.tv_hospital_address)
    TextView tvHospitalAddress;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Filled address row. submitOrder treats a visible add-address row (rlAddAddress) as no
     * address chosen.
     */
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.rl_add_address)
    RelativeLayout rlAddAddress;

    /**
     * Null when no coupon applies; sent to createOrder as is.
     */
    private String couponId;//优惠券id
    private boolean useCoupon;//使用优惠券
    /**
     * A value of 1 makes points mandatory: initData forces useIntegral on and hides the switch,
     * and calculatePrice blocks payment when points fall short.
     */
    private int integralLimitFlag;//是否限制积分支付

    /**
     * Request code for the coupon chooser, matched in onActivityResult.
     */
    private int couponRequestCode = 6;//优惠券
    /**
     * -1 means no coupon selected. It is passed to the chooser so the current choice can be shown.
     */
    private int selectedCouponPosition = -1;//优惠券
    private  boolean useIntegral;//是否使用积分
    private boolean useBalance;//是否使用余额
    private int addressRequestCode = 33;//选择地址
    /**
     * Request code used when either address row opens the address list.
     */
    private int addressRequestCodeAlt = 34;//重新选择

    /**
     * Starts at 1 to match the first tab, which TabLayout selects on its own before the tab
     * listener is attached.
     */
    private int deliveryType = 1;//0物流 1自提
    int integralType;
    /**
     * Upper bound for num in the add-button path; nothing in this class changes it.
     */
    private int stock = 1;

    /**
     * All money and points values are kept as decimal strings and combined through
     * BigDecimalUtils, then formatted for display with NumberFormatUtils.
     */
    private String integralNeeded = "0.00";//需要积分
    private String totalPrice = "0.00";//总价
    private String actualPrice = "0.00";//应付款

    /**
     * Points count, rounded up, shown as the 积分 line and sent truncated as integral_fee.
     * integralMoney below is the money value actually subtracted from the price.
     */
    private String integralDiscount = "0.00";//抵扣积分
    private String balanceDiscount = "0.00";//余额抵扣
    private String couponDiscount = "0.00";//优惠券
    /**
     * Stays "0.00" until loadBalance returns, so turning the balance switch on before then deducts
     * nothing.
     */
    private String balance = "0.00";//用户余额

    private String userIntegral = "0.00";//用户积分
    private String couponDeduct = "0.00";//优惠券抵扣
    /**
     * The whole balance while the switch is on; calculatePrice caps the part actually used in
     * balanceDiscount.
     */
    private String balanceDeduct = "0.00";//使用余额时抵扣

    private String integralMoney = "0.00";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        tvTitle.setText("确认订单");
        ivAdd.setEnabled(false);
        // initData writes to bound views, so it must run after ButterKnife.bind. initListener runs
        // after it so the tab label reads the normalized expressPrice.
        initData();
        initListener();
        // Asynchronous; the balance shown and used stays "0.00" until the response arrives.
        loadBalance();

    }

    private void initData() {
        // Points are set up only when a goods bean arrived and integralType is 1 or 2. Otherwise
        // integralLimitFlag stays 0.
        if(goodsBean != null){
            integralType = goodsBean.getIntegral_type();
            if(integralType == 1){
                llMb.setVisibility(View.VISIBLE);
                integralLimitFlag = goodsBean.getIs_integral();
            }else if(integralType == 2){
                llMb.setVisibility(View.VISIBLE);
                integralLimitFlag = goodsBean.getIs_integral();
            }
            // Mandatory points: useIntegral is forced on and the switch is hidden so the user
            // cannot turn it off.
            if(integralLimitFlag == 1){
                useIntegral = true;
                sbMb.setVisibility(View.GONE);
            }
            // The user's points come from the "mb" preference. calculatePrice compares them with
            // the points needed.
            userIntegral = NumberFormatUtils.formatTwoDecimalsString(AppPrefs.getString("mb"));
            tvMb.setText(userIntegral);
        }

        // An empty value would break the subtraction in calculatePrice and the tab label, so it
        // becomes "0.00".
        if(TextUtils.isEmpty(expressPrice)){
            expressPrice = "0.00";
        }
        tvOption.setText(optionName);
        ivSubtract.setEnabled(false);
        ivAdd.setEnabled(false);
        Glide.with(this).load(goodsPic).into(ivGoods);
        tvGoods.setText(goodsTitle);
        totalPrice = price;
        // Outside post 2, the delivery tabs are shown, the default address is requested, and the
        // pickup hours, phone and address come from the UniacidBean JSON cached under
        // "uniacid_bean".
        if(post != 2){
            llAllAddress.setVisibility(View.VISIBLE);
            loadDefaultAddress();
            String uniacidString = AppPrefs.getString("uniacid_bean");
            UniacidBean uniacidBean = new Gson().fromJson(uniacidString, UniacidBean.class);
            tvOpenTime.setText("自取时间："+ uniacidBean.getWork_time());
            tvHospitalPhone.setText("医院电话："+ uniacidBean.getService_phone());
            tvHospitalAddress.setText("医院地址："+uniacidBean.getAddress());
        }

        tvUnitPrice.setText("¥ "+NumberFormatUtils.formatTwoDecimalsString(price));
        tvTotalPrice.setText("¥ " + NumberFormatUtils.formatTwoDecimalsString(totalPrice));

        // The real name is preferred, with the nickname as fallback. These texts become the
        // contact that submitOrder checks for being non-empty and sends for self pickup.
        UserBean userBean = (UserBean) CacheUtils.get("user_bean");
        if (userBean != null){
            if(!TextUtils.isEmpty(userBean.getRealname())){
                tvName.setText(userBean.getRealname());
            }else{
                tvName.setText(userBean.getNickname());
            }
            tvPhoneNum.setText(userBean.getMobile());
        }

        // The first coupon is preselected as position 0 and its deduct amount is recorded.
        // calculatePrice later caps that amount at the total.
        if(coupons != null && coupons.size() > 0){
            tvCoupon.setText(coupons.size() + "个优惠券可用");
            selectedCouponPosition = 0;
            couponId = coupons.get(selectedCouponPosition).getId();
            useCoupon = true;
            couponDeduct = coupons.get(selectedCouponPosition).getDeduct();
        }
       // Computes and renders the payable amount from the state set above.
       calculatePrice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ARouter.getInstance().inject(this);
    }

    /**
     * Requests the default address. Errors are ignored, which leaves hasDefaultAddress false, so
     * the express tab shows the add-address row.
     */
    private void loadDefaultAddress() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getDefaultAddress().compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<DefaultAddressBean>() {

                    @Override
                    public void onHandleSuccess(DefaultAddressBean defaultAddressBean,String msg) {
                        // An id of 0 counts as no default address. hasDefaultAddress decides which
                        // address row the express tab shows. It is set when this request returns
                        // or when an address is picked.
                        if(defaultAddressBean != null && defaultAddressBean.getId() != 0){
                            hasDefaultAddress = true;
                            tvAddressName.setText(defaultAddressBean.getRealname());
                            tvAddressPhone.setText(defaultAddressBean.getMobile());
                            tvAddress.setText(defaultAddressBean.getIntact());
                        }
                    }

                    @Override
                    public void onError(int code,String msg) {
                    }
                });
    }

    /**
     * Fetches the user's credit as a string and shows it. It does not rerun calculatePrice, so a
     * switch already on uses the new balance at the next recompute.
     */
    private void loadBalance() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getUserBalance().compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<UserBalanceBean>() {

                    @Override
                    public void onHandleSuccess(UserBalanceBean bean, String msg) {
                        balance = bean.getCredit();
                        tvBalance.setText(balance);
                    }

                    @Override
                    public void onError(int code,String msg) {
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each switch stores its flag and recomputes. calculatePrice may call
        // sbMb.setChecked(false) itself, which fires this sbMb listener from inside a recompute
        // and runs calculatePrice again with useIntegral false.
        sbBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                useBalance = isChecked;
                calculatePrice();
            }
        });

        sbMb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                useIntegral = isChecked;
                calculatePrice();
            }
        });

        // Tab 0 is self pickup and tab 1 is express. The listener is attached after the tabs are
        // added, so the automatic first selection does not trigger it.
        tabLayoutAddress.addTab(tabLayoutAddress.newTab().setText("到院自提(立减" + expressPrice + "）"));
        tabLayoutAddress.addTab(tabLayoutAddress.newTab().setText("快递发货(包邮)"));

        tabLayoutAddress.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabSelected: " + tab.getText().toString());
                Log.d(TAG, "onTabSelected: " + tab.getPosition());
                // Self pickup shows the pickup details and the editable contact rows and hides
                // both address rows. Express hides the contact rows and shows the filled address
                // row or the add-address row, depending on hasDefaultAddress.
                if(tab.getPosition() == 0){
                    deliveryType = 1;
                    llSelfGet.setVisibility(View.VISIBLE);
                    rlAddress.setVisibility(View.GONE);
                    rlAddAddress.setVisibility(View.GONE);
                    llName.setVisibility(View.VISIBLE);
                    llPhone.setVisibility(View.VISIBLE);
                }else{
                    deliveryType = 0;
                    llSelfGet.setVisibility(View.GONE);
                    if(hasDefaultAddress){
                        rlAddress.setVisibility(View.VISIBLE);
                    }else{
                        rlAddAddress.setVisibility(View.VISIBLE);
                    }

                    llName.setVisibility(View.GONE);
                    llPhone.setVisibility(View.GONE);
                }
                // The delivery type changes the total through the expressPrice reduction, so the
                // price is recomputed.
                calculatePrice();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    boolean hasDefaultAddress;
    /**
     * Derives amounts in a fixed order: total, then coupon, points, balance and payable. Each step
     * subtracts from the previous one. Example: price 100, expressPrice 10, self pickup gives
     * total 90. A coupon of 20 leaves 70. Type 2 at rate 50 needs 35 points worth 35. Then a
     * balance of 50 leaves payable 0 with balanceDiscount 35.
     */
    private void calculatePrice() {
        if(post == 2){
            totalPrice = price;//总价
        }else{
            // Self pickup takes the delivery fee off the price (e.g. 100 − 10 = 90). Express keeps
            // the full price, which the tab labels as free shipping.
            if (deliveryType == 1) {
                //到店自取
                totalPrice = BigDecimalUtils.subtractText(price, expressPrice);//总价
            } else {
                //快递时
                totalPrice = price;//总价
            }
        }

        // Caps the coupon at the total. Example: total 15 with a coupon of 20 gives couponDiscount
        // 15, so amountAfterCoupon is 0, not −5.
        if (useCoupon) {
            if (Float.parseFloat(BigDecimalUtils.subtractText(totalPrice, couponDeduct)) >= 0) {
                couponDiscount = couponDeduct;
            } else {
                couponDiscount = totalPrice;
            }
        } else {
            couponDiscount = "0.00";
        }

        String amountAfterCoupon = BigDecimalUtils.subtractText(totalPrice, couponDiscount);
        String integralMoneyLimit = "0.00";
        String integralNumNeeded = "0.00";
        // A free order (the invite hub's goods reward) arrives without a bean and uses no points.
        double integralRate = goodsBean == null ? 0 : goodsBean.getIntegral_rate();//M币抵扣比例
        // Type 1 uses the goods' integral value both as the money covered and as the number of
        // points needed, one point per unit of money.
        if(integralType == 1){
            integralMoneyLimit = goodsBean.getIntegral(); // 直接获取积分抵扣金额
            integralNumNeeded = goodsBean.getIntegral();  //需要的积分数值等于抵扣金额本身
            integralNeeded = integralNumNeeded;
        }else if (integralType == 2) {
            //需要的积分
            int point = (int) BigDecimalUtils.multiplyDouble(integralRate, Double.valueOf(amountAfterCoupon));
            //M币抵扣
            integralMoneyLimit = String.valueOf(BigDecimalUtils.divideFloat(point,100.0F));
            integralNumNeeded = String.valueOf(Math.ceil(Double.parseDouble(integralMoneyLimit)));
            integralNeeded = integralNumNeeded;
        }
        //M币最多抵扣多少金额
        if (Float.valueOf(BigDecimalUtils.subtractText(amountAfterCoupon, integralMoneyLimit)) < 0) {
            integralMoneyLimit = amountAfterCoupon;
        }

        if (useIntegral) {
            //积分抵扣的整数化
            integralDiscount = String.valueOf(Math.ceil(Double.valueOf(integralNeeded)));
            integralMoney = integralMoneyLimit;
        } else {
            integralDiscount = "0.00";
            integralMoney = "0.00";
        }
        tvMbTip.setText(String.format("使用%s积分抵现%s元",NumberFormatUtils.formatOptionalTwoString(integralNeeded),NumberFormatUtils.formatOptionalTwoString(integralMoneyLimit )));
        // For mandatory points, the tip turns red and reads 需使用. Otherwise it stays grey.
        if(integralLimitFlag == 1){
            tvMbTip.setTextColor(getResources().getColor(R.color.red_ff0000));
            tvMbTip.setText(String.format("需使用%s积分抵现%s元",NumberFormatUtils.formatOptionalTwoString(integralNeeded),NumberFormatUtils.formatOptionalTwoString(integralMoneyLimit)));
        }else{
            tvMbTip.setTextColor(Color.parseColor("#ff999999"));
        }

        // When the user has fewer points than needed, the switch is disabled and, unless points
        // are mandatory, turned off. The pay button is
        // blocked only when points are mandatory. The else branch re-enables the button on every
        // recompute.
        if(Double.valueOf(BigDecimalUtils.subtractText(userIntegral,integralNeeded)) < 0){
            //积分不足
            if(integralLimitFlag == 1){
                tvOperate.setEnabled(false);
                tvOperate.setText("积分不足");
            }else{
                useIntegral = false;
                integralDiscount = "0.00";
                integralMoney = "0.00";
                sbMb.setChecked(false);
            }
            sbMb.setEnabled(false);
        }else{
            tvOperate.setEnabled(true);
            tvOperate.setText("立即支付");
            sbMb.setEnabled(true);
        }

        // Starts from the whole balance; the branches below decide how much of it is really used.
        if (useBalance) {
            balanceDeduct = balance;
        } else {
            balanceDeduct = "0.00";
        }

        String amountAfterIntegral = BigDecimalUtils.subtractText(amountAfterCoupon, integralMoney);
        String amountAfterBalance = BigDecimalUtils.subtractText(amountAfterIntegral, balanceDeduct);
        // Payable is zero and no balance is used when the coupon or the points already cover the
        // amount. If the balance covers the rest, only that rest is recorded. Example: rest 35
        // with balance 50 gives payable 0 and balanceDiscount 35. With balance 20, payable is 15
        // and balanceDiscount 20.
        if (Float.parseFloat(amountAfterCoupon) > 0) {
            if (Float.parseFloat(amountAfterIntegral) > 0) {
                if (Float.parseFloat(amountAfterBalance) > 0) {
                    actualPrice = amountAfterBalance;
                    balanceDiscount = balanceDeduct;
                } else {
                    actualPrice = "0.00";
                    balanceDiscount = amountAfterIntegral;
                }
            } else {
                actualPrice = "0.00";
                balanceDiscount = "0.00";
            }

        } else {
            actualPrice = "0.00";
            balanceDiscount = "0.00";
        }
        // Each discount line is hidden while its amount is zero.
        if(Float.parseFloat(couponDiscount) == 0){
            tvDiscount.setVisibility(View.GONE);
        }else{
            tvDiscount.setVisibility(View.VISIBLE);
        }
        if(Float.parseFloat(balanceDiscount) == 0){
            tvBalanceDiscount.setVisibility(View.GONE);
        }else{
            tvBalanceDiscount.setVisibility(View.VISIBLE);
        }
        if(Float.parseFloat(integralDiscount) == 0){
            tvMbDiscount.setVisibility(View.GONE);
        }else{
            tvMbDiscount.setVisibility(View.VISIBLE);
        }
        tvDiscount.setText("优惠：-" + NumberFormatUtils.formatTwoDecimalsString(couponDiscount));
        tvBalanceDiscount.setText("余额：-" + NumberFormatUtils.formatTwoDecimalsString(balanceDiscount));
        tvMbDiscount.setText("积分：-" + NumberFormatUtils.formatTwoDecimalsString(integralDiscount));
        tvActualPrice.setText("¥" + NumberFormatUtils.formatTwoDecimalsString(actualPrice));//应付款
    }

    @OnClick({R.id.iv_back, R.id.iv_subtract, R.id.iv_add, R.id.tv_coupon, R.id.tv_operate, R.id.tv_name,R.id.tv_phone_num,
    R.id.rl_add_address,R.id.rl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Decrements with a floor of 1, then sets totalPrice to price × num and writes it to
            // both the total and payable labels directly, without rerunning calculatePrice.
            case R.id.iv_subtract:
                num -= 1;
                if (num <= 1) {
                    num = 1;
                    tvNum.setText("1");
                    ivSubtract.setEnabled(false);
                } else {
                    tvNum.setText(""+num);
                }
                totalPrice = BigDecimalUtils.multiplyText(price, ""+num);
                tvTotalPrice.setText("￥" + NumberFormatUtils.formatTwoDecimalsString(totalPrice));
                tvActualPrice.setText("￥" + NumberFormatUtils.formatTwoDecimalsString(totalPrice));
                break;
            // Increments and clamps at stock. It re-enables the subtract button because num is now
            // above its floor or equal to it.
            case R.id.iv_add:
                num += 1;
                if (num >= stock) {
                    num = stock;
                    tvNum.setText(String.valueOf(stock));
                    ivAdd.setEnabled(false);
                } else {
                    tvNum.setText(""+num);
                }
                ivSubtract.setEnabled(true);
                totalPrice = BigDecimalUtils.multiplyText(price, ""+num);
                tvTotalPrice.setText("￥" + NumberFormatUtils.formatTwoDecimalsString(totalPrice));
                tvActualPrice.setText("￥" + NumberFormatUtils.formatTwoDecimalsString(totalPrice));
                break;
            // Opens the chooser only when coupons exist, passing the current position. The result
            // returns through onActivityResult with couponRequestCode.
            case R.id.tv_coupon:

                if (coupons != null && coupons.size() > 0) {
                    //转跳优惠券列表
                    ARouter.getInstance().build("/mylike_mall/UseCouponActivity")
                            .withParcelableArrayList("coupon", coupons)
                            .withParcelableArrayList("unavailable_coupon", unavailableCoupons)
                            .withInt("position", selectedCouponPosition)
                            .navigation(ConfirmOrderActivity.this,couponRequestCode);
                }
                break;
            // Both address rows open the address list in picking mode. The picked address comes
            // back through onActivityResult.
            case R.id.rl_address:
            case R.id.rl_add_address:
                //跳转选择收货地址
                ARouter.getInstance().build("/mylike_mall/MyAddressActivity")
                        .withBoolean("boolen", true)
                        .navigation(ConfirmOrderActivity.this,addressRequestCodeAlt);
                break;

            // The name and phone dialogs edit the contact texts that submitOrder validates and
            // sends.
            case R.id.tv_name:
                showModifyNameDialog();
                break;
            case R.id.tv_phone_num:
                showModifyPhoneDialog();
                break;
            case R.id.tv_operate:
                submitOrder();
                break;

        }
    }

    /**
     * Both contact texts must be non-empty whatever the delivery type. For express, the name and
     * phone come from the address row instead, and a visible add-address row means no address,
     * which aborts the submit.
     */
    private void submitOrder() {
        if(TextUtils.isEmpty(tvName.getText())){
            ToastUtils.showShort("请填写联系人");
            return;
        }
        if(TextUtils.isEmpty(tvPhoneNum.getText())){
            ToastUtils.showShort("请填写手机号");
            return;
        }
        String remark  = etMessage.getText().toString();
        // Zero ids become null so the request omits them.
        Integer option_id = optionId == 0?null:optionId;
        String name = "";
        String phone = "";
        if(post == 2){
            name = tvName.getText().toString();
            phone = tvPhoneNum.getText().toString();
        }else{
            if(deliveryType == 1){
                name = tvName.getText().toString();
                phone = tvPhoneNum.getText().toString();
            }else{
                if(rlAddAddress.getVisibility() == View.VISIBLE){
                    ToastUtils.showShort("请填写收货地址或选择到院自提!");
                    return;
                }
                name = tvAddressName.getText().toString();
                phone = tvAddressPhone.getText().toString();
            }
        }
        // Flag is 1 only when calculatePrice left a positive balance deduction.
        int use_balance = Float.parseFloat(balanceDiscount) > 0?1:0;
        // Blocks repeat taps while the request is in flight. Both callbacks turn the button back
        // on.
        tvOperate.setEnabled(false);
        Integer group_id = groupId == 0?null:groupId;
        // Truncates the points string to an int, e.g. "35.0" becomes 35.
        Integer integral_fee = (int)Double.parseDouble(integralDiscount);
        // The province from the cached location is sent as position. It is null when no
        // location is cached.
        AMapLocation aMapLocation = CacheUtils.getParcelable("location", AMapLocation.CREATOR);
        String province = null;
        if(aMapLocation!=null){
            province = aMapLocation.getProvince();
        }
        // Arguments are positional and must match the createOrder signature. The address text is
        // sent whatever the delivery type.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().createOrder(name,phone, goodsId,option_id,remark,couponId,free,tvAddress.getText().toString(),
                        group_id,isGroup,use_balance,balanceDiscount,allFlag,deliveryType,null,orderType,province,integral_fee
                ).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<OrderDetailBean>() {

                    @Override
                    public void onHandleSuccess(OrderDetailBean bean,String msg) {
                        tvOperate.setEnabled(true);
                        //统计下单成功
                        Tracking.setOrder(bean.getId() + "" , "CNY", bean.getPrice());
                        // A zero payable amount needs no payment page. A non-group order opens the
                        // pay result labelled 余额支付, and a group order opens its group page by
                        // order_group_id. Either way the goods detail screen is closed and a
                        // GetGiftEvent(1) is posted. Any other amount goes to the pay page with
                        // this class's simple name as "from".
                        if(Float.parseFloat(actualPrice) == 0){
                            if(isGroup == 0){
                                ARouter.getInstance().build("/mylike_mall/PayResultActivity")
                                        .withSerializable("bean", bean)
                                        .withBoolean("boolen",true)
                                        .withString("string", "余额支付")
                                        .navigation();
                            }else{
                                ARouter.getInstance().build("/mylike_mall/GroupOrderActivity")
                                        .withInt("id", bean.getOrder_group_id())
                                        .navigation();
                            }
                            AppSession.finishActivity(GoodsDetailActivity.class);
                            EventBus.getDefault().post(new GetGiftEvent(1));
                            finish();
                        }else{
                            ARouter.getInstance().build("/mylike_mall/PayOrderActivity")
                                    .withSerializable("bean", bean)
                                    .withString("from", ConfirmOrderActivity.class.getSimpleName())
                                    .navigation();
                        }

                        finish();
                    }

                    @Override
                    public void onError(int code,String msg) {
                        tvOperate.setEnabled(true);
                        ToastUtils.showShort(msg);
                    }
                });
    }


    /**
     * Confirm copies the entered name into tvName, which submitOrder reads. Cancel only dismisses
     * the dialog.
     */
    private void showModifyNameDialog() {
        BaseDialog dialog = new BaseDialog(this);
        dialog.setContentView(R.layout.dialog_modify_name);
        EditText etName = (EditText) dialog.findViewById(R.id.et_name);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvName.setText(etName.getText());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same flow as the name dialog, writing the entered number into tvPhoneNum.
     */
    private void showModifyPhoneDialog() {

        BaseDialog dialog = new BaseDialog(this);
        dialog.setContentView(R.layout.dialog_modify_phone);
        EditText etPhone = (EditText) dialog.findViewById(R.id.et_phone_num);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPhoneNum.setText(etPhone.getText());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so backing out of a chooser keeps the current
        // coupon and address.
        if (resultCode == RESULT_OK) {
            if (requestCode == couponRequestCode) {
                // A position of -1 from the chooser clears the coupon. Any other position reads
                // that entry's id and deduct amount. Both paths end in a recompute.
                selectedCouponPosition = data.getIntExtra("position", -1);
                if (selectedCouponPosition != -1) {
                    if(coupons != null && coupons.size() > 0){
                        couponId = coupons.get(selectedCouponPosition).getId();
                        useCoupon = true;
                        couponDeduct = coupons.get(selectedCouponPosition).getDeduct();
                    }
                } else {
                    couponId = null;
                    useCoupon = false;
                    couponDeduct = "0.00";
                }
                calculatePrice();
            } else if (requestCode == addressRequestCode || requestCode == addressRequestCodeAlt) {
                rlAddAddress.setVisibility(View.GONE);
                rlAddress.setVisibility(View.VISIBLE);
                ReceivingAddressBean bean = (ReceivingAddressBean) data.getSerializableExtra("bean");
                hasDefaultAddress = true;
                tvAddressName.setText(bean.getRealname());
                tvAddressPhone.setText(bean.getMobile());
                tvAddress.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
            }
        }
    }
}
