// Stand-in for the TapTap anti-addiction kit (a sign-in service, not rebuilt here). Startup answers
// the code in the system property antiaddiction.code (default 500, may play), posted to the main looper.
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

import java.util.HashMap;

public class AntiAddictionUIKit {
    static AntiAddictionUICallback callback;

    public static void init(Activity activity, String gameIdentifier, AntiAddictionFunctionConfig config, AntiAddictionUICallback callback) {
        AntiAddictionUIKit.callback = callback;
    }

    public static void startup(Activity activity, boolean useTapLogin, String userIdentifier, String tapToken) {
        int code = Integer.getInteger("antiaddiction.code", 500);
        new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(code, new HashMap<>()));
    }

    public static void enterGame() {
        System.out.println("anti-addiction: player entered the game");
    }
}
