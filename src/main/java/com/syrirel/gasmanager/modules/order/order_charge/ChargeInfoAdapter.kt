/*
 * Binds a list of ChargeInfoBean rows into a RecyclerView, indenting rank 2 rows beneath their
 * parents. Each row's edit icon opens an EditChargeInfoDialog for that row's rank. The string the
 * dialog returns is forwarded, together with the row, to the registered OnBtnClickListener.
 * setCanEdit can hide all edit icons.
 */
package com.syrirel.gasmanager.modules.order.order_charge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrirel.gasmanager.R

class ChargeInfoAdapter(val list: List<ChargeInfoBean>) : RecyclerView.Adapter<ChargeInfoAdapter.ViewHolder>() {

    private var listener: OnBtnClickListener? = null
    private var canEdit = true

    /**
     * Caches the row's views together with the parent's context, which the edit dialog needs.
     */
    inner class ViewHolder(view: View,mContext: Context) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)!!
        val price: TextView = view.findViewById(R.id.price)!!
        val unit: TextView = view.findViewById(R.id.unit)!!
        val count: TextView = view.findViewById(R.id.count)!!
        val totalPrice: TextView = view.findViewById(R.id.totalPrice)!!
        val edit :ImageView = view.findViewById(R.id.edit)!!
        val bottomDivider: View = view.findViewById(R.id.bottom_divider)

        val context: Context = mContext
    }

    interface OnBtnClickListener {
        fun onBtnClick( type: String,item :ChargeInfoBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.charge_info_list_item_layout, parent, false)
        return ViewHolder(view, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Rank 2 rows get three leading spaces and a divider inset of 60 pixels, since leftMargin
        // is measured in pixels; any other rank, including null, is shown flush left.
        if(item.rank==null || item.rank!=2){
            holder.name.text = item.name
        }else{
            holder.name.text = "   "+item.name

            val params=holder.bottomDivider.layoutParams as LinearLayout.LayoutParams
            params.leftMargin=60
            holder.bottomDivider.layoutParams=params
        }
        holder.price.text = item.price
        holder.unit.text = item.unit
        holder.count.text = item.count
        holder.totalPrice.text = item.totalPrice
        if (!canEdit) holder.edit.visibility = View.GONE
        holder.edit.setOnClickListener{
            // When rank is null, rank.toString() gives the text "null". The callback captures this
            // row's item, so the listener receives the bean that was tapped.
            val editDialog = EditChargeInfoDialog(holder.context,item.rank.toString(),callback ={
                listener?.onBtnClick(it,item)
            })
            editDialog.show()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener?) {
        this.listener = listener
    }

    fun setCanEdit(canEdit: Boolean) {
        // Only a false argument has an effect; true leaves the flag unchanged, so once the edit
        // icons are hidden they stay hidden for this adapter.
        if (!canEdit) {
            this.canEdit = canEdit
            notifyDataSetChanged()
        }
    }
}
