/*
 * Robolectric tests of the staff's customer tools: the list, a customer's file, calling through a
 * virtual number, the remark and its photo, and tags. Two helpers chain up. customerList opens the
 * list by type 39 and waits for its single row. customerFile taps 陈美 in that list, checks that id
 * "5" travels in the intent, and waits until the file has loaded its detail. The tests then drive
 * clicks, popups and activity results by hand. They assert on the fields of the last recorded call
 * to each endpoint, on the call counts, and on toasts and views.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.elvidex.base.bean.MyTagBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ChooseCustomerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ScreenTest;
import stubs.api.ApiServer;

/** The staff's customer tools: the customer list (turn_type 39), a customer's file, its remark and tags. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest extends ScreenTest {

    /**
     * Runs before every test. The stored phone number is the one later sent as the phone field of
     * api/virtual_phone.
     */
    @Before
    public void signIn() throws Exception {
        loggedIn();
        SPStaticUtils.put("uniacid_bean", "{\"id\":3,\"name\":\"郑州院区\"}");
        SPStaticUtils.put("phone_num", "13800000001");
    }

    private CustomerListActivity customerList() {
        CustomerListActivity list = openByType(39, CustomerListActivity.class);
        // Exactly one row is expected, so later taps on 陈美 find it.
        await(() -> list.dataList.size() == 1);                              // api/leader/customer_list
        return list;
    }

    private CustomerInforActivity customerFile() {
        CustomerListActivity list = customerList();
        tapText(content(list), "陈美");
        Intent open = nextStartedOfApp();
        // The list passes the id as the string "5". The bridge test instead passes an int, yet the
        // file still ends up with customerId "5".
        assertEquals("5", open.getStringExtra("id"));
        CustomerInforActivity file = startedAs(open, CustomerInforActivity.class);
        await(() -> file.customerDetail != null);                            // api/user_record/5/user
        return file;
    }

    @Test
    public void customerListSearchesByTheChosenTypeAndFilters() {
        CustomerListActivity list = customerList();
        assertEquals("手机", list.tvType.getText().toString());

        // Enter in the search box sends the query under mobile, because the search type shown is
        // 手机. No tag_name is sent.
        list.etSearch.setText("1390000");
        list.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> "1390000".equals(lastCall("api/leader/customer_list").fields.get("mobile")));
        assertNull(lastCall("api/leader/customer_list").fields.get("tag_name"));

        // The popup's tags come from api/tag/items and are waited for. Choosing 到院已治疗 and VIP
        // sends type 5 and tag_id 1, and the badge counts the two conditions as 2.
        list.findViewById(R.id.fl_condition).performClick();
        idle();
        View popup = list.conditionPopup.getContentView();
        await(() -> find(popup, "VIP") != null);                             // api/tag/items
        tapText(popup, "到院已治疗");
        tapText(popup, "VIP");
        tapText(popup, "确定");
        await(() -> "5".equals(lastCall("api/leader/customer_list").fields.get("type")));
        assertEquals("1", lastCall("api/leader/customer_list").fields.get("tag_id"));
        assertEquals("2", list.tvConditionNum.getText().toString());
        assertEquals(View.VISIBLE, list.tvConditionNum.getVisibility());
    }

    @Test
    public void customerFileShowsTheCustomerAndCallsThroughAVirtualNumber() {
        CustomerInforActivity file = customerFile();
        assertEquals("美美", file.tvRemark.getText().toString());
        // The expected age is the current year minus 1995, so the check does not go stale as years
        // pass. The phone appears masked as 139****0005.
        assertEquals("小美  陈美  139****0005  " + (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1995)
                + "岁  河南·郑州", file.tvName.getText().toString());
        // The file loads offline orders, browsing and online orders as three separate calls, each
        // from page 1.
        await(() -> lastCall("api/crm/order/5") != null && lastCall("api/user_record/5") != null
                && lastCall("api/user_record/5/order") != null);
        assertEquals("1", lastCall("api/user_record/5").fields.get("page"));   // browsing
        assertEquals("1", lastCall("api/user_record/5/order").fields.get("page"));  // online orders

        // Calling first asks api/virtual_phone with the staff's stored phone. It then opens the
        // dialer (ACTION_DIAL) on the number that comes back, not on the customer's own phone.
        file.tvCall.performClick();
        idle();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ApiServer.Call call = lastCall("api/virtual_phone");
        assertEquals("13800000001", call.fields.get("phone"));
        Intent dial = nextStartedOfApp();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:95013000001", dial.getData().toString());
    }

    @Test
    public void customerFileRebuiltByTheSystemAsksForTheSameCustomersOrders() {
        tapText(content(customerList()), "陈美");
        // The controller is built directly, so recreate() can rebuild the activity from its saved
        // state.
        ActivityController<CustomerInforActivity> file = Robolectric.buildActivity(CustomerInforActivity.class, nextStartedOfApp()).setup();
        await(() -> lastCall("api/crm/order/5") != null && lastCall("api/user_record/5/order") != null);
        file.recreate();                                                  // as after a rotation
        // Each history endpoint is hit once per creation. A count of 2 for the id-5 paths shows
        // that the rebuilt file still knows customer 5.
        await(() -> calls("api/crm/order/5") == 2 && calls("api/user_record/5/order") == 2 && calls("api/user_record/5") == 2);
        assertEquals(2, calls("api/crm/order/5"));                        // offline orders
        assertEquals(2, calls("api/user_record/5/order"));                // online orders
        assertEquals(2, calls("api/user_record/5"));                      // browsing
    }

    @Test
    public void deletingTheRemarkPhotoClearsItForThisCustomer() {
        CustomerInforActivity file = customerFile();
        Spanned describe = (Spanned) file.tvDescribe.getText();
        // The first ClickableSpan in the description is the link to the remark photo. It opens
        // CheckPhotoActivity for a result, carrying the photo URL.
        ClickableSpan photoLink = describe.getSpans(0, describe.length(), ClickableSpan.class)[0];
        photoLink.onClick(file.tvDescribe);
        idle();
        Intent check = shadowOf(file).getNextStartedActivityForResult().intent;
        assertEquals("https://img.shop.example/remark.png", check.getStringExtra("url"));

        CheckPhotoActivity photo = startedAs(check, CheckPhotoActivity.class);
        // The title's end button opens a confirm dialog. Confirming finishes the photo screen. Its
        // result code is then handed back to the file with no data.
        photo.titleLayout.findViewById(R.id.tv_end).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_common_btn_sure).performClick();
        assertTrue(photo.isFinishing());
        shadowOf(file).receiveResult(check, shadowOf(photo).getResultCode(), null);

        await(() -> lastCall("api/tag/create_user") != null);
        ApiServer.Call delete = lastCall("api/tag/create_user");
        assertEquals("5", delete.fields.get("user_id"));
        // Deleting sends remark_img as an empty string, not without the field, for user 5.
        assertEquals("", delete.fields.get("remark_img"));
        idle();
        assertEquals("删除成功", toastText());
    }

    /** The remark is saved without a new photo (a picked photo would go to Qiniu first). */
    @Test
    public void editingTheRemarkSavesItForTheCustomer() {
        CustomerInforActivity file = customerFile();
        file.ivMore.performClick();
        ModifyCustomerActivity modify = startedAs(nextStartedOfApp(), ModifyCustomerActivity.class);
        assertEquals("美美", modify.etRemark.getText().toString());
        assertEquals("VIP", modify.tvTag.getText().toString());

        // The new nickname and description are sent with the customer's existing tag id 1 (VIP).
        // remark_img is left out because no photo was picked.
        modify.etRemark.setText("老顾客小美");
        modify.etDescribe.setText("敏感肌");
        modify.tvEnd.performClick();
        idle();
        await(() -> lastCall("api/tag/create_user") != null);
        ApiServer.Call save = lastCall("api/tag/create_user");
        assertEquals("5", save.fields.get("user_id"));
        assertEquals("老顾客小美", save.fields.get("note_nickname"));
        assertEquals("敏感肌", save.fields.get("remarks"));
        assertEquals("1", save.fields.get("tag_id[]"));
        assertNull(save.fields.get("remark_img"));
        idle();
        assertEquals("添加成功", toastText());
        assertTrue(modify.isFinishing());
    }

    @Test
    public void customerTagsAreChosenFromTheStoreAndSaved() {
        CustomerInforActivity file = customerFile();
        tapText(content(file), "添加标签");
        AddTagActivity addTag = startedAs(nextStartedOfApp(), AddTagActivity.class);
        // The store has two tags and the customer already has one. Tapping 门店老客(0) adds the
        // second, making two chosen.
        await(() -> addTag.storeTags.size() == 2);                          // api/tag/user_tags
        assertEquals(1, addTag.chosenTags.size());
        tapText(content(addTag), "门店老客(0)");
        assertEquals(2, addTag.chosenTags.size());
        addTag.tvEnd.performClick();
        idle();
        await(() -> lastCall("api/tag/create_user") != null);
        assertEquals("5", lastCall("api/tag/create_user").fields.get("user_id"));
        idle();
        assertEquals("保存成功", toastText());
    }

    @Test
    public void editingATagKeepsItsIdAndItTravelsAsTheDeviceSendsIt() {
        CustomerListActivity list = customerList();
        // The list's title end button opens the tag manager, which loads two tags.
        list.findViewById(R.id.tv_end).performClick();
        TagManagerActivity manager = startedAs(nextStartedOfApp(), TagManagerActivity.class);
        await(() -> manager.tags.size() == 2);
        tapText(content(manager), "VIP(1)");
        Intent open = nextStartedOfApp();

        // a device parcels the intent: the tag and its customers must serialise
        Intent sent = parcelled(open);
        // After the round trip the nested customer list must still be readable.
        assertEquals("小美", ((MyTagBean.DataBean) sent.getSerializableExtra("bean")).getUser().get(0).getNickname());

        NewTagActivity edit = startedAs(sent, NewTagActivity.class);
        assertEquals("VIP", edit.etContent.getText().toString());
        // The end button shows when an existing tag is edited. It stays hidden for a new tag, as
        // the next test checks.
        assertEquals(View.VISIBLE, edit.tvEnd.getVisibility());
        edit.etContent.setText("VIP客户");
        edit.tvConfirm.performClick();
        idle();
        // Editing sends api/tag/user with the tag's own id 1, the member ids and the new name. It
        // never calls api/tag/create.
        await(() -> lastCall("api/tag/user") != null);
        ApiServer.Call members = lastCall("api/tag/user");
        assertEquals("1", members.fields.get("tag_id"));
        assertEquals("5", members.fields.get("user_ids[]"));
        assertEquals("VIP客户", members.fields.get("tag_name"));
        assertNull(lastCall("api/tag/create"));
    }

    @Test
    public void aNewTagNeedsACustomerAndIsCreatedWithTheChosenOnes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTagActivity.class);
        NewTagActivity newTag = start(NewTagActivity.class, intent);
        assertEquals(View.GONE, newTag.tvEnd.getVisibility());
        newTag.etContent.setText("老客户");
        newTag.tvConfirm.performClick();
        idle();
        // With no customer chosen, confirming only shows a toast.
        assertEquals("至少添加一个客户", toastText());

        // Row 0 of rvTag is the add entry. Its avatar starts the customer chooser for a result.
        ChooseCustomerAdapter.ViewHolder add = (ChooseCustomerAdapter.ViewHolder) newTag.rvTag.findViewHolderForAdapterPosition(0);
        add.avatar.performClick();
        Intent choose = shadowOf(newTag).getNextStartedActivityForResult().intent;
        ChooseCustomerActivity chooser = startedAs(parcelled(choose), ChooseCustomerActivity.class);
        await(() -> chooser.customers.size() == 1);
        tapText(content(chooser), "陈美");
        chooser.tvConfirm.performClick();
        idle();
        // The chooser's result intent is parcelled as well before the new-tag screen receives it,
        // so the chosen customers must survive serialisation.
        shadowOf(newTag).receiveResult(choose, shadowOf(chooser).getResultCode(), parcelled(shadowOf(chooser).getResultIntent()));
        assertEquals(1, newTag.mSelectedCustomers.size());

        newTag.tvConfirm.performClick();
        idle();
        await(() -> lastCall("api/tag/user") != null);
        assertEquals("老客户", lastCall("api/tag/create").fields.get("name"));
        // The tag is first created by name. api/tag/user then uses the id that api/tag/create
        // answered with, so the order of the two calls matters.
        assertEquals("42", lastCall("api/tag/user").fields.get("tag_id"));     // the created tag's id
        assertEquals("5", lastCall("api/tag/user").fields.get("user_ids[]"));
    }

    @Test
    public void choosingCustomersFiltersByTheChosenTag() {
        // Started with no extras, the chooser loads the customer list itself. Picking VIP in its
        // filter popup sends tag_id 1.
        ChooseCustomerActivity chooser = start(ChooseCustomerActivity.class);
        chooser.findViewById(R.id.fl_condition).performClick();
        idle();
        View popup = chooser.conditionPopup.getContentView();
        await(() -> find(popup, "VIP") != null);                             // api/tag/items
        tapText(popup, "VIP");
        tapText(popup, "确定");
        await(() -> "1".equals(lastCall("api/leader/customer_list").fields.get("tag_id")));
        assertEquals("1", lastCall("api/leader/customer_list").fields.get("tag_id"));
    }

    @Test
    public void aWebPageOpensACustomerFileThroughTheBridge() {
        BrowserActivity browser = start(BrowserActivity.class, new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("url", "https://h5.shop.example/crm"));
        // The activity's webView wraps a system WebView. The bridge object is fetched from it
        // under the name mylike, as a page script would reach it.
        WebView system = (WebView) browser.webView.getView();
        BrowserActivity.JsBridge bridge = (BrowserActivity.JsBridge) shadowOf(system).getJavascriptInterface("mylike");
        // The bridge takes the route path and the id as a string. The started intent carries the
        // id as the int 5, and the file still shows customer 5's remark.
        bridge.navigate("/mylike_mall/CustomerInforActivity", "5");
        Intent open = nextStarted(browser);
        assertEquals(5, open.getIntExtra("id", 0));
        CustomerInforActivity file = startedAs(open, CustomerInforActivity.class);
        assertEquals("5", file.customerId);
        await(() -> file.customerDetail != null);
        assertEquals("美美", file.tvRemark.getText().toString());
    }
}
