/*
 * Routes page requests that come from Flutter either to native Android screens or to Flutter pages
 * run in a new FlutterBoost engine. openPageByUrl splits the url at its dots into a page type and
 * a page key. A "Native" type is looked up in pageName by the key cut just after its first "?",
 * and the params become string extras on the Intent. A "Flutter" type is looked up in
 * flutterPageName by the whole url and opened with the params. The method returns true once a
 * screen is started, and false when nothing matches or anything is thrown.
 */
package com.syrirel.gasmanager.flutterboost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.idlefish.flutterboost.containers.BoostFlutterActivity;
import com.syrirel.gasmanager.modules.approve.charge.list.ChargeListActivity;
import com.syrirel.gasmanager.modules.approve.engineering.list.EngineeringListActivity;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.AccountListActivity;
import com.syrirel.gasmanager.modules.customermanagement.business.list.BusinessCustomerListActivity;
import com.syrirel.gasmanager.modules.customermanagement.business.records.list.CompensateRecordListActivity;
import com.syrirel.gasmanager.modules.customermanagement.promotion_tools.PromotionToolsAct;
import com.syrirel.gasmanager.modules.databoard.details.WebBoardActivity;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.ChangeWatchActivity;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.EquipmentSwitchingActivity;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list.ReplaceRecordListActivity;
import com.syrirel.gasmanager.modules.examination.HomeTopicExerciseActivity;
import com.syrirel.gasmanager.modules.examination.MyExamsActivity;
import com.syrirel.gasmanager.modules.installation.apply.step.UserApplyActivity;
import com.syrirel.gasmanager.modules.installation.list.InstallListActivity;
import com.syrirel.gasmanager.modules.installation.monitoring.list.MonitoringListActivity;
import com.syrirel.gasmanager.modules.installation.unseal.apply.UnsealActivity;
import com.syrirel.gasmanager.modules.material.myorder.list.MyMaterialOrderListActivity;
import com.syrirel.gasmanager.modules.material.order.list.MaterialOrderListActivity;
import com.syrirel.gasmanager.modules.netapply.business.list.NetListActivity;
import com.syrirel.gasmanager.modules.netapply.selfread.list.SelfReadListActivity;
import com.syrirel.gasmanager.modules.odorization_manometry.OdorizationManometryAct;
import com.syrirel.gasmanager.modules.odorization_manometry.record.OdorizationRecordActivity;
import com.syrirel.gasmanager.modules.order.list.OrderListActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageActivity;
import com.syrirel.gasmanager.modules.reading.list.ReadListActivity;
import com.syrirel.gasmanager.modules.reading.record.list.RecordListActivity;
import com.syrirel.gasmanager.modules.safecheck.appointment.CheckAppointmentActivity;
import com.syrirel.gasmanager.modules.safecheck.camera.SafeCheckCameraActivity;
import com.syrirel.gasmanager.modules.safecheck.execute.CheckListActivity;
import com.syrirel.gasmanager.modules.safecheck.mine.ui.MySafeCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.printer.PrinterManageActivity;
import com.syrirel.gasmanager.modules.safecheck.problem.list.ProblemListActivity;
import com.syrirel.gasmanager.modules.safecheck.statistics.CheckStatisticsActivity;
import com.syrirel.gasmanager.modules.safecheck.tempexecute.TempCheckListActivity;
import com.syrirel.gasmanager.utils.log.LogUtil;

