package com.syrirel.gasmanager.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.CompanyUserEntity;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.databoard.details.DataBoardActivity;
import com.syrirel.gasmanager.modules.databoard.details.WebBoardActivity;
import com.syrirel.gasmanager.modules.dmeomodules.DemoActivity;
import com.syrirel.gasmanager.modules.databoard.homepage.DataBoardHomeActivity;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.pdfview.PdfViewActivity;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.picview.PicPreviewActivity;
import com.syrirel.gasmanager.modules.picview.SafeCheckPicPreviewActivity;
import com.syrirel.gasmanager.modules.picview.filelist.FileListActivity;
import com.syrirel.gasmanager.modules.report.QueryUserInfoActivity;
import com.syrirel.gasmanager.modules.report.ReportActivity;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;
import com.syrirel.gasmanager.modules.selectpeople.treelist.TreeSelectActivity;
import com.syrirel.gasmanager.rxbus.RxEventBus;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.text.PDFTextStripper;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The pickers and viewers other parts open, each started with the intent its callers build. */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest extends UserTestBase {

    public static class EditReceiver {
        EditEntity got;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEdit(EditEntity entity) {
            got = entity;
        }
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        idle();
        return activity;
    }

    private static View row(ListView list, String text) {
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findByText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void treePickerReturnsTheTickedDepartmentsPeople() throws Exception {
        // as DispatchWorkOrderActivity.pick builds it
        TreeSelectActivity picker = start(TreeSelectActivity.class,
                new Intent().putExtra("singleChoose", false).putExtra("title", "选择施工人员"));
        assertEquals("选择施工人员", ((TextView) picker.findViewById(R.id.title_name)).getText().toString());
        ListView tree = picker.findViewById(R.id.tree_list);
        click(picker.findViewById(R.id.reject_btn));
        assertEquals("请至少选择一位人员！", ShadowToast.getTextOfLatestToast());
        click(row(tree, "工程部(2)").findViewById(R.id.tree_check));
        click(picker.findViewById(R.id.reject_btn));
        Bundle result = shadowOf(picker).getResultIntent().getExtras();
        List<CompanyUserEntity> people = result.getParcelableArrayList("result");
        assertEquals(2, people.size());
        assertEquals("李强", people.get(0).getName());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }

    @Test
    public void peoplePickerReturnsThePersonTickedInADepartment() throws Exception {
        // as DispatchOrderManageActivity's choose-workers button builds it
        SelectPeopleActivity picker = start(SelectPeopleActivity.class, new Intent().putExtra("singleChoose", false)
                .putExtra("title", "工程人员").putExtra("isCancel", true).putExtra("works", new ArrayList<MultiItemEntity>()));
        assertNotNull(backend.lastRequest("getway/company/queryTreeCompanyUserEnable"));
        RecyclerView departments = picker.findViewById(R.id.depart_recycler);
        View department = findByText(departments, "工程部");
        while (department.getParent() != departments) department = (View) department.getParent();
        click(department.findViewById(R.id.dep));
        CheckBox wang = (CheckBox) findByText(picker.findViewById(R.id.people_recycler), "王芳");
        wang.performClick(); // a tick: the box has a change listener, no click listener
        idle();
        assertTrue(wang.isChecked());
        click(picker.findViewById(R.id.done_tv));
        List<Level1Item> chosen = (List<Level1Item>) shadowOf(picker).getResultIntent().getSerializableExtra("result");
        assertEquals(1, chosen.size());
        assertEquals("302", chosen.get(0).getId());
    }

    @Test
    public void untickingOnePersonAfterSelectAllKeepsTheOthers() throws Exception {
        SelectPeopleActivity picker = start(SelectPeopleActivity.class, new Intent().putExtra("singleChoose", false)
                .putExtra("title", "工程人员").putExtra("works", new ArrayList<MultiItemEntity>()));
        RecyclerView departments = picker.findViewById(R.id.depart_recycler);
        View department = findByText(departments, "工程部");
        while (department.getParent() != departments) department = (View) department.getParent();
        click(department.findViewById(R.id.dep));
        picker.findViewById(R.id.all_select).performClick();
        idle();
        CheckBox wang = (CheckBox) findByText(picker.findViewById(R.id.people_recycler), "王芳");
        wang.performClick();
        idle();
        click(picker.findViewById(R.id.done_tv));
        List<Level1Item> chosen = (List<Level1Item>) shadowOf(picker).getResultIntent().getSerializableExtra("result");
        assertEquals(1, chosen.size());
        assertEquals("301", chosen.get(0).getId());
    }

    @Test
    public void editingATextFieldHandsTheTextBack() throws Exception {
        // as RushRedActivity builds it for the reason field
        EditEntity entity = new EditEntity();
        entity.setReq(1002L);
        entity.setTitle("输入原因");
        entity.setMax(100);
        EditCommonActivity edit = start(EditCommonActivity.class, new Intent().putExtra("extra.DATA", entity));
        EditReceiver receiver = new EditReceiver();
        RxEventBus.register(receiver);
        ((EditText) edit.findViewById(R.id.content_et)).setText("表计已更换");
        click(edit.findViewById(R.id.done));
        RxEventBus.unregister(receiver);
        assertEquals("表计已更换", receiver.got.getContent());
        assertEquals(Long.valueOf(1002L), receiver.got.getReq());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void fileListPreviewsItsPictures() throws Exception {
        ArrayList<InstallFile> files = new ArrayList<>();
        for (String name : new String[] {"合同.pdf", "表前.jpg", "表后.jpg"}) {
            InstallFile file = new InstallFile();
            file.setFileName(name);
            file.setFileUrl("/sdcard/pics/" + name);
            files.add(file);
        }
        // as OrderHeadBannerAdapter builds it
        Bundle data = new Bundle();
        data.putSerializable("extra.DATA", files);
        FileListActivity list = start(FileListActivity.class, new Intent().putExtras(data));
        RecyclerView rows = list.findViewById(R.id.list);
        View row = findByText(rows, "表后.jpg");
        while (row.getParent() != rows) row = (View) row.getParent();
        click(row.findViewById(R.id.item_view));
        PicPreviewActivity preview = follow(list, PicPreviewActivity.class);
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.pic_index_tv)).getText().toString());
    }

    @Test
    public void checkPreviewShowsOnlyThePictures() throws Exception {
        ArrayList<Attachment> attachments = new ArrayList<>();
        for (String name : new String[] {"表前.jpg", "记录.doc", "表后.png"}) {
            Attachment attachment = new Attachment();
            attachment.setFileName(name);
            attachment.setFileUrl("/sdcard/check/" + name);
            attachments.add(attachment);
        }
        // as CheckAttachmentWaterAdapter builds it for the second picture
        SafeCheckPicPreviewActivity preview = start(SafeCheckPicPreviewActivity.class,
                new Intent().putExtra("extra.DATA", attachments).putExtra("extra.POSITION", 1));
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.pic_index_tv)).getText().toString());
    }

    @Test
    public void pdfViewStampsPageTenThenTheSignatureAndShowsThePages() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "PDF/test.pdf");
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < 10; i++) {
                document.addPage(new PDPage());
            }
            document.save(file);
        }
        PdfViewActivity pdf = start(PdfViewActivity.class, new Intent());
        try (PDDocument document = Loader.loadPDF(file)) {
            PDFTextStripper stripper = new PDFTextStripper();
            stripper.setStartPage(10);
            stripper.setEndPage(10);
            assertTrue(stripper.getText(document).contains("86761"));
        }
        assertEquals(10, ((ViewGroup) ((PDFView) pdf.findViewById(R.id.pdfView)).getChildAt(0)).getChildCount());
        click(pdf.findViewById(R.id.tvSign));
        Intent sign = shadowOf(pdf).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), sign.getComponent().getClassName());
        assertTrue(sign.getBooleanExtra("isCrop", false));
        File png = new File(pdf.getCacheDir(), "sign.png");
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(pdf).receiveResult(sign, Activity.RESULT_OK,
                new Intent().putExtra(SignatureActivity.SIGNATURE_PATH, png.getPath()));
        idle();
        try (PDDocument document = Loader.loadPDF(file)) {
            PDResources resources = document.getPage(9).getResources();
            int images = 0;
            for (COSName name : resources.getXObjectNames()) {
                images += resources.isImageXObject(name) ? 1 : 0;
            }
            assertEquals(1, images);
        }
    }

    @Test
    public void reportNeedsACustomerThenShowsTheUsageChart() throws Exception {
        QueryUserInfoActivity query = start(QueryUserInfoActivity.class, new Intent());
        click(query.findViewById(R.id.report_query_btn));
        assertEquals(query.getString(R.string.user_query_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) query.findViewById(R.id.report_query_et)).setText("A001");
        ReportActivity report = tapAndFollow(query, R.id.report_query_btn, ReportActivity.class);
        assertNotNull(((LineChart) report.findViewById(R.id.usage_chart)).getData());
    }

    @Test
    public void boardBridgeHandsTheUserOnlyToPagesOfTheBoardsSite() throws Exception {
        WebBoardActivity board = start(WebBoardActivity.class,
                new Intent().putExtra(WebBoardActivity.DATA_URL, "https://board.example/check"));
        WebView web = board.findViewById(R.id.web_view);
        Object bridge = shadowOf(web).getJavascriptInterface("appSdk");
        Method userInfo = bridge.getClass().getMethod("getAppUserInfo");
        userInfo.setAccessible(true);
        assertTrue(String.valueOf(userInfo.invoke(bridge)).contains("token-1"));
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://elsewhere.example/check", null);
        assertNull(userInfo.invoke(bridge));
    }

    @Test
    public void usageChartNamesEachMonthOfItsListOnce() throws Exception {
        ReportActivity report = start(ReportActivity.class, new Intent());
        XAxis axis = ((LineChart) report.findViewById(R.id.usage_chart)).getXAxis();
        String[] shown = new String[6];
        for (int i = 0; i < 6; i++) shown[i] = axis.getValueFormatter().getFormattedValue(i, axis);
        assertEquals(Arrays.asList("一月", "二月", "三月", "四月", "五月", "六月"), Arrays.asList(shown));
    }

    @Test
    public void demoScreenListsOneItemPerCharacterAndHidesIt() throws Exception {
        DemoActivity demo = start(DemoActivity.class, new Intent());
        ((EditText) demo.findViewById(R.id.edt_demo)).setText("ab");
        click(demo.findViewById(R.id.btn_demo1));
        TextView shown = demo.findViewById(R.id.tv_demo);
        assertEquals(3, shown.getText().toString().split("demoName").length); // two items, as JSON
        click(demo.findViewById(R.id.btn_demo2));
        assertEquals(View.GONE, shown.getVisibility());
    }

    @Test
    public void dataBoardListsBoardsAndOpensOneInTheWebView() throws Exception {
        openFromHome("Native.A10224?", WebBoardActivity.class);
        DataBoardHomeActivity boards = start(DataBoardHomeActivity.class, new Intent());
        assertNotNull(backend.lastRequest("getway/dataview/modules/queryList"));
        RecyclerView tiles = boards.findViewById(com.syrirel.gasmanager.lc.R.id.recycler);
        assertEquals(2, tiles.getAdapter().getItemCount());
        tapRow(tiles, "安检");
        WebBoardActivity board = follow(boards, WebBoardActivity.class);
        WebView web = board.findViewById(R.id.web_view);
        assertEquals("https://board.example/check", shadowOf(web).getLastLoadedUrl());
        click(boards.findViewById(R.id.test));
        follow(boards, DataBoardActivity.class);
    }
}
