/*
 * Shows a drop-down popup with two three-column grids of checkbox choices: a multi-select grid
 * built from UrgencyEnum (skipping its first constant) and a single-select grid built from
 * ExceedEnum. Each tap flips isCheck on the shared XChoiceItem objects, and the adapter hands its
 * whole list back to be kept in emergencyData or overdueData. Both buttons end in setData. setData
 * turns the checked items into XListEntity values, passes them to the listener and dismisses the
 * popup. Cancel first clears every check in the stored lists.
 */
package com.syrirel.gasmanager.modules.order.dialog_choice

import android.content.Context
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.modules.installation.monitoring.dialog.single.XChoiceItem
import com.syrirel.gasmanager.modules.installation.monitoring.list.XListMoreBean
import com.syrirel.gasmanager.modules.order.ExceedEnum
import com.syrirel.gasmanager.modules.order.UrgencyEnum
import com.syrirel.gasmanager.modules.order.list.choicedialog.XListEntity
import com.syrirel.gasmanager.widget.MaxHeightRecyclerView

class OrderMoreDialog<T>(context: Context) : PartShadowPopupView(context) {

    /**
     * The same objects back mAdapter, so isCheck values set by taps show up here and in
     * emergencyData.
     */
    private val urgencyItems = ArrayList<XChoiceItem<Int>>()
    private val exceedItems = ArrayList<XChoiceItem<Int>>()
    /**
     * Empty until the first tap, then the adapter's whole list (same objects as urgencyItems), not
     * only checked entries; setData filters by isCheck.
     */
    var emergencyData: List<XChoiceItem<Int>> = ArrayList()
    /**
     * Same role as emergencyData for the ExceedEnum grid; after any tap, at most one of its items
     * is checked.
     */
    var overdueData: List<XChoiceItem<Int>> = ArrayList()
    private lateinit var mAdapter: ChoiceAdapter<Int>
    private lateinit var mAdapter2: ChoiceSingleAdapter<Int>
    /**
     * setData reads this, so it must be assigned through setOnChoiceSelectedListener before either
     * button is tapped; reading an unassigned lateinit property throws.
     */
    lateinit var listener: OnChoiceSelectedListener

