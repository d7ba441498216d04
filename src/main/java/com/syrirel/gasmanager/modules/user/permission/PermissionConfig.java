/*
 * Collects permission codes as public string constants, grouped only by shared name stems such as
 * SAFE_CHECK, INSTALL_BUDGET or MY_ORDER. The members of a stem are often spread through the file
 * instead of kept together. The class has no methods and no state, so nothing here checks a code.
 * A code counts as granted when it is handed to the handler built in UserPermissions and
 * UserManager returns a permission for it. Declaration order carries no meaning, and a value is
 * not derived from its stem, so the string itself is the only link to whatever it is matched
 * against.
 */
package com.syrirel.gasmanager.modules.user.permission;

/**
 * Only static final fields are declared, so no instance is ever needed; members are reached as
 * PermissionConfig.NAME.
 */
public class PermissionConfig {

    /**
     * Each value is a string literal in a static final field, so javac inlines it into any class
     * that uses it. After changing a value, recompile those classes, or they keep matching the old
     * string. Compare codes with equals, since two equal codes need not be the same String object.
     */
    public static final String MINE = "A10001";

    /**
     * Sub-codes of SAFE_CHECK are declared in many places. The offline, enclosure and meter ones
     * come right below, and the execute, problem, appointment and printer ones much later, so
     * search by the name stem before adding one.
     */
    public static final String SAFE_CHECK = "A10003";
    /**
     * Values here run downward, A10270 then A10269 then A10268, while the declarations run the
     * other way; nothing depends on that order, as each field is a separate constant.
     */
    public static final String SAFE_CHECK_OFFLINE = "A10270";
    public static final String SAFE_CHECK_ENCLOSURE = "A10269";
    public static final String SAFE_CHECK_METER = "A10268";

    /**
     * A parent code does not predict its children. CALL_INSTALL is A10110, while
     * CALL_INSTALL_APPLICATION_APPLY further down is A10005 and CALL_INSTALL_COLLECTIVE_LINPAN is
     * A10010, so the link between them exists only in the names.
     */
    public static final String CALL_INSTALL = "A10110";
    public static final String MESSAGE = "A10141";
    public static final String CUSTOMER_MANAGEMENT = "A10139";
    public static final String GAS_READING = "A10140";
    public static final String APPROVE = "A10138";
    public static final String CALL_INSTALL_COLLECTIVE = "A10111";
    public static final String MY_ORDER = "A10116";
    public static final String CALL_INSTALL_APPLICATION = "A10112";
    public static final String GAS_MATERIAL = "A10211";
    public static final String GAS_DEVICE = "A10203";


    /**
     * These three are consecutive, A10220 to A10222, yet belong to three different stems, so
     * adjacent numbers do not imply related names either.
     */
    public static final String CUSTOMER_BUSINESS_HANDLING = "A10220";
    public static final String CUSTOMER_ADDGAS_RECORD = "A10221";
    public static final String GAS_READING_TASK_RUSHRED = "A10222";

    /**
     * MONITORING is A10114, while its list and detail sub-codes, declared near the end, are the
     * lower A10086 and A10087.
     */
    public static final String MONITORING = "A10114";

    public static final String MESSAGE_LIST = "A10147";
    public static final String MINE_SET = "A10148";
    public static final String APPROVE_PROJECT = "A10142";
    public static final String CUSTOMER_MANAGEMENT_LIST = "A10144";
    public static final String GAS_READING_TASK = "A10145";
    public static final String GAS_READING_RECORD = "A10146";
    public static final String MANAGE_ORDER = "A10115";
    public static final String WORK_ORDER = "A10109";
    public static final String DATA_BOARD = "A10194";

    /**
     * MY_ORDER codes are split between this block and the one under the order comment further
     * down. MY_ORDER itself is A10116, and its sub-codes here take A10126, A10127 and A10129, with
     * A10128 declared later as MY_ORDER_REFUSE.
     */
    public static final String MY_ORDER_FLOW = "A10127";
    public static final String SAFE_CHECK_TEMPORARY = "A10198";
    public static final String SAFE_CHECK_TEMPORARY_SEE_LIST = "A10199";
    public static final String MY_ORDER_COMPLETE = "A10126";
    public static final String MY_ORDER_BATCHFLOW = "A10129";
    public static final String INSTALL_FINAL = "A10053";
    public static final String INSTALL_FINAL_SAVETASK = "A10055";
    public static final String INSTALL_FINAL_SUBMITTASK = "A10054";
    public static final String INSTALL_FINAL_FLOWTASK = "A10057";
    public static final String INSTALL_FINAL_REFUSETASK = "A10056";
    public static final String INSTALL_FINAL_SEEORDER = "A10058";
    public static final String APPROVE_FINANCE_APPROVAL = "A10152";
    public static final String APPROVE_FINANCE_SEELIST = "A10151";
    public static final String APPROVE_FINANCE = "A10143";
    public static final String DATA_BOARD_DETAIL = "A10224";

