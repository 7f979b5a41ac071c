/*
 * Data source for the game list. It returns the cloud service's GET games call as a cold
 * Observable, so each subscription sends one request for the whole list.
 */
package com.dorlavio.cloudgaming.mvp.model;

import com.dorlavio.cloudgaming.mvp.model.api.CloudService;
import com.dorlavio.cloudgaming.mvp.model.entity.GameItem;
import com.jess.arms.d.l;

import java.util.List;

import io.reactivex.Observable;

public class UserModel {
    private final l repositoryManager;

    public UserModel(l repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    /** The user's games, from the cloud server. */
    public Observable<List<GameItem>> getGames() {
        return repositoryManager.a(CloudService.class).getGames();
    }
}
