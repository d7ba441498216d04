/*
 * Shows a partial-shadow popup listing single-choice sort options and hands the chosen option's
 * value to a listener. onCreate builds a one-column list. When a row is tapped, the adapter marks
 * only that row checked and notifies the dialog. The dialog forwards the item's value to its
 * listener and dismisses itself, so the listener must be registered before any row is tapped.
 */
package com.syrirel.gasmanager.modules.order.dialog_choice

import android.content.Context
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.modules.installation.monitoring.dialog.single.XChoiceItem
import com.syrirel.gasmanager.modules.order.list.choicedialog.XListEntity
import com.syrirel.gasmanager.widget.MaxHeightRecyclerView

class SortDialog<T>(
    context: Context,
    list: List<XChoiceItem<T>>
) : PartShadowPopupView(context) {

    /**
     * Read inside the adapter callback, where an unset lateinit throws.
     */
    lateinit var listener: OnChoiceSelectedListener<T>
    private lateinit var mAdapter: ChoiceAdapter<T>
    private var items: List<XChoiceItem<T>> = list

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView() {
        mAdapter = ChoiceAdapter(items)
        val layoutManager = GridLayoutManager(context, 1)
        layoutManager.orientation = LinearLayout.VERTICAL
        findViewById<MaxHeightRecyclerView>(R.id.item_recycler).layoutManager = layoutManager
        findViewById<MaxHeightRecyclerView>(R.id.item_recycler).adapter = mAdapter

        // Only the value is passed on; the name stays inside the popup.
        mAdapter.setItemOnChoiceSelectedListener(
            object : ChoiceAdapter.OnItemChoiceSelectedListener<T>{
                override fun onItemChoiceSelected(back: XChoiceItem<T>) {
                    if (listener != null) {
                        listener.onChoiceSelected(back.value)
                        dismiss()
                    }
                }
            })
    }

    /**
     * Redraws the rows from their current flags. mAdapter is lateinit, so calling this before
     * onCreate throws.
     */
    fun setRecords(choice: List<XListEntity<T>>) {
        mAdapter.notifyDataSetChanged()
    }

    fun setOnChoiceSelectedListener(listener: OnChoiceSelectedListener<T>): SortDialog<T> {
        this.listener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sort_layout
    }

    interface OnChoiceSelectedListener<T> {
        fun onChoiceSelected(choice: T)
    }

    class ChoiceAdapter<T>(items: List<XChoiceItem<T>>) :

        BaseQuickAdapter<XChoiceItem<T>, BaseViewHolder>(
            R.layout.dialog_sort_item_layout,
            items
        ) {

        interface OnItemChoiceSelectedListener<T> {
            fun onItemChoiceSelected(item: XChoiceItem<T>)
        }

        private lateinit var listener: OnItemChoiceSelectedListener<T>

        fun setItemOnChoiceSelectedListener(listener: OnItemChoiceSelectedListener<T>): ChoiceAdapter<T> {
            this.listener = listener
            return this
        }

        override fun convert(helper: BaseViewHolder, item: XChoiceItem<T>) {
            // The title view id comes from a separate resource module, while check_btn comes from
            // the app's own R.
            helper.setText(com.syrirel.gasmanager.lc.R.id.title_name, item.name)
            // Checked entries are highlighted, the rest use the dimmed text color
            if (item.isCheck) {
                helper.setTextColor(com.syrirel.gasmanager.lc.R.id.title_name, 0xFF6378A6.toInt())
                helper.setVisible(R.id.check_btn, true)
            } else {
                helper.setTextColor(com.syrirel.gasmanager.lc.R.id.title_name, 0xBF000000.toInt())
                helper.setVisible(R.id.check_btn, false)
            }
            // The handler is rebound on every bind, so it always captures the item now shown in
            // the recycled row.
            helper.itemView.setOnClickListener {
                // Clearing every flag first keeps at most one item checked; for example, tapping B
                // after A leaves only B marked.
                mData.forEach { it.isCheck = false }
                item.isCheck = true
                // The dialog is notified, and starts dismissing, before the rows are redrawn.
                listener.onItemChoiceSelected(item)
                notifyDataSetChanged()
            }
        }
    }
}
