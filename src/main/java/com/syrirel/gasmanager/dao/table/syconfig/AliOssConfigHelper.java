/*
 * Uploads attachments to an OSS bucket using settings (endpoint, folder, bucket, upload mode) kept
 * in one local database row under a fixed key. getFileConfig fetches fresh settings from the
 * server, saves them under that key, and falls back to the stored row when the server returns
 * nothing or the request fails. getInstance uses it to rebuild the OSS client when the singleton
 * has none. postFileOss either hands the whole list to UploadAttachmentModel or walks it element
 * by element, blocking the calling thread on a latch until OssService reports each upload, then
 * writes the server names and URL back into the attachment.
 */
package com.syrirel.gasmanager.dao.table.syconfig;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.post.PostJson;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.base.app.MyApp;
import com.syrirel.gasmanager.modules.safecheck.base.UploadAttachmentModel;
import com.syrirel.gasmanager.utils.DateUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

public class AliOssConfigHelper {

    /**
     * Fixed primary key for the single config row; the constructor loads it and getFileConfig
     * saves under it, so each server copy overwrites the same row.
     */
    public static final Long Id = 90888888L;
    private static AliOssConfigHelper mInstance;
    /**
     * Prefixed to the endpoint both for the client URL and for the public file URL built after a
     * successful upload.
     */
    public static final String HTTP_HEAD = "https://";
    private String endPoint;
    private String fileFolder;
    private String bucketName;
    /**
     * Upload mode from the config: 1 routes postFileOss to UploadAttachmentModel, while null or
     * any other value uses direct OSS upload.
     */
    private Integer uploadType;
    private UploadAttachmentModel uploadAttachment;

    /**
     * Reads only the local row; when none exists, the config fields and ossService stay null and
     * getInstance then asks the server.
     */
    private AliOssConfigHelper(Context context) {
        this.context = context;
        AliOssConfig aliOssConfig = DaoManager.getInstance(context).getDaoSession().getAliOssConfigDao().load(Id);
        if (aliOssConfig != null) {
            this.endPoint = aliOssConfig.getEndPoint();
            this.fileFolder = aliOssConfig.getFileFolder();
            this.bucketName = aliOssConfig.getBucketName();
            this.uploadType = aliOssConfig.getUploadType();
            this.ossService = initOSS(AliOssConfigHelper.HTTP_HEAD + this.endPoint, this.bucketName);
        }
        uploadAttachment = new UploadAttachmentModel(context);
    }

    private OssService ossService;


    private Context context;

