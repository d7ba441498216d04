/*
 * Shows a paged list of exam records in a RecyclerView with pull-to-refresh and load-more. The
 * column count passed through newInstance picks the status filter in the shared request object
 * mPost and is also handed to the adapter. initData, run from onViewCreated, builds mPost and
 * wires up the list and the refresh layout. onResume then resets mPost to page 1 and calls
 * refreshData, so it relies on initData having run first. refreshData sends mPost, and its
 * callbacks either replace mData (page 1) or append to it, then close the matching refresh or
 * load-more state.
 */
package com.syrirel.gasmanager.modules.examination

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.api.RetrofitService
import com.syrirel.gasmanager.api.bean.post.PostJson
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber
import com.syrirel.gasmanager.modules.base.activity.BaseFragment
import com.syrirel.gasmanager.modules.examination.adapter.ExaminationListAdapter
import com.syrirel.gasmanager.modules.examination.bean.ExamListBean

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.fragment_examination_list.*
import kotlinx.android.synthetic.main.no_data_layout.view.*

import org.greenrobot.eventbus.EventBus

/**
 * 考试列表
 */
class ExaminationListFragment : BaseFragment(), View.OnClickListener {

    /**
     * Tracing unit for the NetworkBench instrumentation calls in the lifecycle methods.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Read from the arguments; picks the request status filter and is passed to the adapter.
     */
    private var columnCount = 1
    private var form = 1
    private var noMoreData = false
    private lateinit var adapter: ExaminationListAdapter
    /**
     * The adapter is built on this same list, so clearing or adding here and then calling
     * notifyDataSetChanged is how the screen updates.
     */
    var mData: MutableList<ExamListBean.RecordsBean> = mutableListOf()
    /**
     * Shared request state: current holds the page number that load-more, refresh, resume and
     * failure handling all read and change.
     */
    private lateinit var mPost: PostJson
    /**
     * Set to true as soon as a pull-to-refresh request is sent, not when its response arrives.
     */
    var isLoaded = false

    private var enableLoadMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
            form = it.getInt(FORM)
        }
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            javaClass.name,
            "com.syrirel.gasmanager.modules.examination.ExaminationListFragment",
            container
        )
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_examination_list, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.syrirel.gasmanager.modules.examination.ExaminationListFragment")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    fun initData() {

        mPost = PostJson().also {
            // The page size of 10 is also the threshold refreshData uses to decide that no more
            // pages exist.
            it.pageSize = 10
        }

        // Column 2 filters on status "1" and column 3 on status "3". Any other value leaves status
        // as PostJson sets it.
        if (columnCount == 2) {
            mPost.status = "1"
        } else if (columnCount == 3) {
            mPost.status = "3"
        }

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        list_rv.layoutManager = linearLayoutManager

        adapter = ExaminationListAdapter(mData, columnCount)
        adapter.bindToRecyclerView(list_rv)
        // The adapter shows the inflated no-data layout when mData is empty; its tips and icon
        // views are filled in below.
        adapter.setEmptyView(R.layout.no_data_layout)
        adapter.emptyView.tips.text = "暂无记录"
        adapter.emptyView.icon.setBackgroundResource(R.drawable.none_data)

        // Tapping a row opens the completed-exam screen only when the exam has at least one
        // submission; for other rows the tap does nothing.
        adapter.setOnItemClickListener { adapter, view, i ->
            val bean = adapter.getItem(i) as ExamListBean.RecordsBean
            //submitTimes >0已考试，跳转考试完成
            if (bean.submitTimes > 0) {
                startActivity(Intent(activity, ExamCompletedActivity::class.java).apply {
                    putExtra("id", bean.id)
                    putExtra("submitTimes", bean.submitTimes)
                    putExtra("maxScoreTime", bean.maxScoreTime)
                })
            }
        }

        // A child view click always opens the exam screen with the record id, whatever the
        // submission count.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val bean = adapter.getItem(i) as ExamListBean.RecordsBean
            startActivity(Intent(activity, ExaminationActivity::class.java).apply {
                putExtra("id", bean.id)
            })
        }

        smart_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Assumes current is already set; onResume sets it to 1 before the user can pull
                // to load more.
                mPost.current = mPost.current!!.toInt() + 1
                refreshData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Sends a Message with what = 12 on the default EventBus each time the user pulls
                // to refresh.
                EventBus.getDefault().post(Message().also {
                    it.what = 12
                })
                noMoreData = false
                smart_refresh.setNoMoreData(noMoreData)
                enableLoadMore = true
                smart_refresh.setEnableLoadMore(enableLoadMore)
                // Page 1 makes the success callback clear mData instead of appending to it.
                mPost.current = 1
                refreshData()
                isLoaded = true
            }

        })
        smart_refresh.setEnableLoadMore(enableLoadMore)
        smart_refresh.setNoMoreData(noMoreData)
    }

    /**
     * Runs on every resume, including a return from the exam screens, so the list is reloaded from
     * page 1 each time.
     */
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name, "com.syrirel.gasmanager.modules.examination.ExaminationListFragment")
        super.onResume()
        noMoreData = false
        smart_refresh.setNoMoreData(noMoreData)
        enableLoadMore = true
        smart_refresh.setEnableLoadMore(enableLoadMore)
        mPost.current = 1
        refreshData()
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name, "com.syrirel.gasmanager.modules.examination.ExaminationListFragment")
    }

    /**
     * The response is observed on the main thread because both callbacks touch the refresh layout
     * and the adapter.
     */
    private fun refreshData() {
        RetrofitService.getInstance(activity).getExamPage(mPost)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiResultSubscriber<ExamListBean>() {
                override fun onSuccess(t: ExamListBean?) {
                    // Page 1 means a refresh, so old rows are dropped. Any later page is a
                    // load-more and keeps them.
                    if (mPost.current != null && mPost.current!! == 1) {
                        mData.clear()
                        smart_refresh.finishRefresh()
                    } else {
                        smart_refresh.finishLoadMore()
                    }
                    t?.let {
                        it.records?.let {
                            mData.addAll(it)
                        }
                    }

                    // A page without records ends paging as well
                    if ((t?.records?.size ?: 0) < 10) {
                        // A page of 10 rows leaves load-more enabled. For example, 7 rows on page
                        // 3 marks the end, so no request is made for page 4.
                        smart_refresh.finishLoadMoreWithNoMoreData()
                    }

                    adapter.notifyDataSetChanged()
                }

                override fun onFailed(msg: String) {
                    showToast(msg)
                    if (mPost.current != null && mPost.current!! > 1) {
                        // Rolls the page back after a failed load-more so the next attempt asks
                        // for the same page again. For example, if page 3 fails, current returns
                        // to 2 and the next load-more requests 3 again.
                        mPost.current = mPost.current!!.toInt() - 1
                        smart_refresh.finishLoadMore()
                    } else {
                        smart_refresh.finishRefresh()
                    }
                }
            })
    }


    /**
     * Only the instrumentation enter and exit hooks run here; no view action is handled.
     */
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        NBSActionInstrumentation.onClickEventExit()
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, isVisible)
        super.onPause()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name, "com.syrirel.gasmanager.modules.examination.ExaminationListFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name, "com.syrirel.gasmanager.modules.examination.ExaminationListFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {

        const val ARG_COLUMN_COUNT = "column-count"
        const val FORM = "form"

        /**
         * Stores both values in the arguments bundle, so onCreate can read them back when the
         * fragment is recreated.
         */
        @JvmStatic
        fun newInstance(columnCount: Int, form: Int) =
            ExaminationListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                    putInt(FORM, form)
                }
            }
    }
}
