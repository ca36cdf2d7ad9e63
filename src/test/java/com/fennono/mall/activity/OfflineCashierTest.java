/*
 * Drives the clinic's offline cashier on Robolectric against the test API server. Navigation type
 * 72 opens the cashier, and its unpaid-bills fragment lists one bill. Paying from the list row or
 * from the bill detail opens a sheet whose amount field is capped. Each pay flow waits for
 * api/bill/get_integral before looking for the sheet, then waits for api/bill/pay, and a posted
 * PayResultEvent moves on to the result screen. The result screen's text comes from api/bill/find,
 * so the last test marks the trade paid on the server between two launches to see both outcomes.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvidex.base.bean.PayResultEvent;
import com.fennono.mall.R;
import com.fennono.mall.fragment.OfflineCashierNotPayFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.NavigationHelper;
import stubs.api.ApiServer;

/** The offline cashier: the clinic's bills, paying one from the list or its detail, the payment result. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCashierTest extends ShopScreenTest {

    /** The cashier as its menu item opens it, with the unpaid bills listed. */
    private static RecyclerView unpaidBills(OfflineCashierActivity cashier) {
        // The list lives in the unpaid-bills fragment, not the activity. Waiting for one item lets
        // the bill request come back before any row is read.
        RecyclerView list = fragment(cashier, OfflineCashierNotPayFragment.class).getView().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 1);
        return list;
    }

    @Test
    public void quickPayFromTheBillListGoesToWeChatAndItsResult() {
        // Type 72 is the cashier's menu item, passed with no id or link.
        NavigationHelper.navigateByType(72, null, null, null);    // 线下收银
        OfflineCashierActivity cashier = launched(OfflineCashierActivity.class);
        View bill = row(unpaidBills(cashier), 0);
        assertEquals("订单号：N1001", text(bill, R.id.tv_order_num));
        assertEquals("￥400.00", text(bill, R.id.tv_price_not_pay));

        // The sheet is looked for only after the points reply has come back and the main looper
        // has idled, so the test waits for that call first.
        click(bill, R.id.tv_pay);
        await(() -> lastCall("api/bill/get_integral") != null);
        idle();
        View sheet = dialog();
        EditText amount = sheet.findViewById(R.id.et_price);
        assertEquals("400.00", amount.getText().toString());
        amount.setText("450");                                     // more than is owed: capped
        assertEquals("400.00", amount.getText().toString());
        // 150.5 is below the 400.00 owed, so it stays as typed and is sent unrounded as the amount
        // field.
        amount.setText("150.5");
        click(sheet, R.id.tv_pay);
        await(() -> lastCall("api/bill/pay") != null);
        ApiServer.Call call = lastCall("api/bill/pay");
        assertEquals("F1", call.fields.get("fid"));
        assertEquals("150.5", call.fields.get("amount"));
        // Type 21 is what this pay sends with no points chosen. Choosing points in the next test
        // sends 26.
        assertEquals("21", call.fields.get("type"));

        // what WeChat's pay screen reports back once it has paid
        idle();
        // Posting success on the default EventBus moves on to the result screen. Its order id is
        // the trade number T1001, not the bill number N1001.
        EventBus.getDefault().post(new PayResultEvent(true));
        OfflinePayResultActivity result = launched(OfflinePayResultActivity.class);
        assertEquals("T1001", result.orderId);
    }

    @Test
    public void billDetailPaysWithPointsUpToTheirValue() {
        NavigationHelper.navigateByType(72, null, null, null);
        OfflineCashierActivity cashier = launched(OfflineCashierActivity.class);
        // Tapping the row itself, not its pay button, opens the bill detail, which requests
        // api/bill/info with the bill number.
        row(unpaidBills(cashier), 0).performClick();
        OfflineCashierDetailActivity detail = launched(OfflineCashierDetailActivity.class);
        // The state text fills in only when the info reply arrives, so a non-empty state marks the
        // detail as loaded.
        await(() -> text(detail, R.id.tv_state).length() > 0);
        assertEquals("N1001", lastCall("api/bill/info").fields.get("fnumber"));
        assertEquals("未支付", text(detail, R.id.tv_state));
        assertEquals("￥400.00", text(detail, R.id.tv_not_price));
        assertEquals("微信支付", text(row(detail.rvPay, 0), R.id.tv_name));

        click(detail, R.id.tv_pay);
        await(() -> lastCall("api/bill/get_integral") != null);
        idle();
        View sheet = dialog();
        // The points line reports 2000 points worth 20.00, that is one yuan for every hundred
        // points.
        assertEquals("积分抵扣（剩余积分2000，本次可抵扣20.00元）", text(sheet, R.id.tv_integral));
        // Choosing points replaces the 400.00 owed with the points' value, 20.00, as the amount.
        click(sheet, R.id.ll_integral);
        EditText amount = sheet.findViewById(R.id.et_price);
        assertEquals("20.00", amount.getText().toString());
        amount.setText("30");                                      // more than the points are worth
        assertEquals("20.00", amount.getText().toString());
        click(sheet, R.id.tv_pay);
        await(() -> lastCall("api/bill/pay") != null);
        // With points chosen, the pay type is 26 and the amount is the capped 20.00. The success
        // toast is the only outcome checked.
        assertEquals("26", lastCall("api/bill/pay").fields.get("type"));
        assertEquals("20.00", lastCall("api/bill/pay").fields.get("amount"));
        await(() -> "支付成功".equals(toastText()));
        assertEquals("支付成功", toastText());
    }

    @Test
    public void aBillPaidFromItsDetailOpensOneResult() {
        NavigationHelper.navigateByType(72, null, null, null);
        OfflineCashierActivity cashier = launched(OfflineCashierActivity.class);
        row(unpaidBills(cashier), 0).performClick();
        OfflineCashierDetailActivity detail = launched(OfflineCashierDetailActivity.class);
        await(() -> text(detail, R.id.tv_state).length() > 0);
        click(detail, R.id.tv_pay);
        await(() -> lastCall("api/bill/get_integral") != null);
        idle();
        click(dialog(), R.id.tv_pay);                              // WeChat, the amount owed
        await(() -> lastCall("api/bill/pay") != null);
        idle();
        EventBus.getDefault().post(new PayResultEvent(true));
        assertEquals("T1001", launched(OfflinePayResultActivity.class).orderId);
        // A single PayResultEvent must open one result screen, even with both the list and the
        // detail still open behind it.
        assertNull(nextScreenOfAppOrNull());                       // the bill list behind it checks nothing
    }

    @Test
    public void paymentResultIsWhatTheServerCheckSays() {
        // The result screen takes the trade number as its id extra. The same intent starts it
        // twice, so only the server's paid mark differs between the runs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflinePayResultActivity.class).putExtra("id", "T1001");
        OfflinePayResultActivity unpaid = start(OfflinePayResultActivity.class, intent);
        await(() -> text(unpaid, R.id.tv_pay_result).length() > 0);
        // Before markPaid, the server's find answers unpaid, so the screen shows failure.
        assertEquals("支付失败！", text(unpaid, R.id.tv_pay_result));
        assertEquals("T1001", lastCall("api/bill/find").fields.get("out_trade_no"));

        // markPaid changes only the server's answer. The second launch's find call is what picks
        // it up.
        server.markPaid("T1001");
        OfflinePayResultActivity paid = start(OfflinePayResultActivity.class, intent);
        await(() -> text(paid, R.id.tv_pay_result).length() > 0);
        assertEquals("支付成功！", text(paid, R.id.tv_pay_result));
        assertEquals("完成支付", text(paid, R.id.tv_next));
        assertEquals("累计支付：￥500.00", text(paid, R.id.tv_have_pay_money));
        assertEquals("支付方式：微信支付", text(paid, R.id.tv_pay_type));
    }
}
