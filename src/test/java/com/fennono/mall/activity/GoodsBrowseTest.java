/*
 * Checks the browsing screens under Robolectric: home, the category tree, medical goods with their
 * sort and filter popups, search, topic and member lists, and the diary project picker. Most tests
 * sign in with loggedIn2, which also stores a branch. A test then opens a screen by a
 * NavigationHelper type code and starts the intent the app recorded. Assertions read what the rows
 * show and the fields of the last request to each API path, with await wherever data comes back
 * later. One test replaces the branch list the server answers with before it starts.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.fennono.mall.R;
import com.fennono.mall.fragment.HomeFragment;
import com.fennono.mall.fragment.MedicalDoctorFragment;
import com.fennono.mall.fragment.MedicalGoodsFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ScreenTest;
import app.common.NavigationHelper;
import stubs.api.ApiServer;

/** Home, classification, medical goods by category, search, topic list, member goods and the goods picker. */
@RunWith(RobolectricTestRunner.class)
public class GoodsBrowseTest extends ScreenTest {

    @Test
    public void homeShowsRecommendedGoodsHotWordsAndTheDefaultBranchOnFirstStart() throws Exception {
        // Two branches are served and the stored branch is removed, so home has to choose a
        // default itself. The test expects the first branch's province.
        serveBranches("[{\"id\": 1, \"name\": \"郑州院区\", \"province\": \"郑州\"},"
                + " {\"id\": 2, \"name\": \"西安院区\", \"province\": \"西安\"}]");
        loggedIn();
        SPStaticUtils.remove("uniacid_bean");
        MainActivity main = start(MainActivity.class);
        HomeFragment home = fragment(main, HomeFragment.class);
        // The city and the goods count are awaited together because they come from separate
        // requests.
        await(() -> "郑州".equals(home.tvCity.getText().toString()) && home.goodsList.size() == 2);

        assertEquals("郑州", home.tvCity.getText().toString());          // posted as a later switch is
        // A nonzero height shows the goods list was laid out, so the row text checks below see
        // rendered rows.
        assertTrue(home.rvGoods.getHeight() > 0);
        assertTrue(shows(home.rvGoods, "韩式双眼皮") && shows(home.rvGoods, "¥199.00"));  // api/goods/home_recommend
        assertTrue(shows(home.rvGoods, "补水") && shows(home.rvGoods, "美白"));            // api/hot/list
    }

