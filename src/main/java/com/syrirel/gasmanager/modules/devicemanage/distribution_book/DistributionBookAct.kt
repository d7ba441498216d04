/*
 * Lets the user assign one customer's meter to a meter-reading book. initData fills read-only
 * fields from the ChangeWatchBean in the intent and stores the customer id. It then loads staff
 * users and all books into paired name/bean lists, keeping only books whose charge type matches
 * the customer's. Choosing a reader in the first bottom picker clears the book field and loads
 * that reader's books. Confirming maps the chosen book name back to its id and posts it with the
 * session user's org id and the customer id. A successful post closes the screen.
 */
package com.syrirel.gasmanager.modules.devicemanage.distribution_book

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.api.RetrofitService
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity
import com.syrirel.gasmanager.modules.devicemanage.changewatch.ChangeWatchBean
import com.syrirel.gasmanager.modules.user.UserManager
import com.syrirel.gasmanager.utils.ToastUtils
import com.syrirel.gasmanager.widget.KeyValueView

import io.reactivex.android.schedulers.AndroidSchedulers

class DistributionBookAct : BaseToolBarActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Two separate picker instances, so each can carry its own ensure listener: meterReader writes
     * the reader field and triggers a book lookup, while watchBook only writes the book field.
     */
    private val meterReader = RollerBottomFragment()
    private val watchBook = RollerBottomFragment()
    private val fragmentManager: FragmentManager = supportFragmentManager
    /**
     * readerList and readerData are filled together, entry for entry: the names feed the picker,
     * and the beans turn a chosen name back into id and orgId.
     */
    private val readerList: MutableList<String> = ArrayList()
    private val bookList: MutableList<String> = ArrayList()
    /**
     * Books of the reader currently chosen; both lists are replaced only when quaryBookByReader
     * succeeds.
     */
    private val bookListByUser: MutableList<String> = ArrayList()
    private val readerData: MutableList<StaffUserBean> = ArrayList()
    private val bookData: MutableList<QuaryBookBean> = ArrayList()
    private val bookDataByUser: MutableList<QuaryBookByReaderBean> = ArrayList()
    /**
     * Customer ids sent with the assignment; initData adds exactly one entry, the customerId from
     * the intent bean.
     */
    private var ids: MutableList<String> = ArrayList()

    /**
     * Stays 1 until initData copies the customer's chargeType; every book list is filtered against
     * this value.
     */
    private var chargeTypeInt:Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this@DistributionBookAct:: class.java.name);
        super.onCreate(savedInstanceState)
        val window: Window = getWindow()
        // Lays content out under the status bar and asks for dark status-bar icons, while the next
        // line makes the bar itself transparent.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        window.statusBarColor = Color.TRANSPARENT
        setContentView(R.layout.activity_distribution_book)
        // Both steps look views up by id, so they must come after setContentView.
        initView()
        initData()
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private fun initView() {
        val kvvCustomerName: KeyValueView = findViewById<KeyValueView>(R.id.kvv_customer_name)
        // Disabling the value views makes these seven info fields display-only; initData fills in
        // their text.
        kvvCustomerName.valueView.isEnabled = false
        val kvvAddress: KeyValueView = findViewById<KeyValueView>(R.id.kvv_address)
        kvvAddress.valueView.isEnabled = false
        val kvvTableNo: KeyValueView = findViewById<KeyValueView>(R.id.kvv_table_no)
        kvvTableNo.valueView.isEnabled = false
        val kvvTableBrand: KeyValueView = findViewById<KeyValueView>(R.id.kvv_table_brand)
        kvvTableBrand.valueView.isEnabled = false
        val kvvTableType: KeyValueView = findViewById<KeyValueView>(R.id.kvv_table_type)
        kvvTableType.valueView.isEnabled = false
        val kvvMeteringType: KeyValueView = findViewById<KeyValueView>(R.id.kvv_metering_type)
        kvvMeteringType.valueView.isEnabled = false
        val kvvChargingType: KeyValueView = findViewById<KeyValueView>(R.id.kvv_charging_type)
        kvvChargingType.valueView.isEnabled = false

        //抄表员
        findViewById<KeyValueView>(R.id.kvv_meter_reader).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v:View){
                NBSActionInstrumentation.onClickEventEnter(v, this)
                // Shows the field's current text and readerList; the list stays empty until
                // quaryTreeStaffUser succeeds.
                meterReader.showOperation(
                        fragmentManager,
                        "dialog",
                        findViewById<KeyValueView>(R.id.kvv_meter_reader).valueText.toString(),
                        readerList
                )
                NBSActionInstrumentation.onClickEventExit()
            }
        })

        //抄表册
        findViewById<KeyValueView>(R.id.kvv_watch_book).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v:View){
                NBSActionInstrumentation.onClickEventEnter(v, this)
                // With a reader chosen, the picker offers only that reader's books; otherwise it
                // offers every book loaded by quaryBook.
                if (findViewById<KeyValueView>(R.id.kvv_meter_reader).valueText != null && findViewById<KeyValueView>(R.id.kvv_meter_reader).valueText.toString() != "") {
                    watchBook.showOperation(
                            fragmentManager,
                            "dialog",
                            findViewById<KeyValueView>(R.id.kvv_watch_book).valueText.toString(),
                            bookListByUser
                    )
                } else {
                    watchBook.showOperation(
                            fragmentManager,
                            "dialog",
                            findViewById<KeyValueView>(R.id.kvv_watch_book).valueText.toString(),
                            bookList
                    )
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })

        // The button listeners are nested classes that receive the activity explicitly and reach
        // its private lists through that reference.
        findViewById<TextView>(R.id.cancel).setOnClickListener(CancelClickListener(this))
        findViewById<TextView>(R.id.sure).setOnClickListener(SureClickListener(this))

        meterReader.setOnClickEnsureListener(object : RollerBottomFragment.OnClickEnsureListener {
            override fun onClickEnsure(value: String?) {
                findViewById<KeyValueView>(R.id.kvv_meter_reader).valueText = value
                // Clearing the book field on every reader change stops a book picked from the
                // previous list from staying selected.
                findViewById<KeyValueView>(R.id.kvv_watch_book).valueText = ""
                var bytId = ""
                var byOrgId = ""
                // An empty or null selection triggers no lookup, so bookListByUser keeps whatever
                // it last held.
                if (value != null && value != "") {
                    // Linear search by display name, where the last match wins. With no match,
                    // both ids stay "" and the lookup is still sent with empty strings.
                    for (bean in readerData) {
                        if (bean.name == value) {
                            bytId = bean.id
                            byOrgId = bean.orgId
                        }
                    }
                    quaryBookByReader(bytId, byOrgId)
                }
            }
        })
        watchBook.setOnClickEnsureListener(object : RollerBottomFragment.OnClickEnsureListener {
            override fun onClickEnsure(value: String?) {
                // Stores only the book name; the id is resolved again by name when the user
                // confirms.
                findViewById<KeyValueView>(R.id.kvv_watch_book).valueText = value
            }
        })
    }

    /**
     * Cancel asks for confirmation before closing the screen without assigning anything.
     */
    private class CancelClickListener internal constructor(private val activity: DistributionBookAct) : View.OnClickListener {
        override fun onClick(v: View) {
            NBSActionInstrumentation.onClickEventEnter(v, this)
            val dialog = DistributionDialog(activity)
            dialog.setTitle("确认信息")
                        .setMessage("确定暂不分配抄表册？")
                        .setOnClickBottomListener(DialogListener(activity, dialog))
                        .show()
            NBSActionInstrumentation.onClickEventExit()
        }

        private class DialogListener(private val activity: DistributionBookAct, private val dialog: DistributionDialog) :
            DistributionDialog.OnClickBottomListener {
            override fun onPositiveClick() {
                // Confirming finishes the activity first and then dismisses the dialog; declining
                // only dismisses it.
                activity.finish()
                dialog.dismiss()
            }

            override fun onNegtiveClick() {
                dialog.dismiss()
            }
        }
    }

    private class SureClickListener internal constructor(private val activity: DistributionBookAct) : View.OnClickListener {
        override fun onClick(v: View) {
            NBSActionInstrumentation.onClickEventEnter(v, this)
            // The assignment dialog opens only when the book field has non-empty text; otherwise a
            // toast asks the user to pick a book.
            if (activity.findViewById<KeyValueView>(R.id.kvv_watch_book).valueText.toString() != null && activity.findViewById<KeyValueView>(R.id.kvv_watch_book).valueText.toString() != "") {
                val dialog = DistributionDialog(activity)
                dialog.setTitle("确认信息")
                    .setMessage("确定分配抄表册？")
                    .setOnClickBottomListener(DialogListener(activity, dialog))
                    .show()
            } else {
                ToastUtils.showToast("请选择要分配的抄表册")

            }
            NBSActionInstrumentation.onClickEventExit()
        }

        private class DialogListener(private val activity: DistributionBookAct, private val dialog: DistributionDialog) :
            DistributionDialog.OnClickBottomListener {
            override fun onPositiveClick() {
                // Dismissed before the lookup, so the loading dialog shown by
                // addReadMeterBookDetail is not stacked under it.
                dialog.dismiss()
                var bytId = ""
                var byOrgId: String? = ""
                // Mirrors the picker choice in initView. With a reader set, the name is looked up
                // in bookDataByUser and its id is taken; otherwise bookData is searched and its
                // bookId is taken.
                if (activity.findViewById<KeyValueView>(R.id.kvv_meter_reader).valueText.toString() != null && activity.findViewById<KeyValueView>(R.id.kvv_meter_reader).valueText.toString() != "") {
                    for (bean in activity.bookDataByUser) {
                        if (bean.name == activity.findViewById<KeyValueView>(R.id.kvv_watch_book).valueText.toString()) {
                            bytId = bean.id
                            // The org id comes from the current session user, not from the matched
                            // book, and is null when there is no session user. If several books
                            // share the name, the last one wins.
                            byOrgId = UserManager.getInstance().curSessionUser?.let { it.orgId.toString() }

                        }
                    }
                    // Sent even if no name matched, in which case bytId is "".
                    activity.addReadMeterBookDetail(bytId, byOrgId, activity.ids)
                } else {
                    for (bean in activity.bookData) {
                        if (bean.name == activity.findViewById<KeyValueView>(R.id.kvv_watch_book).valueText.toString()) {
                            bytId = bean.bookId
                            byOrgId = UserManager.getInstance().curSessionUser?.let { it.orgId.toString() }

                        }
                    }
                    activity.addReadMeterBookDetail(bytId, byOrgId, activity.ids)
                }
            }

            override fun onNegtiveClick() {
                dialog.dismiss()
            }
        }
    }

    private fun initData() {
        // The activity must be started with a ChangeWatchBean under the "DistributionBook" extra;
        // a missing or different extra makes this cast throw.
        val bean = intent.getSerializableExtra("DistributionBook") as ChangeWatchBean
        val kvvCustomerName: KeyValueView = findViewById<KeyValueView>(R.id.kvv_customer_name)
        kvvCustomerName.valueText = bean.customerName
        val kvvAddress: KeyValueView = findViewById<KeyValueView>(R.id.kvv_address)
        kvvAddress.valueText = bean.address
        val kvvTableNo: KeyValueView = findViewById<KeyValueView>(R.id.kvv_table_no)
        kvvTableNo.valueText = bean.meterNo
        val kvvTableBrand: KeyValueView = findViewById<KeyValueView>(R.id.kvv_table_brand)
        kvvTableBrand.valueText = bean.brandName
        val kvvTableType: KeyValueView = findViewById<KeyValueView>(R.id.kvv_table_type)
        kvvTableType.valueText = bean.categoryName
        // The metering-type field shows one of two fixed labels, chosen by isCubicMeters.
        if (bean.isCubicMeters) {
            val kvvMeteringType: KeyValueView = findViewById<KeyValueView>(R.id.kvv_metering_type)
            kvvMeteringType.valueText = "方量"
        } else {
            val kvvMeteringType: KeyValueView = findViewById<KeyValueView>(R.id.kvv_metering_type)
            kvvMeteringType.valueText = "金额"
        }
        // Must be set before quaryTreeStaffUser starts the chain below, because the book filters
        // read it.
        chargeTypeInt = bean.chargeType
        // Only the values 1, 2 and 3 have a label; any other value leaves the charging-type field
        // unset.
        when (bean.chargeType) {
            1 -> {
                val kvvChargingType: KeyValueView = findViewById<KeyValueView>(R.id.kvv_charging_type)
                kvvChargingType.valueText = "预付费表端计费"
            }
            2 -> {
                val kvvChargingType: KeyValueView = findViewById<KeyValueView>(R.id.kvv_charging_type)
                kvvChargingType.valueText = "后付费中心计费"
            }
            3 -> {
                val kvvChargingType: KeyValueView = findViewById<KeyValueView>(R.id.kvv_charging_type)
                kvvChargingType.valueText = "预付费中心计费"
            }
        }
        val currentBookName: TextView = findViewById<TextView>(R.id.current_book_name)
        currentBookName.text = bean.currentBookName

        // This single id is the payload later passed as the ids list in addReadMeterBookDetail.
        ids.add(bean.customerId)
        // Starts a sequential chain: staff users first, then quaryBook from either of its
        // callbacks.
        quaryTreeStaffUser()
    }

    //查询抄表员
    private fun quaryTreeStaffUser() {
        showLoadingDialog()
        // Results are observed on the main thread because the callbacks touch the views and the
        // lists the click handlers read.
        RetrofitService.getInstance(mContext).quaryTreeStaffUser(InfoPost(1, 10000))
                .observeOn(AndroidSchedulers.mainThread()).`as`(bindAutoDispose())
                .subscribe(object : ApiResultSubscriber<List<StaffUserBean?>?>() {
                    override fun onSuccess(data: List<StaffUserBean?>?) {
                        dismissLoadingDialog()
                        // Both lists are cleared before refilling, so a repeated call does not
                        // leave duplicate names.
                        readerList.clear()
                        readerData.clear()
                        for (bean in data!!) {
                            // Only staff entries whose type is 1 are offered in the reader picker.
                            if (bean!!.type == 1) {
                                readerList.add(bean.name)
                                readerData.add(bean)
                            }
                        }
                        // quaryBook runs after success and after failure alike, so the book list
                        // still loads when the staff request fails.
                        quaryBook()
                    }

                    override fun onFailed(msg: String) {
                        dismissLoadingDialog()
                        ToastUtils.showToast(msg)
                        quaryBook()
                    }
                })
    }

    //查询抄表册
    private fun quaryBook() {
        showLoadingDialog()
        RetrofitService.getInstance(mContext).quaryBook(InfoPost(1, 10000))
                .observeOn(AndroidSchedulers.mainThread()).`as`(bindAutoDispose())
                .subscribe(object : ApiResultSubscriber<List<QuaryBookBean?>?>() {
                    override fun onSuccess(data: List<QuaryBookBean?>?) {
                        dismissLoadingDialog()
                        bookList.clear()
                        bookData.clear()
                        for (bean in data!!) {
                            // For example, with chargeTypeInt 2, a book with chargeType 3 is
                            // skipped and never appears in bookList.
                            if (bean!!.chargeType == chargeTypeInt) {
                                bookList.add(bean.name)
                                bookData.add(bean)
                            }
                        }
                    }

                    override fun onFailed(msg: String) {
                        dismissLoadingDialog()
                        ToastUtils.showToast(msg)
                    }
                })
    }

    private fun quaryBookByReader(userId: String?, orgId: String?) {
        showLoadingDialog()
        RetrofitService.getInstance(mContext)
            .quaryBookByReader(QuaryBookByReaderPost(userId, orgId))
            .observeOn(AndroidSchedulers.mainThread()).`as`(bindAutoDispose())
            .subscribe(object : ApiResultSubscriber<List<QuaryBookByReaderBean>>() {
                override fun onSuccess(data: List<QuaryBookByReaderBean>) {
                    dismissLoadingDialog()
                    // Cleared only on success; on failure the previous reader's books stay in
                    // place.
                    bookListByUser.clear()
                    bookDataByUser.clear()
                    for (bean in data) {
                        // Uses the same charge-type filter as quaryBook, so reader books and all
                        // books follow one rule.
                        if (bean.chargeType == chargeTypeInt) {
                            bookListByUser.add(bean.name)
                            bookDataByUser.add(bean)
                        }
                    }
                }

                override fun onFailed(msg: String) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(msg)
                }
            })
    }

    private fun addReadMeterBookDetail(bookId: String?, orgId: String?, ids: List<String>) {
        showLoadingDialog()
        RetrofitService.getInstance(mContext)
            .addReadMeterBookDetail(AddReadMeterBookPost(bookId, orgId, ids))
            .observeOn(AndroidSchedulers.mainThread()).`as`(bindAutoDispose())
            .subscribe(object : ApiResultSubscriber<Void?>() {
                // On success the screen closes after the toast.
                override fun onSuccess(data: Void?) {
                    dismissLoadingDialog()
                    ToastUtils.showToast("分配成功")
                    finish()
                }

                // On failure the activity stays open with its selections intact, so the user can
                // confirm again.
                override fun onFailed(msg: String) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(msg)
                }
            })
    }

   /**
    * Each lifecycle and key override below wraps its super call with the instrumentation library's
    * begin and end hooks, passing the activity class name.
    */
   override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
         NBSActionInstrumentation.onKeyDownAction(keyCode,this@DistributionBookAct:: class.java.name)
         return super.onKeyDown(keyCode, event)
      }
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this@DistributionBookAct:: class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this@DistributionBookAct:: class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // onStart and onStop report this activity to the application state monitor around their
        // super calls.
        NBSApplicationStateMonitor.getInstance().activityStarted(this@DistributionBookAct:: class.java.name);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this@DistributionBookAct:: class.java.name);
        super.onStop()
    }
}
