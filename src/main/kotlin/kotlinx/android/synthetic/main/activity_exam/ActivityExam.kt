// Stands in for the view properties the retired kotlin-android-extensions plugin generated for
// res/layout/activity_exam.xml: each id looked up on the Activity, Fragment or View.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_exam

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.syrirel.gasmanager.R

/**
 * Whole-window lookup; each getter's declared type does the real class check.
 */
private fun <T : View> Activity.v(id: Int): T = findViewById<View>(id) as T
// as the plugin's: null (a platform type) while the Fragment has no view
private fun <T : View> Fragment.v(c: Class<T>, id: Int) = c.cast(view?.findViewById<View>(id))
/**
 * Finds only this view or its descendants.
 */
private fun <T : View> View.v(id: Int): T = findViewById<View>(id) as T

/**
 * This is the androidx.appcompat Toolbar, so an android.widget.Toolbar under this id is a
 * different class and fails the cast.
 */
val Activity.toolbar: Toolbar get() = v(R.id.toolbar)
val Activity.search: RelativeLayout get() = v(R.id.search)
val Activity.back_btn: ImageView get() = v(R.id.back_btn)
/**
 * tab_layout must be a CommonTabLayout or a subclass, and view_page an androidx ViewPager; a
 * ViewPager2 is not a ViewPager subclass and would fail.
 */
val Activity.tab_layout: CommonTabLayout get() = v(R.id.tab_layout)
val Activity.view_page: ViewPager get() = v(R.id.view_page)

/**
 * Class.cast throws for a wrong class; with no declared type, the result keeps the platform type.
 */
val Fragment.toolbar get() = v(Toolbar::class.java, R.id.toolbar)
val Fragment.search get() = v(RelativeLayout::class.java, R.id.search)
val Fragment.back_btn get() = v(ImageView::class.java, R.id.back_btn)
val Fragment.tab_layout get() = v(CommonTabLayout::class.java, R.id.tab_layout)
val Fragment.view_page get() = v(ViewPager::class.java, R.id.view_page)

/**
 * back_btn is also defined on View in other layouts' packages, so star-importing two of these
 * packages makes it ambiguous.
 */
val View.toolbar: Toolbar get() = v(R.id.toolbar)
val View.search: RelativeLayout get() = v(R.id.search)
val View.back_btn: ImageView get() = v(R.id.back_btn)
val View.tab_layout: CommonTabLayout get() = v(R.id.tab_layout)
val View.view_page: ViewPager get() = v(R.id.view_page)
