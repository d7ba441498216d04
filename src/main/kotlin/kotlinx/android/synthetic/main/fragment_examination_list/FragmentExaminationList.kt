// Stands in for the view properties the retired kotlin-android-extensions plugin generated for
// res/layout/fragment_examination_list.xml: each id looked up on the Activity, Fragment or View.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.fragment_examination_list

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.syrirel.gasmanager.R

/**
 * Whole-window lookup; the class is checked by each getter's declared type.
 */
private fun <T : View> Activity.v(id: Int): T = findViewById<View>(id) as T
// as the plugin's: null (a platform type) while the Fragment has no view
private fun <T : View> Fragment.v(c: Class<T>, id: Int) = c.cast(view?.findViewById<View>(id))
/**
 * Searches this view and its descendants only.
 */
private fun <T : View> View.v(id: Int): T = findViewById<View>(id) as T

/**
 * smart_refresh and list_rv also exist, with the same types, in the
 * fragment_odorization_record_list package, so star-importing both packages makes every use
 * ambiguous.
 */
val Activity.smart_refresh: SmartRefreshLayout get() = v(R.id.smart_refresh)
val Activity.list_rv: RecyclerView get() = v(R.id.list_rv)

/**
 * Class.cast throws ClassCastException for a wrong class; results are platform-typed because no
 * type is declared.
 */
val Fragment.smart_refresh get() = v(SmartRefreshLayout::class.java, R.id.smart_refresh)
val Fragment.list_rv get() = v(RecyclerView::class.java, R.id.list_rv)

val View.smart_refresh: SmartRefreshLayout get() = v(R.id.smart_refresh)
val View.list_rv: RecyclerView get() = v(R.id.list_rv)
