/*
 * Keeps meter-reading settings in the default SharedPreferences: a sign flag, archive days, an
 * upload count, and two colour values for civil and commercial use. Each setter writes one key
 * with commit, which saves to disk before returning, and each getter reads that key with a fixed
 * default. The two fetch methods request the current organization's settings from the server and,
 * on the main thread, store each field the response carries. Values the response leaves out keep
 * what was stored before.
 */
package com.syrirel.gasmanager.commonconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.post.PostJson;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.app.MyApp;
import com.syrirel.gasmanager.modules.reading.entities.ReadConfigEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadWarningConfig;
import com.syrirel.gasmanager.modules.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReadConfig {

    /**
     * 抄表上传提取系统配置 是否开启安全签字
     * @param isSign 是否开启
     */
    public static void setReadSign(int isSign){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("isReadSign", isSign);
        editor.commit();
    }
    /**
     * 抄表归档提取系统配置
     * @param pigeonhole 归档天数
     */
    public static void setPigeonhole(int pigeonhole){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("pigeonhole", pigeonhole);
        editor.commit();
    }

    public static int getReadSign(){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
        // Defaults to 0 when the server has never sent a value, which isSign reads as off.
        return sp.getInt("isReadSign",0);
    }

    public static int getPigeonhole(){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
        // Defaults to 28 days until the server sends an archive day count.
        return sp.getInt("pigeonhole",28);
    }

    public static boolean isSign(){
        // Only the stored value 1 counts as on; 0, 2 or any other value returns false.
        return getReadSign()==1;
    }

    public static void setUpDataCount(int countUpData){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("upDataCount", countUpData);
        editor.commit();
    }

    public static int getUpDataCount(){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
        // Defaults to 50 until the server sends a count.
        return  sp.getInt("upDataCount",50);
    }

    public static void getReadSignConfig(Context context) {
        PostJson postJson = new PostJson();
        // With no session user the org id is sent as null.
        postJson.setOrgId(UserManager.getInstance().getCurSessionUser()==null?null:UserManager.getInstance().getCurSessionUser().getOrgId());
        RetrofitService.getInstance(context).getReadConfig(postJson).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultSubscriber<ReadConfigEntity>() {
            @Override
            public void onSuccess(ReadConfigEntity entry) {
                // Each field is checked on its own. A response with only archiveDay set, say 14,
                // updates pigeonhole alone and leaves the sign flag and the upload count as they
                // were.
                if (entry!=null && entry.getSign()!=null){
                    setReadSign(entry.getSign());
                }
                if (entry!=null && entry.getUpDataCount()!=null){
                    setUpDataCount(entry.getUpDataCount());
                }
                if (entry!=null && entry.getArchiveDay()!=null){
                    setPigeonhole(entry.getArchiveDay());
                }
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * 颜色配置
     * @param civil 民用
     */
    public static void setCivil(long civil){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("read_civil", civil);
        editor.commit();
    }

    public static long getCivil(){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
        // Both colour values default to 0 until a warning config has been fetched.
        return sp.getLong("read_civil",0);
    }

    /**
     * 颜色配置
     * @param commercial 商用
     */
    public static void setCommercial(long commercial){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("read_commercial", commercial);
        editor.commit();
    }

    public static long getCommercial(){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
        return  sp.getLong("read_commercial",0);
    }

    public static void getReadWarningConfig(Context context) {
        PostJson postJson = new PostJson();
        postJson.setOrgId(UserManager.getInstance().getCurSessionUser()==null?null:UserManager.getInstance().getCurSessionUser().getOrgId());
        // Same flow as getReadSignConfig, but for the warning colour settings.
        RetrofitService.getInstance(context).getReadWarningConfig(postJson).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultSubscriber<ReadWarningConfig>() {
            @Override
            public void onSuccess(ReadWarningConfig entry) {
                // The civil and commercial values are stored separately, so a null in one leaves
                // the other's stored value unchanged.
                if (entry!=null && entry.getCivil()!=null){
                    setCivil(entry.getCivil());
                }
                if (entry!=null && entry.getCommercial()!=null){
                    setCommercial(entry.getCommercial().intValue());
                }
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }
}
