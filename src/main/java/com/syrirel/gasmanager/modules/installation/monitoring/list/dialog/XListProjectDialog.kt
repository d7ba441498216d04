/*
 * A drop-down filter popup in which the user picks one project type, then a resident or
 * non-resident gas-use category, then one service type from a three-column grid whose contents
 * depend on both earlier choices. Each choice is held in a nullable field: parojectData,
 * gasTypeData and serviceTypeData. Pressing sure copies these fields into one reused
 * XListProjectBean, passes it to the registered callback and dismisses the popup. Pressing cancel
 * first clears every field and checkbox, then does the same. setRecords restores an earlier
 * filter, but only once onCreate has built the adapter.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum
import com.syrirel.gasmanager.modules.installation.monitoring.dialog.single.XChoiceItem
import com.syrirel.gasmanager.modules.installation.monitoring.list.XListProjectBean
import com.syrirel.gasmanager.widget.MaxHeightRecyclerView

/**
 * The type parameter T only types the OnChoiceSelectedListener; what is delivered is always an
 * XListProjectBean.
 */
class XListProjectDialog<T>(context: Context) : PartShadowPopupView(context) {

    /**
     * Created in initView, so the click handlers and setRecords can use it only after onCreate.
     * Its data list is swapped with setNewData to one of the four option lists, while items keeps
     * all of them.
     */
    private lateinit var mAdapter: ChoiceAdapter<Int>

    /**
     * Union of all four option lists, filled in onCreate. It holds the same XChoiceItem instances
     * as those lists, so clearing isCheck over items clears whichever list the adapter currently
     * shows.
     */
    private var items: MutableList<XChoiceItem<Int>> = ArrayList()

    /**
     * Selected project type, or null; it decides which option list the gas-use checkboxes load
     * into the grid.
     */
    var parojectData:XChoiceItem<ProjectTypeEnum>? = null

    /**
     * Selected gas-use category, or null; the two category handlers untick each other's box, so at
     * most one is ticked after a click.
     */
    var gasTypeData: XChoiceItem<UseGasTypeEnum>? = null

    /**
     * Grid item reported by the adapter callback. It is reset to null whenever the project type or
     * category changes, because the grid contents change with them.
     */
    var serviceTypeData:XChoiceItem<Int>? = null

    /**
     * One instance reused for every submission: setData overwrites its three fields and passes the
     * same object each time, so a receiver that keeps the reference sees later submissions.
     */
    private var dataBean = XListProjectBean()

    /**
     * Codes overlap between lists (1 is in residentServices, changes and outs), so a code alone
     * does not tell which list an item came from.
     */
    private var residentServices = arrayListOf(XChoiceItem("民用",1), XChoiceItem("楼盘",5),
        XChoiceItem("林盘",3),XChoiceItem("老小区",6))

    private var nonResidentServices = arrayListOf(XChoiceItem("小商",2), XChoiceItem("大型非居",4),
        XChoiceItem("商业",7),XChoiceItem("工业",8),XChoiceItem("公福",9))

    private var changes  = arrayListOf( XChoiceItem("过户申请",1),
        XChoiceItem("迁址申请",2),XChoiceItem("增容申请",3), XChoiceItem("室内整改",4),
        XChoiceItem("拆表保户",5),XChoiceItem("拆表销户",6),XChoiceItem("用气性质变更",7))

    private var outs  = arrayListOf(XChoiceItem("公司自建",0),XChoiceItem("用户申请",1))

    override fun onCreate() {
        super.onCreate()
        items.addAll(residentServices)
        items.addAll(nonResidentServices)
        items.addAll(changes)
        items.addAll(outs)
        // The adapter is built on items, so items must be filled first; until a category is
        // ticked, the grid shows every option.
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_xlist_project_choice
    }

    /**
     * 初始化操作界面
     */
    fun initView(){
        mAdapter = ChoiceAdapter(items)
        val manager = GridLayoutManager(context, 3)
        manager.orientation = RecyclerView.VERTICAL
        val recycler: MaxHeightRecyclerView = findViewById(R.id.item_recycler)
        recycler.layoutManager = manager
        recycler.adapter = mAdapter

        // Only the field is updated here; nothing is submitted until sure or cancel is pressed.
        mAdapter.setItemOnChoiceSelectedListener(
            object : ChoiceAdapter.OnItemChoiceSelectedListener<Int> {
                override fun onItemChoiceSelected(back: XChoiceItem<Int>?) {
                    serviceTypeData = back
                }
            })

        /**确定**/
        findViewById<TextView>(R.id.sure).setOnClickListener {
            // Fields that were never set go out as null.
            setData()
        }

        /**清空所有选项并提交**/
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            // The model fields and the visible checkboxes are reset together, so the view and the
            // fields agree.
            parojectData = null
            findViewById<CheckBox>(R.id.new_project).isChecked = false
            findViewById<CheckBox>(R.id.change_project).isChecked = false
            findViewById<CheckBox>(R.id.out_project).isChecked = false

            gasTypeData = null
            serviceTypeData = null
            findViewById<CheckBox>(R.id.resident).isChecked = false
            findViewById<CheckBox>(R.id.non_resident).isChecked = false

            // Clears the tick on every option in all four lists, then redraws the grid.
            for (item in items) {
                item.isCheck = false
            }
            mAdapter.notifyDataSetChanged()

            // After clearing, this submits a bean whose three fields are all null, then dismisses
            // the popup.
            setData()
        }

