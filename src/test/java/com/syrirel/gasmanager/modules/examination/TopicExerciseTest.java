/*
 * Tests topic exercise opened from its home code. openTypes builds the question-type list and
 * waits for its count request. choose ticks one or more options on the question shown on top. The
 * first test checks the type list and a search by typed name. The second practises the first type:
 * each answer is checked on the screen, moving on sends a lastOrNext request, and the last
 * question's button ends the exercise with an end request and closes the screen.
 */
package com.syrirel.gasmanager.modules.examination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Topic exercise from its home page code: the question types, then practising one. */
@RunWith(RobolectricTestRunner.class)
public class TopicExerciseTest extends ExamTestBase {
    private static final String COUNT = "getway/exam/questions/type/question/count";

    private HomeTopicExerciseActivity openTypes() throws InterruptedException {
        Intent intent = openFromHome("Native.A10263?", HomeTopicExerciseActivity.class);
        HomeTopicExerciseActivity a = Robolectric.buildActivity(HomeTopicExerciseActivity.class, intent).setup().get();
        await(COUNT);
        return a;
    }

    /**
     * Unlike the base class's shown, these helpers read the text without laying the screen out or
     * checking that it is visible.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The view shown on top of the question area. */
    private static View shown(TopicExerciseActivity a) {
        FrameLayout content = a.findViewById(R.id.fl_content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    private static void choose(TopicExerciseActivity a, int... options) {
        RecyclerView list = laidOut(shown(a).findViewById(R.id.recyclerView));
        // Each index ticks one more option, so several options can be chosen on a multi-choice
        // question.
        for (int o : options) ((CompoundButton) list.getChildAt(o).findViewById(R.id.cb01)).setChecked(true);
        idle();
    }

    @Test
    public void homeCodeListsQuestionTypesAndSearchSendsTheTypedName() throws Exception {
        HomeTopicExerciseActivity a = openTypes();
        RecyclerView list = laidOut(a.findViewById(R.id.recycler));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("安全常识", text(list.getChildAt(0), R.id.tvTitle));
        // The first type must show its name and a question count of 2.
        assertEquals("2题", text(list.getChildAt(0), R.id.tvSubTitle));

        backend.clear();
        EditText search = a.findViewById(R.id.searchCon);
        search.setText("管道");
        // The editor action must start the search. Its count request carries the typed name and
        // page 1.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(COUNT);
        String body = sent(COUNT);
        assertTrue(body, body.contains("\"typeName\":\"管道\"") && body.contains("\"current\":1"));
    }

    @Test
    public void practiceChecksEachAnswerAndFinishesOnTheLast() throws Exception {
        HomeTopicExerciseActivity types = openTypes();
        click(laidOut(types.findViewById(R.id.recycler)).getChildAt(0));
        Intent intent = next(types, TopicExerciseActivity.class);
        TopicExerciseActivity a = Robolectric.buildActivity(TopicExerciseActivity.class, intent).setup().get();
        await("getway/exam/exercise/start");
        // Tapping the first type must start an exercise for type T1. The title then shows position
        // 1 of 2.
        assertTrue(sent("getway/exam/exercise/start").contains("\"typeId\":\"T1\""));
        assertEquals("安全常识(1/2)", text(a, R.id.Title));
        assertEquals("1、 发现燃气泄漏应当首先(单选题)", text(shown(a), R.id.tvTitle));

        choose(a, 1);
        // No network wait follows the tap; the verdict and the correct answer B must be on screen
        // right after its idle.
        click(a.findViewById(R.id.btn2));   // 提交答案
        assertEquals("回答正确", text(shown(a), R.id.tvTopic));
        assertEquals("B", text(shown(a), R.id.tvAnswerQuestionYes));
        // Once an answer is checked, the first button must be hidden and the second must read next
        // question.
        assertEquals(View.GONE, a.findViewById(R.id.btn1).getVisibility());
        assertEquals("下一题", text(a, R.id.btn2));

        click(a.findViewById(R.id.btn2));
        await("getway/exam/exercise/lastOrNext");
        String body = sent("getway/exam/exercise/lastOrNext");
        // Moving on must send exercise X1, the next direction, and Q1, the question just answered.
        assertTrue(body, body.contains("\"exerciseId\":\"X1\"") && body.contains("\"next\":true")
                && body.contains("\"topicId\":\"Q1\""));
        assertEquals("安全常识(2/2)", text(a, R.id.Title));
        // Options 0 and 2 make AC. Against the correct AB this must read as wrong, with both
        // answers shown.
        choose(a, 0, 2);
        click(a.findViewById(R.id.btn2));
        assertEquals("回答错误", text(shown(a), R.id.tvTopic));
        assertEquals("AB", text(shown(a), R.id.tvAnswerQuestionYes));
        assertEquals("AC", text(shown(a), R.id.tvAnswerQuestionWrong));
        // On the last question the checked state's button must read finish exercise.
        assertEquals("完成练习", text(a, R.id.btn2));

        click(a.findViewById(R.id.btn2));
        await("getway/exam/exercise/end");
        body = sent("getway/exam/exercise/end");
        // Finishing must send Q2 with finish set and close the activity.
        assertTrue(body, body.contains("\"finish\":true") && body.contains("\"topicId\":\"Q2\""));
        assertTrue(a.isFinishing());
    }
}
