/*
 * Exercises the login repository and the generic request builder against an in-process
 * BackendServer started for each test. setUp starts the server, points the utility library at the
 * Robolectric application, clears any stored token and app_cert, and picks a fresh mobile number.
 * Each test first registers the way the login screen does, so later calls carry the stored appkey
 * and appcert. Answers arrive asynchronously in MutableLiveData, and await drives the main looper
 * and polls until a value appears.
 */
package com.ixsalia.fap.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.IsLoginBean;
import com.ixsalia.fap.model.bean.LoginBean;
import com.ixsalia.fap.model.bean.RegisterBean;
import com.ixsalia.fap.model.bean.ServiceAreaBean;
import com.ixsalia.fap.model.api.repository.BaseRepository;
import com.ixsalia.fap.model.repository.LoginRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.BackendServer;
import backend.Rider;

/** The app's repositories against the backend stand-in: OkGo and Retrofit calls, and refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendTest {

    /**
     * Shared by every test in the JVM, so each one gets its own rider: 0 gives 13900000000 and 1
     * gives 13900000001, with %04d keeping the number eleven digits long up to 9999.
     */
    private static int nextMobile = 0;

    private BackendServer server;
    private String mobile;

    @Before
    public void setUp() {
        // Only filled in when absent, so a port given from outside the test run is kept.
        if (System.getProperty("fap.backend.port") == null) System.setProperty("fap.backend.port", "0");
        server = BackendServer.start();
        Utils.init(RuntimeEnvironment.getApplication());
        // Cleared so credentials stored by an earlier test are not sent with this test's register
        // call.
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("app_cert", "");
        mobile = String.format("1390000%04d", nextMobile++);
    }

    @Test
    public void okGoAndRetrofitCallsComeBackAsBeans() {
        Rider rider = server.addRider(mobile, "abc123");
        LoginRepository repository = new LoginRepository();
        MutableLiveData<String> state = new MutableLiveData<>();

        // Must come before the SMS and login calls, which send the token and app_cert that
        // registration stores.
        registerLikeLoginScreen(repository);

        MutableLiveData<BaseResponse> sms = new MutableLiveData<>();
        repository.getSmsCode(sms, state, mobile, "login");
        assertEquals(200, await(sms).getCode());
        MutableLiveData<BaseResponse<LoginBean>> login = new MutableLiveData<>();
        // Uses the code the server recorded for this number, so login succeeds only if the SMS
        // call above really reached it.
        repository.login(login, state, mobile, server.lastSmsCode(mobile));
        assertEquals(200, await(login).getCode());
        assertEquals(rider.id, login.getValue().getData().getDispatch_id());
        assertEquals(mobile, login.getValue().getData().getMobile());

        // Answered for the same rider id, so the session created by login is recognised by a later
        // call.
        MutableLiveData<BaseResponse<IsLoginBean>> isLogin = new MutableLiveData<>();
        repository.isLogin(isLogin, state);
        assertEquals(200, await(isLogin).getCode());
        assertEquals(rider.id, isLogin.getValue().getData().getDispatch_id());
    }

    @Test
    public void badSignAndUnknownTokenAreRefused() {
        server.addRider(mobile, "abc123");
        LoginRepository repository = new LoginRepository();
        MutableLiveData<String> state = new MutableLiveData<>();
        registerLikeLoginScreen(repository);
        // A forged certificate after a valid registration: both calls below get 403, and no SMS
        // code is recorded for the number.
        SPUtils.getInstance().put("app_cert", "forged");

        MutableLiveData<BaseResponse<IsLoginBean>> isLogin = new MutableLiveData<>();
        repository.isLogin(isLogin, state);
        assertEquals(403, await(isLogin).getCode());
        MutableLiveData<BaseResponse> sms = new MutableLiveData<>();
        repository.getSmsCode(sms, state, mobile, "login");
        assertEquals(403, await(sms).getCode());
        assertNull(server.lastSmsCode(mobile));

        // app_cert is still the forged value here, yet the answer is 1021 rather than 403.
        SPUtils.getInstance().put("token", "unknown");
        MutableLiveData<BaseResponse<IsLoginBean>> unknown = new MutableLiveData<>();
        repository.isLogin(unknown, state);
        assertEquals(1021, await(unknown).getCode());
    }

    @Test
    public void aRequestThatFillsOnlyAListGetsTheAnswerThere() {
        // Only the credentials stored by registration are needed; the repository itself is
        // discarded.
        registerLikeLoginScreen(new LoginRepository());
        BaseRepository<BaseResponse<ServiceAreaBean>> request = new BaseRepository<>();
        MutableLiveData<List<BaseResponse<ServiceAreaBean>>> answers = new MutableLiveData<>();
        // Only setDataList is given a target, so the answer is expected as the first element of
        // the delivered list.
        request.request(request.apiService.getServiceArea("ccs.dispatch.info.getagent", "未知城市", 0, 0))
                .setDataList(answers).send();
        assertEquals("当前位置暂未开通服务", await(answers).get(0).getMessage());
    }

    /** As LoginCodeActivity does: register, then keep appkey as token and appcert as app_cert. */
    private void registerLikeLoginScreen(LoginRepository repository) {
        MutableLiveData<BaseResponse<RegisterBean>> register = new MutableLiveData<>();
        repository.register(register, new MutableLiveData<>());
        assertEquals(200, await(register).getCode());
        RegisterBean bean = register.getValue().getData();
        // The appkey becomes the token, and an empty one would match the cleared state set up
        // before each test.
        assertFalse(bean.getAppkey().isEmpty());
        SPUtils.getInstance().put("token", bean.getAppkey());
        SPUtils.getInstance().put("app_cert", bean.getAppcert());
    }

    /**
     * Runs at most 1000 rounds. Each round idles the main looper so posted LiveData updates are
     * delivered, then sleeps 10 ms if there is still no value. That is about 10 s of sleeping
     * before the test fails with "no answer". An interrupt becomes an AssertionError, and a
     * LiveData that already holds a value is returned at once.
     */
    private static <T> T await(MutableLiveData<T> data) {
        for (int i = 0; i < 1000 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (data.getValue() == null) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertNotNull("no answer", data.getValue());
        return data.getValue();
    }
}
