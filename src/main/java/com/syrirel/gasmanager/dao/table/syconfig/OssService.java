/*
 * Uploads one local file per call to a given object key in a bucket through an OSS client. Picture
 * files are first compressed with Luban into the install picture folder, and the compressed copy
 * is sent instead. The outcome goes to a SuccessCallBack with a flag, a message and any exception.
 * The local checks report synchronously within the call; the upload result comes later from the
 * SDK's asynchronous put.
 */
package com.syrirel.gasmanager.dao.table.syconfig;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.base.app.MyApp;
import com.syrirel.gasmanager.utils.FileUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

public class OssService {
    private String mBucket;
    /**
     * Optional server-callback URL; while it is null, no callback parameters are attached to
     * uploads.
     */
    private String mCallbackAddress;
    public OSS mOss;

    public OssService(OSS mOss, String mBucket) {
        this.mOss = mOss;
        this.mBucket = mBucket;
    }

    public void setBucketName(String bucketName) {
        this.mBucket = bucketName;
    }

    public void initOss(OSS oss) {
        this.mOss = oss;
    }

    public void setCallbackAddress(String callbackAddress) {
        this.mCallbackAddress = callbackAddress;
    }

    /**
     * 压缩（图片）并上传单个文件
     */
    public void asyncPutImage(String object, String localFile, SuccessCallBack successCallBack) {
        long upload_start = System.currentTimeMillis();
        OSSLog.logDebug("upload start");

        // An empty key or a missing local file is reported at once, with a user-facing message and
        // no exception, before any network work; AliOssConfigHelper turns such failures into a
        // FAILURE result instead of throwing.
        if (object.equals("")) {
            Log.w("AsyncPutImage", "ObjectNull");
            successCallBack.successCallBack(false,"生成文件路径错误！",null);
            return;
        }

        File file = new File(localFile);
        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", localFile);
            LogUtil.i("file_to_disk", "文件不存在!路径："+localFile);
            successCallBack.successCallBack(false,"该文件不存在，请重新选择文件！",null);
            return;
        }

        // Compress file , Configure compression parameters
        File fileCompress = null;//后压缩
        // Only names that FileUtils.isPic accepts are compressed; if compression throws
        // IOException or returns no files, fileCompress stays null and the original file is
        // uploaded.
        if (FileUtils.isPic(file.getName())) {
            try {
                // ignoreBy(100) sets Luban's size threshold below which images are left as they
                // are, and the filter excludes GIFs and empty paths from compression.
                List<File> files = Luban.with(MyApp.getInstance())
                        .load(file)                                   // 传入要压缩的图片
                        .ignoreBy(100)                                // 忽略不压缩图片的大小
                        .setTargetDir(PathConfig.getInstallPicPath())
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })                                            // 设置忽略文件
                        .get();
                if (files != null && files.size() > 0) {
                    fileCompress = files.get(0);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Construct the uplink request
        OSSLog.logDebug("create PutObjectRequest ");

        // The compressed path is used when one was produced, otherwise the caller's local path.
        PutObjectRequest put = new PutObjectRequest(mBucket, object,
                null != fileCompress ? fileCompress.getPath() : localFile);
        // Asks the SDK to check the transfer with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);

        // 设置回调参数，mCallbackAddress为null时不回调
        if (mCallbackAddress != null) {
            // The ${object} placeholder is sent literally in the callback body.
            Map<String, String> callbackParams = new HashMap<String, String>() {
                {
                    put("callbackUrl", mCallbackAddress);
                    put("callbackBody", "filename=${object}");
                }
            };
            put.setCallbackParam(callbackParams);
        }

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                long progress = (currentSize * 100 / totalSize);
            }
        });
        OSSLog.logDebug(" asyncPutObject ");
        // The put is asynchronous: this method returns at once and the result arrives through
        // exactly one of the two callbacks below.
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                OSSLog.logDebug("upload cost: " + (System.currentTimeMillis() - upload_start) / (float) 1000);
                successCallBack.successCallBack(true,"",null);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Request exception
                if (clientExcepion != null) {
                    // Local exception, such as a network exception
                    clientExcepion.printStackTrace();
                    String exception = clientExcepion.toString();
                    // Client-side errors such as network failures are passed with their exception,
                    // which AliOssConfigHelper turns into a thrown ConnectException.
                    successCallBack.successCallBack(false, exception, clientExcepion);
                } else if (serviceException != null) {
                    // Service exception
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    String exception = serviceException.toString();
                    // Service-side errors carry their ServiceException too; only when the SDK
                    // supplies neither exception is the failure reported with an empty message and
                    // no exception.
                    successCallBack.successCallBack(false,exception, serviceException);
                } else {
                    successCallBack.successCallBack(false,"", null );
                }

            }
        });
    }


    /**
     * The exception is null on success and for the empty-key and missing-file checks, and
     * failedMessage is empty on success.
     */
    public interface SuccessCallBack {
        void successCallBack(boolean isSuccess, String failedMessage, Exception e);
    }

}
