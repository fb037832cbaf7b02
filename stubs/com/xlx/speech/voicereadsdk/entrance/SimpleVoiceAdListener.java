// Stand-in for the voice ad SDK: show callbacks, each doing nothing until overridden.
package com.xlx.speech.voicereadsdk.entrance;

import com.xlx.speech.voicereadsdk.bean.AdReward;

public class SimpleVoiceAdListener {
    public void onAdClose() {
    }

    public void onAdError(int code) {
    }

    public void onRewardVerify(String rewardId, float ecpm, int rewardThreshold) {
    }

    public AdReward getRewardInfo(float ecpm, AdReward adReward, int rewardThreshold) {
        return adReward;
    }
}
