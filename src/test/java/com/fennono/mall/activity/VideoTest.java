/*
 * Tests for the short-video feed, the video list played in turn, and My videos, run with a 360dp
 * by 1000dp screen qualifier. firstFeedPage opens the feed through navigation type 64 and returns
 * the VideoFragment whose sortType is 1. page reads a view from the first video's page through
 * BaseQuickAdapter.getViewByPosition, which gives null until that position is bound, so await
 * conditions check it before anything is tapped. Assertions compare the request fields recorded by
 * ApiServer with stub ids: video 51 in the feed, and 71 and 72 in my videos.
 */
package com.fennono.mall.activity;

import static com.fennono.mall.activity.Screens.child;
import static com.fennono.mall.activity.Screens.fragmentAtAnyDepth;
import static com.fennono.mall.activity.Screens.startedByApp;
import static com.fennono.mall.activity.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.fennono.mall.R;
import com.fennono.mall.activity.evaluate.EvaluateKeyboardFragment;
import com.fennono.mall.fragment.MyLikeVideoFragment;
import com.fennono.mall.fragment.MyPublishVideoFragment;
import com.fennono.mall.fragment.VideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ScreenTest;
import app.common.NavigationHelper;
import stubs.api.ApiServer;

/** The short-video feed, a list of videos played in turn, and My videos. No video decoder here: players end in error. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class VideoTest extends ScreenTest {

    @Before
    public void signIn() throws Exception {
        loggedIn();
    }

    @Test
    public void feedLikesAVideoListsItsGoodsAndSharesIt() {
        VideoFragment feed = firstFeedPage();
        assertEquals("12", text(page(feed, R.id.tv_like_num)));
        assertEquals("补水面膜", text(page(feed, R.id.tv_goods)));

        // One tap on the like icon should raise the shown count from 12 to 13 and send
        // api/beautify/like with the video id.
        page(feed, R.id.iv_like).performClick();
        idle();
        assertEquals("13", text(page(feed, R.id.tv_like_num)));
        assertEquals("51", lastCall("api/beautify/like").fields.get("id"));

        page(feed, R.id.iv_goods).performClick();
        // The goods list is loaded on demand, so the test waits for feed.goodsList to fill before
        // looking for the dialog that holds the goods RecyclerView.
        await(() -> feed.goodsList != null && feed.goodsList.size() > 0);
        assertEquals("51", lastCall("api/beautify/goods_list").fields.get("id"));
        RecyclerView goods = dialogWith(R.id.recycler_view).findViewById(R.id.recycler_view);
        assertEquals("补水面膜", text(child(goods, 0, R.id.tv_goods)));
        // Tapping the first goods row opens the goods detail container with goods id 8 from the
        // stub list.
        tapRow(goods, 0);
        Intent detail = startedByApp();
        assertEquals(GoodsDetailContainerActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(8, detail.getIntExtra("id", 0));

        // Sharing logs the action through api/beautify/log, with the video as beautify_id and type
        // "3".
        page(feed, R.id.ll_share).performClick();
        await(() -> lastCall("api/beautify/log") != null);
        ApiServer.Call shared = lastCall("api/beautify/log");
        assertEquals("51", shared.fields.get("beautify_id"));
        assertEquals("3", shared.fields.get("type"));
    }

    @Test
    public void commentSheetPostsACommentAndOffersTheFirstCommentReward() {
        VideoFragment feed = firstFeedPage();
        page(feed, R.id.iv_comment).performClick();
        // Waits until the comment adapter holds rows before the sheet is looked up by its count
        // view.
        await(() -> feed.commentAdapter.getData().size() > 0);
        Dialog sheet = dialogWith(R.id.tv_num);
        assertEquals("全部评价(2)", text(sheet.findViewById(R.id.tv_num)));
        assertEquals("学到了", feed.commentAdapter.getItem(0).getComment());

        // ll_comment opens EvaluateKeyboardFragment, which may sit inside another fragment, so it
        // is found at any depth.
        sheet.findViewById(R.id.ll_comment).performClick();
        idle();
        EvaluateKeyboardFragment keyboard = fragmentAtAnyDepth(feed.requireActivity(), EvaluateKeyboardFragment.class);
        keyboard.etContent.setText("很实用");
        keyboard.tvSend.performClick();
        await(() -> feed.commentAdapter.getData().size() == 2);
        ApiServer.Call sent = lastCall("api/beautify/add_comment");
        assertEquals("51", sent.fields.get("id"));
        assertEquals("很实用", sent.fields.get("comment"));
        // After one comment is sent, the sheet header and the page's comment count both move from
        // 2 to 3.
        assertEquals("全部评价(3)", text(sheet.findViewById(R.id.tv_num)));
        assertEquals("3", text(page(feed, R.id.tv_comment_num)));
        Dialog reward = dialogWith(R.id.tv_invite);                      // is_first: the reward offer
        // The reward amount is shown with the currency sign in front.
        assertEquals("￥1.5", text(reward.findViewById(R.id.tv_money)));
    }

    @Test
    public void myVideosShowThePublishedOnesAndTheLikedTabFailsLikeARequest() {
        NavigationHelper.navigateByType(65, "", "", "");  // the Mine menu item "我的视频"
        Intent opened = startedByApp();
        assertEquals(MyVideoActivity.class.getName(), opened.getComponent().getClassName());
        // The captured intent is started by hand, since Robolectric only records it.
        MyVideoActivity mine = start(MyVideoActivity.class, opened);
        MyPublishVideoFragment published = fragmentAtAnyDepth(mine, MyPublishVideoFragment.class);
        MyLikeVideoFragment liked = fragmentAtAnyDepth(mine, MyLikeVideoFragment.class);
        // Both tabs load at once: the published list must reach two rows and the liked tab's
        // load-more status must reach Fail.
        await(() -> published.adapter.getData().size() == 2
                && liked.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);

        // A non-zero decor width shows the window was laid out, so the published rows exist as
        // child views.
        assertTrue(mine.getWindow().getDecorView().getWidth() > 0);
        // The first published row keeps its verifying badge invisible while the second row shows
        // it.
        assertEquals(View.INVISIBLE, child(published.rv, 0, R.id.tv_verifying).getVisibility());
        assertEquals(View.VISIBLE, child(published.rv, 1, R.id.tv_verifying).getVisibility());  // check_status 1
        assertEquals(0, liked.adapter.getData().size());
        // Exactly one recorded call has a path under api/beautify across both tabs' loads.
        assertEquals(1, server.calls().stream().filter(call -> call.path.startsWith("api/beautify")).count());
    }

    @Test
    public void aPublishedVideoPlaysInTurnAndItsDeletionComesBack() {
        MyVideoActivity mine = start(MyVideoActivity.class);
        MyPublishVideoFragment published = fragmentAtAnyDepth(mine, MyPublishVideoFragment.class);
        await(() -> published.adapter.getData().size() == 2);
        tapRow(published.rv, 0);
        idle();
        // Tapping a published video starts the player for a result, so the intent is read from the
        // started-for-result record instead of the plain started list.
        Intent play = shadowOf(mine).getNextStartedActivityForResult().intent;
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());

        VideoActivity player = start(VideoActivity.class, play);
        VideoFragment list = fragmentAtAnyDepth(player, VideoFragment.class);
        await(() -> page(list, R.id.ll_more) != null);
        assertEquals(View.VISIBLE, page(list, R.id.ll_more).getVisibility());  // type 0: my own videos
        page(list, R.id.ll_more).performClick();
        idle();
        // The more dialog's delete option removes video 71; the player's list drops to one video.
        dialogWith(R.id.ll_delete).findViewById(R.id.ll_delete).performClick();
        await(() -> list.videoAdapter.getData().size() == 1);
        assertEquals("71", lastCall("api/beautify/delete_video").fields.get("id"));
        assertEquals("删除成功", toastText());
        // After the deletion the player moves on to the next video, id 72.
        await(() -> list.currentVideoId == 72);
        assertEquals(72, list.currentVideoId);                           // the next video plays in its place

        // Going back must finish the player with RESULT_OK.
        player.findViewById(R.id.iv_back).performClick();
        assertTrue(player.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        // Robolectric does not pass results between activities, so the player's result intent is
        // handed to MyVideoActivity by hand.
        shadowOf(mine).receiveResult(play, Activity.RESULT_OK, shadowOf(player).getResultIntent());
        idle();
        // The returned result leaves one published row, and it is not the deleted video 71.
        assertEquals(1, published.adapter.getData().size());
        assertFalse(published.adapter.getData().get(0).getId() == 71);
    }

    /** The Home icon of turn_type 64 opens the feed on its first category. */
    private VideoFragment firstFeedPage() {
        NavigationHelper.navigateByType(64, "", "", "");
        Intent opened = startedByApp();
        // A position extra of 0 is expected; -1 as the default makes a missing extra fail the
        // check.
        assertEquals(0, opened.getIntExtra("position", -1));
        AllVideoActivity all = start(AllVideoActivity.class, opened);
        // The three conditions are met at different times, namely the sortType 1 fragment
        // existing, its two videos loaded and the first page bound, and later calls to page rely
        // on all three.
        await(() -> feedPage(all) != null && feedPage(all).videoAdapter.getData().size() == 2
                && page(feedPage(all), R.id.iv_like) != null);
        return feedPage(all);
    }

    /**
     * Scans the activity's fragments for the first VideoFragment with sortType 1 and returns null
     * while none is attached, which the await in firstFeedPage relies on.
     */
    private static VideoFragment feedPage(AllVideoActivity all) {
        for (Fragment fragment : all.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoFragment && ((VideoFragment) fragment).sortType == 1) {
                return (VideoFragment) fragment;
            }
        }
        return null;
    }

    /** The view with this id on the page of the first video. */
    private static View page(VideoFragment feed, int id) {
        // BaseQuickAdapter.getViewByPosition gives null when position 0 has no bound holder, so
        // callers wait before using the result.
        return feed.videoAdapter.getViewByPosition(0, id);
    }
}
