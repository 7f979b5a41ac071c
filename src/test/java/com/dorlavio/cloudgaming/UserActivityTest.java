/*
 * Each test picks a server first, with startCloud or startRecorder. Then start() builds
 * UserActivity with or without the storage grant and drains the main looper once, so every
 * assertion sees the screen after the load has settled. The cases are a full list with a tap
 * through to the detail screen, a denied permission, a server error, and an empty list.
 */
package com.dorlavio.cloudgaming;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlavio.cloudgaming.mvp.gamedetail.GameDetailActivity;
import com.dorlavio.cloudgaming.mvp.ui.activity.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserActivityTest extends AppTestBase {
    private UserActivity start(boolean granted) {
        // Without the grant, the activity asks during setup and waits; the denial test answers
        // that request itself.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        }
        UserActivity activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        // One idle is enough because the trampoline already finished the HTTP call. It runs the
        // queued main-thread delivery and the layout it triggers, after which the cells exist as
        // child views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private RecyclerView grid(UserActivity activity) {
        return activity.findViewById(R.id.game_list);
    }

    @Test
    public void showsTheServersGamesInTwoColumnsAndATapOpensTheGame() throws Exception {
        startCloud();
        UserActivity activity = start(true);
        RecyclerView grid = grid(activity);

        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Three cells for the three games the server returns, in the server's order, as the next
        // lines check.
        assertEquals(3, grid.getChildCount());
        assertEquals("Star Harbor", ((TextView) grid.getChildAt(0)).getText().toString());
        assertEquals("Deep Rally", ((TextView) grid.getChildAt(1)).getText().toString());
        assertEquals("Castle Siege", ((TextView) grid.getChildAt(2)).getText().toString());

        // The cell at index 1 holds the game with id 2, so the started intent must carry 2 as
        // EXTRA_GAME_ID.
        grid.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra(GameDetailActivity.EXTRA_GAME_ID, 0));
    }

    @Test
    public void deniedPermissionShowsAMessageAndAsksTheServerNothing() throws Exception {
        // The recorder is here only to show that no request arrives; its answer is never used.
        startRecorder(200, "[]");
        UserActivity activity = start(false);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Answers the request the activity made during setup, as a tap on Deny would.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});

        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        // Empty, because loadGames is reached only on a grant.
        assertTrue(recorder.requests.isEmpty());
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        // An empty body with status 500. Retrofit turns it into an error whose message is the
        // status line, and the test expects that message as the toast.
        startRecorder(500, "");
        start(true);

        assertEquals("HTTP 500 Internal Server Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyListShowsNoCells() throws Exception {
        startRecorder(200, "[]");
        UserActivity activity = start(true);

        // One request shows the load ran exactly once; zero cells and no toast show that an empty
        // answer is neither an error nor a crash.
        assertEquals(1, recorder.requests.size());
        assertEquals(0, grid(activity).getChildCount());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
