/*
 * Exercises RetrofitService through ApiResultSubscriber. Two tests use answers from StubBackend's
 * /backend-core folder; the session test uses a bare JDK HttpServer that sets a new session cookie
 * on every call. Every call reports through call(): a success adds the entry itself to outcome, a
 * failure adds "failed:" plus the message, so each test asserts one ordered list. ApiConfig holds
 * the server address, so pointAt must run before a test's calls. setUp points at StubBackend, and
 * the session test re-points at its own server.
 */
package com.syrirel.gasmanager.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import backend.StubBackend;

import com.sun.net.httpserver.HttpServer;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.SafeCheckConfig;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.login.LoginActivity;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;

import io.reactivex.Flowable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RetrofitService's envelopes reaching ApiResultSubscriber, and the session headers it sends. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubBackend backend;
    private HttpServer server;
    /**
     * Filled in the order callbacks fire, which, with io trampolined, is call order.
     */
    private final List<Object> outcome = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Trampolining io makes each subscribe finish its HTTP round trip before returning, so
        // outcome is already filled when call() returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        backend = StubBackend.start(Paths.get(getClass().getResource("/backend-core").toURI()), 0);
        pointAt(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
        // Only the session test creates server; stop(0) closes it without waiting for open
        // exchanges.
        if (server != null) server.stop(0);
        RxJavaPlugins.reset();
    }

    private void pointAt(String url) {
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(url);
        // Uploads go to the file URL, so both URLs point at the same server.
        config.setFileUrl(url);
        ApiConfig.updateServerConfig(config);
        // getInstance returns the shared service, and refresh() is called after ApiConfig changes
        // so that instance uses the new address.
        RetrofitService.getInstance(app).refresh();
    }

    /**
     * Both callbacks write into outcome, so a test reads successes and failures from the same list
     * in call order.
     */
    private <T> void call(Flowable<ApiResult<T>> flowable) {
        flowable.subscribe(new ApiResultSubscriber<T>() {
            @Override
            public void onSuccess(T entry) { outcome.add(entry); }

            @Override
            public void onFailed(String errorMsg) { outcome.add("failed:" + errorMsg); }
        });
    }

    @Test
    public void envelopeReachesSuccessOrErrorPathByResponseCode() {
        RetrofitService service = RetrofitService.getInstance(app);
        call(service.getQrUserCode());
        call(service.requestBoon());
        // One subscriber splits by the envelope's response code: getQrUserCode's answer succeeds
        // with the entry QR-1001, and requestBoon's fails with its message.
        assertEquals("[QR-1001, failed:该账户余额不足]", outcome.toString());

        outcome.clear();
        call(service.regulatorList());
        assertEquals("[failed:未登录]", outcome.toString());
        // The not-logged-in answer also makes the app start LoginActivity; Robolectric records the
        // Intent instead of launching it.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The extra marks the LoginActivity start as a sign-out; false is the default if the extra
        // is missing.
        assertTrue(login.getBooleanExtra("extra.IS_PROCESS_SIGNOUT", false));
    }

    @Test
    public void checkFileUploadSendsFileWithinSizeLimit() throws Exception {
        File small = new File(app.getFilesDir(), "meter.txt");
        Files.write(small.toPath(), "reading 1234".getBytes(StandardCharsets.UTF_8));
        File big = new File(app.getFilesDir(), "plan.pdf");
        try (RandomAccessFile raf = new RandomAccessFile(big, "rw")) {
            // setLength makes a 1,200,000-byte file without writing any content. That is over a 1
            // MB limit whether MB means 1,000,000 or 1,048,576 bytes.
            raf.setLength(1_200_000);
        }
        // The limit is in MB, as the failure text "(1)MB" shows.
        SafeCheckConfig.setFileSize(1);
        RetrofitService service = RetrofitService.getInstance(app);
        call(service.uploadCheckFile(big));
        call(service.uploadCheckFile(small));

        assertEquals("failed:文件超出大小限制(1)MB", outcome.get(0));
        assertEquals("https://oss.example/check/meter.txt", ((Attachment) outcome.get(1)).getFileUrl());
        // Exactly one request reached the back end, so the oversized file was refused before
        // anything was sent.
        assertEquals(1, backend.requests().size());
        String body = backend.lastRequest("file/fileUploadForNoDataBase").body;
        // The multipart body is checked for both the part's filename header and the file's text.
        assertTrue(body, body.contains("filename=\"meter.txt\"") && body.contains("reading 1234"));
    }

    @Test
    public void sessionCookieAndTokenGoWithNextCallsUntilSignOut() throws Exception {
        List<String> seen = new ArrayList<>();
        // Binding to loopback on port 0 lets the OS choose a free port, which is read back through
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // Records the cookie and authorization headers joined by |; a missing header prints as
            // null through string concatenation.
            seen.add(ex.getRequestHeaders().getFirst("cookie") + "|" + ex.getRequestHeaders().getFirst("authorization"));
            // Each answer sets a new JSESSIONID numbered by the calls seen so far (s1, s2, s3), so
            // the assert can tell which answer's cookie a later call sent.
            ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=s" + seen.size() + "; Path=/; HttpOnly");
            byte[] body = "{\"data\":\"x\",\"responseCode\":\"1001\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        pointAt("http://127.0.0.1:" + server.getAddress().getPort() + "/");

        SessionUser user = new SessionUser();
        user.setId(1001L);
        LoginRspO rsp = new LoginRspO();
        rsp.setSessionUser(user);
        rsp.setAuthorization("tok-1");
        rsp.setLogin(true);
        // The signed-in user is set before any call, so the first request already carries tok-1
        // but has no cookie yet.
        UserManager.getInstance().setCurUser(rsp);
        RetrofitService service = RetrofitService.getInstance(app);
        call(service.getQrUserCode());
        call(service.getQrUserCode());
        UserManager.getInstance().signOut();
        call(service.getQrUserCode());

        // Trace: call 1 sends no cookie and tok-1; call 2 sends s1 from call 1's answer and tok-1;
        // after signOut, call 3 still sends s2 from call 2's answer but no token.
        assertEquals("[null|tok-1, JSESSIONID=s1|tok-1, JSESSIONID=s2|null]", seen.toString());
        assertFalse(UserManager.getInstance().getCurUser().isLogin());
        // signOut leaves a current user that is not logged in and has no token, rather than null.
        assertNull(UserManager.getInstance().getCurUser().getToken());
    }
}
