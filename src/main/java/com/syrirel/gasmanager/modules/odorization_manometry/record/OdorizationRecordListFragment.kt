/*
 * Shows a paged, filterable list of records in one fragment whose mode comes from the arguments:
 * columnCount picks the record kind (1, 2, 3, or any other value for task types), and form picks
 * own or all records. One OdorizationRecordPost holds the query, and every filter dialog (date,
 * value range or task type, village) writes into it in place and then calls
 * smart_refresh.autoRefresh. That refresh goes through the pull listener, which resets the page to
 * 1 and asks the presenter. The presenter answers through onRefresh and onLoadMore, which update
 * mData, the list the adapter shows. Village and task-type choices are fetched separately into
 * list and typeList for the dialogs. initData touches the synthetic views, so it runs only after
 * the view exists; setAutoRefresh may run earlier and leave a search name behind.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.api.RetrofitService
import com.syrirel.gasmanager.api.bean.other.CheckItem
import com.syrirel.gasmanager.api.bean.page.ResponsePage
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber
import com.syrirel.gasmanager.modules.base.activity.BaseFragment
import com.syrirel.gasmanager.modules.installation.monitoring.list.XlistDateBean
import com.syrirel.gasmanager.modules.odorization_manometry.detail.OdorizationDetailAct
import com.syrirel.gasmanager.modules.odorization_manometry.dialog.OdorizationDateDialog
import com.syrirel.gasmanager.modules.odorization_manometry.dialog.OdorizationGasDialog
import com.syrirel.gasmanager.modules.odorization_manometry.record.adapter.OdorizationRecordAdapter
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.OdorizationRecordEntity
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.OdorizationRecordPost
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.OdorizationVillages
import com.syrirel.gasmanager.modules.order.order_charge.ChargeInfoPost
import com.syrirel.gasmanager.modules.order.order_charge.TaskTypeBean
import com.syrirel.gasmanager.modules.user.UserManager
import com.syrirel.gasmanager.utils.ToastUtils
import com.syrirel.gasmanager.widget.SearchChoiceCheckItemDialog
import com.syrirel.gasmanager.widget.SearchChoiceCheckListDialog

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.fragment_odorization_record_list.*

/**
 * 加臭测压记录
 */