    /**
     * Within one stem the action numbers do not follow declaration order. SAVETASK is A10035 but
     * the SUBMITTASK below it is A10034, and this stem's REFUSETASK, A10036, is declared several
     * lines later.
     */
    public static final String INSTALL_BUDGET_SAVETASK = "A10035";
    public static final String INSTALL_BUDGET_SUBMITTASK = "A10034";
    public static final String INSTALL_BUDGET_FLOWTASK = "A10037";
    /**
     * Although declared among the INSTALL_BUDGET codes, this belongs by name to the INSTALL_CHECK
     * stem, whose other codes, A10048 to A10050 and A10052, appear further down.
     */
    public static final String INSTALL_CHECK_REFUSETASK = "A10051";
    public static final String MANAGE_ORDER_SEELIST = "A10117";
    public static final String MANAGE_ORDER_FILTER = "A10186";

    public static final String INSTALL_CONTRACT_SIGN_SAVETASK = "A10042";
    public static final String INSTALL_CONTRACT_SIGN_SUBMITTASK = "A10041";

    public static final String GAS_DEVICE_CHANGEMETER = "A10208";
    /**
     * SUBMIT A10014 and SAVE A10015 follow the same crossed order as the INSTALL_BUDGET pair
     * above, and the parent INSTALL_USER_APPLY, A10013, is declared much later.
     */
    public static final String INSTALL_USER_APPLY_SUBMIT = "A10014";
    public static final String INSTALL_USER_APPLY_SAVE = "A10015";
    public static final String INSTALL_UNSEAL_APPLY_SAVETASK = "A10067";
    public static final String INSTALL_UNSEAL_APPLY_SUBMITTASK = "A10066";
    public static final String INSTALL_BUDGET_REFUSETASK = "A10036";

    public static final String APPROVE_PROJECT_SEELIST = "A10149";
    public static final String APPROVE_PROJECT_APPROVAL = "A10150";
    public static final String CUSTOMER_MANAGEMENT_INFO_CHANGE = "A10154";
    public static final String CUSTOMER_MANAGEMENT_SEARCH_LIST = "A10153";
    public static final String GAS_READING_TASK_CHANGEINFO = "A10160";
    public static final String GAS_READING_TASK_COLLECT_MONEY = "A10161";
    public static final String GAS_READING_TASK_SYNCDATA = "A10156";
    public static final String GAS_READING_TASK_SEELIST = "A10155";
    public static final String INSTALL_FINISH_FLOWTASK = "A10063";
    public static final String INSTALL_FINISH_REFUSETASK = "A10062";

    public static final String INSTALL_UNSEAL_APPLY_SEETASK = "A10065";
    public static final String INSTALL_LIST_SEELOG = "A10083";
    public static final String GAS_READING_TASK_SEEMETERRECORD = "A10159";
    public static final String GAS_READING_TASK_SUBMITTASK = "A10158";
    public static final String GAS_READING_TASK_SCANMETERNUMBER = "A10157";
    public static final String SAFE_CHECK_MY_RECORD = "A10090";
    public static final String SAFE_CHECK_EXECUTE = "A10088";
    public static final String INSTALL_FINISH_SAVETASK = "A10061";
    public static final String INSTALL_FINISH_SUBMITTASK = "A10060";
    public static final String INSTALL_USER_APPLY = "A10013";

    public static final String INSTALL_WORK_CASE = "A10043";
    public static final String INSTALL_WORK_CASE_SUBMITTASK = "A10044";
    public static final String INSTALL_WORK_CASE_SAVEORDER = "A10046";
    public static final String INSTALL_WORK_CASE_SENDORDER = "A10047";
    public static final String INSTALL_WORK_CASE_SAVETASK = "A10045";
    public static final String INSTALL_CONTRACT_SIGN_SEETASK = "A10040";
    public static final String GAS_READING_RECORD_CHANGEINFO = "A10163";
    public static final String GAS_READING_RECORD_CHANGERECORD = "A10164";
    public static final String GAS_READING_RECORD_SEELIST = "A10162";

