/*
 * Covers the member centre, growth records, the Mb points shop with its exchange flow and records,
 * and the daily sign-in, under Robolectric against the stub API server. Every test starts logged
 * in, with a branch stored under uniacid_bean and no cached user_bean. Each test then opens its
 * screen from a menu entry, directly with an Intent, or by following a click from the previous
 * screen. Assertions read the bound views and the fields of the last request recorded for an
 * endpoint. confirmFor21 is the shared path from the detail of goods 21 to the confirm screen,
 * used by the exchange tests.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.elvidex.base.bean.MemberBean;
import com.fennono.mall.R;
import com.fennono.mall.fragment.MineFragment;
import com.fennono.mall.fragment.SignInFragment;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.RetrofitClient;
import stubs.api.ApiServer;

/** Member centre, growth records, the Mb (points) shop, its goods, exchanges and records, and the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MemberMbTest extends RoutedScreenTest {

    @Before
    public void signIn() throws Exception {
        loggedIn();
        // The branch is stored as the JSON kept under uniacid_bean, with id 3, so the screens find
        // a branch already chosen.
        SPStaticUtils.put("uniacid_bean", "{\"id\":3,\"name\":\"郑州院区\",\"work_time\":\"9:00-18:00\","
                + "\"service_phone\":\"0371-6000000\",\"address\":\"郑州市金水区花园路1号\"}");
        // the Mine tab caches the user as the default contact; these screens start without it
        CacheDoubleStaticUtils.remove("user_bean");
    }

    @Test
    public void theMineTabsMemberCardOpensTheMemberCentreAtTheCurrentCard() {
        MainActivity main = start(MainActivity.class);
        main.llMine.performClick();
        MineFragment mine = fragment(main, MineFragment.class);
        // The card's progress text is filled in by a later response, so the test waits until it is
        // non-empty.
        await(() -> text(mine.clCard, R.id.tv_progress).length() > 0);
        assertEquals("当前成长值 200，再获100可升级", text(mine.clCard, R.id.tv_progress));   // api/vip/user_info
        assertEquals(View.GONE, mine.clCard.getRootView().findViewById(R.id.tv_open).getVisibility());

        click(mine.clCard, R.id.cl_card);
        MemberActivity member = follow(main, MemberActivity.class);
        // The member data and the card pager's move to index 1 are awaited together. The privilege
        // text and lists are only read after both have happened.
        await(() -> member.memberBean != null && member.vpCard.getCurrentItem() == 1);
        assertEquals("银卡特权", text(member, R.id.tv_privilege));
        assertEquals(2, member.memberContentAdapter.getData().size());
        assertEquals(2, member.mbGoodsAdapter.getData().size());                      // api/sign/goods
        assertEquals("补水护理套餐", member.recommendGoodsAdapter.getItem(0).getTitle()); // api/good/recommend
    }

    @Test
    public void aMemberCardOpensTheGrowthRecords() {
        MemberActivity member = start(MemberActivity.class);
        await(() -> member.memberBean != null && member.vpCard.getCurrentItem() == 1);
        // The card pager's first child is a RecyclerView holding the card pages, so the page at
        // adapter position 1 is clicked through it.
        RecyclerView pages = (RecyclerView) member.vpCard.getChildAt(0);
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        MyMemberActivity growth = follow(member, MyMemberActivity.class);
        await(() -> growth.growthAdapter.getData().size() > 0);
        // The progress text works from the stubbed growth of 200 and the 100 still needed to reach
        // the next card.
        assertEquals("在获得100成长值可升级至金卡", text(growth, R.id.tv_progress));
        assertEquals("200", text(growth, R.id.tv_my_growth));
        assertEquals("水光针", growth.growthAdapter.getItem(0).getProductName());   // api/vip/growth_list
    }

    @Test
    public void aUserWhoCanOpenACardSeesTheirGrowthInTheTip() {
        // Fetches the member detail synchronously through the app's Retrofit service, answered by
        // the stub. It is then changed into a user with no card who can open one, and passed to
        // the screen as the bean extra.
        MemberBean info = RetrofitClient.getApiService().getMemberDetail(null, null).blockingFirst().getData();
        info.setIs_vip(0);
        info.setCan_open_vip(1);
        MyMemberActivity growth = start(MyMemberActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyMemberActivity.class).putExtra("bean", info));
        // The tip is asserted right after start with no wait, so it is filled in from the passed
        // bean.
        assertEquals("当前成长值200可开通会员", text(growth, R.id.tv_tip));
    }

    @Test
    public void theMbShopListsGoodsByCategory() {
        MbShopActivity shop = menu(32, null, MbShopActivity.class);
        // Tab 0 is the all-categories tab, as the failure test shows, so the category tabs start
        // at index 1.
        await(() -> shop.tabLayout.getTabCount() == 3 && shop.goodsList.size() == 2);
        assertEquals("320", text(shop, R.id.tv_mb));                                   // api/user/credit1
        assertEquals("美妆工具", shop.tabLayout.getTabAt(2).getText().toString());      // api/sign/categorys
        // Selecting a tab reloads the goods for that category, which sends its id as category_id
        // and cuts the list from 2 items to 1.
        shop.tabLayout.getTabAt(2).select();
        await(() -> shop.goodsList.size() == 1);
        assertEquals("2", lastCall("api/sign/goods").fields.get("category_id"));
        assertEquals("洁面仪", shop.goodsList.get(0).getTitle());
    }

    @Test
    public void theMbShopListsAllGoodsWhenItsCategoriesFail() throws Exception {
        // Deleting the categories file makes that request fail, but only on this copy. The copy is
        // then served and loggedIn called again before the shop starts.
        File data = apiDataCopy();
        assertTrue(new File(data, "api/sign/categorys.json").delete());
        serve(data);
        loggedIn();
        MbShopActivity shop = menu(32, null, MbShopActivity.class);
        await(() -> shop.goodsList.size() == 2);
        // Even without categories, the shop lists all goods under an all-categories tab at index
        // 0.
        assertEquals("全部分类", shop.tabLayout.getTabAt(0).getText().toString());
    }

    @Test
    public void theBrandZoneListsTheBrandsGoods() {
        // Menu entry 16 carries the value 2. The brand zone keeps it as brandId 2L and sends it as
        // category_id.
        BigBrandMbActivity brand = menu(16, "2", BigBrandMbActivity.class);
        assertEquals(2L, brand.brandId);
        await(() -> brand.goodsList.size() > 0);
        assertEquals("2", lastCall("api/sign/goods").fields.get("category_id"));
        assertEquals("洁面仪", brand.goodsList.get(0).getTitle());
    }

    @Test
    public void aGoodsDetailOffersTheExchange() {
        MbShopActivity shop = menu(32, null, MbShopActivity.class);
        await(() -> shop.goodsList.size() == 2);
        // The list can be filled before its rows are laid out, so the first view holder is awaited
        // separately before it is clicked.
        await(() -> shop.rvMb.findViewHolderForAdapterPosition(0) != null);
        shop.rvMb.findViewHolderForAdapterPosition(0).itemView.performClick();
        MbDetailActivity detail = follow(shop, MbDetailActivity.class);
        // The detail loads the goods and the user's points as separate requests. Both are awaited,
        // and idle() lets the button update run, before the price and button are checked.
        await(() -> lastCall("api/user/credit1") != null && detail.goods != null);
        idle();
        assertEquals("面膜礼盒", text(detail, R.id.tv_goods));                          // api/sign/good/21
        assertEquals("200积分", text(detail, R.id.tv_unit_price));
        assertEquals("立即兑换", text(detail, R.id.tv_buy));
        assertTrue(detail.tvBuy.isEnabled());
    }

    @Test
    public void goodsDearerThanTheUsersPointsCannotBeExchanged() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MbDetailActivity.class).putExtra("id", 22);
        MbDetailActivity detail = start(MbDetailActivity.class, intent);
        // The buy button turns disabled only after the responses arrive, so the test polls for it.
        await(() -> !detail.tvBuy.isEnabled());
        assertEquals("积分不足", text(detail, R.id.tv_buy));                            // 800 > 320
    }

    @Test
    public void confirmingAnExchangeSendsTheOrderAndOpensIt() {
        ConfirmMbActivity confirm = confirmFor21();
        // Name and phone are each entered in their own dialog, and confirming that dialog passes
        // the value back to the confirm screen.
        click(confirm, R.id.tv_name);
        Dialog name = dialogWith(R.id.et_name);
        ((EditText) name.findViewById(R.id.et_name)).setText("Lily");
        click(name.getWindow().getDecorView(), R.id.tv_confirm);
        click(confirm, R.id.tv_phone_num);
        Dialog phone = dialogWith(R.id.et_phone_num);
        ((EditText) phone.findViewById(R.id.et_phone_num)).setText("13800000001");
        click(phone.getWindow().getDecorView(), R.id.tv_confirm);

        // Submitting posts api/sign/order, then opens the order detail with the order id 41 from
        // the response.
        click(confirm, R.id.tv_operate);
        MbOrderDetailActivity order = follow(confirm, MbOrderDetailActivity.class);
        ApiServer.Call call = lastCall("api/sign/order");
        assertEquals("21", call.fields.get("goodsid"));
        assertEquals("Lily", call.fields.get("realname"));
        assertEquals("13800000001", call.fields.get("mobile"));
        assertEquals("1", call.fields.get("is_dispatch"));                            // picked up at the hospital
        assertEquals(41, order.orderId);
    }

    @Test
    public void pickupKeepsTheCashPartOfAPointsExchange() throws Exception {
        // Goods 21 is served again with a cash part of 20, a credit price of 200, is_dispatch 2
        // and dispatch 5. The confirm screen must still show the 20.00 cash part together with the
        // 200 points.
        serveWith("api/sign/good/21.json", "{\"id\": 21, \"title\": \"面膜礼盒\", \"thumb\": \"\", \"money\": \"20\","
                + " \"credit\": 200, \"total\": 30, \"goodsdetail\": \"\", \"is_dispatch\": 2, \"dispatch\": \"5\"}");
        ConfirmMbActivity confirm = confirmFor21();
        assertEquals("¥ 20.00+200积分", text(confirm, R.id.tv_actual_price));          // the express fee is in points
    }

    @Test
    public void anExchangeWithoutAContactIsRefused() {
        ConfirmMbActivity confirm = confirmFor21();
        // With no contact name entered, submitting only shows a toast and sends no order request.
        click(confirm, R.id.tv_operate);
        assertEquals("请填写联系人", toastText());
        assertNull(lastCall("api/sign/order"));
    }

    @Test
    public void exchangeRecordsFilterByStatusAndConfirmReceipt() {
        MbShopActivity shop = menu(32, null, MbShopActivity.class);
        click(shop, R.id.tv_record);
        MbExchangeActivity records = follow(shop, MbExchangeActivity.class);
        await(() -> records.dataList.size() == 2);
        assertEquals(5, records.tabLayout.getTabCount());
        assertEquals("待发货", records.tabLayout.getTabAt(2).getText().toString());
        // Tab index 2 is sent as status 6, so tab positions and status values differ. The list
        // shrinks from 2 rows to 1.
        records.tabLayout.getTabAt(2).select();
        await(() -> records.dataList.size() == 1);
        assertEquals("6", lastCall("api/sign/list").fields.get("status"));

        // The row's operate button confirms receipt only once the common confirm dialog is
        // accepted. The request then carries the record's order id 42.
        click(records.rvGoods.findViewHolderForAdapterPosition(0).itemView, R.id.tv_operate);
        click(dialogWith(R.id.dialog_common_btn_sure).getWindow().getDecorView(), R.id.dialog_common_btn_sure);
        await(() -> "确认收货成功".equals(toastText()));
        assertEquals("42", lastCall("api/sign/submit_order").fields.get("order_id"));
    }

    @Test
    public void anExchangeRecordOpensItsOrderWithTheExchangeCode() {
        MbExchangeActivity records = start(MbExchangeActivity.class);
        await(() -> records.dataList.size() == 2);
        // Clicking the row itself, not its operate button, opens the order detail for order 41.
        records.rvGoods.findViewHolderForAdapterPosition(0).itemView.performClick();
        MbOrderDetailActivity order = follow(records, MbOrderDetailActivity.class);
        await(() -> order.mbOrderDetail != null);
        assertEquals("待核销", text(order, R.id.tv_state));                            // api/sign/order/41
        assertEquals("兑换码:E41", text(order, R.id.tv_code));
        // The operate button shows the exchange code in a dialog with a QR image. The dialog
        // writes the code after a full-width colon, while the detail screen uses an ASCII one.
        click(order, R.id.tv_operate);
        assertEquals("兑换码：E41", text(dialogWith(R.id.iv_qrcode).getWindow().getDecorView(), R.id.tv_code));
    }

    @Test
    public void theShopsPointsOpenThePointsDetail() {
        MbShopActivity shop = menu(32, null, MbShopActivity.class);
        // The points figure is itself clickable and leads to the points history.
        click(shop, R.id.tv_mb);
        MbGetActivity got = follow(shop, MbGetActivity.class);
        await(() -> got.dataList.size() > 0);
        assertEquals("每日签到", got.dataList.get(0).getLog());                          // api/sign/record
    }

    @Test
    public void dailySignInAddsPoints() {
        SignActivity sign = menu(14, null, SignActivity.class);
        // The sign page is the activity's first fragment. Its button shows the sign-now text only
        // once api/signs has been bound, which is what the test waits for.
        SignInFragment page = (SignInFragment) sign.getSupportFragmentManager().getFragments().get(0);
        await(() -> "立即签到".equals(page.tvSign.getText().toString()));
        assertEquals("已经连续签到3天", page.tvDate.getText().toString());              // api/signs
        assertEquals(7, page.dateAdapter.getData().size());
        // idle() runs pending work on the main looper before the button is clicked.
        idle();
        page.tvSign.performClick();
        await(() -> lastCall("api/sign/dosign") != null);
        idle();
        // The reward dialog is found by its back button and shows the points granted by the dosign
        // response. Pressing back closes it.
        Dialog done = dialogWith(R.id.tv_back);
        assertEquals("今日签到收益+10积分", text(done.getWindow().getDecorView(), R.id.tv_get));
        click(done.getWindow().getDecorView(), R.id.tv_back);
        assertFalse(done.isShowing());
    }

    /** The face mask's detail, its exchange button pressed. */
    private ConfirmMbActivity confirmFor21() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MbDetailActivity.class).putExtra("id", 21);
        MbDetailActivity detail = start(MbDetailActivity.class, intent);
        // Buy is clicked only once the goods are loaded. The confirm screen that follows is then
        // checked to show the same goods.
        await(() -> detail.goods != null);
        click(detail, R.id.tv_buy);
        ConfirmMbActivity confirm = follow(detail, ConfirmMbActivity.class);
        assertEquals("面膜礼盒", text(confirm, R.id.tv_goods));
        return confirm;
    }
}
