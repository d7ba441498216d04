/*
 * Tests my exams against its own data folder. These tests cover listing the exams with their
 * times, and taking an exam through a save on the next question and a confirmed hand-in. They also
 * cover load-more, where a failed page must be requested again on the next pull. examList lays the
 * list out so its rows exist. pullUp lays the refresh layout out very tall, so every loaded row is
 * on screen, and sends a drag that triggers load-more.
 */
package com.syrirel.gasmanager.modules.examination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My exams from the home page code: the exam list, then taking and submitting an exam. */
@RunWith(RobolectricTestRunner.class)
public class MyExamsTest extends ExamTestBase {
    @Override
    protected String data() {
        // This class reads the backend-exam folder instead of the shared one, which has different
        // exams, papers and answer ids.
        return "/backend-exam";
    }

    private static RecyclerView examList(MyExamsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.list_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void homeCodeListsTheBackEndsExams() throws Exception {
        MyExamsActivity activity = openMyExams();
        assertNotNull(backend.requests().toString(), backend.lastRequest("getway/exam/my/exam/page"));
        RecyclerView list = examList(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.tvTitle);
        assertEquals("燃气安全规范考试", title.getText().toString());
        // Start and end times are read through shown, so both must also be visible in the laid-out
        // row.
        assertEquals("2026-12-01 08:00", shown(list.getChildAt(0), R.id.tv0));
        assertEquals("2026-12-31 18:00", shown(list.getChildAt(0), R.id.tv1));
        // Loading the list must also request the exam totals.
        assertNotNull(backend.lastRequest("getway/exam/my/exam/getExamTotal"));
    }

    @Test
    public void answeringAndSubmittingSendsTheAnswers() throws Exception {
        MyExamsActivity exams = openMyExams();
        RecyclerView list = examList(exams);
        Button start = list.getChildAt(0).findViewById(R.id.btn);
        assertEquals("开始答题", start.getText().toString());
        click(start);
        Intent intent = shadowOf(exams).getNextStartedActivity();
        assertEquals(ExaminationActivity.class.getName(), intent.getComponent().getClassName());

        ExaminationActivity exam = Robolectric.buildActivity(ExaminationActivity.class, intent).setup().get();
        await("getway/exam/my/exam/start");
        // The start request must name exam E1, the first row's exam.
        assertTrue(backend.lastRequest("getway/exam/my/exam/start").body.contains("E1"));
        assertEquals("单选题", ((TextView) exam.findViewById(R.id.Title)).getText().toString());
        RecyclerView options = ((FrameLayout) exam.findViewById(R.id.fl_content)).getChildAt(0).findViewById(R.id.recyclerView);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        ((AppCompatCheckBox) options.getChildAt(1).findViewById(R.id.cb01)).setChecked(true);
        idle();

        // Moving on sends the answers so far to the submit path, and the second question, a short
        // answer, is the last one.
        click(exam.findViewById(R.id.btn2));   // next question: saves the answers so far
        await("getway/exam/my/exam/paper/submit");
        assertEquals("简答题", ((TextView) exam.findViewById(R.id.Title)).getText().toString());
        assertEquals("交卷", ((Button) exam.findViewById(R.id.btn2)).getText().toString());
        ((EditText) exam.findViewById(R.id.EtShortAnswer)).setText("关阀、检漏、记录");

        click(exam.findViewById(R.id.btn2));   // hand in: asks first
        idle();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The log is cleared so the body read next is the final hand-in and not the earlier save.
        backend.clear();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        await("getway/exam/my/exam/paper/submit");

        String body = backend.lastRequest("getway/exam/my/exam/paper/submit").body;
        assertTrue(body, body.contains("\"paperId\":\"P100\""));
        assertTrue(body, body.contains("\"isFinal\":true"));
        // The single-choice answer must go as answer id b for Q1, and the typed short answer must
        // be sent as typed.
        assertTrue(body, body.contains("\"questionId\":\"Q1\"") && body.contains("\"answerId\":\"b\""));
        assertTrue(body, body.contains("\"answer\":\"关阀、检漏、记录\""));
        assertTrue(exam.isFinishing());
    }

    /** A drag up from the end of a list laid out tall enough to show all its rows. */
    private static void pullUp(SmartRefreshLayout refresh) {
        // At 20000 px tall all rows fit and the list sits at its end, so an upward drag can only
        // mean load more.
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 20000);
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 1000 and moves up in two 200 px steps to 600 within 150 ms. It
        // is released there, a 400 px drag upward.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1000, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 800, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 500, 600, 0));
        idle();
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() throws Exception {
        StringBuilder page = new StringBuilder("{\"records\": [");
        // The first page is served with ten records, ids E1 to E10, all marked doable.
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\": \"E").append(i)
                    .append("\", \"testPaperName\": \"考试").append(i).append("\", \"status\": 0, \"canDo\": 1}");
        }
        serve("getway/exam/my/exam/page", page.append("]}").toString());
        MyExamsActivity activity = openMyExams();
        // The refresh layout lives in the first tab's fragment view, taken from the activity's
        // pager adapter.
        View tab = activity.getMMyFragmentPagerAdapter().getItem(0).getView();
        SmartRefreshLayout refresh = tab.findViewById(R.id.smart_refresh);
        assertEquals(10, examList(activity).getAdapter().getItemCount());

        // The page.envelope answer gives null data and a responseCode other than the one the later
        // success uses, so the load-more fails.
        serve("getway/exam/my/exam/page.envelope",
                "{\"data\": null, \"message\": \"网络出错\", \"responseCode\": \"1002\", \"total\": null}");
        backend.clear();
        pullUp(refresh);
        await("getway/exam/my/exam/page");
        // The failed load must have asked for page 2.
        assertTrue(sent("getway/exam/my/exam/page").contains("\"current\":2"));

        serve("getway/exam/my/exam/page.envelope", "{\"data\": {\"records\": [{\"id\": \"E11\", "
                + "\"testPaperName\": \"考试11\", \"status\": 0, \"canDo\": 1}]}, \"message\": \"ok\", "
                + "\"responseCode\": \"1001\", \"total\": null}");
        backend.clear();
        pullUp(refresh);   // the user asks for more again
        await("getway/exam/my/exam/page");
        String body = sent("getway/exam/my/exam/page");
        // After the failure the next pull must ask for page 2 again rather than page 3. Its one
        // record must then be appended, making 11 rows.
        assertTrue(body, body.contains("\"current\":2"));
        assertEquals(11, tab.<RecyclerView>findViewById(R.id.list_rv).getAdapter().getItemCount());
    }
}
