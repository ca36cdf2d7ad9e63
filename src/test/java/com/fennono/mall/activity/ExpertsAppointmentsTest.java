/*
 * Drives the appointment, expert, doctor-video, adviser and self-registration screens under
 * Robolectric. Each test opens a screen by a NavigationHelper type code or an ARouter path,
 * follows the started activity and waits for its data to arrive. It then checks both the visible
 * text and the fields of the last recorded call to an API path. A sign-in before every test stores
 * a phone number and a branch, and their values reappear in the forms and requests checked later.
 * Picker dialogs are answered through pick, which sets every NumberPicker in the newest dialog in
 * layout order and then taps confirm.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPStaticUtils;
import com.elvidex.base.bean.GoodsDetailBean;
import com.fennono.mall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ScreenTest;
import app.common.NavigationHelper;
import stubs.api.ApiServer;

/** Appointments, the expert list and an expert's pages, doctor videos, the adviser, self-registration. */
@RunWith(RobolectricTestRunner.class)
public class ExpertsAppointmentsTest extends ScreenTest {

    /**
     * Runs before every test so each screen starts signed in. The stored phone number is what the
     * appointment form prefills. The branch JSON's name and orgid are what the expert detail and
     * self-registration tests expect back.
     */
    @Before
    public void signIn() throws Exception {
        loggedIn();
        SPStaticUtils.put("phone_num", "13800000001");
        SPStaticUtils.put("uniacid_bean", "{\"id\": 3, \"name\": \"郑州院区\", \"orgid\": \"ORG1\"}");
    }

    /** Picks the wheels' positions in the picker dialog on top and confirms. */
    private static void pick(int... positions) {
        // Only the most recently shown dialog is read, so pick has to come straight after the
        // click that opened the picker.
        Dialog picker = ShadowDialog.getLatestDialog();
        View content = picker.getWindow().getDecorView();
        int i = 0;
        // Positions are applied in the depth-first order wheels finds the pickers. Wheels past the
        // last given position keep their current value, so pick() with no arguments confirms the
        // defaults, and extra positions are ignored.
        for (NumberPicker wheel : wheels(content, new java.util.ArrayList<>())) {
            if (i < positions.length) {
                wheel.setValue(positions[i++]);
            }
        }
        click(content.findViewById(R.id.tv_confirm));
    }

