/*
 * Loads and shows a rewarded voice ad through SpeechVoiceSdk and keeps one readiness flag. Load
 * schedules a load on a Handler after a delay and cancels any load still pending. Each run also
 * schedules another load ten minutes later, and a load error retries after five seconds. Show
 * stores the AdParam and maps SDK callbacks onto its CallbackInfo: reward verification fires
 * Complete, and closing fires Close, clears readiness and reloads after one second. The reward
 * name and count set through SetRewardInfo are handed back when the SDK asks for them.
 */
package com.obtafen.sdk.speechvoice;

import android.os.Handler;
import android.util.Log;

import com.obtafen.base.AdManager;
import com.obtafen.base.AdParam;
import com.obtafen.base.ComponentManager;
import com.obtafen.base.MainActivity;
import com.obtafen.base.common.Action;
import com.obtafen.base.common.Event;
import com.xlx.speech.voicereadsdk.bean.AdReward;
import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.entrance.SimpleVoiceAdListener;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener;

public class Video {

    final String _TAG = "speechVoice";

    String posId;
    android.app.Activity act;

    void Load(long delay){
        Log.i("hay", _TAG + "|ADLoad");
        // Removing every pending load keeps at most one load queued, so a retry or reload replaces
        // the scheduled refresh instead of stacking beside it.
        loadHandler.removeCallbacksAndMessages(null);
        loadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String posId = ComponentManager.GetComponent(this.getClass().getPackage().getName()).keys.get("resourceId");
                SpeechVoiceSdk.getAdManger().loadVoiceAd(MainActivity.getInstance(), new AdSlot.Builder()
                                .resourceId(posId)
                                .build()
                        , new VoiceAdLoadListener() {
                            @Override
                            public void onAdLoadSuccess(float ecpm, int amount, int rate) {
                                isADReady = true;
                                Log.i("hay", _TAG + "|ADReady");
                            }
                            @Override
                            public void onAdLoadError(int code, String msg) {
                                Log.i("hay", _TAG + "|LoadError｜" + code + "|" + msg);
                                Load(5000);
                            }
                        });
                // Scheduled right after the load request, not after its result; an error that
                // arrives first replaces this ten-minute refresh with a five-second retry.
                Load(10 * 60 * 1000);
            }
        }, delay);
    }

    public void Init(Object... args){
        // args[0] must be an android.app.Activity; the first load starts with no delay.
        act = (android.app.Activity)args[0];
        Load(0);
    }

    boolean isADReady = false;

    Handler loadHandler = new Handler();

    public boolean Ready(){
        // Rewarded ads are offered only while the shared AdManager.ecpmless20 flag is set.
        if (!AdManager.ecpmless20) return false;
        return isADReady;
    }

    AdParam ap;

    public void Show(AdParam ap){
        this.ap = ap;
        SpeechVoiceSdk.getAdManger().showVoiceAd(MainActivity.getInstance(), new SimpleVoiceAdListener() {
            @Override
            public void onAdClose() {
                super.onAdClose();
                // The shown ad is used up; ready again once the reload below succeeds.
                isADReady = false;
                Video.this.ap.cbi.Run(Event.Close);
                // Swapping in an empty Action means a repeated close callback does not run the
                // same handlers again.
                Video.this.ap.cbi.Set(Event.Close, new Action());
                Load(1000);
            }

            @Override
            public void onAdError(int code) {
                super.onAdError(code);
                // Only this error code triggers an immediate reload; any other error waits for the
                // scheduled refresh.
                if (code == 8009) {
                    Load(0);
                }
            }

            @Override
            public void onRewardVerify(String rewardId, float ecpm, int rewardThreshold) {
                super.onRewardVerify(rewardId, ecpm, rewardThreshold);
                Log.i("hay", _TAG + "|onReward = " + rewardId + ecpm + rewardThreshold);
                Video.this.ap.cbi.Run(Event.Complete);
                Video.this.ap.cbi.Set(Event.Complete, new Action());
            }

            @Override
            public AdReward getRewardInfo(float ecpm, AdReward adReward, int rewardThreshold) {
                adReward.setRewardName(rewardName);
                adReward.setRewardCount(rewardCount);
                return adReward;
            }
        });
    }

    String rewardName = "";
    int rewardCount = 1;

    public void SetRewardInfo(String name, int count){
        Log.i("hay", _TAG + "|SetRewardInfo = " + name + ":" + count);
        rewardName = name;
        rewardCount = count;
    }

}
