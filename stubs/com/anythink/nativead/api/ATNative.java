// Stand-in for the AnyThink ad SDK: a native placement holding at most one loaded ad;
// getNativeAd hands it out and uses it up.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;

public class ATNative {
    NativeAd nativeAd;

    public ATNative(Context context, String placementId) {
    }

    public void makeAdRequest() {
        ATSDK.post(() -> {
            if (ATSDK.fill() != null) nativeAd = new NativeAd();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(nativeAd != null);
    }

    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
