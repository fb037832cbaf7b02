/*
 * Ad provider that serves only rewarded ads, through a Video it creates in onInit with the host
 * activity. ADReady reports banner and normal grades as never ready, and rewarded ads as ready
 * when the Video says so. For a reward, ShowAD clones the caller's callbacks and makes the
 * Complete event also fire Reward. It then passes the clone to Video.Show. A banner show request
 * only fires Expose, a normal one fires nothing, and RemoveAD does nothing beyond the base class.
 */
package com.obtafen.sdk.speechvoice;

import android.util.Log;

import com.obtafen.base.AdGrade;
import com.obtafen.base.AdParam;
import com.obtafen.base.AdType;
import com.obtafen.base.IAds;
import com.obtafen.base.common.CallbackInfo;
import com.obtafen.base.common.Event;

public class OAds extends IAds {

    final String _TAG = "OAdsspeechVoice";

    Video video = null;

    @Override
    public void onInit() {
        super.onInit();
        Log.i("hay", _TAG + "|onInit");
        video = new Video();
        video.Init(activity);
        Log.i("hay", _TAG + "|onInitOver");
    }

    @Override
    public boolean ADReady(AdParam ap, AdGrade grade) {
        switch (grade){
            case banner:
            case normal:
                return false;
            case reward:
                // A reward query made before onInit has created the video falls through to false.
                if (video != null && video.Ready()) return true;
                break;
            default:
                return super.ADReady(ap, grade);
        }
        return false;
    }

    AdType bannerType, normalType;

    @Override
    public void ShowAD(AdParam ap, AdGrade grade){
        super.ShowAD(ap, grade);

        // The Complete handler below is attached to this clone, which the reward branch hands on.
        CallbackInfo cbi = ap.cbi.Clone();

        switch (grade){
            case banner:
                switch (bannerType){
                    default:
                        break;
                }
                if (cbi != null) cbi.Run(Event.Expose);
                break;
            case normal:
                switch (normalType){
                    default:
                        break;
                }
                break;
            case reward:
                cbi.Add(Event.Complete, new Runnable() {
                    @Override
                    public void run() {
                        cbi.Run(Event.Reward);
                    }
                });
                // Replaces the caller's callbacks on ap, so Video reads the clone that carries the
                // Reward hook.
                ap.cbi = cbi;
                video.Show(ap);
                break;
        }
    }

    @Override
    public void RemoveAD(AdParam ap, AdGrade grade){
        super.RemoveAD(ap, grade);
        switch (grade){
            case banner:
                break;
            case normal:
                break;
        }
    }

}
