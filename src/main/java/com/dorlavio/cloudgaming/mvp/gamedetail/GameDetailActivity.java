/*
 * Reads the game id from the intent and requests storage permission. Only on a grant does it call
 * loadGame with that id; a denial shows the permission_denied text and nothing is fetched. It
 * passes itself to the component as the GameDetailView, and results arrive back through showGame
 * or showMessage.
 */
package com.dorlavio.cloudgaming.mvp.gamedetail;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlavio.cloudgaming.R;
import com.dorlavio.cloudgaming.di.component.DaggerGameDetailComponent;
import com.dorlavio.cloudgaming.mvp.model.entity.GameItem;
import com.jess.arms.a.d_2;
import com.tbruyelle.rxpermissions2.RxPermissions;

/** A game's name and description; opened with the game's id as EXTRA_GAME_ID. */
public class GameDetailActivity extends d_2<GameDetailPresenter> implements GameDetailView {
    /**
     * Key under which GameItemAdapter and the tests put the int id; it is read back with
     * getIntExtra.
     */
    public static final String EXTRA_GAME_ID = "game_id";

    /**
     * Written by GameDetailActivityInjector during the component's inject call; c() dereferences
     * it, so that call must run before c().
     */
    RxPermissions rxPermissions;

    @Override
    protected void a(com.jess.arms.b.a.a appComponent) {
        DaggerGameDetailComponent.builder().view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    protected int b() {
        return R.layout.activity_game_detail;
    }

    @Override
    protected void c() {
        // A missing extra gives 0, which is then requested like any other id. The tests show that
        // an id the server lacks ends in a 404 message, and the screen stays open.
        int id = getIntent().getIntExtra(EXTRA_GAME_ID, 0);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                a.loadGame(id);
            } else {
                showMessage(getString(R.string.permission_denied));
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Looks up both TextViews on every call and overwrites whatever text they held.
     */
    @Override
    public void showGame(GameItem game) {
        ((TextView) findViewById(R.id.game_name)).setText(game.getName());
        ((TextView) findViewById(R.id.game_description)).setText(game.getDescription());
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
