// Stand-in for the app framework's app component (no registry serves the framework).
package com.jess.arms.b.a;

import android.app.Application;

import com.jess.arms.d.g_2;
import com.jess.arms.d.l;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** What the app component gives the screens' components; none of them is null. */
public interface a {
    Application a();

    g_2 c();

    l e();

    RxErrorHandler g();
}