        /**居民或非居民选项**/
        findViewById<CheckBox>(R.id.resident).setOnClickListener{
            // A CheckBox toggles before its click listener runs, so isChecked is already the new
            // state.
            if(findViewById<CheckBox>(R.id.resident).isChecked){
                gasTypeData = XChoiceItem("居民",UseGasTypeEnum.CIVIL)
                findViewById<LinearLayout>(R.id.recycler_parent).visibility = View.VISIBLE
                // The grid follows the project type: new install loads residentServices, gas
                // change loads changes, and outdoor rectify loads outs. For any other or null
                // type, the adapter keeps its previous data.
                if (parojectData?.value == ProjectTypeEnum.NEW_INSTALL) {
                    mAdapter.setNewData(residentServices)
                } else if (parojectData?.value == ProjectTypeEnum.GAS_CHANGE) {
                    mAdapter.setNewData(changes)
                } else if (parojectData?.value ?: false == ProjectTypeEnum.OUTDOOR_RECTIFY) {
                    mAdapter.setNewData(outs)
                }
            }else{
                gasTypeData = null
                findViewById<LinearLayout>(R.id.recycler_parent).visibility = View.GONE
            }
            // Runs whether the box was ticked or unticked: the old service choice may not exist in
            // the new list, so all ticks and serviceTypeData are dropped.
            for (item in items) {
                item.isCheck = false
            }
            serviceTypeData = null
            mAdapter.notifyDataSetChanged()
            // Unticking the other category keeps the two boxes mutually exclusive.
            findViewById<CheckBox>(R.id.non_resident).isChecked = false
        }

        /**居民或非居民选项**/
        findViewById<CheckBox>(R.id.non_resident).setOnClickListener{
            // Mirrors the resident handler, except that a new install loads nonResidentServices;
            // gas change and outdoor rectify load the same changes and outs lists.
            if(findViewById<CheckBox>(R.id.non_resident).isChecked){
                gasTypeData = XChoiceItem("非居",UseGasTypeEnum.NON_CIVIL)
                findViewById<LinearLayout>(R.id.recycler_parent).visibility = View.VISIBLE
                if (parojectData?.value == ProjectTypeEnum.NEW_INSTALL) {
                    mAdapter.setNewData(nonResidentServices)
                } else if (parojectData?.value == ProjectTypeEnum.GAS_CHANGE) {
                    mAdapter.setNewData(changes)
                } else if (parojectData?.value ?: false == ProjectTypeEnum.OUTDOOR_RECTIFY) {
                    mAdapter.setNewData(outs)
                }
            }else{
                gasTypeData = null
                findViewById<LinearLayout>(R.id.recycler_parent).visibility = View.GONE
            }
            for (item in items) {
                item.isCheck = false
            }
            serviceTypeData = null
            mAdapter.notifyDataSetChanged()
            findViewById<CheckBox>(R.id.resident).isChecked = false
        }

