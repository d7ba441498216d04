// Stands in for the view properties the retired kotlin-android-extensions plugin generated for
// res/layout/fragment_odorization_record_list.xml: each id looked up on the Activity, Fragment or View.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.fragment_odorization_record_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.syrirel.gasmanager.R

/**
 * Activity.findViewById searches the whole window, and the cast to T is erased, so a wrong class
 * under an id throws ClassCastException in the getter, which declares the concrete type.
 */
private fun <T : View> Activity.v(id: Int): T = findViewById<View>(id) as T
// as the plugin's: null (a platform type) while the Fragment has no view
private fun <T : View> Fragment.v(c: Class<T>, id: Int) = c.cast(view?.findViewById<View>(id))
/**
 * Matches this view or a descendant, so it works on a Fragment's root view or on any view
 * containing this layout.
 */
private fun <T : View> View.v(id: Int): T = findViewById<View>(id) as T

/**
 * top_ch must be a LinearLayout; any other ViewGroup fails the cast.
 */
val Activity.top_ch: LinearLayout get() = v(R.id.top_ch)
/**
 * menu1, menu2 and menu4 each have three ids: the _p LinearLayout, the TextView under the bare
 * name, and the _image ImageView. No menu3 properties are defined.
 */
val Activity.menu1_p: LinearLayout get() = v(R.id.menu1_p)
val Activity.menu1: TextView get() = v(R.id.menu1)
val Activity.menu1_image: ImageView get() = v(R.id.menu1_image)
val Activity.menu2_p: LinearLayout get() = v(R.id.menu2_p)
val Activity.menu2: TextView get() = v(R.id.menu2)
val Activity.menu2_image: ImageView get() = v(R.id.menu2_image)
val Activity.menu4_p: LinearLayout get() = v(R.id.menu4_p)
val Activity.menu4: TextView get() = v(R.id.menu4)
val Activity.menu4_image: ImageView get() = v(R.id.menu4_image)
/**
 * smart_refresh and list_rv are also defined in the fragment_examination_list package, so
 * star-importing both packages makes them ambiguous.
 */
val Activity.smart_refresh: SmartRefreshLayout get() = v(R.id.smart_refresh)
val Activity.list_rv: RecyclerView get() = v(R.id.list_rv)

/**
 * Class.cast throws on a wrong class and passes null through; nothing is cached, so every read of
 * a menu view repeats the tree search.
 */
val Fragment.top_ch get() = v(LinearLayout::class.java, R.id.top_ch)
val Fragment.menu1_p get() = v(LinearLayout::class.java, R.id.menu1_p)
val Fragment.menu1 get() = v(TextView::class.java, R.id.menu1)
val Fragment.menu1_image get() = v(ImageView::class.java, R.id.menu1_image)
val Fragment.menu2_p get() = v(LinearLayout::class.java, R.id.menu2_p)
val Fragment.menu2 get() = v(TextView::class.java, R.id.menu2)
val Fragment.menu2_image get() = v(ImageView::class.java, R.id.menu2_image)
val Fragment.menu4_p get() = v(LinearLayout::class.java, R.id.menu4_p)
val Fragment.menu4 get() = v(TextView::class.java, R.id.menu4)
val Fragment.menu4_image get() = v(ImageView::class.java, R.id.menu4_image)
val Fragment.smart_refresh get() = v(SmartRefreshLayout::class.java, R.id.smart_refresh)
val Fragment.list_rv get() = v(RecyclerView::class.java, R.id.list_rv)

/**
 * Inside onCreateView, before it returns, Fragment.view is still null. The View forms read on the
 * freshly inflated root therefore find these views where the Fragment forms would give null.
 */
val View.top_ch: LinearLayout get() = v(R.id.top_ch)
val View.menu1_p: LinearLayout get() = v(R.id.menu1_p)
val View.menu1: TextView get() = v(R.id.menu1)
val View.menu1_image: ImageView get() = v(R.id.menu1_image)
val View.menu2_p: LinearLayout get() = v(R.id.menu2_p)
val View.menu2: TextView get() = v(R.id.menu2)
val View.menu2_image: ImageView get() = v(R.id.menu2_image)
val View.menu4_p: LinearLayout get() = v(R.id.menu4_p)
val View.menu4: TextView get() = v(R.id.menu4)
val View.menu4_image: ImageView get() = v(R.id.menu4_image)
val View.smart_refresh: SmartRefreshLayout get() = v(R.id.smart_refresh)
val View.list_rv: RecyclerView get() = v(R.id.list_rv)
