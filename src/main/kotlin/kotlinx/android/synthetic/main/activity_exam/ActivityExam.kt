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

private fun <T : View> Activity.v(id: Int): T = findViewById<View>(id) as T
private fun <T : View> Fragment.v(id: Int): T = view!!.findViewById<View>(id) as T
private fun <T : View> View.v(id: Int): T = findViewById<View>(id) as T

val Activity.toolbar: Toolbar get() = v(R.id.toolbar)
val Activity.search: RelativeLayout get() = v(R.id.search)
val Activity.back_btn: ImageView get() = v(R.id.back_btn)
val Activity.tab_layout: CommonTabLayout get() = v(R.id.tab_layout)
val Activity.view_page: ViewPager get() = v(R.id.view_page)

val Fragment.toolbar: Toolbar get() = v(R.id.toolbar)
val Fragment.search: RelativeLayout get() = v(R.id.search)
val Fragment.back_btn: ImageView get() = v(R.id.back_btn)
val Fragment.tab_layout: CommonTabLayout get() = v(R.id.tab_layout)
val Fragment.view_page: ViewPager get() = v(R.id.view_page)

val View.toolbar: Toolbar get() = v(R.id.toolbar)
val View.search: RelativeLayout get() = v(R.id.search)
val View.back_btn: ImageView get() = v(R.id.back_btn)
val View.tab_layout: CommonTabLayout get() = v(R.id.tab_layout)
val View.view_page: ViewPager get() = v(R.id.view_page)