    /**
     * Double-checked lazy singleton: the context from the first call is kept for the instance's
     * life, and later contexts are only used for the server refresh below.
     */
    public static AliOssConfigHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (AliOssConfigHelper.class) {
                if (mInstance == null) {
                    mInstance = new AliOssConfigHelper(context);
                }
            }
        }
        // Runs on every call while the client is missing. The fetch is started but not awaited, so
        // this call returns the instance with ossService still null; the fields are filled in
        // later, when the main-thread callback fires.
        if (mInstance.getOssService() == null) {
            /*防御处理：Service如果为空，重新加载数据获取*/
            getFileConfig(context, new AliOssCallBack() {
                @Override
                public void aliOssCallBack(AliOssConfig aliOssConfig) {
                    // A null config (server gave nothing and no row is stored) leaves the instance
                    // unchanged, so the next getInstance call tries again.
                    if (aliOssConfig != null) {
                        String endPoint = aliOssConfig.getEndPoint();
                        String fileFolder = aliOssConfig.getFileFolder();
                        String bucketName = aliOssConfig.getBucketName();
                        OssService ossService = mInstance.initOSS(HTTP_HEAD + endPoint,
                                bucketName);
                        mInstance.setEndPoint(endPoint);
                        mInstance.setFileFolder(fileFolder);
                        mInstance.setBucketName(bucketName);
                        mInstance.uploadType = aliOssConfig.getUploadType();
                        mInstance.setOssService(ossService);
                    }
                }
            });
        }
        return mInstance;
    }

    public OssService getOssService() {
        return ossService;
    }

    public void setOssService(OssService ossService) {
        this.ossService = ossService;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setFileFolder(String fileFolder) {
        this.fileFolder = fileFolder;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    /**
     * Posts an empty PostJson and observes the result on the main thread, so the callback runs
     * there. A non-null response is saved before the callback, so later constructor loads see it.
     * A null response or a failure hands the callback the last stored row, which may itself be
     * null. A null callback means only the save happens.
     */
    public static void getFileConfig(Context mContext, AliOssCallBack aliOssCallBack) {
        //获取服务器的OSS配置
        RetrofitService.getInstance(mContext)
                .getAliOssConfig(new PostJson()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<AliOssConfig>() {
                    @Override
                    public void onSuccess(AliOssConfig aliOssConfig) {
                        if (aliOssConfig != null) {
                            // Forces the fixed key so insertOrReplace overwrites the one stored
                            // row rather than adding another.
                            aliOssConfig.setId(Id);
                            DaoManager.getInstance(mContext)
                                    .getDaoSession()
                                    .getAliOssConfigDao()
                                    .insertOrReplace(aliOssConfig);
                            if (aliOssCallBack != null)  aliOssCallBack.aliOssCallBack(aliOssConfig);
                        } else {
                            //本地数据库取配置
                            AliOssConfig storedConfig = DaoManager.getInstance(mContext).getDaoSession().getAliOssConfigDao().load(Id);
                            if (aliOssCallBack != null) aliOssCallBack.aliOssCallBack(storedConfig);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        //本地数据库取配置
                        AliOssConfig storedConfig = DaoManager.getInstance(mContext).getDaoSession().getAliOssConfigDao().load(Id);
                        if (aliOssCallBack != null) aliOssCallBack.aliOssCallBack(storedConfig);
                    }
                });
    }


    /**
     * 使用从服务器获取的STS鉴权创建OSS客户端
     */
    private OssService initOSS(String endPoint, String bucketName) {
        // Credentials are fetched lazily through MyOSSAuthCredentialsProvider, which calls
        // getFileConfig again, so the same server config also supplies the STS token fields.
        OSSCredentialProvider credentialProvider = new MyOSSAuthCredentialsProvider(context);
        //配置
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // The client is built with the application context from MyApp, not the stored context.
        OSS oss = new OSSClient(MyApp.getInstance(), endPoint, credentialProvider, conf);
        OSSLog.enableLog(); //开启日志
        return new OssService(oss, bucketName);
    }



    /**
     * 自动上传附件
     */
    public Flowable<ApiResult<List<Attachment>>> postFileOss(List<Attachment> files
            ) throws ConnectException {

        if (uploadType != null && uploadType ==1){
            //由UploadAttachmentModel上传
            return uploadAttachment.uploadAttachment(files);
        }

        // Any mode other than 1 starts the per-file upload at the first element.
        return postFileOss(files, 0);
    }


    /**
     * Uploads files from index onward, recursing once per element, and returns an
     * already-completed Flowable: every upload happens inside this call before it returns.
     * Elements are updated in place, so the success result carries the same list with URLs filled
     * in. A null list is treated as empty and yields success with an empty list.
     */
    public Flowable<ApiResult<List<Attachment>>> postFileOss(List<Attachment> files, int index
            ) throws ConnectException {
        if (files == null) {
            files = new ArrayList<>();
        }
        // Base case, reached once every element is uploaded or skipped; for example, a list of
        // three ends here with index 3.
        if (index >= files.size()) {
            //所有文件上传完成，返回成功
            ApiResult<List<Attachment>> success = new ApiResult<>();
            success.responseCode = ResultCode.SUCCESS;
            success.data = files;
            return Flowable.just(success);
        }
        Attachment attachment = files.get(index);
        // Null entries, entries whose httpUrl already starts with "http", and entries with no
        // local fileUrl are skipped unchanged, so rerunning on a partly uploaded list only sends
        // what is left.
        if (attachment == null) {
            return postFileOss(files, index+1);
        }
        String http = attachment.getHttpUrl();//阿里云的地址
        if (!TextUtils.isEmpty(http) && http.startsWith("http")) {
            return postFileOss(files,index+1);
        }
        if (TextUtils.isEmpty(attachment.getFileUrl())) {
            return postFileOss(files,index+1);
        }
        String path = attachment.getFileUrl();
        // Keeps the text after the last slash; for example, "/sdcard/pics/a.JPG" gives "a.JPG".
        String filename = path.substring(path.lastIndexOf("/") + 1);
        String nowDate = DateUtils.getNowDateFormat("yyyyMMdd");
        String fileExtension = "";
        // The extension keeps its dot and is taken from the whole path, so "/sdcard/pics/a.JPG"
        // gives ".JPG", lowercased to ".jpg" below; a path with no dot gets no extension.
        if (path.lastIndexOf(".")>-1) {
            fileExtension = path.substring(path.lastIndexOf("."));
        }
        // The dashless UUID replaces the original name in the object key, so files sharing a local
        // name get different keys.
        String uuFileName = UUID.randomUUID().toString().replace("-","")+fileExtension.toLowerCase();//生成32位UUID文件名

        // Object key is folder/yyyyMMdd/uuid.ext; for example, fileFolder "img" gives
        // "img/<yyyyMMdd>/<uuid>.jpg".
        String folder = fileFolder+"/"+nowDate+"/"+uuFileName;//OSS对象路径

        // One-element arrays let the anonymous callback store results that this method reads once
        // the latch opens.
        boolean[] isFileUploadSuccess = {false};

        String[] failedMessage = {""};

        Exception[] exception = {null};

        // Turns the asynchronous upload into a blocking call; each outcome branch in asyncPutImage
        // calls back once, which counts the latch down.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
            ossService.asyncPutImage(folder, path, new OssService.SuccessCallBack() {
                @Override
                public void successCallBack(boolean isSuccess, String message, Exception e) {
                    isFileUploadSuccess[0] = isSuccess;
                    failedMessage[0] = message;
                    exception[0] = e;
                    countDownLatch.countDown();
                }
            });

            countDownLatch.await();
        }catch (Exception e){

        }

        // On success, fileUrl changes from the local path to the server folder and httpUrl becomes
        // the public address, which makes the skip check pass for this element on any later run.
        if (isFileUploadSuccess[0]) {
            //保存成功
            attachment.setFileName(filename);
            attachment.setFileUuName(uuFileName);
            attachment.setFileUrl(fileFolder+"/"+nowDate);
            attachment.setHttpUrl(AliOssConfigHelper.HTTP_HEAD+bucketName+"."+endPoint+"/"+folder);
            attachment.setFileUploadSuccess(true);
            return postFileOss(files, index+1);
        } else {
            //失败
            if (exception[0] != null) {
                // A failure carrying an exception (a client or service error from the SDK)
                // surfaces as a thrown ConnectException; attachments already uploaded keep their
                // new URLs.
                throw new ConnectException();
            }else {
                // A failure without an exception, such as an empty key or a missing local file,
                // becomes a FAILURE result carrying OssService's message.
                ApiResult<List<Attachment>> failed = new ApiResult<>();
                failed.responseCode = ResultCode.FAILURE;
                failed.message = failedMessage[0];
                return Flowable.just(failed);
            }

        }
    }


    /**
     * Receives the config, or null when neither the server nor the local database had one.
     */
    public interface AliOssCallBack{
        void aliOssCallBack(AliOssConfig aliOssConfig);
    }
}
