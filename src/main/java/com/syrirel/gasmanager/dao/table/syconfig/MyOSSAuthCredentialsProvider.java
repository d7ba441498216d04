/*
 * Supplies OSS federation (STS) credentials by asking the server for the current config through
 * AliOssConfigHelper.getFileConfig and blocking until its callback fires. The config's key id,
 * secret, security token and expiration become the token; when no config is available from either
 * server or database, null is returned.
 */
package com.syrirel.gasmanager.dao.table.syconfig;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

import java.util.concurrent.CountDownLatch;

public class MyOSSAuthCredentialsProvider extends OSSFederationCredentialProvider {

    private Context context;

    public MyOSSAuthCredentialsProvider(Context context) {
        this.context = context;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        OSSFederationToken[] token = new OSSFederationToken[1];
        // The callback runs on the main thread, so this wait only ends when getFederationToken is
        // called from another thread.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        AliOssConfigHelper.getFileConfig(context, new AliOssConfigHelper.AliOssCallBack() {
            @Override
            public void aliOssCallBack(AliOssConfig aliOssConfig) {
                if (aliOssConfig != null) {
                    //从服务器获取STS鉴权
                    token[0] = new OSSFederationToken(aliOssConfig.getAccessKeyId()
                            , aliOssConfig.getAccessKeySecret()
                            , aliOssConfig.getSecurityToken()
                            , aliOssConfig.getExpiration());
                }else {
                    token[0] = null;
                }
                countDownLatch.countDown();
            }
        });
        try {
            // If interrupted, the wait ends early and token[0], possibly still null, is returned.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return token[0];
    }

}
