/*
 * Opens the staff screens through NavigationHelper's turn_type routing, as the Home icons and Mine
 * menu do. It then checks what each screen loads from the stubbed server and what its controls
 * send or start. Screens started by the application rather than by an activity are picked up with
 * nextStartedOfApp and started with startedAs. That way each step runs on the extras the route
 * actually gave. Tests that load data wait on a list or field that the screen fills once its
 * request returns.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.CalendarView;

import com.blankj.utilcode.util.SPStaticUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.ScreenTest;
import app.common.NavigationHelper;
import stubs.api.ApiServer;

/** The staff screens reached from the Home icons and the Mine menu (turn_type 38, 40-45, 54). */
@RunWith(RobolectricTestRunner.class)
public class StaffTest extends ScreenTest {

    @Before
    public void signIn() throws Exception {
        loggedIn();
        // The branch is stored as JSON under uniacid_bean, and turn_type 54 reads its
        // call_driver_phone.
        SPStaticUtils.put("uniacid_bean", "{\"id\":3,\"name\":\"郑州院区\",\"call_driver_phone\":\"0371-6888888\"}");
    }

    @Test
    public void staffCentreShowsTheProfileAndOpensItsMenu() throws Exception {
        StaffCenterActivity centre = openByType(38, StaffCenterActivity.class);
        // The three menu entries come from the server's menu list. Tapping one routes by its own
        // turn_type, here 40, which starts the notice screen with type 1.
        await(() -> centre.menus.size() == 3);
        assertEquals("王芳", centre.tvName.getText().toString());           // api/staffs
        assertEquals("客服部", centre.tvDepartment.getText().toString());
        tapText(content(centre), "通知公告");                                 // api/personnel/list, turn_type 40
        Intent notices = nextStartedOfApp();
        assertEquals(StaffNoticeActivity.class.getName(), notices.getComponent().getClassName());
        assertEquals(1, notices.getIntExtra("type", 0));
    }

    @Test
    public void editingTheProfileSendsNameAndDepartmentAndNeedsAName() throws Exception {
        StaffCenterActivity centre = openByType(38, StaffCenterActivity.class);
        // Waits for the loaded profile, which the edit screen is then expected to show pre-filled.
        await(() -> centre.staffInfo != null);
        centre.tvEnd.performClick();
        Intent edit = nextStarted(centre);
        StaffModifyActivity modify = startedAs(edit, StaffModifyActivity.class);
        await(() -> modify.departmentDialog != null);                      // api/staff/organization
        assertEquals("王芳", modify.etName.getText().toString());

        // An empty name is rejected with a toast before any update request is made.
        modify.etName.setText("");
        modify.tvEnd.performClick();
        idle();
        assertEquals("请输入真实姓名", toastText());

        modify.etName.setText("王芳芳");
        modify.tvEnd.performClick();
        idle();
        await(() -> lastCall("api/staff/update") != null);
        ApiServer.Call update = lastCall("api/staff/update");
        assertEquals("王芳芳", update.fields.get("realname"));
        // No department was picked in this test, so organization_id 11 comes from what the screen
        // loaded and is sent unchanged alongside the new name.
        assertEquals("11", update.fields.get("organization_id"));
        idle();
        assertEquals("修改成功", toastText());
        // After a successful update the screen reports RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
    }

