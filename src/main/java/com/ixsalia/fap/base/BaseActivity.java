/*
 * Besides the start-up order, each screen gets a lazily created loading dialog driven by
 * showPageState and a once-only expired-login dialog that clears the saved login and restarts at
 * the login screen. onDestroy mirrors the EventBus registration and closes a loading dialog left
 * open.
 */
package com.ixsalia.fap.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixsalia.fap.app.SPConfigs;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.dialog.LoadDialog;
import com.ixsalia.fap.model.api.PageState;
import com.ixsalia.fap.view.login.LoginCodeActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The frame every screen runs in: sets the layout named by initLayoutRes (0 when the screen set
 * its own content, e.g. through data binding), binds the ButterKnife fields, then hands over to
 * initDataAndEvent. Screens that return true from isUseEventBus are registered with EventBus for
 * their lifetime.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first showLoading and reused after that.
     */
    private LoadDialog loadDialog;
    /**
     * Several requests can report the expired login at once; only one dialog is shown.
     */
    private boolean loginOutShowing = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutRes = initLayoutRes();
        if (layoutRes != 0) {
            setContentView(layoutRes);
        }
        // Binding needs the content view in place, which setContentView above or the subclass's
        // own initLayoutRes has provided.
        ButterKnife.bind(this);
        initDataAndEvent(savedInstanceState);
        // Registration follows initDataAndEvent, so events posted while it runs do not reach this
        // screen.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The layout of the screen, or 0 when the screen has set its content view itself.
     */
    protected abstract int initLayoutRes();

    protected abstract void initDataAndEvent(Bundle savedInstanceState);

    /**
     * Screens with @Subscribe methods return true to receive events.
     */
    public boolean isUseEventBus() {
        return false;
    }

    public void showLoading() {
        // Once the screen is finishing, no dialog is created or shown.
        if (isFinishing()) return;
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this);
        }
        loadDialog.showDialog();
    }

    public void hideLoading() {
        if (loadDialog != null) {
            loadDialog.hideDialog();
        }
    }

    /**
     * Shows the loading dialog while a request runs (PAGE_LOADING) and closes it on any other
     * state; error messages are shown by the request's own handlers.
     */
    public void showPageState(String pageState) {
        if (PageState.PAGE_LOADING.equals(pageState)) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Tells the rider the login has expired, clears the stored login and, on confirm, opens the
     * login screen in place of every open screen.
     */
    public void showLoginOutDialog() {
        // Only the confirm click clears the flag, so repeat calls do nothing until it is pressed.
        if (loginOutShowing || isFinishing()) return;
        loginOutShowing = true;
        // The saved login is cleared when the dialog opens, before the rider confirms.
        SPConfigs.loginOut();
        DialogUtils.getCustomDialog2(this, "登录失效", "未登录或登录信息已失效，请重新登录。", "重新登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginOutShowing = false;
                ActivityUtils.startActivity(LoginCodeActivity.class);
                ActivityUtils.finishAllActivities();
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        // isUseEventBus must answer the same as it did in onCreate, so the unregister matches the
        // register.
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Closes a dialog that is still open so it does not stay on a destroyed screen.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        super.onDestroy();
    }
}
