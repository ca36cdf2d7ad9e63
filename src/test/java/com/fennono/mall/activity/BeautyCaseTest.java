/*
 * Checks the beauty-secret and real-case screens under Robolectric at a fixed tall screen size.
 * Each list is reached through NavigationHelper with the type its Home icon uses, its first
 * category's fragment is found and waited on until data arrives, and tapping a row must launch the
 * detail screen with that row's id. The detail tests start those screens directly with an id and
 * check the loaded fields, the share link copy and the goods link.
 */
package com.fennono.mall.activity;

import static com.fennono.mall.activity.Screens.child;
import static com.fennono.mall.activity.Screens.fragmentAtAnyDepth;
import static com.fennono.mall.activity.Screens.startedByApp;
import static com.fennono.mall.activity.Screens.tapRow;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.fennono.mall.R;
import com.fennono.mall.fragment.BeautySecretFragment;
import com.fennono.mall.fragment.RealCaseFragment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ScreenTest;
import app.common.NavigationHelper;

/** Beauty secrets and real cases: their lists by category and their detail pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class BeautyCaseTest extends ScreenTest {

    @Before
    public void signIn() throws Exception {
        loggedIn();
    }

    @Test
    public void beautySecretsListTheFirstCategoryAndOpenOne() {
        NavigationHelper.navigateByType(15, "", "", "");  // the Home icon "美容秘籍"
        Intent opened = startedByApp();
        assertEquals(BeautySecretListActivity.class.getName(), opened.getComponent().getClassName());
        BeautySecretListActivity list = start(BeautySecretListActivity.class, opened);
        BeautySecretFragment skin = fragmentAtAnyDepth(list, BeautySecretFragment.class);
        // The fragment loads its rows after the activity starts, so the test waits for the data
        // list before reading the first row.
        await(() -> skin.dataList.size() > 0);

        assertEquals("护肤", list.tabLayout.getTabAt(0).getText().toString());
        assertEquals("【夏季补水】", text(child(skin.rvBeautySecret, 0, R.id.tv_title)));
        assertEquals("观看次数：88", text(child(skin.rvBeautySecret, 0, R.id.tv_watched)));
        tapRow(skin.rvBeautySecret, 0);
        Intent detail = startedByApp();
        assertEquals(BeautySecretDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the secret's numeric id, 41 for the first skin-care entry.
        assertEquals(41, detail.getIntExtra("id", 0));
    }

    @Test
    public void beautySecretShowsItsDoctorAndGoodsAndCopiesItsLink() {
        BeautySecretDetailActivity secret = start(BeautySecretDetailActivity.class,
                intent(BeautySecretDetailActivity.class).putExtra("id", 41));
        // Both the detail and its recommended goods must have arrived before the goods row is
        // read.
        await(() -> secret.detail != null && secret.goodsList.size() > 0);
        assertEquals("夏季补水", secret.tvTitle.getText().toString());
        assertEquals("王医生", secret.tvName.getText().toString());
        assertEquals("水光针、光子嫩肤", secret.tvProject.getText().toString());
        assertEquals(View.VISIBLE, secret.llRecommend.getVisibility());
        assertEquals("补水面膜", text(child(secret.rvRecommend, 0, R.id.tv_goods)));

        secret.ivShare.performClick();
        idle();
        // The share dialog's link item copies the page URL built from the secret's id, and a toast
        // confirms the copy.
        dialogWith(R.id.ll_link).findViewById(R.id.ll_link).performClick();
        assertEquals("https://h5.shop.example/beautify/41", ClipboardUtils.getText().toString());
        assertEquals("链接已复制", toastText());
    }

    @Test
    public void realCasesListTheFirstCategoryAndOpenOne() {
        NavigationHelper.navigateByType(21, "", "", "");  // the Home icon "真人案例"
        Intent opened = startedByApp();
        assertEquals(RealCaseActivity.class.getName(), opened.getComponent().getClassName());
        RealCaseActivity cases = start(RealCaseActivity.class, opened);
        RealCaseFragment eyes = fragmentAtAnyDepth(cases, RealCaseFragment.class);
        await(() -> eyes.data != null && eyes.data.size() > 0);

        assertEquals("小林（教师）", text(child(eyes.recyclerView, 0, R.id.tv_name)));
        assertEquals("28岁", text(child(eyes.recyclerView, 0, R.id.tv_age)));
        tapRow(eyes.recyclerView, 0);
        Intent detail = startedByApp();
        assertEquals(RealCaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(81, detail.getIntExtra("id", 0));
    }

    @Test
    public void realCasesRebuiltByTheSystemKeepTheirCategory() {
        NavigationHelper.navigateByType(21, "", "", "");
        // Built through an ActivityController rather than start so that the same activity can be
        // recreated afterwards.
        ActivityController<RealCaseActivity> cases = Robolectric.buildActivity(RealCaseActivity.class, startedByApp()).setup();
        // Each of the two category tabs issues its own list request, so two requests mark the
        // first setup as complete.
        await(() -> categoriesAsked().size() == 2);                       // both tabs
        cases.recreate();                                                 // as after a rotation
        await(() -> categoriesAsked().size() == 4);
        // After recreation both tabs ask again with their own category ids; sorted, the four calls
        // read 1, 1, 2, 2, so a rebuilt tab that fell back to another category would show up as a
        // duplicate id.
        assertEquals(Arrays.asList("1", "1", "2", "2"), categoriesAsked());
    }

    /**
     * Collects the category_id of every real-case list request, sorted so the check does not
     * depend on which tab asked first.
     */
    private List<String> categoriesAsked() {
        return server.calls().stream().filter(call -> call.path.equals("api/real/list"))
                .map(call -> call.fields.get("category_id")).sorted().collect(Collectors.toList());
    }

    @Test
    public void realCaseShowsItsGoodsWhichOpensTheGoods() {
        RealCaseDetailActivity realCase = start(RealCaseDetailActivity.class,
                intent(RealCaseDetailActivity.class).putExtra("id", 81));
        await(() -> realCase.detail != null);
        assertEquals("韩式双眼皮", realCase.tvGoods.getText().toString());
        assertEquals("已购买 52", realCase.tvNum.getText().toString());

        realCase.clGoods.performClick();
        Intent goods = startedByApp();
        assertEquals(GoodsDetailContainerActivity.class.getName(), goods.getComponent().getClassName());
        // The goods card opens the goods detail container with the goods id from the case detail,
        // 8 here, not the case id 81.
        assertEquals(8, goods.getIntExtra("id", 0));
    }
}
