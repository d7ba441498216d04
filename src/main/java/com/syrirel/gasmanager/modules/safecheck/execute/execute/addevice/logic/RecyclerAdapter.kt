/*
 * Adapts a list of strings to rows inflated from img_item_layout, each row holding an image view
 * and a delete button.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.addevice.logic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.syrirel.gasmanager.R

/**
 * The list is held by reference, so changes made through it reach the screen only after a notify
 * call on the adapter; the item count is always the list's current size.
 */
class RecyclerAdapter(val list: MutableList<String>) :
    RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
    /**
     * Both views are looked up once, when the holder is created, and are reused each time the row
     * is recycled.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView = itemView.findViewById(R.id.img_shows)
        var delete: ImageView = itemView.findViewById(R.id.delete_img_btn)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.img_item_layout, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }
}
