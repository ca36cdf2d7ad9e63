/*
 * Covers the invite-and-earn hub and the balance screens under Robolectric, reaching most screens
 * through a menu helper and following the activities each click starts. Each test signs in first,
 * then waits on recorded API calls or list sizes before reading text, because the data arrives
 * asynchronously. idle flushes the main looper so that dialogs opened by responses are showing.
 * Requests are checked by the form fields they sent, and refusals by a toast together with no
 * recorded call. The withdrawal helper builds the intent the balance screen would send, so the
 * withdrawal screen is tested on its own.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.fennono.mall.R;
import com.fennono.mall.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.RetrofitClient;
import stubs.api.ApiServer;

/** Invite to earn, invitees, project rewards, face-to-face posters, balance, its detail, withdrawal and credit. */
@RunWith(RobolectricTestRunner.class)
public class InviteBalanceTest extends RoutedScreenTest {

    /**
     * Only login is needed here; unlike the goods tests, no branch is set.
     */
    @Before
    public void signIn() throws Exception {
        loggedIn();
    }

    @Test
    public void theInviteHubHandsOutARewardToCollect() {
        MakeMoneyActivity hub = menu(12, null, MakeMoneyActivity.class);
        // The hub is only ready once the reward banner shows and the invitee list has loaded,
        // since the two come from separate responses.
        await(() -> hub.tvNewGift.getVisibility() == View.VISIBLE && hub.inviteList.size() > 0);
        assertEquals("66.50", text(hub, R.id.tv_balance));                            // api/user/balance
        click(hub, R.id.iv_show);                                                     // the first tap hides
        // After that single tap, the amount is masked as four asterisks.
        assertEquals("****", text(hub, R.id.tv_balance));
        assertEquals("您有奖励可领取（2）>", text(hub, R.id.tv_new_gift));
        assertEquals("小美", hub.inviteList.get(0).getInvited_person().getNickname()); // api/invite/my

        // Tapping the banner fetches api/invite/index and then opens a dialog, found by its tv_num
        // view, that counts the rewards that can still be claimed.
        click(hub, R.id.tv_new_gift);
        await(() -> lastCall("api/invite/index") != null);
        idle();
        Dialog gifts = dialogWith(R.id.tv_num);
        assertEquals("您当前可领取2次", text(gifts.getWindow().getDecorView(), R.id.tv_num));
        RecyclerView list = gifts.findViewById(R.id.rv_goods);
        // Rows are bound only after layout, so the test waits for the first holder before tapping
        // its choose button.
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_choose);     // 10元现金, taken in place
        await(() -> lastCall("api/user/receive_cash") != null);
        idle();
        // The claim sends source_id 61, and the outcome shows in a second dialog found by
        // tv_content.
        assertEquals("61", lastCall("api/user/receive_cash").fields.get("source_id"));
        assertEquals("已领取10元现金", text(dialogWith(R.id.tv_content).getWindow().getDecorView(), R.id.tv_content));
    }

    @Test
    public void aGoodsRewardOpensAFreeOrderAndSendsIt() {
        // Fetches the profile synchronously through the API client with blockingFirst and caches
        // it under user_bean before the hub opens. This way a user is cached when the order screen
        // opens from the reward.
        CacheDoubleStaticUtils.put("user_bean", RetrofitClient.getApiService().getUserInfo().blockingFirst().getData());
        MakeMoneyActivity hub = menu(12, null, MakeMoneyActivity.class);
        await(() -> hub.tvNewGift.getVisibility() == View.VISIBLE);
        click(hub, R.id.tv_new_gift);
        await(() -> lastCall("api/invite/index") != null);
        idle();
        RecyclerView list = dialogWith(R.id.tv_num).findViewById(R.id.rv_goods);
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        click(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_choose);     // 补水护理体验, a free order
        // Row 1 is a goods reward, and the order screen opened from it posts goods_id 101 with
        // type 1.
        ConfirmOrderActivity confirm = follow(hub, ConfirmOrderActivity.class);
        assertEquals("补水护理体验", text(confirm, R.id.tv_goods));
        click(confirm, R.id.tv_operate);
        await(() -> lastCall("api/order/create") != null);
        assertEquals("101", lastCall("api/order/create").fields.get("goods_id"));
        assertEquals("1", lastCall("api/order/create").fields.get("type"));
    }

    @Test
    public void myInviteesFilterByTheChosenDates() {
        MyInviteActivity invites = menu(33, null, MyInviteActivity.class);
        await(() -> invites.dataList.size() == 2);
        // Before any picking, the start date label holds the default date, kept here as today.
        String today = text(invites, R.id.tv_start_time);
        click(invites, R.id.tv_start_time);
        // Confirming the picker dialog without changes must send that same date as both start and
        // end.
        click(dialogWith(R.id.tv_week).getWindow().getDecorView(), R.id.tv_confirm);
        // Waiting for end_time skips the first invite request, which carries no date filter.
        await(() -> lastCall("api/invite/my").fields.containsKey("end_time"));
        assertEquals(today, lastCall("api/invite/my").fields.get("end_time"));
        assertEquals(today, lastCall("api/invite/my").fields.get("start_time"));
    }

    @Test
    public void projectRewardsSwitchToRealEarnings() {
        MakeMoneyActivity hub = menu(12, null, MakeMoneyActivity.class);
        click(hub, R.id.tv_project_title);
        ProjectRewardActivity rewards = follow(hub, ProjectRewardActivity.class);
        await(() -> rewards.dataList.size() > 0);
        assertEquals("小美", rewards.dataList.get(0).getCusname());                     // api/invite/project_award
        // The rewards list first asks for status 1. Tapping tv_real asks again with status 2 and
        // selects that tab.
        assertEquals("1", lastCall("api/invite/project_award").fields.get("status"));
        click(rewards, R.id.tv_real);
        await(() -> "2".equals(lastCall("api/invite/project_award").fields.get("status")));
        assertTrue(rewards.tvReal.isSelected());
    }

    @Test
    public void aFaceToFacePosterIsSavedWithTheReferralCode() {
        FaceToFaceActivity face = menu(37, null, FaceToFaceActivity.class);
        await(() -> lastCall("api/share/url") != null);
        idle();
        // The poster screen asks api/share/url with type 3, and the returned url is handed on to
        // the chooser.
        assertEquals("3", lastCall("api/share/url").fields.get("type"));
        click(face, R.id.iv_save);
        FaceToFaceChooseActivity choose = follow(face, FaceToFaceChooseActivity.class);
        assertEquals("https://shop.example/f2f/7", choose.url);
        // Saving waits until both pages exist and the first page's QR code has a drawable, so the
        // poster is rendered before the download tap.
        await(() -> choose.pageViews.size() == 2
                && ((ImageView) choose.pageViews.get(0).findViewById(R.id.iv_qrcode)).getDrawable() != null);
        idle();
        click(choose, R.id.tv_download);
        // Saving reports by toast, and the wait polls until that toast appears.
        await(() -> "保存成功".equals(toastText()));
        assertEquals("保存成功", toastText());
    }

    @Test
    public void theMineTabsBalanceShowsTheAmountsAndLeadsToWithdrawal() {
        MainActivity main = start(MainActivity.class);
        MineFragment mine = mineTab(main);
        // The balance screen is reached from the Mine tab's money row. balance.money becoming
        // non-null marks that the cash_user response has arrived.
        click(mine.getView(), R.id.ll_money);
        MyBalanceActivity balance = follow(main, MyBalanceActivity.class);
        await(() -> balance.money != null);
        assertEquals("66.50", text(balance, R.id.tv_balance));                        // api/user/cash_user
        assertEquals("200.00", text(balance, R.id.tv_already));
        assertEquals("50.00", text(balance, R.id.tv_wait));
        click(balance, R.id.tv_withdraw);
        // The withdrawal intent carries the available amount as a string extra under the key
        // string.
        assertEquals("66.50", opened(balance, WithdrawApplyActivity.class).getStringExtra("string"));
    }

    @Test
    public void balanceDetailFiltersAndShowsAWithdrawal() {
        MyBalanceActivity balance = start(MyBalanceActivity.class);
        click(balance, R.id.tv_detail);
        BalanceDetailActivity detail = follow(balance, BalanceDetailActivity.class);
        await(() -> detail.dataList.size() == 2);
        click(detail, R.id.tv_income);
        // tv_income fetches the detail again with change_type 1, so the wait skips the first,
        // unfiltered request.
        await(() -> lastCall("api/user/income").fields.containsKey("change_type"));
        assertEquals("1", lastCall("api/user/income").fields.get("change_type"));
        await(() -> detail.recyclerView.findViewHolderForAdapterPosition(1) != null);
        // Row 1 is a withdrawal. Its detail button fetches api/user/carry/9 and shows a dialog,
        // found by tv_tax, with the real amount and the state.
        click(detail.recyclerView.findViewHolderForAdapterPosition(1).itemView, R.id.tv_detail);
        await(() -> lastCall("api/user/carry/9") != null);
        idle();
        View shown = dialogWith(R.id.tv_tax).getWindow().getDecorView();
        assertEquals("32元", text(shown, R.id.tv_real));                                // api/user/carry/9
        assertEquals("已完成", text(shown, R.id.tv_state));
    }

    @Test
    public void withdrawalSendsTheAmount() {
        // The amount field starts at the passed 66.50. Then 50, which is within it, is sent as
        // price, and the screen finishes once the request succeeds.
        WithdrawApplyActivity withdraw = start(WithdrawApplyActivity.class, withdrawal());
        assertEquals("66.50", withdraw.etMoney.getText().toString());
        withdraw.etMoney.setText("50");
        click(withdraw, R.id.tv_confirm);
        await(withdraw::isFinishing);
        assertEquals("50", lastCall("api/user/cash").fields.get("price"));
    }

    @Test
    public void withdrawingMoreThanTheBalanceIsRefused() {
        WithdrawApplyActivity withdraw = start(WithdrawApplyActivity.class, withdrawal());
        withdraw.etMoney.setText("100");
        // 100 exceeds 66.50, so the screen toasts and sends no cash request.
        click(withdraw, R.id.tv_confirm);
        assertEquals("待提现金额没有那么多", toastText());
        assertNull(lastCall("api/user/cash"));
    }

    @Test
    public void aCreditApplicationShowsTheGrantedQuota() {
        OnCreditActivity credit = menu(13, null, OnCreditActivity.class);
        // The form exists only after the screen loads. Later, tv_credit appearing in place of the
        // form shows the granted quota.
        await(() -> credit.findViewById(R.id.tv_apply) != null);
        type(credit, R.id.et_name, "Lily");
        type(credit, R.id.et_phone, "13800000001");
        type(credit, R.id.et_id_card, "410102199006150021");
        click(credit, R.id.tv_apply);
        await(() -> credit.findViewById(R.id.tv_credit) != null);
        assertEquals("5000.00", text(credit, R.id.tv_credit));                         // api/quota/create
        ApiServer.Call call = lastCall("api/quota/create");
        // The three form fields map onto the request fields cusName, cusTel and idNum.
        assertEquals("Lily", call.fields.get("cusName"));
        assertEquals("13800000001", call.fields.get("cusTel"));
        assertEquals("410102199006150021", call.fields.get("idNum"));
    }

    @Test
    public void aCreditApplicationChecksItsFields() {
        OnCreditActivity credit = menu(13, null, OnCreditActivity.class);
        await(() -> credit.findViewById(R.id.tv_apply) != null);
        // The checks run in order: an empty name is refused first, then a seven-digit phone.
        // Neither case reaches the quota request.
        click(credit, R.id.tv_apply);
        assertEquals("请输入您的姓名", toastText());
        type(credit, R.id.et_name, "Lily");
        type(credit, R.id.et_phone, "1380000");
        click(credit, R.id.tv_apply);
        assertEquals("请输入正确的手机号", toastText());
        assertNull(lastCall("api/quota/create"));
    }

    /** What the balance screen hands the withdrawal screen. */
    private static Intent withdrawal() {
        // Uses the application context because the intent is handed straight to start rather than
        // launched from an activity.
        return new Intent(RuntimeEnvironment.getApplication(), WithdrawApplyActivity.class).putExtra("string", "66.50");
    }
}
