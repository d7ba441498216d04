/*
 * Drives the exam-taking screen started from the first row of my exams. startExam builds the exam
 * activity and waits for the start request. choose ticks options on the question shown on top.
 * openSheet opens the answer sheet and keeps its intent, which returnTo needs later to route the
 * sheet's result back to the exam activity. The tests cover jumping from the sheet to a question
 * and handing in from the sheet after a confirmation. They also cover the automatic hand-in when
 * the time limit runs out, and the absence of any hand-in once the page is handed in and
 * destroyed.
 */
package com.syrirel.gasmanager.modules.examination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Taking an exam from my exams: the answer sheet, handing in from it, and the time limit. */
@RunWith(RobolectricTestRunner.class)
public class ExamTakingTest extends ExamTestBase {
    /**
     * The answers go to this path both when they are handed in and, as MyExamsTest shows, when
     * moving to the next question.
     */
    private static final String SUBMIT = "getway/exam/my/exam/paper/submit";

    private ExaminationActivity startExam() throws InterruptedException {
        MyExamsActivity exams = openMyExams();
        RecyclerView list = laidOut(exams.findViewById(R.id.list_rv));
        click(list.getChildAt(0).findViewById(R.id.btn));
        Intent intent = next(exams, ExaminationActivity.class);
        // The started intent is only queued, so the test builds the exam activity itself and waits
        // for the start request that loads the paper.
        ExaminationActivity exam = Robolectric.buildActivity(ExaminationActivity.class, intent).setup().get();
        await("getway/exam/my/exam/start");
        return exam;
    }

    /** The question shown on top. */
    private static View question(ExaminationActivity exam) {
        FrameLayout content = exam.findViewById(R.id.fl_content);
        // FrameLayout draws its later children above earlier ones, so the last child is the
        // question on top.
        return content.getChildAt(content.getChildCount() - 1);
    }

    private static void choose(ExaminationActivity exam, int option) {
        // The options list must be laid out before its rows exist. idle then runs whatever the
        // checked listener posts to the main looper.
        RecyclerView options = laidOut(question(exam).findViewById(R.id.recyclerView));
        ((CompoundButton) options.getChildAt(option).findViewById(R.id.cb01)).setChecked(true);
        idle();
    }

    private AnswerActivity openSheet(ExaminationActivity exam, Intent[] intent) throws InterruptedException {
        click(exam.findViewById(R.id.LL_answer));
        // The caller passes a one-slot array that receives the started intent. This is needed
        // because the method already returns the sheet, and returnTo needs that intent to match
        // the result to its request.
        intent[0] = next(exam, AnswerActivity.class);
        return Robolectric.buildActivity(AnswerActivity.class, intent[0]).setup().get();
    }

