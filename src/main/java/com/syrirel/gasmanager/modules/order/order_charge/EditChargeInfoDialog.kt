/*
 * Bottom-anchored, full-width dialog offering add, edit and delete actions for one item. Each
 * action button passes its word ("add", "edit" or "delete") to the callback and then cancels the
 * dialog, while the cancel button only dismisses it. A rank of "2" removes the add choice.
 */
package com.syrirel.gasmanager.modules.order.order_charge

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import com.syrirel.gasmanager.R

class EditChargeInfoDialog(context: Context , rank : String , callback : (String) -> Unit) : Dialog(context, R.style.callPhoneDialogStyle){

    /**
     * Only the value "2" changes behavior; any other rank leaves all four buttons shown.
     */
    val mRank =rank
    val call = callback

    override fun onCreate(savedInstanceState: Bundle?) {
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_edit_charge_info)
        // All layout sizing and button wiring sit inside this block, so nothing is set up if the
        // dialog has no window.
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            val lp: WindowManager.LayoutParams = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = lp
            // 如果 mRank 等于 "2"，设置布局中的 add_next_project 按钮为不可见
            if (mRank == "2") {
                findViewById<Button>(R.id.add_next_project).visibility = View.GONE
            }

            // The listener is attached even when the button was hidden above; a GONE view cannot
            // be tapped, so "add" is never reported for rank "2".
            findViewById<Button>(R.id.add_next_project).setOnClickListener {
                call("add")
                cancel()
            }
            findViewById<Button>(R.id.edit_info).setOnClickListener {
                call("edit")
                cancel()

            }
            findViewById<Button>(R.id.delete_info).setOnClickListener {
                call("delete")
                cancel()

            }
            findViewById<Button>(R.id.btn_cancel).setOnClickListener {
                cancel()

            }
        }
    }
}
