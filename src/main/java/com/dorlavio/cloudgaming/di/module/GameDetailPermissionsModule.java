/*
 * Creates an RxPermissions for the game-detail view's activity. getActivity must return a
 * FragmentActivity, otherwise the cast throws a ClassCastException.
 */
package com.dorlavio.cloudgaming.di.module;

import androidx.fragment.app.FragmentActivity;

import com.dorlavio.cloudgaming.mvp.gamedetail.GameDetailView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class GameDetailPermissionsModule {
    static RxPermissions provideRxPermissions(GameDetailView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
