/*
 * Supplies the user screen's layout manager: get reads the view from its provider and passes it to
 * UserModule.provideLayoutManager, which builds a two-column GridLayoutManager on the view's
 * activity. A null result throws a NullPointerException. Each get returns a new manager unless the
 * factory is wrapped in DoubleCheck, as DaggerUserComponent does.
 */
package com.dorlavio.cloudgaming.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlavio.cloudgaming.app.contract.UserView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<UserView> viewProvider;

    public LayoutManagerFactory(Provider<UserView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(viewProvider.get());
    }

    public static LayoutManagerFactory create(Provider<UserView> viewProvider) {
        return new LayoutManagerFactory(viewProvider);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(UserView view) {
        return Preconditions.checkNotNull(
                UserModule.provideLayoutManager(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
