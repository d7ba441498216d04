package com.syrirel.gasmanager.modules.safecheck.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.StubBackend;

import com.google.gson.JsonParser;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckModeEnum;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.safecheck.FixedDateCheckTestBase;
import com.syrirel.gasmanager.modules.safecheck.camera.SafeCheckPicActivity;
import com.syrirel.gasmanager.modules.safecheck.mine.enclosure.CheckRecordEnclosureActivity;
import com.syrirel.gasmanager.modules.safecheck.mine.ui.CheckRecordFragment;
import com.syrirel.gasmanager.modules.safecheck.mine.ui.LocalContentActivity;
import com.syrirel.gasmanager.modules.safecheck.mine.ui.MyCheckDetailActivity;
import com.syrirel.gasmanager.modules.safecheck.mine.ui.MySafeCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.mine.ui.SearchMyCheckActivity;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** My check records (home page code Native.A10090?): online and local lists, filters, a record's details and its supplement. */
@RunWith(RobolectricTestRunner.class)
public class MySafeCheckTest extends FixedDateCheckTestBase {

    private static MySafeCheckActivity open() {
        MySafeCheckActivity activity = Robolectric.buildActivity(MySafeCheckActivity.class,
                openFromHome("Native.A10090?", MySafeCheckActivity.class)).setup().get();
        idle();
        return activity;
    }

    private static Fragment local(MySafeCheckActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** The view of the records pager's page (0 online, 1 to upload, 2 uploaded). */
    private static View page(MySafeCheckActivity activity, int i) {
        return local(activity).getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.local_vp + ":" + i).getView();
    }

    private static RecyclerView rows(View page) {
        return page.findViewById(R.id.recycler);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return next;
    }

    /** Whether the view shows whole inside the window, with a real size. */
    private static boolean whole(View view) {
        Rect shown = new Rect();
        return view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    /** Lets the filter drawer slide in (it moves as it draws), scrolls the view into it as a swipe would; whether it shows whole. */
    private static boolean reach(Activity activity, View view) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        for (int i = 0; i < 20; i++) { idleFor(50); drawer.computeScroll(); }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        return whole(view);
    }

    /** Has the back end answer path with this envelope until closed (the check tests share the data folder). */
    private AutoCloseable serve(String path, String envelope) throws Exception {
        Path file = Paths.get(getClass().getResource(data()).toURI()).resolve(path + ".envelope.json");
        Files.write(file, envelope.getBytes(StandardCharsets.UTF_8));
        return () -> Files.deleteIfExists(file);
    }

    private static ExecutePostTable record(long customerId, String name, int mode) {
        ExecutePostTable row = new ExecutePostTable();
        row.setCustomerId(customerId);
        row.setCheckUserId(1001L);
        row.setCustomerName(name);
        row.setAccountCode("A0" + customerId);
        row.setAddress("幸福小区1-1-" + customerId);
        row.setCheckTime(System.currentTimeMillis());
        row.setCheckResult(1);
        row.setMode(mode);
        dao().getExecutePostTableDao().insertOrReplace(row);
        return row;
    }

    @Test
    public void onlyTheRecordsOwnTabBarShows() {
        grant("A10101", "A10270");
        View window = open().getWindow().getDecorView();
        assertNull(findByText(window, "本地记录"));
        assertNotNull(findByText(window, "本地待上传"));
    }

    @Test
    public void onlineRecordsListAndTheDrawerFilterNarrowsThem() throws Exception {
        grant("A10101", "A10270");
        MySafeCheckActivity activity = open();
        assertTrue(backend.lastRequest("getway/check/checkResult/getCheckResultList").body.contains("\"orgId\":10"));
        assertEquals(2, rows(page(activity, 0)).getAdapter().getItemCount());
        assertNotNull(findByText(rows(page(activity, 0)), "王芳"));
        assertNotNull(findByText(local(activity).getView(), "在线记录(2)"));

        shadowOf(activity).clickMenuItem(R.id.menu_menu);
        ((EditText) activity.findViewById(R.id.search_et)).setText("王芳");
        View result = ((ViewGroup) activity.findViewById(R.id.execute_layout)).getChildAt(1);
        assertTrue(reach(activity, result));
        click(result);
        View village = ((ViewGroup) activity.findViewById(R.id.house_flow_layout)).getChildAt(0);
        assertTrue(reach(activity, village));
        click(village);
        // 重置 and 确定 stay in the window under the scrolled filters.
        assertTrue(whole(activity.findViewById(R.id.reset_btn)));
        assertTrue(whole(activity.findViewById(R.id.confirm_btn)));
        click(activity.findViewById(R.id.confirm_btn));
        String body = backend.lastRequest("getway/check/checkExecute/findMyCheckRecord").body;
        assertTrue(body, body.contains("\"condition\":\"王芳\"") && body.contains("\"checkResults\":[5]")
                && body.contains("\"villageIds\":[21]") && body.contains("\"checkUserId\":1001"));
    }

