/*
 * Tests this package's ad component through AdManager. It covers banner placement and removal,
 * interstitial show and reload, NoAds when nothing can play, the rewarded video's event order and
 * the eCPM flag. The 2000 ms waits are the times after which the tests expect loads to be done.
 */
package com.obtafen.sdk.anythink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;
import com.obtafen.base.AdGrade;
import com.obtafen.base.AdManager;
import com.obtafen.base.AdParam;
import com.obtafen.base.DevGOManager;
import com.obtafen.base.GameHost;
import com.obtafen.base.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

public class AnyThinkAdsTest extends GameHost {

    /**
     * The single OAds of this package kept by DevGOManager.
     */
    static OAds oAds() {
        return DevGOManager.GetComponent(OAds.class);
    }

    @Test
    public void bannerShowsAtPlaceAndIsRemovedOnRequestAndOnClose() throws Exception {
        MainActivity main = startMain();
        ViewGroup content = main.findViewById(android.R.id.content);
        AdManager.ShowAD("banner", Gravity.BOTTOM, CALLBACK);
        // A second show moves the same view and applies the new gravity, so the content frame
        // keeps one child and the gravity is TOP.
        AdManager.ShowAD("banner", Gravity.TOP, CALLBACK);
        ViewGroup banner = oAds().banner.ad;
        assertSame(content, banner.getParent());
        assertEquals(1, content.getChildCount());
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        AdManager.RemoveAD("banner");
        assertNull(banner.getParent());
        AdManager.ShowAD("banner", Gravity.BOTTOM, CALLBACK);
        // The banner's first child acts as its close control; clicking it detaches the banner.
        banner.getChildAt(0).performClick();
        assertNull(banner.getParent());
    }

    @Test
    public void interstitialShowsToTheGameThenReloads() throws Exception {
        startMain();
        idle(2000);
        assertTrue(AdManager.ADReady("normal"));
        AdManager.ShowAD("normal", 0, CALLBACK);
        idle(0);
        // A shown interstitial reports Expose then Close. It stays used up until the reload two
        // seconds later.
        assertEquals(Arrays.asList("Expose", "Close"), events());
        assertFalse(AdManager.ADReady("normal"));
        idle(2000);
        assertTrue(AdManager.ADReady("normal"));
    }

    @Test
    public void interstitialNotReadySchedulesReload() {
        // Starts with empty keys, then restores real ones. The test expects the not-ready query at
        // 906 to schedule a reload that is ready two seconds later.
        ATSDK.init(RuntimeEnvironment.getApplication(), "", "");
        startMain();
        idle(2000);
        ATSDK.init(RuntimeEnvironment.getApplication(), "anythink-app-id", "anythink-app-key");
        idle(2000);
        assertFalse(oAds().interstitial.Ready());
        assertFalse(oAds().ADReady(new AdParam(), AdGrade.normal));
        idle(2000);
        assertTrue(oAds().interstitial.Ready());
    }

    @Test
    public void showWithNothingToPlayReportsNoAds() throws Exception {
        startMain();
        // No load has finished yet, so Find returns null and AdManager sends NoAds at once.
        AdManager.ShowAD("normal", 0, CALLBACK);
        assertEquals(Collections.singletonList("NoAds"), events());
        idle(2000);
        for (String grade : new String[] {"normal", "reward"}) {
            AdManager.ShowAD(grade, 0, CALLBACK);
            // The second show finds the first ad used up, so NoAds must be among the events.
            AdManager.ShowAD(grade, 0, CALLBACK);
            idle(0);
            assertTrue(grade, events().contains("NoAds"));
        }
    }

    @Test
    public void rewardedVideoSendsExposeCompleteRewardClose() throws Exception {
        startMain();
        idle(2000);
        assertTrue(AdManager.ADReady("reward"));
        AdManager.ShowAD("reward", 0, CALLBACK);
        idle(0);
        // Rewarded order: Expose, Complete, Reward, Close.
        assertEquals(Arrays.asList("Expose", "Complete", "Reward", "Close"), events());
        // With the flag true, this component's reward is expected to stay not ready even after the
        // reload time.
        AdManager.ecpmless20 = true;
        idle(2000);
        assertFalse(oAds().ADReady(new AdParam(), AdGrade.reward));
    }

    /**
     * Sets the property the test uses to give the cached ads their eCPMs, starts the app, waits,
     * runs GetEcpm and returns the flag.
     */
    static boolean ecpmless20(String ecpms, long wait) {
        System.setProperty("anythink.ecpm", ecpms);
        startMain();
        idle(wait);
        Activity.GetEcpm();
        return AdManager.ecpmless20;
    }

    @Test
    public void getEcpmFlagsBestCachedEcpmBelowTwenty() {
        // The best of 12.5 and 31.9 is 31.9, not below 20, so false. A lone 19.99 is below, so
        // true. With no wait the 31.9 ad is not cached yet, and the flag is expected true.
        assertFalse(ecpmless20("12.5,31.9", 2000));
        assertTrue(ecpmless20("19.99", 2000));
        assertTrue(ecpmless20("31.9", 0));
    }
}
