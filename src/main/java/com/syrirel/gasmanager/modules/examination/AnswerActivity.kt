/*
 * Shows an answer-sheet grid for an exam paper whose questions and paper id arrive in the
 * launching intent, and submits the paper. initView binds the question list to a five-column grid:
 * tapping a cell returns its position to the caller, and the commit button starts submitExam.
 * submitExam counts unanswered questions and asks for confirmation. submit then turns each
 * question's checked options or text answer into a RequestExamSubmit and posts it. On success it
 * can close this screen and its caller, and it broadcasts an EventBus message; the lifecycle
 * overrides wrap the super calls with NBS instrumentation hooks.
 */
package com.syrirel.gasmanager.modules.examination

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.api.RetrofitService
import com.syrirel.gasmanager.api.bean.post.RequestExamSubmit
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity
import com.syrirel.gasmanager.modules.examination.adapter.AnswerAdapter
import com.syrirel.gasmanager.modules.examination.bean.TestQuestionsBean.ItemListBean
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_answer.*
import org.greenrobot.eventbus.EventBus
import java.util.Date

class AnswerActivity : BaseToolBarActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Replaced in initView by the intent's list. The grid adapter and both submit steps read this
     * same list, so the isChecked and answer values on these beans are what get counted and sent.
     */
    var mItem = ArrayList<ItemListBean>()
    private var mPaperId: String = ""
    override fun getImmersiveStatusBarNecessarily(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and is closed at the end of onCreate, after the
        // layout and initView have run.
        NBSTraceEngine.startTracing(
            this::class.java.name
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_answer)
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initView() {
        back_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                finish()
                NBSActionInstrumentation.onClickEventExit()
            }
        })
        title_name.text = "答题卡"
        // The caller must supply "item"; if the extra is missing, the cast to a non-null list
        // fails.
        val item = intent.getSerializableExtra("item") as ArrayList<ItemListBean>
        val nullableString : String? = intent?.getStringExtra("paperId")

        mItem = item
        // Kotlin's toString on a null String? gives the text "null", so a missing paperId is sent
        // as "null" rather than an empty string.
        mPaperId = nullableString.toString()
        // Five cells per row, so 12 questions fill rows of 5, 5 and 2.
        val layoutManager = GridLayoutManager(this, 5).apply {
            orientation = RecyclerView.VERTICAL
        }
        recyclerView.layoutManager = layoutManager
        val answerAdapter = AnswerAdapter(R.layout.item_answer, mItem)
        // position is the index into mItem, so the caller can scroll to that question from the
        // "index" extra.
        answerAdapter.setOnItemClickListener { adapter, view, position ->
            setResult(RESULT_OK, Intent().putExtra("index", position))
            finish()
        }
        recyclerView.adapter = answerAdapter
        recyclerView.itemAnimator = DefaultItemAnimator()

        btn_commit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                // With isFinal true the confirmation dialog always appears; isClosePage true makes
                // a successful submit close this screen and its caller.
                submitExam(true, false, true)
                NBSActionInstrumentation.onClickEventExit()
            }
        })
    }

    /**
     * 交卷
     */
    private fun submitExam(
        isFinal: Boolean,
        auto: Boolean,
        isClosePage: Boolean
    ) {
        // Non-final submits skip the dialog and post immediately; in this file submitExam is only
        // called with isFinal true.
        if (isFinal) {
            // count questions with no option checked and no text answer
            var noNum = mItem.size
            mItem.forEach {
                var selected = false
                it.questionOptions.forEach {
                    if (it.isChecked) {
                        selected = true
                    }
                }
                // A type-4 question also counts as answered if any of its options is checked.
                if (selected || (it.questionType == 4 && !TextUtils.isEmpty(it.answer))) noNum--
            }
            AlertDialog.Builder(this).setCancelable(true)
                .setTitle("确认提交?")
                .setMessage(if (noNum == 0) "请确认是否交卷？" else "您当前还有" + noNum + "题目未作答，请确认是否交卷？")
                .setNegativeButton("否", null)
                .setPositiveButton("是") { dialog, which ->
                    submit(isFinal, auto, isClosePage)
                    // The request starts before the dialog is dismissed; "否" has no listener and
                    // only closes the dialog.
                    dialog.dismiss()
                }
                .show()
        } else {
            submit(isFinal, auto, isClosePage)
        }
    }

    private fun submit(
        isFinal: Boolean,
        auto: Boolean,
        isClosePage: Boolean
    ) {
        val requestExamSubmit = RequestExamSubmit()
        val submitList = mutableListOf<RequestExamSubmit.ItemsBean>()
        requestExamSubmit.setIsAuto(auto)
        requestExamSubmit.setIsFinal(isFinal)
        requestExamSubmit.paperId = mPaperId
        // Epoch milliseconds at the moment of submission, not when the exam started.
        requestExamSubmit.timestamp = Date().time
        // With an empty list, items is left unset and only the flags, paper id and timestamp are
        // sent.
        if (mItem.size > 0) {
            mItem.forEach { beanExam ->
                val itemsBean = RequestExamSubmit.ItemsBean()
                itemsBean.topicType = beanExam.questionType.toString()
                itemsBean.questionId = beanExam.id

                when (beanExam.questionType) {
                    // Single-answer types: if several options are checked, the last checked key in
                    // option order overwrites the others.
                    1 -> {
                        beanExam.questionOptions.forEach {
                            if (it.isChecked) {
                                itemsBean.answerId = it.key
                            }
                        }
                    }
                    // Collects every checked key in option order; if none are checked, an empty
                    // list is sent.
                    2 -> {
                        val list = mutableListOf<String>()
                        beanExam.questionOptions.forEach {
                            if (it.isChecked) {
                                list.add(it.key)
                            }
                        }
                        itemsBean.answerList = list
                    }
                    3 -> {
                        beanExam.questionOptions.forEach {
                            if (it.isChecked) {
                                itemsBean.answerId = it.key
                            }
                        }
                    }
                    // Text answers are set only when non-empty. Any other question type sends just
                    // its type and id.
                    4 -> {
                        if (!TextUtils.isEmpty(beanExam.answer)) {
                            itemsBean.answer = beanExam.answer
                        }
                    }
                }
                submitList.add(itemsBean)
            }
            requestExamSubmit.items = submitList
        }
        // Results are observed on the main thread because setResult, finish and showToast touch
        // the UI.
        RetrofitService.getInstance(this).submitExam(requestExamSubmit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiResultSubscriber<String?>() {
                override fun onSuccess(data: String?) {
                    // When isClosePage is false, a successful submit leaves the screen unchanged.
                    if (isClosePage) {
                        // tells the exam screen (onActivityResult) to close as well
                        setResult(RESULT_OK, Intent().putExtra("isClosePage", true))
                        finish()
                        // Broadcast on the default EventBus with what = 13 after finish, for any
                        // subscriber that listens for this code.
                        val message = Message()
                        message.what = 13
                        EventBus.getDefault().post(message)
                    }
                }

                override fun onFailed(errorMsg: String) {
                    // On failure the screen stays open, so the user can press commit again.
                    showToast(errorMsg)
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * The instrumentation call runs before the default key handling and does not change the
     * result.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Only the stop is reported here; no end hook follows super.onStop.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
        super.onStop()
    }

}
