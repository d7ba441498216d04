/*
 * Hosts a charge-editing screen for a dispatch. It reads a tree of charge items and two
 * edit-permission flags from the launching intent, flattens the tree into one list for an
 * OrderChargeInfoFragment, and rebuilds the tree each time the fragment reports its list through
 * onInfo. The two flags are toggled by switch images, and switchStatus keeps their icons in step.
 * Saving returns the rebuilt tree and both flags as the activity result, so onInfo must have run
 * at least once for the returned list to hold anything. The lifecycle overrides only wrap the
 * superclass calls with tracing hooks.
 */
package com.syrirel.gasmanager.modules.order.dispatch_charge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.modules.order.common.OrderActivityBase
import com.syrirel.gasmanager.modules.order.order_charge.ChargeInfoBean
import com.syrirel.gasmanager.modules.order.order_charge.OrderChargeInfoFragment

class DispatchChargeInfo : OrderActivityBase(), OrderChargeInfoFragment.OnInfoListener {
    /**
     * Both flags start as true, and initView then overwrites them from the intent, again falling
     * back to true when an extra is absent.
     */
    private var leaderUpdateCharge = true
    private var workerUpdateCharge = true
    private lateinit var fragment: OrderChargeInfoFragment
    /**
     * Flat list handed to the fragment, with each parent immediately followed by its children.
     */
    private var chargeInfoList=ArrayList<ChargeInfoBean>()

    /**
     * Regrouped tree returned on save; onInfo rebuilds it, and it stays empty until the first
     * onInfo call.
     */
    private var backInfoList= ArrayList<ChargeInfoBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(DispatchChargeInfo::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dispatch_charge_info)
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initView(){
        // The fragment declared in the layout is looked up first so that a listener is attached
        // even when no charge list arrives; initData replaces this reference when a list is
        // present.
        fragment = supportFragmentManager.findFragmentById(R.id.charge_information) as OrderChargeInfoFragment
        fragment.setOnInfoListener(this)

        val serializableExtra = intent.getSerializableExtra("chargeInfoList")
        leaderUpdateCharge = intent.getBooleanExtra("leaderUpdateCharge", true)
        workerUpdateCharge = intent.getBooleanExtra("workerUpdateCharge", true)

        if(serializableExtra!=null) {
            initData(serializableExtra as ArrayList<ChargeInfoBean>)
        }

        initToolBar(findViewById<Toolbar>(R.id.toolbar_title_charge), "添加收费", null)

        // Icons are drawn from the intent flags before any click; after that each switch flips one
        // flag and redraws both icons.
        switchStatus()
        findViewById<ImageView>(R.id.worker_can_edit_switch)
            .setOnClickListener {
                workerUpdateCharge = !workerUpdateCharge
                switchStatus()
            }

        /**
         * 班长是否可以修改收费
         */
        findViewById<ImageView>(R.id.leader_can_edit_switch)
            .setOnClickListener {
                leaderUpdateCharge = !leaderUpdateCharge
                switchStatus()
            }

        findViewById<Button>(R.id.save_btn).setOnClickListener {
            val intent = Intent()
            intent.putExtra("chargeInfoList", backInfoList)
            intent.putExtra("leaderUpdateCharge", leaderUpdateCharge)
            intent.putExtra("workerUpdateCharge", workerUpdateCharge)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    /**
     * Flattens exactly one level: parent A with children B and C yields [A, B, C], and
     * grandchildren are not expanded. The second loop then empties every childList, so the
     * fragment sees items with no nesting. This mutates the same bean objects that came from the
     * intent.
     */
    private fun initData(chargeInfoBeanList: List<ChargeInfoBean>){
        for(item in chargeInfoBeanList){
            chargeInfoList.add(item)
            val childList = item.childList
            if(childList !=null && childList.size>0)
                chargeInfoList.addAll(childList)
        }

        for(item in chargeInfoList){
            val childList = item.childList
            if(childList !=null && childList.size>0)
                item.childList?.clear()
        }

        // The new fragment receives the flat list, gets the listener before commit, and is added
        // into the charge_information container.
        fragment = OrderChargeInfoFragment.newInstance(true, chargeInfoList, -1,false, false)
        fragment.setOnInfoListener(this)
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.add(com.syrirel.gasmanager.lc.R.id.charge_information,fragment)
        transaction.commit()

    }

    private fun switchStatus() {
        if (leaderUpdateCharge) findViewById<ImageView>(R.id.leader_can_edit_switch).setImageResource(
            R.drawable.switch_on) else findViewById<ImageView>(R.id.leader_can_edit_switch).setImageResource(
            R.drawable.switch_off)
        if (workerUpdateCharge) findViewById<ImageView>(R.id.worker_can_edit_switch).setImageResource(
            R.drawable.switch_on) else findViewById<ImageView>(R.id.worker_can_edit_switch).setImageResource(
            R.drawable.switch_off)
    }

    /**
     * Rebuilds the two-level tree from the fragment's flat list. Each rank 1 item is copied into a
     * fresh bean that carries only name, price, unit, count, totalPrice, code, rank and
     * parentCode, so materialCode and the supplier fields are not kept. Each rank 2 item is then
     * attached to every copy whose code equals its parentCode. For example, parent "P1" plus two
     * rank 2 items with parentCode "P1" gives one parent with two children. Other ranks, and rank
     * 2 items with no matching parent, are dropped.
     */
    override fun onInfo(list: ArrayList<ChargeInfoBean>) {

        val parentInfoList= ArrayList<ChargeInfoBean>()
        for(item in list){
            if(item.rank!=null && item.rank==1){
                parentInfoList.add(
                    ChargeInfoBean(
                        item.name,
                        item.price,
                        item.unit,
                        item.count,
                        item.totalPrice,
                        item.code,
                        rank = item.rank,
                        parentCode = item.parentCode
                    )
                )
            }
        }

        for(item in parentInfoList){
            for(sonItem in list){
                if(sonItem.rank!=null && sonItem.rank==2){
                    if(sonItem.parentCode==item.code){
                        if(item.childList==null)
                            item.childList = ArrayList()
                        item.childList?.add(sonItem)
                    }
                }
            }
        }
        // Cleared before refilling so that repeated callbacks replace the result instead of
        // appending to it.
        backInfoList.clear()
        backInfoList.addAll(parentInfoList)
        Log.d("====","onInfo: ${backInfoList.size}")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, DispatchChargeInfo::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DispatchChargeInfo::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(DispatchChargeInfo::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(DispatchChargeInfo::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(DispatchChargeInfo::class.java.name)
        super.onStop()
    }

}