class OdorizationRecordListFragment : BaseFragment(), OdorizationRecordContract.View,
    View.OnClickListener {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    // Value 1 means concentration, 2 pressure and 3 leak level; each picks the menu2 label, the
    // detail "type" extra and which min/max pair of post the value dialog fills. Any other value
    // switches menu2 to a task-type picker and sets post.app instead of post.type.
    private var columnCount = 1

    //表单来源，1：我的任务，2：全部任务
    private var form = 1

    // Set true when a pull refresh starts and set false by setAutoRefresh; while it is false, each
    // setUserVisibleHint call triggers an auto refresh.
    var isLoaded = false
    private lateinit var mPresenter: OdorizationRecordContract.Presenter

    // Query for both refresh and load-more. Dialog filters are written into it in place, so they
    // apply to every later page until they are overwritten.
    private lateinit var post: OdorizationRecordPost
    // The adapter is built on this same list object, so onRefresh clears it and refills it,
    // onLoadMore appends to it, and notifyDataSetChanged follows each change.
    var mData: MutableList<OdorizationRecordEntity> = mutableListOf()
    private lateinit var adapter: OdorizationRecordAdapter
    // These two copy the refresh layout's load-more flags: a refresh sets them to true and false,
    // and an empty page sets them to false and true.
    private var enableLoadMore = true
    private var noMoreData = false
    // Built on first use and kept afterwards; later opens push xlistDateBean back into it with
    // setRecords before showing it.
    private var dataPop: OdorizationDateDialog? = null
    // Last date choice; menu1 shows as active whenever its begin day or its end day is non-empty.
    private var xlistDateBean = XlistDateBean()
    private var gasPop: OdorizationGasDialog? = null
    // Last range picked in the value dialog, empty when unset; it is replayed into gasPop when the
    // dialog reopens and decides menu2's colour.
    private var min = ""
    private var max = ""

    // Village items filled by getPlotData; the same list object goes to the village dialog on each
    // open, so the dialog is empty until that request succeeds.
    val list = mutableListOf<CheckItem>()
    // Task-type items filled by getType, which is only called in the task-type mode.
    val typeList = mutableListOf<CheckItem>()
    // Id of the chosen task type, or "" when none is chosen; tapping the chosen type again clears
    // it.
    private var mCheckedType: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        // A missing Bundle keeps the defaults 1 and 1. A Bundle without a key makes getInt return
        // 0, which lands in the task-type branches and leaves out the user filter, because form is
        // not 1.
        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
            form = it.getInt(FORM)
        }
        // Started before the view exists; its callback only touches list, so it may finish at any
        // time.
        getPlotData()
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name, this.javaClass.name, container)
        val view: View = inflater.inflate(R.layout.fragment_odorization_record_list, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, this.javaClass.name)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData reads synthetic view properties, so it can only run once the view has been
        // created.
        initData()
    }

    // Each call builds a new presenter, post, adapter and listener set, then starts the first
    // refresh. The new post keeps only name, so filters chosen earlier are dropped, although the
    // menu colours and the stored min, max and date values stay.
    fun initData() {
        mPresenter = OdorizationRecordPresenter(context, this)
        // post may already exist because setAutoRefresh ran first, or because initData is running
        // again after the view was recreated.
        val oldPost = if (this::post.isInitialized) post else null
        post = OdorizationRecordPost()
        if (oldPost != null) {
            post.name = oldPost.name
        }
        // In task-type mode, type stays unset until showTypeDialog fills it. Other modes send the
        // mode as the type string, e.g. columnCount 2 gives "2".
        if (columnCount==4) {
            post.app=1
        }else{
            post.type = columnCount.toString()
        }
        // Pages are 30 rows and start at 1. Load-more increments the page, and a refresh sets it
        // back to 1.
        post.pageSize = 30
        post.page = 1
        //1：本人的表单 2：全部
        if (form == 1) {
            post.excuteUserId = UserManager.getInstance().getCurSessionUser().id
        }
        if (columnCount ==1) {
            menu2.text = "气体浓度"
        } else if (columnCount ==2) {
            menu2.text = "气体压强"
        }else if (columnCount ==3) {
            menu2.text = "测漏浓度"
        }  else {
            menu2.text = "任务类型"
            // Task types are only needed here, because only this mode opens showTypeDialog from
            // menu2.
            getType()
        }
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        list_rv.layoutManager = mLayoutManager
        adapter = OdorizationRecordAdapter(mData, columnCount)
        // The layout-id form of setEmptyView inflates against the bound RecyclerView, so binding
        // has to come first.
        adapter.bindToRecyclerView(list_rv)
        adapter.setEmptyView(R.layout.no_data_layout)
        adapter.emptyView.findViewById<TextView> (R.id.tips).text =
            "暂无记录"
        adapter.emptyView.findViewById<ImageView>(R.id.icon)
            .setBackgroundResource(R.drawable.none_data)
        // The detail screen receives the clicked entity as "data", from="record", and a "type"
        // chosen from the mode: 1 odorization, 2 manometry, 3 leak_hunting, otherwise leak_other.
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                val xBean: OdorizationRecordEntity =
                    adapter?.data?.get(position) as OdorizationRecordEntity
                val intent = Intent(context, OdorizationDetailAct::class.java)
                if (columnCount == 1) {
                    intent.putExtra("type", "odorization")
                } else if (columnCount == 2) {
                    intent.putExtra("type", "manometry")
                } else if (columnCount == 3) {
                    intent.putExtra("type", "leak_hunting")
                } else {
                    intent.putExtra("type", "leak_other")
                }
                intent.putExtra("from", "record")
                intent.putExtra("data", xBean)
                startActivity(intent)
            }
        smart_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request; onLoadMore steps it back on failure.
                // For example, a failed page 3 sets it back to 2, so the next pull asks for 3
                // again.
                post.page += 1
                mPresenter.loadMore(post)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh reopens paging that an earlier empty page had closed, and marks the
                // list as loaded so setUserVisibleHint stops auto-refreshing.
                noMoreData = false
                smart_refresh.setNoMoreData(noMoreData)
                enableLoadMore = true
                smart_refresh.setEnableLoadMore(enableLoadMore)
                isLoaded = true
                post.page = 1
                mPresenter.refresh(post)
            }
        })
        smart_refresh.setEnableLoadMore(enableLoadMore)
        smart_refresh.setNoMoreData(noMoreData)
        // autoRefresh fires the onRefresh listener above, so the first page loads by the same path
        // as a user pull.
        smart_refresh.autoRefresh()
        menu1_p.setOnClickListener(this)
        menu2_p.setOnClickListener(this)
        menu4_p.setOnClickListener(this)
    }

    private fun getType() {
        // The org id goes through toLong().toString(), so it must be numeric or the call throws
        // before any request is made.
        RetrofitService.getInstance(context)
            .getTaskType(ChargeInfoPost(UserManager.getInstance().curSessionUser.orgId.toLong().toString()))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindAutoDispose())
            .subscribe(object : ApiResultSubscriber<List<TaskTypeBean>>() {
                override fun onSuccess(t: List<TaskTypeBean>) {
                    // A null or empty reply keeps the previous typeList; only a non-empty reply
                    // replaces it, with every item unchecked.
                    if (!t.isNullOrEmpty()) {
                        typeList.clear()
                        for (item in t) {
                            val checkItem = CheckItem()
                            checkItem.check = false
                            checkItem.id = item.type
                            checkItem.name = item.name
                            typeList.add(checkItem)
                        }
                    }
                }

                override fun onFailed(msg: String) {
                    ToastUtils.showToast(msg)
                }

            })
    }

    override fun onRefresh(
        isSuccess: Boolean,
        response: ResponsePage<OdorizationRecordEntity>?,
        message: String?
    ) {
        // On failure mData keeps its old rows and only a toast shows. On success the rows are
        // replaced, and an empty page leaves the list empty, so the "暂无记录" view appears.
        if (!isSuccess) {
            showToast(message)
        } else {
            mData.clear()
            val list: MutableList<OdorizationRecordEntity>? = response?.data
            if (list != null && list.isNotEmpty()) {
                mData.addAll(list)
            }
        }
        // Runs on both paths so that the list and the refresh spinner are always settled.
        adapter.notifyDataSetChanged()
        smart_refresh.finishRefresh()
    }

    override fun onLoadMore(
        havemore: Boolean,
        isSuccess: Boolean,
        response: ResponsePage<OdorizationRecordEntity>?,
        message: String?
    ) {
        // Paging stops only when a page comes back empty; a short but non-empty page still leaves
        // load-more enabled.
        if (!isSuccess) {
            post.page -= 1
            showToast(message)
        } else {
            val list: MutableList<OdorizationRecordEntity>? = response?.data
            if (list != null && list.isNotEmpty()) {
                mData.addAll(list)
            } else {
                noMoreData = true
                smart_refresh.setNoMoreData(noMoreData)
                enableLoadMore = false
                smart_refresh.setEnableLoadMore(enableLoadMore)
            }
        }
        adapter.notifyDataSetChanged()
        // The delay is 0 and the success flag is passed along; noMoreData tells the footer whether
        // to show its end state.
        smart_refresh.finishLoadMore(0, isSuccess, noMoreData)
    }

    // The first call builds the dialog, anchors it under top_ch and shows it. Later calls reuse
    // that dialog and pass it the current date choice.
    private fun showDateDialog() {
        if (dataPop == null) {
            dataPop = XPopup.Builder(context)
                .atView(top_ch)
                .asCustom(
                    OdorizationDateDialog(context!!)
                        .setOnChoiceSelectedListener(object :
                            OdorizationDateDialog.OnChoiceSelectedListener {
                            override fun onChoiceSelected(dateBean: XlistDateBean) {
                                xlistDateBean = dateBean
                                Log.d("=====收到的时间TAG==：", "开始时间: " + xlistDateBean.applyBeginDay)
                                Log.d("=====收到的时间TAG==：", "结束时间: " + xlistDateBean.applyEndDay)
                                // Type 0 passes the days through unchanged. Otherwise a month
                                // value M becomes M-01 and M-31.
                                if (xlistDateBean.type == 0) {
                                    post.minTimeStrAPP = xlistDateBean.applyBeginDay
                                    post.maxTimeStrAPP = xlistDateBean.applyEndDay
                                } else { //按月查询
                                    if (!xlistDateBean.applyBeginDay.isNullOrEmpty()) {
                                        post.minTimeStrAPP =
                                            xlistDateBean.applyBeginDay.toString() + "-01"
                                    } else {
                                        // An empty or null side is passed through unchanged, which
                                        // clears that bound from the query.
                                        post.minTimeStrAPP = xlistDateBean.applyBeginDay
                                    }
                                    if (!xlistDateBean.applyEndDay.isNullOrEmpty()) {
                                        post.maxTimeStrAPP =
                                            xlistDateBean.applyEndDay.toString() + "-31"
                                    } else {
                                        post.maxTimeStrAPP = xlistDateBean.applyEndDay
                                    }
                                }
                                // Refreshes with the new bounds; menu1 then turns blue if either
                                // bound is set.
                                smart_refresh.autoRefresh()
                                val isChecked =
                                    (!xlistDateBean?.applyBeginDay.isNullOrEmpty()
                                        || !xlistDateBean?.applyEndDay.isNullOrEmpty())
                                setTextImageColor(isChecked, menu1, menu1_image)
                            }

                        })
                ).show() as OdorizationDateDialog

            // While the dialog is open, menu1 is blue. On dismiss it turns back to grey unless a
            // begin or end day is stored, so closing without a choice undoes the highlight.
            dataPop!!.popupInfo.xPopupCallback = object : XPopupCallback {
                override fun onShow(popupView: BasePopupView?) {
                    setTextImageColor(true, menu1, menu1_image)
                }

                override fun onCreated(popupView: BasePopupView?) {

                }

                override fun beforeShow(popupView: BasePopupView?) {

                }

                override fun beforeDismiss(popupView: BasePopupView?) {

                }

                override fun onDismiss(popupView: BasePopupView?) {
                    val isChecked = (!xlistDateBean.applyBeginDay.isNullOrEmpty()
                            || !xlistDateBean.applyEndDay.isNullOrEmpty())
                    setTextImageColor(isChecked, menu1, menu1_image)
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percentAbsInRange: Float,
                    upOrLeft: Boolean
                ) {

                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
            }
        } else {
            dataPop?.setRecords(xlistDateBean)
            dataPop?.show()
        }
    }

    // type is columnCount - 1, giving 0, 1 or 2 for the three value modes. The dialog is built
    // once with the first type, and later opens pass it again through setRecords.
    private fun showGasDialog(type: Int) {
        if (gasPop == null) {
            gasPop = XPopup.Builder(context)
                .atView(top_ch)
                .asCustom(
                    OdorizationGasDialog(context!!, type)
                        .setOnChoiceSelectedListener(object :
                            OdorizationGasDialog.OnChoiceSelectedListener {
                            override fun onChoiceSelected(rmin: String, rmax: String) {
                                min = rmin
                                max = rmax
                                Log.d("=====收到的时间TAG==：", "min: " + min)
                                Log.d("=====收到的时间TAG==：", "max: " + max)
                                // Mode 1 fills the concentration bounds and mode 2 the pressure
                                // bounds; any other mode fills the leak prewarning bounds.
                                if (columnCount==1){
                                    post.minConcentrationValue = min
                                    post.maxConcentrationValue = max
                                }else if (columnCount==2){
                                    post.minPressureValue = min
                                    post.maxPressureValue = max
                                }else{
                                    post.leakPrewarningMin = min
                                    post.leakPrewarningMax = max
                                }
                                smart_refresh.autoRefresh()
                                // menu2 stays blue if either side of the range was given.
                                val isChecked = (min.isNotEmpty()
                                        || max.isNotEmpty())
                                setTextImageColor(isChecked, menu2, menu2_image)
                            }

                        })
                ).show() as OdorizationGasDialog
            // This works like the date dialog's callback: blue while open, and on dismiss the
            // colour follows whether min or max holds a value.
            gasPop!!.popupInfo.xPopupCallback = object : XPopupCallback {
                override fun onShow(popupView: BasePopupView?) {
                    setTextImageColor(true, menu2, menu2_image)
                }

                override fun onCreated(popupView: BasePopupView?) {

                }

                override fun beforeShow(popupView: BasePopupView?) {

                }

                override fun beforeDismiss(popupView: BasePopupView?) {

                }

                override fun onDismiss(popupView: BasePopupView?) {
                    val isChecked = (min.isNotEmpty()
                            || max.isNotEmpty())
                    setTextImageColor(isChecked, menu2, menu2_image)
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percentAbsInRange: Float,
                    upOrLeft: Boolean
                ) {

                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
            }
        } else {
            gasPop?.setRecords(min, max, type)
            gasPop?.show()
        }
    }

    /**
     * 选择小区
     */
    fun showPlotItemDialog() {
        // A new dialog is built on each open over the shared village list, so check flags stored
        // in the items carry over between opens.
        val dialog = SearchChoiceCheckListDialog(context!!, list)
        dialog.isShowSearch()
        dialog.setOnChoiceSelectedListener(object :
            SearchChoiceCheckListDialog.OnChoiceSelectedListener {
            override fun onChoiceSelected(selectIds: MutableList<String>) {
                Log.d("=====选中的小区id==：", "selectIds: " + selectIds.size)
                // The chosen ids replace any earlier village filter; an empty selection removes
                // the filter and turns menu4 grey.
                post.villageIds = selectIds
                smart_refresh.autoRefresh()
                val isChecked = (!post.villageIds.isNullOrEmpty())
                setTextImageColor(isChecked, menu4, menu4_image)
            }
        })
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                val isChecked = (!post.villageIds.isNullOrEmpty())
                setTextImageColor(isChecked, menu4, menu4_image)
            }
        })
        dialog.show()
    }

    /**
     * 选择任务类型
     */
    fun showTypeDialog() {
        val dialog = SearchChoiceCheckItemDialog(context!!, typeList)
        dialog.isShowSearch()
        dialog.setOnChoiceSelectedListener(object :
            SearchChoiceCheckItemDialog.OnChoiceSelectedListener {

            override fun onChoiceSelected(position: Int, item: CheckItem) {
                //判断是否点击当前已经选中的
                if (mCheckedType == item.id) {
                    mCheckedType = ""
                    //修改状态
                    typeList[position].check = false
                } else {
                    mCheckedType = item.id
                }
                post.type = mCheckedType
                smart_refresh.autoRefresh()
                val isChecked = mCheckedType.isNotEmpty()
                setTextImageColor(isChecked, menu2, menu2_image)
            }
        })
        // menu2 was turned blue in onClick before this dialog opened; on dismiss it goes back to
        // grey if no type is chosen.
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                val isChecked = mCheckedType.isNotEmpty()
                setTextImageColor(isChecked, menu2, menu2_image)
            }
        })
        dialog.show()
    }

    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        when (v?.id) {
            R.id.menu1_p -> {
                showDateDialog()
            }
            R.id.menu2_p -> {
                // In task-type mode, menu2 opens the type list and is highlighted by hand, because
                // that dialog has no show callback. The value dialog highlights itself in onShow.
                if (columnCount == 4) {
                    setTextImageColor(true, menu2, menu2_image)
                    showTypeDialog()
                } else {
                    showGasDialog(columnCount - 1)
                }
            }
            R.id.menu4_p -> {
                setTextImageColor(true, menu4, menu4_image)
                showPlotItemDialog()
            }
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    private fun setTextImageColor(
        isShow: Boolean,
        textView: TextView,
        image: ImageView
    ) {
        // requireContext throws when the fragment is not attached, so this may only run while the
        // fragment is attached.
        val context = requireContext()
        if (isShow) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.new_colorPrimary))
            image.setImageResource(R.drawable.arraw_down_blue)
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.new_text_color_65))
            image.setImageResource(R.drawable.arraw_down_gray)
        }
    }

    /**
     * 获取小区列表
     */
    fun getPlotData() {
        RetrofitService.getInstance(context)
            .loadOdorizationPlot()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindAutoDispose())
            .subscribe(object : ApiResultSubscriber<List<OdorizationVillages>>() {
                override fun onSuccess(t: List<OdorizationVillages>?) {
                    // Like getType, a null or empty reply keeps the earlier villages, and a
                    // non-empty one replaces them with every item unchecked.
                    if (!t.isNullOrEmpty()) {
                        list.clear()
                        for (item in t) {
                            val checkItem = CheckItem()
                            checkItem.check = false
                            checkItem.id = item.villageId
                            checkItem.name = item.villageName
                            list.add(checkItem)
                        }
                    }
                }

                override fun onFailed(msg: String?) {
                    ToastUtils.showToast(msg)
                }

            })
    }

    /**
     * 按名称搜索并刷新
     */
    fun setAutoRefresh(key: String) {
        isLoaded = false
        if (this::post.isInitialized) {
            post.name = key
            if (isVisible && userVisibleHint) {
                // Safe call, because the synthetic view is null whenever the fragment has no view.
                smart_refresh?.autoRefresh()
            }
        } else {
            // Before initData has run, post is created here to hold the key. initData replaces it
            // with a new OdorizationRecordPost and carries the name over.
            post = OdorizationRecordPost()
            post.name = key
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
        // The hint may arrive before the view exists, and then smart_refresh is null and nothing
        // happens. After a refresh has started, isLoaded is true and later hints do not refresh
        // again.
        if (!isLoaded) {
            smart_refresh?.autoRefresh()
        }
    }

    companion object {
        const val ARG_COLUMN_COUNT = "column-count"
        const val FORM = "form"

        /**
         * Stores the mode and the form source in the arguments, and onCreate reads them back under
         * the same two keys.
         */
        @JvmStatic
        fun newInstance(columnCount: Int, form: Int) =
            OdorizationRecordListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                    putInt(FORM, form)
                }
            }
    }

    // This override and the ones below only wrap the super call with session-tracing calls: the
    // begin and start calls come before super, and the end calls come after it.
    override fun onPause() {
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(javaClass.getName(), isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            javaClass.getName(),
            this.javaClass.getName()
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            javaClass.getName(),
            this.javaClass.getName()
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(javaClass.getName(), this.javaClass.getName())
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.getName(), this.javaClass.getName())
    }
}
