/*
 * Drives the after-sale screens under Robolectric against the stubbed ApiServer. Each screen is
 * entered the way a caller would reach it: from the Mine tab shortcut, from an order detail's
 * buttons, or from an Intent carrying the order id. Each test taps controls and uses await to wait
 * for the screen's asynchronous load or finish. It then checks the fields of the last recorded
 * request and the toast that was shown. The helpers progress and detail return only after their
 * screen has shown its number, so callers can read views straight away.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.fennono.mall.R;
import com.fennono.mall.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.api.ApiServer;

/** After the purchase: the refund list, applying for and editing a refund, its progress, the return shipment, evaluating. */
@RunWith(RobolectricTestRunner.class)
public class RefundsTest extends ShopScreenTest {

    /** The refund progress as a refund list row or an order detail opens it. */
    private static RefundProgressActivity progress(int orderId) {
        // Passes the order id and a state of 4 as extras. The screen's fields fill in
        // asynchronously, so the await below holds until the refund number is no longer empty.
        RefundProgressActivity progress = start(RefundProgressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundProgressActivity.class)
                        .putExtra("id", orderId).putExtra("state", 4));
        await(() -> text(progress, R.id.tv_refund_num).length() > 0);
        return progress;
    }

    /** The order detail as an order row opens it. */
    private static OrderDetailActivity detail(int orderId) {
        OrderDetailActivity detail = start(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", orderId));
        // An empty order number means the detail request has not come back yet; any view read
        // before then would still be blank.
        await(() -> text(detail, R.id.tv_order_num).length() > 0);
        return detail;
    }

    /** Picks the first choice of the picker the row opens. */
    private static void pickFirst(RefundActivity refund, int row) {
        // The row opens a picker dialog, and confirming without moving the wheel keeps its first
        // choice. That is why the application test below sends rtype 0 and the first reason in the
        // list.
        click(refund, row);
        click(dialog(), R.id.tv_confirm);
    }

    @Test
    public void refundListFromTheMineShortcutOpensTheProgress() {
        MainActivity main = start(MainActivity.class);
        MineFragment mine = mineTab(main);
        // Position 2 of the Mine tab's process shortcuts opens the refund list, and follow then
        // starts the screen that main asked for.
        row(mine.rvProcess, 2).performClick();                    // 退换货
        RefundListActivity list = follow(main, RefundListActivity.class);
        await(() -> list.orders.size() == 2);
        // The list asks api/order/list for status 4, and the two rows it gets back fill
        // list.orders.
        assertEquals("4", lastCall("api/order/list").fields.get("status"));
        View first = row(list.rvOrder, 0);
        assertEquals("订单号：A15", text(first, R.id.tv_order_num));
        assertEquals("查看进度", text(first, R.id.tv_operate));
        // The row's operate button opens the progress screen for that row; refundId 15 shows the
        // row's id was carried over.
        click(first, R.id.tv_operate);
        RefundProgressActivity progress = follow(list, RefundProgressActivity.class);
        assertEquals(15, progress.refundId);
        await(() -> text(progress, R.id.tv_refund_num).length() > 0);
        assertEquals("R15", text(progress, R.id.tv_refund_num));
    }

    @Test
    public void applyingForARefundNeedsAWayAndAReason() {
        OrderDetailActivity detail = detail(14);
        assertEquals("申请退款", text(detail, R.id.tv_cancel));
        click(detail, R.id.tv_cancel);
        RefundActivity refund = follow(detail, RefundActivity.class);
        // The reason dialog only exists once the screen's data has arrived, so waiting for it
        // keeps the picker taps below from finding nothing to show.
        await(() -> refund.reasonDialog != null);
        assertEquals("水光针体验", text(refund, R.id.tv_goods));
        assertEquals("¥199.00", text(refund, R.id.tv_money));

        // Validation checks the way before the reason, so each press fails on the first missing
        // choice and shows that choice's own toast.
        click(refund, R.id.tv_apply);
        assertEquals("请选择处理方式", toastText());
        pickFirst(refund, R.id.ll_way);
        click(refund, R.id.tv_apply);
        assertEquals("请选择退款原因", toastText());
        // Neither failed press may reach the server.
        assertNull(lastCall("api/order/refund"));

        pickFirst(refund, R.id.ll_reason);
        ((EditText) refund.findViewById(R.id.et_explain)).setText("时间冲突");
        click(refund, R.id.tv_apply);
        // Success finishes the screen, so waiting for isFinishing also waits for the reply to the
        // POST.
        await(refund::isFinishing);
        ApiServer.Call call = lastCall("api/order/refund");
        assertEquals("POST", call.method);
        assertEquals("14", call.fields.get("order_id"));
        // rtype 0 and the reason both come from the first entries the pickers offered; content
        // carries the free-text explanation.
        assertEquals("0", call.fields.get("rtype"));
        assertEquals("不想要了", call.fields.get("reason"));
        assertEquals("时间冲突", call.fields.get("content"));
        assertEquals("申请退款成功，请耐心等待", toastText());
    }

    @Test
    public void progressShowsTheRefundAndItsApplicationCanBeEdited() {
        RefundProgressActivity progress = progress(15);
        assertEquals("仅退款", text(progress, R.id.tv_way));
        assertEquals("¥199.00", text(progress, R.id.tv_money));
        assertTrue(text(progress, R.id.tv_top).startsWith("您已申请退款，请耐心等待商家处理"));
        // The cancel button is visible for this refund, which the cancelling test relies on when
        // it taps it.
        assertEquals(View.VISIBLE, progress.tvCancel.getVisibility());

        click(progress, R.id.tv_modify);
        RefundActivity edit = follow(progress, RefundActivity.class);
        // Opened for editing, the screen loads the existing application itself and pre-fills the
        // way and reason from it.
        await(() -> edit.wayDialog != null);
        assertEquals("水光针体验", text(edit, R.id.tv_goods));      // the refund's goods: no order was passed
        assertEquals("仅退款", text(edit, R.id.tv_way));
        assertEquals("不想要了", text(edit, R.id.tv_reason));
        click(edit, R.id.ll_reason);
        NumberPicker wheel = find(dialog(), NumberPicker.class);
        // Index 1 selects the second reason, which the PUT below must carry in place of the
        // pre-filled one.
        wheel.setValue(1);
        click(dialog(), R.id.tv_confirm);
        click(edit, R.id.tv_apply);
        await(edit::isFinishing);
        ApiServer.Call call = lastCall("api/order/refund");
        // Editing sends PUT to the same path that applying POSTs to, with the order id 15 the
        // progress screen was opened with.
        assertEquals("PUT", call.method);
        assertEquals("15", call.fields.get("order_id"));
        assertEquals("项目预约不上", call.fields.get("reason"));
        assertEquals("修改退款申请成功，请耐心等待", toastText());
    }

    @Test
    public void anOverdueAutoCheckIsNotReloadedWithoutEnd() throws Exception {
        // The refund detail is served with status 0 and an auto_check_time the test treats as
        // already past. A screen that reloaded whenever that time had gone by would fetch again
        // after every reply.
        serveWith("api/order/refund/detail@order_id=15.json", "{\"refundno\": \"R15\", \"rtypestr\": \"仅退款\", \"orderid\": 15,"
                + " \"status\": 0, \"applyprice\": 199, \"auto_check_time\": 1000000000, \"goods\": [{\"id\": 34, \"title\": \"水光针体验\"}]}");
        progress(15);
        // Five rounds of a 100 ms sleep followed by a main-loop idle give any timer or reposted
        // task a chance to fire before the requests are counted.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            idle();
        }
        // Exactly one detail request means the load started by progress was never repeated.
        assertEquals(1, calls("api/order/refund/detail"));
    }

    @Test
    public void cancellingTheRefundClosesTheProgress() {
        RefundProgressActivity progress = progress(15);
        // Cancelling sends PUT to api/order/refund/cancel and, on success, finishes the progress
        // screen.
        click(progress, R.id.tv_cancel);
        await(progress::isFinishing);
        ApiServer.Call call = lastCall("api/order/refund/cancel");
        assertEquals("PUT", call.method);
        assertEquals("15", call.fields.get("order_id"));
        assertEquals("取消申请成功", toastText());
    }

    @Test
    public void returnShipmentLooksUpTheCarrierAndNeedsAPhone() {
        // Order 17's refund has a return address, so its progress screen shows the receiver line
        // and the shipped button.
        RefundProgressActivity progress = progress(17);
        assertEquals("收货人：售后部 037160000000", text(progress, R.id.tv_name_phone));
        click(progress, R.id.tv_have_expressed);                  // 我已寄出
        RefundExpressActivity express = follow(progress, RefundExpressActivity.class);
        assertEquals("修护精华液", text(express, R.id.tv_goods));

        // Focus must be on the number field first, because the lookup fires when focus leaves it,
        // not when its text changes.
        express.etExpressNum.requestFocus();
        express.etExpressNum.setText("SF2002");
        express.etPhone.requestFocus();                           // leaving the number looks the carrier up
        // The carrier choices appear in a dialog once auto_read has answered for the number that
        // was sent.
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("SF2002", lastCall("api/order/refund/auto_read").fields.get("expresssn"));
        RecyclerView carriers = dialog().findViewById(R.id.rv_express);
        idle();
        // Picking the first carrier fills in the carrier name; the idle after the click lets its
        // effect reach the field.
        row(carriers, 0).performClick();
        idle();
        assertEquals("顺丰速运", text(express, R.id.et_express_name));

        // Ten digits fail the phone check with a toast and no dispatch request; the eleven-digit
        // number below passes.
        express.etPhone.setText("1380000000");
        click(express, R.id.tv_apply);
        assertEquals("请填写正确的联系电话", toastText());
        assertNull(lastCall("api/order/refund/user_dispatch"));
        express.etPhone.setText("13800000001");
        click(express, R.id.tv_apply);
        await(express::isFinishing);
        assertEquals("POST", lastCall("api/order/refund/user_dispatch").method);
        assertEquals("申请成功", toastText());
    }

    @Test
    public void evaluatingAnOrderSendsTheScoreAndText() {
        OrderDetailActivity detail = detail(13);
        assertEquals("评价商品", text(detail, R.id.tv_operate));
        click(detail, R.id.tv_operate);
        EvaluateGoodsActivity evaluate = follow(detail, EvaluateGoodsActivity.class);
        assertEquals(13, evaluate.targetId);
        // Committing without any text is refused before a request is made.
        click(evaluate, R.id.tv_commit);
        assertEquals("请输入评论内容", toastText());

        // Tapping row position 3 shows and sends 4.0, one more than the position.
        row(evaluate.rvScore, 3).performClick();                   // four stars
        idle();
        assertEquals("4.0", text(evaluate, R.id.tv_score));
        evaluate.etContent.setText("补水效果不错");
        click(evaluate, R.id.tv_commit);
        await(evaluate::isFinishing);
        ApiServer.Call call = lastCall("api/order/comment");
        assertEquals("13", call.fields.get("order_id"));
        assertEquals("4.0", call.fields.get("level"));
        assertEquals("补水效果不错", call.fields.get("content"));
        assertEquals("评论成功", toastText());
    }
}
