/*
 * Tests of the welfare screens reached from the Mine tab: the list per status with paging, a
 * welfare's detail with its store and QR code, the other stores with their dial intents, and a
 * store's location with map navigation. signIn stores the campus bean; welfareFromMine opens the
 * list and waits for its single row; detail taps that row by its text, checks the long id 71 and
 * waits until the detail holds a welfare. Started activities are taken from recorded intents and
 * launched with startedAs.
 */
package com.fennono.mall.activity.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.fennono.mall.R;
import com.fennono.mall.activity.MainActivity;
import com.fennono.mall.fragment.MineFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ScreenTest;

/** My welfare (Mine tab): the list by status, a welfare's redemption code, its stores and a store on the map. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest extends ScreenTest {

    @Before
    public void signIn() throws Exception {
        loggedIn();
        SPStaticUtils.put("uniacid_bean", "{\"id\":3,\"name\":\"郑州院区\"}");
    }

    private static WelfareAdapter adapter(WelfareActivity welfare) {
        // The adapter is looked up from the RecyclerView on each call instead of being kept in a
        // field.
        return (WelfareAdapter) ((RecyclerView) welfare.findViewById(R.id.recyclerView)).getAdapter();
    }

    private WelfareActivity welfareFromMine() {
        MainActivity main = start(MainActivity.class);
        MineFragment mine = mineTab(main);
        mine.getView().findViewById(R.id.ll_welfare).performClick();
        WelfareActivity welfare = startedAs(nextStarted(main), WelfareActivity.class);
        await(() -> adapter(welfare).getData().size() == 1);                  // api/welfare_list
        return welfare;
    }

    private WelfareDetailActivity detail() {
        WelfareActivity welfare = welfareFromMine();
        tapText(content(welfare), "免费洗牙一次");
        Intent open = nextStartedOfApp();
        // The id travels as a long extra, so it is read with getLongExtra and compared with 71L.
        assertEquals(71L, open.getLongExtra("id", 0));
        WelfareDetailActivity detail = startedAs(open, WelfareDetailActivity.class);
        await(() -> detail.getWelfare() != null);
        return detail;
    }

    @Test
    public void welfareListShowsEachStatusFromItsFirstPage() {
        WelfareActivity welfare = welfareFromMine();
        // The first tab's list request carries status "1".
        assertEquals("1", lastCall("api/welfare_list").fields.get("status"));
        assertTrue(find(content(welfare), "金水店") != null);
        assertTrue(find(content(welfare), "有效期至：2024-12-31") != null);

        adapter(welfare).getLoadMoreModule().loadMoreToLoading();         // scrolled to the end: page 2
        await(() -> "2".equals(lastCall("api/welfare_list").fields.get("page")));
        ((TabLayout) welfare.findViewById(R.id.tabLayout)).getTabAt(1).select();   // 已使用
        // Selecting the second tab requests status "2" and starts again from page "1", as the next
        // assertion checks.
        await(() -> "2".equals(lastCall("api/welfare_list").fields.get("status")));
        assertEquals("1", lastCall("api/welfare_list").fields.get("page"));
        // The first tab also had one row, so size alone could pass on stale data; the status 2
        // check makes sure the second tab's row is the one read.
        await(() -> adapter(welfare).getData().size() == 1 && adapter(welfare).getItem(0).getStatus() == 2);
        assertEquals("洁面护理", adapter(welfare).getItem(0).getReward_name());
    }

    @Test
    public void welfareDetailShowsTheRewardTheStoreAndTheRedemptionCode() {
        WelfareDetailActivity detail = detail();
        assertEquals("71", lastCall("api/reward_detail").fields.get("id"));
        assertEquals("免费洗牙一次", text(detail, R.id.tvGoods));
        assertEquals("有效期至：2024-12-31", text(detail, R.id.tvDate));
        assertEquals("金水店", text(detail, R.id.tvName));
        assertEquals("营业时间9:00-18:00", text(detail, R.id.tvTime));
        assertEquals("金水路1号", text(detail, R.id.tvAddress));
        // The state badge stays hidden for this welfare.
        assertEquals(View.GONE, detail.findViewById(R.id.ivState).getVisibility());
        ImageView code = detail.findViewById(R.id.ivQrcode);
        await(() -> code.getDrawable() != null);                              // QrCodeTask
        assertNotNull(code.getDrawable());
    }

    @Test
    public void otherStoresOfTheWelfareAreListedAndCalled() {
        WelfareDetailActivity detail = detail();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.tvOther).performClick();
        Intent open = nextStartedOfApp();
        StoreListActivity stores = startedAs(open, StoreListActivity.class);
        await(() -> stores.getStoreAdapter().getData().size() == 2);               // api/store_list
        assertEquals("71", lastCall("api/store_list").fields.get("reward_id"));

        RecyclerView list = stores.findViewById(R.id.recyclerView);
        // The exchange button of the second store row should start ACTION_DIAL with that store's
        // tel: URI.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_exchange).performClick();
        Intent dial = nextStartedOfApp();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0371-6222222", dial.getData().toString());
    }

    @Test
    public void storeOnTheMapNavigatesWithAnInstalledMapApp() {
        WelfareDetailActivity detail = detail();
        detail.findViewById(R.id.clLocation).performClick();
        Intent open = parcelled(nextStartedOfApp());                          // the store travels serialised
        StoreLocationActivity location = startedAs(open, StoreLocationActivity.class);
        assertEquals("金水店", text(location, R.id.tvName));
        assertEquals("金水路1号", text(location, R.id.tvAddress));

        // No map application is installed yet, so the first tap only shows the install toast.
        location.findViewById(R.id.tvNav).performClick();
        idle();
        assertEquals("请先安装高德地图或百度地图", toastText());

        // A PackageInfo with that package name is installed through the shadow package manager,
        // after which the same tap starts a navigation intent with the androidamap scheme.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        location.findViewById(R.id.tvNav).performClick();
        Intent navigate = nextStartedOfApp();
        assertEquals("androidamap", navigate.getData().getScheme());
        // Only the start of the latitude parameter is checked, "&lat=34.", so the decimals may
        // vary.
        assertTrue(navigate.getDataString(), navigate.getDataString().contains("&lat=34."));
    }

}
