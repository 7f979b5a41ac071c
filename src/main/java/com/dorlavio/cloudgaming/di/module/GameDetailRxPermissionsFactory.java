/*
 * Turns GameDetailPermissionsModule.provideRxPermissions into a Dagger Factory: get reads the
 * current view from its provider and asks the module for an RxPermissions, throwing a
 * NullPointerException if none comes back. The factory keeps no instance, so repeated get calls
 * build new objects unless a DoubleCheck wraps it, as DaggerGameDetailComponent does.
 */
package com.dorlavio.cloudgaming.di.module;

import com.dorlavio.cloudgaming.mvp.gamedetail.GameDetailView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameDetailRxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<GameDetailView> gameDetailViewProvider;

    public GameDetailRxPermissionsFactory(Provider<GameDetailView> gameDetailViewProvider) {
        this.gameDetailViewProvider = gameDetailViewProvider;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(gameDetailViewProvider.get());
    }

    public static GameDetailRxPermissionsFactory create(
            Provider<GameDetailView> gameDetailViewProvider) {
        return new GameDetailRxPermissionsFactory(gameDetailViewProvider);
    }

    public static RxPermissions provideRxPermissions(GameDetailView view) {
        return Preconditions.checkNotNull(
                GameDetailPermissionsModule.provideRxPermissions(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
