/*
 * Contract for the game-detail injector: the Builder takes the view and the app-level component,
 * build returns the component, and inject fills a GameDetailActivity.
 */
package com.dorlavio.cloudgaming.di.component;

import com.dorlavio.cloudgaming.mvp.gamedetail.GameDetailActivity;
import com.dorlavio.cloudgaming.mvp.gamedetail.GameDetailView;

public interface GameDetailComponent {
   void inject(GameDetailActivity activity);

    public interface Builder
    {
        Builder view(GameDetailView view);
        Builder appComponent(com.jess.arms.b.a.a appComponent);
        GameDetailComponent build();
    }
}
