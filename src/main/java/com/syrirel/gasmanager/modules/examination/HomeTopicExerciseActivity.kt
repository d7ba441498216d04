/*
 * Shows a searchable, paged list of exercise categories fetched from the server, and opens
 * TopicExerciseActivity for the row the user taps. initView builds one shared PostJson request
 * holding the page number, a page size of 10 and the search text, and wires a pull-to-refresh
 * layout: refresh resets to page 1, while load-more moves to the next page. Every fetch goes
 * through refreshData, which copies the search box text into the request and then replaces or
 * extends mData. mData is the same list the adapter displays. The lifecycle overrides wrap their
 * super calls with NBS tracing hooks.
 */
package com.syrirel.gasmanager.modules.examination

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.api.RetrofitService
import com.syrirel.gasmanager.api.bean.post.PostJson
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity
import com.syrirel.gasmanager.modules.examination.adapter.ExerciseListAdapter
import com.syrirel.gasmanager.modules.examination.bean.ExerciseCountInfo
import com.syrirel.gasmanager.utils.ConvertUtils
import com.syrirel.gasmanager.utils.KeyboardUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_title_blue_gradient.*
import java.util.ArrayList

class HomeTopicExerciseActivity : BaseToolBarActivity(){
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Shared request state: the refresh, load-more and failure paths change current, and
     * refreshData rewrites typeName before each call, so initView must create it before any fetch.
     */
    private lateinit var mPost: PostJson
    /**
     * Assigned in initRecycler, which initView runs before the first refreshData, so the response
     * callback can safely notify it.
     */
    private lateinit var mTopicExerciseListAdapter: ExerciseListAdapter

    /**
     * Set only in onRefresh, right after the request is sent rather than when it completes; the
     * initial load in initView does not go through onRefresh and leaves it false.
     */
    var isLoaded = false

    /**
     * Both flags are pushed to refreshLayout at startup and on every refresh;
     * finishLoadMoreWithNoMoreData changes the layout's state without updating them.
     */
    private var noMoreData = false
    private var enableLoadMore = true

    /**
     * The adapter is built with this exact list instance, so it must be changed in place with
     * clear and addAll; reassigning it would leave the adapter showing the old list.
     */
    var mData: MutableList<ExerciseCountInfo.RecordsBean> = ArrayList()

