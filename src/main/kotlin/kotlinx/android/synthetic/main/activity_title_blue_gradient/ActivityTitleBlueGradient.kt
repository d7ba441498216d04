// Stands in for the view properties the retired kotlin-android-extensions plugin generated for
// res/layout/activity_title_blue_gradient.xml: each id looked up on the Activity, Fragment or View.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_title_blue_gradient

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.syrirel.gasmanager.R

/**
 * Whole-window lookup, with the erased cast checked by each getter's declared type.
 */
private fun <T : View> Activity.v(id: Int): T = findViewById<View>(id) as T
// as the plugin's: null (a platform type) while the Fragment has no view
private fun <T : View> Fragment.v(c: Class<T>, id: Int) = c.cast(view?.findViewById<View>(id))
/**
 * Searches only this view and its descendants.
 */
private fun <T : View> View.v(id: Int): T = findViewById<View>(id) as T

/**
 * back_btn and title_name also exist, with the same types, in the activity_answer package;
 * star-importing both packages makes them ambiguous.
 */
val Activity.back_btn: ImageButton get() = v(R.id.back_btn)
val Activity.title_name: TextView get() = v(R.id.title_name)
/**
 * searchCon must be an EditText; an AppCompatEditText or any other subclass passes too.
 */
val Activity.searchCon: EditText get() = v(R.id.searchCon)
/**
 * refreshLayout must be a SmartRefreshLayout or a subclass, or reading it throws
 * ClassCastException.
 */
val Activity.refreshLayout: SmartRefreshLayout get() = v(R.id.refreshLayout)
val Activity.recycler: RecyclerView get() = v(R.id.recycler)

/**
 * Class.cast throws ClassCastException on a wrong class; the results are platform-typed because no
 * type is declared.
 */
val Fragment.back_btn get() = v(ImageButton::class.java, R.id.back_btn)
val Fragment.title_name get() = v(TextView::class.java, R.id.title_name)
val Fragment.searchCon get() = v(EditText::class.java, R.id.searchCon)
val Fragment.refreshLayout get() = v(SmartRefreshLayout::class.java, R.id.refreshLayout)
val Fragment.recycler get() = v(RecyclerView::class.java, R.id.recycler)

/**
 * Each read repeats the subtree search, so a RecyclerView read often is worth keeping in a local.
 */
val View.back_btn: ImageButton get() = v(R.id.back_btn)
val View.title_name: TextView get() = v(R.id.title_name)
val View.searchCon: EditText get() = v(R.id.searchCon)
val View.refreshLayout: SmartRefreshLayout get() = v(R.id.refreshLayout)
val View.recycler: RecyclerView get() = v(R.id.recycler)
