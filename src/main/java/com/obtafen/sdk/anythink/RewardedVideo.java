/*
 * Holds one rewarded video ad for a placement, keeps it loaded and reports to the caller's
 * callbacks. Init attaches a listener and schedules the first load. Show stores the AdParam whose
 * cbi receives Expose at play start, Complete on reward, NoAds on a play failure and Close on
 * close; the last two also schedule the next load. GetEcpm sets the shared AdManager.ecpmless20
 * flag from the cached ads' eCPM, and Ready reports false while that flag is set.
 */
package com.obtafen.sdk.anythink;

import android.os.Handler;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.obtafen.base.AdManager;
import com.obtafen.base.AdParam;
import com.obtafen.base.common.Event;

import java.util.List;

// 激励视频广告
public class RewardedVideo {
    final String TAG = "RewardedVideo";

    ATRewardVideoAd ad;
    android.app.Activity act;
    String posId;
    /**
     * Read by the listener, so events go to the AdParam of the latest Show.
     */
    AdParam param;

    public RewardedVideo() {
    }

    public void Init(Object... args) {
        act = (android.app.Activity) args[0];
        posId = (String) args[1];

        ad = new ATRewardVideoAd(act, posId);
        ad.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                tool.log(TAG+"|onRewardedVideoAdLoaded");
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                tool.log(TAG+"|onRewardedVideoAdFailed = "+adError);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                tool.log(TAG+"|onRewardedVideoAdPlayStart = "+entity);
                param.cbi.Run(Event.Expose);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                tool.log(TAG+"|onRewardedVideoAdPlayEnd = "+entity);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                tool.log(TAG+"|onRewardedVideoAdPlayFailed = "+adError+" - "+entity);
                param.cbi.Run(Event.NoAds);
                Load(1000);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                tool.log(TAG+"|onRewardedVideoAdClosed = "+entity);
                param.cbi.Run(Event.Close);
                Load(1000);
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                tool.log(TAG+"|onRewardedVideoAdPlayClicked = "+entity);
            }

            @Override
            public void onReward(ATAdInfo entity) {
                tool.log(TAG+"|onReward = "+entity);
                // OAds adds a Complete handler that raises Reward, so this callback is where the
                // game's reward starts.
                param.cbi.Run(Event.Complete);
            }
        });

        Load(1000);
    }

    Handler loadHandler = new Handler();
    void Load(long time)
    {
        // Drops a pending load so that repeated requests within the delay collapse into one
        // ad.load.
        loadHandler.removeCallbacksAndMessages(null);
        loadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ad.load();
            }
        },time);
    }

    //激励视频广告是否有效
    public boolean Ready() {
        // A low eCPM from the last GetEcpm makes the video report not ready even when an ad is
        // loaded.
        if (AdManager.ecpmless20)
            return false;

        return ad.isAdReady();
    }

    //显示广告
    public void Show(AdParam param) {
        this.param = param;
        ad.show(act);
    }

    //获取缓存广告的最高eCPM,低于20时标记ecpmless20
    public void GetEcpm() {
        if (!ad.isAdReady()){
            AdManager.ecpmless20 = true;
        }

        double maxEcpm = 0;

        // Keeps the highest eCPM among the valid cached ads; with a null or empty list the maximum
        // stays 0.
        List<ATAdInfo> list = ad.checkValidAdCaches();
        if (list != null) {
            for (ATAdInfo entity : list) {
                double ecpm = entity.getEcpm();
                tool.log(TAG+"|ecpm = "+ecpm);
                if(maxEcpm < ecpm) {
                    maxEcpm = ecpm;
                }
            }
        }

        // The cast truncates toward zero: a best eCPM of 19.99 counts as 19, below 20.
        int ecpmResult = (int) maxEcpm;
        tool.log(TAG+"|ecpmResult = "+ecpmResult);

        // Example: caches at 12.5 and 23.7 give 23, which clears the flag, while no caches give 0,
        // which sets it.
        AdManager.ecpmless20 = ecpmResult < 20;
    }
}
