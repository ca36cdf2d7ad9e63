/*
 * Drives the goods detail screens under Robolectric, logged in at a branch stored in shared
 * preferences, and opens each goods through the same navigation call the app uses before acting on
 * the fragment the container activity hosts. Tests click views, read the popup windows and toasts
 * that follow, and check the intents started onward (order, videos, reviews) and the API calls
 * recorded by path. The asserted fragment classes show goods 21 as normal, 22 as deposit, 25 as
 * group and 26 as member goods, and goods 27 has a video badge. The two helpers at the end set the
 * branch and open a goods page ready to use.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.elvidex.base.bean.CoupondataBean;
import com.fennono.mall.R;
import com.fennono.mall.fragment.DepositGoodsFragment;
import com.fennono.mall.fragment.GroupGoodsFragment;
import com.fennono.mall.fragment.MemberGoodsFragment;
import com.fennono.mall.fragment.NormalGoodsFragment;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ScreenTest;
import app.common.NavigationHelper;

/** Goods detail (normal, deposit, group and member goods), its dialogs, the goods video feed and the reviews. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest extends ScreenTest {

    /**
     * Runs before every test, logging in first and then choosing 郑州院区. A test may call branch
     * again to override it, as the 西安 review test does.
     */
    @Before
    public void loggedInAtABranch() throws Exception {
        loggedIn();
        branch("郑州院区");
    }

    @Test
    public void buyingAskForTheSpecThenOpensTheOrderWithTheChosenOption() {
        GoodsDetailContainerActivity detail = openGoods(21);
        NormalGoodsFragment normal = fragment(detail, NormalGoodsFragment.class);
        assertEquals("韩式双眼皮", normal.tvGoods.getText().toString());
        assertEquals(View.GONE, normal.llEvaluate.getVisibility());     // reviews only at a 西安 branch, as coded
        // Besides hiding the section, the detail sends no review request at this branch, so
        // lastCall finds nothing for the comment path.
        assertNull(lastCall("api/good/comment"));

        // Buying opens the spec picker as a popup window, found by its tv_operate confirm button.
        // Confirming before an option is picked only toasts and leaves the picker open.
        normal.llBuy.performClick();
        View picker = window(R.id.tv_operate);
        picker.findViewById(R.id.tv_operate).performClick();
        assertEquals("请选择方案", toastText());
        RecyclerView specs = picker.findViewById(R.id.rv_one);
        // Options sit in a list nested inside the first spec row. Row 1 of that list is the option
        // priced 1999, and its id 502 and its name travel in the order intent.
        clickRow(specs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv), 1);   // 埋线
        assertEquals("1999", ((TextView) picker.findViewById(R.id.tv_price)).getText().toString());
        picker.findViewById(R.id.tv_operate).performClick();

        // startedFrom returns the intent the detail launched. Its extras carry the option, the
        // price as a string, a quantity of 1 and the coupon list as parcelables.
        Intent order = startedFrom(detail);
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(502, order.getIntExtra("option_id", 0));
        assertEquals("埋线", order.getStringExtra("option_name"));
        assertEquals("1999", order.getStringExtra("price"));
        assertEquals(1, order.getIntExtra("num", 0));
        ArrayList<CoupondataBean> coupons = order.getParcelableArrayListExtra("coupon");
        assertEquals("眼部专享券", coupons.get(0).getCouponname());
    }

    @Test
    public void anOptionInStockAfterASoldOutOneOrdersOne() {
        GoodsDetailContainerActivity detail = openGoods(21);
        fragment(detail, NormalGoodsFragment.class).llBuy.performClick();
        View picker = window(R.id.tv_operate);
        RecyclerView options = ((RecyclerView) picker.findViewById(R.id.rv_one))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv);
        // Picking the sold-out option drops the quantity to 0. Switching back to an option that
        // has stock must restore 1 rather than keep 0, and the order then carries num 1.
        clickRow(options, 2);                                            // 微创, stock 0
        assertEquals("0", text(picker, R.id.tv_num));
        clickRow(options, 1);                                            // 埋线, stock 2
        assertEquals("1", text(picker, R.id.tv_num));
        picker.findViewById(R.id.tv_operate).performClick();
        assertEquals(1, startedFrom(detail).getIntExtra("num", 0));
    }

    @Test
    public void couponIsReceivedAndTheDetailReloadsWithoutLeavingItsLoadingUp() {
        GoodsDetailContainerActivity detail = openGoods(21);
        NormalGoodsFragment normal = fragment(detail, NormalGoodsFragment.class);
        assertEquals(View.VISIBLE, normal.llCoupon.getVisibility());
        // Tapping the coupon row opens a sheet whose tv_get claims the coupon. Success shows as a
        // POST to the coupon's path plus a second fetch of goods 21, which is why the wait asks
        // for exactly two detail calls.
        clickRow(normal.rvCoupon, 0);
        window(R.id.tv_get).findViewById(R.id.tv_get).performClick();
        await(() -> lastCall("api/coupon/61") != null && calls("api/good/21") == 2);
        assertEquals("POST", lastCall("api/coupon/61").method);
        assertEquals("领取成功", toastText());
        // After idling, the loading dialog must either never have been created or be dismissed, so
        // the reload does not leave it showing.
        idle();
        assertTrue(normal.dialog == null || !normal.dialog.isShowing());
    }

    @Test
    public void serviceNoteAndShareLinkOpenFromTheDetail() {
        GoodsDetailContainerActivity detail = openGoods(21);
        NormalGoodsFragment normal = fragment(detail, NormalGoodsFragment.class);
        // Waits for the good_problems request before opening the note whose text is checked next.
        await(() -> lastCall("api/good_problems") != null);
        normal.llExplain.performClick();
        View note = window(R.id.tv_content);
        assertEquals("术后三个月内免费复查两次", ((TextView) note.findViewById(R.id.tv_content)).getText().toString());
        note.findViewById(R.id.tv_confirm).performClick();
        idle();
        // Confirming closes the note, and once the looper idles its view is no longer attached to
        // a window.
        assertFalse(note.isAttachedToWindow());

        normal.llShare.performClick();
        window(R.id.ll_link).findViewById(R.id.ll_link).performClick();
        assertEquals("链接已复制", toastText());
    }

    @Test
    public void depositGroupAndMemberGoodsOpenTheirOwnPagesAndPickers() {
        // Each special goods type opens its own fragment and picker, and the picker's tv_price
        // shows that mode's price: deposit 500, group 599, member 999. Each picker is closed
        // through iv_close before the next goods opens.
        GoodsDetailContainerActivity deposit = openGoods(22);
        fragment(deposit, DepositGoodsFragment.class).requireView().findViewById(R.id.ll_pay_deposit).performClick();
        assertEquals("500", ((TextView) window(R.id.tv_price).findViewById(R.id.tv_price)).getText().toString());
        window(R.id.iv_close).findViewById(R.id.iv_close).performClick();

        GroupGoodsFragment group = fragment(openGoods(25), GroupGoodsFragment.class);
        assertTrue(shows(group.requireView(), "3人团"));
        group.requireView().findViewById(R.id.ll_together).performClick();
        assertEquals("599", ((TextView) window(R.id.tv_price).findViewById(R.id.tv_price)).getText().toString());
        window(R.id.iv_close).findViewById(R.id.iv_close).performClick();

        MemberGoodsFragment member = fragment(openGoods(26), MemberGoodsFragment.class);
        assertTrue(shows(member.requireView(), "会员专享价：¥999"));
        member.requireView().findViewById(R.id.ll_pay_all).performClick();
        assertEquals("999", ((TextView) window(R.id.tv_price).findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void groupAndMemberGoodsRebuiltByTheSystemShowTheSameGoods() {
        assertTrue(shows(rebuilt(25), "3人团"));
        assertTrue(shows(rebuilt(26), "会员专享价：¥999"));
    }

    /** The goods page as the system restores it after a rotation, before the page reloads. */
    private static View rebuilt(int id) {
        // Builds through an ActivityController because recreate needs one. setup drives create,
        // start and resume on the launched intent.
        NavigationHelper.openGoodsDetail(id);
        ActivityController<GoodsDetailContainerActivity> detail = Robolectric.buildActivity(GoodsDetailContainerActivity.class, nextStartedOfApp()).setup();
        // Waits for the fragment and idles so the page is fully shown before the activity is torn
        // down and rebuilt.
        await(() -> !detail.get().getSupportFragmentManager().getFragments().isEmpty());
        idle();
        detail.recreate();
        // Returns the view of the fragment the rebuilt activity restored, not the one from before
        // recreation.
        return detail.get().getSupportFragmentManager().getFragments().get(0).requireView();
    }

    @Test
    public void videoBadgeOpensTheGoodsVideosWhoseCardLeadsBackToTheGoods() {
        GoodsDetailContainerActivity detail = openGoods(27);
        assertEquals(View.VISIBLE, detail.ivLive.getVisibility());      // live_state 1: the goods' videos
        detail.ivLive.performClick();
        GoodsVideoActivity videos = start(GoodsVideoActivity.class, startedFrom(detail));
        // The goods card only appears after a delay, so the wait polls until both videos are
        // loaded and the card text is shown.
        await(() -> videos.getData().size() == 2 && shows(videos.vp, "热玛吉紧致"));  // card shows after 3 s
        assertTrue(shows(videos.vp, "9人已购") && shows(videos.vp, "查看商品"));

        // The card's cl_goods leads back to the detail, passing goods id 27 as the id extra.
        videos.vp.findViewById(R.id.cl_goods).performClick();
        Intent goods = startedFrom(videos);
        assertEquals(GoodsDetailContainerActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(27, goods.getIntExtra("id", 0));
    }

    @Test
    public void atAXianBranchTheDetailShowsReviewsLeadingToTheListAndAReview() {
        // Switching to a 西安 branch before the page opens makes the detail show its review section.
        branch("西安院区");
        GoodsDetailContainerActivity detail = openGoods(21);
        NormalGoodsFragment normal = fragment(detail, NormalGoodsFragment.class);
        await(() -> shows(normal.llEvaluate, "医生很耐心，效果自然"));
        assertTrue(shows(normal.llEvaluate, "评价(1)"));

        normal.requireView().findViewById(R.id.tv_evaluate_more).performClick();
        GoodsEvaluateActivity reviews = start(GoodsEvaluateActivity.class, startedFrom(detail));
        // The reviews screen holds one comment, and tapping its row opens the review detail.
        await(() -> reviews.comments.size() == 1);
        assertTrue(shows(reviews.recyclerView, "小美"));
        clickRow(reviews.recyclerView, 0);

        GoodsEvaluateDetailActivity review = start(GoodsEvaluateDetailActivity.class, startedFrom(reviews));
        // clGoods turning visible marks the review detail as loaded with its goods.
        await(() -> review.clGoods.getVisibility() == View.VISIBLE);
        assertEquals("医生很耐心，效果自然", review.tvContent.getText().toString());   // api/comment/42
        assertEquals("韩式双眼皮", review.tvGoods.getText().toString());
        review.clGoods.performClick();
        assertEquals(21, startedFrom(review).getIntExtra("id", 0));
    }

    // --- helpers

    private static void branch(String name) {
        // Stores the branch as a JSON string under uniacid_bean, always with id 1. Only the name
        // changes between tests.
        SPStaticUtils.put("uniacid_bean", "{\"id\": 1, \"name\": \"" + name + "\", \"province\": \"\"}");
    }

    /** Opens the goods as NavigationHelper.openGoodsDetail does (Home goods, lists, deep links). */
    private static GoodsDetailContainerActivity openGoods(int id) {
        // The navigation helper starts the activity, and nextStartedOfApp hands that same intent
        // to start, so the extras match real navigation.
        NavigationHelper.openGoodsDetail(id);
        GoodsDetailContainerActivity detail = start(GoodsDetailContainerActivity.class, nextStartedOfApp());
        // Waiting for a fragment and then idling lets the hosted fragment's views be bound before
        // a test reads them.
        await(() -> !detail.getSupportFragmentManager().getFragments().isEmpty());
        idle();
        return detail;
    }
}
