/*
 * Supplies the user screen's item list from UserModule.provideUserItems, a new empty ArrayList on
 * each get. The factory holds no state, so create hands out one shared instance.
 */
package com.dorlavio.cloudgaming.di.module;

import com.dorlavio.cloudgaming.mvp.model.entity.GameItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserItemsFactory implements Factory<List<GameItem>> {
    @Override
    public List<GameItem> get() {
        return provideUserItems();
    }

    public static UserItemsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static List<GameItem> provideUserItems() {
        return Preconditions.checkNotNull(
                UserModule.provideUserItems(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The holder class delays building that instance until create first runs, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        private static final UserItemsFactory INSTANCE = new UserItemsFactory();
    }
}
