/*
 * Base for the Robolectric tests. Before each test it resets the eCPM flag and the system
 * properties that the tests use to steer the SDKs, then swaps System.out for a buffer. The real
 * System.out is restored after the test. Subclasses start MainActivity, advance the main looper
 * and read the game's messages back from the buffer.
 */
package com.obtafen.base;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays the host: starts the app's activities and reads what the game receives.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {
    public static final String CALLBACK = "{\"object\":\"Game\",\"method\":\"OnSdk\"}";

    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout;

    @Before
    public void resetAndCapture() {
        AdManager.ecpmless20 = false;
        System.clearProperty("anythink.ecpm");
        System.clearProperty("antiaddiction.code");
        // Each test starts with a signed-in openid; tests that need none clear it themselves.
        System.setProperty("taptap.openid", "player-1");
        stdout = System.out;
        // Autoflush puts each printed message in the buffer before it is read.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restore() {
        System.setOut(stdout);
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected String output() {
        return out.toString();
    }

    /** The events the game has received, in order; clears them. */
    protected List<String> events() {
        List<String> events = new ArrayList<>();
        // Collects every event name in the captured text; for example, "event":"Close" yields
        // Close.
        Matcher m = Pattern.compile("\"event\":\"(\\w+)\"").matcher(out.toString());
        while (m.find()) events.add(m.group(1));
        // After the reset, a later call sees only newer events, and output() loses the earlier
        // text too.
        out.reset();
        return events;
    }
}