    /**
     * Collects NumberPickers by a depth-first walk over the view tree, visiting children in index
     * order. It returns the list it was given, so callers pass an empty one. A NumberPicker's own
     * children are never searched.
     */
    private static java.util.List<NumberPicker> wheels(View view, java.util.List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * Type code 30 opens the appointment screen. The wait holds until the project picker exists
     * and the count text is non-empty, and only then is the screen handed to the test.
     */
    private AppointmentActivity appointmentScreen() {
        NavigationHelper.navigateByType(30, "", "", "");
        AppointmentActivity screen = follow(AppointmentActivity.class);
        await(() -> screen.typePicker != null && text(screen.tvNum).length() > 0);
        return screen;
    }

    @Test
    public void appointmentIconBooksTheChosenSlot() {
        AppointmentActivity screen = appointmentScreen();
        assertEquals("13800000001", text(screen.etPhone));
        click(screen.flProject);
        // Position 1 on the project wheel is the project whose id, 4, is checked on the record and
        // create requests below.
        pick(1);
        assertEquals("形体评估", text(screen.tvProject));
        click(screen.flDate);
        // The date is confirmed with the wheels as they stand. This sends a record request for
        // that date and project id, and the time picker only appears after it.
        pick();
        await(() -> screen.timePicker != null);
        assertEquals(screen.tvDate.getText().toString(), lastCall("api/project/record").fields.get("date"));
        assertEquals("4", lastCall("api/project/record").fields.get("project_id"));
        click(screen.flTime);
        pick(0);
        assertEquals("10:00-11:00", text(screen.tvTime));
        screen.etName.setText("李丽");
        click(screen.ivCommit);
        await(screen::isFinishing);
        // The create request has to carry the record id 71, the project id 4 and the typed name.
        // The wait on isFinishing above shows it was sent before the screen closed with a success
        // toast.
        ApiServer.Call call = lastCall("api/project/create");
        assertEquals("71", call.fields.get("project_record_id"));
        assertEquals("4", call.fields.get("project_id"));
        assertEquals("李丽", call.fields.get("name"));
        assertEquals("预约成功", toastText());
    }

    @Test
    public void anAppointmentNeedsItsProject() {
        // No project is picked, so commit has to stop at validation: a toast, no create request,
        // and the screen stays open.
        AppointmentActivity screen = appointmentScreen();
        screen.etName.setText("李丽");
        click(screen.ivCommit);
        assertEquals("请选择预约项目", toastText());
        assertNull(lastCall("api/project/create"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void myAppointmentsCancelsOneAfterConfirming() {
        AppointmentActivity screen = appointmentScreen();
        click(screen.llMyAppointment);
        MyAppointmentActivity mine = follow(MyAppointmentActivity.class);
        await(() -> mine.adapter.getData().size() > 0);
        // Row 0 of the loaded appointments shows a cancel button. The cancel request only goes out
        // after the sure button of the following dialog is pressed, and it carries that row's id,
        // 61.
        TextView cancel = laidOutRow(mine.rvAppointment, 0).findViewById(R.id.tv_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        click(cancel);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_btn_sure));
        await(() -> lastCall("api/project/cancel") != null);
        assertEquals("61", lastCall("api/project/cancel").fields.get("id"));
    }

    /**
     * Type code 10 opens the expert list. The first row is tapped, and the detail screen is
     * returned once its expert data has loaded, for the detail tests below.
     */
    private ExpertDetailActivity expertDetail() {
        NavigationHelper.navigateByType(10, "", "", "");
        ExpertListActivity list = follow(ExpertListActivity.class);
        await(() -> list.expertAdapter.getData().size() > 0);
        click(laidOutRow(list.rvExpert, 0));
        ExpertDetailActivity detail = follow(ExpertDetailActivity.class);
        await(() -> detail.expertDetail != null);
        return detail;
    }

    @Test
    public void expertIconListsDoctorsByCategory() {
        NavigationHelper.navigateByType(10, "", "", "");
        ExpertListActivity list = follow(ExpertListActivity.class);
        await(() -> list.expertAdapter.getData().size() > 0 && list.categories.size() > 1);
        assertEquals("王医生", list.expertAdapter.getItem(0).getName());
        // Tapping the second category row reloads the doctors with that category's id, 8, so a
        // different doctor comes first.
        click(laidOutRow(list.rvProject, 1));
        await(() -> "赵医生".equals(list.expertAdapter.getItem(0).getName()));
        assertEquals("8", lastCall("api/doctors").fields.get("category_id"));
    }

    @Test
    public void anExpertsDetailShowsThemAndTheirHospital() {
        ExpertDetailActivity detail = expertDetail();
        assertEquals("王医生", text(detail.tvName));
        assertEquals("郑州院区", text(detail.tvHospital));
        assertEquals("12", text(detail.tvEvaluate));
        assertEquals(1, detail.goodsAdapter.getData().size());
        click(detail.tvOrder);
        assertEquals(AppointmentActivity.class.getName(), nextScreenOfApp().getComponent().getClassName());
    }

    @Test
    public void anExpertsDiariesAreTheirs() {
        ExpertDetailActivity detail = expertDetail();
        click(detail.llDiary);
        ExpertDiaryActivity diaries = follow(ExpertDiaryActivity.class);
        await(() -> diaries.adapter.getData().size() > 0);
        // The diary list is requested with the detail's doctor id, 5, which is the same id the
        // projects test sends.
        assertEquals("5", lastCall("api/books").fields.get("doctor_id"));
        assertEquals("第一天消肿了", diaries.adapter.getItem(0).getContent());
    }

    @Test
    public void anExpertsProjectsAskForTheirGoods() {
        ExpertDetailActivity detail = expertDetail();
        click(detail.llProject);
        ExpertProjectActivity projects = follow(ExpertProjectActivity.class);
        await(() -> projects.goodsList.size() > 0);
        ApiServer.Call call = lastCall("api/goods");
        assertEquals("5", call.fields.get("doctor_id"));
        // The goods request for an expert must not contain an is_group field at all, so
        // containsKey is checked rather than a value.
        assertFalse(call.fields.containsKey("is_group"));
        assertEquals("热玛吉", projects.goodsList.get(0).getTitle());
    }

    @Test
    public void anExpertsQualificationsOpenWithTheirDetail() {
        ExpertDetailActivity detail = expertDetail();
        click(detail.ivDetail);
        ExpertQualificationActivity qualification = follow(ExpertQualificationActivity.class);
        assertEquals("医生资质", text(qualification.tvTitle));
        assertEquals("王医生", qualification.expertDetail.getName());
    }

    @Test
    public void anExpertsEvaluationsAreAskedByName() {
        ExpertDetailActivity detail = expertDetail();
        // The evaluations row is reached by resource id rather than a screen field. Its request is
        // keyed by the doctor's name, not an id.
        click(detail.findViewById(R.id.ll_evaluate));
        DoctorEvaluateActivity evaluations = follow(DoctorEvaluateActivity.class);
        await(() -> lastCall("api/treatment/evaluate") != null);
        assertEquals("王医生", lastCall("api/treatment/evaluate").fields.get("name"));
        RecyclerView list = evaluations.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("医生很耐心", text(laidOutRow(list, 0).findViewById(R.id.tv_content)));
    }

    @Test
    public void doctorVideosOpenedByAWebPageShowTheDoctor() {
        // a web page's bridge (BrowserActivity navigate(to, data)) opens the route with the id
        ARouter.getInstance().build("/mylike_mall/DoctorVideoActivity").withInt("id", 1).navigation();
        DoctorVideoActivity videos = follow(DoctorVideoActivity.class);
        await(() -> videos.adapter.getData().size() > 0);
        // The route's id, 1, is sent as activity_doctor_item_id. The title is awaited on its own
        // because it is not guaranteed to be set when the list is.
        assertEquals("1", lastCall("api/activity_doctor/video_list").fields.get("activity_doctor_item_id"));
        await(() -> "王医生".equals(text(videos.tvTitle)));
        assertEquals("王医生", text(videos.tvTitle));
    }

    @Test
    public void bookingAnExpertConfirmsTheOrderAtItsPrice() {
        // a web page's bridge (BrowserActivity navigate(to, data)) opens the route with the expert's id
        ARouter.getInstance().build("/mylike_mall/ExpertOrderActivity").withInt("id", 5).navigation();
        ExpertOrderActivity order = follow(ExpertOrderActivity.class);
        // Waiting for the option dialog means the goods detail has loaded. The price is shown with
        // a yen sign and two decimals.
        await(() -> order.optionDialog != null);
        assertEquals("¥300.00", text(order.tvPrice));
        click(order.llTime);
        // The first time option gives option_id 301. The confirm intent carries the price without
        // the sign, plus the goods bean with id 21.
        pick(0);
        click(order.tvOrder);
        Intent confirm = nextScreenOfApp();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("300.00", confirm.getStringExtra("price"));
        assertEquals(301, confirm.getIntExtra("option_id", 0));
        assertEquals(21, ((GoodsDetailBean) confirm.getSerializableExtra("bean")).getId());
        // Starting the confirm screen with that same intent checks that its unit price renders
        // from the passed price, with a space after the sign.
        ConfirmOrderActivity screen = start(ConfirmOrderActivity.class, confirm);
        assertEquals("¥ 300.00", text(screen.tvUnitPrice));
    }

    @Test
    public void bookingAnExpertNeedsATime() {
        ARouter.getInstance().build("/mylike_mall/ExpertOrderActivity").withInt("id", 5).navigation();
        ExpertOrderActivity order = follow(ExpertOrderActivity.class);
        await(() -> order.optionDialog != null);
        // With no time picked, ordering stops at a toast and no request for goods 21 is made.
        click(order.tvOrder);
        assertEquals("请选择预约时间", toastText());
        assertNull(lastCall("api/good/21"));
    }

    @Test
    public void myAdviserShowsTheAdviserAndTheDesigner() {
        // the chat screen opens it when the user taps their own head
        ARouter.getInstance().build("/mylike_mall/AdviserActivity").navigation();
        AdviserActivity adviser = follow(AdviserActivity.class);
        // The designer card becoming visible is taken as the sign that the adviser data has
        // arrived.
        await(() -> adviser.cvMyDesigner.getVisibility() == View.VISIBLE);
        assertEquals("小林", text(adviser.tvName));
        assertEquals("手机号：13900000003", text(adviser.tvPhone2));
        assertEquals("服务评分：98", text(adviser.tvScore));
    }

    @Test
    public void allDesignersShowsTheRanking() {
        ARouter.getInstance().build("/mylike_mall/AdviserActivity").navigation();
        AdviserActivity adviser = follow(AdviserActivity.class);
        click(adviser.tvAllDesigner);
        DesignerRankActivity rank = follow(DesignerRankActivity.class);
        await(() -> rank.designs.size() > 0);
        // The rank line gives the user's own designer's position, 2, while the list's first entry
        // is another designer.
        assertEquals("您的形象设计师目前排名第2名", text(rank.tvRank));
        assertEquals("张设计师", rank.designs.get(0).getName());
    }

    private SelfRegisterActivity registerScreen() {
        // Type code 36 opens self-registration. The test waits for the marriage picker before
        // touching the form.
        NavigationHelper.navigateByType(36, "", "", "");
        SelfRegisterActivity screen = follow(SelfRegisterActivity.class);
        await(() -> screen.marriagePicker != null);
        return screen;
    }

    @Test
    public void selfRegistrationSendsThePickedChoices() {
        SelfRegisterActivity screen = registerScreen();
        // The area request carries the stored branch's orgid, ORG1.
        assertEquals("ORG1", lastCall("api/crm/areas").fields.get("orgid"));
        screen.etName.setText("李丽");
        screen.etIdCard.setText("410105X9950608002X");                 // a slip in the birth year: no crash
        screen.etIdCard.setText("41010519950608002X");
        click(screen.tvCity);
        // Three wheels are set; the text shows province, city and district. District position 1
        // yields region id 410102, and the province yields 41.
        pick(0, 0, 1);
        assertEquals("河南省 郑州市 中原区", text(screen.tvCity));
        click(screen.tvFrom);
        // Both wheels at 0 give the source pair shown as text and sent as fmediumsstid M11.
        pick(0, 0);
        assertEquals("朋友推荐 老客户", text(screen.tvFrom));
        click(screen.tvJob);
        pick(1);
        assertEquals("医生", text(screen.tvJob));
        click(screen.tvMarriage);
        pick(1);
        assertEquals("已婚", text(screen.tvMarriage));
        click(screen.tvOrderYes);
        click(screen.tvCommit);
        await(() -> lastCall("t/app/registration/add") != null);
        ApiServer.Call call = lastCall("t/app/registration/add");
        assertEquals("李丽", call.fields.get("fname"));
        assertEquals("1", call.fields.get("fsex"));
        assertEquals("41", call.fields.get("fprovinceid"));
        assertEquals("410102", call.fields.get("freqionid"));
        assertEquals("M11", call.fields.get("fmediumsstid"));
        assertEquals("W2", call.fields.get("fworkid"));
        assertEquals("2", call.fields.get("fmarry"));
        assertEquals("ORG1", call.fields.get("fcontrolunitid"));
        // The number from the registration reply, R1001, is passed to the result screen in the
        // string extra.
        Intent result = nextScreenOfApp();
        assertEquals(SelfRegisterResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("R1001", result.getStringExtra("string"));
    }

    @Test
    public void theSourcePickerShowsTheSourcesByName() {
        SelfRegisterActivity screen = registerScreen();
        click(screen.tvFrom);
        // The wheels are read directly rather than through pick, so nothing is confirmed. Each
        // wheel is expected to list names as its displayed values.
        java.util.List<NumberPicker> wheels = wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new java.util.ArrayList<>());
        assertEquals("朋友推荐", wheels.get(0).getDisplayedValues()[0]);
        assertEquals("老客户", wheels.get(1).getDisplayedValues()[0]);
    }

    @Test
    public void selfRegistrationNeedsTheIdCard() {
        SelfRegisterActivity screen = registerScreen();
        screen.etName.setText("李丽");
        // Only the name is filled, so the id card check stops the commit and no registration is
        // sent.
        click(screen.tvCommit);
        assertEquals("请填写您的身份证号", toastText());
        assertNull(lastCall("t/app/registration/add"));
    }
}
