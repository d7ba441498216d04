/*
 * Checks the screen that shows a handed-in exam's result, reached from the second row of my exams.
 * completedIntent walks the list to get the start intent, and open builds the activity from it and
 * waits for its result request. Each test can then check the result screen's texts, or rewrite the
 * served answer with serve and reopen the same intent. The first test also checks that picking
 * another submission asks again with the new attempt number. The second test checks the pass mark
 * at its boundary and a paper with no score yet.
 */
package com.syrirel.gasmanager.modules.examination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A handed-in exam's row in my exams opens its result. */
@RunWith(RobolectricTestRunner.class)
public class ExamCompletedTest extends ExamTestBase {
    private static final String FINISH = "getway/exam/my/exam/getFinishExam";

    /**
     * Row 0 is tapped first and must start nothing. Robolectric's queue of started activities is
     * then still empty, so the intent taken after tapping row 1 is that row's own.
     */
    private Intent completedIntent() throws InterruptedException {
        MyExamsActivity exams = openMyExams();
        RecyclerView list = laidOut(exams.findViewById(R.id.list_rv));
        click(list.getChildAt(0));   // never handed in: no result to show
        assertNull(shadowOf(exams).getNextStartedActivity());
        click(list.getChildAt(1));
        return next(exams, ExamCompletedActivity.class);
    }

    private ExamCompletedActivity open(Intent intent) throws InterruptedException {
        // The request log is cleared first so that await waits for this activity's own result
        // call. Otherwise a request recorded by an earlier open would satisfy await before the new
        // answer arrives.
        backend.clear();
        ExamCompletedActivity a = Robolectric.buildActivity(ExamCompletedActivity.class, intent).setup().get();
        await(FINISH);
        return a;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Goes through the base class's shown, which lays the whole window out phone-sized. Every text
     * checked this way must therefore be visible and have some width, not just be set.
     */
    private static String text(android.app.Activity a, int id) {
        return shown(a.getWindow().getDecorView(), id);
    }

    @Test
    public void handedInRowShowsTheBestSubmissionAndAnotherCanBePicked() throws Exception {
        ExamCompletedActivity a = open(completedIntent());
        String body = sent(FINISH);
        // The first request asks for attempt 1 of exam E2, the second row's exam.
        assertTrue(body, body.contains("\"examId\":\"E2\"") && body.contains("\"times\":1"));
        assertEquals("第1次提交", text(a, R.id.tvRecentlySubmitted));
        assertEquals("入户安检考试", text(a, R.id.tvTitle));
        assertEquals("80分 合格", text(a, R.id.tv1));
        assertEquals("2026-11-20 10:00", text(a, R.id.tv2));
        assertEquals("12分钟", text(a, R.id.tv3));
        assertEquals("单选题（1题）", text(a, R.id.Header_title1));
        // The second section's header must be hidden, while the first and fourth section headers
        // are shown with a count of one question each.
        assertEquals(View.GONE, a.findViewById(R.id.Header2).getVisibility());
        assertEquals("简答题（1题）", text(a, R.id.Header_title4));
        View radio = laidOut(a.findViewById(R.id.expansionLayoutRecyclerView1)).getChildAt(0);
        assertEquals("回答正确+50分", text(radio, R.id.tvTopic));
        View shortAnswer = laidOut(a.findViewById(R.id.expansionLayoutRecyclerView4)).getChildAt(0);
        assertEquals("得分+30分", text(shortAnswer, R.id.tvFraction));

        backend.clear();
        click(a.findViewById(R.id.tvRecentlySubmitted));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's list id comes from the com.syrirel.gasmanager.lc R class, not the app's
        // own.
        RecyclerView choices = laidOut(picker.findViewById(com.syrirel.gasmanager.lc.R.id.item_recycler));
        assertEquals(2, choices.getAdapter().getItemCount());
        // Tapping the second choice must send a new result request for attempt 2 and relabel the
        // header.
        click(choices.getChildAt(1));
        await(FINISH);
        assertTrue(sent(FINISH).contains("\"times\":2"));
        assertEquals("第2次提交", text(a, R.id.tvRecentlySubmitted));
    }

    @Test
    public void passMarkIsReachedAtTheBarAndAnUnmarkedPaperAwaitsScoring() throws Exception {
        Intent intent = completedIntent();
        // A score of 59 against a pass mark of 60 must read as failed. The next answer, 60 against
        // 60, must read as passed, so the bar itself counts as a pass.
        serve(FINISH, "{\"paperName\": \"入户安检考试\", \"score\": \"59\", \"passScore\": 60, \"duration\": 0}");
        assertEquals("59分 不合格", text(open(intent), R.id.tv1));
        serve(FINISH, "{\"paperName\": \"入户安检考试\", \"score\": \"60\", \"passScore\": 60}");
        ExamCompletedActivity a = open(intent);
        assertEquals("60分 合格", text(a, R.id.tv1));
        // The second answer has no duration field, and its time must then read as less than a
        // minute.
        assertEquals("小于1分钟", text(a, R.id.tv3));
        // An empty score string must show the awaiting-scoring text instead of a score and a
        // verdict.
        serve(FINISH, "{\"paperName\": \"入户安检考试\", \"score\": \"\", \"passScore\": 60}");
        assertEquals("待评分", text(open(intent), R.id.tv1));
    }
}
