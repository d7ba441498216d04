/*
 * Runs a practice session for the question category passed in the "typeId" intent extra. The
 * server returns an ExerciseInfo, which is stored in mItem, and init() draws its current question
 * into fl_content. The submit button reads the answer from mItem and switches to a result view:
 * one for choice questions and another for short-answer questions. The buttons are then rebound so
 * they fetch the previous or next question, or end the session. Each successful fetch, including
 * the title-bar restart, replaces mItem and calls init() again. The question and result views
 * share state only through mItem.item, which the input views write and the result views read.
 */
package com.syrirel.gasmanager.modules.examination

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.api.RetrofitService
import com.syrirel.gasmanager.api.bean.post.PostJsonTypeId
import com.syrirel.gasmanager.api.bean.post.ReqExerciseEnd
import com.syrirel.gasmanager.api.bean.post.ReqLastOrNextInfo
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity
import com.syrirel.gasmanager.modules.examination.adapter.TopicExerciseAnswerListAdapter
import com.syrirel.gasmanager.modules.examination.adapter.TopicExerciseListAdapter
import com.syrirel.gasmanager.modules.examination.adapter.TopicExerciseShortAnswerListAdapter
import com.syrirel.gasmanager.modules.examination.bean.ExerciseInfo
import com.syrirel.gasmanager.modules.examination.bean.QuestionOptionsBean
import com.syrirel.gasmanager.utils.StringUtils

import io.reactivex.android.schedulers.AndroidSchedulers

class TopicExerciseActivity : BaseToolBarActivity() {

