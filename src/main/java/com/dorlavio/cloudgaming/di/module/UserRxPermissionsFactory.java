/*
 * Dagger Factory for the user screen's RxPermissions: get reads the view from its provider and
 * delegates to UserModule.provideRxPermissions, throwing a NullPointerException on a null result.
 * Without the DoubleCheck that DaggerUserComponent adds, each get would create a new RxPermissions
 * for the same activity.
 */
package com.dorlavio.cloudgaming.di.module;

import com.dorlavio.cloudgaming.app.contract.UserView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserRxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<UserView> viewProvider;

    public UserRxPermissionsFactory(Provider<UserView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(viewProvider.get());
    }

    public static UserRxPermissionsFactory create(Provider<UserView> viewProvider) {
        return new UserRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions provideRxPermissions(UserView view) {
        return Preconditions.checkNotNull(
                UserModule.provideRxPermissions(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
