/*
 * Splash screen activity that reads the SplashId for this package, sets a new FrameLayout as the
 * whole content view and starts loading the ad. onAdLoaded shows the ad in that layout unless the
 * load timed out. A dismissed ad, a load error or a load timeout each move on to the main activity
 * through ActivityUtil.intoMain. The deeplink and download-confirm callbacks are left empty.
 */
package com.obtafen.sdk.anythink;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.obtafen.base.ComponentInfo;
import com.obtafen.base.ComponentManager;
import com.obtafen.base.IActivity;
import com.obtafen.base.common.ActivityUtil;

public class Splash extends IActivity {
    final String TAG = "Splash";
    ATSplashAd splashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String pkg = getClass().getPackage().getName();
        ComponentInfo info = ComponentManager.GetComponent(pkg);
        String splashId = info.keys.get("SplashId");

        // Declared final so the anonymous listener can pass it to splashAd.show as the container.
        final FrameLayout view = new FrameLayout(act);
        act.setContentView(view);
        ATSplashExListener listener = new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

            }


            @Override
            public void onAdLoaded(boolean isTimeout) {
                tool.log(TAG+"|onAdLoaded = "+isTimeout);
                // When isTimeout is true, nothing is shown and this callback does not leave the
                // splash; moving on then relies on the other callbacks.
                if (!isTimeout) {
                    splashAd.show(act, view);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                tool.log(TAG+"|onNoAdError = "+adError);
                ActivityUtil.intoMain(act);
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                tool.log(TAG+"|onAdShow = "+entity);
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                tool.log(TAG+"|onAdClick = "+entity);
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                tool.log(TAG+"|onAdDismiss = "+entity);
                ActivityUtil.intoMain(act);
            }

            @Override
            public void onAdLoadTimeout() {
                tool.log(TAG+"|onAdLoadTimeout");
                ActivityUtil.intoMain(act);
            }
        };

        tool.log(TAG+"|new ATSplashAd");
        // splashAd is assigned before loadAd, so any callback that reaches splashAd.show finds it
        // set.
        splashAd = new ATSplashAd(act, splashId, listener, 5000, "");
        splashAd.loadAd();
        tool.log(TAG+"|new ATSplashAdOver");
    }
}
