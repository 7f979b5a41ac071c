/*
 * The field it writes is package-private, so this class must stay in GameDetailActivity's package.
 */
package com.dorlavio.cloudgaming.mvp.gamedetail;

import com.tbruyelle.rxpermissions2.RxPermissions;

/** Sets GameDetailActivity's injected field, for DaggerGameDetailComponent. */
public final class GameDetailActivityInjector {
    public static void injectRxPermissions(GameDetailActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
