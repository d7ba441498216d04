/*
 * Shows the result of one finished exam submission: the paper name, the score with pass or fail,
 * the submit time, the duration, and the answered questions grouped into single-choice,
 * multiple-choice, true/false and short-answer sections. initView reads the exam id, the
 * submission count and the starting submission number from the launching intent, then calls
 * getFinishExam. getFinishExam requests that submission and fills the header views, and
 * initRecycler fills the question lists. Picking another submission in the dialog from
 * showItemDialog updates mOptPos and runs the same request again, so the screen always reflects
 * the submission whose number is held in mOptPos.
 */
package com.syrirel.gasmanager.modules.examination

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.expansionpanel.ExpansionHeader
import com.github.florent37.expansionpanel.ExpansionLayout
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.api.RetrofitService
import com.syrirel.gasmanager.api.bean.other.CheckItem
import com.syrirel.gasmanager.api.bean.post.RequestExamFinish
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity
import com.syrirel.gasmanager.modules.examination.adapter.ExamCheckboxListAdapter
import com.syrirel.gasmanager.modules.examination.adapter.ExamJudgeListAdapter
import com.syrirel.gasmanager.modules.examination.adapter.ExamRadioListAdapter
import com.syrirel.gasmanager.modules.examination.adapter.ExamShortAnswerListAdapter
import com.syrirel.gasmanager.modules.examination.bean.ExamFinishBean
import com.syrirel.gasmanager.utils.StringUtils
import com.syrirel.gasmanager.widget.SearchChoiceCheckItemDialog
import io.reactivex.android.schedulers.AndroidSchedulers

