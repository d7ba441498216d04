/*
 * Shows a partial-shadow popup with a grid of checkable choices and reports the checked ones when
 * it closes. onCreate builds the grid. Its adapter pushes its whole list to the dialog after every
 * checkbox change, and the dialog keeps that list in choiceData. The sure button turns the checked
 * entries into XListEntity pairs for the caller's listener. Cancel unchecks everything and then
 * does the same, and both buttons dismiss the popup.
 */
package com.syrirel.gasmanager.modules.order.dialog_choice

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.modules.installation.monitoring.dialog.single.XChoiceItem
import com.syrirel.gasmanager.modules.order.list.choicedialog.XListEntity
import com.syrirel.gasmanager.widget.MaxHeightRecyclerView

class OrderTypeDialog<T>(
    context: Context,
    list: List<XChoiceItem<T>>,
    private val column: Int
) : PartShadowPopupView(context) {

    /**
     * Must be set through setOnChoiceSelectedListener before either button is pressed, because
     * setData reads it and an unset lateinit throws.
     */
    lateinit var listener: OnChoiceSelectedListener<T>
    private lateinit var mAdapter: ChoiceAdapter<T>
    private var items: List<XChoiceItem<T>> = list
    /**
     * Stays empty until the first checkbox change, so confirming without touching any box reports
     * an empty list.
     */
    private var choiceData: List<XChoiceItem<T>> = ArrayList()

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView() {
        mAdapter = ChoiceAdapter(items)
        // Items fill rows of column cells; for example, column 3 lays six choices out in two rows.
        val layoutManager = GridLayoutManager(context, column)
        layoutManager.orientation = LinearLayout.VERTICAL
        findViewById<MaxHeightRecyclerView>(R.id.item_recycler).layoutManager = layoutManager
        findViewById<MaxHeightRecyclerView>(R.id.item_recycler).adapter = mAdapter

        mAdapter.setItemOnChoiceSelectedListener(
            object : ChoiceAdapter.OnItemChoiceSelectedListener<T>{
                override fun onItemChoiceSelected(back: List<XChoiceItem<T>>) {
                    choiceData = back
                }
            })

        findViewById<TextView>(R.id.sure).setOnClickListener { setData() }
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            // Flags are reset and redrawn before setData, so the callback runs after the reset.
            items.forEach { it.isCheck = false }
            mAdapter.notifyDataSetChanged()
            setData()
        }
    }

    /**
     * Example: if choiceData holds A checked and B unchecked, the listener gets
     * [XListEntity(A.name, A.value)], and then the popup is dismissed.
     */
    fun setData() {
        if (listener != null) {
            val back = ArrayList<XListEntity<T>>()
            back.clear()
            for (i in choiceData.indices) {
                if (choiceData[i].isCheck)
                    back.add(XListEntity(choiceData[i].name, choiceData[i].value))
            }
            listener.onChoiceSelected(back)
        }
        dismiss()
    }

    fun setRecords(choice: List<XListEntity<T>>) {
        // Returns when onCreate has not yet built the adapter, so an early call does nothing.
        if (!::mAdapter.isInitialized) return

        mAdapter.notifyDataSetChanged()
    }

    fun setOnChoiceSelectedListener(listener: OnChoiceSelectedListener<T>): OrderTypeDialog<T> {
        this.listener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order_type_choice
    }

    interface OnChoiceSelectedListener<T> {
        fun onChoiceSelected(choice: List<XListEntity<T>>)
    }

    class ChoiceAdapter<T>(items: List<XChoiceItem<T>>) :

        BaseQuickAdapter<XChoiceItem<T>, BaseViewHolder>(
            R.layout.dialog_xcommon_signle_choice_item,
            items
        ) {

        interface OnItemChoiceSelectedListener<T> {
            fun onItemChoiceSelected(item: List<XChoiceItem<T>>)
        }

        private lateinit var listener: OnItemChoiceSelectedListener<T>

        fun setItemOnChoiceSelectedListener(listener: OnItemChoiceSelectedListener<T>): ChoiceAdapter<T> {
            this.listener = listener
            return this
        }

        override fun convert(helper: BaseViewHolder, item: XChoiceItem<T>) {
            // Detaches the old listener first, so setting the checked state on a recycled view
            // does not fire the previous item's callback and overwrite its flag.
            helper.setOnCheckedChangeListener(R.id.item_cb, null)
            helper.setText(R.id.item_cb, item.name)
                .setChecked(R.id.item_cb, item.isCheck)
            helper.setOnCheckedChangeListener(R.id.item_cb) { _, isChecked ->
                item.isCheck = isChecked
                // Sends the adapter's whole list, not just this item, so the dialog can pick out
                // the checked entries itself.
                listener.onItemChoiceSelected(mData)
                notifyDataSetChanged()
            }
        }
    }
}
