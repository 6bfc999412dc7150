package app.skins;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.balabalacyou.invictorskins.R;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts MainActivity as the app does and uses each screen through its menu.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Set by start and read by open and the intent checks, so start must run first in each test.
     */
    private MainActivity activity;

    @Test
    public void offlineSkinsScreenListsBundledSkinsAndTapOpensInstallLink() {
        RecyclerView grid = grid(start(false));
        assertEquals(asList("Classic Knight", "Forest Ranger", "Desert Nomad"), titles(grid));
        cell(grid, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Position 1 of the skins grid is "Forest Ranger", whose install string must be this URL.
        assertEquals("https://content.example/skins/3", intent.getDataString());
    }

    @Test
    public void recentListsBundledSkinsNewestFirst() {
        start(false);
        assertEquals(asList("Forest Ranger", "Desert Nomad", "Classic Knight"), titles(grid(open(1))));
    }

    @Test
    public void offlineMoreListsBundledEntriesAndTapOpensLink() {
        start(false);
        RecyclerView grid = grid(open(2));
        assertEquals(asList("Skin Editor", "Map Pack"), titles(grid));
        cell(grid, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://content.example/apps/maps", intent.getDataString());
    }

    @Test
    public void policyShowsBundledPage() throws IOException {
        start(false);
        PolicyFragment policy = (PolicyFragment) open(3);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(policy.webView).getLastLoadedUrl());
        // Throws IOException if the page loaded is not actually among the assets.
        activity.getAssets().open("privacy_policy.html").close();
    }

    @Test
    public void connectedScreensListTheServersEntries() throws Exception {
        // A separate JVM runs the single-file source program, so the working directory must be the
        // project folder.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ContentServer.java")
                .inheritIO().start();
        try {
            await(AppTest::serverAnswers);
            assertEquals(asList("Ice Mage", "Lava Golem"), titles(grid(start(true))));
            assertEquals(asList("Seed Finder"), titles(grid(open(2))));
            // getLatestDialog returns null if no dialog was ever shown, so this needs a dialog
            // shown and then dismissed by the time the lists arrive.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Waiting for the process to end frees port 443, which failedRequestsShowErrorToasts
            // needs closed.
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void failedRequestsShowErrorToasts() {
        // If anything listened on the port, the requests would not fail.
        assertFalse(serverAnswers());
        start(true);
        await(() -> ShadowToast.shownToastCount() == 1);
        open(2);
        await(() -> ShadowToast.shownToastCount() == 2);
        // The toast text is "Error" joined directly to the Volley error's string form.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Errorcom.android.volley.NoConnectionError"));
    }

    private Fragment start(boolean online) {
        if (!online) {
            Context app = RuntimeEnvironment.getApplication();
            // Done before the activity is built so screens created during setup already see no
            // connection.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Chooses a menu item and returns the screen it put in the container. */
    private Fragment open(int item) {
        shadowOf(activity).clickMenuItem(item);
        // Runs the pending fragment transaction so findFragmentById returns the new screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The screen's grid once it has an adapter. */
    private static RecyclerView grid(Fragment screen) {
        RecyclerView grid = screen.requireView().findViewById(R.id.recImage);
        await(() -> grid.getAdapter() != null);
        return grid;
    }

    private static View cell(RecyclerView grid, int position) {
        // Creating and binding a holder directly reads a cell without layout or scrolling;
        // viewType 0 suits both adapters, which ignore it.
        RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View cell = cell(grid, i);
            // Skin cells are TextViews themselves; More cells hold a moreTitle view.
            TextView title = cell instanceof TextView ? (TextView) cell : cell.findViewById(R.id.moreTitle);
            titles.add(title.getText().toString());
        }
        return titles;
    }

    /** Runs the main looper, where Volley hands its answers, until the condition holds. */
    private static void await(BooleanSupplier condition) {
        // At most 200 rounds of 50 ms, about ten seconds; the sleep gives Volley's worker threads
        // time to answer.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails the test if the condition never held within the rounds.
        assertTrue(condition.getAsBoolean());
    }

    private static boolean serverAnswers() {
        try (Socket socket = new Socket("127.0.0.1", 443)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
