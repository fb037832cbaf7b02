// Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here). Loads succeed only after init
// with a non-empty app id and key; each load caches one ad for each eCPM in the system property
// anythink.ecpm (comma-separated, default "0"). Answers are posted to the main looper.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ATSDK {
    static String appId;
    static String appKey;

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
        System.out.println("AnyThink init " + appId);
    }

    /** Stand-in helper: the ads one load caches, or null before init. */
    public static List<ATAdInfo> fill() {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) return null;
        List<ATAdInfo> ads = new ArrayList<>();
        for (String ecpm : System.getProperty("anythink.ecpm", "0").split(",")) {
            ads.add(new ATAdInfo(Double.parseDouble(ecpm.trim())));
        }
        return ads;
    }

    /** Stand-in helper: answers on the main thread after the call returns. */
    public static void post(Runnable run) {
        new Handler(Looper.getMainLooper()).post(run);
    }
}
