// Stand-in for the AnyThink ad SDK: a splash placement. An empty id, or a load before init, reports
// no ad; a shown splash is a plain skip button that reports dismiss.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    final String placementId;
    final ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.post(() -> {
            if (TextUtils.isEmpty(placementId) || ATSDK.fill() == null) {
                listener.onNoAdError(new AdError("no splash ad"));
            } else {
                listener.onAdLoaded(false);
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = ATSDK.fill().get(0);
        Button skip = new Button(activity);
        skip.setText("Skip");
        skip.setOnClickListener(v -> listener.onAdDismiss(info, new ATSplashAdExtraInfo()));
        container.addView(skip);
        ATSDK.post(() -> listener.onAdShow(info));
    }
}
