/*
 * Tests for the evaluations tab on the main screen and the screens reached from it or from
 * navigation types 22 and 23: category filtering, search, the evaluation detail and its comments,
 * service evaluations to give and given, my evaluations, and sending or appending evaluations.
 * Shared helpers set up the paths: evaluationsTab taps the tab and waits for content;
 * myEvaluations first serves an edited copy of api-data in which one treatment waits for
 * evaluation, so the tab's banner appears; givenEvaluations opens type 22 and selects the second
 * tab. Each test follows a tap with follow(...) to take the started activity, then compares
 * recorded request fields with the stub ids 31, 41 and 42.
 */
package com.fennono.mall.activity.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.fennono.mall.R;
import com.fennono.mall.activity.AppendEvaluateServiceActivity;
import com.fennono.mall.activity.EvaluateServiceCheckActivity;
import com.fennono.mall.activity.MainActivity;
import com.fennono.mall.activity.ServiceEvaluateActivity;
import com.fennono.mall.fragment.ServiceHaveEvaluateFragment;
import com.fennono.mall.fragment.ServiceNotEvaluateFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ScreenTest;
import app.common.NavigationHelper;
import stubs.api.ApiServer;

/** The evaluations tab, its search and detail, the service evaluations to give and given, my evaluations. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationsTest extends ScreenTest {

    @Before
    public void signIn() throws Exception {
        loggedIn();
    }

    /** Taps the row at the position of the list laid out. */
    private static void clickLaidOutRow(RecyclerView list, int position) {
        click(laidOutRow(list, position));
    }

    /** Taps the view with this id in the row at the position of the list laid out. */
    private static void clickInRow(RecyclerView list, int position, int id) {
        click(laidOutRow(list, position).findViewById(id));
    }

    private ServiceEvaluateFragment evaluationsTab(MainActivity main) {
        // ll_diary is the bottom-bar item that shows ServiceEvaluateFragment on the main screen.
        click(main.findViewById(R.id.ll_diary));
        ServiceEvaluateFragment tab = fragment(main, ServiceEvaluateFragment.class);
        await(() -> tab.contentAdapter.getData().size() > 0);
        return tab;
    }

    /** My evaluations as the tab's banner opens it once a treatment waits for its evaluation, its rows loaded. */
    private MyEvaluateActivity myEvaluations() throws Exception {
        // The data must be switched before MainActivity starts, so its first category request
        // already sees the waiting treatment.
        serveUnevaluated();
        MainActivity main = start(MainActivity.class);
        ServiceEvaluateFragment tab = evaluationsTab(main);
        // The banner is expected to become visible only once the edited categories have loaded.
        await(() -> tab.clEvaluate.getVisibility() == View.VISIBLE);
        click(tab.clEvaluate);
        MyEvaluateActivity mine = follow(MyEvaluateActivity.class);
        await(() -> mine.adapter.getData().size() > 0);
        return mine;
    }

    /** The given tab of the service evaluations the icon (turn_type 22) opens, its rows loaded. */
    private static ServiceHaveEvaluateFragment givenEvaluations() {
        NavigationHelper.navigateByType(22, "", "", "");
        ServiceEvaluateActivity screen = follow(ServiceEvaluateActivity.class);
        // Tab 1 holds the evaluations already given; tab 0 holds those still to give.
        screen.tabLayout.getTabAt(1).select();
        ServiceHaveEvaluateFragment given = fragment(screen, ServiceHaveEvaluateFragment.class);
        await(() -> given.items.size() > 0);
        return given;
    }

    /** Serves api-data with the evaluation categories saying one treatment waits for its evaluation. */
    private void serveUnevaluated() throws Exception {
        // The edit is made on the copy returned by apiDataCopy, and only that directory is then
        // served.
        File dir = apiDataCopy();
        File categories = new File(dir, "api/treatment/category.json");
        String json = new String(Files.readAllBytes(categories.toPath()), StandardCharsets.UTF_8);
        // The replace needs the exact text "unevaluate": 0 with one space after the colon;
        // formatted any other way nothing changes, the banner stays hidden and the await in
        // myEvaluations is never met.
        Files.write(categories.toPath(), json.replace("\"unevaluate\": 0", "\"unevaluate\": 1").getBytes(StandardCharsets.UTF_8));
        serve(dir);
        loggedIn();
    }

    @Test
    public void tabFiltersBySecondLevelCategoryAndOpensTheDetail() {
        MainActivity main = start(MainActivity.class);
        ServiceEvaluateFragment tab = evaluationsTab(main);
        clickLaidOutRow(tab.rvCategory, 0);  // 皮肤, under 推荐
        // Waits for an all_treatment call that carries a second-level code; its first- and
        // second-level codes, L1 and S1, come from the tapped category and its parent.
        await(() -> lastCall("api/all_treatment").fields.containsKey("pt2fnumber"));
        ApiServer.Call call = lastCall("api/all_treatment");
        assertEquals("L1", call.fields.get("pt1fnumber"));
        assertEquals("S1", call.fields.get("pt2fnumber"));
        await(() -> tab.contentAdapter.getData().size() > 0);
        clickLaidOutRow(tab.rv3, 1);  // the header is row 0
        EvaluateDetailActivity detail = follow(EvaluateDetailActivity.class);
        // The tapped content row opens the detail for evaluation 31.
        assertEquals(31, detail.evaluateId);
    }

    @Test
    public void searchFromTheTabListsWhatMatches() {
        MainActivity main = start(MainActivity.class);
        ServiceEvaluateFragment tab = evaluationsTab(main);
        tab.etSearch.setText("水光");
        // onEditorAction with IME_ACTION_SEARCH stands for the keyboard's search key; the typed
        // text then reaches the search screen's request as proname.
        tab.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        EvaluateSearchActivity search = follow(EvaluateSearchActivity.class);
        await(() -> search.adapter.getData().size() > 0);
        assertEquals("水光", lastCall("api/all_treatment").fields.get("proname"));
        assertEquals("水光针", search.adapter.getItem(0).getProname());
        assertEquals(View.VISIBLE, search.rv3.getVisibility());
    }

    @Test
    public void detailShowsTheEvaluationAndSendsAComment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateDetailActivity.class).putExtra("id", 31);
        EvaluateDetailActivity detail = start(EvaluateDetailActivity.class, intent);
        EvaluateNoPicFragment page = fragment(detail, EvaluateNoPicFragment.class);
        // commentAdapter is null until the page sets it, so the condition checks for null before
        // reading its data.
        await(() -> page.commentAdapter != null && page.commentAdapter.getData().size() > 0);
        View root = page.getView();
        assertEquals("水光针", text(root, R.id.tv_goods));
        assertEquals("医生 (王医生)", text(root, R.id.tv_name_doctor));
        assertEquals("请问几次见效？", page.commentAdapter.getItem(0).getReply());

        // ll_bottom opens the keyboard as a child fragment of the page, which is why it is
        // searched for among the page's child fragments.
        click(root.findViewById(R.id.ll_bottom));
        idle();
        EvaluateKeyboardFragment keyboard = fragment(page.getChildFragmentManager().getFragments(), EvaluateKeyboardFragment.class);
        keyboard.etContent.setText("谢谢分享");
        click(keyboard.tvSend);
        await(() -> lastCall("api/treatment/append_comment") != null);
        ApiServer.Call call = lastCall("api/treatment/append_comment");
        assertEquals("31", call.fields.get("id"));
        // The comment is sent as reply, against evaluation 31.
        assertEquals("谢谢分享", call.fields.get("reply"));
    }

    @Test
    public void serviceEvaluationsIconListsThoseToGiveAndGiven() {
        NavigationHelper.navigateByType(22, "", "", "");
        ServiceEvaluateActivity screen = follow(ServiceEvaluateActivity.class);
        ServiceNotEvaluateFragment toGive = fragment(screen, ServiceNotEvaluateFragment.class);
        await(() -> toGive.items.size() > 0);
        assertEquals(1, toGive.items.size());  // page 2 is empty: the list ends
        clickLaidOutRow(toGive.recyclerView, 0);
        EvaluateServiceActivity evaluate = follow(EvaluateServiceActivity.class);
        // Tapping the first row to give opens the evaluation form for treatment 42 with its name
        // filled in.
        assertEquals(42, evaluate.evaluateId);
        assertEquals("热玛吉", evaluate.tvName.getText().toString());

        screen.tabLayout.getTabAt(1).select();
        ServiceHaveEvaluateFragment given = fragment(screen, ServiceHaveEvaluateFragment.class);
        await(() -> given.items.size() > 0);
        assertEquals("光子嫩肤", given.items.get(0).getProname());
    }

    @Test
    public void myEvaluationsDeletesOneAfterConfirming() throws Exception {
        MyEvaluateActivity mine = myEvaluations();
        // Deleting asks first; the request goes out only after the dialog's sure button is tapped.
        clickInRow(mine.rvEvaluate, 0, R.id.tv_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.dialog_common_btn_sure));
        await(() -> mine.adapter.getData().isEmpty());
        // The evaluation id is part of the path, api/treatment/delete/31, and the body carries
        // type "1".
        assertEquals("1", lastCall("api/treatment/delete/31").fields.get("type"));
        assertEquals("删除成功", toastText());
    }

    @Test
    public void evaluateIconSendsTheScoresForTheTreatmentItNames() {
        // The second argument carries the treatment id 42 that the evaluation form is opened for.
        NavigationHelper.navigateByType(23, "42", "", "");
        EvaluateServiceActivity evaluate = follow(EvaluateServiceActivity.class);
        // Ratings are floats, so setRating(4) arrives as "4.0" and setRating(5) as "5.0".
        evaluate.ratingBarDesigner.setRating(4);
        evaluate.ratingBarDoctor.setRating(5);
        evaluate.etContent.setText("很满意");
        // One tap on the anonymous option turns the anonymous field into "2".
        click(evaluate.llAnonymous);
        click(evaluate.tvEvaluate);
        // The form finishes after a successful submit, so waiting on isFinishing waits for the
        // request to complete.
        await(evaluate::isFinishing);
        ApiServer.Call call = lastCall("api/treatment/service_evaluate");
        assertEquals("42", call.fields.get("id"));
        assertEquals("4.0", call.fields.get("desin_score"));
        assertEquals("5.0", call.fields.get("doctor_score"));
        assertEquals("很满意", call.fields.get("evaluate_content"));
        assertEquals("2", call.fields.get("anonymous"));
    }

    @Test
    public void anEmptyEvaluationIsNotSent() {
        NavigationHelper.navigateByType(23, "42", "", "");
        EvaluateServiceActivity evaluate = follow(EvaluateServiceActivity.class);
        // With no rating and no text, the submit must stop at a toast: no request is recorded and
        // the form stays open.
        click(evaluate.tvEvaluate);
        idle();
        assertEquals("请输入对您的评价", toastText());
        assertNull(lastCall("api/treatment/service_evaluate"));
        assertFalse(evaluate.isFinishing());
    }

    @Test
    public void aGivenEvaluationShowsItsScoresAndCanBeDeleted() {
        ServiceHaveEvaluateFragment given = givenEvaluations();
        clickLaidOutRow(given.recyclerView, 0);
        EvaluateServiceCheckActivity check = follow(EvaluateServiceCheckActivity.class);
        // Waits for the doctor's text, which appears once the check screen's data has loaded.
        await(() -> check.tvDoctorContent.length() > 0);
        assertEquals("对医生评价（王医生）", check.tvDoctorName.getText().toString());
        assertEquals("5.0", check.tvDoctorScore.getText().toString());
        assertEquals("设计很用心", check.tvDesignerContent.getText().toString());

        clickInRow(given.recyclerView, 0, R.id.tv_delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_btn_sure));
        // Deleting a given evaluation uses the same path scheme with id 41 and type "1".
        await(() -> lastCall("api/treatment/delete/41") != null);
        assertEquals("1", lastCall("api/treatment/delete/41").fields.get("type"));
    }

    @Test
    public void appendingFromMyEvaluationsSendsTheFollowUp() throws Exception {
        MyEvaluateActivity mine = myEvaluations();
        // The row's append button opens the follow-up form for evaluation 31, showing the
        // treatment name.
        clickInRow(mine.rvEvaluate, 0, R.id.tv_append);
        AppendEvaluateActivity append = follow(AppendEvaluateActivity.class);
        assertEquals("水光针", append.tvName.getText().toString());
        append.etAppend.setText("一个月后依然很好");
        click(append.tvEvaluate);
        await(append::isFinishing);
        ApiServer.Call call = lastCall("api/treatment/append_comment");
        assertEquals("31", call.fields.get("id"));
        assertEquals("一个月后依然很好", call.fields.get("reply"));
    }

    @Test
    public void addingToAGivenServiceEvaluationShowsIt() {
        ServiceHaveEvaluateFragment given = givenEvaluations();
        // The given row's evaluate button opens the append screen, which loads evaluation 41
        // through api/treatment/evaluate_by_id.
        clickInRow(given.recyclerView, 0, R.id.tv_evaluate);
        AppendEvaluateServiceActivity append = follow(AppendEvaluateServiceActivity.class);
        // These views are read through the decor view by id, and the wait ends once the name has
        // text.
        await(() -> text(append.getWindow().getDecorView(), R.id.tv_name).length() > 0);
        View root = append.getWindow().getDecorView();
        assertEquals("光子嫩肤", text(root, R.id.tv_name));
        assertEquals("医生 (王医生)", text(root, R.id.tv_name_doctor));
        assertEquals("医生很专业", text(root, R.id.tv_doctor_content));
        // The designer score shows here as "4", while the check screen shows the doctor's score as
        // "5.0".
        assertEquals("4", text(root, R.id.tv_state_designer));
        assertEquals("41", lastCall("api/treatment/evaluate_by_id").fields.get("id"));
    }
}
