/*
 * First places the injected layout manager and adapter on the game_list RecyclerView, then
 * requests storage permission. A grant calls loadGames; a denial shows the permission_denied text
 * as a toast. It passes itself to the component as the UserView.
 */
package com.dorlavio.cloudgaming.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlavio.cloudgaming.R;
import com.dorlavio.cloudgaming.app.contract.UserView;
import com.dorlavio.cloudgaming.di.component.DaggerUserComponent;
import com.dorlavio.cloudgaming.mvp.presenter.UserPresenter;
import com.jess.arms.a.d_2;
import com.tbruyelle.rxpermissions2.RxPermissions;

/** The launcher: a grid of the user's games, loaded once storage permission is granted. */
public class UserActivity extends d_2<UserPresenter> implements UserView {
    /**
     * These three fields are written by UserActivityInjector during the component's inject call
     * and read in c(), so that call must come first.
     */
    RxPermissions rxPermissions;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;

    @Override
    protected void a(com.jess.arms.b.a.a appComponent) {
        DaggerUserComponent.builder().view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    protected int b() {
        return R.layout.activity_user;
    }

    @Override
    protected void c() {
        RecyclerView gameList = findViewById(R.id.game_list);
        // The layout manager comes from injection; the tests show it is a two-column
        // GridLayoutManager.
        gameList.setLayoutManager(layoutManager);
        // Attached before the permission request, so list updates that arrive soon after a grant
        // find the adapter already on the RecyclerView.
        gameList.setAdapter(adapter);
        // When the permission is already granted, the tests show the load starts without a dialog;
        // otherwise the answer comes through onRequestPermissionsResult.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                a.loadGames();
            } else {
                showMessage(getString(R.string.permission_denied));
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
