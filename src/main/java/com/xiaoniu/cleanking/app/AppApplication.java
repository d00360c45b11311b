/*
 * The application: keeps itself as the Context of code that is given none.
 */
package com.xiaoniu.cleanking.app;

import android.app.Application;

public class AppApplication extends Application {
    private static AppApplication sInstance;

    public static AppApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
