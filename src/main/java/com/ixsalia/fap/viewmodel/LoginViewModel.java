/*
 * Each account action forwards its inputs to a new LoginRepository. The two login calls share
 * loginLiveData, and all actions share pageStateLiveData for load state. The countdown runs apart
 * from the requests: the screen calls sendVerificationCode and observes timeLiveData, and
 * onCleared stops the timer when the ViewModel goes away.
 */
package com.ixsalia.fap.viewmodel;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.LoginBean;
import com.ixsalia.fap.model.bean.RegisterLoginBean;
import com.ixsalia.fap.model.repository.LoginRepository;

/**
 * Login by code or password, registration, password reset, account cancellation, and the resend
 * countdown shown after an SMS code was sent.
 */
public class LoginViewModel extends ViewModel {

    /**
     * Seconds before a new SMS code may be requested.
     */
    private static final long COUNTDOWN_SECONDS = 60;

    public MutableLiveData<String> pageStateLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<LoginBean>> loginLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<RegisterLoginBean>> registerLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> forgetPwdLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> logoutLiveData = new MutableLiveData<>();
    /**
     * Seconds left while counting down, then -1 when a new code may be requested.
     */
    public MutableLiveData<Long> timeLiveData = new MutableLiveData<>();

    /**
     * At most one timer lives at a time; it is replaced on each restart and cancelled in
     * onCleared.
     */
    private CountDownTimer countDownTimer;

    public void login(String mobile, String code) {
        new LoginRepository().login(loginLiveData, pageStateLiveData, mobile, code);
    }

    public void loginPWD(String account, String password) {
        new LoginRepository().loginPWD(loginLiveData, pageStateLiveData, account, password);
    }

    public void registerLogin(String mobile, String code, String password, String invite) {
        new LoginRepository().registerLogin(registerLiveData, pageStateLiveData, mobile, code, password, invite);
    }

    public void forgetPWD(String mobile, String code, String password, String cpwd) {
        new LoginRepository().forgetPWD(forgetPwdLiveData, pageStateLiveData, mobile, code, password, cpwd);
    }

    /**
     * 注销账号 (info.cancellation) with the mobile number and the SMS code.
     */
    public void logout(String mobile, String code) {
        new LoginRepository().logout(logoutLiveData, pageStateLiveData, mobile, code);
    }

    /**
     * Starts (or restarts) the resend countdown.
     */
    public void sendVerificationCode() {
        // Cancelling first keeps two timers from posting to timeLiveData at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Posts 60 at once, so observers see the full count before any tick arrives.
        timeLiveData.setValue(COUNTDOWN_SECONDS);
        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds rather than truncates, so 58993 ms left shows as 59, not 58.
                timeLiveData.setValue(Math.round(millisUntilFinished / 1000d));
            }

            @Override
            public void onFinish() {
                // -1 rather than a count, so the end can be told apart from any tick value.
                timeLiveData.setValue(-1L);
            }
        }.start();
    }

    @Override
    protected void onCleared() {
        // Stops the ticks once the ViewModel is cleared, so the timer no longer posts to its
        // LiveData.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onCleared();
    }
}
