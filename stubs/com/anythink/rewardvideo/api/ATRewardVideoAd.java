// Stand-in for the AnyThink ad SDK: a rewarded video placement. Show plays the first cached ad
// (start, reward, end, close) and uses it up; with nothing cached it reports a play failure.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

public class ATRewardVideoAd {
    List<ATAdInfo> cache = new ArrayList<>();
    ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATSDK.post(() -> {
            List<ATAdInfo> ads = ATSDK.fill();
            if (ads == null) {
                listener.onRewardedVideoAdFailed(new AdError("SDK not initialised"));
                return;
            }
            cache = ads;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public boolean isAdReady() {
        return !cache.isEmpty();
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return new ArrayList<>(cache);
    }

    public void show(Activity activity) {
        ATSDK.post(() -> {
            if (cache.isEmpty()) {
                listener.onRewardedVideoAdPlayFailed(new AdError("no ad loaded"), null);
                return;
            }
            ATAdInfo info = cache.remove(0);
            listener.onRewardedVideoAdPlayStart(info);
            listener.onReward(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
