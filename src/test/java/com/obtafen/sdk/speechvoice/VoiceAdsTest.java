/*
 * Tests the voice ad component. It answers for reward only when the eCPM flag is set, prints the
 * reward info, reports Complete, Reward and a single Close, and retries a failed load five seconds
 * later.
 */
package com.obtafen.sdk.speechvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obtafen.base.AdGrade;
import com.obtafen.base.AdManager;
import com.obtafen.base.AdParam;
import com.obtafen.base.DevGOManager;
import com.obtafen.base.GameHost;
import com.xlx.speech.voicereadsdk.bean.VoiceConfig;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class VoiceAdsTest extends GameHost {

    @Test
    public void voiceRewardShowsRewardInfoThenCompleteRewardAndOneClose() throws Exception {
        startMain();
        // The flag is still false from GameHost, so this component is not ready.
        assertFalse(DevGOManager.GetComponent(OAds.class).ADReady(new AdParam(), AdGrade.reward));
        AdManager.ecpmless20 = true;
        Activity.SetRewardInfo("金币", 100);
        assertTrue(AdManager.ADReady("reward"));
        AdManager.ShowAD("reward", 0, CALLBACK);
        idle(0);
        // The reward name and amount set by the game appear in the printed output.
        assertTrue(output().contains("voice ad shows reward: 金币 x100"));
        assertEquals(Arrays.asList("Complete", "Reward", "Close"), events());
        assertFalse(AdManager.ADReady("reward"));
    }

    @Test
    public void loadErrorRetriesFiveSecondsLater() {
        Context app = RuntimeEnvironment.getApplication();
        // The first init lacks the secret and the second supplies it. The test expects the failed
        // load to retry at 5000 ms, so the check at 4900 falls before the retry and the one at
        // 5100 after it.
        SpeechVoiceSdk.init(app, new VoiceConfig.Builder().appId("voice-app-id").build());
        startMain();
        AdManager.ecpmless20 = true;
        SpeechVoiceSdk.init(app, new VoiceConfig.Builder().appId("voice-app-id").appSecret("voice-app-secret").build());
        Video video = DevGOManager.GetComponent(OAds.class).video;
        idle(4900);
        assertFalse(video.Ready());
        idle(200);
        assertTrue(video.Ready());
    }
}