    @Test
    public void aPeriodFillsBothDatesAndIsSentUntilReset() throws Exception {
        MySafeCheckActivity activity = open();
        java.time.LocalDate today = java.time.LocalDate.now();
        activity.findViewById(R.id.month_rb).performClick();
        String from = today.withDayOfMonth(1).toString(), to = today.withDayOfMonth(today.lengthOfMonth()).toString();
        assertEquals(from, ((TextView) activity.findViewById(R.id.from_date_rb)).getText().toString());
        assertEquals(to, ((TextView) activity.findViewById(R.id.to_date_rb)).getText().toString());
        click(activity.findViewById(R.id.confirm_btn));
        String body = backend.lastRequest("getway/check/checkExecute/findMyCheckRecord").body;
        assertTrue(body, body.contains("\"minDateTime\":\"" + from) && body.contains("\"maxDateTime\":\"" + to));
        click(activity.findViewById(R.id.reset_btn));
        click(activity.findViewById(R.id.confirm_btn));
        body = backend.lastRequest("getway/check/checkExecute/findMyCheckRecord").body;
        assertTrue(body, body.contains("\"minDateTime\":\"\"") && body.contains("\"maxDateTime\":\"\""));
    }

    @Test
    public void localRecordsListByUploadState() throws Exception {
        grant("A10101", "A10270");
        record(501, "李明", 1);
        record(502, "王芳", 1);
        record(503, "赵强", CheckModeEnum.UPLOADED.getValue());
        MySafeCheckActivity activity = open();
        View tabs = local(activity).getView();
        assertNotNull(findByText(tabs, "本地待上传(2)"));
        assertNotNull(findByText(tabs, "本地已上传(1)"));
        assertEquals(2, rows(page(activity, 1)).getAdapter().getItemCount());
        assertEquals(1, rows(page(activity, 2)).getAdapter().getItemCount());
    }

