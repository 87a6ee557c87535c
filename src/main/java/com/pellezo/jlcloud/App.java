package com.pellezo.jlcloud;

import android.app.Application;

/**
 * The application: holds the context that the static helpers (ToastUtil, UIUtil, SpUtils, RetrofitClient ...) use,
 * since their callers pass none.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
