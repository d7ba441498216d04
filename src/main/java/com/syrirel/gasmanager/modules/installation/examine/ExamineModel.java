/*
 * Wraps the examine network calls for the installation module as RxJava Flowables. Loading is a
 * single request. Submit, temporary save and the work-order flow request each first upload the
 * entity's check-project files through the inherited uploadAttachment. A non-success upload
 * response becomes an error, and only after a successful upload is the entity sent with the
 * matching request. The presenter subscribes to these Flowables, and no threads are chosen here.
 */
package com.syrirel.gasmanager.modules.installation.examine;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.installation.common.InstallBaseModel;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

public class ExamineModel extends InstallBaseModel implements ExamineContract.Model {
    /**
     * Used to fetch the Retrofit service instance on every request; the same context is also
     * handed to the base model.
     */
    Context context;

    public ExamineModel(Context c){
        super(c);
        context = c;
    }

    @Override
    public Flowable<ApiResult<ExamineEntity>> loadExamineData(Long installNo) {
        return RetrofitService.getInstance(context).loadExamineData(installNo);

    }

    @Override
    public Flowable<ApiResult<Void>> uploadExamineEntity(ExamineEntity entity) {
        Flowable<ApiResult<Void>> uploadExamine;
        // The attachment upload must finish before the entity is sent, so the entity request is
        // chained after it rather than issued directly.
        Flowable<ApiResult<List<InstallFile>>> stringFlowable = uploadAttachment(entity.getCheckProjectFiles());
        uploadExamine= stringFlowable.map(new Function<ApiResult<List<InstallFile>>, List<InstallFile>>() {
                @Override
                public List<InstallFile> apply(ApiResult<List<InstallFile>> result) throws Exception {
                    // Any code other than SUCCESS becomes an Exception carrying the server
                    // message, which ends the stream with an error and skips the entity request. A
                    // null data on success also errors, since RxJava 2 map rejects null results.
                    if (ResultCode.SUCCESS == result.responseCode) {
                        return result.data;
                    } else {
                        throw new Exception(result.message);
                    }
                }
            }).flatMap(new Function<List<InstallFile>,Publisher<ApiResult<Void>>>() {
                @Override
                public Publisher<ApiResult<Void>> apply(List<InstallFile> list) throws Exception {
                    // Sends the entity object exactly as the caller passed it once the upload step
                    // has emitted.
                    return RetrofitService.getInstance(context).uploadExamine(entity);
                }
            });
        return  uploadExamine;
    }

    /**
     * 暂存验收项目
     */
    @Override
    public Flowable<ApiResult<Long>> saveExamineEntity(ExamineEntity entity) {
        Flowable<ApiResult<Long>> saveExamine;
        // Same chain as uploadExamineEntity; only the final request differs, and it yields a Long
        // on success.
        Flowable<ApiResult<List<InstallFile>>> stringFlowable = uploadAttachment(entity.getCheckProjectFiles());
        saveExamine= stringFlowable.map(new Function<ApiResult<List<InstallFile>>, List<InstallFile>>() {
            @Override
            public List<InstallFile> apply(ApiResult<List<InstallFile>> result) throws Exception {
                if (ResultCode.SUCCESS == result.responseCode) {
                    return result.data;
                } else {
                    throw new Exception(result.message);
                }
            }
        }).flatMap(new Function<List<InstallFile>,Publisher<ApiResult<Long>>>() {
            @Override
            public Publisher<ApiResult<Long>> apply(List<InstallFile> list) throws Exception {
                return RetrofitService.getInstance(context).saveExamine(entity);
            }
        });
        return  saveExamine;
    }

    /**
     *  提交 工单流转
     */
    @Override
    public Flowable<ApiResult<Void>> uploadExamineFlowMan(ExamineEntity entity) {
        Flowable<ApiResult<Void>> uploadExamine;
        // Same attachment-first chain; a failed upload means the flow request is never sent.
        Flowable<ApiResult<List<InstallFile>>> stringFlowable = uploadAttachment(entity.getCheckProjectFiles());
        uploadExamine =stringFlowable.map(new Function<ApiResult<List<InstallFile>>, List<InstallFile>>() {
            @Override
            public List<InstallFile> apply(ApiResult<List<InstallFile>> result) throws Exception {
                if (ResultCode.SUCCESS == result.responseCode) {
                    return result.data;
                } else {
                    throw new Exception(result.message);
                }
            }//返回值就是这个data
        }).flatMap(new Function<List<InstallFile>, Publisher<ApiResult<Void>>>() {
            @Override
            public Publisher<ApiResult<Void>> apply(List<InstallFile> installFiles) throws Exception {
                return RetrofitService.getInstance(context).uploadExamineFlowMan(entity);
            }
        });
        return  uploadExamine;
    }
}
