/*
 * Connects the examine screen to its model. Each public method subscribes to one model Flowable,
 * moves results onto the Android main thread and ties the subscription to the view through
 * bindAutoDispose. Results come back through the view callbacks. Submit, save and flow all report
 * through onUploadDone with a success flag and a message, so the view tells them apart only by
 * that message.
 */
package com.syrirel.gasmanager.modules.installation.examine;

import android.content.Context;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ExaminePresenter implements ExamineContract.Presenter {
    private ExamineContract.View mView;
    private ExamineContract.Model mModel;
    private Context context;


    public ExaminePresenter(Context context,ExamineContract.View view){
        this.context = context;
        this.mView = view;
        // The model is built here rather than passed in, so each presenter owns its own
        // ExamineModel made from the same context.
        mModel = new ExamineModel(context);
    }

    //查询验收数据
    @Override
    public void loadData(Long installNo) {
        // observeOn comes before the subscriber so the view callbacks run on the main thread.
        mModel.loadExamineData(installNo).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe(new ApiResultSubscriber<ExamineEntity>() {
            @Override
            public void onSuccess(ExamineEntity data) {
                mView.onLoadDone(data);
            }

            @Override
            public void onFailed(String msg) {
                // Failure is reported as a null entity and the message is dropped, so onLoadDone
                // must accept null.
                mView.onLoadDone(null);
            }
        });
    }

    //提交/验收工单
    @Override
    public void upload(ExamineEntity entity) {
        mModel.uploadExamineEntity(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        mView.onUploadDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        // The failure text, including the server message raised in the model's map
                        // step, goes straight to the view.
                        mView.onUploadDone(false, msg);
                    }
                });
    }

    //暂存验收项目
    @Override
    public void save(ExamineEntity entity) {

        mModel.saveExamineEntity(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long data) {
                        // The returned Long is ignored; only a fixed success text reaches the
                        // view.
                        mView.onUploadDone(true, "保存成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.onUploadDone(false, msg);
                    }
                });
    }

    /**
     *  提交 工单流转
     */
    @Override
    public void uploadFlowMan(ExamineEntity entity) {
        mModel.uploadExamineFlowMan(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        mView.onUploadDone(true, "流转成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.onUploadDone(false, msg);
                    }
                });

    }
}
