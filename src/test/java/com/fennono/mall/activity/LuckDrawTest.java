/*
 * Drives the lucky-draw screens under Robolectric against the stub API server. Each test opens a
 * screen, usually through menu entry 11, and waits for the stubbed responses to be bound. It then
 * clicks through and checks both the views shown and the fields of the last request recorded for
 * an endpoint. The @Before hook logs in, so every test starts as a signed-in user. One test uses
 * serveWith to replace the show response before starting, so the draw opens with a prize already
 * won.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fennono.mall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.api.ApiServer;

/** The lucky draw: joining for a code, inviting, the participants, my prizes and their write-off. */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawTest extends RoutedScreenTest {

    /**
     * Runs before each test, so every screen started below opens as a logged-in user.
     */
    @Before
    public void signIn() throws Exception {
        loggedIn();
    }

    @Test
    public void joiningGivesALuckyCodeAndItsInviteOpensTheShareSheet() {
        LuckDrawActivity draw = menu(11, null, LuckDrawActivity.class);
        // The labels below are only read once the draw layout with its join button exists, so the
        // test waits for that view first.
        await(() -> draw.findViewById(R.id.iv_partake) != null);
        assertEquals("美容仪一台", text(draw, R.id.tv_goods));              // api/luck_draw/show
        assertEquals("已有2人参与", text(draw, R.id.tv_people_num));

        click(draw, R.id.iv_partake);
        // Clicking only queues the join request. The test polls until the stub has recorded it,
        // then idle() lets the response be handled so the code dialog is up before it is looked
        // up.
        await(() -> lastCall("api/luck_draw/draw") != null);
        idle();
        // The join request must carry the id of the draw on screen, which is 5 in the served data.
        assertEquals("5", lastCall("api/luck_draw/draw").fields.get("luck_draw_id"));
        // The code dialog is found by the invite button it contains, not by its text.
        Dialog code = dialogWith(R.id.tv_invite);
        assertEquals("LD20260001", text(code.getWindow().getDecorView(), R.id.tv_code));

        // Inviting replaces the code dialog with the share sheet: the first must be closed and a
        // dialog holding the share option must be showing.
        click(code.getWindow().getDecorView(), R.id.tv_invite);
        assertFalse(code.isShowing());
        assertTrue(dialogWith(R.id.ll_wechat).isShowing());           // api/invite/share
    }

    @Test
    public void theDeepLinkAndTheSignInPagesButtonOpenTheLuckyDraw() {
        // A MainActivity launch carrying path luck_draw and id 0 acts as a link that MainActivity
        // must route on to the draw screen.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("path", "luck_draw").putExtra("id", 0);
        MainActivity main = start(MainActivity.class, link);
        opened(main, LuckDrawActivity.class);

        // This is the second route to the draw: the sign-in page's draw button.
        SignActivity sign = menu(14, null, SignActivity.class);
        click(sign, R.id.iv_luck_draw);
        opened(sign, LuckDrawActivity.class);
    }

    @Test
    public void allParticipantsArePagedFromTheDraw() {
        LuckDrawActivity draw = menu(11, null, LuckDrawActivity.class);
        await(() -> draw.findViewById(R.id.tv_all) != null);
        click(draw, R.id.tv_all);
        LuckDrawPartakePeopleActivity people = follow(draw, LuckDrawPartakePeopleActivity.class);
        await(() -> people.dataList.size() > 0);
        assertEquals("5", lastCall("api/luck_draw/users").fields.get("luck_draw_id"));
        assertEquals("小美", people.dataList.get(0).getUser().getNickname());
        assertEquals(2, people.adapter.getData().size());
    }

    @Test
    public void aWonPrizeIsWrittenOffWithTheStaffCode() throws Exception {
        // Replaces the show response with one whose only code has status 3. With that response the
        // screen shows the collect button tv_get and the winning code, rather than the join
        // button.
        serveWith("api/luck_draw/show.json", "{\"id\": 5, \"name\": \"美容仪一台\", \"price\": \"1999.00\", \"num\": 1,"
                + " \"image\": [\"\"], \"content\": \"\", \"rules\": \"\", \"open_time\": \"2020-01-01 20:00:00\","
                + " \"all_join_num\": 1, \"share_url\": \"\", \"mycode\": [{\"luck_code\": \"LD20200001\", \"status\": 3}],"
                + " \"user\": [], \"luck_user\": []}");
        LuckDrawActivity draw = menu(11, null, LuckDrawActivity.class);
        await(() -> draw.findViewById(R.id.tv_get) != null);
        assertEquals("LD20200001", text(draw, R.id.tv_code));             // the prize panel

        // The collect button leads to the prize list. Its first row comes from
        // api/luck_draw/record, not from the draw's own code, hence the different code asserted
        // below.
        click(draw, R.id.tv_get);
        MyLuckDrawActivity prizes = follow(draw, MyLuckDrawActivity.class);
        await(() -> prizes.luckRecords.size() > 0);
        RecyclerView.ViewHolder row = prizes.rvLuck.findViewHolderForAdapterPosition(0);
        assertEquals("兑换码：LD20250007", text(row.itemView, R.id.tv_code));   // api/luck_draw/record status=0

        // Writing off needs the staff code typed into the dialog. The request goes out as a PUT to
        // the checking endpoint, with record id 31 in its path and the code as the password field.
        click(row.itemView, R.id.tv_get);
        Dialog writeOff = dialogWith(R.id.et_code);
        ((EditText) writeOff.findViewById(R.id.et_code)).setText("8888");
        click(writeOff.getWindow().getDecorView(), R.id.tv_confirm);
        // Waiting for the success toast proves the response was handled, not only that the request
        // was sent.
        await(() -> "核销成功".equals(toastText()));
        ApiServer.Call call = lastCall("api/luck_draw/checking/31");
        assertEquals("PUT", call.method);
        assertEquals("8888", call.fields.get("password"));
    }

    @Test
    public void anEmptyWriteOffCodeSendsNothing() {
        // The prize list is started on its own, since only its write-off dialog is under test.
        MyLuckDrawActivity prizes = start(MyLuckDrawActivity.class);
        await(() -> prizes.luckRecords.size() > 0);
        click(prizes.rvLuck.findViewHolderForAdapterPosition(0).itemView, R.id.tv_get);
        Dialog writeOff = dialogWith(R.id.et_code);
        // Confirming with the code field left empty must close the dialog and send no write-off
        // request for record 31.
        click(writeOff.getWindow().getDecorView(), R.id.tv_confirm);
        assertFalse(writeOff.isShowing());
        assertNull(lastCall("api/luck_draw/checking/31"));
    }
}
