package com.dorlavio.cloudgaming.mvp.gamedetail;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The presenter's factory, under the name DaggerGameDetailComponent calls it by. Each get() makes
 * a new presenter; the component's DoubleCheck wrapper keeps one.
 */
public final class GameDetailPresenterModule implements Factory<GameDetailPresenter> {
    private final Provider<GameDetailModel> modelProvider;
    private final Provider<GameDetailView> viewProvider;

    public GameDetailPresenterModule(Provider<GameDetailModel> modelProvider,
            Provider<GameDetailView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public GameDetailPresenter get() {
        return new GameDetailPresenter(modelProvider.get(), viewProvider.get());
    }

    public static GameDetailPresenterModule create(Provider<GameDetailModel> modelProvider,
            Provider<GameDetailView> viewProvider) {
        return new GameDetailPresenterModule(modelProvider, viewProvider);
    }
}
