/*
 * Signs in a worker against a StubBackend on the backend-install-works-and-gas folder, replacing
 * the base sign-in entirely rather than extending it.
 */
package com.syrirel.gasmanager.modules.installation;

import backend.StubBackend;

import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.file.Paths;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** A signed-in worker against the stand-in back end on backend-install-works-and-gas/ (unsealing, works, monitoring). */
public abstract class InstallWorksAndGasTestBase extends InstallTestBase {
    @Before
    @Override
    public void signIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        backend = StubBackend.start(Paths.get(InstallWorksAndGasTestBase.class.getResource("/backend-install-works-and-gas").toURI()), 0);
        // A fresh ServerConfigEntity is used instead of the stored one. Both the base URL and the
        // file URL point at the back end, so file requests go there too.
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(backend.baseUrl());
        config.setFileUrl(backend.baseUrl());
        ApiConfig.updateServerConfig(config);
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        SessionUser user = new SessionUser();
        user.setId(1001L);
        user.setOrgId(10L);
        LoginRspO login = new LoginRspO();
        login.setSessionUser(user);
        // No name and no authorization are set on this login, only the ids and the signed-in flag.
        login.setLogin(true);
        UserManager.getInstance().setCurUser(login);
    }
}
