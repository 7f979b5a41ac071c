/*
 * Drives the launcher screen as a user would. It opens whichever activity the manifest marks as
 * the launcher, taps Allow on the permission dialog, prints the grid's column count and cells,
 * then taps the first cell and prints the detail screen that opens. Unlike the test classes it
 * leaves io on real threads, so it polls the main looper until cells or a toast appear rather than
 * idling once. Running through JUnit lets RobolectricTestRunner prepare the Android environment.
 */
package com.dorlavio.cloudgaming;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlavio.cloudgaming.mvp.gamedetail.GameDetailActivity;
import com.dorlavio.cloudgaming.server.CloudServer;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * The start command (mvn -B -q test-compile exec:exec@start): runs the app under Robolectric
 * against the stand-in cloud server on stubs/games.json, and prints what its screens show.
 * Not a test: surefire's name patterns leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    public static void main(String[] args) {
        // Running the class through JUnitCore, rather than calling run() directly, is what lets
        // RobolectricTestRunner set up the environment first.
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The exit status reports success or failure to the calling build command. System.exit
        // also ends a server left running when run() throws before stop().
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        CloudServer server = new CloudServer(Paths.get("stubs/games.json"));
        Application app = RuntimeEnvironment.getApplication();
        RetrofitUrlManager.getInstance().putDomain("yun_domain", server.url());

        // Resolves the launcher from the manifest instead of naming a class. If no launcher entry
        // exists, this returns null and the next line throws a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume; by its end, any permission
        // request has been recorded.
        Activity games = Robolectric.buildActivity(launcher, launch).setup().get();
        allow(games);
        RecyclerView grid = games.findViewById(R.id.game_list);
        // Real io threads are in use here, so the response arrives at an unknown time. Waiting for
        // either cells or a toast covers both success and failure.
        waitFor(() -> grid.getChildCount() > 0 || ShadowToast.getTextOfLatestToast() != null);
        printToast();
        // The cast assumes a grid; any other layout manager makes this line throw.
        System.out.println("Games, in " + ((GridLayoutManager) grid.getLayoutManager()).getSpanCount()
                + " columns:");
        // Prints only the child views laid out right now, which can be fewer than the games on a
        // small screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  " + ((TextView) grid.getChildAt(i)).getText());
        }
        if (grid.getChildCount() > 0) {
            grid.getChildAt(0).performClick();
            // Under Robolectric the click only records the intent, so the detail activity is built
            // here by hand from that intent.
            Intent opened = shadowOf(games).getNextStartedActivity();
            Activity detail = Robolectric.buildActivity(GameDetailActivity.class, opened).setup().get();
            TextView name = detail.findViewById(R.id.game_name);
            // An empty name means the load has not finished, because showGame is what writes the
            // name.
            waitFor(() -> name.length() > 0 || ShadowToast.getTextOfLatestToast() != null);
            printToast();
            System.out.println("Tapped the first game: " + name.getText() + " - "
                    + ((TextView) detail.findViewById(R.id.game_description)).getText());
        }
        // Reached only when nothing above throws; otherwise the exit in main ends the server's
        // threads.
        server.stop();
    }

    /** Answers the permission dialog, if one is up, as a user tapping Allow. */
    private static void allow(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The request is null when the permission was already granted, and then nothing is asked.
        // The grant is set on the application first, so later permission checks also see it.
        if (asked != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
            // Delivers the answer Android would send after a tap on Allow, using the request code
            // and permissions the activity asked with.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_GRANTED});
        }
    }

    private static void printToast() {
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
            // Clearing the latest toast keeps the next waitFor from being satisfied by this old
            // message.
            ShadowToast.reset();
        }
    }

    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Waits ten seconds at most. On timeout it returns without error, and the caller prints
        // whatever is on screen.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!shown.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            // Each pass runs the main-thread work queued so far, such as the observeOn step that
            // fills the list.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
