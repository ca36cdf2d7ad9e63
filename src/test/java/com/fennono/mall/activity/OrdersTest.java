/*
 * Covers the shop's order flow on Robolectric against the test API server, from creating an order
 * on the confirm page to paying it and following it in the Orders tab and the order detail. The
 * confirm page is reached through NavigationHelper.openConfirmOrder for goods 31. There,
 * api/order/create sends the buyer's choices, and the amount left to pay decides whether the paid
 * result or the pay page opens. The pay page's result comes from api/order/find after a posted
 * PayResultEvent, so server.markPaid between two posts shows both outcomes. The Orders tab helper
 * waits for at least three rows, which later tests read by position.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.elvidex.base.bean.OrderDetailBean;
import com.elvidex.base.bean.PayResultEvent;
import com.fennono.mall.R;
import com.fennono.mall.fragment.OrderFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.api.RetrofitClient;
import app.common.NavigationHelper;
import stubs.api.ApiServer;

/** Confirming, paying and following orders: the confirm page, the pay page and its result, the Orders tab, the detail. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends ShopScreenTest {

    /** The Orders tab of the main screen, its first page of rows laid out. */
    private OrderFragment ordersTab() {
        // The Orders tab sits behind llMessage on the main screen. The wait for at least three
        // rows matters because tests read rows 0, 1 and 2.
        MainActivity main = start(MainActivity.class);
        main.llMessage.performClick();
        OrderFragment orders = fragment(main, OrderFragment.class);
        await(() -> orders.adapter.getData().size() >= 3);
        return orders;
    }

    /** A goods page's buy (H5 route through NavigationHelper) opens the confirm page with the goods from the server. */
    private ConfirmOrderActivity confirmGoods31() {
        // The page first loads the goods through api/good/31. It counts as ready once the balance
        // text is filled, one of the values the tests read.
        NavigationHelper.openConfirmOrder(31, 0, null);
        await(() -> lastCall("api/good/31") != null);
        ConfirmOrderActivity confirm = launched(ConfirmOrderActivity.class);
        await(() -> text(confirm, R.id.tv_balance).length() > 0);
        return confirm;
    }

    @Test
    public void confirmOrderPaidByTheBalanceShowsThePaidResult() {
        mineTabLoaded();
        ConfirmOrderActivity confirm = confirmGoods31();
        assertEquals("玻尿酸补水面膜", text(confirm, R.id.tv_goods));
        assertEquals("Li Li", text(confirm, R.id.tv_name));
        assertEquals("1个优惠券可用", text(confirm, R.id.tv_coupon));
        assertEquals("66.50", text(confirm, R.id.tv_balance));
        assertEquals("¥30.00", text(confirm, R.id.tv_actual_price));    // 60 - 10 for pickup - 20 coupon
        // Turning the balance on takes the 30.00 left to pay out of the 66.50 balance, so 0.00
        // remains and 30 is sent as balance_amount.
        confirm.sbBalance.setChecked(true);
        assertEquals("¥0.00", text(confirm, R.id.tv_actual_price));
        click(confirm, R.id.tv_operate);
        await(() -> lastCall("api/order/create") != null);

        ApiServer.Call call = lastCall("api/order/create");
        assertEquals("31", call.fields.get("goods_id"));
        assertEquals("501", call.fields.get("coupon_data_id"));
        assertEquals("1", call.fields.get("is_balance"));
        assertEquals("30", call.fields.get("balance_amount"));
        // dispatchtype 1 goes with the pickup discount already taken off the price.
        assertEquals("1", call.fields.get("dispatchtype"));
        assertEquals("Li Li", call.fields.get("realname"));
        // With nothing left to pay, the confirm page opens the paid result directly, and the
        // payment type reads as balance.
        PayResultActivity result = follow(confirm, PayResultActivity.class);
        assertEquals("支付成功！", text(result, R.id.tv_pay_result));
        assertEquals("订单编号：A16", text(result, R.id.tv_order_num));
        assertEquals("支付方式：余额支付", text(result, R.id.tv_pay_type));
    }

    @Test
    public void confirmOrderShowsThePointsTheMineTabLoaded() {
        MainActivity main = start(MainActivity.class);
        main.llMine.performClick();
        // The Mine tab's credit request stores the points under the "mb" preference key, and the
        // confirm page then shows that value, 320.00.
        await(() -> SPStaticUtils.contains("mb"));                       // api/user/credit1
        assertEquals("320.00", text(confirmGoods31(), R.id.tv_mb));
    }

    @Test
    public void confirmOrderNeedsAContactAndAPhone() {
        // With the cached user removed, the page has neither a contact nor a phone, so each must
        // be entered before an order is sent.
        CacheDoubleStaticUtils.remove("user_bean");
        ConfirmOrderActivity confirm = confirmGoods31();
        click(confirm, R.id.tv_operate);
        assertEquals("请填写联系人", toastText());

        click(confirm, R.id.tv_name);
        View name = dialog();
        ((EditText) name.findViewById(R.id.et_name)).setText("Wang Fang");
        click(name, R.id.tv_confirm);
        click(confirm, R.id.tv_operate);
        // A name alone still blocks the order. The phone check follows, and no create call is
        // made.
        assertEquals("请填写手机号", toastText());
        assertNull(lastCall("api/order/create"));

        click(confirm, R.id.tv_phone_num);
        View phone = dialog();
        ((EditText) phone.findViewById(R.id.et_phone_num)).setText("13900000002");
        click(phone, R.id.tv_confirm);
        click(confirm, R.id.tv_operate);
        await(() -> lastCall("api/order/create") != null);
        assertEquals("Wang Fang", lastCall("api/order/create").fields.get("realname"));
        assertEquals("13900000002", lastCall("api/order/create").fields.get("mobile"));
        // 30 left to pay: the pay page opens
        assertEquals(PayOrderActivity.class.getName(), startedFrom(confirm).getComponent().getClassName());
    }

    @Test
    public void ordersTabListsTheOrdersWithTheirActions() {
        OrderFragment orders = ordersTab();
        View unpaid = row(orders.rvOrder, 0);
        assertEquals("订单号：A11", text(unpaid, R.id.tv_order_num));
        assertEquals("待付款", text(unpaid, R.id.tv_state));
        assertEquals("支付订单", text(unpaid, R.id.tv_operate));
        View shipped = row(orders.rvOrder, 1);
        assertEquals("确认收货", text(shipped, R.id.tv_operate));
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.tv_express).getVisibility());

        click(shipped, R.id.tv_express);                          // logistics
        // The logistics dialog appears only after its request returns, so the test waits for a
        // latest dialog.
        await(() -> ShadowDialog.getLatestDialog() != null);
        View express = dialog();
        assertEquals("快递单号：SF1001", text(express, R.id.tv_express_num));
        assertTrue(shows(express, "已到达郑州金水区网点"));
        click(express, R.id.iv_dismiss);
        // The close icon dismisses the dialog, so its view is no longer shown.
        assertFalse(express.isShown());

        click(shipped, R.id.tv_operate);                          // confirm receipt
        // Confirming receipt asks first. The sure button then sends commit_order with the shipped
        // order's id, 12.
        click(dialog(), R.id.dialog_common_btn_sure);
        await(() -> lastCall("api/order/commit_order") != null);
        assertEquals("12", lastCall("api/order/commit_order").fields.get("id"));
        await(() -> "确认收货成功".equals(toastText()));
        assertEquals("确认收货成功", toastText());
    }

    @Test
    public void payPageSaysWhichPaymentAppIsMissing() {
        OrderFragment orders = ordersTab();
        click(row(orders.rvOrder, 0), R.id.tv_operate);           // 支付订单
        await(() -> lastCall("api/order/detail") != null);
        PayOrderActivity pay = follow(orders.getActivity(), PayOrderActivity.class);
        assertEquals("A11", text(pay, R.id.tv_order_num));
        // Row 0 is order A11 with 12.50 to pay, and the pay button shows that amount.
        assertEquals("支付 ¥ 12.50", text(pay, R.id.tv_operate));

        click(pay, R.id.tv_operate);
        // No payment app is installed under Robolectric, so each choice stops at a toast and no
        // api/order/pay call goes out.
        assertEquals("您未安装微信", toastText());
        // cl_ali moves the choice from the default payment app to the second one.
        click(pay, R.id.cl_ali);
        click(pay, R.id.tv_operate);
        assertEquals("您未安装支付宝", toastText());
        assertNull(lastCall("api/order/pay"));
    }

    @Test
    public void payResultIsWhatTheServerCheckSays() {
        // the pay page as the order list opens it: with the order from the server
        OrderDetailBean order = RetrofitClient.getApiService().getOrderDetail(11).blockingFirst().getData();
        PayOrderActivity pay = start(PayOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class).putExtra("bean", order));
        // the payment app reports success; the stand-in's check still answers unpaid
        EventBus.getDefault().post(new PayResultEvent(true));
        // The page asks api/order/find after the event. Until markPaid, the answer is unpaid, so
        // the failed result opens offering 重新支付.
        await(() -> lastCall("api/order/find") != null);
        PayResultActivity failed = follow(pay, PayResultActivity.class);
        assertEquals("支付失败！", text(failed, R.id.tv_pay_result));
        assertEquals("重新支付", text(failed, R.id.tv_next));
        // Finishing the failed result leaves the pay page on top for the second event.
        failed.finish();

        server.markPaid("A11");
        // The same pay page handles a second event, and this time find answers paid.
        EventBus.getDefault().post(new PayResultEvent(true));
        idle();
        PayResultActivity paid = follow(pay, PayResultActivity.class);
        assertEquals("支付成功！", text(paid, R.id.tv_pay_result));
        assertEquals("立即预约", text(paid, R.id.tv_order));           // the check's booking link
        click(paid, R.id.tv_next);                                 // 订单详情
        // The detail button passes the order's numeric id 11, not its number A11.
        assertEquals(11, nextStarted(paid).getIntExtra("id", 0));
    }

    @Test
    public void payCountdownCarriesWholeMinutesAndHours() {
        OrderDetailBean order = RetrofitClient.getApiService().getOrderDetail(11).blockingFirst().getData();
        PayOrderActivity pay = start(PayOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class).putExtra("bean", order));
        // The argument is in seconds: 60 carries into one minute and 3600 into one hour, with each
        // field shown as two digits.
        assertEquals("订单已生成，剩余支付时间00:01:00", pay.formatLongToTimeStr(60L));
        assertEquals("订单已生成，剩余支付时间01:00:00", pay.formatLongToTimeStr(3600L));
    }

    @Test
    public void orderDetailCopiesCancelsAndShowsTheCode() {
        OrderFragment orders = ordersTab();
        // Tapping the row, not its action button, opens the order detail.
        row(orders.rvOrder, 0).performClick();
        idle();
        OrderDetailActivity unpaid = follow(orders.getActivity(), OrderDetailActivity.class);
        await(() -> text(unpaid, R.id.tv_state).length() > 0);
        assertEquals("待付款", text(unpaid, R.id.tv_state));
        assertEquals("应付金额         ¥12.50", text(unpaid, R.id.tv_actual_price2));
        click(unpaid, R.id.tv_copy);
        // Copy puts the order number on the clipboard, not the numeric id.
        assertEquals("A11", ClipboardUtils.getText().toString());
        assertEquals("取消订单", text(unpaid, R.id.tv_cancel));
        click(unpaid, R.id.tv_cancel);
        // Cancelling finishes the detail, and the cancel call carries id 11.
        await(unpaid::isFinishing);
        assertEquals("11", lastCall("api/order/cancel").fields.get("id"));

        row(orders.rvOrder, 2).performClick();                   // A14, to be used at the clinic
        idle();
        OrderDetailActivity toUse = follow(orders.getActivity(), OrderDetailActivity.class);
        // The consume-code entry shows only once A14's detail arrives, so the test waits on its
        // visibility.
        await(() -> toUse.llConsumeQrcode.getVisibility() == View.VISIBLE);
        click(toUse, R.id.ll_consume_qrcode);
        assertEquals("核销码：8866", text(dialog(), R.id.tv_code));
        // For this order, the cancel button offers a refund instead of 取消订单.
        assertEquals("申请退款", text(toUse, R.id.tv_cancel));
    }
}
