/*
 * Links GameDetailModel to GameDetailView through a single action, loadGame, which routes the
 * model's Observable to one of the view's two callbacks.
 */
package com.dorlavio.cloudgaming.mvp.gamedetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GameDetailPresenter {
    private final GameDetailModel model;
    private final GameDetailView view;

    public GameDetailPresenter(GameDetailModel model, GameDetailView view) {
        this.model = model;
        this.view = view;
    }

    /** Loads the game off the main thread, then shows it; an error becomes a message. */
    public void loadGame(int id) {
        // subscribeOn puts the HTTP call on the io scheduler, and observeOn delivers the result on
        // the main thread, where views may be touched. An unknown id reaches showMessage as "HTTP
        // 404 Not Found".
        model.getGame(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::showGame, error -> view.showMessage(error.getMessage()));
    }
}
