/*
 * Robolectric tests of the diary screens. They open each screen as the app does, wait for its
 * lists to load, read rows by position through Screens.child and tap them. They then check the
 * intent started next and its extras. Form tests skip the photo and option pickers. They feed
 * results straight into onActivityResult, with photo() pointing at a PNG in the test resources and
 * picked packing it as the picker would. The whole class runs on a 360dp-wide, 1000dp-tall screen.
 * Rows are read through their view holders, which a RecyclerView only has for rows it has laid
 * out.
 */
package com.fennono.mall.activity;

import static com.fennono.mall.activity.Screens.child;
import static com.fennono.mall.activity.Screens.fragmentAtAnyDepth;
import static com.fennono.mall.activity.Screens.startedByApp;
import static com.fennono.mall.activity.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.elvidex.base.bean.DiaryBookBean;
import com.elvidex.base.bean.ExpertListBean;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.fennono.mall.R;
import com.fennono.mall.activity.evaluate.EvaluateKeyboardFragment;
import com.fennono.mall.fragment.DiaryInnerFragment;
import com.fennono.mall.fragment.DiaryPartakeFragment;
import com.fennono.mall.fragment.DiaryPicFragment;
import com.fennono.mall.fragment.DiaryPublishFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ScreenTest;
import app.common.NavigationHelper;
import stubs.api.ApiServer;