    /** The local pages' filter listener hands the keyword to both pages, the hidden one too. */
    @Test
    public void aKeywordGivenToAHiddenLocalPageFiltersItWhenShown() throws Exception {
        grant("A10101", "A10270");
        record(501, "李明", 1);
        record(502, "王芳", 1);
        MySafeCheckActivity activity = open();
        CheckRecordFragment toUpload = (CheckRecordFragment) local(activity).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.local_vp + ":1");
        toUpload.filterByKey("王芳");
        ((ViewPager) local(activity).getView().findViewById(R.id.local_vp)).setCurrentItem(1);
        idle();
        assertEquals(1, rows(page(activity, 1)).getAdapter().getItemCount());
        assertNotNull(findByText(rows(page(activity, 1)), "王芳"));
    }

    @Test
    public void aRecordShowsItsDetailsAndTakesASupplement() throws Exception {
        grant("A10101", "A10102", "A10269");
        MySafeCheckActivity activity = open();
        tapRow(rows(page(activity, 0)), "李明");
        MyCheckDetailActivity detail = next(activity, MyCheckDetailActivity.class);
        assertTrue(backend.lastRequest("getway/check/checkExecute/findCheckRecord").body.contains("\"checkResultId\":9001"));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.record_recycler)).getAdapter().getItemCount());
        RecyclerView records = detail.findViewById(R.id.record_recycler);
        assertEquals("灶具正常", ((KeyValueView) records.findViewById(R.id.kvv_remark)).getValueView().getText().toString());
        assertEquals("已安检无问题", ((TextView) detail.findViewById(R.id.title)).getText().toString());

        assertTrue(whole(detail.findViewById(R.id.right_btn)));
        click(detail.findViewById(R.id.right_btn));
        ShadowActivity.IntentForResult open = shadowOf(detail).getNextStartedActivityForResult();
        CheckRecordEnclosureActivity enclosure = Robolectric.buildActivity(CheckRecordEnclosureActivity.class, open.intent).setup().get();
        idle();
        assertEquals("已安检无问题", ((TextView) enclosure.findViewById(R.id.tv_title)).getText().toString());
        click(enclosure.findViewById(R.id.submit_btn));
        assertEquals("附件为必填项", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/check/checkExecute/supplement"));

        for (int i = 7; i <= 9; i++) checkPhoto("IMG_" + i + ".JPEG");
        WaterPicConfig config = new WaterPicConfig();
        config.setUserId(1001L);
        config.setMode(1);
        dao().getWaterPicConfigDao().insertOrReplace(config);
        GridView grid = enclosure.findViewById(R.id.attach_grid);
        int add = grid.getAdapter().getCount() - 1;
        Thread.sleep(550);
        grid.performItemClick(grid.getAdapter().getView(add, null, grid), add, grid.getAdapter().getItemId(add));
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        idle();
        ShadowActivity.IntentForResult request = shadowOf(enclosure).getNextStartedActivityForResult();
        SafeCheckPicActivity picker = Robolectric.buildActivity(SafeCheckPicActivity.class, request.intent).setup().get();
        idle();
        RecyclerView pictures = picker.findViewById(com.luck.picture.lib.R.id.recyclerView);
        for (int i = 1; i <= 3; i++) {
            ((CheckBox) pictures.getChildAt(i).findViewById(R.id.check_box)).setChecked(true);
            idle();
        }
        click(picker.findViewById(R.id.done));
        shadowOf(enclosure).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        EditEntity remark = new EditEntity();
        remark.setReq(1001L);
        remark.setContent("补拍灶具");
        RxEventBus.post(remark);
        idle();

        // Three photos fill the grid past the window; 提交 stays whole below it.
        assertTrue(whole(enclosure.findViewById(R.id.submit_btn)));
        click(enclosure.findViewById(R.id.submit_btn));
        StubBackend.Request sent = backend.lastRequest("getway/check/checkExecute/supplement");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("\"checkResultId\":9001") && sent.body.contains("\"operatorId\":1001")
                && sent.body.contains("补拍灶具") && sent.body.contains("http://files.example/check/p1.jpg"));
        assertEquals(3, JsonParser.parseString(sent.body).getAsJsonObject().getAsJsonArray("supplementFiles").size());
        assertEquals("补录操作已提交!", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(enclosure).getResultCode());
    }

    @Test
    public void aRecordWithoutItsBookSnapshotStillShows() throws Exception {
        grant("A10101", "A10102");
        MySafeCheckActivity activity = open();
        String record = "{\"total\":1,\"data\":[{\"checkResultId\":9001,\"checkUserName\":\"张伟\",\"checkTime\":1773100800000,"
                + "\"checkResult\":1,\"handleState\":1,\"remarks\":\"灶具正常\"}]}";
        try (AutoCloseable served = serve("getway/check/checkExecute/findCheckRecord",
                "{\"data\": " + record + ", \"message\": \"ok\", \"responseCode\": \"1001\", \"total\": 1}")) {
            tapRow(rows(page(activity, 0)), "李明");
            RecyclerView records = next(activity, MyCheckDetailActivity.class).findViewById(R.id.record_recycler);
            assertNotNull(records.findViewById(R.id.kvv_remark));
            assertEquals("灶具正常", ((KeyValueView) records.findViewById(R.id.kvv_remark)).getValueView().getText().toString());
        }
    }

    @Test
    public void afterAFailedLoadMoreThePullUpLoadsPageTwo() throws Exception {
        grant("A10101", "A10270");
        StringBuilder full = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            full.append(i == 0 ? "" : ",").append("{\"checkResultId\": ").append(9100 + i).append(", \"customerName\": \"客户").append(i)
                    .append("\", \"checkTime\": 1773100800000, \"checkResultValue\": 1}");
        }
        String path = "getway/check/checkExecute/findMyCheckRecord";
        MySafeCheckActivity activity;
        try (AutoCloseable served = serve(path, "{\"data\": {\"total\": 32, \"data\": [" + full + "]}, \"message\": \"ok\", \"responseCode\": \"1001\", \"total\": 32}")) {
            activity = open();
        }
        RecyclerView list = rows(page(activity, 0));
        assertEquals(30, list.getAdapter().getItemCount());
        list.scrollToPosition(29);
        idle();
        View refresh = page(activity, 0).findViewById(R.id.refreshLayout);
        try (AutoCloseable served = serve(path, "{\"data\": null, \"message\": \"网络异常\", \"responseCode\": \"1002\", \"total\": null}")) {
            pullUp(refresh);
        }
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        backend.clear();
        pullUp(refresh);
        StubBackend.Request sent = backend.lastRequest(path);
        assertNotNull("the pull-up after the failure loads nothing", sent);
        assertTrue(sent.body, sent.body.contains("\"page\":2"));
        assertEquals(32, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutDetailRightsARecordDoesNotOpen() throws Exception {
        grant("A10101");
        MySafeCheckActivity activity = open();
        tapRow(rows(page(activity, 0)), "李明");
        assertEquals("没有查看权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Nothing in the app opens this search: started from the intent it reads (none). */
    @Test
    public void searchSendsTheConditionAndOpensARecord() throws Exception {
        SearchMyCheckActivity search = Robolectric.buildActivity(SearchMyCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchMyCheckActivity.class)).setup().get();
        EditText query = search.findViewById(R.id.search_view);
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索条件！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/check/checkExecute/findMyCheckRecord"));
        query.setText("王");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(backend.lastRequest("getway/check/checkExecute/findMyCheckRecord").body.contains("\"condition\":\"王\""));
        RecyclerView rows = search.findViewById(R.id.recycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        tapRow(rows, "王芳");
        assertEquals(9002L, shadowOf(search).getNextStartedActivity().getLongExtra("CHECK_RESULT_ID", 0));
    }

    /** Nothing in the app opens this screen: started from the intent it reads (EXECUTE_POST_TABLE). */
    @Test
    public void localContentShowsTheStoredCheck() {
        ExecutePostTable row = record(501, "李明", 1);
        row.setRemarks("灶具正常");
        dao().getExecutePostTableDao().update(row);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalContentActivity.class);
        intent.putExtra("EXECUTE_POST_TABLE", row);
        LocalContentActivity content = Robolectric.buildActivity(LocalContentActivity.class, intent).setup().get();
        idle();
        assertEquals("李明", ((TextView) content.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("A0501", ((TextView) content.findViewById(R.id.fee_tv)).getText().toString());
        assertEquals("已安检无问题", ((KeyValueView) content.findViewById(R.id.kvv_execute)).getValueView().getText().toString());
        assertEquals("灶具正常", ((KeyValueView) content.findViewById(R.id.kvv_remark)).getValueView().getText().toString());
        assertEquals(View.VISIBLE, content.findViewById(R.id.upload_tv).getVisibility());
    }

    /** A local check waiting for upload is resent from its screen and then counts as uploaded. */
    @Test
    public void uploadingALocalCheckResendsItAndMarksItUploaded() throws Exception {
        com.syrirel.gasmanager.dao.table.check.CheckUserTable user = customer(501, "李明", "M1001");
        user.setHasUploadData(true);
        dao().getCheckUserTableDao().update(user);
        ExecutePostTable row = record(501, "李明", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalContentActivity.class);
        intent.putExtra("EXECUTE_POST_TABLE", row);
        LocalContentActivity content = Robolectric.buildActivity(LocalContentActivity.class, intent).setup().get();
        idle();
        click(content.findViewById(R.id.upload_tv));
        assertTrue(backend.lastRequest("getway/check/checkExecute/reCheckExecute").body.contains("\"customerId\":501"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(CheckModeEnum.UPLOADED.getValue()), dao().getExecutePostTableDao().loadAll().get(0).getMode());
        assertEquals(Boolean.FALSE, dao().getCheckUserTableDao().loadAll().get(0).getHasUploadData());
        idleFor(700);
        assertTrue(content.isFinishing());
    }
}
