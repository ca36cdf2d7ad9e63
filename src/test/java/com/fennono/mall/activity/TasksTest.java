/*
 * Robolectric tests that drive the design-task centre opened through navigation type 48: its task
 * list and filter dialog, publishing a task, and rating and confirming a finished one. The @Before
 * step signs in, stores a campus bean in SharedPreferences and caches a UserBean with
 * design_identity 1 before any screen starts. Each test reaches the centre through taskCentre. The
 * tests then check the request fields recorded by ApiServer and the toast text.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.elvidex.base.bean.UserBean;
import com.fennono.mall.R;
import com.fennono.mall.fragment.StaffTaskFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.ScreenTest;
import stubs.api.ApiServer;

/** The design-task centre (turn_type 48): the tasks by status, publishing a task, rating a finished one. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest extends ScreenTest {

    @Before
    public void signIn() throws Exception {
        loggedIn();
        // Stored before any activity is opened, so it is already in place when taskCentre starts
        // the centre.
        SPStaticUtils.put("uniacid_bean", "{\"id\":3,\"name\":\"郑州院区\"}");
        // the Mine tab caches the profile; design_identity 1 is a task publisher
        UserBean user = new UserBean();
        user.design_identity = 1;
        CacheDoubleStaticUtils.put("user_bean", user);
    }

    /**
     * Opens the centre by its navigation type, waits until an api/design/task/list call has been
     * recorded, then runs idle once more so work that follows the response finishes before a test
     * reads the rows.
     */
    private TaskCenterActivity taskCentre() {
        TaskCenterActivity centre = openByType(48, TaskCenterActivity.class);
        await(() -> lastCall("api/design/task/list") != null);
        idle();
        return centre;
    }

    @Test
    public void taskCentreListsTheTasksAndFiltersThem() {
        TaskCenterActivity centre = taskCentre();
        // The publish entry is expected to be visible with the design_identity 1 profile cached in
        // signIn.
        assertEquals(View.VISIBLE, centre.llPublish.getVisibility());
        assertEquals("全部", centre.tabLayout.getTabAt(0).getText().toString());
        // findViewById returns the first matching view in the fragment's tree, so these two
        // assertions read the first task row of the stub list.
        View row = fragment(centre, StaffTaskFragment.class).getView();
        assertEquals("五一活动海报", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // The third test taps this same operate button to reach the rating screen.
        assertEquals("确认完成", ((TextView) row.findViewById(R.id.tv_operate)).getText().toString());

        centre.ivCondition.performClick();
        idle();
        // The filter is read as the most recent dialog Robolectric recorded, so no other dialog
        // may open between the click and this line.
        Dialog filter = ShadowDialog.getLatestDialog();
        ((TextView) filter.findViewById(R.id.tv_start)).setText("2024-04-01");
        ((TextView) filter.findViewById(R.id.tv_end)).setText("2024-04-30");
        // The await on the api/design/task/type call, followed by idle, comes before the picker
        // field is touched.
        filter.findViewById(R.id.tv_task_type).performClick();
        idle();
        await(() -> lastCall("api/design/task/type") != null);
        idle();
        // The centre's picker is read by reflection; returnData() hands back the picker's current
        // selection as if the user had confirmed it.
        ReflectionHelpers.<com.bigkoo.pickerview.view.OptionsPickerView<?>>getField(centre, "taskTypePicker").returnData();
        filter.findViewById(R.id.tv_confirm).performClick();
        idle();
        // Waits for a list call whose start_date equals the text typed into the dialog, so an
        // earlier list request recorded under the same path cannot satisfy it.
        await(() -> "2024-04-01".equals(lastCall("api/design/task/list").fields.get("start_date")));
        ApiServer.Call list = lastCall("api/design/task/list");
        assertEquals("2024-04-30", list.fields.get("end_date"));
        // Type "1" is the picked task type, the same value the publish test gets from its first
        // picker entry.
        assertEquals("1", list.fields.get("type"));
        assertEquals("0", list.fields.get("status"));
    }

    @Test
    public void publishingATaskNeedsATypeAndSendsTheDescription() {
        TaskCenterActivity centre = taskCentre();
        centre.llPublish.performClick();
        PublishTaskActivity publish = startedAs(nextStartedOfApp(), PublishTaskActivity.class);
        await(() -> publish.taskTypePicker != null);                          // api/design/task/type
        publish.etContent.setText("做一张海报");
        // The first publish has text but no type, so it must end in the type-required toast
        // checked below.
        publish.tvPublish.performClick();
        idle();
        assertEquals("请选择任务类型", toastText());

        publish.llTaskType.performClick();
        idle();
        publish.taskTypePicker.returnData();                                    // the first type, as picked
        assertEquals("海报设计", publish.tvType.getText().toString());
        // With a type now chosen, the second tap sends api/design/task/create carrying the type id
        // and the typed description.
        publish.tvPublish.performClick();
        idle();
        await(() -> lastCall("api/design/task/create") != null);
        ApiServer.Call create = lastCall("api/design/task/create");
        assertEquals("1", create.fields.get("type"));
        assertEquals("做一张海报", create.fields.get("desc"));
        // The extra idle lets the success toast that follows the response appear before it is
        // read.
        idle();
        assertEquals("发布成功", toastText());
    }

    @Test
    public void aTaskToConfirmIsRatedAndConfirmed() {
        TaskCenterActivity centre = taskCentre();
        // Tapping the first row's operate button starts the rating screen with the task id 61 in
        // its "id" extra.
        fragment(centre, StaffTaskFragment.class).getView().findViewById(R.id.tv_operate).performClick();
        Intent open = nextStartedOfApp();
        assertEquals(61, open.getIntExtra("id", 0));
        // Robolectric records started intents without launching them, so the test starts
        // TaskEvaluateActivity itself from the captured intent.
        TaskEvaluateActivity evaluate = start(TaskEvaluateActivity.class, open);
        // A rating of 4.5 is expected back as the string "4.5" in current_score.
        evaluate.ratingBar.setRating(4.5f);
        evaluate.etContent.setText("按时完成");
        evaluate.tvEvaluate.performClick();
        idle();
        await(() -> lastCall("api/design/task/confirm") != null);
        ApiServer.Call confirm = lastCall("api/design/task/confirm");
        assertEquals("61", confirm.fields.get("task_id"));
        assertEquals("4.5", confirm.fields.get("current_score"));
        assertEquals("按时完成", confirm.fields.get("current_evaluate"));
        idle();
        assertEquals("确认成功", toastText());
    }
}
