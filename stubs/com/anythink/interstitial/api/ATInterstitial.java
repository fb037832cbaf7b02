// Stand-in for the AnyThink ad SDK: an interstitial placement. Show plays the first cached ad
// (show, close) and uses it up; with nothing cached it reports a video error.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

public class ATInterstitial {
    List<ATAdInfo> cache = new ArrayList<>();
    ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATSDK.post(() -> {
            List<ATAdInfo> ads = ATSDK.fill();
            if (ads == null) {
                listener.onInterstitialAdLoadFail(new AdError("SDK not initialised"));
                return;
            }
            cache = ads;
            listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return !cache.isEmpty();
    }

    public void show(Activity activity) {
        ATSDK.post(() -> {
            if (cache.isEmpty()) {
                listener.onInterstitialAdVideoError(new AdError("no ad loaded"));
                return;
            }
            ATAdInfo info = cache.remove(0);
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdClose(info);
        });
    }
}
