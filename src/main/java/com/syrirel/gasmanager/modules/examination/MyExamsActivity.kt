/*
 * Shows the user's exams on three tabs. onCreate builds one ExaminationListFragment per title in
 * mTabs and hands them to a ViewPager through MyFragmentPagerAdapter, and two listeners keep the
 * tab bar and the pager on the same page. After setup, getExamTotal fetches exam counts, and its
 * success handler rewrites each TabEntity title in place and then refreshes the tab bar. An
 * EventBus registration made in onCreate and dropped in onDestroy lets a Message whose what is 12
 * fetch the counts again. The lifecycle overrides wrap the base calls in tracing instrumentation.
 */
package com.syrirel.gasmanager.modules.examination

import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.api.RetrofitService
import com.syrirel.gasmanager.api.bean.post.PostJson
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity
import com.syrirel.gasmanager.modules.examination.bean.ExamTotalBean
import com.syrirel.gasmanager.modules.safecheck.common.TabEntity

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.activity_exam.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyExamsActivity : BaseToolBarActivity(), View.OnClickListener {
    override fun getImmersiveStatusBarNecessarily() = true
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    var mMyFragmentPagerAdapter: MyFragmentPagerAdapter? = null
    /**
     * The order of this list matters: fragment i is shown as page i and matches tab title i.
     */
    private val mFragments: ArrayList<ExaminationListFragment> = ArrayList()
    /**
     * Passed as the second argument to every fragment's newInstance, so all three pages receive
     * the same value.
     */
    var formValue = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exam)
        initToolBar(findViewById(R.id.toolbar), "我的考试", null)
        EventBus.getDefault().register(this)
        // Tab 0 gets list type 1, tab 1 gets type 2, and every later title falls to the else
        // branch with type 3.
        for (i in mTabs.indices) {
            mTabEntities.add(TabEntity(mTabs[i]))
            when (i) {
                0 -> mFragments.add(ExaminationListFragment.newInstance(1, formValue))
                1 -> mFragments.add(ExaminationListFragment.newInstance(2, formValue))
                else -> mFragments.add(ExaminationListFragment.newInstance(3, formValue))
            }
        }
        // The adapter reads this same list, so it serves the fragments built above and never
        // creates new ones.
        mMyFragmentPagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, mFragments)
        view_page.adapter = mMyFragmentPagerAdapter
        tab_layout.setTabData(mTabEntities)
        // With three pages and a limit of 2, both neighbours of any page stay alive, so no
        // fragment is torn down while swiping.
        view_page.offscreenPageLimit = 2
        tab_layout.setIndicatorWidth(42f)
        // Selecting a tab moves the pager, and the page listener below moves the tab, which keeps
        // both in step whichever one the user drives.
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                view_page.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        view_page.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this)
                tab_layout.currentTab = position
                NBSActionInstrumentation.onPageSelectedExit()
            }
        })

        back_btn.setOnClickListener(this)
        // Runs after setTabData so the entities whose titles it rewrites are already bound to the
        // tab bar.
        getExamTotal()
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Delivered on the main thread. Only what == 12 is handled, and any other Message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditDone(msg: Message) {
        when (msg.what) {
            12 -> getExamTotal()
        }
    }

    /**
     * Balances the register in onCreate, so the bus drops its reference to this activity once it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    class MyFragmentPagerAdapter(
            fm: FragmentManager?,
            val mFragmentPair: List<ExaminationListFragment>
    ) :
            FragmentStatePagerAdapter(fm!!) {

        /**
         * Returns the stored instance for the position rather than building a fragment.
         */
        override fun getItem(position: Int): Fragment {
            return mFragmentPair[position]
        }

        override fun getCount(): Int {
            return mFragmentPair.size
        }
    }

    /**
     * Property initializers run at construction, so these are filled before onCreate loops over
     * them even though they are declared below it.
     */
    private val mTabs = arrayOf("全部考试", "考试中", "已结束")
    private val mTabEntities = ArrayList<CustomTabEntity>()


    companion object {
        const val Index_Record = "Index"
        const val Index_A = "1"
        const val Index_B = "2"
    }


    /**
     * Posts an empty PostJson and observes on the main thread, so the callbacks can touch
     * tab_layout directly.
     */
    fun getExamTotal() {
        RetrofitService.getInstance(this)
            .getExamTotal(PostJson())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiResultSubscriber<ExamTotalBean>() {
                override fun onFailed(msg: String) {
                    showToast(msg)
                    dismissLoadingDialog()
                }

                override fun onSuccess(t: ExamTotalBean?) {
                    // The cast to TabEntity holds because onCreate adds only TabEntity objects.
                    // For example, all = 5 gives the first title "全部考试(5)". A null response puts
                    // "null" inside the brackets through the string template.
                    for (index in mTabEntities.indices) {
                        when (index) {
                            0 ->
                                (mTabEntities[index] as TabEntity).title = "全部考试(${t?.all})"
                            1 ->
                                (mTabEntities[index] as TabEntity).title = "考试中(${t?.doing})"
                            else ->
                                (mTabEntities[index] as TabEntity).title = "已结束(${t?.finish})"
                        }

                    }
                    // The titles were changed on the existing entity objects, so the tab bar must
                    // be told to redraw them.
                    tab_layout.notifyDataSetChanged()
                }
            })
    }

    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        when (v?.id) {
            // The back button hides the search view instead of leaving the screen.
            R.id.back_btn -> search.visibility = View.GONE
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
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
