/*
 * Keeps two safe-check settings, an attachment size limit and an app-readable value, in the
 * default SharedPreferences. Each has a setter that commits one key, a getter that defaults to 0,
 * and a fetch method that asks the server's generic config endpoint for one config code of the
 * current organization. Only the first element of the returned list is used. An empty or null
 * list, or a failed call, leaves the stored value as it was.
 */
package com.syrirel.gasmanager.commonconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.installnew.common.BaseConfigBean;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.app.MyApp;
import com.syrirel.gasmanager.modules.installation.SystemConfigEnum;
import com.syrirel.gasmanager.modules.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class SafeCheckConfig {

    public static void setFileSize(int size){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("fileSize", size);
        editor.commit();
    }

    public static int getFileSize(){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
        // 0 is returned until a fetch has stored a size.
        return sp.getInt("fileSize",0);
    }

    public static void getFileConfig(Context context) {
        OrgSystemConfigEntity postJson = new OrgSystemConfigEntity();
        postJson.setOrgId(UserManager.getInstance().getCurSessionUser()==null?null:UserManager.getInstance().getCurSessionUser().getOrgId());
        // The enum value is converted to its string form before it is set as the config code.
        postJson.setSystemConfigCode(SystemConfigEnum.ATTACH_SIZE.getValue()+"");

        RetrofitService.getInstance(context).getConfig(postJson).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultSubscriber<List<BaseConfigBean>>() {
            @Override
            public void onSuccess(List<BaseConfigBean> list) {
                // The list is checked for null, for emptiness and for a null first entry before it
                // is read, so a reply such as an empty list stores nothing.
                if (list!=null && list.size()>0 && list.get(0)!=null){
                    setFileSize(list.get(0).getAttachSize());
                }
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    public static void setSafeCheckToRead(int appReadable){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("safeCheckToRead", appReadable);
        editor.commit();
    }

    public static int getSafeCheckToRead(){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
        // Defaults to 0 until the server config has been fetched.
        return  sp.getInt("safeCheckToRead",0);
    }

    public static void getSafeCheckToReadConfig(Context context) {
        OrgSystemConfigEntity postJson = new OrgSystemConfigEntity();
        postJson.setOrgId(UserManager.getInstance().getCurSessionUser()==null?null:UserManager.getInstance().getCurSessionUser().getOrgId());
        // Same request as getFileConfig except for the config code, which selects the safe-check
        // reading setting.
        postJson.setSystemConfigCode(SystemConfigEnum.SAFECHECK_READING.getValue()+"");

        RetrofitService.getInstance(context).getConfig(postJson).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultSubscriber<List<BaseConfigBean>>() {
            @Override
            public void onSuccess(List<BaseConfigBean> list) {
                if (list!=null && list.size()>0 && list.get(0)!=null){
                    setSafeCheckToRead(list.get(0).getAppReadable());
                }
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }
}
