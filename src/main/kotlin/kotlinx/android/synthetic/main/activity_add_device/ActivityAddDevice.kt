// Stands in for the view properties the retired kotlin-android-extensions plugin generated for
// res/layout/activity_add_device.xml: each id looked up on the Activity, Fragment or View.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_add_device

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.widget.ExpandedGridView
import com.syrirel.gasmanager.widget.KeyValueView

/**
 * The cast is unchecked, so a view of another type at the id fails with ClassCastException only
 * when the property is read.
 */
private fun <T : View> Activity.v(id: Int): T = findViewById<View>(id) as T
/**
 * view!! throws NullPointerException if read before onCreateView has returned a view or after that
 * view is destroyed.
 */
private fun <T : View> Fragment.v(id: Int): T = view!!.findViewById<View>(id) as T
/**
 * Searches this view and its descendants.
 */
private fun <T : View> View.v(id: Int): T = findViewById<View>(id) as T

/**
 * Each read calls findViewById again and nothing is cached, so keep the result in a local when it
 * is used often.
 */
val Activity.kvv_type: KeyValueView get() = v(R.id.kvv_type)
val Activity.kvv_brand: KeyValueView get() = v(R.id.kvv_brand)
val Activity.kvv_specs: KeyValueView get() = v(R.id.kvv_specs)
val Activity.kvv_channel: KeyValueView get() = v(R.id.kvv_channel)
val Activity.kvv_date: KeyValueView get() = v(R.id.kvv_date)
val Activity.kvv_price: KeyValueView get() = v(R.id.kvv_price)
val Activity.add_device_attach_grid: ExpandedGridView get() = v(R.id.add_device_attach_grid)
val Activity.add_image_icon_btn: ImageView get() = v(R.id.add_image_icon_btn)
val Activity.back_btn: ImageView get() = v(R.id.back_btn)
val Activity.device_photo_title: TextView get() = v(R.id.device_photo_title)
val Activity.device_photo_tip: TextView get() = v(R.id.device_photo_tip)
val Activity.save_btn: Button get() = v(R.id.save_btn)
val Activity.save_layout: LinearLayout get() = v(R.id.save_layout)

/**
 * The same ids read from the fragment's view, with the lifetime limit of Fragment.v.
 */
val Fragment.kvv_type: KeyValueView get() = v(R.id.kvv_type)
val Fragment.kvv_brand: KeyValueView get() = v(R.id.kvv_brand)
val Fragment.kvv_specs: KeyValueView get() = v(R.id.kvv_specs)
val Fragment.kvv_channel: KeyValueView get() = v(R.id.kvv_channel)
val Fragment.kvv_date: KeyValueView get() = v(R.id.kvv_date)
val Fragment.kvv_price: KeyValueView get() = v(R.id.kvv_price)
val Fragment.add_device_attach_grid: ExpandedGridView get() = v(R.id.add_device_attach_grid)
val Fragment.add_image_icon_btn: ImageView get() = v(R.id.add_image_icon_btn)
val Fragment.back_btn: ImageView get() = v(R.id.back_btn)
val Fragment.device_photo_title: TextView get() = v(R.id.device_photo_title)
val Fragment.device_photo_tip: TextView get() = v(R.id.device_photo_tip)
val Fragment.save_btn: Button get() = v(R.id.save_btn)
val Fragment.save_layout: LinearLayout get() = v(R.id.save_layout)

/**
 * The same ids read from any view holding this layout, such as an inflated item or dialog.
 */
val View.kvv_type: KeyValueView get() = v(R.id.kvv_type)
val View.kvv_brand: KeyValueView get() = v(R.id.kvv_brand)
val View.kvv_specs: KeyValueView get() = v(R.id.kvv_specs)
val View.kvv_channel: KeyValueView get() = v(R.id.kvv_channel)
val View.kvv_date: KeyValueView get() = v(R.id.kvv_date)
val View.kvv_price: KeyValueView get() = v(R.id.kvv_price)
val View.add_device_attach_grid: ExpandedGridView get() = v(R.id.add_device_attach_grid)
val View.add_image_icon_btn: ImageView get() = v(R.id.add_image_icon_btn)
val View.back_btn: ImageView get() = v(R.id.back_btn)
val View.device_photo_title: TextView get() = v(R.id.device_photo_title)
val View.device_photo_tip: TextView get() = v(R.id.device_photo_tip)
val View.save_btn: Button get() = v(R.id.save_btn)
val View.save_layout: LinearLayout get() = v(R.id.save_layout)
