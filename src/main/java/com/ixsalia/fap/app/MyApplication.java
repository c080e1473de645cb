/*
 * Sets a static handle to itself and a static AppViewModel, then runs AppConfig.init followed by
 * init2, and owns one NewOrderRefreshEngine and one NewOrderRefreshEngine2 for the life of the
 * process.
 */
package com.ixsalia.fap.app;

import android.app.Application;

import com.ixsalia.fap.grabbing.NewOrderRefreshEngine;
import com.ixsalia.fap.grabbing.NewOrderRefreshEngine2;

/**
 * The app's Application: runs AppConfig's start-up and holds the state shared by all screens.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static AppViewModel appViewModel;

    private final NewOrderRefreshEngine newOrderRefreshEngine = new NewOrderRefreshEngine();
    private final NewOrderRefreshEngine2 newOrderRefreshEngine2 = new NewOrderRefreshEngine2();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the config calls, so code they run can already use getInstance; getInstance
        // returns null before onCreate.
        instance = this;
        appViewModel = new AppViewModel(this);
        AppConfig.init(this);
        AppConfig.init2(this);
    }

    public NewOrderRefreshEngine getNewOrderRefreshEngine() {
        return newOrderRefreshEngine;
    }

    public NewOrderRefreshEngine2 getNewOrderRefreshEngine2() {
        return newOrderRefreshEngine2;
    }
}
