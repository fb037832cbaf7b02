// Stand-in for the AnyThink ad SDK: a banner view, a coloured strip holding a plain close button
// that reports close.
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.List;

public class ATBannerView extends FrameLayout {
    ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(30, 90, 160));
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> listener.onBannerClose(new ATAdInfo(0)));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    /**
     * The placement id is ignored in this stub, so every banner loads alike; the real SDK loads
     * ads for the placement id given here.
     */
    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.post(() -> {
            List<ATAdInfo> ads = ATSDK.fill();
            if (ads == null) {
                listener.onBannerFailed(new AdError("SDK not initialised"));
            } else {
                listener.onBannerLoaded();
            }
        });
    }
}
