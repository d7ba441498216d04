/*
 * The signed-in user is held in three layers: the User in memory and preferences, the SessionUser
 * in memory and the DAO table, and a code-to-resource map of permissions in memory backed by the
 * permission table. setCurUser is the entry point after login and resets the permission cache when
 * the account id changes. The getters fill their caches lazily from the database after a restart.
 * All state-changing methods synchronize on the single instance, so the three layers are updated
 * together.
 */
package com.syrirel.gasmanager.modules.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.base.app.MyApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the signed-in user: the account (User, kept in preferences), its SessionUser and its
 * permission resources (kept in the database), so both survive a restart of the app.
 */
public class UserManager {
    private static final String PREF_NAME = "user";
    private static final String KEY_CUR_USER = "curUser";
    /**
     * Volatile so that getInstance's double-checked locking never hands out a reference before the
     * constructor has finished.
     */
    private static volatile UserManager instance;

    private final Gson gson = new Gson();
    private User curUser;
    private SessionUser curSessionUser;
    private Map<String, UserPermissionRes> curUserPermission;

    /**
     * Only the User is restored here. The session user and permissions stay null until their
     * getters load them from the database on first use.
     */
    private UserManager() {
        String json = prefs().getString(KEY_CUR_USER, null);
        if (!TextUtils.isEmpty(json)) {
            curUser = gson.fromJson(json, User.class);
        }
    }

    /**
     * The first null check avoids locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building an instance.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * The preferences are fetched from the application context on every call, so this works from
     * any screen.
     */
    private static SharedPreferences prefs() {
        return MyApp.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static DaoSession daoSession() {
        return DaoManager.getInstance(MyApp.getInstance()).getDaoSession();
    }

    /**
     * Takes the login answer as the current user: the session user is stored, the token and the
     * login state (set by BaseUserModel before this call) go with the account.
     */
    public synchronized void setCurUser(LoginRspO loginRspO) {
        SessionUser sessionUser = loginRspO.getSessionUser();
        User user = new User();
        user.setId(sessionUser.getId());
        user.setUsername(sessionUser.getCode());
        user.setPwd(sessionUser.getPwd());
        user.setToken(loginRspO.getAuthorization());
        user.setLogin(loginRspO.isLogin());
        user.setLoginTs(loginRspO.getLoginTs());
        // Stored by its key, so a second login of the same account replaces the earlier row
        // instead of adding one.
        daoSession().getSessionUserDao().insertOrReplace(sessionUser);
        curSessionUser = sessionUser;
        // Permissions are dropped only when the account changes, or when nothing was signed in.
        // For example, ids 5 then 5 keep the cached map, while ids 5 then 7 clear it, and the next
        // lookup reloads it from the table.
        if (curUser == null || !java.util.Objects.equals(user.getId(), curUser.getId())) {
            curUserPermission = null;
        }
        curUser = user;
        // apply() writes in the background. The in-memory curUser is already updated, so later
        // reads in this process see the new account at once.
        prefs().edit().putString(KEY_CUR_USER, gson.toJson(user)).apply();
    }

    public synchronized User getCurUser() {
        return curUser;
    }

    public synchronized SessionUser getCurSessionUser() {
        // After a process restart only curUser comes back from preferences. The session user is
        // then loaded from the table by the account id; it stays null if no user is stored or the
        // row is missing.
        if (curSessionUser == null && curUser != null && curUser.getId() != null) {
            curSessionUser = daoSession().getSessionUserDao().load(curUser.getId());
        }
        return curSessionUser;
    }

    /**
     * Replaces the stored permission resources of the current user.
     */
    public synchronized void setCurUserPermission(List<UserPermissionRes> permissions) {
        // All rows are cleared first, so resources of an earlier account cannot remain. A null
        // list leaves an empty map, which means every permission check fails.
        daoSession().getUserPermissionResDao().deleteAll();
        Map<String, UserPermissionRes> map = new HashMap<>();
        if (permissions != null) {
            daoSession().getUserPermissionResDao().insertOrReplaceInTx(permissions);
            for (UserPermissionRes res : permissions) {
                map.put(res.getCode(), res);
            }
        }
        curUserPermission = map;
    }

    /**
     * The permission resource with this code, or null when the current user lacks it.
     */
    public synchronized UserPermissionRes getCurUserPermission(String code) {
        // The map is built lazily from the table. With no user signed in, an empty map is cached;
        // a later setCurUser with curUser null resets it to null, so it is rebuilt then.
        if (curUserPermission == null) {
            Map<String, UserPermissionRes> map = new HashMap<>();
            if (curUser != null) {
                for (UserPermissionRes res : daoSession().getUserPermissionResDao().loadAll()) {
                    map.put(res.getCode(), res);
                }
            }
            curUserPermission = map;
        }
        return curUserPermission.get(code);
    }

    /**
     * This method takes no lock itself, but getCurUserPermission does, so a lookup never sees a
     * half-built map.
     */
    public boolean isHavePermission(String code) {
        return getCurUserPermission(code) != null;
    }

    /**
     * Ends the session: the token is dropped and the account is kept, so the login screen can
     * offer its name again.
     */
    public synchronized void signOut() {
        // With no account known there is nothing to mark as signed out or to persist.
        if (curUser == null) {
            return;
        }
        // The session user and the permission cache are left as they are; only the token and the
        // login flag change in the stored account.
        curUser.setToken(null);
        curUser.setLogin(false);
        prefs().edit().putString(KEY_CUR_USER, gson.toJson(curUser)).apply();
    }
}
