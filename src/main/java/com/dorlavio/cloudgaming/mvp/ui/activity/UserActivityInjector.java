/*
 * Writes UserActivity's three package-private injected fields, one static method per field, so
 * this class must stay in the activity's package. All three must be set before the activity wires
 * up its list.
 */
package com.dorlavio.cloudgaming.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

/** Sets UserActivity's injected fields, for DaggerUserComponent. */
public final class UserActivityInjector {
    public static void injectRxPermissions(UserActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

    public static void injectLayoutManager(UserActivity instance,
            RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectAdapter(UserActivity instance, RecyclerView.Adapter adapter) {
        instance.adapter = adapter;
    }
}
