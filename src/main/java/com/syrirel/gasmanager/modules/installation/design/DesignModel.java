/*
 * Builds the network flows behind the design screen: loading a design record, submitting it,
 * moving it on with a transition call, saving it, and paging design units. The three write methods
 * share one chain. First the design files are uploaded, and only if that reply carries the success
 * code is the license image uploaded. That reply is checked in turn, and finally the entity is
 * sent to the server. Any reply without the success code becomes an exception carrying the server
 * message, which ends the flow with an error before later steps run.
 */
package com.syrirel.gasmanager.modules.installation.design;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.installation.common.InstallBaseModel;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

/**
 * Inherits uploadAttachment from InstallBaseModel; each direct request below goes through
 * RetrofitService.getInstance with the context held here.
 */
public class DesignModel extends InstallBaseModel implements DesignContract.Model {
    public DesignModel(Context context) {
        super(context);
        // Keeps its own reference for the RetrofitService calls below; it is assigned in the
        // constructor, so it is set before any method can run.
        this.context = context;
    }

    Context context;

    @Override
    public Flowable<ApiResult<DesignEntity>> loadDesignData(Long id) {
        return RetrofitService.getInstance(context).loadDesignData(id);
    }

    @Override
    public Flowable<ApiResult<Void>> uploadDesignEntity(DesignEntity designEntity) {
        // Steps run strictly in order: design files, then license image, then the submit call; a
        // failure at any step skips every later step.
        return uploadAttachment(designEntity.getDesignFiles())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
            @Override
            public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> result) throws Exception {
                // Checks the design-file reply; the license-image upload starts only when this
                // reply carries the success code.
                if (ResultCode.SUCCESS == result.responseCode) {
                    return uploadAttachment(designEntity.getLicenseImage());
                }else{
                    throw new Exception(result.message);
                }
            }
        }).map(new Function<ApiResult<List<InstallFile>>, List<InstallFile>>() {
            @Override
            public List<InstallFile> apply(ApiResult<List<InstallFile>> result) throws Exception {
                // Checks the license-image reply and passes its data list on to the last step.
                if (ResultCode.SUCCESS == result.responseCode) {
                    return result.data;
                }else{
                    throw new Exception(result.message);
                }
            }
        }).flatMap(new Function<List<InstallFile>, Publisher<ApiResult<Void>>>() {
            @Override
            public Publisher<ApiResult<Void>> apply(List<InstallFile> files) throws Exception {
                // The request carries designEntity itself; the files value reaching this step only
                // signals that both uploads succeeded.
                return RetrofitService.getInstance(context).uploadDesign("install/design/submitDetail", designEntity);
            }
        });
    }

    @Override
    public Flowable<ApiResult<Void>> transitionDesignEntity(DesignEntity designEntity) {
        // Same three-step chain as uploadDesignEntity, differing only in the path given to the
        // final call.
        return uploadAttachment(designEntity.getDesignFiles())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> result) throws Exception {
                        if (ResultCode.SUCCESS == result.responseCode) {
                            return uploadAttachment(designEntity.getLicenseImage());
                        }else{
                            throw new Exception(result.message);
                        }
                    }
                }).map(new Function<ApiResult<List<InstallFile>>, List<InstallFile>>() {
                    @Override
                    public List<InstallFile> apply(ApiResult<List<InstallFile>> result) throws Exception {
                        if (ResultCode.SUCCESS == result.responseCode) {
                            return result.data;
                        }else{
                            throw new Exception(result.message);
                        }
                    }
                }).flatMap(new Function<List<InstallFile>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(List<InstallFile> files) throws Exception {
                        // Sent to the transtionDetail path through the same uploadDesign request
                        // that submit uses.
                        return RetrofitService.getInstance(context).uploadDesign("install/design/transtionDetail", designEntity);
                    }
                });
    }

    @Override
    public Flowable<ApiResult<Long>> saveDesignEntity(DesignEntity designEntity) {
        // Same attachment chain, but it ends with saveDesign, whose reply carries a Long instead
        // of Void.
        return uploadAttachment(designEntity.getDesignFiles())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
            @Override
            public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> result) throws Exception {
                if (ResultCode.SUCCESS == result.responseCode) {
                    return uploadAttachment(designEntity.getLicenseImage());
                }else{
                    throw new Exception(result.message);
                }
            }
        }).map(new Function<ApiResult<List<InstallFile>>, List<InstallFile>>() {
            @Override
            public List<InstallFile> apply(ApiResult<List<InstallFile>> result) throws Exception {
                if (ResultCode.SUCCESS == result.responseCode) {
                    return result.data;
                }else{
                    throw new Exception(result.message);
                }
            }
        }).flatMap(new Function<List<InstallFile>, Publisher<ApiResult<Long>>>() {
            @Override
            public Publisher<ApiResult<Long>> apply(List<InstallFile> files) throws Exception {
                return RetrofitService.getInstance(context).saveDesign(designEntity);
            }
        });
    }

    @Override
    public Flowable<ApiResult<ResponsePage<DesignUnit>>> loadDesignUnit(RequestPage requestPage) {
        return RetrofitService.getInstance(context).getDesignUnit(requestPage);
    }
}
