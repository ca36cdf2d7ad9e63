/*
 * Tests a goods' question-and-answer screens on Robolectric with a signed-in user, using goods 208
 * and its question 301, whose one answer is 302. Most screens are started from the intent the
 * previous screen fired, read through startedByApp, so each step checks both the extras passed on
 * and what the next screen sends to the API server. Asking and answering both post
 * api/good_problem/create with different fields, and a reply adds parent_id and answer_pid. The
 * tall screen qualifier and the helpers' waits make sure row views are laid out, because child and
 * tapRow read view holders.
 */
package com.fennono.mall.activity;

import static com.fennono.mall.activity.Screens.child;
import static com.fennono.mall.activity.Screens.fragmentAtAnyDepth;
import static com.fennono.mall.activity.Screens.startedByApp;
import static com.fennono.mall.activity.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fennono.mall.R;
import com.fennono.mall.activity.evaluate.EvaluateKeyboardFragment;
import com.fennono.mall.fragment.MyAnswerFragment;
import com.fennono.mall.fragment.MyQuestionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ScreenTest;
import app.common.NavigationHelper;
import stubs.api.ApiServer;

/** A goods' questions and answers: the list, asking, a question's answers and replies, answering, my Q&A. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class QaTest extends ScreenTest {

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so every request goes out for a signed-in user.
        loggedIn();
    }

    @Test
    public void goodsQuestionsShowTheGoodsAndOpenAQuestion() {
        QuestionAnswerActivity list = goodsQuestions();
        assertEquals("玻尿酸补水针", list.tvGoods.getText().toString());
        assertEquals("打完多久能洗脸？", text(child(list.rvQa, 0, R.id.tv_question)));
        assertEquals("第二天就可以", text(child(list.rvQa, 0, R.id.tv_answer)));
        assertEquals("查看 1 个回答 >", text(child(list.rvQa, 0, R.id.tv_answer_num)));
        // Tapping row 0 starts the question detail with question id 301, not the goods id.
        tapRow(list.rvQa, 0);
        Intent question = startedByApp();
        assertEquals(QuestionAnswerDetailActivity.class.getName(), question.getComponent().getClassName());
        assertEquals(301, question.getIntExtra("id", 0));
    }

    @Test
    public void askingSendsTheQuestionForTheGoodsAndRefreshesTheList() {
        QuestionAnswerActivity list = goodsQuestions();
        // The ask button fires the intent, and the test then starts that same intent itself.
        list.tvAsk.performClick();
        Intent opened = startedByApp();
        assertEquals(AskActivity.class.getName(), opened.getComponent().getClassName());
        AskActivity ask = start(AskActivity.class, opened);
        assertEquals("玻尿酸补水针", ask.tvGoods.getText().toString());

        ask.etContent.setText("敏感肌能打吗？");
        ask.tvAsk.performClick();
        // Sending finishes the ask page. The list then reloads, giving a second api/good_problems
        // call after the first load.
        await(ask::isFinishing);
        ApiServer.Call asked = lastCall("api/good_problem/create");
        assertEquals("敏感肌能打吗？", asked.fields.get("name"));
        assertEquals("208", asked.fields.get("good_id"));
        assertEquals("提问成功", toastText());
        await(() -> calls("api/good_problems") == 2);
    }

    @Test
    public void questionTakesAReplyAndAReportOnAnAnswer() {
        QuestionAnswerDetailActivity question = questionDetail();
        assertEquals("打完多久能洗脸？", question.tvQuestion.getText().toString());
        assertEquals("共1个回答", question.tvAnswerNum.getText().toString());
        assertEquals("第二天就可以", text(child(question.rvQa, 0, R.id.tv_answer)));

        tapRow(question.rvQa, 0);  // a reply to the answer
        idle();
        // The reply box is a nested fragment, so it is searched at any depth. Its hint names the
        // answer's author.
        EvaluateKeyboardFragment keyboard = fragmentAtAnyDepth(question, EvaluateKeyboardFragment.class);
        assertEquals("@阿青", keyboard.etContent.getHint().toString());
        keyboard.etContent.setText("谢谢解答");
        keyboard.tvSend.performClick();
        await(() -> lastCall("api/good_problem/create") != null);
        ApiServer.Call replied = lastCall("api/good_problem/create");
        // A reply keeps question 301 as parent_id and points at answer 302 through answer_pid.
        assertEquals("301", replied.fields.get("parent_id"));
        assertEquals("302", replied.fields.get("answer_pid"));
        // The reply appears under the answer once the adapter's first item holds one child.
        await(() -> question.adapter.getItem(0).getAnswer_child().size() == 1);

        child(question.rvQa, 0, R.id.tv_report).performClick();
        idle();
        Dialog report = dialogWith(R.id.tv_commit);
        RecyclerView reasons = report.findViewById(R.id.rv_report);
        // Reason row 4 carries 其他, which is sent as the message, with answer 302 as the source.
        tapRow(reasons, 4);
        report.findViewById(R.id.tv_commit).performClick();
        await(() -> lastCall("api/good_problem/report") != null);
        ApiServer.Call reported = lastCall("api/good_problem/report");
        assertEquals("302", reported.fields.get("source_id"));
        assertEquals("其他", reported.fields.get("message"));
    }

    @Test
    public void answeringSendsTheAnswerToTheQuestion() {
        QuestionAnswerDetailActivity question = questionDetail();
        question.tvAnswer.performClick();
        Intent opened = startedByApp();
        assertEquals(AnswerActivity.class.getName(), opened.getComponent().getClassName());
        // The answer page gets the question from the detail's intent and sends under goods 208
        // with parent 301.
        AnswerActivity answer = start(AnswerActivity.class, opened);
        assertEquals("打完多久能洗脸？", answer.tvQuestion.getText().toString());

        answer.etContent.setText("第三天");
        answer.tvAsk.performClick();
        await(answer::isFinishing);
        ApiServer.Call answered = lastCall("api/good_problem/create");
        assertEquals("第三天", answered.fields.get("name"));
        assertEquals("208", answered.fields.get("good_id"));
        assertEquals("301", answered.fields.get("parent_id"));
        assertEquals("回答成功", toastText());
    }

    @Test
    public void myQaOpensTheGoodsAndTheQuestionAndDeletesAQuestion() {
        NavigationHelper.navigateByType(58, "", "", "");  // the Mine menu item "我的问答"
        Intent opened = startedByApp();
        assertEquals(MyQuestionAnswerActivity.class.getName(), opened.getComponent().getClassName());
        MyQuestionAnswerActivity mine = start(MyQuestionAnswerActivity.class, opened);
        MyQuestionFragment questions = fragmentAtAnyDepth(mine, MyQuestionFragment.class);
        MyAnswerFragment answers = fragmentAtAnyDepth(mine, MyAnswerFragment.class);
        // Both tabs' fragments load together, so both lists are awaited before either is read.
        await(() -> questions.dataList.size() > 0 && answers.dataList.size() > 0);

        child(questions.rvMyQuestion, 0, R.id.ll_goods).performClick();
        Intent goods = startedByApp();
        assertEquals(GoodsDetailContainerActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(208, goods.getIntExtra("id", 0));

        // The answers tab is page 1 of the pager. Switching and idling lays out its rows.
        mine.viewPager.setCurrentItem(1);
        idle();
        assertEquals("第二天就可以", text(child(answers.rvMyAnswer, 0, R.id.rv_my_answer)));
        child(answers.rvMyAnswer, 0, R.id.tv_answer_num).performClick();
        Intent question = startedByApp();
        assertEquals(QuestionAnswerDetailActivity.class.getName(), question.getComponent().getClassName());
        assertEquals(301, question.getIntExtra("id", 0));
        child(answers.rvMyAnswer, 0, R.id.ll_goods).performClick();
        // The answer row's goods link also opens goods 208.
        assertEquals(208, startedByApp().getIntExtra("id", 0));

        mine.viewPager.setCurrentItem(0);
        idle();
        child(questions.rvMyQuestion, 0, R.id.tv_delete).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        find(confirm.getWindow().getDecorView(), "确定").performClick();  // the delete sits on 确定
        // Deleting question 301 empties the list of the user's questions.
        await(() -> questions.dataList.isEmpty());
        assertEquals("301", lastCall("api/good_problem/delete").fields.get("id"));
        assertEquals("删除成功", toastText());
    }

    @Test
    public void aOneCharacterQuestionOrAnswerIsNotSent() {
        QuestionAnswerActivity list = goodsQuestions();
        list.tvAsk.performClick();
        AskActivity ask = start(AskActivity.class, startedByApp());
        ask.etContent.setText("能");
        // A one-character question is refused, as is a one-character answer below: neither sends a
        // create call nor finishes its page.
        ask.tvAsk.performClick();

        QuestionAnswerDetailActivity question = questionDetail();
        question.tvAnswer.performClick();
        AnswerActivity answer = start(AnswerActivity.class, startedByApp());
        answer.etContent.setText("能");
        answer.tvAsk.performClick();
        // Idling lets any pending send run before the checks.
        idle();
        assertNull(lastCall("api/good_problem/create"));
        assertFalse(ask.isFinishing());
        assertFalse(answer.isFinishing());
    }

    /** As the goods detail's 全部问答 opens it: the goods id as "id". */
    private QuestionAnswerActivity goodsQuestions() {
        QuestionAnswerActivity list = start(QuestionAnswerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionAnswerActivity.class).putExtra("id", 208));
        // The list is ready once it has an item and a laid-out first row. The list request carries
        // good_id 208.
        await(() -> list.rvQa.getAdapter().getItemCount() > 0 && list.rvQa.findViewHolderForAdapterPosition(0) != null);
        assertTrue(lastCall("api/good_problems").fields.get("good_id").equals("208"));
        return list;
    }

    /** As a question row opens it: the question id as "id". */
    private QuestionAnswerDetailActivity questionDetail() {
        QuestionAnswerDetailActivity question = start(QuestionAnswerDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionAnswerDetailActivity.class).putExtra("id", 301));
        // The detail is ready once its goods details arrive and its first answer row is laid out.
        await(() -> question.goodsDetail != null && question.rvQa.findViewHolderForAdapterPosition(0) != null);
        return question;
    }
}
