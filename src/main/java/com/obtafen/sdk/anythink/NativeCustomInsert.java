package com.obtafen.sdk.anythink;

import android.app.AlertDialog;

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

    }

    //原生广告是否有效
    public boolean Ready() {
        return ad.checkAdStatus().isReady();
    }

    public void Show() {

    }

    public void Close() {
        // After dismissing, the field is reset, so further Close calls do nothing.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
            tool.log(TAG+"|dismiss");
        }
    }
}
