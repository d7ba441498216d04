package com.syrirel.gasmanager.modules.safecheck;

import backend.StubBackend;

import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;

import java.nio.file.Paths;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** CheckTestBase's signed-in worker, on 2026-03-10, against the stand-in back end serving backend-check3. */
public abstract class Check3TestBase extends CheckTestBase {
    protected static StubBackend server;

    @Before
    public void useOwnData() throws Exception {
        if (server == null) server = StubBackend.start(Paths.get(Check3TestBase.class.getResource("/backend-check3").toURI()), 0);
        server.clear();
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(server.baseUrl());
        config.setFileUrl(server.baseUrl());
        ApiConfig.updateServerConfig(config);
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        DateTimeUtils.setCurrentMillisFixed(new LocalDate(2026, 3, 10).toDate().getTime());
    }

    @After
    public void realTime() {
        DateTimeUtils.setCurrentMillisSystem();
    }
}
