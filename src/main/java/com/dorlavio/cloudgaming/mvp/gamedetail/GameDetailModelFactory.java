/*
 * Dagger factory for GameDetailModel. Each get() asks the repository manager provider again and
 * wraps whatever instance that provider hands out at that moment.
 */
package com.dorlavio.cloudgaming.mvp.gamedetail;

import com.jess.arms.d.l;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Each get() makes a new GameDetailModel. The component's DoubleCheck wrapper keeps one. */
public final class GameDetailModelFactory implements Factory<GameDetailModel> {
    private final Provider<l> repositoryManagerProvider;

    public GameDetailModelFactory(Provider<l> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public GameDetailModel get() {
        return new GameDetailModel(repositoryManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor; both give a factory holding the same provider.
     */
    public static GameDetailModelFactory create(Provider<l> repositoryManagerProvider) {
        return new GameDetailModelFactory(repositoryManagerProvider);
    }
}
