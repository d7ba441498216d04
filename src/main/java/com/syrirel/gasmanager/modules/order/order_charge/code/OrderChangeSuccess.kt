/*
 * Shows the paid amount, time and method of a confirmed payment. Whether the user taps the back
 * button or presses back, it finishes with RESULT_OK. OrderChangeCode takes that as its signal to
 * finish with RESULT_OK too.
 */
package com.syrirel.gasmanager.modules.order.order_charge.code

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity

class OrderChangeSuccess : BaseToolBarActivity() {
    var bean: ChargeCodeRes? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_charge_success)
        initToolBar(findViewById<Toolbar>(R.id.page_toolbar), "支付结果", null)
        initData()
        findViewById<Button>(R.id.back_btn).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    fun initData() {
        // The extra under "orderChargePre" is the ChargeCodeRes that OrderChangeCode sent after
        // seeing payState 2.
        bean = intent.getSerializableExtra("orderChargePre") as ChargeCodeRes


        // A null field leaves its matching text empty.
        findViewById<TextView>(R.id.pay_money).text = bean?.payMoney
        findViewById<TextView>(R.id.pay_time).text = bean?.payTimeStr
        findViewById<TextView>(R.id.pay_ways).text = bean?.payMethodName

    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun getImmersiveStatusBarNecessarily(): Boolean {
        return false
    }

}
