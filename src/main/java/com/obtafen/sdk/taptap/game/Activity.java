/*
 * On creation, registers the quit handler and starts a login with the public_profile scope. On
 * Android P and later, it also lets the window draw into the short-edge display cutout. A
 * successful login caches the profile fields in static fields, then initializes and starts the
 * anti-addiction UI kit for that user. A cancelled login, a login error, or a failed
 * anti-addiction check each hand the activity to AntiAddictionManager.checkAntiAddiction. The
 * static Login binds a CallbackInfo to its string and answers Success with the cached profile as
 * JSON once a login has filled userID. Otherwise it answers Failure with an empty string.
 */
package com.obtafen.sdk.taptap.game;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.google.gson.JsonObject;
import com.obtafen.base.AntiAddictionManager;
import com.obtafen.base.ComponentManager;
import com.obtafen.base.DevGOManager;
import com.obtafen.base.IActivity;
import com.obtafen.base.MainActivity;
import com.obtafen.base.common.CallbackInfo;
import com.obtafen.base.common.Event;
import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.Profile;
import com.taptap.sdk.TapLoginHelper;

import java.util.Map;

import org.json.JSONException;

public class Activity extends IActivity {

    final String TAG = "taptap";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // TapQuit is added and initialized before the login flow begins.
        DevGOManager.AddComponent(TapQuit.class).doInit();

        doLogin();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = act.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            act.getWindow().setAttributes(lp);
        }

    }


    /**
     * Filled by onLoginSuccess and read by the static Login; userID stays empty until a login
     * succeeds, and Login treats that as not logged in.
     */
    static String userID = "";
    static String userName = "";
    static String avatar = "";

    void doLogin(){
        Log.i("hay", "doLogin start");
        // The callback is registered before startTapLogin runs at the end of this method, so the
        // login result reaches these handlers.
        TapLoginHelper.registerLoginCallback(new TapLoginHelper.TapLoginResultCallback() {
            @Override
            public void onLoginSuccess(AccessToken token) {
                Log.d(TAG, "TapTap authorization succeed");

                Profile profile = TapLoginHelper.getCurrentProfile();

                userID = profile.getOpenid();
                userName = profile.getName();
                avatar=profile.getAvatar();
                openid = profile.getOpenid();
                unionid = profile.getUnionid();

                Log.d(TAG, "userID: " + userID);
                Log.d(TAG, "userName: " + userName);
                Log.d(TAG, "avatar: " + avatar);

                // Here this is the anonymous callback class, which lives in the same package, so
                // the lookup finds the same component keys that Component.DoInit reads.
                String AppID = ComponentManager.GetComponent(this.getClass().getPackage().getName()).keys.get("AppID");

                //设置实名认证参数
                AntiAddictionFunctionConfig config = new AntiAddictionFunctionConfig.Builder()

                        //是否开启实名认证时对游戏内付费的提示
                        .enablePaymentLimit(false)

                        //是否开启上报游戏在线时长，针对未成年人的游戏运行时长提示功能
                        .enableOnLineTimeLimit(true)

                        //在实名认证界面增加切换登录方式按钮
                        .showSwitchAccount(true)

                        .build();
                Log.d(TAG, "AntiAddictionUIKitStart: ");

                //设置游戏AppId等参数
                AntiAddictionUIKit.init(MainActivity.getInstance(), AppID, config, new AntiAddictionUICallback() {
                    @Override
                    public void onCallback(int code, Map<String, Object> map) {

                        // Any other code, including one not listed here, falls back to
                        // AntiAddictionManager's own check.
                        if (code == 500) {

                            //玩家可以进入游戏

                            AntiAddictionUIKit.enterGame();
                            Log.d("TapTap-AntiAddiction", "玩家登录后判断当前玩家可以进行游戏");

                            return;
                        }

                        AntiAddictionManager.checkAntiAddiction(act);
                        Log.d("TapTap-AntiAddiction", "玩家登录后判断当前玩家不可以进行游戏");

                    }
                });

                //用户ID，用于认证请求的唯一性校验
                AntiAddictionUIKit.startup(MainActivity.getInstance(), true, userID, null);


            }

            @Override
            public void onLoginCancel() {
                // With no login, the anti-addiction decision is left to AntiAddictionManager for
                // this activity.
                AntiAddictionManager.checkAntiAddiction(act);
            }

            @Override
            public void onLoginError(AccountGlobalError error) {
                AntiAddictionManager.checkAntiAddiction(act);
            }
        });

        TapLoginHelper.startTapLogin(MainActivity.getInstance(), "public_profile");
        Log.i("hay", "doLogin end");
    }

    //Android登陆
    public static void Login(String str) throws JSONException {

        CallbackInfo cbi = new CallbackInfo();
        cbi.Bind(str);

        // An empty userID means no login has succeeded yet, so the caller gets Failure with an
        // empty payload.
        if (userID != "") {

            JsonObject jo = new JsonObject();

            jo.addProperty("userID", userID);
            jo.addProperty("userName",userName);
            jo.addProperty("avatar", avatar);
            jo.addProperty("unionid", unionid);
            jo.addProperty("openid", openid);

            cbi.Run(Event.Success,jo.toString());
        } else {
            cbi.Run(Event.Failure,"");
        }
    }

    static String ssoid;
    static String token;
    static String unionid = "";
    static String openid = "";
    static void doGetTokenAndSsoid(CallbackInfo cbi){}
    static void doGetUserInfo(CallbackInfo cbi){}

    void doGetVerifiedInfo() {
    }


}
