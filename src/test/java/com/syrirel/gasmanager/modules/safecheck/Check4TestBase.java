package com.syrirel.gasmanager.modules.safecheck;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import backend.StubBackend;

import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;

import java.nio.file.Paths;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** CheckTestBase's signed-in worker, with the stand-in back end serving backend-check4. */
public abstract class Check4TestBase extends CheckTestBase {
    protected static StubBackend backend;

    @Before
    public void serveCheck4() throws Exception {
        if (backend == null) backend = StubBackend.start(Paths.get(Check4TestBase.class.getResource("/backend-check4").toURI()), 0);
        backend.clear();
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(backend.baseUrl());
        config.setFileUrl(backend.baseUrl());
        ApiConfig.updateServerConfig(config);
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
    }

    /** Taps the view showing text, or its nearest ancestor that takes taps (a tab). */
    protected static void tapText(View root, String text) throws InterruptedException {
        View view = findByText(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }
}
