package com.syrirel.gasmanager.api.bean.upload;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.dao.table.Attachment;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 上传文件
 */
public interface IUploadFileApi {

    /**
     * 检查项图片上传
     *
     * @param requestBody 参数
     * @return 文件登记
     */
    @Multipart
    @POST("file/fileUploadForNoDataBase")
    Flowable<ApiResult<Attachment>> uplaodCheckFile(@PartMap Map<String, RequestBody> requestBody);

    /**
     * 安装文件上传
     *
     * @param requestBody 参数
     * @return 文件登记
     */
    @Multipart
    @POST("file/fileUploadForNoDataBase")
    Flowable<ApiResult<InstallFile>> uploadInstallFile(@PartMap Map<String, RequestBody> requestBody);
}
