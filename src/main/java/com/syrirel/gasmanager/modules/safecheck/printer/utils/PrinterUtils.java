/*
 * Builds a safety-check receipt as ESC/POS commands and sends it to the printer held in slot 0 of
 * DeviceConnFactoryManager. There are two paths. One prints an ExecutePostTable together with a
 * problem list passed in by the caller; the other prints a CheckRecordBean. In each path the
 * public entry method checks the connection on the calling thread, then queues a ThreadPool task
 * that confirms the printer is in ESC command mode before calling its sendTestWithResponse method.
 * That method reads the first CheckSettingsTable row, where each flag equal to 1 turns on one
 * receipt section. The greatForm helpers turn problems, collects and missing devices into numbered
 * lines, and the getString and getNum helpers format blanks and amounts stored in hundredths.
 */
package com.syrirel.gasmanager.modules.safecheck.printer.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.printer.command.EscCommand;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CheckSafeContentDao;
import com.syrirel.gasmanager.dao.gen.ProblemDao;
import com.syrirel.gasmanager.dao.table.check.CheckResultCollect;
import com.syrirel.gasmanager.dao.table.check.CheckSafeContent;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.dao.table.check.ExecuteProblemInfoTable;
import com.syrirel.gasmanager.dao.table.check.ExecuteResultSolveTable;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.modules.installation.DirectionEnum;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.ProblemSolveEnum;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckAccountSnapshotVo;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckBookDetailSnapshotVo;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckMeterSnapshot;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckRecordBean;
import com.syrirel.gasmanager.modules.safecheck.entity.ProblemRegisterBean;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Holds only static members and no state of its own; every call reads the printer and the database
 * afresh.
 */
public class PrinterUtils {

