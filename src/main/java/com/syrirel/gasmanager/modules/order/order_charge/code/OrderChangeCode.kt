/*
 * Shows a prepared charge's amount and QR code and lets the user ask the server whether it has
 * been paid. A paid result opens OrderChangeSuccess with request code 100. When that screen
 * returns RESULT_OK, this one also finishes with RESULT_OK so its caller learns of the payment.
 */
package com.syrirel.gasmanager.modules.order.order_charge.code

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.api.RetrofitService
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity
import com.syrirel.gasmanager.modules.order.order_charge.OrderChargePreBean
import com.syrirel.gasmanager.utils.NumberUtils
import com.syrirel.gasmanager.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers

import zxing.util.CreateBitmapUtils

/**
 * 功能描述：收款码界面
 */
class OrderChangeCode : BaseToolBarActivity() {
    var bean: OrderChargePreBean? = null
    /**
     * Set only once the server reports payState 2, so that leaving by the back key still reports
     * RESULT_OK.
     */
    var isScuss = false //判断是否支付成功
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_charge_code)
        initToolBar(findViewById<Toolbar>(R.id.page_toolbar), "收款", null)
        initData()
        findViewById<TextView>(R.id.pay_result).setOnClickListener {
            lookChargeDetail()
        }
    }

    fun initData() {
        bean = intent.getSerializableExtra("orderChargePre") as OrderChargePreBean
        val moneyView = findViewById<TextView>(R.id.money)
        var money: Int? = null
        if (bean?.price != null) {
            // The price is parsed as a whole number; when it is null, money stays null and is
            // still formatted.
            money = bean?.price!!.toInt()
        }
        moneyView.text = NumberUtils.integerToString(money)

        val imageView = findViewById<ImageView>(R.id.code)
        // The QR code is rendered from qrCode at 250 by 250.
        imageView.setImageBitmap(
            CreateBitmapUtils.createCodeImage(
                mContext, bean?.qrCode, 250, 250
            )
        )
    }

    //查看收款结果
    private fun lookChargeDetail() {
        // The dialog is closed in both onSuccess and onFailed.
        showLoadingDialog()
        RetrofitService.getInstance(mContext).orderChargePreResult(bean).observeOn(
            AndroidSchedulers.mainThread()
        ).`as`(bindAutoDispose())
            .subscribe(object : ApiResultSubscriber<ChargeCodeRes>() {
                // This parameter shadows the field, so the ChargeCodeRes, not the
                // OrderChargePreBean, is passed on under the "orderChargePre" key, where
                // OrderChangeSuccess reads it as ChargeCodeRes.
                override fun onSuccess(bean: ChargeCodeRes) {
                    dismissLoadingDialog()
                    // Only payState 2 counts as paid; null or any other value shows the not-paid
                    // toast and keeps the code on screen.
                    if (bean?.payState != null && bean?.payState == 2) {
                        isScuss = true
                        val intent = Intent(mContext, OrderChangeSuccess::class.java)
                        intent.putExtra("orderChargePre", bean)
                        startActivityForResult(intent, 100)
                    } else {
                        showToast("订单尚未支付!")
                    }
                }

                override fun onFailed(msg: String) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(msg)
                }
            })


    }

    override fun onBackPressed() {
        if (isScuss) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the success screen started in lookChargeDetail, which sets
        // RESULT_OK on both its button and the back key.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun getImmersiveStatusBarNecessarily(): Boolean {
        return true
    }
}
