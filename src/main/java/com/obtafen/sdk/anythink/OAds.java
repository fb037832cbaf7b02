/*
 * Connects this package's ad units to the IAds interface. onInit reads the BannerId, InsertId,
 * VideoId and NativeId keys and builds a unit only for each id that is non-empty, leaving the
 * other fields null. ADReady, ShowAD and RemoveAD switch on the AdGrade and hand off to the
 * matching unit. Grades without a case fall through to the base class in ADReady and get only the
 * base call in ShowAD and RemoveAD.
 */
package com.obtafen.sdk.anythink;

import android.text.TextUtils;

import com.obtafen.base.AdGrade;
import com.obtafen.base.AdParam;
import com.obtafen.base.ComponentInfo;
import com.obtafen.base.ComponentManager;
import com.obtafen.base.IAds;
import com.obtafen.base.MainActivity;
import com.obtafen.base.common.CallbackInfo;
import com.obtafen.base.common.Event;

public class OAds extends IAds {

    Banner banner = null;
    Interstitial interstitial = null;
    RewardedVideo rewardedVideo = null;
    NativeCustomInsert nativeCustomInsert = null;

    @Override
    public void onInit() {
        super.onInit();

        ComponentInfo info = ComponentManager.GetComponent(getClass().getPackage().getName());

        String bannerId = info.keys.get("BannerId");
        if (!TextUtils.isEmpty(bannerId)) {
            banner = new Banner();
            banner.Init(MainActivity.getInstance(), bannerId);
        }

        String insertId = info.keys.get("InsertId");
        if (!TextUtils.isEmpty(insertId)) {
            interstitial = new Interstitial();
            interstitial.Init(MainActivity.getInstance(), insertId);
        }

        String videoId = info.keys.get("VideoId");
        if (!TextUtils.isEmpty(videoId)) {
            rewardedVideo = new RewardedVideo();
            rewardedVideo.Init(MainActivity.getInstance(), videoId);
        }

        String nativeId = info.keys.get("NativeId");
        if (!TextUtils.isEmpty(nativeId)) {
            nativeCustomInsert = new NativeCustomInsert();
            // Unlike the other units, this one is given the inherited activity field rather than
            // MainActivity.getInstance().
            nativeCustomInsert.Init(activity, nativeId);
        }
    }

    @Override
    public boolean ADReady(AdParam param, AdGrade grade) {
        switch (grade) {
            case banner:
                // Banners report ready without checking any loaded state.
                return true;
            case normal:
                if (interstitial != null && interstitial.Ready()) {
                    return true;
                } else if (interstitial != null) {
                    // A miss also schedules a reload in one second, so a later check can succeed.
                    interstitial.Load(1000);
                }
                return false;
            case reward:
                // RewardedVideo.Ready also returns false while AdManager.ecpmless20 is set.
                return rewardedVideo != null && rewardedVideo.Ready();
        }

        return super.ADReady(param, grade);
    }

    @Override
    public void ShowAD(AdParam param, AdGrade grade) {
        super.ShowAD(param, grade);

        // Works on a copy, so the Complete handler added below does not change the game's callbacks;
        // the reward branch hands the copy on to the video.
        final CallbackInfo cbi = param.cbi.Clone();

        switch (grade) {
            case banner:
                if (banner != null){
                    banner.Show(param);
                }
                break;
            case normal:
                interstitial.Show(param);
                break;
            case reward:
                cbi.Add(Event.Complete, new Runnable() {
                    @Override
                    public void run() {
                        cbi.Run(Event.Reward);
                    }
                });
                // With the copy in place, a Complete raised by the video's onReward also triggers
                // Reward on the same copy. The caller's AdParam keeps holding the copy after this
                // call.
                param.cbi = cbi;
                rewardedVideo.Show(param);
                break;
        }
    }

    @Override
    public void RemoveAD(AdParam param, AdGrade grade) {
        super.RemoveAD(param, grade);
        switch (grade) {
            case banner:
                if (banner != null) {
                    banner.Remove();
                }
                break;
        }
    }
}
