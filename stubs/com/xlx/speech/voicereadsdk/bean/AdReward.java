// Stand-in for the voice ad SDK (an ad service, not rebuilt here): the reward a voice ad shows.
package com.xlx.speech.voicereadsdk.bean;

public class AdReward {
    public String rewardName = "";
    public int rewardCount;

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }
}
