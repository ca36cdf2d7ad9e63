/*
 * Exercises the body-management screens reached through navigation type 70: the dashboard's
 * weights and their edit dialogs, the profile form, the measuring, rules and records screens, and
 * the clock-in flow with its photo upload and its records. bodyScreen opens the dashboard and
 * waits for its page data, and every test starts from it. confirmDialog fills the latest dialog,
 * so it must follow the click that opened that dialog. The clock-in upload test runs a local
 * storage server whose URL is passed through the upload.url system property and cleared
 * afterwards.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fennono.mall.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ScreenTest;
import app.common.NavigationHelper;
import stubs.api.ApiServer;
import stubs.storage.StorageServer;

/** The body dashboard, profile, measuring, clock-in with a photo and its records. */
@RunWith(RobolectricTestRunner.class)
public class BodyDataTest extends ScreenTest {

    @Before
    public void signIn() throws Exception {
        loggedIn();
    }

    private BodyActivity bodyScreen() {
        NavigationHelper.navigateByType(70, "", "", "");
        BodyActivity body = follow(BodyActivity.class);
        // Tests read the dashboard only once its page data has arrived.
        await(() -> body.pageBean != null);
        return body;
    }

    /** Types into the dialog on top and confirms it. */
    private static void confirmDialog(int field, String value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(value);
        click(dialog.findViewById(R.id.tv_confirm));
    }

    @Test
    public void bodyIconShowsTheWeightsAndSavesTheNewOnes() {
        BodyActivity body = bodyScreen();
        assertEquals("目标体重52.0kg", text(body.tvAimWeight));
        assertEquals("58.0", text(body.tvWeight));
        // The gap is current minus target, 58.0 - 52.0 = 6, shown without a decimal part.
        assertEquals("距离目标体重还差6kg", text(body.tvAimWeightGap));

        click(body.tvSetAimWeight);
        confirmDialog(R.id.et_weight, "50");
        await(() -> lastCall("api/target_weight_update") != null);
        assertEquals("50", lastCall("api/target_weight_update").fields.get("target_weight"));
        // The new target is shown as typed, 50 rather than 50.0, once the update request has been
        // sent.
        assertEquals("目标体重50kg", text(body.tvAimWeight));

        click(body.tvSetWeight);
        confirmDialog(R.id.et_weight, "57.5");
        await(() -> lastCall("api/user_weight_update") != null);
        ApiServer.Call call = lastCall("api/user_weight_update");
        assertEquals("57.5", call.fields.get("weight"));
        assertEquals("0", call.fields.get("type"));
        // With the new weight and target, 57.5 - 50 = 7.5 is the remaining gap, and the weight
        // update is sent with type 0.
        assertEquals("距离目标体重还差7.5kg", text(body.tvAimWeightGap));
    }

    @Test
    public void savingTheProfileReturnsToTheOpenDashboard() {
        BodyActivity body = bodyScreen();
        click(body.tvSetName);
        BodyPersonalActivity profile = follow(BodyPersonalActivity.class);
        assertEquals("Lily", profile.etName.getText().toString());
        assertEquals("165cm", text(profile.tvHeight));
        click(profile.tvCommit);
        await(profile::isFinishing);
        ApiServer.Call call = lastCall("api/user_height_update");
        assertEquals("165", call.fields.get("height"));
        assertEquals("2", call.fields.get("gender"));
        // The birthday is sent with its day unpadded, 8 rather than 08.
        assertEquals("1995-06-8", call.fields.get("birthday"));
        assertEquals("保存成功", toastText());
        // Saving finishes the profile and returns to the dashboard already open, so no new
        // dashboard may be launched.
        assertNull("a second dashboard", nextScreenOfAppOrNull());
    }

