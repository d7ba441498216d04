/*
 * Screen for adding or editing one charge line on an order, which is handed back to the caller
 * when saving. With no "editData" extra it loads the charge tree from the server and keeps the
 * items not yet used in projectList for the name picker. The picker, the supplier picker and the
 * count field all write into shared fields (code, materialCode, rank, mSupplierItem) and into the
 * KeyValueView rows. The save handler reads those fields back into a ChargeInfoBean. Supplier
 * choices are fetched on demand for the current materialCode and cached in mSupplierList until
 * another item is picked.
 */
package com.syrirel.gasmanager.modules.order.order_charge

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.api.RetrofitService
import com.syrirel.gasmanager.api.bean.other.CheckItem
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.RequestMaterialId
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.SupplierListInfo
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher
import com.syrirel.gasmanager.modules.user.UserManager
import com.syrirel.gasmanager.utils.ToastUtils
import com.syrirel.gasmanager.widget.KeyValueView
import com.syrirel.gasmanager.widget.SearchChoiceCheckItemDialog
import com.syrirel.gasmanager.widget.SearchChoiceItemDialog

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.activity_edit_charge_item.*


class EditChargeItemAct: BaseToolBarActivity() {

    // Non-null only when the caller passed an existing entry; that puts the screen in edit mode,
    // where the name row is locked and the charge tree is never loaded.
    private var editData: ChargeInfoBean? = null
    // Entries the caller already holds; their codes are filtered out of projectList so the same
    // item cannot be picked twice.
    private var recodeList= ArrayList<ChargeInfoBean>()
    // Code of a top-level tree node; when set, only that node's childList is offered instead of
    // the whole top level.
    private var parentCode = ""
    // Options for the name picker; empty until getChargeTreeData succeeds, so a tap before the
    // response only shows a toast.
    val projectList = ArrayList<ChargeInfoBean>()
    //收费项目id
    var code = ""
    //材料code
    var materialCode = ""
    // Level of the chosen item; in edit mode a value of 1 selects the level-one key label and
    // anything else, null included, selects level two.
    var rank: Int? = 1
    // Suppliers for the current materialCode; it is cleared whenever a new charge item is picked,
    // so the next tap on the supplier row fetches again.
    val mSupplierList = ArrayList<SupplierListInfo>()
    // Current supplier choice; a fresh CheckItem means none, and deselecting in the dialog leaves
    // name "" and id "0".
    var mSupplierItem: CheckItem = CheckItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after the layout and views are set up, so
        // the whole creation is measured.
        NBSTraceEngine.startTracing(EditChargeItemAct::class.java.getName())
        super.onCreate(savedInstanceState)
        // Draws behind a transparent status bar with dark status icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        setContentView(R.layout.activity_edit_charge_item)
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    // Reads the intent extras, fills the rows in edit mode or starts loading options otherwise,
    // then wires the row, count and button listeners.
    private fun initView(){
        kvv_amount.setEnabled(false)
        kvv_price.setEnabled(false)
        kvv_unit.setEnabled(false)
        // Added before the amount watcher below; Android calls text watchers in the order they
        // were added, so this one sees each edit first.
        kvv_count.valueView.addTextChangedListener(DecimalInputTextWatcher(kvv_count.valueView as EditText, 10, 2))
        val parentCode = intent.getStringExtra( "parentCode" )
        val editData = intent.getSerializableExtra( "editData" )
        val recode = intent.getSerializableExtra( "recode" )
        val needCharge = intent.getBooleanExtra( "needCharge",false )
        val needMaterial = intent.getBooleanExtra( "needMaterial", false)
        if(recode != null&&recode != ""){
            recodeList = recode as ArrayList<ChargeInfoBean>
        }
        if(parentCode!= null&& parentCode != ""){
            this.parentCode = parentCode
        }
        if(editData != null){
            this.editData=editData as ChargeInfoBean?
        }
        if(this.parentCode != ""){
            kvv_name.setKeyText("收费项目(二级)")
        }
        // Edit mode copies every stored value into the rows and fields, so saving without changes
        // returns the same values.
        if(this.editData != null){

            if(!TextUtils.isEmpty(this.editData?.supplierName)){
                mSupplierItem!!.id = this.editData?.supplierId
                mSupplierItem!!.name = this.editData?.supplierName
            }
            kvv_name.setEnabled(false)
            kvv_name.setValueText(this.editData?.name)
            kvv_price.setValueText(this.editData?.price)
            kvv_unit.setValueText(this.editData?.unit)
            kvv_count.setValueText(this.editData?.count)
            kvv_amount.setValueText(this.editData?.totalPrice)
            // Kotlin's toString on a null value gives the text "null", so a missing code becomes
            // "null" here; the supplier checks further down compare against that text.
            this.code = this.editData?.code.toString()
            this.materialCode = this.editData?.materialCode.toString()
            this.rank = this.editData?.rank
            this.parentCode = this.editData?.parentCode.toString()
            if (this.editData?.rank != null && this.editData!!.rank == 1) {
                kvv_name.setKeyText("收费项目(一级)")
            }else{
                kvv_name.setKeyText("收费项目(二级)")
            }
        }else{
            // Only new entries need the option list, since the name row is disabled in edit mode.
            getChargeTreeData(needCharge,needMaterial)
        }

        kvv_name.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View){
                if(projectList.size > 0){
                    // The index from the dialog is used to read back from projectList, and the
                    // choice resets count, amount (via the count watcher) and supplier, since
                    // those belong to the previous item.
                    showChoiceItemDialog(projectList, true)?.setOnChoiceSelectedListener(object : SearchChoiceItemDialog.OnChoiceSelectedListener {
                        override fun onChoiceSelected(i: Int, s: String?) {
                            kvv_name?.setValueText(projectList?.get(i)?.name)
                            kvv_price?.setValueText(projectList?.get(i)?.price)
                            kvv_unit?.setValueText(projectList?.get(i)?.unit)
                            code = projectList?.get(i)?.code.toString()
                            materialCode = projectList?.get(i)?.materialCode.toString()
                            rank = projectList?.get(i)?.rank
                            kvv_count?.setValueText("")
                            kvv_supplierName?.setValueText("")
                            mSupplierItem = CheckItem()
                            mSupplierList?.clear()
                            Log.e("kvv_supplierName","materialCode:$materialCode code:$code")
                            // The supplier row is shown for material-only items: materialCode set
                            // with an empty code, or a code of "0" or "null". Example: code null,
                            // materialCode "M1" gives code "null", so the row becomes visible.
                            if((!TextUtils.isEmpty(materialCode) && TextUtils.isEmpty(code))||code == "0"||code == "null"){
                                kvv_supplierName.visibility= View.VISIBLE
                            }else{
                                kvv_supplierName.visibility= View.GONE
                            }
                        }
                    })
                }else{
                    Toast.makeText( this@EditChargeItemAct,"暂无可选择的收费项目",Toast.LENGTH_SHORT ).show()
                }
            }
        })
        // For a new entry both codes are still "", so the row starts visible; in edit mode a
        // non-empty code, "null" included, hides it unless a stored supplier name turns it back on
        // below.
        if((TextUtils.isEmpty(materialCode)) && TextUtils.isEmpty(code)){
            kvv_supplierName.visibility=View.VISIBLE
        }else{
            if(!TextUtils.isEmpty(code)){
                kvv_supplierName.visibility=View.GONE
            }
        }
        //已存在供应商情况设置值并置为可见
        if(this.editData!=null && !TextUtils.isEmpty(this.editData?.supplierName)){
            kvv_supplierName.visibility=View.VISIBLE
            kvv_supplierName.setValueText( this.editData?.supplierName ?: null)
        }
        Log.e("kvv_supplierName","materialCode:$materialCode code:$code")
        kvv_supplierName.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                // A supplier list can only be requested for a material, so an empty materialCode
                // stops here.
                if(TextUtils.isEmpty(materialCode)){
                    showToast("请选择收费项、")
                    return
                }

                // Fetch once per item and reuse the cache on later taps; an empty or null response
                // shows no dialog and only removes the loading indicator.
                if(mSupplierList == null || mSupplierList.size <= 0){
                    showLoadingDialog()
                    var rMatrialId = RequestMaterialId()
                    rMatrialId.materialId = materialCode
                    RetrofitService.getInstance(this@EditChargeItemAct).supplierList(rMatrialId)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(object : ApiResultSubscriber<List<SupplierListInfo>?>() {
                            override fun onSuccess(t: List<SupplierListInfo>?) {
                                if(t != null && t.isNotEmpty()){
                                    mSupplierList.clear()
                                    mSupplierList.addAll(t)
                                    showSupplierItemDialog(mSupplierList)
                                }
                                dismissLoadingDialog()
                            }

                            override fun onFailed(msg: String) {
                                showToast(msg)
                                dismissLoadingDialog()
                            }
                        })
                }else{
                    showSupplierItemDialog(mSupplierList)
                }
            }
        })
        // Recomputes the amount on every count change; price comes from the locked price row.
        kvv_count.valueView.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.toString() != "" && kvv_price?.valueText != null && kvv_price?.valueText.toString() != "" && kvv_count?.valueText != null && kvv_count?.valueText.toString() != "") {
                    try {
                        // amount = count × price, rounded to whole cents. Example: count 3,
                        // price 0.29 gives 0.87. If the text does not parse, the
                        // exception is caught and the previous amount stays.
                        kvv_amount?.setValueText((Math.round(kvv_count.valueText.toString().toDouble() * kvv_price?.valueText.toString().toDouble() * 100) / 100.0).toString())
                    } catch (e: Exception) {
                        // 处理数字转换异常
                        Log.d("EditChargeItemAct","数字转换异常: $e")
                    }
                }else{
                    // An empty count or price clears the amount rather than leaving a stale total.
                    kvv_amount?.setValueText("")
                }
            }
        })
        save_btn.setOnClickListener {
            // Checks run in this order: supplier (only when materialCode is set and not "null"),
            // then name, then count; the first failure shows its toast and nothing is returned.
            if (TextUtils.isEmpty(kvv_supplierName?.valueText) && (!TextUtils.isEmpty(materialCode)&&materialCode!= "null")){
                Toast.makeText(this@EditChargeItemAct,"请先选择供应商",Toast.LENGTH_SHORT).show()
            }
            else if (kvv_name?.valueText.toString() == "") {
                Toast.makeText(this@EditChargeItemAct,"请先选择收费项目",Toast.LENGTH_SHORT).show()
            } else if (kvv_count?.valueText.toString() == "") {
                Toast.makeText(this@EditChargeItemAct,"请先输入数量",Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent()
                // Price, unit and amount are read from the rows as shown; supplier id and name
                // come from mSupplierItem, so a deselected supplier is saved as id "0" and name
                // "".
                intent.putExtra( "info", ChargeInfoBean(
                    kvv_name?.valueText.toString(),
                    kvv_price?.valueText.toString(),
                    kvv_unit?.valueText.toString(),
                    kvv_count?.valueText.toString(),
                    kvv_amount?.valueText.toString(),
                    code,
                    materialCode,
                    rank,
                    parentCode,
                    supplierId = mSupplierItem!!.getId(),
                    supplierName = mSupplierItem!!.getName())
                )
                // The caller reads the new entry from the "info" extra.
                this@EditChargeItemAct.setResult(RESULT_OK, intent)
                finish()
            }
        }
        back_btn.setOnClickListener {
            finish()
        }
    }
    // Builds one CheckItem per supplier in the same order as data, which keeps the dialog index
    // valid for data[index] in the listener.
    fun showSupplierItemDialog(data: List<SupplierListInfo>?){
        var dataList:MutableList<CheckItem> = ArrayList()
        if (data != null && data!!.size > 0) {
            for (supplier in data) {
                val checkItem = CheckItem()
                // The entry whose name matches the current choice reuses the mSupplierItem
                // instance instead of a new copy, so the dialog gets the same object it is given
                // as the current choice.
                if(mSupplierItem == null || mSupplierItem.name == null ||
                    mSupplierItem?.name!! != supplier.name){
                    checkItem.id=supplier.id
                    checkItem.name=supplier.name
                    dataList.add(checkItem)
                }else{
                    dataList.add(mSupplierItem)
                }
            }
        }
        var circumflowdialog =SearchChoiceCheckItemDialog(this,dataList, mSupplierItem,"");
        circumflowdialog?.isShowSearch()

        circumflowdialog?.setOnChoiceSelectedListener(object : SearchChoiceCheckItemDialog.OnChoiceSelectedListener {
            override fun onChoiceSelected(index: Int, s: CheckItem) {
                // Choosing the already chosen supplier again acts as a toggle: the item is blanked
                // and the row cleared. Because that item may be the same instance as
                // mSupplierItem, the blanking changes the stored choice too.
                if(mSupplierItem != null && mSupplierItem.name != null && mSupplierItem?.name!! == s.name){
                    s.name = ""
                    s.id = "0"
                    kvv_supplierName?.setValueText("")
                }else{
                    // The row shows the name from data at the same index, which matches dataList
                    // one to one.
                    kvv_supplierName?.setValueText(data!![index].name)
                }
                mSupplierItem = s
            }
        })

        circumflowdialog.show()
    }
    // Lists only the names of the items; items with a null name are left out. The dialog is shown
    // before it is returned, so callers attach the listener after showing it.
    fun showChoiceItemDialog(data: MutableList<ChargeInfoBean>?, bl: Boolean): SearchChoiceItemDialog?{
        var list: MutableList<String> = ArrayList()
        if (data != null && data.size > 0) {
            for (s in data) {
                s.name?.let { list.add(it) }
            }
        }
        var dialog = SearchChoiceItemDialog(this, list)
        if (bl) {
            dialog.isShowSearch()
        }
        dialog.show()
        return dialog
    }

    /**
     * 获取收费项目
     */
    private fun getChargeTreeData(needCharge: Boolean, needMaterial: Boolean){
        // The loading dialog is dismissed in both onSuccess and onFailed.
        showLoadingDialog()
        RetrofitService.getInstance(mContext)
            .getChargeTreeNew(ChargeInfoNewPost(UserManager.getInstance().curSessionUser.orgId.toString(),needCharge,needMaterial))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindAutoDispose())
            .subscribe(object : ApiResultSubscriber<List<ChargeInfoBean>>() {

                override fun onFailed(msg: String) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(msg)
                }

                override fun onSuccess(aVoid: List<ChargeInfoBean>) {
                    dismissLoadingDialog()
                    // With a parent code, the options are the children of each top-level node
                    // whose code matches it; otherwise they are the whole top level.
                    if(parentCode != ""){
                        for (i in aVoid.indices) {
                            if(aVoid?.get(i)?.code == parentCode){
                                aVoid?.get(i)?.childList?.let { projectList.addAll(it) }
                            }
                        }
                        val rList = ArrayList<ChargeInfoBean>()
                        for (i in aVoid.indices) {
                            if(aVoid?.get(i)?.code == parentCode){
                                aVoid?.get(i)?.childList?.let { rList.addAll(it) }
                            }
                        }
                        // On Android N and later each used code is removed directly from
                        // projectList. Example: children A, B, C with B already in recodeList
                        // leave A and C.
                        for (recode in recodeList) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                projectList.removeIf { it.code == recode.code }
                            }else{
                                var index = 0
                                for (p in projectList) {
                                    if(recode.code == projectList[index].code || recode.materialCode== projectList[index].materialCode ){
                                        rList.remove(p)
                                    }
                                    index ++
                                }
                                projectList.clear()
                                projectList.addAll(rList)
                            }
                        }
                    }else{
                        // Filters a copy and then swaps it in, so projectList is not changed while
                        // it is being iterated. Example: top level codes A, B, C with recodeList
                        // holding C gives A, B.
                        projectList.addAll(aVoid)
                        val recordList= ArrayList<ChargeInfoBean>()
                        recordList.addAll(aVoid)
                        for (recode in recodeList) {
                            for (p in projectList) {
                                if(p.code == recode.code){
                                    recordList.remove(p)
                                }
                            }
                        }
                        projectList.clear()
                        projectList.addAll(recordList)
                    }
                }
            })
    }
    // This override and the lifecycle ones below only add instrumentation calls around the default
    // behaviour.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this::class.java.name)
        return super.onKeyDown(keyCode, event)
    }
    // The begin and end calls wrap super so the time spent in the default restart is measured.
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    // Same begin/end wrapping around the default resume.
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    // Start is reported to the state monitor before super, and its end is recorded after it.
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    // Stop is only reported to the state monitor; no end call follows.
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
        super.onStop()
    }
}
