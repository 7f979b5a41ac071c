/*
 * Contract UserActivity implements: hands out its Activity and shows a message string.
 */
package com.dorlavio.cloudgaming.app.contract;

import android.app.Activity;

/** The game list screen, as UserPresenter and the Dagger modules see it. */
public interface UserView {
    Activity getActivity();

    void showMessage(String message);
}
