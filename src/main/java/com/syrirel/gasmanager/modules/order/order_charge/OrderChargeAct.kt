/*
 * Runs the charging screen for one work order. It loads the order header, then the order's charge
 * tree, then the collection channels, and each request is started from the success or failure
 * callback of the one before. The charge items are shown and edited in OrderChargeInfoFragment,
 * which reports edits back through onInfo into backInfoList, the only list the charge button
 * submits. The WAYS channel or channel code 3 first saves the charge detail and then pre-creates a
 * payment that OrderChangeCode shows. Any other channel posts the payment directly, shows the
 * amount in a dialog and, once confirmed, fetches the result for OrderChangeSuccess. Both result
 * screens are opened with request code 100, and an OK result for it closes this screen.
 */
package com.syrirel.gasmanager.modules.order.order_charge

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.api.RetrofitService
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber
import com.syrirel.gasmanager.modules.order.common.OrderActivityBase
import com.syrirel.gasmanager.modules.order.common.OrderCommonHeadFragment
import com.syrirel.gasmanager.modules.order.order_charge.code.ChargeCodeRes
import com.syrirel.gasmanager.modules.order.order_charge.code.OrderChangeCode
import com.syrirel.gasmanager.modules.order.order_charge.code.OrderChangeSuccess
import com.syrirel.gasmanager.modules.user.UserManager
import com.syrirel.gasmanager.utils.NumberUtils
import com.syrirel.gasmanager.utils.ToastUtils
import com.syrirel.gasmanager.widget.KeyValueView
import com.syrirel.gasmanager.widget.SearchChoiceItemDialog

import io.reactivex.android.schedulers.AndroidSchedulers

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

/**
 * Implements the fragment's OnInfoListener so that edited charge items flow back into this screen
 * through onInfo.
 */
class OrderChargeAct : OrderActivityBase(), OrderChargeInfoFragment.OnInfoListener {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Read from the "orderId" intent extra in initView. It is 0 when the extra is absent, and
     * every request on this screen uses it.
     */
    private var orderId: Long = 0
    /**
     * Read from the "FROM" extra. When it equals FROM_VALUE, the bottom bar stays hidden and both
     * pickers are disabled, whatever payState is.
     */
    private var form: Int = 0
    private lateinit var fragment: OrderChargeInfoFragment              //收费信息列表片段
    private lateinit var headInformation: OrderCommonHeadFragment       //头部信息片段
    /**
     * Flat list handed to the fragment: each top-level item followed by its children, built in
     * initData.
     */
    private var chargeInfoList: ArrayList<ChargeInfoBean> = ArrayList() //收费信息列表
    /**
     * Two-level tree rebuilt from the fragment's edits in onInfo; this, not chargeInfoList, is
     * what the charge requests send.
     */
    private var backInfoList: ArrayList<ChargeInfoBean> = ArrayList()
    /**
     * Collection channels filled by getPayType; the position reported by the channel dialog is
     * used as an index into this list.
     */
    var payList: ArrayList<DataBean> = ArrayList()
    var payChannel = ""
    /**
     * Channel code of the picked channel. It stays -1 until the user picks one, because
     * getChargeInfo restores payChannel but not this code.
     */
    var mChannelCode = -1
    /**
     * Fixed pay methods added at the end of initView; the pay type dialog indexes into this list
     * by position.
     */
    var payType: ArrayList<ChargeInfoPayTypeBean> = ArrayList()
    /**
     * Pay method value sent with the charge. It is restored from orderTypeAPP, set from the pay
     * type dialog, and cleared when a channel other than WAYS is picked.
     */
    var payTypeValue = ""
    /**
     * Payment state from the charge tree. At 0 (with a suitable form) the screen stays chargeable;
     * at 2, initData also turns editing off.
     */
    private var payState = 0
    /**
     * Whether the fragment allows edits. It is set from the leader or worker flag of the order
     * detail, then forced to false when payState is 2.
     */
    private var canEdit = true

