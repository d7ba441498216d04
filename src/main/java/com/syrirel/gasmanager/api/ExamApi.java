/*
 * Retrofit endpoints for two flows. Formal exams cover starting a paper, submitting answers,
 * paging past records, and reading the summary and a finished exam. Practice exercises cover
 * counting the available questions for a mode, then starting, restarting, stepping back or
 * forward, and ending a session. Every call is a POST with a body object and returns its payload
 * inside ApiResult through a Flowable.
 */
package com.syrirel.gasmanager.api;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.post.PostJson;
import com.syrirel.gasmanager.api.bean.post.PostJsonTypeId;
import com.syrirel.gasmanager.api.bean.post.ReqExerciseEnd;
import com.syrirel.gasmanager.api.bean.post.ReqLastOrNextInfo;
import com.syrirel.gasmanager.api.bean.post.RequestExamFinish;
import com.syrirel.gasmanager.api.bean.post.RequestExamSubmit;
import com.syrirel.gasmanager.modules.examination.bean.ExamFinishBean;
import com.syrirel.gasmanager.modules.examination.bean.ExamListBean;
import com.syrirel.gasmanager.modules.examination.bean.ExamTotalBean;
import com.syrirel.gasmanager.modules.examination.bean.ExerciseCountInfo;
import com.syrirel.gasmanager.modules.examination.bean.ExerciseInfo;
import com.syrirel.gasmanager.modules.examination.bean.TestQuestionsBean;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The three exercise navigation calls (start, restart and lastOrNext) all yield ExerciseInfo, so a
 * screen can render their results the same way. Ending an exercise yields ApiResult<Void>, so only
 * the result status carries meaning there. Submitting an exam yields only a String payload.
 */
public interface ExamApi {

    /**
     * 获取考试答题信息
     */
    @POST("exam/my/exam/start")
    Flowable<ApiResult<TestQuestionsBean>> getExamStart(@Body PostJson request);

    /**
     * 提交考试
     */
    @POST("exam/my/exam/paper/submit")
    Flowable<ApiResult<String>> submitExam(@Body RequestExamSubmit request);

    /**
     * 考试记录接口
     */
    @POST("exam/my/exam/page")
    Flowable<ApiResult<ExamListBean>> getExamPage(@Body PostJson request);

    /**
     * 获取考试总结信息
     */
    @POST("exam/my/exam/getExamTotal")
    Flowable<ApiResult<ExamTotalBean>> getExamTotal(@Body PostJson request);

    /**
     * 获取已完成的考试信息
     */
    @POST("exam/my/exam/getFinishExam")
    Flowable<ApiResult<ExamFinishBean>> getFinishExam(@Body RequestExamFinish request);

    /**
     * 根据出题模式从题库中获取题目的数量
     */
    @POST("exam/questions/type/question/count")
    Flowable<ApiResult<ExerciseCountInfo>> getExerciseCount(@Body PostJson request);

    /**
     * 开始答题
     */
    @POST("exam/exercise/start")
    Flowable<ApiResult<ExerciseInfo>> getExerciseStart(@Body PostJsonTypeId request);

    /**
     * 重新开始答题
     */
    @POST("exam/exercise/restart")
    Flowable<ApiResult<ExerciseInfo>> getExerciseReStart(@Body PostJsonTypeId request);

    /**
     * 结束答题
     */
    @POST("exam/exercise/end")
    Flowable<ApiResult<Void>> getExerciseEnd(@Body ReqExerciseEnd request);

    /**
     * 上一题/下一题
     */
    @POST("exam/exercise/lastOrNext")
    Flowable<ApiResult<ExerciseInfo>> getExerciseLastOrNext(@Body ReqLastOrNextInfo request);

}
