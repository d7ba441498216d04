package com.syrirel.gasmanager.modules.order;

import backend.StubBackend;

import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.google.gson.Gson;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.table.check.CheckExecuteConfig;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** OrderTestBase's signed-in worker, against backend-order3/. */
public abstract class Order3TestBase extends OrderTestBase {
    @Override
    public void signIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        backend = StubBackend.start(Paths.get(Order3TestBase.class.getResource(data()).toURI()), 0);
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(backend.baseUrl());
        config.setFileUrl(backend.baseUrl());
        ApiConfig.updateServerConfig(config);
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        SessionUser user = new SessionUser();
        user.setId(1001L);
        user.setOrgId(10L);
        user.setCode("zhangwei");
        LoginRspO login = new LoginRspO();
        login.setSessionUser(user);
        login.setLogin(true);
        UserManager.getInstance().setCurUser(login);
    }

    /** The back end's data folder for the test class. */
    protected abstract String data();

    protected static void permit(String... codes) {
        List<UserPermissionRes> list = new ArrayList<>();
        for (String code : codes) list.add(new UserPermissionRes(null, code, code));
        UserManager.getInstance().setCurUserPermission(list);
    }

    /** The check settings a signed-in checker has synced: one config per visit type. */
    protected static void checkSettings() {
        DaoSession dao = DaoManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession();
        CheckSettingsTable settings = new CheckSettingsTable();
        settings.setId(1L);
        dao.getCheckSettingsTableDao().insertOrReplace(settings);
        for (long visit = 1; visit <= 4; visit++) {
            CheckExecuteConfig config = new Gson().fromJson("{\"visitType\":" + visit + ",\"checkItem\":0,\"deviceItem\":0,"
                    + "\"meterItem\":0,\"infoItem\":0,\"remarkItem\":1,\"fileItem\":1,\"safeItem\":0,\"userSignItem\":0,"
                    + "\"confirmWayItem\":[]}", CheckExecuteConfig.class);
            config.setId(visit);
            config.setCheckId(1L);
            dao.getCheckExecuteConfigDao().insertOrReplace(config);
        }
        dao.clear();
    }
}
