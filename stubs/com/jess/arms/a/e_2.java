// Stand-in for the app framework's base Application (no registry serves the framework).
package com.jess.arms.a;

import android.app.Application;

import com.jess.arms.b.a.b;

/**
 * Builds the app component once, in onCreate, and hands it to the activities through a().
 */
public class e_2 extends Application {
    private com.jess.arms.b.a.a appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = new b(this);
    }

    public com.jess.arms.b.a.a a() {
        return appComponent;
    }
}
