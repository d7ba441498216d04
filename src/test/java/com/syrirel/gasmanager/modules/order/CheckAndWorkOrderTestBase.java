/*
 * Helpers for order tests that set the signed-in user's permission codes and seed the local
 * database with check settings. Tests call them before the screen under test reads permissions or
 * settings. Subclasses name their back end data folder through data().
 */
package com.syrirel.gasmanager.modules.order;

import com.google.gson.Gson;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.table.check.CheckExecuteConfig;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.user.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** OrderTestBase's signed-in worker, against backend-check-and-work-orders/. */
public abstract class CheckAndWorkOrderTestBase extends OrderTestBase {
    /** The back end's data folder for the test class. */
    protected abstract String data();

    /**
     * Each code becomes one permission entry whose second and third fields are both the code. The
     * list is handed to UserManager as the current user's permissions.
     */
    protected static void permit(String... codes) {
        List<UserPermissionRes> list = new ArrayList<>();
        for (String code : codes) list.add(new UserPermissionRes(null, code, code));
        UserManager.getInstance().setCurUserPermission(list);
    }

    /** The check settings a signed-in checker has synced: one config per visit type. */
    protected static void checkSettings() {
        // Writes one settings row with id 1, then configs for visit types 1 to 4, each with
        // checkId 1 pointing at that row. insertOrReplace, keyed by id, makes a repeated call
        // overwrite the rows rather than duplicate them.
        DaoSession dao = DaoManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession();
        CheckSettingsTable settings = new CheckSettingsTable();
        settings.setId(1L);
        dao.getCheckSettingsTableDao().insertOrReplace(settings);
        for (long visit = 1; visit <= 4; visit++) {
            // The JSON sets every item flag at once: only remarkItem and fileItem are 1, and
            // confirmWayItem is empty.
            CheckExecuteConfig config = new Gson().fromJson("{\"visitType\":" + visit + ",\"checkItem\":0,\"deviceItem\":0,"
                    + "\"meterItem\":0,\"infoItem\":0,\"remarkItem\":1,\"fileItem\":1,\"safeItem\":0,\"userSignItem\":0,"
                    + "\"confirmWayItem\":[]}", CheckExecuteConfig.class);
            config.setId(visit);
            config.setCheckId(1L);
            dao.getCheckExecuteConfigDao().insertOrReplace(config);
        }
        // Clears the session's cached entities, so later reads load the rows just written.
        dao.clear();
    }
}
