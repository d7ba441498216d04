/*
 * Talks to the server for the finish step of an installation record. Loading is one direct
 * request, while saving, submitting and transitioning run as a two-stage chain. First the entity's
 * import infos go to the inherited uploadAttachment. A non-success result is turned into an error,
 * and only then is the entity itself sent. The stored Context supplies the shared RetrofitService
 * instance for every request.
 */
package com.syrirel.gasmanager.modules.installation.finish;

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

public class FinishModel extends InstallBaseModel implements FinishContract.Model {

    /**
     * Kept so each method can fetch the RetrofitService instance when it builds its request.
     */
    Context context;

    public FinishModel(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Flowable<ApiResult<FinishEntity>> loadFinishData(Long id) {
        return RetrofitService.getInstance(context).loadFinishData(id);
    }

    @Override
    public Flowable<ApiResult<Void>> uploadFinishEntity(FinishEntity finishEntity) {
        // Stage one uploads the attachments listed by getImportInfos, and the server's ApiResult
        // is checked before the entity request is built.
        return uploadAttachment(finishEntity.getImportInfos())
                .map(new Function<ApiResult<List<InstallFile>>, List<InstallFile>>() {
                    @Override
                    public List<InstallFile> apply(ApiResult<List<InstallFile>> result) throws Exception {
                        // Throwing here ends the Flowable with an error that carries the server's
                        // message, so the flatMap below never runs and the entity is not sent.
                        if (ResultCode.SUCCESS != result.responseCode) {
                            throw new Exception(result.message);
                        }
                        return result.data;
                    }
                })
                .flatMap(new Function<List<InstallFile>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(List<InstallFile> installFiles) throws Exception {
                        // Runs only after the attachment upload reported SUCCESS. The entity
                        // request is subscribed inside the same chain, so one subscriber sees the
                        // outcome of both stages.
                        return RetrofitService.getInstance(context).uploadFinish(finishEntity);
                    }
                });
    }

    /**
     * Uses the same attachment-first chain as uploadFinishEntity; only the final request differs,
     * being saveFinish here, which answers with a Long.
     */
    @Override
    public Flowable<ApiResult<Long>> saveFinishEntity(FinishEntity finishEntity) {
        return uploadAttachment(finishEntity.getImportInfos())
                .map(new Function<ApiResult<List<InstallFile>>, List<InstallFile>>() {
                    @Override
                    public List<InstallFile> apply(ApiResult<List<InstallFile>> result) throws Exception {
                        if (ResultCode.SUCCESS != result.responseCode) {
                            throw new Exception(result.message);
                        }
                        return result.data;
                    }
                })
                .flatMap(new Function<List<InstallFile>, Publisher<ApiResult<Long>>>() {
                    @Override
                    public Publisher<ApiResult<Long>> apply(List<InstallFile> installFiles) throws Exception {
                        return RetrofitService.getInstance(context).saveFinish(finishEntity);
                    }
                });
    }

    /**
     * Uses the same attachment-first chain again, but the last request is uploadFinishFlowMan.
     */
    @Override
    public Flowable<ApiResult<Void>> transitionFinishEntity(FinishEntity finishEntity) {
        return uploadAttachment(finishEntity.getImportInfos())
                .map(new Function<ApiResult<List<InstallFile>>, List<InstallFile>>() {
                    @Override
                    public List<InstallFile> apply(ApiResult<List<InstallFile>> result) throws Exception {
                        if (ResultCode.SUCCESS != result.responseCode) {
                            throw new Exception(result.message);
                        }
                        return result.data;
                    }
                })
                .flatMap(new Function<List<InstallFile>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(List<InstallFile> installFiles) throws Exception {
                        return RetrofitService.getInstance(context).uploadFinishFlowMan(finishEntity);
                    }
                });
    }
}
