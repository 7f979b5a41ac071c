/*
 * Loads the games through UserModel, writes them into the injected list, and tells the injected
 * adapter to redraw. Errors go to RxErrorHandler, not to a view.
 */
package com.dorlavio.cloudgaming.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlavio.cloudgaming.app.contract.UserView;
import com.dorlavio.cloudgaming.mvp.model.UserModel;
import com.dorlavio.cloudgaming.mvp.model.entity.GameItem;
import com.jess.arms.d.g_2;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the list that the adapter shows. The image loader and the application are handed in by the
 * component but not needed: nothing here loads an image.
 */
public class UserPresenter {
    private final UserModel model;
    private final RxErrorHandler rxErrorHandler;
    private final List<GameItem> gameItems;
    private final RecyclerView.Adapter adapter;

    /**
     * The view argument is dropped as well, so this presenter never calls the screen directly.
     */
    public UserPresenter(UserModel model, UserView view, RxErrorHandler rxErrorHandler,
            g_2 imageLoader, Application application, List<GameItem> gameItems,
            RecyclerView.Adapter adapter) {
        this.model = model;
        this.rxErrorHandler = rxErrorHandler;
        this.gameItems = gameItems;
        this.adapter = adapter;
    }

    /** Loads the games off the main thread, then shows them; an error goes to the RxErrorHandler. */
    public void loadGames() {
        // Every call subscribes again, so each call sends a fresh request.
        model.getGames()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(games -> {
                    // Replaces the contents in place rather than swapping the list, so anything
                    // holding this same List object, such as an adapter built on it, sees the new
                    // games. An empty answer leaves the list empty and shows no cells.
                    gameItems.clear();
                    gameItems.addAll(games);
                    // Without this call the RecyclerView keeps drawing the old cell count.
                    adapter.notifyDataSetChanged();
                }, rxErrorHandler::handleError);
    }
}
