/*
 * Wraps one banner ad view. Init builds it for a placement id, sizes it to the full screen width
 * and starts a load. Show attaches it to the activity's content view at the gravity taken from
 * AdParam.place and loads again, and Remove detaches it. Init must run before Show or Remove,
 * because both use the act and ad fields that Init sets. The listener only logs, except that a
 * user close detaches the view through Remove.
 */
package com.obtafen.sdk.anythink;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.obtafen.base.AdParam;
import com.obtafen.base.common.ViewUtil;

public class Banner {
    final String TAG = "Banner";

    ATBannerView ad;
    android.app.Activity act;
    String posId;

    public Banner() {
    }

    /**
     * args[0] must be the Activity and args[1] the placement id string; any other types fail the
     * casts with a ClassCastException.
     */
    public void Init(Object... args) {
        act = (android.app.Activity) args[0];
        posId = (String) args[1];

        tool.log(TAG+"|onBannerInitStart = "+posId);

        ad = new ATBannerView(act);
        ad.setPlacementId(posId);
        ad.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                tool.log(TAG+"|onBannerAutoRefreshed = "+entity);
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                tool.log(TAG+"|onBannerAutoRefreshFail = "+adError);
            }

            @Override
            public void onBannerLoaded() {
                tool.log(TAG+"|onBannerLoaded");
            }

            @Override
            public void onBannerFailed(AdError adError) {
                tool.log(TAG+"|onBannerFailed = "+adError);
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                tool.log(TAG+"|onBannerClicked = "+entity);
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                tool.log(TAG+"|onBannerShow = "+entity);
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                tool.log(TAG+"|onBannerClose = "+entity);
                // A user close only takes the banner off the screen; the view stays created and
                // can be attached again through Show.
                Remove();
            }
        });

        DisplayMetrics dis = act.getResources().getDisplayMetrics();
        ad.setLayoutParams(new FrameLayout.LayoutParams(dis.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
        ad.loadAd();
    }

    //显示Banner广告
    public void Show(AdParam param)
    {
        tool.log(TAG+"|StartBannerShow");
        DisplayMetrics dis = act.getResources().getDisplayMetrics();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dis.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        // param.place is used directly as FrameLayout gravity, so it must hold Gravity flags such
        // as Gravity.BOTTOM.
        params.gravity = param.place;
        ViewUtil.AddContentView(act, ad, params);
        ad.loadAd();
    }

    //关闭Banner广告
    public void Remove() {
        ViewUtil.RemoveContentView(act, ad);
    }
}