    @Test
    public void classificationIconListsCategoriesAndOpensTheTappedOnesGoods() {
        loggedIn2();
        // Type code 19 opens the category screen; the intent the app started is then started
        // explicitly.
        NavigationHelper.navigateByType(19, "", "", "");
        GoodsClassificationActivity classes = start(GoodsClassificationActivity.class, nextStartedOfApp());
        await(() -> classes.goodsCategories.size() == 2);
        clickRow(classes.rvOne, 1);                                       // 眼部整形
        idle();
        // Here the second level begins with an all row. Tapping rvTwo row 1 arrives as position2
        // 0, while position carries first-level row 1 and id is 12.
        assertEquals("全部", classes.subCategories.get(0).getName());
        clickRow(classes.rvTwo, 1);                                       // 双眼皮

        Intent goods = nextStartedOfApp();
        assertEquals(AllMedicalGoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(12, goods.getIntExtra("id", 0));
        assertEquals(1, goods.getIntExtra("position", -1));
        assertEquals(0, goods.getIntExtra("position2", -1));
    }

    @Test
    public void medicalGoodsIconShowsItsCategoryAndSortsByPrice() {
        loggedIn2();
        // Type code 1 with value 12 opens medical goods for category 12. Opening it also sends
        // doctors and comment requests, as the next assertion checks.
        NavigationHelper.navigateByType(1, "12", "", "");
        AllMedicalGoodsActivity screen = start(AllMedicalGoodsActivity.class, nextStartedOfApp());
        MedicalGoodsFragment goods = fragment(screen, MedicalGoodsFragment.class);
        await(() -> goods.goodsList != null && goods.goodsList.size() == 2);
        assertEquals("韩式双眼皮", goods.goodsList.get(0).getTitle());     // api/goods category_id=12
        assertTrue(lastCall("api/doctors") != null && lastCall("api/good/comment") != null);

        screen.llRecommend.performClick();                                // the app bar moves, the popup opens
        // Row 2 of the sort popup sends price=asc, and the list then reorders.
        clickRow(window(R.id.rv_recommend).findViewById(R.id.rv_recommend), 2);  // 价格最低
        await(() -> lastCall("api/goods").fields.containsKey("price"));
        assertEquals("asc", lastCall("api/goods").fields.get("price"));
        await(() -> "眼袋去除".equals(goods.goodsList.get(0).getTitle()));
        assertEquals("眼袋去除", goods.goodsList.get(0).getTitle());
        assertEquals("价格最低", screen.tvRecommend.getText().toString());

        View doctors = fragment(screen, MedicalDoctorFragment.class).requireView();
        // Pulling the doctors tab down makes a second doctors request. After idling, the list has
        // to sit back at translation zero.
        pullDown(doctors.findViewById(R.id.refresh_layout));
        await(() -> calls("api/doctors") == 2);
        idle();
        assertEquals(0f, doctors.findViewById(R.id.recycler_view).getTranslationY(), 0f);  // the header went back
    }

    @Test
    public void filterAsksForAWholeAndOrderedPriceRangeThenSendsIt() {
        loggedIn2();
        AllMedicalGoodsActivity screen = start(AllMedicalGoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllMedicalGoodsActivity.class).putExtra("id", 12));
        await(() -> lastCall("api/goods") != null);
        screen.llCondition.performClick();
        // Confirm validates the range before any request. A single bound gives the
        // incomplete-range toast, and a highest below the lowest gives the wrong-range toast.
        View filter = window(R.id.rv_sale);
        EditText lowest = filter.findViewById(R.id.et_lowest_price);
        EditText highest = filter.findViewById(R.id.et_highest_price);
        lowest.setText("100");
        filter.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入完整的价格区间", toastText());
        highest.setText("50");
        filter.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入正确的价格区间", toastText());

        highest.setText("3000");
        clickRow(filter.findViewById(R.id.rv_sale), 0);                  // 新上
        clickRow(filter.findViewById(R.id.rv_mylike), 0);                // 支持保险
        // With the range 100 to 3000, the new-arrivals row and the insurance row, confirm sends
        // isnew=1, both bounds and category id 12 together.
        filter.findViewById(R.id.tv_confirm).performClick();
        await(() -> lastCall("api/goods").fields.containsKey("isnew"));
        ApiServer.Call call = lastCall("api/goods");
        assertEquals("1", call.fields.get("isnew"));
        assertEquals("100", call.fields.get("min_price"));
        assertEquals("3000", call.fields.get("max_price"));
        assertEquals("12", call.fields.get("category_id"));

        screen.llCondition.performClick();                                 // 重置 then 确定: no filter left
        View again = window(R.id.rv_sale);
        again.findViewById(R.id.tv_reset).performClick();
        idle();
        // The reset shows as the insurance row's text going back to the unticked grey. Confirm
        // then has to send a request with neither bounds nor isnew.
        TextView insurance = ((RecyclerView) again.findViewById(R.id.rv_mylike)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv);
        assertEquals(Color.parseColor("#9B9A9B"), insurance.getCurrentTextColor());  // 支持保险 no longer ticked
        again.findViewById(R.id.tv_confirm).performClick();
        await(() -> !lastCall("api/goods").fields.containsKey("min_price"));
        assertFalse(lastCall("api/goods").fields.containsKey("isnew"));
    }

    @Test
    public void searchFromHomeKeepsTheWordAndSortsItsResults() throws Exception {
        loggedIn2();
        MainActivity main = start(MainActivity.class);
        fragment(main, HomeFragment.class).tvSearch.performClick();
        // The search screen is started with the intent the main screen launched. Tapping search
        // with an empty box only toasts.
        SearchGoodsActivity search = start(SearchGoodsActivity.class, startedFrom(main));
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", toastText());
        assertTrue(shows(search.rvHot, "补水"));                           // api/hot/list

        search.etSearch.setText("补水");
        // The editor's search action opens results with the word in the string extra and puts it
        // first in a history that becomes visible.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = startedFrom(search);
        assertEquals("补水", results.getStringExtra("string"));
        assertEquals("补水", search.historyList.get(0).getContent());
        assertEquals(View.VISIBLE, search.llHistory.getVisibility());

        SearchGoodsResultActivity screen = start(SearchGoodsResultActivity.class, results);
        MedicalGoodsFragment goods = fragment(screen, MedicalGoodsFragment.class);
        await(() -> goods.goodsList != null && goods.goodsList.size() == 2);
        assertEquals("水光补水护理", goods.goodsList.get(0).getTitle());   // api/goods title=补水
        screen.llRecommend.performClick();
        // Row 1 sends sales=desc while keeping the title filter, so the sort applies within the
        // search.
        clickRow(window(R.id.rv_recommend).findViewById(R.id.rv_recommend), 1);  // 销量最高
        await(() -> "desc".equals(lastCall("api/goods").fields.get("sales")));
        assertEquals("补水", lastCall("api/goods").fields.get("title"));
        await(() -> "补水面膜".equals(goods.goodsList.get(0).getTitle()));
        assertEquals("补水面膜", goods.goodsList.get(0).getTitle());
    }

