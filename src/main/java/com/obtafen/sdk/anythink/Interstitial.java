/*
 * Holds one interstitial ad for a placement, keeps it loaded and reports its lifecycle to the
 * caller's callbacks. Init creates the ad with a listener and schedules the first load. Show
 * stores the AdParam whose cbi receives Expose, Close and NoAds, and after a close or a video
 * error the listener schedules the next load. Load is debounced through one Handler, so only the
 * latest request within its delay reaches ad.load.
 */
package com.obtafen.sdk.anythink;

import android.os.Handler;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.obtafen.base.AdParam;
import com.obtafen.base.common.Event;

public class Interstitial {
    final String TAG = "Interstitial";

    android.app.Activity act;
    ATInterstitial ad;
    String posId;
    /**
     * Set by Show and read by the listener, so events are reported to the AdParam of the most
     * recent Show.
     */
    AdParam param;

    public Interstitial() {
    }

    public void Init(Object... args) {
        act = (android.app.Activity) args[0];
        posId = (String) args[1];

        ad = new ATInterstitial(act, posId);
        ad.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                tool.log(TAG+"|onInterstitialAdLoaded");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                tool.log(TAG+"|onInterstitialAdLoadFail = "+adError);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                tool.log(TAG+"|onInterstitialAdClicked = "+entity);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                tool.log(TAG+"|onInterstitialAdShow = "+entity);
                param.cbi.Run(Event.Expose);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                tool.log(TAG+"|onInterstitialAdClose = "+entity);
                param.cbi.Run(Event.Close);
                // Reloads one second after the close so a fresh ad is ready for the next Show.
                Load(1000);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                tool.log(TAG+"|onInterstitialAdVideoStart = "+entity);
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                tool.log(TAG+"|onInterstitialAdVideoEnd = "+entity);
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                tool.log(TAG+"|onInterstitialAdVideoError = "+adError);
                param.cbi.Run(Event.NoAds);
                Load(1000);
            }
        });

        Load(1000);
    }

    /**
     * Created together with the object, so it posts to the Looper of the thread that constructs
     * this Interstitial.
     */
    Handler loadHandler = new Handler();
    void Load(long time)
    {
        // Cancels any pending load before posting. For example, Load(1000) from a close followed
        // by Load(1000) from OAds.ADReady within that second gives one load, one second after the
        // second call.
        loadHandler.removeCallbacksAndMessages(null);
        loadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tool.log(TAG+"|load");
                ad.load();
            }
        },time);
    }

    //插屏广告是否有效
    public boolean Ready() {
        tool.log(TAG+"|Ready = "+ad.isAdReady());
        return ad.isAdReady();
    }

    //显示广告
    public void Show(AdParam param) {
        tool.log(TAG+"|show");
        this.param = param;
        ad.show(act);
    }
}
