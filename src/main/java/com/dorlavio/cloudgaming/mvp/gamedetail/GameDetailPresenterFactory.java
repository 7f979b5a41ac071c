/*
 * Dagger factory for GameDetailPresenter. Each get() reads the model and view providers at that
 * moment and passes them to the constructor in that order.
 */
package com.dorlavio.cloudgaming.mvp.gamedetail;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Each get() makes a new GameDetailPresenter. The component's DoubleCheck wrapper keeps one. */
public final class GameDetailPresenterFactory implements Factory<GameDetailPresenter> {
    private final Provider<GameDetailModel> modelProvider;
    private final Provider<GameDetailView> viewProvider;

    public GameDetailPresenterFactory(Provider<GameDetailModel> modelProvider,
            Provider<GameDetailView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public GameDetailPresenter get() {
        return new GameDetailPresenter(modelProvider.get(), viewProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static GameDetailPresenterFactory create(Provider<GameDetailModel> modelProvider,
            Provider<GameDetailView> viewProvider) {
        return new GameDetailPresenterFactory(modelProvider, viewProvider);
    }
}