    private fun initData() {

        // 跳过第一个紧急程度
        UrgencyEnum.values().forEachIndexed { index, cycle ->
            if (index == 0) return@forEachIndexed
            urgencyItems.add(XChoiceItem(cycle.comment, cycle.value))
        }
        ExceedEnum.values().forEach {
            // Every ExceedEnum constant is kept, with desc as the label and level as the value.
            exceedItems.add(XChoiceItem(it.desc, it.level))
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate so that the layout's views exist for the findViewById calls in
        // initView.
        initView()
    }

    fun initView() {

        // initView runs once from onCreate; each call to initData appends the enum entries to
        // urgencyItems and exceedItems again.
        initData()

        mAdapter = ChoiceAdapter(urgencyItems)
        mAdapter2 = ChoiceSingleAdapter(exceedItems)
        // Three columns filled row by row; for example, five items make a row of three and a row
        // of two.
        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        findViewById<MaxHeightRecyclerView>(R.id.item_recycler).layoutManager = layoutManager
        findViewById<MaxHeightRecyclerView>(R.id.item_recycler).adapter = mAdapter
        mAdapter.setItemOnChoiceSelectedListener(object : ChoiceAdapter.OnItemChoiceSelectedListener<Int> {
            override fun onItemChoiceSelected(back: List<XChoiceItem<Int>>) {
                // Stores a reference to the adapter's full list, not a filtered copy.
                emergencyData = back
            }
        })
        val layoutManager1 = GridLayoutManager(context, 3)
        layoutManager1.orientation = GridLayoutManager.VERTICAL
        findViewById<MaxHeightRecyclerView>(R.id.item2_recycler).layoutManager = layoutManager1
        findViewById<MaxHeightRecyclerView>(R.id.item2_recycler).adapter = mAdapter2
        mAdapter2.setItemOnChoiceSelectedListener(object : ChoiceSingleAdapter.OnItemChoiceSelectedListener<Int> {
            override fun onItemChoiceSelected(back: List<XChoiceItem<Int>>) {
                overdueData = back
            }
        })

        findViewById<TextView>(R.id.sure).setOnClickListener({
            setData()
        })
        findViewById<TextView>(R.id.cancel).setOnClickListener({
            // A grid that was never tapped still has an empty stored list here, but none of its
            // items can be checked yet either.
            emergencyData.forEach {
                it.isCheck = false
            }
            overdueData.forEach {
                it.isCheck = false
            }
            mAdapter.notifyDataSetChanged()
            mAdapter2.notifyDataSetChanged()
            // With everything unchecked, the listener receives an empty list and a null overdue
            // value.
            setData()
        })
    }

    fun setData() {
        listener?.let {
            val emergency = ArrayList<XListEntity<Int>>()
            emergency.clear()
            // Keeps the checked urgency items in list order.
            emergencyData.forEach {
                if (it.isCheck) {
                    emergency.add(XListEntity(it.name, it.value))
                }
            }
            var overdue: XListEntity<Int>? = null
            // If several items were checked, the last one wins; if none was checked, overdue stays
            // null.
            overdueData.forEach {
                if (it.isCheck) {
                    overdue = XListEntity(it.name, it.value)
                }
            }
            listener.onChoiceSelected(emergency, overdue)
        }
        // Dismisses after reporting, for both the confirm and the cancel paths.
        dismiss()
    }

    fun setRecords(mMonitoringPost: XListMoreBean) {
        // The argument is not read; the method only redraws both grids from the current isCheck
        // values.
        mAdapter.notifyDataSetChanged()
        mAdapter2.notifyDataSetChanged()
    }

    /**
     * DOC:响应事件
     */
    fun setOnChoiceSelectedListener(listener: OnChoiceSelectedListener): OrderMoreDialog<T> {
        this.listener = listener
        return this
    }

    interface OnChoiceSelectedListener {
        /**
         * emergency may be empty, and overdue is null when no ExceedEnum choice is checked.
         */
        fun onChoiceSelected(emergency: List<XListEntity<Int>>, overdue: XListEntity<Int>?)
    }

    /**
     * DOC:多选适配器
     */
    class ChoiceAdapter<T>(items: List<XChoiceItem<T>>) : BaseQuickAdapter<XChoiceItem<T>, BaseViewHolder>(R.layout
            .dialog_xcommon_signle_choice_item, items) {

        /**
         * Assigned in initView right after the adapter is created, so it is set before any tap can
         * reach convert.
         */
        private lateinit var listener: OnItemChoiceSelectedListener<T>

        override fun convert(helper: BaseViewHolder, item: XChoiceItem<T>) {
            // Removing the old listener first stops setChecked on a recycled checkbox from firing
            // the previous item's handler and changing its isCheck.
            helper.setOnCheckedChangeListener(R.id.item_cb, null)
            helper.setText(R.id.item_cb, item.name)
                    .setChecked(R.id.item_cb, item.isCheck)
            helper.setOnCheckedChangeListener(R.id.item_cb, object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    item.isCheck = isChecked
                    // Passes mData, the whole list, rather than only the changed item;
                    // notifyDataSetChanged then rebinds every checkbox.
                    listener.onItemChoiceSelected(mData)
                    notifyDataSetChanged()
                }
            })
        }

        interface OnItemChoiceSelectedListener<T> {
            fun onItemChoiceSelected(item: List<XChoiceItem<T>>)
        }

        fun setItemOnChoiceSelectedListener(listener: OnItemChoiceSelectedListener<T>): ChoiceAdapter<T> {
            this.listener = listener
            return this
        }
    }

    /**
     * DOC:单选适配器
     */
    class ChoiceSingleAdapter<T>(items: List<XChoiceItem<T>>) :
            BaseQuickAdapter<XChoiceItem<T>, BaseViewHolder>(R.layout.dialog_xcommon_signle_choice_item, items) {
        private lateinit var listener: OnItemChoiceSelectedListener<T>
        override fun convert(helper: BaseViewHolder, item: XChoiceItem<T>) {
            helper.setOnCheckedChangeListener(R.id.item_cb, null)
            helper.setText(R.id.item_cb, item.name)
                    .setChecked(R.id.item_cb, item.isCheck)
            helper.setOnCheckedChangeListener(R.id.item_cb, object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    // Clears all items before setting the tapped one. For example, with A checked,
                    // tapping B leaves only B checked, while unchecking A leaves nothing checked.
                    for (xChoiceItem in mData) {
                        xChoiceItem.isCheck = false
                    }
                    item.isCheck = isChecked

                    listener.onItemChoiceSelected(mData)
                    notifyDataSetChanged()
                }
            })
        }

        interface OnItemChoiceSelectedListener<T> {
            fun onItemChoiceSelected(item: List<XChoiceItem<T>>)
        }

        fun setItemOnChoiceSelectedListener(listener: OnItemChoiceSelectedListener<T>): ChoiceSingleAdapter<T> {
            this.listener = listener
            return this
        }
    }

    override fun getImplLayoutId(): Int {
        // This layout must contain item_recycler, item2_recycler, sure and cancel, since initView
        // looks them up by these ids.
        return R.layout.dialog_order_more_choice
    }
}