    @Test
    public void measuringWaitsForTheScaleAndRulesAndRecordsOpen() {
        BodyActivity body = bodyScreen();
        click(body.tvMeasureWeight);
        Intent measureIntent = nextStarted(body);
        assertEquals(BodyMeasureActivity.class.getName(), measureIntent.getComponent().getClassName());
        BodyMeasureActivity measure = start(BodyMeasureActivity.class, measureIntent);
        assertEquals(View.GONE, measure.tvConfirm.getVisibility());  // no reading: the scale is a device
        assertEquals(View.VISIBLE, measure.tvTip.getVisibility());

        click(body.ivMore);
        BodyRuleActivity rules = follow(BodyRuleActivity.class);
        assertEquals(View.GONE, rules.tvBmi.getVisibility());  // no reading, no values

        click(body.tvRecord);
        BodyRecordActivity records = follow(BodyRecordActivity.class);
        // The records list holds the five served entries.
        assertEquals(5, records.rv.getAdapter().getItemCount());
    }

    @Test
    public void clockInUploadsThePhotoAndSendsItsKey() throws Exception {
        StorageServer storage = new StorageServer();
        // The upload target is set through a system property before the dashboard starts and
        // cleared in finally, so other tests keep the default.
        System.setProperty("upload.url", storage.start());
        try {
            // The camera permission is granted up front so tapping clock-in reaches the picker
            // instead of a permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            BodyActivity body = bodyScreen();
            click(body.llSign);
            // The picker's static result listener is set once the camera flow starts, and the test
            // calls it to hand back the photo.
            await(() -> PictureSelectionConfig.listener != null);
            // the camera picker hands back the photo taken, as the device would
            File photo = temp.newFile("clock-in.jpg");
            byte[] bytes = "a photo".getBytes(StandardCharsets.UTF_8);
            Files.write(photo.toPath(), bytes);
            LocalMedia media = new LocalMedia();
            media.setCompressed(true);
            media.setCompressPath(photo.getPath());
            PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
            BodySignActivity sign = follow(BodySignActivity.class);
            assertEquals(photo.getPath(), sign.photoPath);
            await(() -> sign.llSign.getVisibility() == View.VISIBLE);

            click(sign.tvSign);
            await(() -> lastCall("api/add_image") != null);
            String key = lastCall("api/add_image").fields.get("image");
            // The key sent with add_image must name the same bytes the storage server received,
            // which shows the photo was uploaded before the request went out.
            assertArrayEquals(bytes, storage.file(key));
            await(() -> sign.tvSigned.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, sign.llSign.getVisibility());
            assertEquals("打卡成功", toastText());
        } finally {
            System.clearProperty("upload.url");
            storage.stop();
        }
    }

    @Test
    public void clockingInWithoutTodaysWeightAsksToMeasureFirst() throws Exception {
        // Page data with clock 0 means today's weight is not recorded, so the clock-in button must
        // show a prompt and send no clock_in request.
        serveWith("api/turn_page.json", "{\"code\": 1, \"clock\": 0, \"info\": {\"nickname\": \"Lily\", \"target_weight\": \"52.0\"}}");
        BodyActivity body = bodyScreen();
        click(body.llSign);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("今日你还没有记录体重，可测量体重后 再进行打卡",
                text(prompt.findViewById(R.id.dialog_common_content)));
        assertNull(lastCall("api/clock_in"));
        click(prompt.findViewById(R.id.dialog_common_btn_sure));
        // Confirming the prompt opens the measuring screen.
        assertEquals(BodyMeasureActivity.class.getName(), nextStarted(body).getComponent().getClassName());
    }

    @Test
    public void clockInRecordsListTheClockIns() {
        BodyActivity body = bodyScreen();
        click(body.tvSignRecord);
        BodySignRecordActivity records = follow(BodySignRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0);
        // The row is read from the laid-out list at position 0 only after the adapter has items.
        View row = laidOutRow(list, 0);
        assertTrue(text(row.findViewById(R.id.tv_num)).startsWith("瘦身打卡第3次"));
        assertEquals("2026-12-01", text(row.findViewById(R.id.tv_date)));
    }
}
