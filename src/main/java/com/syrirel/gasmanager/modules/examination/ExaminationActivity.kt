/*
 * Runs a timed exam: it loads a paper's questions from the server, shows one question at a time in
 * a content frame, writes the user's choices and typed answers back into the loaded question
 * beans, and sends those answers to the server. The shared state is mItem together with mCruIndex;
 * the navigation buttons, the answer-sheet result and the load callback all set the index and then
 * call setTestQuestion to render that question. A submission requested by the user goes through
 * submitExam, which asks for confirmation on a final hand-in, and then through submit, which
 * builds and sends the request. When the countdown started after loading runs out, submit is
 * called directly and no dialog is shown.
 */
package com.syrirel.gasmanager.modules.examination

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.api.RetrofitService
import com.syrirel.gasmanager.api.bean.post.PostJson
import com.syrirel.gasmanager.api.bean.post.RequestExamSubmit
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity
import com.syrirel.gasmanager.modules.examination.adapter.TopicExerciseListAdapter
import com.syrirel.gasmanager.modules.examination.bean.QuestionOptionsBean
import com.syrirel.gasmanager.modules.examination.bean.TestQuestionsBean

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList
import java.util.Date

import org.greenrobot.eventbus.EventBus

/**
 * 考试
 * */
class ExaminationActivity : BaseToolBarActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Adapter for the choice question on screen. It is replaced each time a choice question is
     * rendered, so it only ever refers to the current question.
     */
    private var mAdapter: TopicExerciseListAdapter? = null
    private var mId: String = ""
    /**
     * Paper id taken from the start call's myPaperId. It is sent with every submission and passed
     * to the answer sheet, and it stays empty until loading succeeds.
     */
    private var mPaperId: String = ""
    /**
     * setTestQuestion reads this to number the title, so it must already point at the new question
     * before that call.
     */
    var mCruIndex: Int = 0 /* 保存当前的列表下标*/
    /**
     * Answers are written straight into these beans (option isChecked and answer), and submit and
     * submitExam read nothing else to build or count answers.
     */
    var mItem: ArrayList<TestQuestionsBean.ItemListBean> = ArrayList() /*接收题目的抹总信息对像*/
    private var mTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(ExaminationActivity::class.java.name);
        super.onCreate(savedInstanceState)
        // initView looks views up by id, so the layout must be set first.
        setContentView(R.layout.activity_examination)
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 999 is the answer sheet. Its "index" extra picks the question to jump to
        // and defaults to 0; "isClosePage" true closes the exam instead.
        if (requestCode == 999 && data != null) {
            mCruIndex = data.getIntExtra("index", 0)
            if (data.getBooleanExtra("isClosePage", false)) {
                finish()
            } else {
                //更换Item的数据
                setTestQuestion(mItem[mCruIndex])
                // 更改按钮上的文本
                if (mCruIndex == mItem.size - 1) {
                    // On the last question the second button becomes the hand-in button. With 5
                    // questions, index 4 gets 交卷 and indices 0 to 3 get 下一题.
                    val btn2 = findViewById<Button>(R.id.btn2)
                    btn2.text = "交卷"
                } else {
                    val btn2 = findViewById<Button>(R.id.btn2)
                    btn2.text = "下一题"
                }
            }
        }
    }

    private fun initView() {
        findViewById<ImageButton>(R.id.back_btn).setOnClickListener {
            showDialog("返回将自动提交试卷")
        }
        /*查看答案与别的活动传递信息*/
        findViewById<LinearLayout>(R.id.LL_answer).setOnClickListener {
            // The answer sheet opens only once questions are loaded. It receives the whole list
            // and the paper id and returns the chosen index through request 999.
            if (mItem.size > 0) {
                val intent = Intent(it.context, AnswerActivity::class.java)
                intent.putExtra("item", mItem)
                intent.putExtra("paperId", mPaperId)
                startActivityForResult(intent, 999)
            }


        }


        val mTitle = findViewById<TextView>(R.id.title_name)
        mTitle.text = "考试"

        val intent = intent
        // Calling toString on a missing extra gives the text "null", so mId is never a Kotlin
        // null.
        mId = intent?.getStringExtra("id").toString()
        refreshData(mId)


        /*上一题*/
        findViewById<Button>(R.id.btn1).setOnClickListener {
            // Stepping back always lands on a question that is not the last, which is why the
            // second button is reset to the next label.
            if (mCruIndex == 0) {
                showToast("没有上一题啦")
            } else {
                val btn2 = findViewById<Button>(R.id.btn2)
                btn2.text = "下一题"
                setTestQuestion(mItem[--mCruIndex])
            }
        }
        /*下一题*/
        findViewById<Button>(R.id.btn2).setOnClickListener {
            // The label switches when leaving the second-to-last question. With 5 questions,
            // pressing at index 3 relabels the button and shows index 4. Pressing again at index 4
            // starts a final, closing hand-in. Any other press advances and sends a non-final save
            // of all answers so far.
            if (mCruIndex == mItem.size - 2) {
                val btn2 = findViewById<Button>(R.id.btn2)
                btn2.text = "交卷"
            }
            if (mCruIndex==mItem.size-1){
                submitExam(true,false,true)
            } else {
                setTestQuestion(mItem[++mCruIndex])
                submitExam(false,false,false)
            }


        }
    }

    /**
     * 开始倒计时
     * */
    private fun getCountDownTime(time: Int) {
        // time is in milliseconds and the timer ticks once a second with nothing done per tick. On
        // expiry, submit runs as final, automatic and page-closing without the confirmation
        // dialog.
        mTimer = object : CountDownTimer(time.toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            // 时间到自动交卷
            override fun onFinish() {
                submit(true, true, true)
            }
        }
        mTimer?.start()
    }


    override fun getImmersiveStatusBarNecessarily(): Boolean = true


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this::class.java.name)
        // The back key shows the same exit dialog as the toolbar back button instead of passing
        // the key to super.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog("返回将自动提交试卷")
            false
        } else {
            super.onKeyDown(keyCode, event)
        }

    }

    /**
     * Confirming leads to submitExam as a final, non-automatic, closing hand-in, which then shows
     * its own dialog with the count of unanswered questions.
     */
    private fun showDialog(msg: String) {
        AlertDialog.Builder(this)
            .setCancelable(true)
            .setTitle("确认退出?")
            .setMessage(msg)
            .setNegativeButton("取消", null)
            .setPositiveButton(
                "确定"
            ) { di, _ ->
                submitExam(true,false,true)
                di.dismiss()
            }.show()
    }


    /**
     * Adds one ItemsBean per question, in mItem order. For types 1 and 3, answerId is the key of a
     * checked option: if several are checked the last one wins, and if none is checked it is left
     * unset. Type 2 collects every checked key in option order, or an empty list. Type 4 copies
     * the text only when it is non-empty. Any other type sends just its type and id.
     */
    private fun submit(isFinal: Boolean, isAuto: Boolean, isClosePage: Boolean) {
        val submitRequest = RequestExamSubmit()
        val items = ArrayList<RequestExamSubmit.ItemsBean>()
        submitRequest.setIsAuto(isAuto)
        submitRequest.setIsFinal(isFinal)
        submitRequest.paperId = mPaperId
        // Epoch milliseconds at the moment the request is built.
        submitRequest.timestamp = Date().time

        // With no questions loaded, setItems is never called.
        if (mItem.size > 0) {
            for (bean in mItem) {
                val itemsBean = RequestExamSubmit.ItemsBean()
                itemsBean.topicType = bean.questionType.toString()
                itemsBean.questionId = bean.id
                when (bean.questionType) {
                    1 -> for (option in bean.questionOptions) {
                        if (option.isChecked) {
                            itemsBean.answerId = option.key
                        }
                    }
                    2 -> {
                        val answerList: MutableList<String> = ArrayList()
                        for (option in bean.questionOptions) {
                            if (option.isChecked) {
                                answerList.add(option.key)
                            }
                        }
                        itemsBean.answerList = answerList
                    }
                    3 -> for (option in bean.questionOptions) {
                        if (option.isChecked) {
                            itemsBean.answerId = option.key
                        }
                    }
                    4 -> if (!TextUtils.isEmpty(bean.answer)) {
                        itemsBean.answer = bean.answer
                    }
                }
                items.add(itemsBean)
            }
            submitRequest.setItems(items)
        }

        RetrofitService.getInstance(this)
            .submitExam(submitRequest)
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(object : ApiResultSubscriber<String?>() {
                // The page closes only when isClosePage is set; after finishing, a Message with
                // what = 13 is posted on EventBus.
                override fun onSuccess(data: String?) {
                    if (isClosePage) {
                        finish()
                        val message = Message()
                        message.what = 13
                        EventBus.getDefault().post(message)
                    }
                }

                // On failure the page stays open even when closing was requested.
                override fun onFailed(msg: String) {
                    showToast(msg)
                    dismissLoadingDialog()
                }


            })
    }

    internal fun submitExam(isFinal: Boolean, isAuto: Boolean, isClosePage: Boolean) {
        // Counts unanswered questions before asking. With 10 questions, 7 with a checked option
        // and 1 short answer with text, empty ends at 2 and the dialog names 2 unanswered. A
        // non-final save is sent at once without asking.
        if (isFinal) {
            var empty = mItem.size
            for (it in mItem) {
                var has = false
                // A question counts as answered when one of its options is checked or its text
                // answer is filled in.
                for (op in it.questionOptions) {
                    if (op.isChecked) {
                        has = true
                    }
                }
                // A checked option counts for any type, while typed text counts only for type 4.
                if (has || (it.questionType == 4 && !TextUtils.isEmpty(it.answer))) {
                    empty--
                }
            }
            AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle("确认提交?")
                .setMessage(
                    if (empty == 0) "请确认是否交卷？"
                    else "您当前还有${empty}题目未作答，请确认是否交卷？"
                )
                .setNegativeButton("否", null)
                .setPositiveButton(
                    "是"
                ) { di, _ ->
                    submit(isFinal, isAuto, isClosePage)
                    di.dismiss()
                }.show()
        } else {
            submit(isFinal, isAuto, isClosePage)
        }


    }


    /**
     * 刷新
     * */
    private fun refreshData(id: String) {
        // The loading dialog is dismissed in both the success and the failure callback.
        showLoadingDialog()
        val post = PostJson()
        post.id = id
        RetrofitService.getInstance(this)
            .getExamStart(post)
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(object : ApiResultSubscriber<TestQuestionsBean?>() {
                override fun onSuccess(data: TestQuestionsBean?) {
                    dismissLoadingDialog()
                    data?.let {
                        // surplus is in minutes. For example, 45 becomes 45 * 60 * 1000 =
                        // 2,700,000 ms before the timer starts.
                        getCountDownTime(it.surplus * 60 * 1000) //开始计时
                        findViewById<TextView>(R.id.tv1).text = it.paperName
                        mPaperId = it.myPaperId
                        findViewById<TextView>(R.id.tvTips).text =
                            "共 ${it.topicCount}题 ，满分${it.totalScore}分，限时${it.duration}分钟  到时将自动交卷"
                        if (it.itemList.size > 0) {
                            //绑定数据渲染视图[异常恢复]
                            mItem.clear()
                            // Restores earlier answers. When a question's answer text is
                            // non-empty, each option is checked exactly when its key occurs in
                            // that text, so "AC" checks A and C. Options of questions with an
                            // empty answer keep their received state.
                            it.itemList.forEach {
                                it.questionOptions.forEach { options ->
                                    if (!TextUtils.isEmpty(it.answer)) {
                                        options.isChecked = it.answer.contains(options.key)
                                    }
                                }
                            }
                            mItem.addAll(it.itemList)
                            // mCruIndex is still 0 on the first load, so the first question is
                            // shown.
                            setTestQuestion(mItem[mCruIndex])
                        }
                    }
                }

                override fun onFailed(msg: String) {
                    showToast(msg)
                    dismissLoadingDialog()
                    // A failed load closes the exam, because there is nothing to show.
                    finish()
                }


            })
    }

    private fun setTestQuestion(item: TestQuestionsBean.ItemListBean) {
        // the question shown before is replaced, not left under the new one
        findViewById<FrameLayout>(R.id.fl_content).removeAllViews()
        // Types 1 to 3 share the choice layout and type 4 uses the short-answer layout. Any other
        // type leaves the frame empty and the heading unchanged.
        when (item.questionType) {
            1, 2, 3 -> {
                when (item.questionType) {
                    1 -> {
                        val findViewById = findViewById<TextView>(R.id.Title)
                        findViewById.text = "单选题"
                    }
                    2 -> {
                        val findViewById = findViewById<TextView>(R.id.Title)
                        findViewById.text = "多选题"
                    }
                    3 -> {
                        val findViewById = findViewById<TextView>(R.id.Title)
                        findViewById.text = "判断题"
                    }
                }

                val inflate = View.inflate(this, R.layout.item_choice_question, null)
                val tvTitle = inflate.findViewById<TextView>(R.id.tvTitle)
                // Numbered from mCruIndex + 1, so index 0 shows as 1.
                tvTitle.text = "${mCruIndex + 1}、${item.title} (${item.score})分"
                // 绑定数据渲染视图[正常流转]
                val rvOptions = inflate.findViewById<RecyclerView>(R.id.recyclerView)
                mAdapter = TopicExerciseListAdapter(
                    R.layout.item_selector, item.questionOptions
                )
                mAdapter!!.setListener(object : TopicExerciseListAdapter.onListener {
                    override fun OnCheckedListener(option: QuestionOptionsBean, imgCh: Boolean) {
                        // For types 1 and 3, the tapped option's key takes the tapped state and
                        // every other option is cleared, which keeps at most one choice. Type 2
                        // options are not cleared here. The adapter is then refreshed from the
                        // same option list that mItem holds.
                        if (imgCh) {
                            // 更新questionlist
                            val updataOptions = item.questionOptions
                            if (item.questionType == 1 || item.questionType == 3) {
                                // 设置其他条目为false
                                updataOptions.forEach {
                                    if (option.key == it.key) {
                                        it.isChecked = option.isChecked
                                    } else {
                                        it.isChecked = false
                                    }
                                }
                            }
                            // 更新数据
                            mAdapter!!.setNewData(updataOptions)
                        }
                    }
                })
                rvOptions.layoutManager = LinearLayoutManager(this).apply {
                    this.orientation = RecyclerView.VERTICAL
                }
                // setEmptyView with a layout id inflates against the bound RecyclerView, so
                // binding comes first. isUseEmpty(false) then keeps that empty view hidden.
                mAdapter!!.bindToRecyclerView(rvOptions);
                mAdapter!!.setEmptyView(R.layout.no_data_layout);
                mAdapter!!.isUseEmpty(false)
                findViewById<FrameLayout>(R.id.fl_content).addView(inflate)
            }
            4 -> {
                val findViewById = findViewById<TextView>(R.id.Title)
                findViewById.text = "简答题"
                val inflate = View.inflate(this, R.layout.item_question_short, null)
                val findViewById2 = inflate.findViewById<TextView>(R.id.tvTitle)
                val shortAnswer = inflate.findViewById<EditText>(R.id.EtShortAnswer)
                // The saved answer is filled in before the watcher is added, so this setText does
                // not write back. Each later edit stores the text into the bean held by mItem, and
                // submit and submitExam read it from there.
                shortAnswer.setText(item.answer)
                // 输入内容同步保存到题目的答案
                shortAnswer.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        item.answer = s.toString()
                    }
                })
                findViewById2.text = "${mCruIndex + 1}、${item.title} (${item.score})分"
                findViewById<FrameLayout>(R.id.fl_content).addView(inflate)
            }
        }

    }

    override fun onRestart() {
        // Instrumentation begin hooks run before super and end hooks run after it, bracketing each
        // lifecycle step.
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

    override fun onDestroy() {
        // Cancelling stops onFinish from submitting after the activity is gone.
        mTimer?.cancel()
        super.onDestroy()
    }
}
