/*
 * Callbacks that GameDetailPresenter drives, plus getActivity for code that needs the Android
 * Activity.
 */
package com.dorlavio.cloudgaming.mvp.gamedetail;

import android.app.Activity;

import com.dorlavio.cloudgaming.mvp.model.entity.GameItem;

/** The game detail screen, as GameDetailPresenter and the Dagger modules see it. */
public interface GameDetailView {
    Activity getActivity();

    void showGame(GameItem game);

    void showMessage(String message);
}
