/*
 * Dagger factory for UserModel. Each get() asks the repository manager provider again and wraps
 * its answer in a new model.
 */
package com.dorlavio.cloudgaming.mvp.model;

import com.jess.arms.d.l;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Each get() makes a new UserModel. The component's DoubleCheck wrapper keeps one. */
public final class UserModelFactory implements Factory<UserModel> {
    private final Provider<l> repositoryManagerProvider;

    public UserModelFactory(Provider<l> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public UserModel get() {
        return new UserModel(repositoryManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor; both give a factory holding the same provider.
     */
    public static UserModelFactory create(Provider<l> repositoryManagerProvider) {
        return new UserModelFactory(repositoryManagerProvider);
    }
}