    @Test
    public void departmentsOpenAGroupsDutyCalendar() throws Exception {
        StaffDepartmentActivity departments = openByType(45, StaffDepartmentActivity.class);
        await(() -> departments.departments.size() == 1);                  // api/staff_status/sector_group
        tapText(content(departments), "二组");
        Intent calendar = nextStartedOfApp();
        // The tapped group's title travels as the string extra, department and group joined by a
        // dash, and becomes the calendar screen's title.
        assertEquals("咨询部-二组", calendar.getStringExtra("string"));
        StaffCalendarActivity duty = startedAs(calendar, StaffCalendarActivity.class);
        await(() -> duty.arranges.size() == 1);
        ApiServer.Call arranges = lastCall("api/staff_status/staff");
        // The duty list is requested with the sector and group ids of the tapped group.
        assertEquals("2", arranges.fields.get("sector_id"));
        assertEquals("22", arranges.fields.get("group_id"));
        assertEquals("咨询部-二组", duty.tvTitle.getText().toString());
        assertTrue(find(content(duty), "张敏（咨询师）") != null);

        // the day a finger picks in the calendar (month 4 is May)
        CalendarView.OnDateChangeListener picked = ReflectionHelpers.getField(
                ReflectionHelpers.getField(duty.calendarView, "mDelegate"), "mOnDateChangeListener");
        // The listener receives a zero-based month, so the screen must add one and pad: 2024, 4, 6
        // must be sent as 2024-05-06.
        picked.onSelectedDayChange(duty.calendarView, 2024, 4, 6);
        await(() -> "2024-05-06".equals(lastCall("api/staff_status/staff").fields.get("date")));
        assertEquals("2024-05-06", lastCall("api/staff_status/staff").fields.get("date"));
    }

    @Test
    public void noticesListSearchAndOpenADetail() throws Exception {
        StaffNoticeActivity notices = openByType(42, StaffNoticeActivity.class);
        await(() -> notices.notices.size() == 1);                          // api/bulletin/list
        // Opened by turn_type 42, the list asks for bulletin type 2, whereas the centre's menu
        // route opened the same screen with type 1.
        assertEquals("2", lastCall("api/bulletin/list").fields.get("type"));

        notices.etSearch.setText("放假");
        // The keyboard's search action starts a new search, sending the name and restarting paging
        // from page 1.
        notices.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> "放假".equals(lastCall("api/bulletin/list").fields.get("name")));
        assertTrue(server.calls().stream().anyMatch(call -> call.path.equals("api/bulletin/list")
                && "放假".equals(call.fields.get("name")) && "1".equals(call.fields.get("page"))));

        tapText(content(notices), "五一放假通知");
        Intent open = nextStartedOfApp();
        // The row passes its bulletin id 31, which the detail screen then sends as bulletin_id.
        assertEquals(31, open.getIntExtra("id", 0));
        StaffNoticeDetailActivity detail = startedAs(open, StaffNoticeDetailActivity.class);
        await(() -> detail.tvNoticeTitle.getText().length() > 0);          // api/bulletin/info
        assertEquals("31", lastCall("api/bulletin/info").fields.get("bulletin_id"));
        assertEquals("发布人：李华", detail.tvPublisher.getText().toString());
        assertEquals("行政部", detail.tvDepartment.getText().toString());
    }

    /** As coded: tapping a number copies department, name and number; it does not dial. */
    @Test
    public void departmentPhonesCopyTheTappedNumber() throws Exception {
        DepartmentPhoneActivity phones = openByType(41, DepartmentPhoneActivity.class);
        await(() -> phones.departmentPhones.size() == 1);                  // api/hospital_section/list
        assertTrue(find(content(phones), "皮肤科") != null);
        tapText(content(phones), "前台：8001");
        assertEquals("已复制", toastText());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text joins department, label and number with no separators: 皮肤科 + 前台 + 8001.
        assertEquals("皮肤科前台8001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pickUpDriverItemDialsTheBranchsNumber() {
        NavigationHelper.navigateByType(54, "", "", "");
        Intent dial = nextStartedOfApp();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialler with the branch's number filled in; no call is
        // placed.
        assertEquals("tel:0371-6888888", dial.getData().toString());

        // With the branch removed there is no number to read, and any exception from the second
        // call would fail the test.
        SPStaticUtils.remove("uniacid_bean");
        NavigationHelper.navigateByType(54, "", "", "");       // no branch stored: nothing to dial, no crash
    }
}