    public static final String GAS_DEVICE_CHANGEMETERRECORD = "A10209";
    public static final String GAS_DEVICE_ERROR_SEELIST = "A10205";
    public static final String GAS_DEVICE_ERROR = "A10204";
    public static final String INSTALL_CHECK = "A10048";
    public static final String INSTALL_CONTRACT_SIGN = "A10039";
    /**
     * The numbering nests here. NET_APPLY is A10131, its two approval codes are A10132 and A10133,
     * and their list and approval actions take A10134 to A10137, two each; stems such as
     * CALL_INSTALL do not follow this pattern.
     */
    public static final String NET_APPLY_BUSINESSAPPROVAL_SEELIST = "A10134";
    public static final String NET_APPLY_BUSINESSAPPROVAL_APPROVAL = "A10135";
    public static final String NET_APPLY_BUSINESSAPPROVAL = "A10132";
    public static final String NET_APPLY = "A10131";
    public static final String NET_APPLY_METERAPPROVAL = "A10133";
    public static final String NET_APPLY_METERAPPROVAL_APPROVAL = "A10137";
    public static final String NET_APPLY_METERAPPROVAL_SEELIST = "A10136";

    public static final String INSTALL_BUDGET = "A10031";
    public static final String CALL_INSTALL_APPLICATION_APPLY = "A10005";
    public static final String CALL_INSTALL_BUSINESSLIST = "A10113";
    public static final String CALL_INSTALL_OLD_BUILDING = "A10223";
    public static final String INSTALL_WORK_CASE_DEBIT = "A10217";
    public static final String INSTALL_WORK_CASE_MATERIAL = "A10218";

    public static final String SAFE_CHECK_MY_RECORD_SEELIST = "A10101";
    public static final String GAS_READING_TASK_CONTRACT = "A10239";
    public static final String CALL_INSTALL_APPLICATION_GASCHANGE = "A10006";
    public static final String CALL_INSTALL_APPLICATION_OUTDOORRECTIFY = "A10007";
    public static final String CALL_INSTALL_APPLICATION_CONNECT_GAS = "A10008";
    public static final String CALL_INSTALL_APPLICATION_CONTRACT = "A10240";
    public static final String CALL_INSTALL_COLLECTIVE_LINPAN = "A10010";
    public static final String CALL_INSTALL_COLLECTIVE_BUILDING = "A10011";
    public static final String INSTALL_SURVEY_CHANGEINFO = "A10018";
    public static final String INSTALL_SURVEY = "A10017";
    public static final String INSTALL_SURVEY_SUBMIT = "A10019";
    public static final String INSTALL_SURVEY_SAVE = "A10020";
    public static final String INSTALL_SURVEY_SEEORDER = "A10021";
    public static final String INSTALL_SURVEY_SENDORDER = "A10022";
    public static final String CUSTOMER_PROMOTION_TOOLS = "A10232";
    public static final String INSTALL_DESIGN = "A10023";
    public static final String INSTALL_DESIGN_CHANGEINFO = "A10024";
    public static final String INSTALL_DESIGN_SEETASK = "A10025";
    public static final String INSTALL_DESIGN_SUBMITTASK = "A10026";
    public static final String INSTALL_DESIGN_REFUSETASK = "A10028";
    public static final String INSTALL_DESIGN_FLOWTASK = "A10029";

    public static final String INSTALL_UNSEAL_INDOOR_SENDORDER = "A10075";
    public static final String INSTALL_UNSEAL_APPLY = "A10064";
    public static final String INSTALL_DESIGN_SEEORDER = "A10030";
    public static final String INSTALL_BUDGET_CHANGEINFO = "A10032";
    public static final String INSTALL_DESIGN_SAVETASK = "A10027";
    /**
     * This AGREEMENT code is A10231, far from INSTALL_UNSEAL_INDOOR_SENDORDER at A10075 just above
     * it, so a value says nothing about which stem its name places it in.
     */
    public static final String INSTALL_UNSEAL_INDOOR_SENDORDER_AGREEMENT = "A10231";
    public static final String INSTALL_BUDGET_SEETASK = "A10033";
    public static final String INSTALL_BUDGET_SEEORDER = "A10038";

