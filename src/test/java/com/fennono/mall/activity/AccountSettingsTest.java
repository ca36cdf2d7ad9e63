/*
 * Drives the Mine tab's settings, profile, phone, identity verification, IC code, address, about,
 * log-off and push screens under Robolectric, with a signed-in user and a cached branch record set
 * before each test. Each test starts a screen, clicks or types as a user would, waits for the
 * request it expects, then checks the fields recorded for that path or the text shown. A screen
 * that launches another is followed by starting the intent it launched, and several tests first
 * run mineTabLoaded so the cached user and phone number are present.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.elvidex.base.bean.UserBean;
import com.fennono.mall.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ScreenTest;
import app.api.RetrofitClient;
import stubs.api.ApiServer;

/**
 * The Mine tab's account and settings screens against the API stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest extends ScreenTest {

    @Before
    public void signIn() throws Exception {
        loggedIn();
        // The branch record is stored as JSON under uniacid_bean, and the service-phone dialog
        // test expects its service_phone value back in the dialog.
        SPStaticUtils.put("uniacid_bean", "{\"id\":3,\"name\":\"Zhengzhou branch\",\"service_phone\":\"0371-6000000\"}");
    }

    /** What the Mine tab does with api/users: the number under phone_num, the user cached under user_bean. */
    private void mineTabLoaded() {
        // Fetches the user through the real Retrofit service and blocks for the first response, so
        // the cached values match the served data rather than hand-built fields.
        UserBean user = RetrofitClient.getApiService().getUserInfo().blockingFirst().getData();
        SPStaticUtils.put("phone_num", user.getMobile());
        CacheDoubleStaticUtils.put("user_bean", user);
    }

    @Test
    public void logoutClearsTheLoginAndOpensLogin() {
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.tv_logout).performClick();
        idle();
        // Both keys must be removed, not just emptied, since contains is what is checked.
        assertFalse(SPStaticUtils.contains("login"));
        assertFalse(SPStaticUtils.contains("access_toke"));
        assertEquals(LoginActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
    }

    @Test
    public void cacheSizeIsShownInMegabytes() {
        // A 2 * 1024 * 1024 = 2,097,152 byte entry makes the cache exactly two megabytes, which
        // the settings screen must show as 2M.
        CacheDoubleStaticUtils.put("poster", new byte[2 * 1024 * 1024]);
        assertEquals("2M", start(SettingsActivity.class).tvCache.getText().toString());
    }

    @Test
    public void servicePhoneRowOffersTheBranchNumber() {
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.ll_phone_num).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("0371-6000000", ((TextView) dialog.findViewById(R.id.tv_phone_num)).getText().toString());
    }

    @Test
    public void serverSwitchOnlyForTestAccountsAndStoresDebugType() {
        // With this number the server-switch row stays hidden, and the version-power request still
        // carries the stored number as its mobile field.
        SPStaticUtils.put("phone_num", "13800000001");
        assertEquals(View.GONE, start(SettingsActivity.class).llDebug.getVisibility());
        assertEquals("13800000001", lastCall("api/version/androidpower").fields.get("mobile"));

        // With this number the row is shown and leads to the control centre, where the test radio
        // button stores debug_type 0 and the normal one stores -1.
        SPStaticUtils.put("phone_num", "10000000005");
        SettingsActivity settings = start(SettingsActivity.class);
        assertEquals(View.VISIBLE, settings.llDebug.getVisibility());
        settings.llDebug.performClick();
        idle();
        ControlCenterActivity center = start(ControlCenterActivity.class, nextStarted(settings));
        center.rbTest.performClick();
        assertEquals(0, SPStaticUtils.getInt("debug_type"));
        center.rbNormal.performClick();
        assertEquals(-1, SPStaticUtils.getInt("debug_type"));
    }

    @Test
    public void profileSaveSendsTheEditedName() {
        mineTabLoaded();
        ModifyPersonalDataActivity profile = start(ModifyPersonalDataActivity.class);
        assertEquals("Lily", text(profile, R.id.et_name));
        type(profile, R.id.et_name, "Lily Chen");
        profile.findViewById(R.id.tv_confirm).performClick();
        await(() -> lastCall("api/user/update") != null);
        ApiServer.Call call = lastCall("api/user/update");
        // Only the nickname was edited; the other fields go out with their cached profile values,
        // gender as its numeric code.
        assertEquals("Lily Chen", call.fields.get("nickname"));
        assertEquals("Li Li", call.fields.get("realname"));
        assertEquals("lily_wx", call.fields.get("weixin"));
        assertEquals("2", call.fields.get("gender"));
    }

    @Test
    public void profileAreaIsPickedFromTheShippedRegions() {
        mineTabLoaded();
        ModifyPersonalDataActivity profile = start(ModifyPersonalDataActivity.class);
        // The picker is not ready when the screen starts, so the test waits for it before clicking
        // the area row.
        await(() -> profile.areaPicker != null);
        profile.findViewById(R.id.tv_area).performClick();
        // Confirming without scrolling takes the first entry at each level of the shipped regions,
        // which the row then shows joined by spaces.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("北京市 北京市 东城区", text(profile, R.id.tv_area));
        idle();  // ButterKnife takes one click per main-loop turn
        profile.findViewById(R.id.tv_confirm).performClick();
        await(() -> lastCall("api/user/update") != null);
        ApiServer.Call call = lastCall("api/user/update");
        assertEquals("北京市", call.fields.get("province"));
        assertEquals("东城区", call.fields.get("area"));
    }

    @Test
    public void phoneChangeSendsTheNewNumberWithItsCode() {
        mineTabLoaded();
        ModifyPhoneNumActivity screen = start(ModifyPhoneNumActivity.class);
        assertEquals("13800000001", text(screen, R.id.tv_phone_num));
        type(screen, R.id.et_phone_num, "13900000009");
        // The code is requested for the newly typed number, not the current one shown on the
        // screen.
        click(screen.findViewById(R.id.tv_verification_code_));
        await(() -> lastCall("api/user/send") != null);
        assertEquals("13900000009", lastCall("api/user/send").fields.get("phone"));
        type(screen, R.id.et_verification_code, "246810");
        screen.findViewById(R.id.tv_confirm).performClick();
        await(screen::isFinishing);
        ApiServer.Call call = lastCall("api/user/phone");
        assertEquals("13900000009", call.fields.get("phone"));
        assertEquals("246810", call.fields.get("code"));
    }

    /**
     * Builds the result intent the picture selector would return for one compressed image, backed
     * by a real three-byte temp file so the screen has a readable path to upload.
     */
    private static Intent picked(String name) throws Exception {
        File image = File.createTempFile(name, ".jpg");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressed(true);
        media.setCompressPath(image.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    @Test
    public void nameVerifySubmitsTheRecognisedCardAndShowsTheResult() throws Exception {
        mineTabLoaded();
        NameVerifyActivity verify = start(NameVerifyActivity.class);
        // The front image result is fed straight into onActivityResult, and the test waits for the
        // recognised ID number before sending the back image, so the two recognitions happen in
        // order.
        verify.onActivityResult(NameVerifyActivity.REQUEST_CODE_FRONT_IMAGE, Activity.RESULT_OK, picked("front"));
        await(() -> text(verify, R.id.tv_id_num).length() > 0);
        verify.onActivityResult(NameVerifyActivity.REQUEST_CODE_BACK_IMAGE, Activity.RESULT_OK, picked("back"));
        await(() -> text(verify, R.id.tv_end_time).length() > 0);
        verify.findViewById(R.id.tv_commit).performClick();
        await(verify::isFinishing);
        idle();
        ApiServer.Call call = lastCall("api/authentication");
        assertEquals("Li Li", call.fields.get("auth_name"));
        assertEquals("410102199006150021", call.fields.get("auth_idcard"));
        assertEquals("https://images.example/upload/id-card.jpg", call.fields.get("auth_idcard_img1"));
        assertEquals("2035.01.01", call.fields.get("auth_idcard_end"));
        assertEquals("0", call.fields.get("verify"));

        NameVerifyResultActivity result = start(NameVerifyResultActivity.class, nextStarted(verify));
        assertEquals("认证成功", text(result, R.id.tv_result));
        assertEquals("Li Li", text(result, R.id.tv_name));
        // The 18-character ID keeps its first three and last four characters with the middle
        // masked, and the 11-digit phone keeps its first three and last four with four masked.
        assertEquals("410***********0021", text(result, R.id.tv_id_card));
        assertEquals("2015.01.01-2035.01.01", text(result, R.id.tv_date));
        assertEquals("138****0001", text(result, R.id.tv_phone));
    }

    @Test
    public void icCodeShowsAQrCodeForTheVerifiedUser() {
        mineTabLoaded();
        ICCodeActivity screen = start(ICCodeActivity.class);
        await(() -> screen.ivQrcode.getDrawable() != null);
        assertNotNull(screen.ivQrcode.getDrawable());
        assertEquals(View.VISIBLE, screen.ivQrcode.getVisibility());
        // Unlike the verification result, the IC code masks the ID keeping four leading and four
        // trailing characters, with eight masked in between.
        assertEquals("4101********0021", text(screen, R.id.tv_ic_code));
        assertEquals("138****0001", text(screen, R.id.tv_phone));
        assertEquals("Gold card", text(screen, R.id.tv_level));
    }

    @Test
    public void addressListShowsTheAddressesAndEditSavesOne() {
        MyAddressActivity list = start(MyAddressActivity.class,
                new Intent().setClass(RuntimeEnvironment.getApplication(), MyAddressActivity.class)
                        .putExtra("boolen", false));
        RecyclerView rows = list.rvAddress;
        // Both served addresses are bound as row views; the address text is province, city, area
        // and street run together without separators.
        assertEquals(2, rows.getChildCount());
        View first = rows.getChildAt(0);
        assertEquals("Li Li", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("HenanZhengzhouJinshui1 Jinshui Road", ((TextView) first.findViewById(R.id.tv_address)).getText().toString());

        list.titleLayout.endText.performClick();
        idle();
        // The edit button is clicked only after the title's end-text click and a main-loop turn;
        // the edit screen then opens from the intent the list launched and is prefilled from the
        // first address.
        rows.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        idle();
        EditAddressActivity edit = start(EditAddressActivity.class, nextStarted(list));
        assertEquals("Li Li", text(edit, R.id.et_name));
        type(edit, R.id.et_address, "9 Huayuan Road");
        edit.findViewById(R.id.tv_save).performClick();
        await(edit::isFinishing);
        ApiServer.Call call = lastCall("api/member_address/store");
        // The store request carries the existing address id 21 with the unchanged name, mobile,
        // city and default flag and the new street.
        assertEquals("21", call.fields.get("id"));
        assertEquals("Li Li", call.fields.get("realname"));
        assertEquals("13800000001", call.fields.get("mobile"));
        assertEquals("Zhengzhou", call.fields.get("city"));
        assertEquals("9 Huayuan Road", call.fields.get("address"));
        assertEquals("1", call.fields.get("is_default"));
    }

    @Test
    public void aNewAddressGetsItsRegionFromThePicker() {
        MyAddressActivity list = start(MyAddressActivity.class,
                new Intent().setClass(RuntimeEnvironment.getApplication(), MyAddressActivity.class)
                        .putExtra("boolen", false));
        list.findViewById(R.id.tv_add_address).performClick();
        EditAddressActivity edit = start(EditAddressActivity.class, nextStarted(list));
        type(edit, R.id.et_name, "Wang Fang");
        type(edit, R.id.et_phone, "13900000002");
        type(edit, R.id.et_address, "8 Zhongzhou Road");
        edit.findViewById(R.id.tv_region).performClick();
        // The region picker depends on the region endpoint, so the test waits for that request and
        // runs the main loop before confirming the dialog.
        await(() -> lastCall("api/member_address/region") != null);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming without scrolling takes the first region at each level; the row shows the
        // three names joined without spaces, while the save request sends them as separate fields.
        assertEquals("HenanZhengzhouJinshui", text(edit, R.id.tv_region));
        edit.findViewById(R.id.tv_save).performClick();
        await(edit::isFinishing);
        ApiServer.Call call = lastCall("api/member_address/store");
        assertEquals("Henan", call.fields.get("province"));
        assertEquals("Zhengzhou", call.fields.get("city"));
        assertEquals("Jinshui", call.fields.get("area"));
    }

    @Test
    public void aboutUsShowsTheServicePhone() {
        AboutUsActivity about = start(AboutUsActivity.class);
        // The service phone is filled in after start, so its text is awaited; it differs from the
        // branch number set in signIn.
        await(() -> text(about, R.id.tv_service_phone).length() > 0);
        assertEquals("400-800-1234", text(about, R.id.tv_service_phone));
    }

    @Test
    public void logOffOpensTheCustomerServiceChat() {
        LogOffActivity logOff = start(LogOffActivity.class);
        logOff.findViewById(R.id.tv_contact).performClick();
        idle();
        assertEquals(LoadChatActivity.class.getName(), nextStarted(logOff).getComponent().getClassName());
    }

    @Test
    public void pushOpensTheMainScreen() {
        PushActivity push = start(PushActivity.class);
        // onMessage is called directly with a JSON body, as a push delivery would be; the screen
        // must open the main screen and finish itself.
        push.onMessage(new Intent().putExtra("body", "{\"title\":\"news\"}"));
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted(push).getComponent().getClassName());
        assertTrue(push.isFinishing());
    }
}
