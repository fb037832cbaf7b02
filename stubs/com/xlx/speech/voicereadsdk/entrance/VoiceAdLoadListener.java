// Stand-in for the voice ad SDK: load callbacks.
package com.xlx.speech.voicereadsdk.entrance;

public interface VoiceAdLoadListener {
    void onAdLoadSuccess(float ecpm, int amount, int rate);

    void onAdLoadError(int code, String msg);
}