    public static final String INSTALL_UNSEAL_CONNECT_GAS_SEEORDER = "A10080";
    public static final String INSTALL_UNSEAL_CONNECT_GAS_SENDORDER = "A10081";
    public static final String SAFE_CHECK_MY_RECORD_SEEDETAIL = "A10102";
    public static final String SAFE_CHECK_APPOINTMENT_SEE = "A10103";
    public static final String SAFE_CHECK_APPOINTMENT_ADD = "A10104";
    public static final String SAFE_CHECK_APPOINTMENT_EDIT = "A10105";
    public static final String SAFE_CHECK_APPOINTMENT_DELETE = "A10106";
    public static final String SAFE_CHECK_STATISTICS = "A10092";
    public static final String SAFE_CHECK_STATISTICS_SEE = "A10107";
    public static final String SAFE_CHECK_APPOINTMENT = "A10091";
    public static final String SAFE_CHECK_PRINTER_EDIT = "A10108";
    public static final String SAFE_CHECK_PRINTER = "A10093";
    public static final String SAFE_CHECK_PHOTO = "A10193";
    public static final String SAFE_CHECK_PROBLEM = "A10089";
    public static final String SAFE_CHECK_EXECUTE_SORT = "A10096";
    public static final String SAFE_CHECK_EXECUTE_SEELIST = "A10094";
    public static final String SAFE_CHECK_EXECUTE_SUBMIT_BTN = "A10095";
    public static final String SAFE_CHECK_EXECUTE_AGAIN_BTN = "A10189";
    public static final String SAFE_CHECK_EXECUTE_DOWNLOAD = "A10190";
    public static final String SAFE_CHECK_PROBLEM_SEELIST = "A10097";
    public static final String SAFE_CHECK_PROBLEM_SOLVE_BTN = "A10098";
    public static final String SAFE_CHECK_PROBLEM_DISPATCHING_BTN = "A10099";
    public static final String SAFE_CHECK_PROBLEM_RECORD_BTN = "A10100";
    public static final String SAFE_CHECK_PROBLEM_DETAIL_BTN = "A10184";
    public static final String SAFE_CHECK_PROBLEM_SEARCH = "A10185";

    /**
     * REVISE_ORDER shares its stem with no other constant here.
     */
    public static final String REVISE_ORDER = "A10210";
    public static final String INSTALL_USER_APPLY_FLOW = "A10016";
    public static final String MY_ORDER_REFUSE = "A10128";
    public static final String SAFE_CHECK_EXECUTE_RECORD_BTN = "A10181";
    public static final String SAFE_CHECK_EXECUTE_SAVE_BTN = "A10180";
    public static final String MESSAGE_LIST_ALL = "A10165";
    public static final String MESSAGE_LIST_APPROVE = "A10171";
    public static final String MESSAGE_LIST_ORDER = "A10170";
    public static final String MESSAGE_LIST_CHECK = "A10169";
    public static final String MESSAGE_LIST_REPAIR = "A10168";
    public static final String MESSAGE_LIST_INSTALL = "A10167";
    public static final String MESSAGE_LIST_METER = "A10166";
    public static final String MINE_SET_CHANGEPASSWORD = "A10172";
    public static final String MINE_SET_CLEARNCHECKCACHE = "A10174";
    public static final String MINE_SET_CLEARNMETERCACHE = "A10173";
    public static final String MINE_SET_SEEHELP = "A10175";
    public static final String MINE_SET_SETLOACLDATAMAXSAVETIME = "A10176";
    public static final String MINE_SET_UPDATE = "A10177";
    public static final String MESSAGE_LIST_DEVICE = "A10207";
    public static final String MONITORING_SEELIST = "A10086";
    public static final String MONITORING_SEEDETAIL = "A10087";

    /**
     * INSTALL_FINISH, A10059, is declared after its FLOWTASK, REFUSETASK, SAVETASK and SUBMITTASK
     * codes. Constant literals have no initialization order to respect, so moving declarations
     * changes nothing.
     */
    public static final String INSTALL_FINISH = "A10059";

