/*
 * Shows a native ad inside an AlertDialog. Init requests the first ad. When an ad is ready, Show
 * renders it into a new ATNativeAdView as wide as the screen, opens the dialog and at once
 * requests the next ad. Close dismisses that dialog.
 */
package com.obtafen.sdk.anythink;

import android.app.AlertDialog;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;

public class NativeCustomInsert {
    final String TAG = "NativeCustomInsert";

    ATNative ad;
    android.app.Activity act;
    ATNativeAdView adView;
    String posId;
    AlertDialog alertDialog;

    public NativeCustomInsert() {
    }

    float adViewWidth = 0;

    public void Init(Object... args) {
        act = (android.app.Activity) args[0];
        posId = (String) args[1];
        adViewWidth = act.getResources().getDisplayMetrics().widthPixels;

        ad = new ATNative(act, posId);
        ad.makeAdRequest();
    }

    //原生广告是否有效
    public boolean Ready() {
        return ad.checkAdStatus().isReady();
    }

    //在对话框中显示原生广告,并请求下一条
    public void Show() {
        // Without a ready ad, Show only logs: no dialog opens and no new request is made.
        if (!Ready()) {
            tool.log(TAG+"|not ready");
            return;
        }
        adView = new ATNativeAdView(act);
        adView.setLayoutParams(new ViewGroup.LayoutParams((int) adViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        ad.getNativeAd().renderAdContainer(adView);
        alertDialog = new AlertDialog.Builder(act).setView(adView).show();
        tool.log(TAG+"|show");
        ad.makeAdRequest();
    }

    public void Close() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            // Cleared so that a second Close does nothing.
            alertDialog = null;
            tool.log(TAG+"|dismiss");
        }
    }
}
