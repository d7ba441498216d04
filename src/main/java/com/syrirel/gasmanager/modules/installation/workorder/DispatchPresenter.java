/*
 * Runs the dispatch flow between a DispatchContract.View and DispatchModel. loadCompanyUser passes
 * the loaded list, or null on failure, to onLoadCompanyUserDone. sendOrder first uploads the
 * order's faultFile attachments through UploadAttachmentModel. It stops if that upload's response
 * code is not SUCCESS, and otherwise sends the order through the model. Both chains switch to the
 * main thread and are tied to the view's lifetime through bindAutoDispose before the view is
 * called back.
 */
package com.syrirel.gasmanager.modules.installation.workorder;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.CompanyUserEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.safecheck.base.UploadAttachmentModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

public class DispatchPresenter implements DispatchContract.Presenter {

    private DispatchContract.Model mModel;
    private DispatchContract.View mView;

    /**
     * Separate model used only to upload attachments before an order is sent.
     */
    private UploadAttachmentModel mUploadModel;

    public DispatchPresenter(Context context, DispatchContract.View view) {
        this.mView = view;

        this.mModel = new DispatchModel(context);

        this.mUploadModel = new UploadAttachmentModel(context);
    }

    @Override
    public void loadCompanyUser(ExtraGoblin goblin) {
        mModel.loadCompanyUser(goblin)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<List<CompanyUserEntity>>bindAutoDispose())
                .subscribe(new SimpleSubscriber<List<CompanyUserEntity>>() {
                    @Override
                    public void onNext(List<CompanyUserEntity> list) {
                        mView.onLoadCompanyUserDone(list);
                    }

                    @Override
                    public void onFailed(String message) {
                        // A failure is reported as a null list, not as a separate callback.
                        mView.onLoadCompanyUserDone(null);
                    }
                });
    }


    @Override
    public void sendOrder(final String path, final DispatchPost post) {
        // The upload has to finish first; the order is only sent from inside the flatMap after the
        // upload result has been checked.
        mUploadModel.uploadAttachment(post.getFaultFile())
                .flatMap(new Function<ApiResult<List<Attachment>>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(ApiResult<List<Attachment>> listApiResult) throws Exception {

                        // For example, an upload whose responseCode is not SUCCESS becomes an
                        // error carrying the server's message, so mModel.sendOrder is never
                        // called.
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(listApiResult.message);
                        }
                        // Sends the original post object unchanged; nothing from the upload result
                        // is copied into it.
                        return mModel.sendOrder(path, post);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<ApiResult<Void>>bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // On success the view gets a fixed message and never the server's text.
                        mView.onSendDone(true, "派工成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        // Receives the failure text, which can be the upload message thrown above.
                        mView.onSendDone(false, message);
                    }
                });
    }
}
