// Stands in for the view properties the retired kotlin-android-extensions plugin generated for
// res/layout/activity_edit_charge_item.xml: each id looked up on the Activity, Fragment or View.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_edit_charge_item

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.widget.KeyValueView

/**
 * Whole-window lookup; the erased cast leaves the real class check to each getter's declared
 * return type.
 */
private fun <T : View> Activity.v(id: Int): T = findViewById<View>(id) as T
/**
 * view!! throws NullPointerException whenever the Fragment has no view, before onCreateView
 * returns or after onDestroyView. Unlike the other layouts' Fragment helpers, these properties
 * never return null, and they may only be read while the view exists.
 */
private fun <T : View> Fragment.v(id: Int): T = view!!.findViewById<View>(id) as T
/**
 * Searches this view and its descendants only.
 */
private fun <T : View> View.v(id: Int): T = findViewById<View>(id) as T

/**
 * Declared as ImageView, so an ImageButton or any other ImageView subclass under back_btn also
 * passes the cast.
 */
val Activity.back_btn: ImageView get() = v(R.id.back_btn)
/**
 * Each kvv_ property needs a KeyValueView, or a subclass of it, under its id; any other class
 * there fails with ClassCastException when the property is read.
 */
val Activity.kvv_name: KeyValueView get() = v(R.id.kvv_name)
val Activity.kvv_supplierName: KeyValueView get() = v(R.id.kvv_supplierName)
val Activity.kvv_price: KeyValueView get() = v(R.id.kvv_price)
val Activity.kvv_unit: KeyValueView get() = v(R.id.kvv_unit)
val Activity.kvv_count: KeyValueView get() = v(R.id.kvv_count)
val Activity.kvv_amount: KeyValueView get() = v(R.id.kvv_amount)
val Activity.save_btn: Button get() = v(R.id.save_btn)

/**
 * Declared non-null because the helper throws instead of yielding null.
 */
val Fragment.back_btn: ImageView get() = v(R.id.back_btn)
val Fragment.kvv_name: KeyValueView get() = v(R.id.kvv_name)
val Fragment.kvv_supplierName: KeyValueView get() = v(R.id.kvv_supplierName)
val Fragment.kvv_price: KeyValueView get() = v(R.id.kvv_price)
val Fragment.kvv_unit: KeyValueView get() = v(R.id.kvv_unit)
val Fragment.kvv_count: KeyValueView get() = v(R.id.kvv_count)
val Fragment.kvv_amount: KeyValueView get() = v(R.id.kvv_amount)
val Fragment.save_btn: Button get() = v(R.id.save_btn)

val View.back_btn: ImageView get() = v(R.id.back_btn)
val View.kvv_name: KeyValueView get() = v(R.id.kvv_name)
val View.kvv_supplierName: KeyValueView get() = v(R.id.kvv_supplierName)
val View.kvv_price: KeyValueView get() = v(R.id.kvv_price)
val View.kvv_unit: KeyValueView get() = v(R.id.kvv_unit)
val View.kvv_count: KeyValueView get() = v(R.id.kvv_count)
val View.kvv_amount: KeyValueView get() = v(R.id.kvv_amount)
val View.save_btn: Button get() = v(R.id.save_btn)
