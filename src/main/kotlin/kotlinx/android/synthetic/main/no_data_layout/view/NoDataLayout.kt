// Stands in for the view properties the retired kotlin-android-extensions plugin generated for
// res/layout/no_data_layout.xml: each id looked up on the View.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.no_data_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.syrirel.gasmanager.R

/**
 * Searches the given view and its subtree, so it can be read on the included no-data view or on
 * any parent that holds it.
 */
private fun <T : View> View.v(id: Int): T = findViewById<View>(id) as T

/**
 * icon must be an ImageView and tips a TextView; any other class fails with ClassCastException
 * when read.
 */
val View.icon: ImageView get() = v(R.id.icon)
val View.tips: TextView get() = v(R.id.tips)
