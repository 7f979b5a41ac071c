/*
 * Data source for the detail screen. It maps an id to the cloud service's games/{id} call and
 * returns the Retrofit Observable without subscribing, so no request is sent until the presenter
 * subscribes.
 */
package com.dorlavio.cloudgaming.mvp.gamedetail;

import com.dorlavio.cloudgaming.mvp.model.api.CloudService;
import com.dorlavio.cloudgaming.mvp.model.entity.GameItem;
import com.jess.arms.d.l;

import io.reactivex.Observable;

public class GameDetailModel {
    private final l repositoryManager;

    public GameDetailModel(l repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    /** One game by its id, from the cloud server. */
    public Observable<GameItem> getGame(int id) {
        return repositoryManager.a(CloudService.class).getGame(id);
    }
}
