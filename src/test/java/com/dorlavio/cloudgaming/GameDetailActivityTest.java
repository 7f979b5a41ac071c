/*
 * Opens GameDetailActivity against the local cloud server with permission already granted, and
 * checks both outcomes of loadGame. A known id fills the two TextViews; an unknown id shows the
 * HTTP error as a toast while the screen stays open.
 */
package com.dorlavio.cloudgaming;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorlavio.cloudgaming.mvp.gamedetail.GameDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest extends AppTestBase {
    private GameDetailActivity open(int gameId) throws Exception {
        startCloud();
        // Granted before the activity is built, so the permission request resolves at once and the
        // load starts without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra(GameDetailActivity.EXTRA_GAME_ID, gameId);
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        // With io work on the trampoline the response is already in; this idle runs the
        // main-thread step that calls showGame or showMessage.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(GameDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheGamesNameAndDescription() throws Exception {
        GameDetailActivity activity = open(2);

        assertEquals("Deep Rally", text(activity, R.id.game_name));
        assertEquals("Off-road racing through canyons.", text(activity, R.id.game_description));
    }

    @Test
    public void unknownIdShowsAMessage() throws Exception {
        GameDetailActivity activity = open(99);

        // Retrofit turns the 404 into an exception whose message is the status line, and the
        // presenter passes that message straight to the toast.
        assertEquals("HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        // The name stays empty because showGame never ran.
        assertEquals("", text(activity, R.id.game_name));
        assertFalse(activity.isFinishing());
    }
}
