/*
 * Opens each installation step screen the way a list row would, through openTask with that step
 * and its detail request, and checks that the customer's address 幸福路12号 appears. The submit tests
 * tap submit repeatedly, filling one missing entry between taps, and read each refusal from the
 * latest toast. They end by checking whether the submit request reached the back end.
 */
package com.syrirel.gasmanager.modules.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.KeyValueView;

import com.syrirel.gasmanager.modules.installation.apply.collect.UserApplyCollectActivity;
import com.syrirel.gasmanager.modules.installation.budget.BudgetActivity;
import com.syrirel.gasmanager.modules.installation.contract.ContractActivity;
import com.syrirel.gasmanager.modules.installation.design.DesignActivity;
import com.syrirel.gasmanager.modules.installation.survey.SurveyActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each step screen, opened from a list row with its task, loads the task and shows the customer. */
@RunWith(RobolectricTestRunner.class)
public class InstallStepsTest extends InstallTestBase {

    /**
     * openTask already asserts that the detail request went out. This helper adds the address
     * check and returns the activity for further steps.
     */
    private Activity opens(Class<? extends Activity> screen, InstallStepType step, String path) {
        Activity activity = openTask(screen, step, path);
        List<String> shown = texts(activity.getWindow().getDecorView());
        // The message joins the screen name and every visible text, so a failure names the screen
        // and what it showed.
        assertTrue(screen.getSimpleName() + shown, shown.contains("幸福路12号"));
        return activity;
    }

    @Test
    public void survey() {
        opens(SurveyActivity.class, InstallStepType.SiteSurvey, "install/survey/getDetail");
    }

    /** Survey submit needs the construction answer; "cannot construct" with a picked reason is sent as a termination. */
    @Test
    public void surveySubmitNeedsConstructionAnswer() throws Exception {
        Activity survey = opens(SurveyActivity.class, InstallStepType.SiteSurvey, "install/survey/getDetail");
        View submit = survey.findViewById(R.id.submit_btn);
        click(submit);
        // The first submit, with nothing chosen, is refused with this toast before any request.
        assertEquals("请选择可否施工", ShadowToast.getTextOfLatestToast());
        click(((KeyValueView) survey.findViewById(R.id.kvv_work_result)).getValueView());
        // The value view opens a DialogFragment tagged "dialog", and its root view holds the radio
        // buttons for the choice.
        View dialog = ((DialogFragment) ((FragmentActivity) survey).getSupportFragmentManager().findFragmentByTag("dialog")).getView();
        ((RadioButton) dialog.findViewById(R.id.not_construct)).setChecked(true);
        ((RadioButton) dialog.findViewById(R.id.radioButton2)).setChecked(true);
        // Checking not_construct and radioButton2 sets the answer and a reason. done_tv then
        // writes the reason text into the kvv_work_reason row.
        click(dialog.findViewById(R.id.done_tv));
        assertEquals("用户不在家", ((KeyValueView) survey.findViewById(R.id.kvv_work_reason)).getValueText().toString());
        click(submit);
        StubBackend.Request sent = backend.lastRequest("getway/install/survey/submitDetail");
        assertNotNull(sent);
        // The body is checked for the result and resultValue that the chosen answer and reason
        // produce; the body itself is the failure message.
        assertTrue(sent.body, sent.body.contains("\"result\":4") && sent.body.contains("\"resultValue\":102"));
    }

    @Test
    public void design() {
        opens(DesignActivity.class, InstallStepType.ProgrammeDesign, "install/design/getDetail");
    }

    /** Design submit asks in order for the unit, the scheme and a budget; the designer defaults to the signed-in user. */
    @Test
    public void designSubmitRefusesMissingEntriesInOrder() throws Exception {
        Activity design = opens(DesignActivity.class, InstallStepType.ProgrammeDesign, "install/design/getDetail");
        View submit = design.findViewById(R.id.submit_btn);
        click(submit);
        // Refusals come one at a time, in order: unit, then scheme, then budget.
        assertEquals("设计单位不能为空", ShadowToast.getTextOfLatestToast());
        ((KeyValueView) design.findViewById(R.id.design_organization1)).setValueText("城东设计院");
        // 张伟 is the name set on the SessionUser in the base signIn, so the designer row is filled
        // without any input.
        assertEquals("张伟", ((KeyValueView) design.findViewById(R.id.design_personnel)).getValueText().toString());
        click(submit);
        assertEquals("设计方案不能为空", ShadowToast.getTextOfLatestToast());
        ((KeyValueView) design.findViewById(R.id.design_result)).setValueText("庭院管沿东墙敷设");
        click(submit);
        // No budget is added, so this refusal is the last one and the submit request never goes
        // out, as the null check confirms.
        assertEquals("预算不能为空,请增加预算", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/install/design/submitDetail"));
    }

    @Test
    public void budget() {
        opens(BudgetActivity.class, InstallStepType.BudgetConfirmation, "install/confirm/getDetail");
    }

    @Test
    public void contract() {
        opens(ContractActivity.class, InstallStepType.ContractSigning, "install/contract/getDetail");
    }

    /** The application screen asks for the row's application by its task detail id, as its retry does. */
    @Test
    public void customerApplyLoadsByTaskDetailId() {
        // The request path goes to openTask, which asserts it was sent.
        openTask(UserApplyCollectActivity.class, InstallStepType.CustomerApply, "install/apply/get");
        // The request body is just the taskDetailId, 201, that openTask sets on the goblin.
        assertEquals("201", backend.lastRequest("getway/install/apply/get").body);
    }

    /** The head's rows and the head info dialog read label and value on a white card; the unsealing-only rows stay hidden. */
    @Test
    public void headRowsAndInfoDialogCarryLabels() throws Exception {
        Activity budget = opens(BudgetActivity.class, InstallStepType.BudgetConfirmation, "install/confirm/getDetail");
        // labelled joins the label and value texts of the row holding applyId, with no separator
        // between them.
        assertEquals("申请编号：BZ2026001", labelled(budget.findViewById(R.id.applyId)));
        assertEquals("用户地址：幸福路12号", labelled(budget.findViewById(R.id.user_address)));
        // more_checkbox opens the head info dialog, which is read through ShadowDialog.
        click(budget.findViewById(R.id.more_checkbox));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first child under the dialog's content frame must carry a background, which is the
        // white card.
        assertNotNull(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).getBackground());
        assertEquals("用户姓名：李明", labelled(dialog.findViewById(R.id.user_name)));
        assertEquals("报装人电话：13800000001", labelled(dialog.findViewById(R.id.apply_mobile_tv)));
        // pay_condition_view is one of the unsealing-only rows and must stay GONE on the budget
        // step.
        assertEquals(View.GONE, dialog.findViewById(R.id.pay_condition_view).getVisibility());
    }
}
