/*
 * Initializes the voice ad SDK with the AppId and AppSecret set for this package. It then marks
 * initialization as done and runs any work queued through waitInit. Code that needs the SDK passes
 * a Runnable to waitInit. The Runnable runs at once, together with anything still pending, if
 * DoInit has finished. Otherwise it waits in the shared static queue until DoInit flushes that
 * queue.
 */
package com.obtafen.sdk.speechvoice;

import android.util.Log;

import com.obtafen.base.ComponentInfo;
import com.obtafen.base.ComponentManager;
import com.obtafen.base.IComponent;
import com.obtafen.base.MainApplication;
import com.obtafen.base.common.Action;
import com.xlx.speech.voicereadsdk.bean.VoiceConfig;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;

public class Component extends IComponent {

    @Override
    public void DoInit() {

        ComponentInfo ci = ComponentManager.GetComponent(this.getClass().getPackage().getName());

        String AppId = ci.keys.get("AppId");
        String AppSecret = ci.keys.get("AppSecret");

        Log.i("hay","|SpeechVoiceSdkinit");

        //初始化语音广告
        SpeechVoiceSdk.init(MainApplication.getInstance(), new VoiceConfig.Builder()
                .appId(AppId)
                .appSecret(AppSecret)
                //是否显示系统原生吐司
                .showToast(false)
                .debug(false)
                .build());
        isInit = true;
        // Flushes runnables that were queued before init; passing null adds nothing to the queue.
        waitInit(null);

        Log.i("hay","|SpeechVoiceSdkinitOver");
        super.DoInit();
    }

    private static Action action = new Action();
    private static boolean isInit = false;

    public static void waitInit(Runnable run){
        if (run != null) action.Add(run);
        if (isInit) {
            action.Invoke();
            action.Clear();
        }
    }

}
