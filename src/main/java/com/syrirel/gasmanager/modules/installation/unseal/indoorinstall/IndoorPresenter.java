/*
 * Connects the indoor-installation screen to its model: it loads an IndoorEntity for an
 * ExtraGoblin and hands it to the view, and it saves or submits an entity after uploading that
 * entity's attachments. Saving and submitting use the same chain: upload the customer-sign files,
 * then the install photos, then send the entity. Each step starts only if the previous ApiResult
 * has responseCode SUCCESS. A non-success result becomes an Exception carrying the server message,
 * which stops the chain. Results are delivered on the main thread, and each subscription is tied
 * to the view through bindAutoDispose.
 */
package com.syrirel.gasmanager.modules.installation.unseal.indoorinstall;

import android.content.Context;
import android.text.TextUtils;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

/**
 * Keeps the view it reports to and builds its own IndoorModel from the given Context, so the model
 * lives as long as this presenter.
 */
public class IndoorPresenter implements IndoorContract.Presenter {
	private IndoorContract.View     mView;
	private IndoorContract.Model    mModel;
	
	public IndoorPresenter(Context mContext, IndoorContract.View mView) {
		this.mView = mView;
		mModel = new IndoorModel(mContext);
	}
	
	@Override
	public void loadIndoorData(ExtraGoblin mGoblinData) {
		// A failed load still calls onLoadDone, passing null, so the view must treat null as
		// having no data rather than waiting for a separate error callback.
		mModel.loadIndoorData(mGoblinData)
			.observeOn(AndroidSchedulers.mainThread())
			.as(mView.bindAutoDispose())
			.subscribe(new ApiResultSubscriber<IndoorEntity>() {
				@Override
				public void onSuccess(IndoorEntity indoorEntity) {
					mView.onLoadDone(indoorEntity);
				}
				
				@Override
				public void onFailed(String errMsg) {
					mView.onLoadDone(null);
				}
			});
	}
	
	@Override
	public void saveIndoorData(final IndoorEntity data) {
		// Order matters: sign files first, then install photos, then the save itself. The save
		// request is made only after both uploads return SUCCESS.
		mModel.uploadAttachment(data.getCustomerSignFiles())
				.flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
					@Override
					public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile> > listApiResult) throws Exception {
						// Checking responseCode here catches server-side failures that still
						// arrive as a normal ApiResult rather than as a transport error.
						if (listApiResult.responseCode == ResultCode.SUCCESS) {
						    return mModel.uploadAttachment(data.getInstallPhoto());
                        }else {
						    // Throwing inside flatMap turns this result into an error signal, so
						    // neither the photo upload nor the save runs.
						    throw new Exception(listApiResult.message);
                        }
					}
				})
				.flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Void>>>() {
					@Override
					public Publisher<ApiResult<Void>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
						if (listApiResult.responseCode == ResultCode.SUCCESS) {
						    return mModel.saveIndoorData(data);
                        } else {
						    throw new Exception(listApiResult.message);
                        }
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.as(mView.bindAutoDispose())
				.subscribe(new ApiResultSubscriber<Void> () {
					@Override
					public void onSuccess(Void aVoid) {
						// Success always shows the fixed message, while failure passes along the
						// message from the step that failed.
						mView.onSaveDone(true, "保存成功");
					}
					
					@Override
					public void onFailed(String errMsg) {
                        mView.onSaveDone(false, errMsg);
					}
				});
	}
	
	@Override
	public void uploadIndoor(final String path, final IndoorEntity post) {
        mModel.uploadAttachment(post.getCustomerSignFiles())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile> > listApiResult) throws Exception {
                        if (listApiResult.responseCode == ResultCode.SUCCESS) {
                            return mModel.uploadAttachment(post.getInstallPhoto());
                        }else {
                            throw new Exception(listApiResult.message);
                        }
                    }
                })
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (listApiResult.responseCode == ResultCode.SUCCESS) {
                            // TextUtils.equals treats null safely, so a null path falls into the
                            // else branch.
                            if (TextUtils.equals(path, "unseal/indoor/submit"))
                                return mModel.uploadIndoor(post);
                            else
                                return mModel.transitionIndoor(post);
                        } else {
                            throw new Exception(listApiResult.message);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        mView.onUploadDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        mView.onUploadDone(false, errMsg);
                    }
                });
	}
}
