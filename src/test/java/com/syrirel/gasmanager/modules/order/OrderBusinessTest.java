/*
 * Walks from the worker's order list into a business order, then through its alarm form,
 * signature, problem causes, record dialog and hand-over screen. Each test checks the toasts that
 * block a step and the request bodies the stub back end records. openRow reaches a row through the
 * home route and returns the intent its click would start, leaving the caller to inspect or start
 * it. edits gathers a form's text fields in layout order.
 */
package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.order.business.BJQEditCommonActivity;
import com.syrirel.gasmanager.modules.order.business.problem.BusinessProblem;
import com.syrirel.gasmanager.modules.order.business.problem.BusinessProblemActivity;
import com.syrirel.gasmanager.modules.order.transition.OrderFlowActivity;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;
import com.syrirel.gasmanager.modules.order.business.OrderBusinessActivity;
import com.syrirel.gasmanager.modules.order.list.OrderListActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A business order opened from the worker's list: the alarm form, then submitting it. */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
public class OrderBusinessTest extends OrderTestBase {

    /**
     * Collects every EditText under root depth first, in child order, into the given list. The
     * tests index the alarm form's fields by that order, so moving a field in the layout changes
     * its index.
     */
    static List<EditText> edits(View root, List<EditText> into) {
        if (root instanceof EditText) into.add((EditText) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) edits(((ViewGroup) root).getChildAt(i), into);
        }
        return into;
    }

    /** Opens the list from the home page and taps the row showing this customer (or a view of it). */
    static Intent openRow(int position, String customer) throws Exception {
        // View.NO_ID makes the click land on the whole row.
        return openRow(position, customer, View.NO_ID);
    }

    static Intent openRow(int position, String customer, int part) throws Exception {
        OrderListActivity list = start(openFromHome("Native.A10116?", OrderListActivity.class));
        RecyclerView rows = list.findViewById(R.id.order_recycle_view);
        // Scrolls to the position and idles so the row is bound before its text is searched.
        rows.scrollToPosition(position);
        idle();
        View cell = findByText(rows, customer);
        assertNotNull(customer, cell);
        while (cell.getParent() != rows) cell = (View) cell.getParent();
        click(part == View.NO_ID ? cell : cell.findViewById(part));
        // The activity is not started here; the caller gets the intent to assert on or start.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void alarmOrderIsFilledOnTheAlarmFormAndSubmitted() throws Exception {
        // The row at position 2 holds 孙丽's order. Its intent flags missionTypeCode true, and the
        // screen loads order 503, sent as the bare body of findByOrderId.
        Intent next = openRow(2, "孙丽");
        assertEquals(OrderBusinessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("missionTypeCode", false));
        OrderBusinessActivity business = start(next);
        assertEquals("503", backend.lastRequest("getway/order/missionOrder/findByOrderId").body);

        // Submitting before any handling info is entered only toasts.
        click(business.findViewById(R.id.submit_btn));
        assertEquals("请填写处理信息", ShadowToast.getTextOfLatestToast());

        // The click goes to the value view inside the KeyValueView, and that click starts the
        // alarm form.
        click(((KeyValueView) business.findViewById(R.id.order_deal_et_go)).getValueView());
        Intent form = shadowOf(business).getNextStartedActivity();
        assertEquals(BJQEditCommonActivity.class.getName(), form.getComponent().getClassName());
        BJQEditCommonActivity alarm = start(form);
        // With fields 0 and 1 filled, done is refused with the brand toast, so index 2 is the
        // brand. Filling fields 2 and 3 lets the form finish.
        List<EditText> fields = edits(alarm.findViewById(R.id.layout1), new ArrayList<>());
        fields.get(0).setText("BJQ-88");
        fields.get(1).setText("厨房");
        click(alarm.findViewById(R.id.done));
        assertEquals("请输入报警器品牌", ShadowToast.getTextOfLatestToast());
        fields.get(2).setText("海湾");
        fields.get(3).setText("JT-1");
        click(alarm.findViewById(R.id.done));
        assertTrue(alarm.isFinishing());

        // The submit body carries field 0 as alarmNo and field 3 as alarmSpec, together with
        // orderId 503 and dealType 1. The success toast and RESULT_OK follow.
        click(business.findViewById(R.id.submit_btn));
        StubBackend.Request sent = backend.lastRequest("getway/order/missionOrder/SubmitOrder");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("\"alarmNo\":\"BJQ-88\"") && sent.body.contains("\"alarmSpec\":\"JT-1\"")
                && sent.body.contains("\"orderId\":503") && sent.body.contains("\"dealType\":1"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(business).getResultCode());
    }

    @Test
    public void signatureOnAnOrderWithoutSignFilesIsSentOnSubmit() throws Exception {
        OrderBusinessActivity business = start(openRow(2, "孙丽"));
        click(((KeyValueView) business.findViewById(R.id.order_deal_et_go)).getValueView());
        BJQEditCommonActivity alarm = start(shadowOf(business).getNextStartedActivity());
        // All four alarm fields are filled first, so the only new part of the submit is the
        // signature.
        List<EditText> fields = edits(alarm.findViewById(R.id.layout1), new ArrayList<>());
        fields.get(0).setText("BJQ-88");
        fields.get(1).setText("厨房");
        fields.get(2).setText("海湾");
        fields.get(3).setText("JT-1");
        click(alarm.findViewById(R.id.done));

        // the loaded order has no sign-file list; the worker signs
        File sign = File.createTempFile("sign", ".png");
        // Writes a real 40×20 PNG into the temp file. The upload body is later checked for this
        // file's random name.
        try (FileOutputStream out = new FileOutputStream(sign)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(View.VISIBLE, business.findViewById(R.id.signature_image).getVisibility());
        click(business.findViewById(R.id.signature_image));
        // The signature screen is started for a result. receiveResult hands back the file path
        // under SIGNATURE_PATH, and idle lets the screen take it up before submit.
        Intent signIntent = shadowOf(business).getNextStartedActivityForResult().intent;
        assertEquals(SignatureActivity.class.getName(), signIntent.getComponent().getClassName());
        shadowOf(business).receiveResult(signIntent, Activity.RESULT_OK,
                new Intent().putExtra(SignatureActivity.SIGNATURE_PATH, sign.getAbsolutePath()));
        idle();

        click(business.findViewById(R.id.submit_btn));
        // Submitting uploads the signature to fileUploadForNoDataBase, and the recorded body must
        // name the temp file.
        StubBackend.Request upload = backend.lastRequest("file/fileUploadForNoDataBase");
        assertNotNull("the signature is not sent", upload);
        assertTrue(upload.body, upload.body.contains(sign.getName()));
    }

    @Test
    public void problemCauseIsChosenWithRemarkAndReturned() throws Exception {
        OrderBusinessActivity business = start(openRow(2, "孙丽"));
        // The order opens with its loaded problem cause listed as a bullet line ending in a
        // newline.
        assertEquals("·报警器未安装\n", ((TextView) business.findViewById(R.id.problem_tv_con)).getText().toString());
        click(business.findViewById(R.id.problem_tv));
        Intent next = shadowOf(business).getNextStartedActivityForResult().intent;
        assertEquals(BusinessProblemActivity.class.getName(), next.getComponent().getClassName());
        BusinessProblemActivity problems = start(next);
        assertNotNull(backend.lastRequest("getway/check/problemCause/list"));
        RecyclerView rows = problems.findViewById(R.id.recycler);
        assertNotNull(findByText(rows, "报警器未安装"));
        // Tapping 其他原因 selects it and, once idle has redrawn the list, shows the remark field in
        // that same row. The row is looked up again by text to reach its edit.
        View other = findByText(rows, "其他原因");
        other.performClick();
        idle();
        EditText remark = ((View) findByText(rows, "其他原因").getParent()).findViewById(R.id.edit);
        assertEquals(View.VISIBLE, remark.getVisibility());
        remark.setText("用户拒绝安装");
        click(problems.findViewById(R.id.submit_btn));
        assertEquals(Activity.RESULT_OK, shadowOf(problems).getResultCode());
        // The chosen causes return as a list under extra.DATA; the first carries id 72 and the
        // typed remark.
        List<BusinessProblem> back = (List<BusinessProblem>) shadowOf(problems).getResultIntent().getSerializableExtra("extra.DATA");
        assertEquals(Long.valueOf(72), back.get(0).getProblemCauseId());
        assertEquals("用户拒绝安装", back.get(0).getProblemCauseRemark());
    }

    @Test
    public void recordsOfTheOrderShowWhoDidWhatAndHowLong() throws Exception {
        OrderBusinessActivity business = start(openRow(2, "孙丽"));
        // The more menu opens a PopupWindow, found through the application's shadow. Its 工单记录
        // entry opens the records dialog.
        shadowOf(business).clickMenuItem(R.id.more);
        idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(menu.getContentView(), "工单记录");
        Dialog records = ShadowDialog.getLatestDialog();
        assertTrue(records.isShowing());
        View content = records.getWindow().getDecorView();
        // The dialog lists the worker and step names. time_total shows the span as hours and
        // minutes, here 2时3分, with no zero padding.
        assertNotNull(findByText(content, "张伟"));
        assertNotNull(findByText(content, "上传进度"));
        assertEquals("2时3分", ((TextView) content.findViewById(R.id.time_total)).getText().toString());
    }

    @Test
    public void passingAnOrderOnNeedsAnotherWorkerAndAReason() throws Exception {
        // The order is built directly with orderId 503 and current worker 1001, so picking 1001
        // again can be refused.
        OrderSubmitOrFlowEntity order = new OrderSubmitOrFlowEntity();
        order.setOrderId(503L);
        order.setWorkerId(1001L);
        OrderFlowActivity flow = start(new Intent(RuntimeEnvironment.getApplication(), OrderFlowActivity.class)
                .putExtra(OrderFlowActivity.EXTRA_ORDER_DATA, order));
        // Confirm checks the new operator first and the reason second, each with its own toast.
        click(flow.findViewById(R.id.confirm_btn));
        assertEquals("未设置新的操作人", ShadowToast.getTextOfLatestToast());

        click(flow.findViewById(R.id.operator_tv));
        Intent pick = shadowOf(flow).getNextStartedActivityForResult().intent;
        assertEquals(SelectPeopleActivity.class.getName(), pick.getComponent().getClassName());
        // The same picker intent is answered twice. Worker 1001 matches the order's workerId and
        // is rejected; 2002 is accepted and its name fills operator_tv.
        shadowOf(flow).receiveResult(pick, Activity.RESULT_OK, picked("1001", "张伟"));
        assertEquals("不能选择当前操作人", ShadowToast.getTextOfLatestToast());
        shadowOf(flow).receiveResult(pick, Activity.RESULT_OK, picked("2002", "赵强"));
        assertEquals("赵强", ((TextView) flow.findViewById(R.id.operator_tv)).getText().toString());

        click(flow.findViewById(R.id.confirm_btn));
        assertEquals("未填写流转原因", ShadowToast.getTextOfLatestToast());
        ((EditText) flow.findViewById(R.id.reason_tv)).setText("片区调整");
        click(flow.findViewById(R.id.confirm_btn));
        // Forwarding sends newWorkerId 2002, dealType 2 and the typed reason to forwardOrder, then
        // the screen finishes with RESULT_OK.
        StubBackend.Request sent = backend.lastRequest("getway/order/missionOrder/forwardOrder");
        assertTrue(sent.body, sent.body.contains("\"newWorkerId\":2002") && sent.body.contains("\"dealType\":2")
                && sent.body.contains("片区调整"));
        assertEquals(Activity.RESULT_OK, shadowOf(flow).getResultCode());
    }

    /** The people picker's answer: the chosen worker under "result". */
    private static Intent picked(String id, String name) {
        Level1Item worker = new Level1Item();
        worker.setId(id);
        worker.setName(name);
        return new Intent().putExtra("result", new ArrayList<>(Collections.singletonList(worker)));
    }
}