class ExamCompletedActivity : BaseToolBarActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Exam id sent as examId in every request; it is set once in initView.
     */
    private var mId: String = ""
    /**
     * One-based number of the submission being shown, sent as times. It starts from the
     * "maxScoreTime" extra and is replaced when a submission is picked in the dialog.
     */
    private var mOptPos: Int = 0  // 实际返回的位置

    /**
     * Upper bound of the submission numbers offered in the dialog; with 0 the dialog gets an empty
     * list.
     */
    private var mSubmitTimes: Int = 0  // 已提交几次
    /**
     * Last item picked in the dialog, passed back in so the dialog can tell what was chosen
     * before.
     */
    private var mCheckItem: CheckItem = CheckItem()

    /**
     * Taken from each response and copied onto every question before its adapter is built, so it
     * must be set before initRecycler runs.
     */
    private var mShowAnalysis: Boolean = false  // 是否显示解析
    private var mShowAnswer: Boolean = false  // 是否显示答案

    override fun getImmersiveStatusBarNecessarily(): Boolean {
        return true
    }

    /**
     * The tracing start and end calls bracket the whole creation, layout inflation and first
     * request included.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exam_completed)
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initView() {
        findViewById<ImageButton>(R.id.back_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                finish()
                NBSActionInstrumentation.onClickEventExit()
            }
        })
        findViewById<TextView>(R.id.title_name).text = "已完成考试"
        // Both counters default to 0 when the extras are absent, which gives a label of "第0次提交"
        // and a dialog with nothing checked.
        mId = intent?.getStringExtra("id").toString()
        mSubmitTimes = intent.getIntExtra("submitTimes", 0)
        mOptPos = intent.getIntExtra("maxScoreTime", 0)
        // The label and the first request both use mOptPos, so what the label says is the
        // submission that gets loaded.
        findViewById<TextView>(R.id.tvRecentlySubmitted).text = "第$mOptPos" + "次提交"
        findViewById<TextView>(R.id.tvRecentlySubmitted).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                showItemDialog()
                NBSActionInstrumentation.onClickEventExit()
            }
        })
        // Called last, after mId and mOptPos have been read, because the request is built from
        // them.
        getFinishExam()
    }

    /**
     * Shows the loading dialog, builds a request from mId and mOptPos, and on success fills the
     * header and lists. Each outcome dismisses the loading dialog, including a null success body,
     * which leaves the earlier views in place.
     */
    private fun getFinishExam() {
        showLoadingDialog()
        val requestExamFinish = RequestExamFinish()
        requestExamFinish.examId = mId
        requestExamFinish.times = mOptPos

        // Results are delivered on the main thread because both callbacks change views.
        RetrofitService.getInstance(this).getFinishExam(requestExamFinish)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiResultSubscriber<ExamFinishBean>() {
                    override fun onSuccess(t: ExamFinishBean?) {
                        dismissLoadingDialog()
                        if (t != null) {
                            findViewById<TextView>(R.id.tvTitle).text = StringUtils.isEmptyDivision(t.paperName)
                            // An empty score means the paper is still waiting for grading, so no
                            // pass or fail colour is applied.
                            if (TextUtils.isEmpty(t.score)) {
                                findViewById<TextView>(R.id.tv1).text = "待评分"
                            } else {
                                // The pass mark is compared with the integer score: passScore 60
                                // with score "55" gives "55分 不合格" in red, and score "60" is not
                                // below 60, so it gives "60分 合格" in green.
                                if (t.passScore > t.score.toInt()) {
                                    findViewById<TextView>(R.id.tv1).text = t.score + "分 不合格"
                                    findViewById<TextView>(R.id.tv1).setTextColor(this@ExamCompletedActivity.findViewById<TextView>(R.id.tv1).resources.getColor(R.color.new_text_red_color))
                                } else {
                                    findViewById<TextView>(R.id.tv1).text = t.score + "分 合格"
                                    findViewById<TextView>(R.id.tv1).setTextColor(this@ExamCompletedActivity.findViewById<TextView>(R.id.tv1).resources.getColor(R.color.new_text_green_color))
                                }
                            }

                            findViewById<TextView>(R.id.tv2).text = t.submitTime
                            // These flags are stored before initRecycler is called, because
                            // initRecycler copies them onto the questions.
                            mShowAnalysis = t.showAnalysis
                            mShowAnswer = t.showAnswer
                            if (t.items != null) {
                                initRecycler(t.items)
                            }
                            // A null or non-positive duration shows "小于1分钟"; a duration of 45
                            // shows "45分钟".
                            if (t.duration != null && t.duration > 0) {
                                findViewById<TextView>(R.id.tv3).text = t.duration.toString() + "分钟"
                            } else {
                                findViewById<TextView>(R.id.tv3).text = "小于1分钟"
                            }
                        }
                    }

                    // On failure the error message is shown and the loading dialog closes; the
                    // views keep what they showed before.
                    override fun onFailed(msg: String) {
                        showToast(msg)
                        dismissLoadingDialog()
                    }
                })
    }

    /**
     * Builds one choice per submission, numbered 1 to mSubmitTimes, and marks the one matching
     * mOptPos. For example, mSubmitTimes 3 and mOptPos 2 give ids "1", "2" and "3", named "第1次提交"
     * to "第3次提交", with the second one checked.
     */
    fun showItemDialog() {
        val checks: MutableList<CheckItem> = arrayListOf()
        if (1 <= mSubmitTimes) {
            for (i in 1..mSubmitTimes) {
                val item = CheckItem()
                if (i == mOptPos) {
                    item.isCheck = true
                }
                item.name = "第" + i + "次提交"
                // The id holds the submission number as text; the selection handler parses it back
                // into mOptPos.
                item.id = i.toString()
                checks.add(item)
            }
        }
        val dialog = SearchChoiceCheckItemDialog(this, checks, mCheckItem, "已提交试卷选择")
        dialog.setOnChoiceSelectedListener(object : SearchChoiceCheckItemDialog.OnChoiceSelectedListener {
            override fun onChoiceSelected(position: Int, item: CheckItem) {
                mCheckItem = item
                // mOptPos has to be updated before getFinishExam, because the request reads it
                // when it is built.
                mOptPos = item.id.toInt()
                getFinishExam()
                findViewById<TextView>(R.id.tvRecentlySubmitted).text = item.name
            }
        })
        dialog.show()
    }

    /**
     * Sets up four sections the same way: each one whose list is non-null and non-empty is made
     * visible, gets its count in the header, has the analysis and answer flags copied onto its
     * questions, and gets a vertical list. Sections with no questions are left as they are. A
     * single divider decoration instance is shared by all four lists.
     */
    private fun initRecycler(items: ExamFinishBean.ItemsBean) {
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_check_divider_height1)
        // The non-null assertion throws if the divider drawable cannot be loaded.
        decoration.setDrawable(drawable!!)

        if (items.radioList != null && items.radioList.size > 0) {
            findViewById<ExpansionHeader>(R.id.Header1).visibility = View.VISIBLE
            findViewById<ExpansionLayout>(R.id.expansionLayout1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.Header_title1).text = "单选题（" + items.radioList.size + "题）"

            // The adapters read these per-question flags, so the flags are set on every question
            // before the adapter is created.
            items.radioList.forEach {
                it.showAnalysis = mShowAnalysis
                it.showAnswer = mShowAnswer
            }

            val adapter = ExamRadioListAdapter(R.layout.item_choice_question_answer, items.radioList)
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            findViewById<RecyclerView>(R.id.expansionLayoutRecyclerView1).layoutManager = linearLayoutManager
            findViewById<RecyclerView>(R.id.expansionLayoutRecyclerView1).addItemDecoration(decoration)
            adapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.expansionLayoutRecyclerView1))
            // The empty view is registered and then turned off with isUseEmpty(false), so a list
            // never shows the no-data layout in its place.
            adapter.setEmptyView(R.layout.no_data_layout)
            adapter.isUseEmpty(false)
        }

        if (items.checkboxList != null && items.checkboxList.size > 0) {
            findViewById<ExpansionHeader>(R.id.Header2).visibility = View.VISIBLE
            findViewById<ExpansionLayout>(R.id.expansionLayout2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.Header_title2).text = "多选题（" + items.checkboxList.size + "题）"

            items.checkboxList.forEach {
                it.showAnalysis = mShowAnalysis
                it.showAnswer = mShowAnswer
            }

            val adapter2 = ExamCheckboxListAdapter(R.layout.item_choice_question_answer, items.checkboxList)
            val linearLayoutManager2 = LinearLayoutManager(this)
            linearLayoutManager2.orientation = LinearLayoutManager.VERTICAL
            findViewById<RecyclerView>(R.id.expansionLayoutRecyclerView2).layoutManager = linearLayoutManager2
            findViewById<RecyclerView>(R.id.expansionLayoutRecyclerView2).addItemDecoration(decoration)
            adapter2.bindToRecyclerView(findViewById<RecyclerView>(R.id.expansionLayoutRecyclerView2))
            adapter2.setEmptyView(R.layout.no_data_layout)
            adapter2.isUseEmpty(false)
        }

        if (items.judgeList != null && items.judgeList.size > 0) {
            findViewById<ExpansionHeader>(R.id.Header3).visibility = View.VISIBLE
            findViewById<ExpansionLayout>(R.id.expansionLayout3).visibility = View.VISIBLE
            findViewById<TextView>(R.id.Header_title3).text = "判断题（" + items.judgeList.size + "题）"

            items.judgeList.forEach {
                it.showAnalysis = mShowAnalysis
                it.showAnswer = mShowAnswer
            }

            val adapter3 = ExamJudgeListAdapter(R.layout.item_choice_question_answer, items.judgeList)
            val linearLayoutManager3 = LinearLayoutManager(this)
            linearLayoutManager3.orientation = LinearLayoutManager.VERTICAL
            findViewById<RecyclerView>(R.id.expansionLayoutRecyclerView3).layoutManager = linearLayoutManager3
            findViewById<RecyclerView>(R.id.expansionLayoutRecyclerView3).addItemDecoration(decoration)
            adapter3.bindToRecyclerView(findViewById<RecyclerView>(R.id.expansionLayoutRecyclerView3))
            adapter3.setEmptyView(R.layout.no_data_layout)
            adapter3.isUseEmpty(false)
        }

        if (items.shortAnswerList != null && items.shortAnswerList.size > 0) {
            findViewById<ExpansionHeader>(R.id.Header4).visibility = View.VISIBLE
            findViewById<ExpansionLayout>(R.id.expansionLayout4).visibility = View.VISIBLE
            findViewById<TextView>(R.id.Header_title4).text = "简答题（" + items.shortAnswerList.size + "题）"

            items.shortAnswerList.forEach {
                it.showAnalysis = mShowAnalysis
                it.showAnswer = mShowAnswer
            }
            // Short answers use their own item layout, while the three choice sections share
            // item_choice_question_answer.
            val adapter4 = ExamShortAnswerListAdapter(R.layout.item_question_short_answer, items.shortAnswerList)
            val linearLayoutManager4 = LinearLayoutManager(this)
            linearLayoutManager4.orientation = LinearLayoutManager.VERTICAL
            findViewById<RecyclerView>(R.id.expansionLayoutRecyclerView4).layoutManager = linearLayoutManager4
            findViewById<RecyclerView>(R.id.expansionLayoutRecyclerView4).addItemDecoration(decoration)
            adapter4.bindToRecyclerView(findViewById<RecyclerView>(R.id.expansionLayoutRecyclerView4))
            adapter4.setEmptyView(R.layout.no_data_layout)
            adapter4.isUseEmpty(false)
        }
    }

    /**
     * Reports each key press to the tracing layer, then keeps the default key handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * This lifecycle override and the ones below only wrap the superclass call in tracing begin
     * and end calls.
     */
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