    /**
     * Wraps creation in tracing instrumentation calls. initView must run after setContentView
     * because it looks up views and the header fragment from that layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_charge)
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initView() {
        orderId = intent.getLongExtra("orderId", 0)
        form = intent.getIntExtra("FROM", 0)
        // Starts the chain of loads: order detail, then charge tree, then channels. Results are
        // delivered through the main thread scheduler, so headInformation is assigned on the next
        // lines before any callback uses it.
        getUserData(orderId)

        initToolBar(findViewById<View>(R.id.toolbar_title_charge) as Toolbar, "工单收费", null)
        headInformation =
            supportFragmentManager.findFragmentById(R.id.head_information) as OrderCommonHeadFragment
        // Picking a channel records its id and code. The pay type row is shown only for the WAYS
        // channel, and picking any other channel clears a chosen pay method so it is not sent.
        findViewById<KeyValueView>(R.id.collection_channel_choose).setOnClickListener { v: View? ->
            showChoiceItemDialog(payList, true)?.setOnChoiceSelectedListener(object :
                SearchChoiceItemDialog.OnChoiceSelectedListener {
                override fun onChoiceSelected(position: Int, item: String) {
                    findViewById<KeyValueView>(R.id.collection_channel_choose).valueText = item
                    payChannel = payList[position].id
                    mChannelCode = payList[position].channelCode
                    if (WAYS == payChannel) {
                        findViewById<LinearLayout>(R.id.pay_type_parent).visibility = View.VISIBLE
                    } else {
                        payTypeValue = ""
                        findViewById<LinearLayout>(R.id.pay_type_parent).visibility = View.GONE
                    }
                }
            })
        }
        // Shows the picked name and keeps the matching value from payType for the charge request;
        // for example, position 1 gives WECHAT.
        findViewById<KeyValueView>(R.id.pay_type).setOnClickListener { v: View? ->
            showPayTypeDialog(
                payType,
                true
            )?.setOnChoiceSelectedListener(object : SearchChoiceItemDialog.OnChoiceSelectedListener {
                override fun onChoiceSelected(position: Int, item: String) {
                    findViewById<KeyValueView>(R.id.pay_type).valueText = item
                    payTypeValue = payType[position].value
                }
            })
        }

        // payState is still 0 here because the charge tree has not loaded yet, so this first pass
        // depends only on form; initData repeats the check with the loaded state.
        if (payState == 0 && form != FROM_VALUE) {
            findViewById<LinearLayout>(R.id.bottom_parent).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.bottom_parent).visibility = View.GONE
            findViewById<KeyValueView>(R.id.collection_channel_choose).isEnabled = false
            findViewById<KeyValueView>(R.id.pay_type).isEnabled = false
        }

        // Checks run in order: at least one item reported by the fragment, then a channel shown in
        // the picker, then the choice of payment path.
        findViewById<Button>(R.id.charge_btn).setOnClickListener { v ->
            if (backInfoList.size == 0){
                Toast.makeText(this@OrderChargeAct,"请添加收费信息",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<KeyValueView>(R.id.collection_channel_choose).valueText)){
                Toast.makeText(this@OrderChargeAct,"请选择收款渠道",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Code 3 skips the pay method check and goes straight to saving the details. The WAYS
            // channel needs a pay method first. Every other channel takes the direct payment path
            // without saving details.
            if (WAYS == payChannel || mChannelCode == 3) {
                if (mChannelCode == 3) {
                    updateChargeDetail()
                } else {
                    if (payTypeValue == null || payTypeValue == "") {
                        Toast.makeText(this@OrderChargeAct, "请选择支付方式", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    } else {
                        updateChargeDetail()
                    }
                }
            } else {
                orderChargeOtherPay()
            }
        }
        // Added after the listeners are set, but clicks are only handled after initView returns,
        // so the list is filled before the dialog can open.
        payType.add(ChargeInfoPayTypeBean("支付宝", "ALIPAY"))
        payType.add(ChargeInfoPayTypeBean("微信", "WECHAT"))
    }


    /**
     * Called from getChargeInfo's success after payState and payChannel hold the loaded values. It
     * sets up the bottom bar and pay type row, then attaches the charge fragment.
     */
    private fun initData(
        data: List<ChargeInfoBean>,
        needCharge: Boolean,
        needMaterial: Boolean
    ) {
        if (payState == 0 && form != FROM_VALUE) {
            findViewById<LinearLayout>(R.id.bottom_parent).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.bottom_parent).visibility = View.GONE
            findViewById<KeyValueView>(R.id.collection_channel_choose).isEnabled = false
            findViewById<KeyValueView>(R.id.pay_type).isEnabled = false
        }

