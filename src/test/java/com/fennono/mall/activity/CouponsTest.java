/*
 * Robolectric tests that reach the coupon screens through the app's own navigation. They check the
 * rows each list shows and the API calls recorded along the way, and they return a pick from the
 * order's coupon picker. Each test starts logged in, with a branch saved by the @Before method.
 * myCoupons opens My coupons and waits for the main looper to go idle. list then pulls a
 * fragment's RecyclerView by fragment class, so online and offline rows can be read and tapped.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.fennono.mall.R;
import com.fennono.mall.fragment.OfflineCouponFragment;
import com.fennono.mall.fragment.OnlineCouponFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ScreenTest;
import app.common.NavigationHelper;

/** My coupons (online, offline with its QR code), the past coupons and the coupon chosen for an order. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest extends ScreenTest {

    /**
     * Runs before every test. The branch JSON goes into shared preferences under uniacid_bean
     * after login, so any screen that reads the current branch finds one.
     */
    @Before
    public void loggedInAtABranch() throws Exception {
        loggedIn();
        SPStaticUtils.put("uniacid_bean", "{\"id\": 1, \"name\": \"郑州院区\", \"province\": \"郑州\"}");
    }

    @Test
    public void couponIconShowsOnlineAndOfflineCouponsAndAnOfflineOnesQrCode() {
        MyCouponActivity coupons = myCoupons();
        RecyclerView online = list(coupons, OnlineCouponFragment.class);
        RecyclerView offline = list(coupons, OfflineCouponFragment.class);
        // The two fragments load on their own, so the test waits for both. It needs the online
        // list's new-user coupon and at least one offline row, whatever that row is.
        await(() -> shows(online, "新人券") && offline.getAdapter().getItemCount() > 0);
        assertTrue(shows(online, "消费满300.0立减50.0") && shows(online, "2026/1/1——2026/2/1"));  // api/coupon status=1
        assertNotNull(lastCall("api/coupon/not_used"));

        // Switching without smooth scrolling, then calling idle(), lets the pager settle before
        // offline rows are read or tapped.
        coupons.viewPager.setCurrentItem(1, false);
        idle();
        assertTrue(shows(offline, "到院体验券"));
        // Tapping the state label of the first offline row opens a window. window(R.id.iv_qrcode)
        // finds that window by the id of the image it holds.
        offline.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state).performClick();
        ImageView qr = window(R.id.iv_qrcode).findViewById(R.id.iv_qrcode);
        // The QR image is set later than the click, so the drawable is waited for rather than read
        // at once.
        await(() -> qr.getDrawable() != null);
        assertNotNull(qr.getDrawable());
    }

    @Test
    public void pastOnlineCouponsShowTheUsedThenTheExpiredOnes() {
        MyCouponActivity coupons = myCoupons();
        Fragment online = fragment(coupons, OnlineCouponFragment.class);
        // The tap only records a start request. startedFrom(coupons) takes that intent, and start
        // builds the past-coupons screen from it.
        online.requireView().findViewById(R.id.tv_past_coupon).performClick();
        PastOnlineCouponActivity past = start(PastOnlineCouponActivity.class, startedFrom(coupons));
        await(() -> shows(past.rvCoupon, "满减券"));
        assertTrue(shows(past.rvCoupon, "已使用"));                        // api/coupon status=2

        // The second tab reloads the list with status 3. The old rows must be replaced, which is
        // why 满减券 must no longer show.
        past.tabLayout.getTabAt(1).select();
        await(() -> shows(past.rvCoupon, "秋季券"));
        assertEquals("3", lastCall("api/coupon").fields.get("status"));
        assertTrue(shows(past.rvCoupon, "已过期") && !shows(past.rvCoupon, "满减券"));
    }

    @Test
    public void pastOfflineCouponsShowTheUsedThenTheExpiredOnes() {
        MyCouponActivity coupons = myCoupons();
        // The offline fragment's past-coupon link is used only after page 1 is shown and the
        // looper has settled.
        coupons.viewPager.setCurrentItem(1, false);
        idle();
        Fragment offline = fragment(coupons, OfflineCouponFragment.class);
        offline.requireView().findViewById(R.id.tv_past_coupon).performClick();
        PastOfflineCouponActivity past = start(PastOfflineCouponActivity.class, startedFrom(coupons));
        RecyclerView list = past.findViewById(R.id.rv_coupon);
        await(() -> shows(list, "洁面体验券"));                            // api/coupon/used
        assertTrue(shows(list, "已使用"));

        past.tabLayout.getTabAt(1).select();
        await(() -> shows(list, "周年庆券"));                              // api/coupon/expire
        assertTrue(shows(list, "已过期"));
    }

    @Test
    public void orderCouponPickerShowsTheUnusableOnesDatesAndReturnsTheChoice() {
        // The confirm-order screen opens asynchronously, so the test waits until the application
        // has a started activity queued.
        NavigationHelper.openConfirmOrder(21, 0, "1");
        await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ConfirmOrderActivity order = start(ConfirmOrderActivity.class, nextStartedOfApp());
        order.findViewById(R.id.tv_coupon).performClick();
        // A one-element array lets the lambda keep the intent it finds, because a lambda can only
        // capture effectively final locals.
        Intent[] pick = new Intent[1];
        await(() -> {   // ARouter starts it after its interceptors ran on their own thread
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(order).getNextStartedActivityForResult();
            // Each poll takes the next queued for-result intent. Intents aimed at other activities
            // are passed over until UseCouponActivity's arrives.
            if (next != null && UseCouponActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
                pick[0] = next.intent;
            }
            return pick[0] != null;
        });
        assertNotNull(pick[0]);

        UseCouponActivity coupons = start(UseCouponActivity.class, pick[0]);
        assertTrue(shows(coupons.rvUnavailable, "护肤券"));
        assertTrue(shows(coupons.rvUnavailable, "2026/1/1 — 2026/2/1"));  // seconds times 1000 as a long
        assertEquals(0, coupons.couponAdapter.getSelectedPosition());     // the order's current coupon
        // The first tap on row 0 deselects it (0 to -1), and the second selects it again. Confirm
        // then returns RESULT_OK with position 0.
        clickRow(coupons.rvCoupon, 0);                                     // tapping the chosen one clears it
        assertEquals(-1, coupons.couponAdapter.getSelectedPosition());
        clickRow(coupons.rvCoupon, 0);
        coupons.findViewById(R.id.tv_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        assertEquals(0, shadowOf(coupons).getResultIntent().getIntExtra("position", -1));
    }

    // --- helpers

    /** Reaches My coupons as the coupon icon (navigateByType 2) does. */
    private static MyCouponActivity myCoupons() {
        NavigationHelper.navigateByType(2, "", "", "");
        // nextStartedOfApp takes the intent that navigateByType queued on the application. idle()
        // lets the fragments attach before callers look them up.
        MyCouponActivity coupons = start(MyCouponActivity.class, nextStartedOfApp());
        idle();
        return coupons;
    }

    /**
     * requireView throws if the fragment has no view yet, so call this only after the activity is
     * idle.
     */
    private static RecyclerView list(MyCouponActivity coupons, Class<? extends Fragment> type) {
        return fragment(coupons, type).requireView().findViewById(R.id.rv_coupon);
    }
}
