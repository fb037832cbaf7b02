/*
 * Tests the start-up path: the SDKs started by the configured Component parts, the splash handing
 * over to MainActivity with and without an ad, and MainActivity joining each package's components.
 */
package com.obtafen.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.anythink.core.api.ATSDK;
import com.anythink.nativead.api.ATNative;
import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends GameHost {

    @Test
    public void startInitsEachConfiguredSdkWithItsKeys() {
        // A native request and a voice load made before any game call; both are expected ready
        // after idle, which the test takes as proof that start-up gave those SDKs their keys.
        ATNative ad = new ATNative(RuntimeEnvironment.getApplication(), "p");
        ad.makeAdRequest();
        // An array, so the anonymous listener can set the flag.
        final boolean[] voiceLoaded = {false};
        SpeechVoiceSdk.getAdManger().loadVoiceAd(RuntimeEnvironment.getApplication(), new AdSlot.Builder().resourceId("r").build(),
                new VoiceAdLoadListener() {
                    @Override
                    public void onAdLoadSuccess(float ecpm, int amount, int rate) {
                        voiceLoaded[0] = true;
                    }

                    @Override
                    public void onAdLoadError(int code, String msg) {
                    }
                });
        // idle(0) runs the tasks already due without moving the clock forward.
        idle(0);
        assertTrue(ad.checkAdStatus().isReady());
        assertTrue(voiceLoaded[0]);
        // The keys come from the components.json asset through ComponentManager.
        assertEquals("taptap-client-id", ComponentManager.GetComponent("com.obtafen.sdk.taptap.game").keys.get("AppID"));
        final int[] ran = {0};
        // With both SDKs started, both callbacks are expected to run at once, so ran reaches 2.
        com.obtafen.sdk.anythink.Component.waitInit(() -> ran[0]++);
        com.obtafen.sdk.speechvoice.Component.waitInit(() -> ran[0]++);
        assertEquals(2, ran[0]);
    }

    static Activity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void splashDismissOpensMainAndFinishesLauncher() {
        Activity launcher = launch();
        idle(0);
        // Same lookup as the example: the first child of the splash container is the clickable
        // skip view.
        ViewGroup container = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        container.getChildAt(0).performClick();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void splashWithNoAdGoesStraightToMain() {
        // An empty app id and key before launch leave the splash with no ad, and the test expects
        // it to go straight to MainActivity.
        ATSDK.init(RuntimeEnvironment.getApplication(), "", "");
        Activity launcher = launch();
        idle(0);
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void mainActivityJoinsEachPackage() {
        MainActivity main = startMain();
        // GetComponent also matches subclasses, so the taptap quit component answers for IQuit.
        assertTrue(DevGOManager.GetComponent(IQuit.class) instanceof com.obtafen.sdk.taptap.game.TapQuit);
        // A non-null activity shows that doInit ran for this ad component.
        assertNotNull(DevGOManager.GetComponent(com.obtafen.sdk.anythink.OAds.class).activity);
        assertNotNull(DevGOManager.GetComponent(com.obtafen.sdk.speechvoice.OAds.class).activity);
        // The two ad components registered themselves through IAds.onInit.
        assertEquals(2, AdManager.ads.size());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                main.getWindow().getAttributes().layoutInDisplayCutoutMode);
        // A second MainActivity registers the components again, but AdManager keys them by class,
        // so the count stays at 2.
        startMain();
        assertEquals(2, AdManager.ads.size());
    }
}
