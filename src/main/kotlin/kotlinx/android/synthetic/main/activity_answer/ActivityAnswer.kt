// Stands in for the view properties the retired kotlin-android-extensions plugin generated for
// res/layout/activity_answer.xml: each id looked up on the Activity, Fragment or View.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_answer

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.syrirel.gasmanager.R

/**
 * Activity.findViewById searches the whole window, and the cast to T is erased at run time, so the
 * real class check happens where each getter below returns the view as its declared type; a view
 * of another class under the id fails there with ClassCastException.
 */
private fun <T : View> Activity.v(id: Int): T = findViewById<View>(id) as T
// as the plugin's: null (a platform type) while the Fragment has no view
private fun <T : View> Fragment.v(c: Class<T>, id: Int) = c.cast(view?.findViewById<View>(id))
/**
 * View.findViewById matches this view itself or one of its descendants, so these properties find
 * only ids inside the view they are read on.
 */
private fun <T : View> View.v(id: Int): T = findViewById<View>(id) as T

/**
 * Nothing is cached, so every read repeats the tree search.
 */
val Activity.back_btn: ImageButton get() = v(R.id.back_btn)
val Activity.title_name: TextView get() = v(R.id.title_name)
val Activity.recyclerView: RecyclerView get() = v(R.id.recyclerView)
val Activity.btn_commit: Button get() = v(R.id.btn_commit)

/**
 * Class.cast checks the class at run time and throws ClassCastException for a view of another
 * class; with no declared type, these properties keep Java's platform type, and the caller decides
 * whether to treat the result as nullable.
 */
val Fragment.back_btn get() = v(ImageButton::class.java, R.id.back_btn)
val Fragment.title_name get() = v(TextView::class.java, R.id.title_name)
val Fragment.recyclerView get() = v(RecyclerView::class.java, R.id.recyclerView)
val Fragment.btn_commit get() = v(Button::class.java, R.id.btn_commit)

val View.back_btn: ImageButton get() = v(R.id.back_btn)
val View.title_name: TextView get() = v(R.id.title_name)
val View.recyclerView: RecyclerView get() = v(R.id.recyclerView)
val View.btn_commit: Button get() = v(R.id.btn_commit)
