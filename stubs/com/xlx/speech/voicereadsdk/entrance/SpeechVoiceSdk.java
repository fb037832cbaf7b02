// Stand-in for the voice ad SDK (an ad service, not rebuilt here). A load succeeds after init with
// an app id and secret and for a non-empty resource id; show asks for the reward info, prints it,
// verifies the reward and closes, and uses the ad up. Answers are posted to the main looper.
package com.xlx.speech.voicereadsdk.entrance;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xlx.speech.voicereadsdk.bean.AdReward;
import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.bean.VoiceConfig;

public class SpeechVoiceSdk {
    static VoiceConfig config;
    static final SpeechVoiceSdk manager = new SpeechVoiceSdk();
    final Handler handler = new Handler(Looper.getMainLooper());
    AdSlot loaded;

    public static void init(Context context, VoiceConfig config) {
        SpeechVoiceSdk.config = config;
        System.out.println("voice ad SDK init " + config.appId);
    }

    public static SpeechVoiceSdk getAdManger() {
        return manager;
    }

    public void loadVoiceAd(Context context, AdSlot slot, VoiceAdLoadListener listener) {
        handler.post(() -> {
            if (config == null || TextUtils.isEmpty(config.appId) || TextUtils.isEmpty(config.appSecret)
                    || TextUtils.isEmpty(slot.resourceId)) {
                listener.onAdLoadError(-1, "not initialised or no resource id");
                return;
            }
            loaded = slot;
            listener.onAdLoadSuccess(0, 1, 1);
        });
    }

    public void showVoiceAd(Context context, SimpleVoiceAdListener listener) {
        handler.post(() -> {
            if (loaded == null) {
                listener.onAdError(-1);
                return;
            }
            loaded = null;
            AdReward reward = listener.getRewardInfo(0, new AdReward(), 1);
            System.out.println("voice ad shows reward: " + reward.rewardName + " x" + reward.rewardCount);
            listener.onRewardVerify("voice-reward", 0, 1);
            listener.onAdClose();
        });
    }
}
