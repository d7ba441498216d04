/*
 * Shared constants for the safety-check module: label arrays for pickers and lists, integer
 * request codes passed to startActivityForResult and matched in onActivityResult, and a location
 * interval in milliseconds.
 */
package com.syrirel.gasmanager.modules.safecheck;

public class Constant {

    //紧急程度Item
    public static final String[] EMERGENCY_ITEMS = {"普通", "紧急", "特急"};

    //控荷等级Item
    public static final String[] CONTROL_LEVEL_ITEMS = {"高", "中", "低"};

    //限制功能
    public static final String[] LIMIT_FUNCTION_ITEMS = {"禁止缴费退款", "禁止补退气", "下发强制关阀", "禁止开阀", "禁止换表"};

    /**
     * Two order kinds, repair (报修) and safety check (安检).
     */
    public static final String[] ORDER_TYPE = {"报修", "安检"};


    /**
     * Eight channels an order can come in through, such as the service hall, the user app, the
     * staff app and the phone.
     */
    public static final String[] WAY_TYPE = {"营业大厅", "用户APP", "员工APP", "报装系统", "报修系统", "安检系统", "电话", "微信"};


    //安检信息排序操作
    public static final String[] SORT_TYPE = {"后台安检册排序", "用气地址升序", "用气地址降序", "逾期天数降序", "剩余天数升序"};

    //安检信息页面点击执行后的回调请求码
    public static final int EXECUTE_REQUEST_CODE = 10004;

    //安检执行完成过后返回列表页面的请求码，为了刷新安检信息列表的状态
    public static final int RE_EXECUTE_REQUEST_CODE = 10007;

    //报修信息和报修执行中点击选择领导的返回请求码
    public static final int SELECT_LEADER = 10001;

    //报修信息和报修执行中点击选择工作人员的返回请求码
    public static final int SELECT_WORKER = 10002;

    //报修信息和报修执行中点击签名的请求码
    public static final int TAKE_SIGNATURE = 10003;


    //选择多个客户页面的添加客户的请求码
    public static final int ADD_DEVICE = 10004;

    //修改客户信息页面点击确定跳转到安检信息页面的请求码
    public static final int MODIFY_CUSTOMER_INFO = 10005;

    //下发安检单页面点击确认按钮，刷新已下发页面信息列表
    public static final int SEND_CHECK_ORDER = 10006;

    //查询客户页面点击添加按钮跳转到修改预约信息页面使用的请求码
    public static final int SEARCH_CHECK_CUSTOMER = 10008;

    //修改预约信息页面提交预约修改成功后返回要刷新数据的请求码
    public static final int MODIFY_APPOINTMENT = 10009;

    //缴费账务页面点击上一行后返回账务列表页面修改数据的请求码
    public static final int PAY_CHARGE = 10010;

    //定位时间间隔，五分钟定位一次
    public static final long LOCATION_INTERVAL = 1000 * 60 * 5;
}
