/*
 * Runs each test against a fresh loopback server read from the seed file and drives the app's
 * screens in Robolectric. Before each test the server starts on a free port and its URL is written
 * to the huabai.base_url system property; after the test it is stopped. Every helper that acts on
 * the UI idles the main looper afterwards so that work posted during the action runs. waitFor
 * polls for conditions that depend on server answers, which come back on other threads and in real
 * time.
 */
package com.jalretec.huabai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalretec.huabai.stub.StubServer;
import com.jalretec.huabai.ui.activity.MainActivity;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app in Robolectric against the server stand-in, started on a free loopback port for
 * each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubbedApp {
    /**
     * A new instance per test, so likes, tokens and check-ins left by one test never reach the
     * next.
     */
    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port. The seed path is resolved against the working
        // directory.
        server = new StubServer(Paths.get("stubs/seed.json"), 0);
        System.setProperty("huabai.base_url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected void logIn() {
        // Gets a token by calling the server object directly, with no HTTP request and no login
        // screen. Wrong credentials would store null as the token.
        SharedPreUtils.getInstance().putString("authtoken", server.login("huabai", "123456"));
    }

    /**
     * Runs the main looper until the condition holds, as the answers of the server come back.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // The ten-second deadline is in wall-clock time, not Robolectric's paused clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Moves the looper's fake clock forward 50 ms and runs whatever is due, including
            // callbacks that network threads posted to the main thread. The condition is checked
            // only after this step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // A real pause gives the server and client threads time to answer, since idleFor
                // advances only the fake clock.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static MainActivity startMain() {
        // setup() runs create, start and resume, and idle() then runs anything those steps posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Starts the activity that the given one asked for, which must be of the given type.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compares exact class names, so an intent for any other class fails here, even a subclass
        // of type.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static MainActivity startOnTab(int tabId) {
        MainActivity main = startMain();
        selectTab(main, tabId);
        return main;
    }

    protected static void selectTab(MainActivity main, int tabId) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(tabId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the row at the position once the list shows it.
     */
    protected static void tapRow(RecyclerView list, int position) {
        // The row has no view holder until the list lays it out, so the list is scrolled first and
        // then polled.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Pulls the screen's list to refresh while the server is stopped, then taps each row it still
     * shows: the failed refresh empties the data, so no row may stand for an item that is gone.
     */
    protected static void refreshFailsAndEmpties(Activity screen) {
        // The caller must stop the server before calling this, because the method never stops it
        // itself.
        RecyclerView list = screen.findViewById(R.id.recycle);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh);
        // Lets any refresh already running finish before a new one is started.
        waitFor(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        // Assumes the screen's adapter is a BaseQuickAdapter; any other adapter throws
        // ClassCastException here.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // When the list shows no rows, nothing is tapped. Each tap idles the looper, so a crash
        // from a stale row shows up on that tap.
        for (int i = 0; i < list.getChildCount(); i++) {
            tap(list.getChildAt(i));
        }
    }

    /**
     * RxView's throttleFirst drops a second tap on the same view within one second.
     */
    protected static void pastThrottle() {
        try {
            // Waits a real 1.1 s, 100 ms past the one-second window, so the next tap is counted.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