    public static final String SAFE_CHECK_EXECUTE_CONTACT_BTN = "A10229";
    //我的订单
    public static final String MY_ORDER_SEELIST = "A10123";
    /**
     * SORT A10124 and FILTER A10187 sit side by side by name although far apart in value; the same
     * holds for LOADPROGRESS A10125 and LOOKPROGRESS A10188.
     */
    public static final String MY_ORDER_SORT = "A10124";
    public static final String MY_ORDER_FILTER = "A10187";
    public static final String MY_ORDER_LOADPROGRESS = "A10125";
    public static final String MY_ORDER_LOOKPROGRESS = "A10188";
    public static final String MY_ORDER_SEELOG = "A10130";
    public static final String MY_ORDER_CONTRACT = "A10238";
    public static final String INSTALL_FINISH_COST = "A10191";
    public static final String SAFE_CHECK_EXECUTE_CHANGE_BTN = "A10182";
    public static final String INSTALL_UNSEAL_INDOOR = "A10068";
    public static final String INSTALL_UNSEAL_INDOOR_FLOWTASK = "A10073";
    public static final String INSTALL_UNSEAL_INDOOR_REFUSETASK = "A10072";
    public static final String INSTALL_UNSEAL_INDOOR_SAVETTASK = "A10071";
    public static final String INSTALL_UNSEAL_INDOOR_SEEORDER = "A10074";
    public static final String INSTALL_UNSEAL_INDOOR_SEETASK = "A10069";
    public static final String INSTALL_UNSEAL_INDOOR_SUBMITTASK = "A10070";
    public static final String MY_ORDER_CHANGE_INFO = "A10265";
    public static final String MANAGE_ORDER_SEEDETAIL = "A10118";
    public static final String MANAGE_ORDER_SEEORDERRECORD = "A10119";
    public static final String MANAGE_ORDER_ADDORDER = "A10120";
    public static final String MANAGE_ORDER_CHANGEORDER = "A10121";
    public static final String MANAGE_ORDER_INVALIDORDER = "A10122";
    public static final String INSTALL_UNSEAL_CONNECT_GAS_SAVETASK = "A10079";
    public static final String INSTALL_UNSEAL_CONNECT_GAS_SUBMITTASK = "A10078";
    public static final String INSTALL_UNSEAL_CONNECT_GAS = "A10076";
    public static final String INSTALL_UNSEAL_CONNECT_GAS_SEETASK = "A10077";
    public static final String APPROVE_ORDER = "A10200";
    public static final String APPROVE_ORDER_SEELIST = "A10201";
    public static final String APPROVE_ORDER_APPROVAL = "A10202";

    public static final String INSTALL_CHECK_SUBMITTASK = "A10049";
    public static final String INSTALL_CHECK_FLOWTASK = "A10052";
    public static final String INSTALL_CHECK_SAVETASK = "A10050";
    /**
     * The three contract codes run from A10271 to A10273, but ELECTRONICS_NATURE, the highest, is
     * declared first.
     */
    public static final String CONTRACT_TASK_ELECTRONICS_NATURE = "A10273";
    public static final String CONTRACT_TASK_INFO = "A10271";
    public static final String CONTRACT_TASK_ELECTRONICS_INFO = "A10272";

    public static final String GAS_MATERIAL_ORDER_FORM = "A10212";
    public static final String GAS_MY_MATERIAL_ORDER_FORM = "A10213";
    public static final String GAS_READING_TASK_ESTIMATE_ID = "A10255";
    public static final String GAS_READING_TASK_REVIEW_ID = "A10256";
    public static final String GAS_EXAMINATION_TRAINING = "A10262";
    public static final String GAS_TOPIC_EXERCISE = "A10263";
    public static final String GAS_MY_EXAMS = "A10264";
    /**
     * GAS_ADDRESS is A14133, the only A-prefixed value outside the A10 range used by the rest.
     * Code that checks that range, or a prefix longer than the letter A, would not match it.
     */
    public static final String GAS_ADDRESS = "A14133";
    public static final String ODORIZATION_MANOMETRY = "A10233";
    public static final String ODORIZATION_MANOMETRY_NEW = "A10234";
    public static final String ODORIZATION_MANOMETRY_RECORD = "A10235";
    public static final String ODORIZATION_MANOMETRY_SEE = "A10236";

    public static final String BUSINESS_BUQI = "A10266";
    public static final String CUSTOMER_CARD_INFO_CHANGE = "A10237";
    public static final String INSTALL_DESIGN_PASSFLOW = "A10219";
    public static final String GAS_READING_CHANGE_BALANCE = "A10257";
    public static final String GAS_READING_CHANGE_FICTITIOUS = "A10261";

    public static final String GAS_READING_EQUIPMENT_BALANCE_VALVE = "A10258";
    /**
     * CALL_REPAIR is the only value without the leading A and is a long digit-only string. Logic
     * that expects the A-and-digits shape used everywhere else will not match it, though it is
     * still an ordinary string compared the same way.
     */
    public static final String CALL_REPAIR = "1002444841147437061";


    //特殊权限
    //允许拆未缴费表
    public static final String ALLOW_UNSEAL_UNPAID = "A10192";
    //物料权限
    public static final String ORDER_MATERIAL = "A10215";
    //欠费明细
    public static final String ORDER_DEBIT = "A10216";


}