    private static void returnTo(ExaminationActivity exam, Intent sent, Activity sheet) {
        // The sheet's result code and result intent are handed to the exam activity as the answer
        // to the request sent. The exam's result handling then runs, followed by any posted work.
        shadowOf(exam).receiveResult(sent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        idle();
    }

    @Test
    public void answerSheetMarksAnsweredQuestionsAndJumpsToOne() throws Exception {
        ExaminationActivity exam = startExam();
        // Option index 1 is the second option. The sheet must then show the first cell as answered
        // and the second as not.
        choose(exam, 1);
        Intent[] sent = new Intent[1];
        AnswerActivity sheet = openSheet(exam, sent);
        assertEquals("答题卡", ((TextView) sheet.findViewById(R.id.title_name)).getText().toString());
        RecyclerView cells = laidOut(sheet.findViewById(R.id.recyclerView));
        assertEquals(2, cells.getAdapter().getItemCount());
        TextView first = cells.getChildAt(0).findViewById(R.id.tvNumber);
        TextView second = cells.getChildAt(1).findViewById(R.id.tvNumber);
        assertEquals("1", first.getText().toString());
        assertTrue(first.isSelected());
        assertFalse(second.isSelected());

        // Tapping a cell must finish the sheet. The jump is only seen once its result is passed
        // back to the exam.
        click(cells.getChildAt(1));
        assertTrue(sheet.isFinishing());
        returnTo(exam, sent[0], sheet);
        assertEquals("多选题", ((TextView) exam.findViewById(R.id.Title)).getText().toString());
        // After the jump only one question view may remain in the content area, which is then the
        // second question, with its score in the title.
        assertEquals(1, ((FrameLayout) exam.findViewById(R.id.fl_content)).getChildCount());
        assertEquals("2、入户安检要查看哪些部位 (50)分",
                ((TextView) question(exam).findViewById(R.id.tvTitle)).getText().toString());
        // The second question is the last one, so the main button must offer to hand in.
        assertEquals("交卷", ((TextView) exam.findViewById(R.id.btn2)).getText().toString());
    }

    @Test
    public void handingInFromTheSheetWarnsOfUnansweredThenSendsAndClosesTheExam() throws Exception {
        ExaminationActivity exam = startExam();
        choose(exam, 1);
        Intent[] sent = new Intent[1];
        AnswerActivity sheet = openSheet(exam, sent);

        click(sheet.findViewById(R.id.btn_commit));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Two questions with one answered leaves one unanswered, and the confirmation must say so.
        assertEquals("您当前还有1题目未作答，请确认是否交卷？",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));   // "否" hands in nothing
        // The sleep and idle give a stray submit time to reach the back end before checking that
        // none was made.
        Thread.sleep(200);
        idle();
        assertNull(backend.lastRequest(SUBMIT));
        assertFalse(sheet.isFinishing());

        click(sheet.findViewById(R.id.btn_commit));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(SUBMIT);
        String body = sent(SUBMIT);
        // A hand-in from the sheet must be final and not automatic. The chosen second option must
        // be sent as answer B for Q1.
        assertTrue(body, body.contains("\"paperId\":\"P200\"") && body.contains("\"isFinal\":true")
                && body.contains("\"isAuto\":false"));
        assertTrue(body, body.contains("\"questionId\":\"Q1\"") && body.contains("\"answerId\":\"B\""));
        // The body must also contain an empty answerList.
        assertTrue(body, body.contains("\"answerList\":[]"));
        assertTrue(sheet.isFinishing());
        returnTo(exam, sent[0], sheet);
        assertTrue("the handed-in exam stays open", exam.isFinishing());
    }

    @Test
    public void whenTimeRunsOutTheExamIsHandedInWithoutAsking() throws Exception {
        ExaminationActivity exam = startExam();
        choose(exam, 0);
        // Advancing the paused main looper's clock runs the delayed tasks that fall due. At 29
        // minutes nothing may have been sent yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertNull(backend.lastRequest(SUBMIT));
        // One more minute, 30 in all, must trigger the submit without a dialog. It is marked
        // automatic and final and carries option index 0 as answer A.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        await(SUBMIT);
        String body = sent(SUBMIT);
        assertTrue(body, body.contains("\"isAuto\":true") && body.contains("\"isFinal\":true")
                && body.contains("\"answerId\":\"A\""));
        assertTrue(exam.isFinishing());
    }

    @Test
    public void aHandedInExamIsNotHandedInAgainWhenItsTimeRunsOut() throws Exception {
        MyExamsActivity exams = openMyExams();
        click(laidOut(exams.findViewById(R.id.list_rv)).getChildAt(0).findViewById(R.id.btn));
        ActivityController<ExaminationActivity> page =
                Robolectric.buildActivity(ExaminationActivity.class, next(exams, ExaminationActivity.class)).setup();
        ExaminationActivity exam = page.get();
        await("getway/exam/my/exam/start");
        choose(exam, 0);
        // The first tap saves and moves to the next question. The second, now on the last
        // question, asks to hand in.
        click(exam.findViewById(R.id.btn2));   // next question
        click(exam.findViewById(R.id.btn2));   // 交卷
        // The log is cleared so that await waits for the hand-in, not for the save sent by the
        // next-question tap.
        backend.clear();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(SUBMIT);
        assertTrue(exam.isFinishing());
        // The page is taken through the rest of its lifecycle before the clock moves 31 minutes,
        // past the 30 at which an open exam hands in by itself. The log is cleared so any later
        // submit would show.
        page.pause().stop().destroy();
        backend.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        Thread.sleep(200);
        idle();
        assertNull(backend.lastRequest(SUBMIT));
    }
}