    @Test
    public void topicIconShowsItsGoodsAndSharesItsLink() {
        loggedIn2();
        // Type code 26 with value 12 opens the topic list. The share sheet's link row is tapped
        // only after shareInfo has loaded.
        NavigationHelper.navigateByType(26, "12", "", "");
        MedicalListActivity topic = start(MedicalListActivity.class, nextStartedOfApp());
        await(() -> topic.goodsList.size() == 2 && topic.shareInfo != null);
        assertEquals("医疗防护", topic.tvTitle.getText().toString());
        assertTrue(shows(topic.rvGoods, "韩式双眼皮"));

        topic.ivShare.performClick();
        idle();
        window(R.id.ll_link).findViewById(R.id.ll_link).performClick();
        assertEquals("链接已复制", toastText());
    }

    @Test
    public void memberIconShowsTheMembersGoodsAndAsksForItsShareLink() {
        loggedIn2();
        // Type code 50 with value 5 opens member goods. The share url request carries type 4 and
        // the member id 5, and a banner request is made too.
        NavigationHelper.navigateByType(50, "5", "", "");
        MemberGoodsActivity member = start(MemberGoodsActivity.class, nextStartedOfApp());
        await(() -> member.goodsList.size() == 2);
        assertTrue(shows(member.recyclerView, "会员水光针") && shows(member.recyclerView, "¥699.00"));
        ApiServer.Call share = lastCall("api/share/url");
        assertEquals("4", share.fields.get("type"));
        assertEquals("5", share.fields.get("id"));
        assertNotNull(lastCall("api/user/banner"));
    }

    @Test
    public void diaryProjectPickerReturnsTheCategoryAndTheGoodsPicked() {
        loggedIn2();
        // Started with the diary screen's name as from, the category screen works as a picker:
        // there is no all row, and a tapped subcategory starts the goods chooser for a result with
        // its id, 111.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), GoodsClassificationActivity.class)
                .putExtra("from", NewDiaryBookActivity.class.getSimpleName());
        GoodsClassificationActivity classes = start(GoodsClassificationActivity.class, pick);
        await(() -> classes.subCategories.size() == 2);
        clickRow(classes.rvTwo, 0);                                       // 补水, no 全部 row here
        Intent choose = shadowOf(classes).getNextStartedActivityForResult().intent;
        assertEquals(111, choose.getIntExtra("id", 0));

        ChooseGoodsActivity goods = start(ChooseGoodsActivity.class, choose);
        await(() -> goods.goods.size() == 1);
        clickRow(goods.rvGoods, 0);
        goods.tvSend.performClick();
        // The chooser returns RESULT_OK with the picked goods id 23 and its title as detail.
        Intent picked = shadowOf(goods).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(goods).getResultCode());
        assertEquals(23, picked.getIntExtra("id", 0));
        assertEquals("水光补水护理", picked.getStringExtra("detail"));

        // Feeding that result back makes the category screen finish with the chosen subcategory
        // list and the goods id.
        shadowOf(classes).receiveResult(choose, Activity.RESULT_OK, picked);
        Intent back = shadowOf(classes).getResultIntent();
        ArrayList<GoodsCategoryBean.ChildrenBeanX> list = back.getParcelableArrayListExtra("list");
        assertEquals("补水", list.get(0).getName());
        assertEquals(23, back.getIntExtra("id", 0));
        assertTrue(classes.isFinishing());
    }

    // --- helpers

    /** Logged in with a stored branch, as after MainActivity's first start. */
    private void loggedIn2() {
        // loggedIn declares a checked exception. Rethrowing it as an AssertionError lets tests
        // without a throws clause call this and still fail on it.
        try {
            loggedIn();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The stored branch means screens have a branch from the start, unlike the first-start
        // home test.
        SPStaticUtils.put("uniacid_bean", "{\"id\": 1, \"name\": \"郑州院区\", \"province\": \"郑州\"}");
    }

    /** The stand-in's data with another branch list (api/uniacid takes no values a file name could match). */
    private void serveBranches(String json) throws Exception {
        // The branch list is written as api/uniacid.json into the directory from apiDataCopy, and
        // that directory is then served.
        File data = apiDataCopy();
        Files.write(new File(data, "api/uniacid.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        serve(data);
    }
}
