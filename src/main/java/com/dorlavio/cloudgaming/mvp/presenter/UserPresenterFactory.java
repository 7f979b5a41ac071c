/*
 * Dagger factory for UserPresenter. It holds one provider per constructor argument, and each get()
 * calls all seven and passes their values in the constructor's order. Every argument type is
 * distinct, so a reordering fails to compile rather than silently mixing up dependencies.
 */
package com.dorlavio.cloudgaming.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlavio.cloudgaming.app.contract.UserView;
import com.dorlavio.cloudgaming.mvp.model.UserModel;
import com.dorlavio.cloudgaming.mvp.model.entity.GameItem;
import com.jess.arms.d.g_2;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Each get() makes a new UserPresenter. The component's DoubleCheck wrapper keeps one. */
public final class UserPresenterFactory implements Factory<UserPresenter> {
    private final Provider<UserModel> modelProvider;
    private final Provider<UserView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * Still called on every get() even though UserPresenter discards the result, so building a
     * presenter needs this binding to resolve.
     */
    private final Provider<g_2> imageLoaderProvider;
    /**
     * Same for the application: it is resolved on every get() and then ignored by the presenter.
     */
    private final Provider<Application> applicationProvider;
    /**
     * Supplies the list that the presenter clears and refills in place.
     */
    private final Provider<List<GameItem>> gameItemsProvider;
    /**
     * A raw RecyclerView.Adapter, the same type as UserActivity's injected adapter field.
     */
    private final Provider<RecyclerView.Adapter> adapterProvider;

    public UserPresenterFactory(Provider<UserModel> modelProvider, Provider<UserView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<g_2> imageLoaderProvider,
            Provider<Application> applicationProvider, Provider<List<GameItem>> gameItemsProvider,
            Provider<RecyclerView.Adapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.gameItemsProvider = gameItemsProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public UserPresenter get() {
        // Providers are read again on every get(), so each new presenter gets whatever each
        // binding yields at that moment.
        return new UserPresenter(modelProvider.get(), viewProvider.get(),
                rxErrorHandlerProvider.get(), imageLoaderProvider.get(), applicationProvider.get(),
                gameItemsProvider.get(), adapterProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same seven providers in the same order.
     */
    public static UserPresenterFactory create(Provider<UserModel> modelProvider,
            Provider<UserView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<g_2> imageLoaderProvider, Provider<Application> applicationProvider,
            Provider<List<GameItem>> gameItemsProvider,
            Provider<RecyclerView.Adapter> adapterProvider) {
        return new UserPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider,
                imageLoaderProvider, applicationProvider, gameItemsProvider, adapterProvider);
    }
}