    /**
     * Holds the session state shown on screen. It is replaced only when a response body is
     * non-null, so a null body makes init() redraw the question already held, or an empty default
     * before the first load.
     */
    var mItem: ExerciseInfo = ExerciseInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exercise)
        initView()
    }

    private fun initView() {
        findViewById<ImageButton>(R.id.back_btn).setOnClickListener { finish() }
        findViewById<TextView>(R.id.title_name).text = "题目练习"
        findViewById<TextView>(R.id.title_rightName).text = "从头练习"
        // The request is asynchronous and its result is delivered on the main thread, so init()
        // runs after initView() returns and the title-bar icon is already set up.
        refreshData()
        val drawable = resources.getDrawable(R.mipmap.ic_update)
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        findViewById<TextView>(R.id.title_rightName).setCompoundDrawables(drawable, null, null, null)
        // Asks the server to restart the same category from the beginning. The result is handled
        // exactly like refreshData(): a non-null body replaces mItem and the screen is redrawn.
        findViewById<TextView>(R.id.title_rightName).setOnClickListener {
            RetrofitService.getInstance(it.context)
                .getExerciseReStart(PostJsonTypeId(intent.getStringExtra("typeId")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ApiResultSubscriber<ExerciseInfo?>() {
                    override fun onSuccess(t: ExerciseInfo?) {
                        dismissLoadingDialog()
                        if (t != null) {
                            mItem = t
                        }
                        init()
                    }

                    override fun onFailed(msg: String) {
                        dismissLoadingDialog()
                        showToast(msg)
                    }
                })
        }
    }

    /**
     * Loads the session for the category and shows the loading dialog until the request succeeds
     * or fails. On failure only a toast is shown and nothing is rendered into fl_content.
     */
    private fun refreshData() {
        showLoadingDialog()
        RetrofitService.getInstance(this)
            .getExerciseStart(PostJsonTypeId(intent.getStringExtra("typeId")))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiResultSubscriber<ExerciseInfo?>() {
                override fun onSuccess(t: ExerciseInfo?) {
                    dismissLoadingDialog()
                    if (t != null) {
                        mItem = t
                    }
                    init()
                }

                override fun onFailed(msg: String) {
                    dismissLoadingDialog()
                    showToast(msg)
                }
            })
    }

    /**
     * Clears fl_content so that only the new question view is shown. It then picks the layout by
     * topicType, where "4" means short answer and any other value goes to the choice view. The
     * header reads title(current/total); for example, current 3 and total 10 gives "title(3/10)".
     */
    internal fun init() {
        findViewById<FrameLayout>(R.id.fl_content).removeAllViews()
        // This local is captured by the submit handler below. The handler is rebound on every
        // init() call, so it always refers to the question being shown.
        var item: ExerciseInfo.ItemBean? = mItem.item
        if (item?.topicType == "4") {
            initShortData()
        } else {
            initData()
        }
        findViewById<TextView>(R.id.Title).text =
            intent.getStringExtra("title") + "(" + mItem.current + "/" + mItem.total + ")"
        // Before submission only btn2 is visible, and it acts as the submit button.
        findViewById<Button>(R.id.btn1).visibility = View.GONE
        findViewById<Button>(R.id.btn2).visibility = View.VISIBLE
        findViewById<Button>(R.id.btn2).text = "提交答案"
        findViewById<Button>(R.id.btn2).setOnClickListener {
            if (item?.topicType == "4") {//判断是否为简答题
                initShortAnswerData()
            } else {
                // Joins the keys of all checked options with commas in option order. For example,
                // options A and C checked give "A,C," and then "A,C" after the trailing comma is
                // cut off. If nothing is checked, the answer stays "" and no cut is made.
                val questionOptions = mItem.item?.questionOptions
                val range = questionOptions!!.indices
                mItem.item.answer = ""
                for (i in range) {
                    if (questionOptions[i].isChecked) {
                        mItem.item.answer = mItem.item.answer + questionOptions[i].key + ","
                        // This per-option value is overwritten in initAnswerData(), which copies
                        // the item's answer into every option.
                        questionOptions[i].answer = questionOptions[i].answer + questionOptions[i].key + ","
                    }
                }
                if (!TextUtils.isEmpty(mItem.item.answer)) {
                    mItem.item.answer =
                        mItem.item.answer.toString().substring(0, mItem.item.answer.length - 1)
                }
                initAnswerData()
            }
            // After submission both buttons are reconfigured. btn2 becomes finish on the last
            // question and next otherwise, and btn1 is hidden on the first question.
            findViewById<Button>(R.id.btn1).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn2).visibility = View.VISIBLE
            if (mItem.isLast) {
                findViewById<Button>(R.id.btn2).text = "完成练习"
            } else {
                findViewById<Button>(R.id.btn2).text = "下一题"
            }
            if (mItem.isFirst) {
                findViewById<Button>(R.id.btn1).visibility = View.GONE
            } else {
                findViewById<Button>(R.id.btn1).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn1).setOnClickListener {
                    if (mItem.isFirst) {
                        showToast("当前题目为首题")
                    } else {
                        // next=false asks the server for the question before the current topic id.
                        getExerciseLastOrNext(mItem.exerciseId.toString(), false, mItem?.item?.id.toString())
                    }
                }
            }
            // Replacing the listener means a second tap on btn2 navigates instead of submitting
            // again.
            findViewById<Button>(R.id.btn2).setOnClickListener {
                if (mItem.isLast) {
                    getExerciseEnd(mItem.exerciseId.toString(), true, mItem?.item?.id.toString())
                } else {
                    getExerciseLastOrNext(mItem.exerciseId.toString(), true, mItem?.item?.id.toString())
                }
            }
        }
    }

    /**
     * Reports the end of the session with the current exercise and topic ids. On success the
     * activity is closed. On failure the screen stays as it is, so the finish button can be tapped
     * again.
     */
    internal fun getExerciseEnd(exerciseId: String, finish: Boolean, topicId: String) {
        var obj = ReqExerciseEnd()
        obj.exerciseId = exerciseId
        obj.topicId = topicId
        obj.finish = finish
        RetrofitService.getInstance(this)
            .getExerciseEnd(obj)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiResultSubscriber<Void?>() {
                override fun onSuccess(t: Void?) {
                    dismissLoadingDialog()
                    showToast("完成练习")
                    finish()
                }

                override fun onFailed(msg: String) {
                    dismissLoadingDialog()
                    showToast(msg)
                }
            })
    }

    /**
     * Fetches the neighbouring question relative to topicId, with next=true for the following one
     * and false for the previous one. A successful result goes through init(), so the buttons
     * return to the unsubmitted submit state.
     */
    internal fun getExerciseLastOrNext(exerciseId: String, next: Boolean, topicId: String) {
        var obj = ReqLastOrNextInfo()
        obj.exerciseId = exerciseId
        obj.topicId = topicId
        obj.next = next
        RetrofitService.getInstance(this)
            .getExerciseLastOrNext(obj)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiResultSubscriber<ExerciseInfo?>() {
                override fun onSuccess(t: ExerciseInfo?) {
                    dismissLoadingDialog()
                    if (t != null) {
                        mItem = t
                    }
                    init()
                }

                override fun onFailed(msg: String) {
                    dismissLoadingDialog()
                    showToast(msg)
                }
            })
    }

    /**
     * Builds the view for choice questions. Types "1", "2" and "3" get the single choice, multiple
     * choice and true/false suffixes; any other type leaves tvTitle with its layout text. The
     * adapter is given the item's option list, so the checked flags it changes are the same ones
     * the submit handler reads.
     */
    private fun initData() {
        val view: View = View.inflate(this, R.layout.item_choice_question, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        when (mItem.item?.topicType) {
            "1" -> {
                tvTitle.text = mItem.current.toString() + "、 " + mItem.item?.title + "(单选题)"
            }
            "2" -> {
                tvTitle.text = mItem.current.toString() + "、" + mItem.item?.title + "(多选题)"
            }
            "3" -> {
                tvTitle.text = mItem.current.toString() + "、" + mItem.item?.title + "(判断题)"
            }
        }
        var recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val mAdapter = TopicExerciseListAdapter(R.layout.item_selector, mItem.item?.questionOptions)
        mAdapter.setListener(object : TopicExerciseListAdapter.onListener {
            override fun OnCheckedListener(index: QuestionOptionsBean, isCheck: Boolean) {
                // Only a check event is handled here, and unchecking leaves the list as the
                // adapter set it. For types "1" and "3" every other option is cleared, so at most
                // one stays checked. Type "2" keeps all checks, and the list is refreshed in every
                // case.
                if (isCheck) {
                    val questionOptions = mItem.item?.questionOptions
                    // Single choice and true/false allow only one checked option
                    if (mItem.item?.topicType == "1" || mItem.item?.topicType == "3") {
                        for (item in questionOptions!!) {
                            if (index.key == item.key) {
                                item.isChecked = index.isChecked
                            } else {
                                item.isChecked = false
                            }
                        }
                    }
                    mAdapter.setNewData(questionOptions)
                }
            }
        })
        var linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        mAdapter.bindToRecyclerView(recyclerView)
        // An empty view is registered but turned off, so an empty option list shows no
        // placeholder.
        mAdapter.setEmptyView(R.layout.no_data_layout)
        mAdapter.isUseEmpty(false)
        findViewById<FrameLayout>(R.id.fl_content).addView(view)
    }

    /**
     * Builds the result view for choice questions. The answer counts as correct only when the
     * joined answer string equals correctAnswer exactly, so "A,C" matches only a correctAnswer
     * written as "A,C". A null answer is always shown as wrong. The isSelected flag on tvTopic
     * carries correct versus wrong for the view's styling.
     */
    internal fun initAnswerData() {
        val view: View = View.inflate(this, R.layout.item_choice_question_answer, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        when (mItem.item?.topicType) {
            "1" -> {
                tvTitle.text = mItem.current.toString() + "、 " + mItem.item?.title + "(单选题)"
            }
            "2" -> {
                tvTitle.text = mItem.current.toString() + "、" + mItem.item?.title + "(多选题)"
            }
            "3" -> {
                tvTitle.text = mItem.current.toString() + "、" + mItem.item?.title + "(判断题)"
            }
        }
        var recyclerView = view.findViewById<RecyclerView>(R.id.recycle_view)
        var linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        val tvTopic = view.findViewById<TextView>(R.id.tvTopic)
        val tvAnswerQuestionContent = view.findViewById<TextView>(R.id.tvAnswerQuestionContent)
        val tvAnswerQuestionYes = view.findViewById<TextView>(R.id.tvAnswerQuestionYes)
        val tvAnswerQuestionWrong = view.findViewById<TextView>(R.id.tvAnswerQuestionWrong)
        val questionOptions = mItem.item?.questionOptions
        if (mItem.item?.answer != null) {
            if (mItem.item?.answer == mItem.item?.correctAnswer) {
                tvTopic.text = "回答正确"
                tvTopic.isSelected = true
            } else {
                tvTopic.text = "回答错误"
                tvTopic.isSelected = false
            }
        } else {
            tvTopic.text = "回答错误"
            tvTopic.isSelected = false
        }
        tvAnswerQuestionContent.text = mItem.item.analysis
        // For multiple choice, an option counts as chosen when its key appears anywhere in the
        // comma-joined string. Chosen and correct option labels from StringUtils.getExamSerial are
        // appended in option order.
        if (mItem.item.topicType == "2") {
            var mAdapter =
                TopicExerciseShortAnswerListAdapter(R.layout.item_selector, mItem.item?.questionOptions)
            mAdapter.bindToRecyclerView(recyclerView)
            mAdapter.setEmptyView(R.layout.no_data_layout)
            mAdapter.isUseEmpty(false)
            val sb = StringBuilder()
            var resultAnswerYes = StringBuilder()
            for (i in questionOptions!!.indices) {
                questionOptions[i].answer = mItem.item.answer
                questionOptions[i].correctAnswer = mItem.item.correctAnswer
                if (!TextUtils.isEmpty(questionOptions[i].answer) &&
                    questionOptions[i].answer.contains(questionOptions[i].key)) {
                    sb.append(StringUtils.getExamSerial(i))
                }
                if (!TextUtils.isEmpty(questionOptions[i].correctAnswer) &&
                    questionOptions[i].correctAnswer.contains(
                        (questionOptions[i].key)
                    )) {
                    resultAnswerYes.append(StringUtils.getExamSerial(i))
                }
            }
            tvAnswerQuestionWrong.text = sb.toString()
            tvAnswerQuestionYes.text = resultAnswerYes.toString()
        } else {
            // For single choice and true/false, an option's key must equal the whole answer. If
            // several options matched, the last one would set the text; with no answer both texts
            // keep their layout values.
            var mAdapter = TopicExerciseAnswerListAdapter(R.layout.item_selector, mItem.item?.questionOptions)
            mAdapter.bindToRecyclerView(recyclerView)
            mAdapter.setEmptyView(R.layout.no_data_layout)
            mAdapter.isUseEmpty(false)
            for (i in questionOptions!!.indices) {
                questionOptions[i].answer = mItem.item?.answer
                questionOptions[i].correctAnswer = mItem.item?.correctAnswer
                if (!TextUtils.isEmpty(mItem.item?.answer) && mItem.item?.answer == questionOptions[i].key) {
                    tvAnswerQuestionWrong.text = StringUtils.getExamSerial(i)
                }
                if (!TextUtils.isEmpty(mItem.item?.correctAnswer) && mItem.item?.correctAnswer == questionOptions[i].key) {
                    tvAnswerQuestionYes.text = StringUtils.getExamSerial(i)
                }
            }
        }
        findViewById<FrameLayout>(R.id.fl_content).addView(view)
    }

    /**
     * Builds the short-answer input. Every text change is written into mItem.item.answer, so
     * submitting needs no reference to the EditText, and clearing the field stores "".
     */
    private fun initShortData() {
        val view: View = View.inflate(this, R.layout.item_question_short, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = mItem.current.toString() + "、" + mItem.item?.title + "(简答题)"
        val mEtShortAnswer = view.findViewById<EditText>(R.id.EtShortAnswer)
        mEtShortAnswer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    mItem.item?.answer = s.toString()
                } else {
                    mItem.item?.answer = ""
                }
            }
        })
        findViewById<FrameLayout>(R.id.fl_content).addView(view)
    }

    /**
     * Shows the submitted short answer in a disabled field, so it cannot be edited, with the
     * analysis text under the reference-answer heading. No correctness is computed for this type.
     */
    internal fun initShortAnswerData() {
        val view: View = View.inflate(this, R.layout.item_question_short_answer, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvAnswerQuestionTitle = view.findViewById<TextView>(R.id.tvAnswerQuestionTitle)
        val tvAnswerQuestionContent = view.findViewById<TextView>(R.id.tvAnswerQuestionContent)
        tvAnswerQuestionTitle.text = "参考答案："
        tvAnswerQuestionContent.text = mItem.item?.analysis
        val EtShortAnswer = view.findViewById<EditText>(R.id.EtShortAnswer)
        EtShortAnswer.isEnabled = false
        EtShortAnswer.setText(mItem.item?.answer)
        tvTitle.text = mItem.current.toString() + "、" + mItem.item?.title + "(简答题)"
        findViewById<FrameLayout>(R.id.fl_content).addView(view)
    }

    /**
     * Always returns true to the base activity's immersive status bar check.
     */
    override fun getImmersiveStatusBarNecessarily(): Boolean {
        return true
    }

}
