/*
 * Runs the start example as one Robolectric test and prints each step. The host opens the app's
 * launcher, the player skips the splash, and MainActivity is built from the intent the splash
 * starts. The game's calls then go through AdManager and the package Activity statics: login,
 * banner, interstitial, rewarded and voice ads, the eCPM check and the native dialog. It ends with
 * the anti-addiction dialog finishing the main activity. Each step relies on static state left by
 * the ones before, so the calls must keep this order.
 */
package com.obtafen.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.obtafen.base.AdManager;
import com.obtafen.base.AntiAddictionManager;
import com.obtafen.base.DevGOManager;
import com.obtafen.base.IAds;
import com.obtafen.base.IQuit;
import com.obtafen.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * The start example: the host's part, run under Robolectric. Lines starting "game <-" are what the
 * game receives; lines starting "game ->" are the game's calls.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * CallbackInfo.Bind reads this JSON, so every request's events go to the GameManager object's
     * OnSdkEvent method.
     */
    static final String CALLBACK = "{\"object\":\"GameManager\",\"method\":\"OnSdkEvent\"}";

    static void say(String line) {
        System.out.println(line);
    }

    /**
     * Advances the main looper's clock by the given seconds and runs every task that falls due by
     * then, which lets delayed loads and callbacks happen.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher class is taken from the manifest's launch intent instead of being named in
        // the test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        say("launch " + launch.getComponent().getClassName());
        // setup() drives create, start and resume, so the launcher's splash parts exist before the
        // view lookup below.
        Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        idle(1);
        // Takes the first child of the first view in the content frame as the skip Button; the
        // cast fails if that layout changes.
        View skip = ((ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        say("splash shows: " + ((Button) skip).getText() + "; the player skips it");
        skip.performClick();
        // Robolectric only records started activities, so MainActivity is built by hand from the
        // recorded intent.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        say("splash -> " + next.getComponent().getClassName() + ", launcher finishing: " + launcher.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Gives the ad components' loads time to finish before the game asks whether ads are
        // ready.
        idle(2);
        say("main activity joined: quit through " + DevGOManager.GetComponent(IQuit.class).getClass().getSimpleName()
                + ", ad components " + DevGOManager.GetComponent(IAds.class).getClass().getName());

        say("game -> taptap Login");
        com.obtafen.sdk.taptap.game.Activity.Login(CALLBACK);

        say("game -> banner ready: " + AdManager.ADReady("banner") + "; show at the bottom");
        AdManager.ShowAD("banner", Gravity.BOTTOM, CALLBACK);
        ViewGroup content = main.findViewById(android.R.id.content);
        // AddContentView appends the banner to the content frame, so the banner is its last child.
        View banner = content.getChildAt(content.getChildCount() - 1);
        say("banner shown at the bottom: " + (((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity == Gravity.BOTTOM));
        say("game -> remove banner");
        AdManager.RemoveAD("banner");
        say("banner shown: " + (banner.getParent() != null));

        say("game -> interstitial ready: " + AdManager.ADReady("normal") + "; show");
        AdManager.ShowAD("normal", 0, CALLBACK);
        // Runs the tasks the interstitial show queued, so the second show finds the ad used up.
        shadowOf(Looper.getMainLooper()).idle();
        say("game -> interstitial again at once (used up, reloading)");
        // Comes while the interstitial reloads; the tests expect such a show to end in NoAds.
        AdManager.ShowAD("normal", 0, CALLBACK);

        say("game -> rewarded video ready: " + AdManager.ADReady("reward") + "; show");
        AdManager.ShowAD("reward", 0, CALLBACK);
        idle(2);

        // Sets AdManager.ecpmless20 from the cached reward ads; the voice tests expect the voice
        // reward to be ready only when this flag is true.
        com.obtafen.sdk.anythink.Activity.GetEcpm();
        say("game -> GetEcpm: ecpmless20 = " + AdManager.ecpmless20);

        say("game -> voice reward info: 金币 x 100; reward ready (voice ad): " + AdManager.ADReady("reward") + "; show");
        com.obtafen.sdk.speechvoice.Activity.SetRewardInfo("金币", 100);
        AdManager.ShowAD("reward", 0, CALLBACK);
        idle(1);

        com.obtafen.sdk.anythink.Activity.ShowNativeCustom();
        // getLatestDialog gives null when no dialog was shown, hence the null check before
        // isShowing.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        say("game -> ShowNativeCustom: dialog showing " + (dialog != null && dialog.isShowing()));
        com.obtafen.sdk.anythink.Activity.CloseNativeCustom();
        say("game -> CloseNativeCustom: dialog showing " + dialog.isShowing());

        say("anti-addiction refuses the player:");
        // Shows the dialog that cannot be cancelled; its one button quits through the IQuit
        // component.
        AntiAddictionManager.checkAntiAddiction(main);
        AlertDialog stop = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        say("dialog: " + shadowOf(stop).getMessage() + "; the player presses " + stop.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // The click runs IQuit.quit, which finishes the activity that DevGO.doInit stored; idle
        // runs anything posted before the check.
        stop.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        say("main activity finishing: " + main.isFinishing());
    }
}
