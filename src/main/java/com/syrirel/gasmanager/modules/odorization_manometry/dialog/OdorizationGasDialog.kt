/*
 * Shows a drop-down popup where the user enters a minimum and a maximum value, with unit labels
 * chosen by an integer type. onCreate wires up the inputs and the buttons. Confirming passes both
 * input texts to the registered listener and closes the popup. Cancel clears both fields first, so
 * the listener receives empty strings. setRecords can refill the inputs and units, and the
 * listener must be registered before either button is pressed.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.dialog

import android.content.Context
import com.lxj.xpopup.impl.PartShadowPopupView
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher
import kotlinx.android.synthetic.main.dialog_odorization_gas_choice.view.*

class OdorizationGasDialog(context: Context,unit:Int) : PartShadowPopupView(context) {
    // This is lateinit, so pressing either button before setOnChoiceSelectedListener throws
    // UninitializedPropertyAccessException.
    lateinit var listener: OnChoiceSelectedListener
    val type = unit

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_odorization_gas_choice
    }


    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView() {
        min_input.addTextChangedListener(DecimalInputTextWatcher(min_input, 4, 2))
        max_input.addTextChangedListener(DecimalInputTextWatcher(max_input, 4, 2))
        initUnit(type)
        sure.setOnClickListener {
            setData()
        }
        cancel.setOnClickListener {
            min_input.setText("")
            max_input.setText("")
            setData()
        }

    }

    fun setData() {
        listener.onChoiceSelected(
            min_input.text.toString(),
            max_input.text.toString()
        )
        dismiss()
    }

    fun setRecords(min: String, max: String, type: Int) {
        min_input.setText(min)
        max_input.setText(max)
        initUnit(type)
    }

    // Type 0 selects mg/m³, 1 selects kPa, and any other value falls back to PPm; the chosen text
    // goes on all four unit labels.
    private fun initUnit(type: Int) {
        when (type) {
            0 -> {
                unit_min_input.text = "mg/m³"
                unit_max_input.text = "mg/m³"
                unit_max.text = "mg/m³"
                unit_min.text = "mg/m³"
            }
            1 -> {
                unit_min_input.text = "kPa"
                unit_max_input.text = "kPa"
                unit_max.text = "kPa"
                unit_min.text = "kPa"
            }
            else -> {
                unit_min_input.text = "PPm"
                unit_max_input.text = "PPm"
                unit_max.text = "PPm"
                unit_min.text = "PPm"
            }
        }
    }

    // Returns this so the call can be chained right after construction.
    fun setOnChoiceSelectedListener(listener: OnChoiceSelectedListener): OdorizationGasDialog {
        this.listener = listener
        return this
    }

    interface OnChoiceSelectedListener {
        fun onChoiceSelected(min: String, max: String)
    }
}
