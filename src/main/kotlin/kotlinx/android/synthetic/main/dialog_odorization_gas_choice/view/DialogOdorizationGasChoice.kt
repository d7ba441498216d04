// Stands in for the view properties the retired kotlin-android-extensions plugin generated for
// res/layout/dialog_odorization_gas_choice.xml: each id looked up on the View.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.dialog_odorization_gas_choice.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.syrirel.gasmanager.R

/**
 * Only the View form exists here, so these are read on the view inflated from this layout, or on a
 * view that contains it; the lookup searches that subtree.
 */
private fun <T : View> View.v(id: Int): T = findViewById<View>(id) as T

/**
 * The two inputs must be EditText, while the unit, cancel and sure ids only need TextView, which
 * both EditText and Button extend.
 */
val View.min_input: EditText get() = v(R.id.min_input)
val View.unit_min_input: TextView get() = v(R.id.unit_min_input)
val View.unit_min: TextView get() = v(R.id.unit_min)
val View.max_input: EditText get() = v(R.id.max_input)
val View.unit_max_input: TextView get() = v(R.id.unit_max_input)
val View.unit_max: TextView get() = v(R.id.unit_max)
val View.cancel: TextView get() = v(R.id.cancel)
val View.sure: TextView get() = v(R.id.sure)