        if (WAYS == payChannel) {
            findViewById<LinearLayout>(R.id.pay_type_parent).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.pay_type_parent).visibility = View.GONE
        }

        // Flattens one level: a tree [P with children c1, c2, Q] becomes [P, c1, c2, Q];
        // children's own children are not added.
        for (chargeInfoBean in data) {
            chargeInfoList.add(chargeInfoBean)
            val subList = chargeInfoBean.childList
            if (subList != null && subList.size > 0) {
                chargeInfoList.addAll(subList)
            }
        }
        // 子项已平铺到 chargeInfoList 中，清空各项的子列表
        for (itemInfoBean in chargeInfoList) {
            val childList = itemInfoBean.childList
            if (childList != null && childList.size > 0) {
                // addAll copied the child references before this loop runs, so clearing a parent's
                // list leaves those children in chargeInfoList. The beans from the response are
                // changed in place.
                childList.clear()
            }
        }
        // Overrides the permission from the order detail: with payState 2 the list is read-only,
        // even for a user allowed to edit.
        if (payState==2){
            canEdit=false
        }
        // The fragment receives chargeInfoList itself, and its edits come back through
        // setOnInfoListener to onInfo.
        fragment = OrderChargeInfoFragment.newInstance(
            canEdit,
            chargeInfoList,
            payState,
            needCharge,
            needMaterial
        )
        fragment.setOnInfoListener(this)
        val beginTransaction = supportFragmentManager.beginTransaction()
        // Adds rather than replaces, so each call places another fragment in the container.
        beginTransaction.add(com.syrirel.gasmanager.lc.R.id.charge_information, fragment)
        beginTransaction.commit()
    }

    /**
     * Builds the dialog from channel names, skipping null names, then shows it and returns it so
     * the caller can attach a selection listener. The search box is enabled when isSearch is true;
     * a null or empty list gives a dialog with no entries.
     */
    fun showChoiceItemDialog(
        data: List<DataBean>?,
        isSearch: Boolean
    ): SearchChoiceItemDialog? {
        val dataStr = ArrayList<String>()
        if (data != null && data.isNotEmpty()) {
            for (dataBean in data) {
                val parentBean = dataBean.channelName
                if (parentBean != null) {
                    dataStr.add(parentBean)
                }
            }
        }
        val fuelDialog = SearchChoiceItemDialog(this, dataStr)
        if (isSearch) {
            fuelDialog.isShowSearch()
        }
        fuelDialog.show()
        return fuelDialog
    }

    /**
     * Same as showChoiceItemDialog, but lists pay method names from ChargeInfoPayTypeBean.
     */
    fun showPayTypeDialog(
        data: List<ChargeInfoPayTypeBean>?,
        isSearch: Boolean
    ): SearchChoiceItemDialog? {
        val dataStr = ArrayList<String>()
        if (data != null && data.isNotEmpty()) {
            for (dataBean in data) {
                val parentBean = dataBean.name
                if (parentBean != null) {
                    dataStr.add(parentBean)
                }
            }
        }
        val fuelDialog = SearchChoiceItemDialog(this, dataStr)
        if (isSearch) {
            fuelDialog.isShowSearch()
        }
        fuelDialog.show()
        return fuelDialog
    }

    /**
     * Loads the order detail and fills the header fragment. The edit permission comes from
     * leaderUpdateCharge when the current user is the leader, otherwise from workerUpdateCharge.
     */
    private fun getUserData(id: Long) {
        showLoadingDialog()
        RetrofitService.getInstance(mContext).loadOrderDetail(id)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindAutoDispose())
            .subscribe(object : ApiResultSubscriber<OrderEntity>() {
                override fun onSuccess(result: OrderEntity) {
                    dismissLoadingDialog()
                    headInformation.initData(result)
                    canEdit = if (result.leader) result.leaderUpdateCharge else result.workerUpdateCharge
                    getChargeInfo(id, result.isNeedCharge, result.isNeedMaterial)
                }

                override fun onFailed(msg: String) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(msg)
                    // A failed detail load still loads the charge tree, with needCharge and
                    // needMaterial both false and canEdit left at its initial true.
                    getChargeInfo(id, false, false)
                }
            })
    }

    /**
     * The request carries the session user's orgId and the order id, both as strings.
     */
    private fun getChargeInfo(id: Long, needCharge: Boolean, needMaterial: Boolean) {
        showLoadingDialog()
        RetrofitService.getInstance(mContext).getChargeTreeByOrderId(
            ChargeTreeByOrderIdPost(
                UserManager.getInstance().curSessionUser.orgId.toString(),
                id.toString()
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindAutoDispose())
            .subscribe(object : ApiResultSubscriber<ChargeByOrderIdBean>() {
                override fun onSuccess(result: ChargeByOrderIdBean) {
                    dismissLoadingDialog()
                    // Only non-null names overwrite the picker texts, while payChannel is always
                    // overwritten with the string form of the server value.
                    if (result.payChannelStr != null) {
                        findViewById<KeyValueView>(R.id.collection_channel_choose).valueText =
                            result.payChannelStr
                    }
                    payChannel = result.payChannel.toString()
                    if (result.orderTypeAPP != null) {
                        payTypeValue = result.orderTypeAPP
                    }
                    if (result.payMethodName != null) {
                        findViewById<KeyValueView>(R.id.pay_type).valueText =
                            result.payMethodName
                    }
                    // Must be set before initData, which reads payState for the bottom bar, the
                    // edit flag and the fragment.
                    payState = result.payState
                    initData(result.orderChargeInfoTree, needCharge, needMaterial)
                    getPayType()
                }

                override fun onFailed(msg: String) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(msg)
                    // On failure the fragment is never attached, but the channels are still
                    // loaded.
                    getPayType()
                }
            })
    }

    /**
     * Loads collection channels with PayTypePost(0) and appends them to payList; nothing clears
     * payList first.
     */
    private fun getPayType() {
        showLoadingDialog()
        RetrofitService.getInstance(mContext).getPayType(PayTypePost(0))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindAutoDispose())
            .subscribe(object : ApiResultSubscriber<PayTypeBean>() {
                override fun onSuccess(result: PayTypeBean) {
                    dismissLoadingDialog()
                    if (result.data.size > 0) {
                        for (dataBean in result.data) {
                            payList.add(dataBean)
                        }
                    }
                }

                override fun onFailed(msg: String) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(msg)
                }
            })
    }

    /**
     * Channel id compared against payChannel. Only this channel shows the pay type row and needs a
     * pay method before charging.
     */
    private var WAYS = "20"


    /**
     * Saves backInfoList for the order under the user's orgId. The payment is pre-created only
     * after this save succeeds, so a failed save never creates one.
     */
    private fun updateChargeDetail() {
        showLoadingDialog()
        RetrofitService.getInstance(mContext).updateOrderChargeDetail(
            UpdateChargePost(
                orderId,
                UserManager.getInstance().curSessionUser.orgId.toLong(),
                backInfoList
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindAutoDispose())
            .subscribe(object : ApiResultSubscriber<Void>() {
                override fun onSuccess(result: Void?) {
                    dismissLoadingDialog()
                    orderChargePreCreate()
                }

                override fun onFailed(msg: String) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(msg)
                }
            })
    }


    /**
     * Walks the network interfaces and their addresses in enumeration order and returns the first
     * IPv4 address that is not loopback, in dotted form. It returns an empty string when none is
     * found or when listing throws SocketException.
     */
    private fun getIpAddressString(): String? {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val network = en.nextElement()
                val enumIpAddress = network.inetAddresses
                while (enumIpAddress.hasMoreElements()) {
                    val inetAddress = enumIpAddress.nextElement()
                    if (inetAddress is Inet4Address && !inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Pre-creates the payment with the channel, pay method, items, terminal type "android" and
     * this device's IPv4 address. The returned order id, price, qrCode and merchant order number,
     * together with the local pay method and channel, are passed to OrderChangeCode, whose OK
     * result ends this screen.
     */
    private fun orderChargePreCreate() {
        showLoadingDialog()
        RetrofitService.getInstance(mContext).orderChargePreCreate(
            OrderChargePrePost(
                        0,
                orderId,
                payChannel,
                payTypeValue,
                //收费内容
                        backInfoList,
                //收费终端类型（android）
                        "android",
                //收费终端地址
                        getIpAddressString()!!
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindAutoDispose())
            .subscribe(object : ApiResultSubscriber<OrderChargePreBean>() {
                override fun onSuccess(result: OrderChargePreBean) {
                    dismissLoadingDialog()
                    val orderChargePreBean = OrderChargePreBean(
                        result.orderId,
                        result.price,
                        result.qrCode,
                        result.mchntOrderNo,
                        payTypeValue,
                        payChannel
                    )
                    val intent = Intent(mContext, OrderChangeCode::class.java)
                    intent.putExtra("orderChargePre", orderChargePreBean)
                    startActivityForResult(intent, 100)
                }

                override fun onFailed(msg: String) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(msg)
                }
            })
    }

    /**
     * Direct payment path: posts the same body with an empty terminal type and address, then shows
     * the amount due. The "已支付" button asks the server for the result through lookChargeDetail,
     * while "取消" only closes the dialog.
     */
    private fun orderChargeOtherPay() {
        showLoadingDialog()
        RetrofitService.getInstance(mContext).orderChargeOtherPay(
            OrderChargePrePost(
                        0,
                orderId,
                payChannel,
                payTypeValue,
                //收费内容
                        backInfoList,
                //收费终端类型
                        "",
                //收费终端地址
                        ""
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindAutoDispose())
            .subscribe(object : ApiResultSubscriber<OrderChargePreBean>() {
                override fun onSuccess(result: OrderChargePreBean) {
                    dismissLoadingDialog()
                    val orderChargePreBean = OrderChargePreBean(
                        result.orderId,
                        result.price,
                        result.qrCode,
                        result.mchntOrderNo,
                        payTypeValue,
                        payChannel
                    )
                    val builder = AlertDialog.Builder(mContext)
                        .setPositiveButton("已支付"
                        ) { _, _ -> lookChargeDetail(orderChargePreBean) }
                        .setNegativeButton(
                            "取消"
                        ) { dialog, which -> dialog.dismiss() }
                    val customTitle = TextView(mContext)
                        .apply {
                            text = "应收金额"
                            setPadding(10, 30, 10, 10)
                            gravity = Gravity.CENTER
                            setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.new_text_color_80
                                )
                            )
                            textSize = 20F
                        }
                    val message = TextView(mContext)
                        .apply {
                            // price is cut to an Int before NumberUtils.integerToString formats
                            // it, and the dialog shows whatever text that returns after the
                            // currency sign.
                            val twoDecimal=NumberUtils.integerToString(result.price.toInt())
                            text = "¥ $twoDecimal"
                            setPadding(10, 30, 10, 10)
                            setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.new_text_color_80
                                )
                            )
                            gravity = Gravity.CENTER
                            textSize = 18F
                        }

                    builder
                        .setCustomTitle(customTitle)
                        .setView(message)
                        .show()
                }

                override fun onFailed(msg: String) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(msg)
                }
            })
    }

    /**
     * Sends the bean built from the direct payment response and, on success, opens
     * OrderChangeSuccess with the result under request code 100.
     */
    fun lookChargeDetail(tranBean: OrderChargePreBean) {
        showLoadingDialog()
        RetrofitService.getInstance(mContext).orderChargeOtherResult(tranBean)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindAutoDispose())
            .subscribe(object : ApiResultSubscriber<ChargeCodeRes>() {
                override fun onSuccess(result: ChargeCodeRes) {
                    dismissLoadingDialog()
                    val intent = Intent(mContext, OrderChangeSuccess::class.java)
                    intent.putExtra("orderChargePre", result)
                    startActivityForResult(intent, 100)
                }

                override fun onFailed(msg: String) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(msg)
                }
            })
    }

    /**
     * Rebuilds a two-level tree from the fragment's flat list. Rank-1 items are copied, and each
     * rank-2 item is attached under the copy whose code equals its parentCode; other items are
     * dropped. Example: [A rank 1 code a, B rank 2 parent a, C rank 2 parent x] gives [A' with
     * children [B]], and C is dropped. Items with a null or other rank are dropped too.
     */
    override fun onInfo(data: ArrayList<ChargeInfoBean>) {
        val first = ArrayList<ChargeInfoBean>()
        for (item in data) {
            if (item.rank == null) continue
            if (item.rank == 1) {
                // Builds new beans, so child lists are attached to the copies and not to the items
                // the fragment holds; rank-2 items are added as the same objects.
                first.add(
                    ChargeInfoBean(
                        item.name,
                        item.price,
                        item.unit,
                        item.count,
                        item.totalPrice,
                        item.code,
                        item.materialCode,
                        item.rank,
                        item.parentCode,
                        supplierId = item.supplierId,
                        supplierName = item.supplierName
                    )
                )
            }
        }
        // The nested scan runs once per rank-1 copy over the whole list, and a rank-2 item whose
        // parentCode matches two copies is attached to both.
        for (first1 in first) {
            for (second in data) {
                if(second.rank==null) continue
                if (second.rank == 2 && second.parentCode == first1.code) {
                    if (first1.childList == null) {
                        first1.childList = ArrayList()
                    }
                    first1.childList?.add(second)
                }
            }
        }
        // Cleared and refilled rather than reassigned, so backInfoList holds only the latest
        // report from the fragment.
        backInfoList.clear()
        backInfoList.addAll(first)
        Log.d("====", "onInfo: " + backInfoList.size)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both result screens use request code 100; any other result, or a cancel, leaves this
        // screen open for another try.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish()
        }
    }


    /**
     * This override and the lifecycle overrides below only report to the tracing instrumentation
     * around the super calls and add no screen behavior.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The start is reported to the state monitor before super.onStart, and the stop is
        // reported the same way in onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