    /**
     * Tracing starts before super and ends only after initView has wired the whole screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_title_blue_gradient)
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initView() {
        mPost = PostJson()
        // Pages start at 1; the size of 10 must match the "< 10" end-of-data check in onSuccess.
        mPost.current = 1
        mPost.pageSize = 10

        back_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                finish()
                NBSActionInstrumentation.onClickEventExit()
            }
        })
        title_name.text = "题目练习"

        searchCon.hint = "请输入题目类别"

        initRecycler()


        searchCon.requestFocus()
        // Showing the keyboard is posted 100 ms later so it runs after the view is attached and
        // focused rather than during onCreate.
        searchCon.postDelayed(Runnable {
            KeyboardUtils.showSoftInput(this@HomeTopicExerciseActivity, this@HomeTopicExerciseActivity.searchCon)
        }, 100)

        // Tapping the trailing drawable clears the search text
        searchCon.setOnTouchListener { view, event ->
            (view as EditText).run {
                // Index 2 of the relative drawables is the end-side drawable, which is the clear
                // icon added by the TextWatcher below.
                var drawableRight = this.compoundDrawablesRelative.get(2)
                drawableRight?.run {
                    // A tap counts as a hit when x is past width minus paddingEnd minus icon width
                    // minus drawable padding, e.g. 600 - 20 - 48 - 8 = 524, so x = 530 clears the
                    // text; returning false still lets the EditText place the cursor.
                    if (event.x > view.width - view.paddingEnd - this.intrinsicWidth - compoundDrawablePadding) {
                        setText("")
                    }
                }
            }
            false
        }

        searchCon.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard's search key triggers the refresh-layout's refresh, which runs
                // onRefresh and so restarts at page 1 with the current text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //在这做搜索的操作

                    refreshLayout.autoRefresh()

                    return true
                }
                return false
            }
        })

        searchCon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {

                // In a left-to-right layout, the end drawable set below resolves to the right
                // drawable at index 2, so null means no clear icon is shown yet.
                var drawableRight = searchCon.compoundDrawables[2]

                if (editable.isNotEmpty()) {
                    // The icon is created only when it is missing, so typing further characters
                    // does not rebuild it.
                    drawableRight ?: run {
                        val closeDrawable: Drawable
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            closeDrawable = this@HomeTopicExerciseActivity.resources.getDrawable(
                                R.drawable.search_icon_close2, null
                            )
                        } else {
                            closeDrawable =
                                this@HomeTopicExerciseActivity.resources.getDrawable(R.drawable.search_icon_close2)
                        }

                        // setCompoundDrawablesRelative uses the drawable's existing bounds, so
                        // they are set to a 16 dp square; without this the icon would have empty
                        // bounds and not show.
                        closeDrawable.setBounds(
                            0,
                            0,
                            ConvertUtils.dp2px(baseContext, 16f),
                            ConvertUtils.dp2px(baseContext, 16f)
                        )

                        searchCon.setCompoundDrawablesRelative(null, null, closeDrawable, null)
                    }
                } else {
                    // Drawables are cleared only if one is present, so repeated empty edits change
                    // nothing.
                    drawableRight?.run {
                        searchCon.setCompoundDrawablesRelative(null, null, null, null)
                    }
                }

            }
        })



        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the fetch; onFailed steps it back if the request
                // fails.
                mPost.current = mPost.current!! + 1
                refreshData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                noMoreData = false
                refreshLayout.setNoMoreData(noMoreData)

                enableLoadMore = true
                refreshLayout.setEnableLoadMore(enableLoadMore)

                // Setting page 1 is what makes onSuccess clear mData instead of appending to it.
                mPost.current = 1
                refreshData()
                isLoaded = true
            }
        })

        refreshLayout.setEnableLoadMore(enableLoadMore)
        refreshLayout.setNoMoreData(noMoreData)
        // The first load calls refreshData directly with page 1 and the initial empty search text,
        // bypassing onRefresh.
        refreshData()
    }

    private fun refreshData() {
        showLoadingDialog()

        mPost.typeName = searchCon.text.toString()

        RetrofitService.getInstance(this).getExerciseCount(mPost)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiResultSubscriber<ExerciseCountInfo>() {

                override fun onSuccess(t: ExerciseCountInfo?) {
                    dismissLoadingDialog()

                    // Page 1 replaces the list and ends a refresh; any later page appends and ends
                    // a load-more.
                    if (mPost.current == 1) {
                        mData.clear()
                        refreshLayout.finishRefresh()
                    } else {
                        refreshLayout.finishLoadMore()
                    }

                    t?.run {
                        records?.let { mData.addAll(it) }
                    }

                    // A short page means the end of the data: page 3 returning 4 records stops
                    // further load-more, and a null response or null records counts as 0.
                    if ((t?.records?.size ?: 0) < 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    mTopicExerciseListAdapter.notifyDataSetChanged()
                }

                override fun onFailed(msg: String) {
                    dismissLoadingDialog()
                    showToast(msg)

                    // Both animations are finished because the failed call could have come from
                    // either gesture.
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again; page 1 is never taken below 1.
                    if (mPost.current!! > 1) mPost.current = mPost.current!! - 1
                }
            })
    }


    override fun getImmersiveStatusBarNecessarily(): Boolean {
        return true
    }

    /**
     * A vertical list with a custom divider. An empty view is attached, but isUseEmpty(false)
     * keeps it from showing. Tapping a row opens the exercise screen for that category.
     */
    private fun initRecycler() {
        val mDividerItemDecoration =
            DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,
            R.drawable.shape_check_divider_new)!!)

        mTopicExerciseListAdapter = ExerciseListAdapter(R.layout.item_topic_exercise, mData)
        recycler.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recycler.addItemDecoration(mDividerItemDecoration)
        mTopicExerciseListAdapter.bindToRecyclerView(recycler)
        mTopicExerciseListAdapter.setEmptyView(R.layout.no_data_layout)
        mTopicExerciseListAdapter.isUseEmpty(false)
        refreshLayout.setEnableRefresh(true)
        mTopicExerciseListAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

                val bean = adapter.getItem(position) as ExerciseCountInfo.RecordsBean

                view.context.apply {

                    // The tapped record's typeName becomes the next screen's title, and its typeId
                    // is passed as "typeId".
                    var intent = Intent(this, TopicExerciseActivity::class.java)
                    intent.putExtra("title", bean?.typeName)
                    intent.putExtra("typeId", bean?.typeId)


                    this@HomeTopicExerciseActivity.startActivity(intent)
                }
            }

    }

    /**
     * This and the lifecycle overrides below only report key and lifecycle events to NBS around
     * the normal super behaviour.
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
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }


}
