/*
 * Exercises the message centre and the screens it leads to, under Robolectric with the stub API
 * server and the hyphenate IM SDK. Before each test the user is logged in with im_type 0, both
 * caches are cleared through CacheDoubleStaticUtils, and any IM session is logged out, so IM state
 * does not carry over from one test to the next. Screens are opened through ChatScreens.open with
 * a menu number and a value, and list rows are reached through ChatScreens.row. Clicks are checked
 * through the next started Intent or the last recorded request.
 */
package com.fennono.mall.activity;

import static com.fennono.mall.activity.ChatScreens.open;
import static com.fennono.mall.activity.ChatScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.fennono.mall.R;
import com.fennono.mall.fragment.MessageFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.ui.ConversationListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ScreenTest;

/** The message centre and its sections: comments and likes, activity messages, system messages. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends ScreenTest {

    @Before
    public void nobodyInIm() throws Exception {
        loggedIn();
        SPStaticUtils.put("im_type", 0);
        CacheDoubleStaticUtils.clear();
        // logout(false) ends the IM session without unbinding the device token.
        EMClient.getInstance().logout(false);
    }

    @Test
    public void messageCentreShowsTheCountsAndOpensEachSection() {
        // The notification setting is turned off first, so the await below can tell that startup
        // switched it back on.
        DemoHelper.getInstance().getModel().setSettingMsgNotification(false);
        MessageActivity centre = open(59, "");                                          // no profile cached
        MessageFragment messages = (MessageFragment) centre.getSupportFragmentManager().getFragments().get(0);
        // The notice text and the setting are awaited together, because they are set at different
        // points during startup.
        await(() -> "您的订单已发货".contentEquals(messages.tvSystemContent.getText())
                && DemoHelper.getInstance().getModel().getSettingMsgNotification());
        assertTrue(DemoHelper.getInstance().getModel().getSettingMsgNotification());   // the IM setup ran on
        assertEquals("3", messages.tvSystemNum.getText().toString());                 // api/notice
        assertEquals(View.VISIBLE, messages.vComment.getVisibility());
        assertEquals(View.VISIBLE, messages.vActivity.getVisibility());
        assertEquals(View.GONE, messages.vGood.getVisibility());                       // no new likes

        // Opening a section starts its list with the section title as the string extra and hides
        // that section's new-item dot.
        messages.llComment.performClick();
        assertEquals("评论消息", nextStarted(centre).getStringExtra("string"));
        assertEquals(View.GONE, messages.vComment.getVisibility());
        messages.rlSystem.performClick();
        assertEquals(SystemMessageActivity.class.getName(), nextStarted(centre).getComponent().getClassName());
    }

    @Test
    public void commentsAndLikesListTheirNoticesAndOpenTheDiary() {
        // The same activity serves both comments and likes. Its string extra sets the title, and
        // each title loads a different notice endpoint, as the two lists below show.
        CommentMessageActivity comments = start(CommentMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentMessageActivity.class).putExtra("string", "评论消息"));
        assertEquals("评论消息", comments.tvTitle.getText().toString());
        await(() -> comments.adapter.getData().size() > 0);
        assertEquals("写得真好，已收藏", text(comments.rvComment, 0, R.id.tv_content));   // api/notice/comment
        assertEquals("评论了您的日记", text(comments.rvComment, 0, R.id.tv_state));
        // A notice row opens the diary it refers to, passing its id of 15.
        comments.rvComment.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent diary = nextStarted(comments);
        assertEquals(DiaryDetailActivity.class.getName(), diary.getComponent().getClassName());
        assertEquals(15, diary.getIntExtra("id", 0));

        CommentMessageActivity likes = start(CommentMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentMessageActivity.class).putExtra("string", "赞/收藏"));
        await(() -> likes.adapter.getData().size() > 0);
        assertEquals("阿芳", text(likes.rvComment, 0, R.id.tv_name));                    // api/notice/help
        assertEquals("赞了您的日记", text(likes.rvComment, 0, R.id.tv_state));
    }

    @Test
    public void activityMessagesOpenTheirTarget() {
        // Menu entry 8 opens the welfare centre, which lists the activity notices.
        WelfareCenterActivity welfare = open(8, "");
        await(() -> welfare.adapter.getData().size() > 0);
        assertEquals("五一补水节", text(welfare.rv, 0, R.id.tv));                            // api/notice/activity
        welfare.rv.findViewHolderForAdapterPosition(0).itemView.performClick();            // turn_type 2: coupons
        assertEquals(MyCouponActivity.class.getName(), nextStarted(welfare).getComponent().getClassName());
    }

    @Test
    public void systemMessagesShowEachKindAndTheirButtonsWork() {
        SystemMessageActivity system = open(25, "");
        // The three system notices use three different row layouts: a plain text notice, a goods
        // notice and an order notice with a masked phone.
        await(() -> system.adapter.getData().size() == 3);
        assertEquals("系统维护将于今晚进行", text(system.rvMessage, 0, R.id.tv_system_content));  // api/notice/system
        assertEquals("水光针体验", text(system.rvMessage, 1, R.id.tv_goods));
        assertEquals("138****0001", text(system.rvMessage, 2, R.id.tv_phone));

        // Row 2's check button opens order 1602 and row 1's opens goods 1601. Row 1's contact
        // button then opens the IM chat with the account id kefu01.
        row(system.rvMessage, 2).findViewById(R.id.tv_check).performClick();
        Intent order = nextStarted(system);
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1602, order.getIntExtra("id", 0));
        row(system.rvMessage, 1).findViewById(R.id.tv_check).performClick();
        Intent goods = nextStarted(system);
        assertEquals(GoodsDetailContainerActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1601, goods.getIntExtra("id", 0));
        row(system.rvMessage, 1).findViewById(R.id.tv_contact).performClick();
        assertEquals("kefu01", opened(com.hyphenate.chatuidemo.ui.ChatActivity.class).getStringExtra("id"));
    }

    @Test
    public void avatarOfASystemMessageOpensTheCustomerOnlyForStaff() {
        SystemMessageActivity system = open(25, "");
        await(() -> system.adapter.getData().size() == 3);
        // Tapping the avatar sends nothing while is_staff is unset. Once it is 1, the same tap
        // requests api/member_info with the customer's mobile.
        row(system.rvMessage, 2).findViewById(R.id.iv_head).performClick();
        idle();
        assertNull(lastCall("api/member_info"));                                  // not staff: nothing

        SPStaticUtils.put("is_staff", 1);
        row(system.rvMessage, 2).findViewById(R.id.iv_head).performClick();
        idle();
        assertEquals("13800000001", lastCall("api/member_info").fields.get("mobile"));
    }

    @Test
    public void messageCentreListsTheImConversationsOnceLoggedInWithTheCachedProfile() throws Exception {
        ChatScreens.cacheProfile();                                                            // as Mine loads it
        assertNotNull(CacheDiskStaticUtils.getSerializable("user_bean"));

        MessageActivity centre = open(59, "");
        MessageFragment messages = (MessageFragment) centre.getSupportFragmentManager().getFragments().get(0);
        // The conversation list appears as a child fragment of the message fragment, so the test
        // waits until one exists before taking it.
        await(() -> !messages.getChildFragmentManager().getFragments().isEmpty());
        Fragment list = messages.getChildFragmentManager().getFragments().get(0);
        assertTrue(list instanceof ConversationListFragment);                             // im_type 0: Easemob's list
        // The IM user logged in is the mobile number from the cached profile.
        assertEquals("13800000001", EMClient.getInstance().getCurrentUser());
    }
}
