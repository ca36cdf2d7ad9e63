/*
 * Runs the promotion screens on Robolectric against the test API server, each opened the way the
 * app reaches it. Some open through NavigationHelper.navigateByType with menu types 55, 18 and 17;
 * others open from an intent carrying the id or goods bean the calling page would pass. The
 * bargain tests follow the goods list through creating a bargain, viewing its helpers and ordering
 * a won one, with bargain 61 still running and 62 won. The flash sale test checks its list
 * request, share link and row navigation. The group test checks the extras handed to the confirm
 * page.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.elvidex.base.bean.GoodsDetailBean;
import com.fennono.mall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.RetrofitClient;
import app.common.NavigationHelper;

/** Bargains, the flash sale, group buying and the rebate page, reached from the server's menu items. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest extends ShopScreenTest {

    /** My bargain as the bargain list opens it once a bargain is created, or as a record row opens it. */
    private static BargainGoodsActivity myBargain(int id) {
        // The id extra is the user's bargain, 61 or 62. The page counts as loaded once the goods
        // name is filled.
        BargainGoodsActivity bargain = start(BargainGoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BargainGoodsActivity.class).putExtra("id", id));
        await(() -> text(bargain, R.id.tv_goods).length() > 0);
        return bargain;
    }

    @Test
    public void bargainMenuItemListsTheGoodsAndStartsABargain() {
        // Type 55 with id "5" opens the bargain list, which is expected to hold two goods.
        NavigationHelper.navigateByType(55, "5", null, null);     // 砍价
        BargainActivity list = launched(BargainActivity.class);
        await(() -> list.goods.size() == 2);
        assertTrue(shows(list.titleLayout, "好友助力砍价"));
        View first = row(list.rvGoods, 0);
        assertEquals("小气泡清洁", text(first, R.id.tv_goods));
        assertEquals("已有12人获得", text(first, R.id.tv_num));

        click(first, R.id.tv_bargain);
        View confirm = dialog();
        assertEquals("小气泡清洁", text(confirm, R.id.tv_goods));
        // Confirming sends bargain/create for goods 41, finishes the list, and opens the user's
        // bargain page for 61.
        click(confirm, R.id.tv_bargain);                           // 确认砍价
        await(list::isFinishing);
        assertEquals("41", lastCall("api/bargain/create").fields.get("bargain_good_id"));
        assertEquals(61, launched(BargainGoodsActivity.class).goodsId);
    }

    @Test
    public void myBargainShowsItsHelpersAndAWonOneIsBought() {
        BargainGoodsActivity going = myBargain(61);
        assertEquals("已有1人砍，仅差2人", text(going, R.id.tv_two));   // the tip the code moves in its RelativeLayout
        // While the bargain still needs helpers, the helper panel shows the helpers so far.
        assertEquals(View.VISIBLE, going.flHelp.getVisibility());
        assertEquals("Lily", text(row(going.rvPeople, 0), R.id.tv_name));
        assertEquals("邀请好友来助力", text(going, R.id.tv_operate));

        BargainGoodsActivity won = myBargain(62);
        assertEquals("恭喜您砍价成功", text(won, R.id.tv_two));
        assertEquals("立即下单", text(won, R.id.tv_operate));
        // Ordering a won bargain sends goods 36 with bargain_user_id 62. It then finishes this
        // page and opens the pay page for the new order A16.
        click(won, R.id.tv_operate);
        await(won::isFinishing);
        assertEquals("36", lastCall("api/order/create").fields.get("goods_id"));
        assertEquals("62", lastCall("api/order/create").fields.get("bargain_user_id"));
        PayOrderActivity pay = follow(won, PayOrderActivity.class);
        assertEquals("A16", text(pay, R.id.tv_order_num));
    }

    @Test
    public void bargainRecordsOpenTheirBargain() {
        BargainGoodsActivity bargain = myBargain(61);
        click(bargain, R.id.tv_record);
        BargainRecordActivity records = follow(bargain, BargainRecordActivity.class);
        // Row 1 is the won bargain, finished with 3 helpers.
        await(() -> records.records.size() == 2);
        assertEquals("已到手(3人砍)", text(row(records.rvRecord, 1), R.id.tv_num));
        row(records.rvRecord, 1).performClick();
        assertEquals(62, follow(records, BargainGoodsActivity.class).goodsId);
    }

    @Test
    public void flashSaleListsItsGoodsAndSharesItsLink() {
        NavigationHelper.navigateByType(18, "7", null, null);     // 限时秒杀
        FlashSaleActivity sale = launched(FlashSaleActivity.class);
        await(() -> sale.goodsList.size() == 2);
        // Before any tap, the page has asked for the goods list with type 2 and for the share URL
        // with its menu id 7.
        assertEquals("2", lastCall("api/h5_goods_list").fields.get("type"));
        View first = row(sale.recyclerView, 0);
        assertEquals("玻尿酸补水面膜", text(first, R.id.tv_goods));
        assertEquals("¥68.00", text(first, R.id.tv_unit_price));
        // The second row shows a deposit instead of a unit price.
        assertEquals("预约金¥500.00", text(row(sale.recyclerView, 1), R.id.tv_unit_price));

        assertEquals("7", lastCall("api/share/url").fields.get("id"));
        click(sale, R.id.iv_share);
        click(dialog(), R.id.ll_link);                            // 复制链接
        assertEquals("https://app.shop.example/flash/7", ClipboardUtils.getText().toString());
        assertEquals("链接已复制", toastText());

        row(sale.recyclerView, 0).performClick();
        // A row opens goods 31's page through its id extra.
        assertEquals(31, nextStarted(sale).getIntExtra("id", 0));
    }

    @Test
    public void groupDetailJoinsTheGroupThroughTheConfirmPage() {
        // the group goods page opens the group with its goods and the group's id
        GoodsDetailBean goods = RetrofitClient.getApiService().getGoodsDetail(38).blockingFirst().getData();
        // The cast picks the Serializable overload of putExtra for the bean. Id 71 is the group
        // being joined.
        GroupOrderActivity group = start(GroupOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupOrderActivity.class)
                        .putExtra("bean", (java.io.Serializable) goods).putExtra("id", 71));
        await(() -> text(group, R.id.tv_invite).length() > 0);
        // Three places are shown, with two people still missing.
        assertEquals("还差2人成团，快去邀请好友吧", text(group, R.id.tv_left_num));
        assertEquals(3, group.rvPeople.getAdapter().getItemCount());
        assertEquals("立即参团", text(group, R.id.tv_invite));

        click(group, R.id.tv_invite);
        View pick = dialog();
        // The pick dialog shows the group price 59, which travels on to the confirm page as a
        // string extra.
        assertEquals("59", text(pick, R.id.tv_price));
        click(pick, R.id.tv_operate);
        Intent confirm = nextStarted(group);
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // ConfirmOrderActivity receives is_group 1 and group id 71 along with the price.
        assertEquals(1, confirm.getIntExtra("is_group", 0));
        assertEquals(71, confirm.getIntExtra("group_id", 0));
        assertEquals("59", confirm.getStringExtra("price"));
    }

    @Test
    public void rebateMenuItemOpensTheRebatePage() {
        NavigationHelper.navigateByType(17, "3", null, null);     // 返利
        RebateActivity rebate = launched(RebateActivity.class);
        // Only the menu's type and id reach the page as extras, and the page is checked for its
        // title text.
        assertEquals(17, rebate.getIntent().getIntExtra("type", 0));
        assertEquals(3, rebate.getIntent().getIntExtra("id", 0));
        assertTrue(shows(rebate.getWindow().getDecorView(), "返利"));
    }
}