/** The diary community: diary home, a book and its entries, my books and diary centre, new books and entries. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class DiaryTest extends ScreenTest {

    @Before
    public void signIn() throws Exception {
        loggedIn();
    }

    @Test
    public void diaryHomeShowsEachCategorysDiariesAndOpensTheirBook() {
        NavigationHelper.navigateByType(6, "", "", "");  // the Home icon "日记"
        Intent opened = startedByApp();
        assertEquals(DiaryHomeActivity.class.getName(), opened.getComponent().getClassName());
        DiaryHomeActivity home = start(DiaryHomeActivity.class, opened);
        // The category page sits in nested fragments, so the search goes to any depth.
        DiaryInnerFragment eyes = fragmentAtAnyDepth(home, DiaryInnerFragment.class);
        await(() -> eyes.dataList.size() > 0);

        // The first category loaded is 3. The api/books request with category_id 3 confirms that
        // this was the category fetched.
        assertEquals(Integer.valueOf(3), eyes.diaryType);                // api/books/category/first: 眼部 first
        assertTrue(server.calls().stream().anyMatch(call -> call.path.equals("api/books")
                && "3".equals(call.fields.get("category_id"))));
        assertEquals("双眼皮整形30天：消肿了，很自然", text(child(eyes.rvHotDiaryContent, 0, R.id.tv_content)));
        // Tapping the first hot diary opens its book, id 21.
        tapRow(eyes.rvHotDiaryContent, 0);
        Intent book = startedByApp();
        assertEquals(DiaryBookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(21, book.getIntExtra("id", 0));
    }

    @Test
    public void bookShowsItsOwnerDoctorGoodsAndEntries() {
        DiaryBookDetailActivity book = start(DiaryBookDetailActivity.class, intent(DiaryBookDetailActivity.class).putExtra("id", 21));
        // Row 0 is the book's header, with owner, date, doctor and the edit button. Entries start
        // at row 1, so more than two rows are awaited.
        await(() -> book.rvDiary.getAdapter().getItemCount() > 2);

        assertEquals("小美", text(child(book.rvDiary, 0, R.id.tv_name)));
        assertEquals("2024-03-01创建 | 共2篇日记", text(child(book.rvDiary, 0, R.id.tv_operate_date)));
        assertEquals("王医生", text(child(book.rvDiary, 0, R.id.tv_doctor)));
        assertEquals(View.GONE, child(book.rvDiary, 0, R.id.tv_edit).getVisibility());  // not opened from my books
        assertEquals("第2篇日记", text(child(book.rvDiary, 1, R.id.tv_num)));
        tapRow(book.rvDiary, 1);
        Intent entry = startedByApp();
        assertEquals(DiaryDetailActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(15, entry.getIntExtra("id", 0));
    }

    @Test
    public void entryTakesHelpLikeACommentAndCopiesItsLink() {
        DiaryDetailActivity diary = start(DiaryDetailActivity.class, intent(DiaryDetailActivity.class).putExtra("id", 15));
        await(() -> diary.diaryDetail != null && diary.commentAdapter.getData().size() > 0);
        assertEquals("消肿了，很自然", diary.contentView.getText().toString());
        assertEquals("恢复得真好", diary.commentAdapter.getItem(0).getContent());

        // 有用 and like are tapped in turn. The like count 4 is awaited last, because both answers
        // arrive after the clicks.
        diary.llGood.performClick();
        idle();  // ButterKnife takes one click a frame
        diary.llLike.performClick();
        await(() -> "4".equals(diary.tvLike.getText().toString()));
        assertEquals("10", diary.tvGood.getText().toString());             // api/bookrecord/help answers like 1
        assertEquals("15", lastCall("api/bookrecord/help").fields.get("bookrecord_id"));
        assertEquals("4", diary.tvLike.getText().toString());

        // The comment hint opens a keyboard fragment. Sending posts comment_store for entry 15,
        // and the new comment is inserted at index 0, making two in all.
        diary.findViewById(R.id.tv_comment_hint).performClick();
        idle();
        EvaluateKeyboardFragment keyboard = fragmentAtAnyDepth(diary, EvaluateKeyboardFragment.class);
        keyboard.etContent.setText("我也想做");
        keyboard.tvSend.performClick();
        await(() -> diary.commentAdapter.getData().size() == 2);
        ApiServer.Call sent = lastCall("api/bookrecord/comment_store");
        assertEquals("15", sent.fields.get("bookrecord_id"));
        assertEquals("我也想做", sent.fields.get("content"));
        assertEquals("我也想做", diary.commentAdapter.getItem(0).getContent());
        assertEquals("评论成功", toastText());

        diary.ivShare.performClick();
        idle();
        // dialogWith picks the shown dialog that holds ll_link. Tapping that item copies the
        // entry's link, which ends in 15, to the clipboard.
        Dialog share = dialogWith(R.id.ll_link);
        share.findViewById(R.id.ll_link).performClick();
        assertEquals("https://h5.shop.example/diary/15", ClipboardUtils.getText().toString());
    }

    @Test
    public void myBooksOpenTheDiaryCentreAndHandTheBookToANewEntry() {
        NavigationHelper.navigateByType(31, "", "", "");  // the Mine menu item "我的日记本"
        Intent opened = startedByApp();
        assertEquals(MyDiaryBookListActivity.class.getName(), opened.getComponent().getClassName());
        MyDiaryBookListActivity books = start(MyDiaryBookListActivity.class, opened);
        await(() -> books.diaryBooks.size() > 0);
        assertEquals("双眼皮", text(child(books.rvBook, 0, R.id.tv_name)));
        assertEquals("2篇 | 2024-03-01", text(child(books.rvBook, 0, R.id.tv_num)));

        // The row's 写日记 hands the whole book over as a serializable bean under "bean", with id 21
        // and name 双眼皮.
        child(books.rvBook, 0, R.id.tv_new_diary).performClick();
        Intent newDiary = startedByApp();
        assertEquals(NewDiaryActivity.class.getName(), newDiary.getComponent().getClassName());
        DiaryBookBean bean = (DiaryBookBean) newDiary.getSerializableExtra("bean");  // as NewDiaryActivity reads it
        assertEquals(21, bean.getId());
        assertEquals("双眼皮", bean.getName());

        // The personal centre button opens MyDiaryCenterActivity.
        books.tvPersonalCenter.performClick();
        Intent centre = startedByApp();
        assertEquals(MyDiaryCenterActivity.class.getName(), centre.getComponent().getClassName());
    }

    @Test
    public void diaryCentreShowsPublishedPartakenAndPictures() {
        MyDiaryCenterActivity centre = start(MyDiaryCenterActivity.class);
        DiaryPublishFragment published = fragmentAtAnyDepth(centre, DiaryPublishFragment.class);
        DiaryPicFragment pictures = fragmentAtAnyDepth(centre, DiaryPicFragment.class);
        // The partaken fragment is looked up only after the pager moves to page 1. The published
        // and pictures fragments are found before the move.
        centre.vp.setCurrentItem(1);
        DiaryPartakeFragment partaken = fragmentAtAnyDepth(centre, DiaryPartakeFragment.class);
        // All three lists load separately, so the test waits until each has data.
        await(() -> published.diaryList.size() > 0 && pictures.dataList.size() > 0 && partaken.dataList.size() > 0);

        assertEquals("双眼皮", published.diaryList.get(0).getName());            // api/book/list
        assertEquals("恢复得真好", partaken.dataList.get(0).getContent());        // api/user/comment
        assertEquals(2024, pictures.dataList.get(0).getYear());                   // api/user/photo
        tapRow(published.rvPublish, 0);
        Intent book = startedByApp();
        assertEquals(DiaryBookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(21, book.getIntExtra("id", 0));
    }

    /** The three photos come from the picker, the project and doctor from their pickers, as the device hands them over. */
    @Test
    public void newBookUploadsItsPhotosAndSendsEachInItsPlace() {
        NewDiaryBookActivity form = start(NewDiaryBookActivity.class);
        // Each request code tells the form which slot the photo fills: positive, inclined or side.
        // These map to up1, up2 and up3 in the create call.
        form.onActivityResult(NewDiaryBookActivity.REQUEST_POSITIVE_PHOTO, Activity.RESULT_OK, picked(photo()));
        form.onActivityResult(NewDiaryBookActivity.REQUEST_INCLINED_PHOTO, Activity.RESULT_OK, picked(photo()));
        form.onActivityResult(NewDiaryBookActivity.REQUEST_SIDE_PHOTO, Activity.RESULT_OK, picked(photo()));
        GoodsCategoryBean.ChildrenBeanX project = new GoodsCategoryBean.ChildrenBeanX();
        project.setId(11);
        project.setName("双眼皮");
        // The project picker returns the category list and a separate id. These are sent as
        // category[] 11 and goods_id 8.
        form.onActivityResult(NewDiaryBookActivity.REQUEST_PROJECT, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("list", new ArrayList<>(Arrays.asList(project))).putExtra("id", 8));
        ExpertListBean.DataBean doctor = new ExpertListBean.DataBean();
        doctor.setId(6);
        doctor.setName("李医生");
        form.onActivityResult(NewDiaryBookActivity.REQUEST_DOCTOR, Activity.RESULT_OK, new Intent().putExtra("bean", doctor));
        // The date dialog's confirm sets tvTime. Its text is later sent unchanged as
        // operationd_at.
        form.tvTime.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("双眼皮", form.tvProject.getText().toString());
        assertEquals("李医生", form.tvDoctor.getText().toString());

        // Submitting uploads the photos first and then creates the book, so the test waits for the
        // form to finish before reading either call.
        form.tvNew.performClick();
        await(form::isFinishing);
        ApiServer.Call created = lastCall("api/book/create");
        assertNotNull(lastCall("api/image/uploads"));
        // api/image/uploads answers up1, up2, up3 for the parts sent as positive, inclined, side
        assertEquals("https://img.shop.example/up1.jpg", created.fields.get("positive_photo"));
        assertEquals("https://img.shop.example/up2.jpg", created.fields.get("inclined_photo"));
        assertEquals("https://img.shop.example/up3.jpg", created.fields.get("side_photo"));
        assertEquals("6", created.fields.get("doctor_id"));
        assertEquals("8", created.fields.get("goods_id"));
        assertEquals("11", created.fields.get("category[]"));
        assertEquals(form.tvTime.getText().toString(), created.fields.get("operationd_at"));
        assertEquals("创建成功", toastText());
    }

    /** The pictures come from the picker, as the device hands them over. */
    @Test
    public void newEntryUploadsItsPicturesIntoTheBook() {
        NewDiaryActivity form = start(NewDiaryActivity.class, newEntryForBook21());
        // The book handed over by newEntryForBook21 supplies the shown project and book 21.
        assertEquals("双眼皮", form.tvPositon.getText().toString());
        form.etContent.setText("第三十天，消肿了");
        form.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked(photo(), photo()));
        form.tvNew.performClick();
        await(form::isFinishing);

        ApiServer.Call created = lastCall("api/bookrecord/create");
        assertEquals("第三十天，消肿了", created.fields.get("content"));
        assertEquals("21", created.fields.get("book_id"));
        // operationd_at is the book's date 2024-03-01 with a midnight time, not a date chosen on
        // this form.
        assertEquals("2024-03-01 00:00:00", created.fields.get("operationd_at"));
        assertEquals("创建成功", toastText());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    @Test
    public void diaryFormsSayWhatIsMissingAndSendNothing() {
        // With nothing filled in, the book form stops at the front photo.
        NewDiaryBookActivity book = start(NewDiaryBookActivity.class);
        book.tvNew.performClick();
        assertEquals("请重新上传正面照", toastText());

        NewDiaryActivity entry = start(NewDiaryActivity.class, newEntryForBook21());
        // The entry form checks text before pictures. Each idle() lets the next click through,
        // since ButterKnife takes one click a frame.
        entry.tvNew.performClick();
        assertEquals("请写下您的美丽日记", toastText());
        idle();
        entry.etContent.setText("第三十天");
        entry.tvNew.performClick();
        assertEquals("请选择照片", toastText());
        idle();
        // None of the failed submits reached the upload endpoint.
        assertNull(lastCall("api/image/uploads"));
    }

    /** What a book row's 写日记 hands to NewDiaryActivity. */
    private Intent newEntryForBook21() {
        // The intent is taken from a real tap on the first book row, so it carries what the list
        // puts in.
        MyDiaryBookListActivity books = start(MyDiaryBookListActivity.class);
        await(() -> books.diaryBooks.size() > 0);
        child(books.rvBook, 0, R.id.tv_new_diary).performClick();
        return startedByApp();
    }

    private static LocalMedia photo() {
        LocalMedia media = new LocalMedia();
        // The path is relative to the working directory the tests run in. The same absolute path
        // is also set as the Android Q path.
        String path = new File("src/test/resources/photos/remark.png").getAbsolutePath();
        media.setPath(path);
        media.setAndroidQToPath(path);
        media.setMimeType("image/png");
        return media;
    }

    private static Intent picked(LocalMedia... media) {
        // putIntentResult packs the media list into an intent, in the shape the picker returns to
        // a caller.
        return PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media)));
    }
}
