/*
 * Shows an order's charge items in a list, with a receivable total and a pay-status label.
 * Arguments come from newInstance; onViewCreated wires the list, the add button and the per-item
 * actions, then initData copies the starting items once and calls updateUI. Adding, adding a child
 * and editing open EditChargeItemAct with request codes 11, 12 and 13, and onActivityResult
 * rebuilds the list from the returned "info" item. Every change ends in updateUI, which recomputes
 * the total, passes the list to the registered listener and refreshes the adapter.
 */
package com.syrirel.gasmanager.modules.order.order_charge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.utils.JsonUtil

/**
 * A simple [Fragment] subclass.
 * Use the [OrderChargeInfoFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OrderChargeInfoFragment : Fragment() {

    /**
     * Filled from the arguments set in newInstance (keys param1 to param5).
     */
    private var canEdit = true
    private var needCharge = false
    private var needMaterial = false

    private var startItems: ArrayList<ChargeInfoBean> = arrayListOf()
    /**
     * Mapped to a label in initData for -1, 0, 1 and 2; any other value leaves the label text as
     * the layout sets it.
     */
    private var payStatus: Int =0




    /**
     * The adapter holds this same list object, so it is only changed in place (add, remove, clear,
     * addAll) and never reassigned.
     */
    private var chargeInfoList: ArrayList<ChargeInfoBean> = arrayListOf()
    /**
     * initData runs on each onViewCreated; without this flag the starting items would be appended
     * again every time the view is recreated.
     */
    private var startItemsAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.canEdit =  it.getBoolean("param1")
            this.payStatus =  it.getInt("param3")
            // param2 must be present, since a null would fail this cast to a non-null list.
            this.startItems =  it?.getSerializable("param2") as ArrayList<ChargeInfoBean>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_order_charge_info, container, false)

    }

    private var listener: OnInfoListener? = null

    /**
     * Built when the fragment is constructed, sharing chargeInfoList by reference.
     */
    val  adapter = ChargeInfoAdapter(chargeInfoList)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.charge_info_list).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.charge_info_list).adapter = adapter


        // A top-level add sends the whole current list as "recode" and returns through request
        // code 11.
        requireView().findViewById<LinearLayout>(R.id.add_charge_project_btn).setOnClickListener {
            val intent = Intent(activity, EditChargeItemAct::class.java)
            intent.putExtra("recode", chargeInfoList)
            intent.putExtra("needCharge", needCharge)
            intent.putExtra("needMaterial", needMaterial)
            startActivityForResult(intent , 11)
        }

        adapter.setOnBtnClickListener(object : ChargeInfoAdapter.OnBtnClickListener {
            override fun onBtnClick(type: String, item: ChargeInfoBean) {

                when (type){
                    "add" -> {
                        val intent = Intent(activity, EditChargeItemAct::class.java)
                        intent.putExtra("parentCode", item.code)
                        val data  = ArrayList<ChargeInfoBean>()
                        for (e  in chargeInfoList){
                            if (e.parentCode == item.code){
                                data.add(e)
                            }
                        }
                        intent.putExtra("needCharge", needCharge)
                        intent.putExtra("needMaterial", needMaterial)
                        intent.putExtra("recode", data)
                        startActivityForResult(intent , 12)
                    }
                    "edit" -> {
                        // An edit sends only the chosen item, without the needCharge or
                        // needMaterial flags, and returns through request code 13.
                        val intent = Intent(activity, EditChargeItemAct::class.java)
                        intent.putExtra("editData", item)
                        startActivityForResult(intent , 13)
                    }
                    "delete" -> {
                        // The iterator lets items be removed while walking. It drops the item
                        // whose code matches and any item whose parentCode equals that code.
                        val removeIterator = chargeInfoList.iterator()
                        while (removeIterator.hasNext()) {
                            val item1 = removeIterator.next()
                            if (item.code == item1.code || item1.parentCode == item.code) {
                                removeIterator.remove()
                            }
                        }




                        updateUI()
                    }
                }
            }
        })



        initData()
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI(){

        // The total row is shown only while at least one item exists.
        if (chargeInfoList.size > 0 ){
            requireView().findViewById<LinearLayout>(R.id.total_amount_receivable_layout).visibility = View.VISIBLE
        }else{
            requireView().findViewById<LinearLayout>(R.id.total_amount_receivable_layout).visibility = View.GONE
        }


        var total = 0

        chargeInfoList.forEach {
            // Summed in whole cents, rounded to limit Double drift, e.g. "12.34" adds 1234. Every
            // totalPrice must be non-null.
            total += Math.round(it.totalPrice!!.toDouble()*100).toInt()
        }
        // The listener receives the live list object, not a copy.
        listener?.onInfo(chargeInfoList)

        // Cents are turned back with Double.toString, so 1244 shows "12.44" and 1200 shows "12.0".
        requireView().findViewById<TextView>(R.id.total_amount_receivable).text = (total.toDouble()/100).toString()
        adapter.notifyDataSetChanged()

        // 先拿取list,计算应收总价,赋值给这个控件
    }



    private fun initData() {


        // Reads the arguments again because onCreate does not load needCharge or needMaterial.
        arguments?.let {
            this.canEdit =  it.getBoolean("param1")
            this.needCharge =  it.getBoolean("param4")
            this.needMaterial =  it.getBoolean("param5")
            this.payStatus =  it.getInt("param3")
            this.startItems =  it?.getSerializable("param2") as ArrayList<ChargeInfoBean>
        }
        // With editing off, the top-level add button is hidden here and the adapter is told below.
        if (!canEdit){
            if (requireView().findViewById<LinearLayout>(R.id.add_charge_project_btn) != null){
                requireView().findViewById<LinearLayout>(R.id.add_charge_project_btn).visibility = View.GONE
            }
        }
        if (requireView().findViewById<TextView>(R.id.pay_status) != null){
            when(payStatus){
                -1 -> requireView().findViewById<TextView>(R.id.pay_status).text = ""
                0 -> requireView().findViewById<TextView>(R.id.pay_status).text = "未支付"
                1 -> requireView().findViewById<TextView>(R.id.pay_status).text = "支付部分"
                2 -> requireView().findViewById<TextView>(R.id.pay_status).text = "已支付"
            }

        }


        adapter.setCanEdit(canEdit)
        if (!startItemsAdded) {
            chargeInfoList.addAll(startItems)
            startItemsAdded = true
        }

        updateUI()
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 11 needs RESULT_OK, but 12 and 13 are handled whatever the result code, provided
        // data is not null.
        if ((resultCode == Activity.RESULT_OK && requestCode == 11) || requestCode == 12 || requestCode == 13) {
            if (data != null) {
                // The "info" extra must hold a ChargeInfoBean, or this cast fails.
                val receive = data.getSerializableExtra("info") as ChargeInfoBean
                val infoList = arrayListOf<ChargeInfoBean>()

                when(requestCode){
                    11 ->{
                        infoList.addAll(chargeInfoList)
                        infoList.add(receive)

                    }
                    // The new child is appended once for each existing item whose code equals its
                    // parentCode: once when codes are unique, never when no parent matches.
                    12 -> {
                        infoList.addAll(chargeInfoList)
                        chargeInfoList.forEach {
                            if (receive.parentCode == it.code){
                                infoList.add(receive)
                            }
                        }
                    }
                    13 -> {
                        Log.e("orderChargeInfo","infoList:"+ JsonUtil.toJson(infoList)+" receive:"+JsonUtil.toJson(receive))
                        // Rebuilds the list in its original order, swapping in the returned item
                        // wherever the code matches.
                        chargeInfoList.forEach {
                            if (it.code==receive.code){
                                infoList.add(receive)
                            }else{
                                infoList.add(it)
                            }

                        }
                    }
                }
                // Refilled in place so the adapter keeps the same list object.
                chargeInfoList.clear()
                chargeInfoList.addAll(infoList)
                Log.e("orderChargeInfo","infoList:"+ JsonUtil.toJson(infoList)+" ")

                infoList.clear()

                updateUI()

            }
        }
    }


    interface OnInfoListener {
        fun onInfo(list: ArrayList<ChargeInfoBean>)
    }

    /**
     * The listener is called on every updateUI, including the first one from initData, so it must
     * be set before the view is created to see the starting items.
     */
    fun setOnInfoListener(listener: OnInfoListener?) {
        this.listener = listener
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment OrderChargeInfoFragment.
         */
        @JvmStatic
        fun newInstance(canEdit: Boolean, startItems: ArrayList<ChargeInfoBean>, payStatus: Int, needCharge : Boolean,  needMaterial: Boolean) =
            OrderChargeInfoFragment().apply {
                // Key mapping: param1 canEdit, param2 startItems, param3 payStatus, param4
                // needCharge, param5 needMaterial.
                arguments = Bundle().apply {
                    putBoolean("param1", canEdit)
                    putBoolean("param4", needCharge)
                    putBoolean("param5", needMaterial)
                    putInt("param3", payStatus)
                    putSerializable("param2", startItems)
                }
            }
    }
}