import io.flutter.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PageRouter {
    /**
     * Prefix of urls that open native screens; openPageByUrl tests whether this text contains the
     * url's part before its first dot.
     */
    public final static String NATIVE_PAGE_URL = "Native.";

    /**
     * Prefix of urls that open Flutter pages, tested the same way after the native test.
     */
    public final static String FLUTTER_PAGE_URL = "Flutter.";

    /**
     * flutter 跳转到 原生页面 的页面map映射
     */
    public static final Map<String, Class<?>> pageName = new HashMap<String, Class<?>>() {{

        // Each key ends in "?" because openPageByUrl compares it with the page key cut just after
        // its first "?". Several keys may open the same screen, e.g. A10005? and A10006? both open
        // UserApplyActivity.
        put("A10005?", UserApplyActivity.class);
        put("A10006?", UserApplyActivity.class);
        put("A10007?", UserApplyActivity.class);
        put("A10008?", UnsealActivity.class);
        put("A10010?", UserApplyActivity.class);
        put("A10011?", UserApplyActivity.class);
        put("A10223?", UserApplyActivity.class);
        put("A10113?", InstallListActivity.class);
        put("A10114?", MonitoringListActivity.class);
        put("A10145?", ReadListActivity.class);
        put("A10146?", RecordListActivity.class);
        //安全检查
        put("A10088?", CheckListActivity.class);
        put("A10089?", ProblemListActivity.class);
        put("A10198?", TempCheckListActivity.class);
        put("A10090?", MySafeCheckActivity.class);
        put("A10091?", CheckAppointmentActivity.class);
        put("A10092?", CheckStatisticsActivity.class);
        put("A10093?", PrinterManageActivity.class);
        put("A10193?", SafeCheckCameraActivity.class);
        put("A10115?", OrderManageActivity.class);
        put("A10116?", OrderListActivity.class);
        put("A10132?", NetListActivity.class);
        put("A10133?", SelfReadListActivity.class);
        put("A10142?", EngineeringListActivity.class);
        put("A10143?", ChargeListActivity.class);
        put("A10224?", WebBoardActivity.class);
        put("A10144?", AccountListActivity.class);
        put("A10220?", BusinessCustomerListActivity.class);
        put("A10221?", CompensateRecordListActivity.class);
        put("A10232?", PromotionToolsAct.class);
        put("A10212?", MaterialOrderListActivity.class);
        put("A10213?", MyMaterialOrderListActivity.class);
        //设备管理
        put("A10208?", ChangeWatchActivity.class);
        put("A10209?", ReplaceRecordListActivity.class);
        put("A10258?", EquipmentSwitchingActivity.class);

        put("A10234?", OdorizationManometryAct.class);
        put("A10235?", OdorizationRecordActivity.class);
        put("A10236?", OdorizationRecordActivity.class);

        //习题考试
        put("A10263?", HomeTopicExerciseActivity.class);
        put("A10264?", MyExamsActivity.class);


    }};

    /**
     * flutter 跳转到 flutter 页面的页面map映射
     */
    public final static Map<String, String> flutterPageName = new HashMap<String, String>() {{
        // Keys here are the complete url, prefix included, and values are route names; the route
        // opened is "/" plus the value, so "Flutter.SafeCheckContactPage" opens
        // "/SafeCheckContactPage".
        put("Flutter.SafeCheckContactPage", "SafeCheckContactPage");
        put("Flutter.ChangeCustomerInfos", "ChangeCustomerInfos");
        put("Flutter.ChangeInfosView", "ChangeInfosView");
    }};


    /**
     * Uses request code 0, which matters only on the Flutter branch when the context is an
     * Activity.
     */
    public static boolean openPageByUrl(Context context, String url, Map params) {
        return openPageByUrl(context, url, params, 0);
    }

    /**
     * Example: "Native.A10088?id=5" splits into pageType "Native" and method "A10088?id=5";
     * cutting the method after its "?" gives "A10088?", which opens CheckListActivity with one
     * extra per entry of params.
     */
    public static boolean openPageByUrl(Context context, String url, Map params, int reqCode) {
        String method = "";
        String pageType = "";
        // With no dot both parts stay empty. An empty pageType is contained in the native prefix,
        // and the empty key cut from an empty method matches no entry, so the call returns false.
        if (url.contains(".")) {
            String[] strs = url.split("\\.");
            // Only the first two pieces are used, so anything after a second dot is dropped from
            // method; "Native.A10088?x=1.5" still yields the key "A10088?".
            pageType = strs[0];
            method = strs[1];
        }
        Log.i("openPageByUrl", method);
        try {
            // The test is containment, not equality, so "Native", any part of it such as "Nat", or
            // an empty type all take this branch, and it is tried before the Flutter one.
            if (NATIVE_PAGE_URL.contains(pageType)) {
                //判断跳转原生页面 Native.
                for (String name : pageName.keySet()) {
                    // The name is matched up to and including its first "?"; the params that
                    // follow it reach the screen as extras below.
                    if (name.equals(method.substring(0, method.indexOf("?") + 1))) {
                        Intent intent = new Intent(context, pageName.get(name));
                        if (params != null && !params.isEmpty()) {
                            Set set = params.keySet();
                            for (Iterator it = set.iterator(); it.hasNext(); ) {
                                String param = (String) it.next();
                                // Each value is turned into text by concatenation, so numbers
                                // arrive in their string form and a null value arrives as the text
                                // "null"; receivers read all of them as String extras.
                                String value = params.get(param) + "";
                                intent.putExtra(param, value);
                            }
                        }
                        //根据不同的页面，采取不同的跳转页面
                        if (name.contains("14133")) {
                            ((Activity) context).startActivityForResult(intent, 0);
                        } else {
                            context.startActivity(intent);
                        }
                        // The first matching key ends the search; if the loop finds none, control
                        // falls through to return false.
                        return true;
                    }
                }
            } else if (FLUTTER_PAGE_URL.contains(pageType)) {
                //判断跳转flutter页面 Flutter.
                Intent intent = BoostFlutterActivity.withNewEngine().url("/" + flutterPageName.get(url)).params(params)
                        .backgroundMode(BoostFlutterActivity.BackgroundMode.opaque).build(context);
                // An Activity context starts the page for a result with reqCode, so that Activity
                // receives the page's result; any other context just starts it.
                if (context instanceof Activity){
                    ((Activity) context).startActivityForResult(intent,reqCode);
                }else {
                    context.startActivity(intent);
                }
                return true;
            }
        } catch (Throwable th) {
            // Any Throwable is logged here and the method returns false; e.g. "Native." splits
            // into a single piece, so reading strs[1] throws and ends up here.
            LogUtil.e(th.toString());
        }
        return false;
    }
}
