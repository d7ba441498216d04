/*
 * Shows a four-tab list of odorization records with a search bar that filters every tab at once.
 * The intent extra picks the mode stored in formValue and the toolbar title, and each tab's
 * OdorizationRecordListFragment gets its tab category and that mode. Searching sends the trimmed
 * query to every fragment through setAutoRefresh. Tapping the clear icon or the back button sends
 * an empty query. mFragmentPair is shared with the pager adapter, which puts restored fragments
 * back into it, so the loops here reach the fragments actually on screen.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity
import com.syrirel.gasmanager.utils.KeyboardUtils
import com.syrirel.gasmanager.widget.EmojEditText

import io.reactivex.android.schedulers.AndroidSchedulers

class OdorizationRecordActivity : BaseToolBarActivity(), View.OnClickListener{

    /**
     * 1 when the extra equals Index_A, otherwise 2; onCreate always overwrites this default before
     * the fragments are built.
     */
    var formValue: Int = 1

    /**
     * Index_Record is the extra key. Only Index_A is compared, so Index_B, any other value or a
     * missing extra all select mode 2.
     */
    companion object {
        const val Index_Record = "Index"
        const val Index_A = "1"
        const val Index_B = "2"
    }

    /**
     * Each entry holds a tab title and its fragment. The search loops cast every fragment to
     * OdorizationRecordListFragment, so only that type may be added here.
     */
    var mFragmentPair: MutableList<Pair<String, out Fragment>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends with activityCreateEndIns as the last
        // step, so the whole creation is measured.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_odorization_record)

        val mSlidingTabLayout = findViewById<SlidingTabLayout>(R.id.sliding_tab_layout)

        val mViewPage = findViewById<ViewPager>(R.id.view_page)

        // getStringExtra gives null when the extra is absent, which does not equal Index_A and
        // falls to the else branch.
        if (intent.getStringExtra(Index_Record) == Index_A) {
            formValue = 1
            initToolBar(findViewById<Toolbar>(R.id.toolbar), "检测记录", null)
        } else {
            formValue = 2
            initToolBar(findViewById<Toolbar>(R.id.toolbar), "数据统计", null)
        }

        // The add order is the tab order; the first argument (1 to 4) is the tab's category and
        // the second is the mode shared by all four.
        mFragmentPair.add(Pair.create("加臭测量点", OdorizationRecordListFragment.newInstance(1, formValue)))
        mFragmentPair.add(Pair.create("测压点", OdorizationRecordListFragment.newInstance(2, formValue)))
        mFragmentPair.add(Pair.create("测漏点", OdorizationRecordListFragment.newInstance(3, formValue)))
        mFragmentPair.add(Pair.create("其他", OdorizationRecordListFragment.newInstance(4, formValue)))

        val myFragmentPagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, mFragmentPair)
        mViewPage.adapter = myFragmentPagerAdapter
        // Keeps up to two pages on each side of the current one; with four tabs, page 3 may be
        // destroyed while page 0 is shown, and its state is saved by the state pager adapter.
        mViewPage.offscreenPageLimit = 2

        // Must follow setting the adapter, since the tab strip reads titles from getPageTitle
        // through the pager.
        mSlidingTabLayout.setViewPager(mViewPage)

        findViewById<TextView>(R.id.back_btn).setOnClickListener(this)

        val searchCon: EditText = findViewById(R.id.search_con)
        setEdTextChanges(searchCon)
        findViewById<EmojEditText>(R.id.search_con).setOnTouchListener(onTouchListener)

        findViewById<EmojEditText>(R.id.search_con).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // Every fragment gets the same query, not only the visible tab, so switching tabs
                // after a search shows filtered data.
                for (i in  0..(mFragmentPair.size - 1)) {
                    val fragment: OdorizationRecordListFragment = mFragmentPair[i].second as OdorizationRecordListFragment
                    fragment.setAutoRefresh((searchCon.text.toString()).trim())

                }

                // Returning true consumes the search action; any other IME action returns false
                // and keeps its default handling.
                KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(context), findViewById<EmojEditText>(R.id.search_con))
                return@setOnEditorActionListener true
            }

            false
        }

        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Keeps the field's icons in step with its text: a search icon always on the left, and a clear
     * icon on the right only while there is text. setCompoundDrawables uses the bounds as given,
     * so each drawable is sized to its minimum size first or it would draw at zero size.
     */
    private fun setEdTextChanges(e: EditText) {
        RxTextView.textChanges(e)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindAutoDispose())
                .subscribe {
                    val search: Drawable = context.resources.getDrawable(R.drawable.search_white)
                    search.setBounds(0, 0, search.minimumWidth, search.minimumHeight)
                    if (TextUtils.isEmpty(it)) {
                        e.setCompoundDrawables(search, null, null, null)
                    } else {
                        val clear: Drawable = context.resources.getDrawable(R.drawable.search_icon_close)
                        clear.setBounds(0, 0, clear.minimumWidth, clear.minimumHeight)
                        // The clear icon goes in the right slot, index 2, which is the slot
                        // onTouchListener checks for a hit.
                        e.setCompoundDrawables(search, null, clear, null)
                    }
                }
    }

    /**
     * Adds the search action; selecting it in onOptionsItemSelected makes the search bar visible,
     * and the back button hides it again.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_white_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this)
        if (item.itemId == R.id.action_search) {
            val search = findViewById<RelativeLayout>(R.id.search)
            search.visibility = View.VISIBLE
        }


        val onOptionsItemSelected = super.onOptionsItemSelected(item)
        NBSActionInstrumentation.onOptionsItemSelectedExit()
        return onOptionsItemSelected
    }

    /**
     * Handles taps on the clear icon. It acts only on ACTION_UP and only when the right drawable
     * exists. A tap counts when x is past width minus paddingRight minus the icon width; for
     * example, width 600, padding 20 and icon 40 means x greater than 540. Clearing the text makes
     * the text-change subscription remove the icon and resets every fragment's query. It always
     * returns false, so the field still handles the touch itself.
     */
    var onTouchListener: View.OnTouchListener = object : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val editText = view as EditText
            val drawable = editText.compoundDrawables[2]
            //如果右边没有图片，不再处理
            if (drawable == null) {
                return false
            }
            if (event.action != MotionEvent.ACTION_UP) {
                return false
            }
            if (event.x > editText.width - editText.paddingRight - drawable.intrinsicWidth) {
                editText.setText("")

                for (i in  0..(mFragmentPair.size - 1)) {
                    val fragment: OdorizationRecordListFragment = mFragmentPair[i].second as OdorizationRecordListFragment
                    fragment.setAutoRefresh("")
                }
            }
            return false
        }
    }

    /**
     * The back button hides the search bar and resets every fragment to an empty query; it does
     * not change the text in the field.
     */
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        when (v?.id) {
            com.syrirel.gasmanager.lc.R.id.back_btn -> {
                val search = findViewById<RelativeLayout>(R.id.search)
                search.visibility = View.GONE

                for (i in  0..(mFragmentPair.size - 1)) {
                    val fragment: OdorizationRecordListFragment = mFragmentPair[i].second as OdorizationRecordListFragment
                    fragment.setAutoRefresh("")

                }
            }
        }


        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * fm!! throws if the manager is null. The adapter hands out the instances held in the list,
     * never creates new ones, and puts fragments restored by the manager back into the list.
     */
    class MyFragmentPagerAdapter(fm: FragmentManager?, val mFragmentPair: List<Pair<String, out Fragment>>) : FragmentStatePagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return mFragmentPair[position].second
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The title is kept and only the fragment is swapped in; if the list is not mutable at
            // runtime, the swap is skipped.
            val fragment = super.instantiateItem(container, position) as Fragment
            @Suppress("UNCHECKED_CAST")
            (mFragmentPair as? MutableList<Pair<String, out Fragment>>)?.set(position, Pair.create(mFragmentPair[position].first, fragment))
            return fragment
        }

        override fun getCount(): Int {
            return mFragmentPair.size
        }

        /**
         * 重写这个方法，将设置每个Tab的标题
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentPair[position].first
        }
    }

    override fun getImmersiveStatusBarNecessarily(): Boolean {
        return true
    }

    /**
     * These lifecycle overrides only surround the super call with NBS instrumentation calls; each
     * super call must stay between its begin and end calls.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
