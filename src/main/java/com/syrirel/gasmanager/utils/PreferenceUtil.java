/*
 * Exposes the app's default SharedPreferences through a lazily created singleton with typed
 * getter/setter pairs. Each pair is bound to a fixed key and returns a default while the key is
 * unset. Writes use apply, which updates the in-memory values at once and saves to disk in the
 * background. The constructor reads MyApp.getInstance(), so that context must exist before the
 * first getInstance call.
 */
package com.syrirel.gasmanager.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.syrirel.gasmanager.modules.base.app.MyApp;

public class PreferenceUtil {
    private SharedPreferences sp;

    /**
     * The holder class is initialized on the first getInstance call, so the instance is created
     * once and lazily, with thread safety from class initialization.
     */
    private static final class PreferenceInstance {
        private static final PreferenceUtil instance = new PreferenceUtil();
    }

    /**
     * The constructor is public, so extra instances can exist, but all of them read the same
     * default preferences file.
     */
    public PreferenceUtil() {
        this.sp = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
    }

    public static PreferenceUtil getInstance() {
        return PreferenceInstance.instance;
    }

    /**
     * 上次刷新时间
     */
    public void setRefreshTime(Long refreshTime) {
        // The Long is unboxed for putLong, so passing null throws NullPointerException.
        sp.edit().putLong("REFRESH_TIME", refreshTime).apply();
    }

    public Long getRefreshTime() {
        // Returns 0 when no time has been stored.
        return sp.getLong("REFRESH_TIME", 0L);
    }

    /**
     * 上次临时刷新时间
     */
    public void setTempRefreshTime(Long refreshTime) {
        sp.edit().putLong("REFRESH_TEMP_TIME", refreshTime).apply();
    }

    public Long getTempRefreshTime() {
        return sp.getLong("REFRESH_TEMP_TIME", 0L);
    }

    //巡检保留天数
    public int getCheckSaveDays() {
        // Returns 7 until another value is stored.
        return sp.getInt("CHECK_SAVE_DAYS", 7);
    }

    public void setCheckSaveDays(int days) {
        sp.edit().putInt("CHECK_SAVE_DAYS", days).apply();
    }

    //第一次进入巡检
    public boolean getIsFirstEnterCheck() {
        // Stays true until false is written through setIsFirstEnterCheck.
        return sp.getBoolean("IS_FIRST_ENTER_CHECK", true);
    }

    public void setIsFirstEnterCheck(boolean isFirst) {
        sp.edit().putBoolean("IS_FIRST_ENTER_CHECK", isFirst).apply();
    }

    //巡检问题选项缓存
    public int getCheckProblemChoice() {
        return sp.getInt("CHECK_PROBLEM_CHOICE", 0);
    }

    public void setCheckProblemChoice(int choice) {
        sp.edit().putInt("CHECK_PROBLEM_CHOICE", choice).apply();
    }

    //缓存IMEI
    public String getDeviceIMEI() {
        return sp.getString("IMEI", "");
    }

    public void setDeviceIMEI(String imei) {
        sp.edit().putString("IMEI", imei).apply();
    }

    //缓存设备类型
    public String getDeviceModel() {
        return sp.getString("MODEL", "");
    }

    public void setDeviceModel(String model) {
        sp.edit().putString("MODEL", model).apply();
    }

    //模式（默认为1）
    public void setMode(int mode) {
        sp.edit().putInt("MODE", mode).apply();
    }

    public int getMode() {
        // Returns 1 when no mode has been stored.
        return sp.getInt("MODE", 1);
    }

    //指纹配置
    public int getFingerConfig() {
        return sp.getInt("FingerConfig", 0);
    }

    public void setFingerConfig(int fingerConfig) {
        sp.edit().putInt("FingerConfig", fingerConfig).apply();
    }
}
