/*
 * Adds the OAds component when this activity is created and offers static hooks that reach its
 * rewarded video and native dialog units. Each hook looks the component up again and does nothing
 * when the lookup returns null or that unit was never built.
 */
package com.obtafen.sdk.anythink;

import android.os.Bundle;

import com.obtafen.base.DevGOManager;
import com.obtafen.base.IActivity;

public class Activity extends IActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        DevGOManager.AddComponent(OAds.class).doInit();
    }

    public static void GetEcpm()
    {
        OAds oAds = DevGOManager.GetComponent(OAds.class);
        if (oAds != null && oAds.rewardedVideo != null)
            oAds.rewardedVideo.GetEcpm();
    }

    public static void ShowNativeCustom()
    {
        OAds oAds = DevGOManager.GetComponent(OAds.class);
        if (oAds != null && oAds.nativeCustomInsert != null)
            oAds.nativeCustomInsert.Show();
    }

    public static void CloseNativeCustom()
    {
        OAds oAds = DevGOManager.GetComponent(OAds.class);
        if (oAds != null && oAds.nativeCustomInsert != null)
            oAds.nativeCustomInsert.Close();
    }
}
