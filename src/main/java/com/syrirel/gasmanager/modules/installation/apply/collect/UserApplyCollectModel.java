/*
 * Builds the network flows behind the apply-collect screen. loadApplyData makes one request for a
 * saved apply record. Each of the three upload methods first runs commonMethod, which uploads ten
 * groups of attachments one after another in a fixed order. Only after the last one succeeds does
 * it send the ApplyEntity to one of three endpoints. Each step reads only the previous step's
 * responseCode: any value other than ResultCode.SUCCESS throws, and that ends the whole chain.
 */
package com.syrirel.gasmanager.modules.installation.apply.collect;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.installation.ChangeTypeEnum;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyChangeType;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyEntity;
import com.syrirel.gasmanager.modules.installation.common.InstallBaseModel;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

public class UserApplyCollectModel extends InstallBaseModel implements UserApplyCollectContract.Model {

    /**
     * Kept so each method can fetch RetrofitService.getInstance(context) when it runs. It is the
     * same context that is passed to the InstallBaseModel constructor.
     */
    Context context;

    public UserApplyCollectModel (Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Makes a single request with no attachment work, and returns the response to the presenter
     * unchanged.
     */
    @Override
    public Flowable<ApiResult<ApplyEntity>> loadApplyData(Long applyId) {
        // 查询报装用户信息
        return RetrofitService.getInstance(context).loadApplyData(applyId);
    }

    @Override
    public Flowable<ApiResult<Void>> uploadApply(ApplyEntity applyEntity) {
        // 先上传附件，再上传报装信息
        return commonMethod(applyEntity)
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(ApiResult<List<InstallFile>> responseResult) throws Exception {
                        // This checks the result of step 10 (the second signature). A failure here
                        // means the apply data is never sent, because uploadUserApply is only
                        // subscribed once every attachment step has reported SUCCESS.
                        if (ResultCode.SUCCESS != responseResult.responseCode) {
                            throw new Exception(responseResult.message);
                        }
                        return RetrofitService.getInstance(context)
                                .uploadUserApply(applyEntity);
                    }
                });
    }

    /**
     * Same sequence as uploadApply; only the final endpoint differs (uploadUserApplyNext).
     */
    @Override
    public Flowable<ApiResult<Void>> uploadApplyNext(ApplyEntity applyEntity) {
        // 先上传附件，再提交报装信息
        return commonMethod(applyEntity)
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(ApiResult<List<InstallFile>> responseResult) throws Exception {
                        if (ResultCode.SUCCESS != responseResult.responseCode) {
                            throw new Exception(responseResult.message);
                        }
                        return RetrofitService.getInstance(context)
                                .uploadUserApplyNext(applyEntity);
                    }
                });
    }

    /**
     * Same sequence again, ending with uploadApplyFlowMan instead.
     */
    @Override
    public Flowable<ApiResult<Void>> uploadFlowMan(ApplyEntity applyEntity) {
        // 流转上传
        return commonMethod(applyEntity)
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(ApiResult<List<InstallFile>> responseResult) throws Exception {
                        if (ResultCode.SUCCESS != responseResult.responseCode) {
                            throw new Exception(responseResult.message);
                        }
                        return RetrofitService.getInstance(context)
                                .uploadApplyFlowMan(applyEntity);
                    }
                });
    }


    /**
     * 依次上传各项附件，任一步上传失败即抛出异常中断
     */
    public Flowable<ApiResult<List<InstallFile>>> commonMethod(ApplyEntity applyEntity) {
        // 1. 客户附件、营业执照
        return uploadAttachment(applyEntity.getCustomerAttachment())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    // Receives the result of the customer-attachment upload started just above. On
                    // success it starts the license-image upload, so both items of step 1 run
                    // here. Only responseCode is read; the returned file list is dropped in this
                    // step and in every later one.
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> responseResult) throws Exception {
                        // Every step uses this rule. A non-SUCCESS code throws an Exception
                        // carrying the server message, RxJava turns the throw into onError, and no
                        // later flatMap runs. For example, if the step 3 upload fails, steps 4 to
                        // 10 and the final request are all skipped.
                        if (ResultCode.SUCCESS != responseResult.responseCode) {
                            throw new Exception(responseResult.message);
                        }
                        return uploadAttachment(applyEntity.getLicenseImage());
                    }
                })
                // 2. 附加文件
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> responseResult) throws Exception {
                        if (ResultCode.SUCCESS != responseResult.responseCode) {
                            throw new Exception(responseResult.message);
                        }
                        return uploadAttachment(applyEntity.getAttachment());
                    }
                })
                // 3. 客户证件照
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> responseResult) throws Exception {
                        if (ResultCode.SUCCESS != responseResult.responseCode) {
                            throw new Exception(responseResult.message);
                        }
                        // A null customer makes this call uploadAttachment(null) instead of
                        // dereferencing it. Step 4 uses the same guard.
                        return uploadAttachment(applyEntity.getCustomer() == null ? null
                                : applyEntity.getCustomer().getIdCardImage());
                    }
                })
                // 4.户口本
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> responseResult) throws Exception {
                        if (ResultCode.SUCCESS != responseResult.responseCode) {
                            throw new Exception(responseResult.message);
                        }
                        return uploadAttachment(applyEntity.getCustomer() == null ? null
                                : applyEntity.getCustomer().getHousePapers());
                    }
                })
                // 5. 新机主证件照
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> responseResult) throws Exception {
                        if (ResultCode.SUCCESS != responseResult.responseCode) {
                            throw new Exception(responseResult.message);
                        }
                        // Steps 5 and 6 take the new owner's files from the change list, not from
                        // the customer.
                        List<ApplyChangeType> changeDetail = applyEntity.getChangeDetail();

                        // With no change list the step still returns uploadAttachment(null), so
                        // the chain carries on to step 6.
                        if (changeDetail == null || changeDetail.isEmpty()) {
                            return uploadAttachment(null);
                        }
                        // Only the first entry whose type is ChangeTypeEnum.Transfer is used, and
                        // later Transfer entries are ignored. For example, with two entries where
                        // only the second is Transfer, the first is skipped and the second entry's
                        // new ID card image is uploaded. If that entry's new customer is null, the
                        // call is uploadAttachment(null).
                        for (ApplyChangeType changeType : changeDetail) {
                            if (changeType.getGasChangeType() == ChangeTypeEnum.Transfer) {
                                return uploadAttachment(changeType.getNewCustomer() == null ? null
                                        : changeType.getNewCustomer().getNewIdCardImage());
                            }
                        }
                        // Reached when the list has entries but none is Transfer; it is handled
                        // the same as an empty list.
                        return uploadAttachment(null);
                    }
                })
                // 6. 新机主 户口本
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> responseResult) throws Exception {
                        if (ResultCode.SUCCESS != responseResult.responseCode) {
                            throw new Exception(responseResult.message);
                        }

                        // Repeats the step 5 scan in the same order with the same test, so it
                        // picks the same Transfer entry and uploads that entry's house papers.
                        List<ApplyChangeType> changeDetail = applyEntity.getChangeDetail();

                        if (changeDetail == null || changeDetail.isEmpty()) {
                            return uploadAttachment(null);
                        }
                        for (ApplyChangeType changeType : changeDetail) {
                            if (changeType.getGasChangeType() == ChangeTypeEnum.Transfer) {
                                return uploadAttachment(changeType.getNewCustomer() == null ? null
                                        : changeType.getNewCustomer().getNewHousePapers());
                            }
                        }
                        return uploadAttachment(null);
                    }
                })
                // 7. 经办人证件照
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> responseResult) throws Exception {
                        if (ResultCode.SUCCESS != responseResult.responseCode) {
                            throw new Exception(responseResult.message);
                        }
                        // Null guard on applyUser, like step 3. Step 8 guards applyUser1 in the
                        // same way.
                        return uploadAttachment(applyEntity.getApplyUser() == null ? null
                                : applyEntity.getApplyUser().getIdCardImage());
                    }
                })
                // 8. 经办人2证件照
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> responseResult) throws Exception {
                        if (ResultCode.SUCCESS != responseResult.responseCode) {
                            throw new Exception(responseResult.message);
                        }
                        return uploadAttachment(applyEntity.getApplyUser1() == null ? null
                                : applyEntity.getApplyUser1().getIdCardImage());
                    }
                })
                // 9. 经办人签名
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> responseResult) throws Exception {
                        if (ResultCode.SUCCESS != responseResult.responseCode) {
                            throw new Exception(responseResult.message);
                        }
                        return uploadAttachment(applyEntity.getSignatureImage());
                    }
                })
                // 10. 经办人2签名
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> responseResult) throws Exception {
                        if (ResultCode.SUCCESS != responseResult.responseCode) {
                            throw new Exception(responseResult.message);
                        }
                        // The result of this last upload becomes the output of commonMethod, and
                        // the flatMap in each upload method checks its responseCode.
                        return uploadAttachment(applyEntity.getSignatureImage1());
                    }
                });
    }
}