    /**
     * Entry point for printing from an ExecutePostTable; it only queues the work and returns
     * before anything is printed.
     */
    public static void safeCheckPrinter(Context context, ExecutePostTable postTable, String printQualifiedItemsStr, List<ProblemRegisterBean> checkProblemInfos) {
        // Only slot 0 of the manager array is used, here and later when the bytes are sent, so the
        // printer must be connected in that slot.
        DeviceConnFactoryManager[] deviceConnFactoryManagers= DeviceConnFactoryManager.getDeviceConnFactoryManagers();
        // A missing manager or a closed connection stops the call before any task is queued, so no
        // database reads or command building happen for a printer that cannot receive them.
        if (deviceConnFactoryManagers[0] == null || deviceConnFactoryManagers[0].getConnState() == false) {
            ToastUtils.showToast("");
            return;
        }
        // The receipt is built and sent inside the task rather than in the caller, keeping the
        // database reads and the send off the caller's thread for as long as ThreadPool runs tasks
        // elsewhere.
        ThreadPool.getInstantiation()
                .addTask(new Runnable() {
                    @Override
                    public void run() {
                        // The array is read again inside the task, so the check below sees the
                        // printer's state at the time the task runs, not at the time it was
                        // queued.
                        DeviceConnFactoryManager[] deviceConnFactoryManagers= DeviceConnFactoryManager.getDeviceConnFactoryManagers();
                        // EscCommand produces ESC/POS bytes, so the receipt is only built when the
                        // printer reports ESC as its current command set; any other mode gets a
                        // message instead.
                        if (deviceConnFactoryManagers[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                            sendTestWithResponse(context,postTable,printQualifiedItemsStr,checkProblemInfos);
                        } else {
                            // Posting to a Handler on the main Looper keeps the Toast on the UI
                            // thread, whichever thread runs the task.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "指令不匹配,请重试", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Builds the full receipt in one EscCommand buffer and sends it in one call. Sections are
     * added in a fixed order and each one is gated by its own settings flag. If no settings row
     * exists, nothing is sent and only a log line is written.
     */
    static void sendTestWithResponse(Context context, ExecutePostTable postTable, String printQualifiedItemsStr, List<ProblemRegisterBean> checkProblemInfos) {
        // All rows are loaded but only the first is used, so the printed layout depends on
        // whichever row the DAO returns first.
        List<CheckSettingsTable> checkSettingsTableList = DaoManager.getInstance(context).getDaoSession().getCheckSettingsTableDao().loadAll();
        CheckSettingsTable checkSettingsTable = null;
        if (checkSettingsTableList != null && checkSettingsTableList.size() > 0) {
            checkSettingsTable = checkSettingsTableList.get(0);
        }
        // The safety text is looked up even when the safety section is turned off, because the
        // lookup runs before any flag is tested.
        String checkSafeContent = getCheckSafeContent(context, postTable.getUseGasType());
        if (checkSettingsTable != null) {
            EscCommand esc = new EscCommand();
            // Initialization comes first so the printer's earlier mode settings do not carry into
            // this receipt; every later command is appended after it, in call order.
            esc.addInitializePrinter();
            esc.addPrintAndFeedLines((byte) 3);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                    EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            if (TextUtils.isEmpty(checkSettingsTable.getPrintTitle())) {
                esc.addText("");
            } else {
                esc.addText(checkSettingsTable.getPrintTitle() + "\n");
            }
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                    EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            // Every section follows the same pattern: a line feed, a header written with emphasis
            // on and then off, the body, and a dashed rule.
            if (checkSettingsTable.getPrintUserInfo() == 1) {
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                // getStringNull prints "--" for any null or empty field, so each customer row
                // still appears when its value is missing.
                esc.addText("" + getStringNull(postTable.getAccountCode()) + "\n");
                esc.addText("" + getStringNull(postTable.getCustomerName()) + "\n");
                esc.addText("" + getStringNull(postTable.getCustomerMobile()) + "\n");
                esc.addText("" + getStringNull(postTable.getAddress())+"\n");

                // A null or zero open time takes the branch that never calls DateUtils.formatDate,
                // so a zero timestamp is not printed as a date.
                if (postTable.getOpenTime() == null || postTable.getOpenTime() == 0) {
                    esc.addText("");
                } else {
                    esc.addText("" + DateUtils.formatDate(postTable.getOpenTime(),"yyyy-MM-dd")+"\n");
                }
                esc.addText("" + getStringNull(postTable.getMeterNo()) + "\n");
                esc.addText("" + getStringNull(postTable.getBrandName()) + "\n");
                esc.addText("" + getStringNull(postTable.getCategoryName()) + "\n");
                esc.addText("" + getStringNull(postTable.getSpecName()) + "\n");
                // The numeric direction is mapped through DirectionEnum.getEnum, and a null or
                // empty result becomes "--".
                esc.addText("" + getStringNull(DirectionEnum.getEnum(postTable.getDirection())) + "\n");
                // The check time is printed with seconds; a null time prints "--" instead.
                esc.addText("" + (postTable.getCheckTime() == null? "--" : DateUtils.formatDate(postTable.getCheckTime(),"yyyy-MM-dd HH:mm:ss")) + "\n");
                esc.addText("----------------------------------------------");
            }
            if (checkSettingsTable.getPrintExecute() == 1) {
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                // The numeric check result is printed as the comment text that CheckResultEnum
                // maps it to.
                esc.addText(CheckResultEnum.getCommentByValue(postTable.getCheckResult())+"\n");
                Log.e("***",postTable.getCheckResult().toString());
                esc.addText("----------------------------------------------");
            }

            if (checkSettingsTable.getPrintExecuteQualified() == 1) {
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                esc.addText(printQualifiedItemsStr + "\n");
                esc.addText("----------------------------------------------");
            }
            if (checkSettingsTable.getPrintProblem() == 1) {
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);

                // A non-empty problem list from the caller takes priority; only when it is null or
                // empty are problems rebuilt from the solve-mode entries of postTable and its list
                // of missing devices.
                if(checkProblemInfos !=null && checkProblemInfos.size()>0){
                    List<String> list = greatFormRecord(checkProblemInfos);
                    for (int i = 0; i < list.size(); i++) {
                        esc.addText((i + 1)+ "." + list.get(i) + "\n");
                    }
                }else {
                    List<String> list = greatFormExecute(postTable);
                    for (int i = 0; i < list.size(); i++) {
                        esc.addText((i + 1)+ "." + list.get(i) + "\n");
                    }
                    List<String> list2 = greatFormExecuteNoDevice(context, postTable);
                    for (int j = 0; j < list2.size(); j++) {
                        // Numbering continues from the first list: with 2 solve-mode lines, the
                        // missing-device lines are numbered 3, 4 and so on.
                        esc.addText((list.size() + j + 1) + "." + list2.get(j) + "\n");
                    }
                }
                esc.addText("----------------------------------------------");
            }
            if (checkSettingsTable.getPrintCollect() == 1) {
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                // Collects are printed as numbered lines, with paired first and second items
                // merged into one line (see greatFormExecuteCollect).
                List<String> list = greatFormExecuteCollect(postTable);
                for (int i = 0; i < list.size(); i++) {
                    esc.addText((i + 1) + "." + list.get(i) + "\n");
                }
                esc.addText("----------------------------------------------");
            }
            if (checkSettingsTable.getPrintDevice() == 1) {
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                // Each customer device gives one line made of type, brand, model and begin day,
                // with "--" in place of any blank part.
                for (UserDevices userDevices:postTable.getCheckCustomerDevices()) {
                    String device = getStringNull(userDevices.getTypeName()) + "" + getStringNull(userDevices.getBrandName()) + "" + getStringNull(userDevices.getModelName()) + "】,使用日期【" + getStringNull(userDevices.getBeginDay()) + "";
                    esc.addText(device + "\n");
                }
                esc.addText("----------------------------------------------");
            }

            if (checkSettingsTable.getPrintReading() == 1) {
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                // Readings are stored in hundredths. getRealNum prints 12345 as 123.45, and prints
                // "--" for null.
                esc.addText("" + getRealNum(postTable.getReading())+"\n");
                esc.addText("" + getRealNum(postTable.getDigitalReading())+"\n");
                // The difference is printed only when both readings are present. getRealNumNo
                // turns zero into "0" so both strings always parse as doubles.
                if (postTable.getReading() != null && postTable.getDigitalReading() != null) {
                    // NumberFormat follows the default locale; turning grouping off keeps large
                    // values free of thousands separators, so 1500 prints as 1500.
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setGroupingUsed(false);
                    // Example: a digital reading of 150000 and a reading of 123450 give "1500.00"
                    // and "1234.50", so area is 265.5, which the formatter prints as 265.5.
                    double area = Double.valueOf(getRealNumNo(postTable.getDigitalReading())) - Double.valueOf(getRealNumNo(postTable.getReading()));
                    esc.addText("" + nf.format(area) + "") ;
                }
                esc.addText("" + getRealNum(postTable.getRemainderGas())+"\n");
                // The remaining amount uses getMoneyNum, which formats like getRealNum: 250 prints
                // as 2.50.
                esc.addText("" + getMoneyNum(postTable.getRemainderAmount())+"\n");
                esc.addText("----------------------------------------------");
            }

            if (checkSettingsTable.getPrintRemark() == 1) {
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                esc.addText(postTable.getRemarks() + "\n");
                esc.addText("----------------------------------------------");
            }

            if (checkSettingsTable.getPrintSafe() == 1) {
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                esc.addText(checkSafeContent + "\n");
                esc.addText("----------------------------------------------");
            }

            if (checkSettingsTable.getPrintUserEvaluation() == 1) {
                /**
                 * 打印用户评价
                 */
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                // The stored evaluation text loses its last character before printing, so "A,B,"
                // prints as "A,B". A null value or a single character prints an empty line.
                if (postTable.getEvaluationItem() != null && postTable.getEvaluationItem().length() > 1) {
                    esc.addText(postTable.getEvaluationItem().substring(0, postTable.getEvaluationItem().length() - 1) + "\n");
                } else {
                    esc.addText("" + "\n");
                }
                esc.addText("----------------------------------------------");
            }

            if (checkSettingsTable.getPrintSignature() == 1) {
                /**
                 * 打印用户签名
                 */
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                esc.addPrintAndLineFeed();
                // A signature bitmap is rasterized by addRastBitImage with 288 and 0 as its size
                // and mode arguments; without a bitmap, plain line feeds are used instead.
                if(postTable.getSignBitmap()!=null){
                    esc.addRastBitImage(postTable.getSignBitmap(), 288, 0);
                }else {
                    esc.addPrintAndLineFeed();
                    esc.addPrintAndLineFeed();
                    esc.addPrintAndLineFeed();
                    esc.addPrintAndLineFeed();
                    esc.addPrintAndLineFeed();
                    esc.addPrintAndLineFeed();
                    esc.addPrintAndLineFeed();     //无签名时留出空白
                }
                esc.addText("");
            }
            esc.addPrintAndLineFeed();
            // The footer tip is always printed, whatever the section flags say.
            esc.addText(checkSettingsTable.getPrintTip());
            // The eight trailing feeds push the last printed line past the print head before the
            // paper is torn off.
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addUserCommand(new byte[]{});
            // getCommand returns every byte queued since initialization, and the whole receipt is
            // sent in one sendDataImmediately call to slot 0.
            Vector<Byte> datas = esc.getCommand();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
        } else {
            // Reached only when no settings row exists; in that case no bytes reach the printer.
            LogUtil.e("");
        }
    }

    /**
     * Formats only the solve-mode entries whose type is 1. It is the complement of
     * greatFormExecute, which skips exactly those entries. Each entry yields one string, and only
     * when at least one of its problem infos has a type other than 1. Any exception is logged, and
     * whatever was collected before it is returned.
     */
    public static List<String> greatFormExecuteNo(ExecutePostTable postTable) {
        List<String> list = new ArrayList<>();
        if (postTable == null) {
            return list;
        }
        try {
            if (postTable.getCheckResultSolveModeDtos() == null || postTable.getCheckResultSolveModeDtos().isEmpty()) {
                return list;
            }
            for (ExecuteResultSolveTable executeResultSolveTable : postTable.getCheckResultSolveModeDtos()) {
                if (executeResultSolveTable.getType() != null && executeResultSolveTable.getType() == 1) {
                    // Each string starts with the entry name and a line break, then the entry
                    // remarks followed by "-" when remarks are present.
                    String problem = executeResultSolveTable.getNameInfo() + "\n";
                    if (!TextUtils.isEmpty(executeResultSolveTable.getRemarks())) {
                        problem = problem + executeResultSolveTable.getRemarks() + "-";
                    }
                    boolean isProblem = false;
                    List<ExecuteProblemInfoTable> problemInfos = executeResultSolveTable.getCheckProblemInfos();
                    if (problemInfos == null || executeResultSolveTable.getCheckProblemInfos().isEmpty()) {
                        isProblem = false;
                    } else {
                        List<ExecuteProblemInfoTable> baseInformationProblemList = executeResultSolveTable.getCheckProblemInfos();
                        for (int i = 0; i < baseInformationProblemList.size(); i++) {
                            // Problem infos with type 1 are left out; infos with a null type are
                            // kept.
                            if (baseInformationProblemList.get(i).getType() == null || baseInformationProblemList.get(i).getType() != 1) {
                                if (!TextUtils.isEmpty(baseInformationProblemList.get(i).getNameInfo())) {
                                    problem += baseInformationProblemList.get(i).getNameInfo();
                                }
                                if (!TextUtils.isEmpty(baseInformationProblemList.get(i).getRemarks())) {
                                    problem += "-" + baseInformationProblemList.get(i).getRemarks();
                                }
                                // The solve code is appended in brackets only when
                                // ProblemSolveEnum maps it to non-empty text.
                                if (!TextUtils.isEmpty(ProblemSolveEnum.getSolveByValue(baseInformationProblemList.get(i).getCheckProblemSolve()))) {
                                    problem += "(" + ProblemSolveEnum.getSolveByValue(baseInformationProblemList.get(i).getCheckProblemSolve()) + ")";
                                }
                                // Line breaks are placed between infos, never after the last index
                                // of the list.
                                if ((baseInformationProblemList.size() - 1) != i) {
                                    problem += "\n";
                                }
                                // isProblem records that at least one info was written; an entry
                                // whose infos are all type 1, or that has no infos, adds nothing.
                                isProblem = true;
                            }
                        }
                    }
                    if (isProblem) {
                        list.add(problem);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.d(e.toString());
        }
        return list;
    }


    /**
     * Turns each solve-mode entry whose type is not 1 (null included) into one multi-line string.
     * Entries without a printable problem info are dropped, and an exception returns the lines
     * built so far.
     */
    public static List<String> greatFormExecute(ExecutePostTable postTable) {
        List<String> list = new ArrayList<>();
        if (postTable == null) {
            return list;
        }
        try {
            if (postTable.getCheckResultSolveModeDtos() == null || postTable.getCheckResultSolveModeDtos().isEmpty()) {
                return list;
            }
            for (ExecuteResultSolveTable executeResultSolveTable : postTable.getCheckResultSolveModeDtos()) {
                if (executeResultSolveTable.getType() != null && executeResultSolveTable.getType() == 1) {
                    // Type-1 entries are left to greatFormExecuteNo and are not printed here.
                    continue;
                }
                // Example: entry name A, remarks R and one info (name x, remarks y, solve text S)
                // give "A\nR-x-y(S)". The name and a line break come first, then "R-", then x,
                // then "-y", then "(S)", with no final line break because x is the last info.
                String problem = executeResultSolveTable.getNameInfo() + "\n";
                if (!TextUtils.isEmpty(executeResultSolveTable.getRemarks())) {
                    problem = problem + executeResultSolveTable.getRemarks() + "-";
                }
                boolean isProblem = false;
                List<ExecuteProblemInfoTable> problemInfos = executeResultSolveTable.getCheckProblemInfos();
                if (problemInfos == null || executeResultSolveTable.getCheckProblemInfos().isEmpty()) {
                    isProblem = false;
                } else {
                    List<ExecuteProblemInfoTable> baseInformationProblemList = executeResultSolveTable.getCheckProblemInfos();
                    for (int i = 0; i < baseInformationProblemList.size(); i++) {
                        // Infos with type 1 are skipped, but the loop still counts them when it
                        // decides whether the current info is the last one.
                        if (baseInformationProblemList.get(i).getType() == null || baseInformationProblemList.get(i).getType() != 1) {
                            if (!TextUtils.isEmpty(baseInformationProblemList.get(i).getNameInfo())) {
                                problem += baseInformationProblemList.get(i).getNameInfo();
                            }
                            if (!TextUtils.isEmpty(baseInformationProblemList.get(i).getRemarks())) {
                                problem += "-" + baseInformationProblemList.get(i).getRemarks();
                            }
                            if (!TextUtils.isEmpty(ProblemSolveEnum.getSolveByValue(baseInformationProblemList.get(i).getCheckProblemSolve()))) {
                                problem += "(" + ProblemSolveEnum.getSolveByValue(baseInformationProblemList.get(i).getCheckProblemSolve()) + ")";
                            }
                            if ((baseInformationProblemList.size() - 1) != i) {
                                problem += "\n";
                            }
                            isProblem = true;
                        }
                    }
                }
                if (isProblem) {
                    list.add(problem);
                }
            }
        } catch (Exception e) {
            LogUtil.d(e.toString());
        }
        return list;
    }

    /**
     * Looks up each missing-device problem id in the local Problem table and turns it into one
     * line made of the custom name and a fixed suffix.
     */
    public static List<String> greatFormExecuteNoDevice(Context context, ExecutePostTable postTable) {
        List<String> list = new ArrayList<>();
        if (postTable == null) {
            return list;
        }
        try {
            if (postTable.getCheckNoDevices() == null || postTable.getCheckNoDevices().isEmpty()) {
                return list;
            }
            ProblemDao problemDao = DaoManager.getInstance(context).getDaoSession().getProblemDao();
            // Each id runs its own query. Ids with no row are skipped silently, and an id listed
            // twice prints twice.
            for (Long problemId : postTable.getCheckNoDevices()) {
                List<Problem> problemList = problemDao.queryBuilder().where(ProblemDao.Properties.Id.eq(problemId)).list();
                if (problemList != null && !problemList.isEmpty()) {
                    // Only the first matching row is used if several rows share the id.
                    list.add(problemList.get(0).getCustomName() + "【无此设备】");
                }
            }
        } catch (Exception e) {
            LogUtil.d(e.toString());
        }
        return list;
    }

    /**
     * Merges collects into printable lines. Items with sign 1 are first items and items with sign
     * 2 are second items; any other sign, including null, is ignored. A second item whose
     * firstCollectId matches a first item's checkCollectId is printed together with it on one
     * line. Unmatched first items follow, then unmatched second items.
     */
    public static List<String> greatFormExecuteCollect(ExecutePostTable postTable) {
        List<String> list = new ArrayList<>();
        List<CheckResultCollect> firstCollect = new ArrayList<>();
        List<CheckResultCollect> lastCollect = new ArrayList<>();
        if (postTable == null) {
            return list;
        }
        try {
            if (postTable.getCheckResultCollects() == null || postTable.getCheckResultCollects().isEmpty()) {
                return list;
            }
            for (CheckResultCollect checkResultCollect : postTable.getCheckResultCollects()) {
/**
 * 1是第一项,2是第二项
 */
                if (checkResultCollect.getCollectSign() != null && checkResultCollect.getCollectSign() == 1) {
                    firstCollect.add(checkResultCollect);
                } else if (checkResultCollect.getCollectSign() != null && checkResultCollect.getCollectSign() == 2) {
                    lastCollect.add(checkResultCollect);
                }
            }
            // Pairs come out in the order of the second items. A first item matched by several
            // second items appears in each of those pairs.
            if (!lastCollect.isEmpty()) {
                for (int i = 0; i < lastCollect.size(); i++) {
                    for (int j = 0; j < firstCollect.size(); j++) {
                        if (lastCollect.get(i).getFirstCollectId() != null && lastCollect.get(i).getFirstCollectId().equals(firstCollect.get(j).getCheckCollectId())) {
                            // Example: a first item with name P and remarks q, paired with a
                            // second item with name Z and empty remarks, gives "P-q-Z".
                            list.add(getStringNoNull(firstCollect.get(j).getName()) + getStringNoNullLine(firstCollect.get(j).getRemarks()) + "-" + getStringNoNull(lastCollect.get(i).getName()) + getStringNoNullLine(lastCollect.get(i).getRemarks()));
                            // The remove flags keep paired items out of the two leftover loops
                            // below. They are set on the objects inside postTable and are never
                            // cleared here, so they remain set after this method returns.
                            firstCollect.get(j).setRemove(true);
                            lastCollect.get(i).setRemove(true);
                        }
                    }
                }
            }
            // An unpaired item prints its name, followed by "-remarks" when remarks are present.
            if (!firstCollect.isEmpty()) {
                for (CheckResultCollect checkResultCollect : firstCollect) {
                    if (!checkResultCollect.isRemove()) {
                        list.add(getStringNoNull(checkResultCollect.getName()) + getStringNoNullLine(checkResultCollect.getRemarks()));
                    }
                }
            }
            if (!lastCollect.isEmpty()) {
                for (CheckResultCollect checkResultCollect : lastCollect) {
                    if (!checkResultCollect.isRemove()) {
                        list.add(getStringNoNull(checkResultCollect.getName()) + getStringNoNullLine(checkResultCollect.getRemarks()));
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.d(e.toString());
        }
        return list;
    }






    /**
     * 检查-打印
     *
     */
    public static void safeCheckPrinter2(Context context, CheckRecordBean postTable, String printQualifiedItemsStr) {
        // Entry point for printing from a CheckRecordBean. It runs the same connection check and
        // queues the same ESC-only task as safeCheckPrinter, but calls the record-based builder.
        DeviceConnFactoryManager[] deviceConnFactoryManagers= DeviceConnFactoryManager.getDeviceConnFactoryManagers();

        if (deviceConnFactoryManagers[0] == null || deviceConnFactoryManagers[0].getConnState() == false) {
            ToastUtils.showToast("");
            return;
        }
        ThreadPool.getInstantiation()
                .addTask(new Runnable() {
                    @Override
                    public void run() {
                        DeviceConnFactoryManager[] deviceConnFactoryManagers= DeviceConnFactoryManager.getDeviceConnFactoryManagers();
                        // Only printers in ESC mode get the receipt; any other mode posts the
                        // Toast to the main thread.
                        if (deviceConnFactoryManagers[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                            sendTestWithResponse2(context,postTable,printQualifiedItemsStr);
                        } else {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "指令不匹配,请重试", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Builds the same sections in the same order as sendTestWithResponse, but reads them from a
     * CheckRecordBean. Customer fields come from the book-detail snapshot, the meter number from
     * the account snapshot, and the direction from the meter snapshot; each part is skipped when
     * its snapshot is null.
     */
    static void sendTestWithResponse2(Context context, CheckRecordBean postTable,  String printQualifiedItemsStr) {
        List<CheckSettingsTable> checkSettingsTableList = DaoManager.getInstance(context).getDaoSession().getCheckSettingsTableDao().loadAll();
        CheckSettingsTable checkSettingsTable = null;
        if (checkSettingsTableList != null && checkSettingsTableList.size() > 0) {
            checkSettingsTable = checkSettingsTableList.get(0);
        }
        // Without a book-detail snapshot no gas-use type is known, so the safety section prints an
        // empty body.
        String checkSafeContent = "";
        if(postTable.getCheckBookDetailSnapshotVo()!=null){
            checkSafeContent=getCheckSafeContent(context, postTable.getCheckBookDetailSnapshotVo().getUseGasType());
        }

        if (checkSettingsTable != null) {
            EscCommand esc = new EscCommand();
            esc.addInitializePrinter();
            esc.addPrintAndFeedLines((byte) 3);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                    EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            if (TextUtils.isEmpty(checkSettingsTable.getPrintTitle())) {
                esc.addText("");
            } else {
                esc.addText(checkSettingsTable.getPrintTitle() + "\n");
            }
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                    EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            // The whole customer block needs both the flag and the book-detail snapshot; without
            // the snapshot even the header is omitted.
            if (checkSettingsTable.getPrintUserInfo() == 1&&postTable.getCheckBookDetailSnapshotVo()!=null) {
                CheckBookDetailSnapshotVo checkBookDetailSnapshotVo = postTable.getCheckBookDetailSnapshotVo();
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                esc.addText("" + getStringNull(checkBookDetailSnapshotVo.getAccountCode()) + "\n");
                esc.addText("" + getStringNull(checkBookDetailSnapshotVo.getCustomerName()) + "\n");
                esc.addText("" + getStringNull(checkBookDetailSnapshotVo.getCustomerMobile()) + "\n");
                esc.addText("" + getStringNull(checkBookDetailSnapshotVo.getAddress())+"\n");

                if (checkBookDetailSnapshotVo.getOpenTime() == null || checkBookDetailSnapshotVo.getOpenTime() == 0) {
                    esc.addText("");
                } else {
                    esc.addText("" + DateUtils.formatDate(checkBookDetailSnapshotVo.getOpenTime(),"yyyy-MM-dd")+"\n");
                }
                // The meter-number row exists only when an account snapshot is present, so the
                // rows below it move up when it is absent.
                if (postTable.getCheckAccountSnapshot()!=null) {
                    CheckAccountSnapshotVo checkAccountSnapshotVo = postTable.getCheckAccountSnapshot();
                    esc.addText("" + getStringNull(checkAccountSnapshotVo.getMeterNo()) + "\n");
                }
                esc.addText("" + getStringNull(checkBookDetailSnapshotVo.getBrandName()) + "\n");
                esc.addText("" + getStringNull(checkBookDetailSnapshotVo.getCategoryName()) + "\n");
                esc.addText("" + getStringNull(checkBookDetailSnapshotVo.getSpecName()) + "\n");
                // The direction row likewise needs a meter snapshot.
                if(postTable.getCheckMeterSnapshot()!=null){
                    CheckMeterSnapshot checkMeterSnapshot= postTable.getCheckMeterSnapshot();
                    esc.addText("" + getStringNull(DirectionEnum.getEnum(checkMeterSnapshot.getDirection())) + "\n");
                }
                esc.addText("" + (postTable.getCheckTime() == null? "--" : DateUtils.formatDate(postTable.getCheckTime(),"yyyy-MM-dd HH:mm:ss")) + "\n");
                esc.addText("----------------------------------------------");
            }

            if (checkSettingsTable.getPrintExecute() == 1) {
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                esc.addText(CheckResultEnum.getCommentByValue(postTable.getCheckResult()) + "\n");
                esc.addText("----------------------------------------------");
            }

            if (checkSettingsTable.getPrintExecuteQualified() == 1){
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                // An empty qualified-items argument falls back to the text already stored on the
                // record, so callers can pass null or an empty string to reuse it.
                if(TextUtils.isEmpty(printQualifiedItemsStr)){
                    esc.addText(postTable.getPrintQualifiedItemsStr() + "\n");
                }else {
                    esc.addText(printQualifiedItemsStr + "\n");
                }
                esc.addText("----------------------------------------------");
            }

            if (checkSettingsTable.getPrintProblem() == 1) {
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                // Problems come only from the record's own problem list; this path has no
                // missing-device lines.
                List<String> list = greatFormRecord(postTable);
                for (int i = 0; i < list.size(); i++) {
                    esc.addText((i + 1)+ "." + list.get(i) + "\n");
                }
                esc.addText("----------------------------------------------");
            }

            if (checkSettingsTable.getPrintCollect() == 1) {
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);

                // Collect lines are already formatted strings on the record and are printed as
                // they are, with numbers added.
                List<String> list = greatFormRecordCollect(postTable);
                for (int i = 0; i < list.size(); i++) {
                    esc.addText((i + 1) + "." + list.get(i) + "\n");
                }

                esc.addText("----------------------------------------------");
            }
            if (checkSettingsTable.getPrintDevice() == 1) {
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                for (UserDevices userDevices:postTable.getCheckCustomerDevices()) {
                    String device = getStringNull(userDevices.getTypeName()) + "" + getStringNull(userDevices.getBrandName()) + "" + getStringNull(userDevices.getModelName()) + "】,使用日期【" + getStringNull(userDevices.getBeginDay()) + "";
                    esc.addText(device + "\n");
                }
                esc.addText("----------------------------------------------");
            }

            if (checkSettingsTable.getPrintReading() == 1) {
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                esc.addText("" + getRealNum(postTable.getReading())+"\n");
                esc.addText("" + getRealNum(postTable.getDigitalReading())+"\n");
                if (postTable.getReading() != null && postTable.getDigitalReading() != null) {
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setGroupingUsed(false);
                    double area = Double.valueOf(getRealNumNo(postTable.getDigitalReading())) - Double.valueOf(getRealNumNo(postTable.getReading()));
                    esc.addText("" + nf.format(area) + "") ;
                }
                esc.addText("" + getRealNum(postTable.getRemainderGas())+"\n");
                esc.addText("" + getMoneyNum(postTable.getRemainderAmount())+"\n");
                esc.addText("----------------------------------------------");
            }

            if (checkSettingsTable.getPrintRemark() == 1) {
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                esc.addText(postTable.getRemarks() + "\n");
                esc.addText("----------------------------------------------");
            }

            if (checkSettingsTable.getPrintSafe() == 1) {
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                esc.addText(checkSafeContent + "\n");
                esc.addText("----------------------------------------------");
            }

            if (checkSettingsTable.getPrintUserEvaluation() == 1) {
                /**
                 * 打印用户评价
                 */
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                if (postTable.getEvaluationItem() != null && postTable.getEvaluationItem().length() > 1) {
                    // As in the other path, the last character of the evaluation text is dropped
                    // before printing.
                    esc.addText(postTable.getEvaluationItem().substring(0, postTable.getEvaluationItem().length() - 1) + "\n");
                } else {
                    esc.addText("" + "\n");
                }
                esc.addText("----------------------------------------------");
            }

            if (checkSettingsTable.getPrintSignature() == 1) {
                /**
                 * 打印用户签名
                 */
                esc.addPrintAndLineFeed();
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                esc.addPrintAndLineFeed();
                if(postTable.getSignBitmap()!=null){
                    esc.addRastBitImage(postTable.getSignBitmap(), 288, 0);
                }else {
                    esc.addPrintAndLineFeed();
                    esc.addPrintAndLineFeed();
                    esc.addPrintAndLineFeed();
                    esc.addPrintAndLineFeed();
                    esc.addPrintAndLineFeed();
                    esc.addPrintAndLineFeed();
                    esc.addPrintAndLineFeed();     //无签名时留出空白
                }
                esc.addText("");
            }
            esc.addPrintAndLineFeed();
            esc.addText(checkSettingsTable.getPrintTip());
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addUserCommand(new byte[]{});
            Vector<Byte> datas = esc.getCommand();
            // The completed buffer goes to slot 0 in a single send, just as in
            // sendTestWithResponse.
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
        } else {
            LogUtil.e("");
        }
    }


    /**
     * Returns the content of the first CheckSafeContent row whose UseGasType equals useGas. A null
     * type is logged and returns an empty string, and so does a type with no rows.
     */
    public static String getCheckSafeContent(Context context,Integer useGas) {
        if (useGas == null) {
            LogUtil.e("用气性质为空");
            return "";
        }
        List<CheckSafeContent> list = DaoManager.getInstance(context).getDaoSession().getCheckSafeContentDao().queryBuilder().where(CheckSafeContentDao.Properties.UseGasType.eq(useGas)).list();
        if (list == null || list.isEmpty()) {
            return "";
        } else {
            return list.get(0).getContent();
        }
    }

    /**
     * Formats a problem list, one string per bean. Every bean yields a string, even one with no
     * sub-problems. A null list throws inside the try and is caught there, so the result is an
     * empty list.
     */
    public static List<String> greatFormRecord(List<ProblemRegisterBean> list) {
        List<String> resultList = new ArrayList<>();
        try {
            for (ProblemRegisterBean problemRegisterBean : list) {
                // String concatenation prints a null first name as the text null.
                String problem = "" + problemRegisterBean.getProblemFirstName();
                // A bean without sub-problems prints its first name alone, with no line break
                // added.
                if (problemRegisterBean.getCheckProblem() == null || problemRegisterBean.getCheckProblem().isEmpty()) {
                } else {
                    problem = problem + "\n";
                    for (int i = 0; i < problemRegisterBean.getCheckProblem().size(); i++) {
                        // Sub-problems with an empty name are skipped completely, including their
                        // solve text. Example: first name F with sub-problems a (solve text S) and
                        // b gives "F\na(S)\nb".
                        if (!TextUtils.isEmpty(problemRegisterBean.getCheckProblem().get(i).getName())) {
                            problem += problemRegisterBean.getCheckProblem().get(i).getName();

                            if (!TextUtils.isEmpty(ProblemSolveEnum.getSolveByValue(problemRegisterBean.getCheckProblem().get(i).getCheckProblemSolve()))) {
                                problem += "(" + ProblemSolveEnum.getSolveByValue(problemRegisterBean.getCheckProblem().get(i).getCheckProblemSolve()) + ")";
                            }

                            // The line-break test compares against the last index of the list, not
                            // the last sub-problem that was written.
                            if ((problemRegisterBean.getCheckProblem().size() - 1) != i) {
                                problem += "\n";
                            }
                        }
                    }
                }
                resultList.add(problem);
            }
        } catch (Exception e) {
            LogUtil.d(e.toString());
        }
        return resultList;
    }

    /**
     * Same formatting as greatFormRecord(List), applied to the problem list of the record. A null
     * record or an empty list returns an empty list before the loop starts.
     */
    public static List<String> greatFormRecord(CheckRecordBean postTable) {
        List<String> list = new ArrayList<>();
        if (postTable == null) {
            return list;
        }
        try {
            if (postTable.getCheckProblemInfos() == null || postTable.getCheckProblemInfos().isEmpty()) {
                return list;
            }
            for (ProblemRegisterBean problemRegisterBean : postTable.getCheckProblemInfos()) {
                String problem = "" + problemRegisterBean.getProblemFirstName();
                if (problemRegisterBean.getCheckProblem() == null || problemRegisterBean.getCheckProblem().isEmpty()) {
                } else {
                    problem = problem + "\n";
                    for (int i = 0; i < problemRegisterBean.getCheckProblem().size(); i++) {
                        if (!TextUtils.isEmpty(problemRegisterBean.getCheckProblem().get(i).getName())) {
                            problem += problemRegisterBean.getCheckProblem().get(i).getName();

                            if (!TextUtils.isEmpty(ProblemSolveEnum.getSolveByValue(problemRegisterBean.getCheckProblem().get(i).getCheckProblemSolve()))) {
                                problem += "(" + ProblemSolveEnum.getSolveByValue(problemRegisterBean.getCheckProblem().get(i).getCheckProblemSolve()) + ")";
                            }

                            if ((problemRegisterBean.getCheckProblem().size() - 1) != i) {
                                problem += "\n";
                            }
                        }
                    }
                }
                list.add(problem);
            }
        } catch (Exception e) {
            LogUtil.d(e.toString());
        }
        return list;
    }

    /**
     * Copies the record's preformatted collect strings into a new list, so the caller can change
     * the result without touching the record.
     */
    public static List<String> greatFormRecordCollect(CheckRecordBean postTable) {
        List<String> list = new ArrayList<>();
        if (postTable == null) {
            return list;
        }
        try {
            if (postTable.getCheckCollectInfo() == null || postTable.getCheckCollectInfo().isEmpty()) {
                return list;
            }
            for (String checkCollectInfo : postTable.getCheckCollectInfo()) {
                list.add(checkCollectInfo);
            }
        } catch (Exception e) {
            LogUtil.d(e.toString());
        }
        return list;
    }

    /**
     * Turns null or empty into an empty string, so names can be concatenated without printing the
     * text null.
     */
    private static String getStringNoNull(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        } else {
            return s;
        }
    }

    /**
     * Adds the "-" separator only when there is text, so blank remarks leave no stray dash: "q"
     * becomes "-q" and null adds nothing.
     */
    private static String getStringNoNullLine(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        } else {
            return "-" + s;
        }
    }

    /**
     * The placeholder "--" marks a missing field on the printed receipt.
     */
    private static String getStringNull(String s) {
        if (TextUtils.isEmpty(s)) {
            return "--";
        } else {
            return s;
        }
    }

    /**
     * Converts an amount stored in hundredths into a two-decimal string: 12345 gives 123.45 and 5
     * gives 0.05. Null prints "--", and zero takes a separate branch before any division.
     */
    private static String getRealNum(Long num) {
        if (num == null) {
            return "--";
        } else if (num == 0) {
            return "";
        } else {
            double realNum = num / 100.0;
            // The double is rounded half-up to two places; this absorbs tiny binary errors, such
            // as 123.45 being stored as a value slightly above 123.45.
            BigDecimal b = new BigDecimal(realNum);
            return b.setScale(2, BigDecimal.ROUND_HALF_UP) + "";
        }
    }

    private static String getRealNumNo(Long num) {
        if (num == null) {
            return "0";
        } else if (num == 0) {
            return "0";
        } else {
            double realNum = num / 100.0;
            BigDecimal b = new BigDecimal(realNum);
            return "" + b.setScale(2, BigDecimal.ROUND_HALF_UP);
        }
    }

    /**
     * Formats money with the same rules as getRealNum: 250 gives 2.50, null gives "--", and zero
     * takes its own branch.
     */
    private static String getMoneyNum(Long num) {
        if (num == null) {
            return "--";
        } else if (num == 0) {
            return "";
        } else {
            double realNum = num / 100.0;
            BigDecimal b = new BigDecimal(realNum);
            return b.setScale(2, BigDecimal.ROUND_HALF_UP) + "";
        }
    }
}
