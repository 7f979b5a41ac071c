/*
 * Same builder-then-inject contract for the user screen: supply the view and the app-level
 * component, build, then inject a UserActivity.
 */
package com.dorlavio.cloudgaming.di.component;

import com.dorlavio.cloudgaming.app.contract.UserView;
import com.dorlavio.cloudgaming.mvp.ui.activity.UserActivity;

public interface UserComponent {
   void inject(UserActivity activity);
    interface Builder {
        Builder view(UserView view);
        Builder appComponent(com.jess.arms.b.a.a appComponent);
        UserComponent build();
    }
}
