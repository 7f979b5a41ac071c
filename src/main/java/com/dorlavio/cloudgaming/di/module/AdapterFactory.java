/*
 * Builds the user screen's RecyclerView adapter by taking the item list from its provider and
 * passing it to UserModule.provideAdapter, which wraps it in a GameItemAdapter. A null result
 * throws a NullPointerException. Every get creates a new adapter; DaggerUserComponent wraps this
 * factory in DoubleCheck to keep one per component.
 */
package com.dorlavio.cloudgaming.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlavio.cloudgaming.mvp.model.entity.GameItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterFactory implements Factory<RecyclerView.Adapter> {
    private final Provider<List<GameItem>> itemsProvider;

    public AdapterFactory(Provider<List<GameItem>> itemsProvider) {
        this.itemsProvider = itemsProvider;
    }

    @Override
    public RecyclerView.Adapter get() {
        return provideAdapter(itemsProvider.get());
    }

    public static AdapterFactory create(Provider<List<GameItem>> itemsProvider) {
        return new AdapterFactory(itemsProvider);
    }

    public static RecyclerView.Adapter provideAdapter(List<GameItem> gameItems) {
        return Preconditions.checkNotNull(
                UserModule.provideAdapter(gameItems),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
