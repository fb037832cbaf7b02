/*
 * Registers the OAds ad component when the activity is created, and gives a static hook that
 * passes a reward name and count to its video ad.
 */
package com.obtafen.sdk.speechvoice;

import android.os.Bundle;

import com.obtafen.base.DevGOManager;
import com.obtafen.base.IActivity;

public class Activity extends IActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DevGOManager.AddComponent(OAds.class).doInit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does nothing until OAds has been registered and its video field has been set.
     */
    public static void SetRewardInfo(String name, int count){
        OAds oa = DevGOManager.GetComponent(OAds.class);
        if (oa == null || oa.video == null) return;
        oa.video.SetRewardInfo(name, count);
    }

}
