/*
 * Initializes the login SDK for the mainland China region, using the AppID from this package's
 * component keys and logging those keys. The base class then finishes initialization.
 */
package com.obtafen.sdk.taptap.game;

import android.util.Log;

import com.obtafen.base.ComponentInfo;
import com.obtafen.base.ComponentManager;
import com.obtafen.base.IComponent;
import com.obtafen.base.MainApplication;
import com.taptap.sdk.LoginSdkConfig;
import com.taptap.sdk.RegionType;
import com.taptap.sdk.TapLoginHelper;

public class Component extends IComponent {

    @Override
    public void DoInit() {
        Log.i("hay", "Component DoInit " + this.getClass().getPackage().getName());

        ComponentInfo ci = ComponentManager.GetComponent(this.getClass().getPackage().getName());
        Log.i("hay", "Component info : " + ci.keys.toString());

        String AppID = ci.keys.get("AppID");
        String AppSecret = ci.keys.get("AppSecret");

        //区域类型 CN：中国大陆；IO：海外。
        LoginSdkConfig config = new LoginSdkConfig(true,true, RegionType.CN);
        //初始化Tap Login
        TapLoginHelper.init(MainApplication.getInstance(), AppID, config);


        Log.i("hay", "Component DoInitOver " + this.getClass().getPackage().getName());
        // The base DoInit runs last, after TapLoginHelper.init, so the base-class completion
        // follows SDK setup.
        super.DoInit();
    }

}
