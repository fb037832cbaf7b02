// Stand-in for the AnyThink ad SDK: a loaded native ad, rendered as a plain labelled view.
package com.anythink.nativead.api;

import android.graphics.Color;
import android.widget.TextView;

public class NativeAd {
    public void renderAdContainer(ATNativeAdView view) {
        TextView text = new TextView(view.getContext());
        text.setText("Native ad");
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.rgb(40, 120, 60));
        view.addView(text);
    }
}
