// Stands in for the view properties the retired kotlin-android-extensions plugin generated for
// res/layout/dialog_xlist_more_sort_choice.xml (the .view.* form: looked up on a View).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.dialog_xlist_more_sort_choice.view

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrirel.gasmanager.R

/**
 * View-only lookup: read on the inflated dialog layout or any view that contains it.
 */
private fun <T : View> View.v(id: Int): T = findViewById<View>(id) as T

/**
 * sure and cancel are also defined in the dialog_odorization_gas_choice view package, so
 * star-importing both packages makes them ambiguous.
 */
val View.item_recycler: RecyclerView get() = v(R.id.item_recycler)
val View.sure: TextView get() = v(R.id.sure)
val View.cancel: TextView get() = v(R.id.cancel)
/**
 * resident and non_resident must be CheckBox; another CompoundButton, such as a Switch, fails the
 * cast.
 */
val View.resident: CheckBox get() = v(R.id.resident)
val View.non_resident: CheckBox get() = v(R.id.non_resident)
val View.filter_field_input: EditText get() = v(R.id.filter_field_input)
val View.contract_number_input: EditText get() = v(R.id.contract_number_input)
val View.operate_user_input: EditText get() = v(R.id.operate_user_input)