        /**工单类型选项**/
        val listener = OnClickListener {
            // One listener serves all three project checkboxes and dispatches on the clicked
            // view's id. This local val shadows the class property listener only inside initView.
            when (it.id) {
                com.syrirel.gasmanager.lc.R.id.new_project -> {
                    // Ticking a type unticks the other two and shows the gas-use row. It also
                    // hides the grid and clears both category boxes, so the user must pick a
                    // category again.
                    if(findViewById<CheckBox>(R.id.new_project).isChecked){
                        parojectData = XChoiceItem("用户新装",ProjectTypeEnum.NEW_INSTALL)
                        findViewById<CheckBox>(R.id.change_project).isChecked = false
                        findViewById<CheckBox>(R.id.out_project).isChecked = false
                        findViewById<LinearLayout>(R.id.nature_parent).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.recycler_parent).visibility = View.GONE
                        findViewById<CheckBox>(R.id.resident).isChecked = false
                        findViewById<CheckBox>(R.id.non_resident).isChecked = false
                    }else{
                        // Unticking the current type leaves no project type, so both the gas-use
                        // row and the grid are hidden.
                        parojectData = null
                        findViewById<LinearLayout>(R.id.nature_parent).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.recycler_parent).visibility = View.GONE
                        findViewById<CheckBox>(R.id.resident).isChecked = false
                        findViewById<CheckBox>(R.id.non_resident).isChecked = false
                    }
                }
                com.syrirel.gasmanager.lc.R.id.change_project -> {
                    if(findViewById<CheckBox>(R.id.change_project).isChecked ){
                        parojectData = XChoiceItem("用气变更",ProjectTypeEnum.GAS_CHANGE)
                        findViewById<CheckBox>(R.id.new_project).isChecked = false
                        findViewById<CheckBox>(R.id.out_project).isChecked = false
                        findViewById<LinearLayout>(R.id.nature_parent).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.recycler_parent).visibility = View.GONE
                        findViewById<CheckBox>(R.id.resident).isChecked = false
                        findViewById<CheckBox>(R.id.non_resident).isChecked = false
                    }else{
                        parojectData = null
                        findViewById<LinearLayout>(R.id.nature_parent).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.recycler_parent).visibility = View.GONE
                        findViewById<CheckBox>(R.id.resident).isChecked = false
                        findViewById<CheckBox>(R.id.non_resident).isChecked = false
                    }
                }
                /**室外整改**/
                com.syrirel.gasmanager.lc.R.id.out_project -> {
                    if(findViewById<CheckBox>(R.id.out_project).isChecked ){
                        parojectData = XChoiceItem("室外整改",ProjectTypeEnum.OUTDOOR_RECTIFY)
                        findViewById<CheckBox>(R.id.new_project).isChecked = false
                        findViewById<CheckBox>(R.id.change_project).isChecked = false
                        findViewById<LinearLayout>(R.id.nature_parent).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.recycler_parent).visibility = View.GONE
                        findViewById<CheckBox>(R.id.resident).isChecked = false
                        findViewById<CheckBox>(R.id.non_resident).isChecked = false
                    }else{
                        parojectData = null
                        findViewById<LinearLayout>(R.id.nature_parent).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.recycler_parent).visibility = View.GONE
                        findViewById<CheckBox>(R.id.resident).isChecked = false
                        findViewById<CheckBox>(R.id.non_resident).isChecked = false
                    }
                }
            }
            // Runs after every project click, ticked or not. The category boxes were just cleared,
            // so the matching fields are cleared too. Grid ticks are cleared on the next category
            // click.
            gasTypeData = null
            serviceTypeData = null
        }
        findViewById<CheckBox>(R.id.new_project).setOnClickListener(listener)
        findViewById<CheckBox>(R.id.change_project).setOnClickListener(listener)
        findViewById<CheckBox>(R.id.out_project).setOnClickListener(listener)
    }

    /**
     * 设置过滤选项
     */
    fun setData(){
        // The enums are copied out of the chosen items, while the service type is stored as the
        // whole XChoiceItem, keeping its label with its code.
        dataBean.projectType = parojectData?.value
        dataBean.useGasType = gasTypeData?.value
        // If serviceTypeData is null, or its value is null, the bean's serviceType becomes null.
        if(serviceTypeData?.value != null){
            dataBean.serviceType = serviceTypeData
        }else{
            dataBean.serviceType = null
        }

        // This is the class property, not the local click listener in initView. Because it is
        // lateinit, setOnChoiceSelectedListener must be called before sure or cancel is pressed;
        // otherwise Kotlin throws UninitializedPropertyAccessException.
        listener.onChoiceSelected(dataBean)
        // Dismissal follows the callback, so the receiver gets the bean while the popup is still
        // showing.
        dismiss()
    }

    /**
     * 设置初始化信息
     */
    fun setRecords(mMonitoringPost: XListProjectBean){
        // Uses the views and mAdapter from initView, so call it only after onCreate. It sets the
        // checkbox ticks, the nature_parent visibility and the fields from the saved bean.
        when (mMonitoringPost.projectType) {
            ProjectTypeEnum.NEW_INSTALL -> {
                parojectData = XChoiceItem("用户新装",ProjectTypeEnum.NEW_INSTALL)
                findViewById<LinearLayout>(R.id.nature_parent).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.new_project).isChecked = true
                findViewById<CheckBox>(R.id.change_project).isChecked = false
                findViewById<CheckBox>(R.id.out_project).isChecked = false
            }
            ProjectTypeEnum.GAS_CHANGE -> {
                parojectData = XChoiceItem("用气变更",ProjectTypeEnum.GAS_CHANGE)
                findViewById<LinearLayout>(R.id.nature_parent).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.new_project).isChecked = false
                findViewById<CheckBox>(R.id.change_project).isChecked = true
                findViewById<CheckBox>(R.id.out_project).isChecked = false
            }
            ProjectTypeEnum.OUTDOOR_RECTIFY -> {
                parojectData = XChoiceItem("室外整改",ProjectTypeEnum.OUTDOOR_RECTIFY)
                findViewById<LinearLayout>(R.id.nature_parent).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.new_project).isChecked = false
                findViewById<CheckBox>(R.id.change_project).isChecked = false
                findViewById<CheckBox>(R.id.out_project).isChecked = true
            }
            // A null project type unticks all three boxes and clears the field; enum values not
            // listed fall to else and change nothing.
            null -> {
                findViewById<CheckBox>(R.id.new_project).isChecked = false
                findViewById<CheckBox>(R.id.change_project).isChecked = false
                findViewById<CheckBox>(R.id.out_project).isChecked = false
                parojectData = null
            }
            else -> {}
        }

        // Same pattern for the gas-use category: a null category unticks both boxes and clears
        // gasTypeData.
        when (mMonitoringPost.useGasType) {
            UseGasTypeEnum.CIVIL -> {
                findViewById<CheckBox>(R.id.resident).isChecked = true
                findViewById<CheckBox>(R.id.non_resident).isChecked = false
                gasTypeData = XChoiceItem("居民",UseGasTypeEnum.CIVIL)
            }
            UseGasTypeEnum.NON_CIVIL -> {
                findViewById<CheckBox>(R.id.resident).isChecked = false
                findViewById<CheckBox>(R.id.non_resident).isChecked = true
                gasTypeData = XChoiceItem("非居",UseGasTypeEnum.NON_CIVIL)
            }
            null -> {
                findViewById<CheckBox>(R.id.resident).isChecked = false
                findViewById<CheckBox>(R.id.non_resident).isChecked = false
                gasTypeData = null
            }
            else -> {}
        }

        // With no saved service type, every tick is cleared. Otherwise each item is ticked only if
        // it equals the saved one under XChoiceItem's equals.
        if(mMonitoringPost.serviceType == null){
            for (item in items) {
                item.isCheck = false
            }
            serviceTypeData = null
        }else{
            for (item in items) {
                item.isCheck = item == mMonitoringPost.serviceType
            }
            // Takes the first equal element of items, or null if none matches, so the field refers
            // to an instance the adapter can show.
            serviceTypeData = items.firstOrNull { it == mMonitoringPost.serviceType }
        }
        // Redraws the grid so the restored ticks become visible.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 单选Adapter
     */
    class ChoiceAdapter<T>(items: List<XChoiceItem<T>>) :
        BaseQuickAdapter<XChoiceItem<T>, BaseViewHolder>(R.layout.dialog_xcommon_signle_choice_item, items) {

        private lateinit var listener: OnItemChoiceSelectedListener<T>

        /**
         * Called by BaseQuickAdapter each time a cell is bound, including when a recycled view is
         * rebound.
         */
        override fun convert(helper: BaseViewHolder, item: XChoiceItem<T>) {
            // The old listener is detached before setChecked; otherwise rebinding a recycled
            // checkbox would fire the previous item's listener and alter the selection.
            helper.setOnCheckedChangeListener(R.id.item_cb, null)
            helper.setText(R.id.item_cb, item.name).setChecked(R.id.item_cb, item.isCheck)
            helper.setOnCheckedChangeListener(R.id.item_cb) { buttonView, isChecked ->
                for (x in mData) {
                    x.isCheck = false
                }
                item.isCheck = isChecked
                if (isChecked) {
                    // listener is lateinit, so setItemOnChoiceSelectedListener must have run
                    // before any cell is tapped; initView calls it right after creating the
                    // adapter.
                    listener.onItemChoiceSelected(item)
                } else {
                    listener.onItemChoiceSelected(null)
                }
                // Redraws every cell so the previously ticked box now shows unticked.
                notifyDataSetChanged()
            }
        }

        /**
         * Returns the adapter so the call can be chained.
         */
        fun setItemOnChoiceSelectedListener(listener: OnItemChoiceSelectedListener<T>): ChoiceAdapter<T> {
            this.listener = listener
            return this
        }

        /**
         * Receives the tapped item, or null when its tick was removed.
         */
        interface OnItemChoiceSelectedListener<T> {
            fun onItemChoiceSelected(item: XChoiceItem<T>?)
        }

    }

    /**
     * 配置回调
     */
    lateinit var listener: OnChoiceSelectedListener<T>

    /**
     * Returns the dialog so the call can be chained after construction.
     */
    fun setOnChoiceSelectedListener(listener: OnChoiceSelectedListener<T>): XListProjectDialog<T> {
        this.listener = listener
        return this
    }

    /**
     * Called once for each sure or cancel press, always with the shared dataBean.
     */
    interface OnChoiceSelectedListener<T> {
        fun onChoiceSelected(dataBean: XListProjectBean)
    }
}
