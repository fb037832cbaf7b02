// Stand-in for the TapTap sign-in SDK (a sign-in service, not rebuilt here). Login succeeds with
// the profile from the system properties taptap.openid, taptap.name, taptap.avatar and
// taptap.unionid, is cancelled when taptap.openid is unset, and reports an error before init.
// Answers are posted to the main looper.
package com.taptap.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TapLoginHelper {
    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken token);

        void onLoginCancel();

        void onLoginError(AccountGlobalError error);
    }

    static String clientId;
    static TapLoginResultCallback callback;
    static Profile profile;

    public static void init(Context context, String clientId, LoginSdkConfig config) {
        TapLoginHelper.clientId = clientId;
        System.out.println("TapTap login init " + clientId);
    }

    public static void registerLoginCallback(TapLoginResultCallback callback) {
        TapLoginHelper.callback = callback;
    }

    public static void startTapLogin(Activity activity, String... permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String openid = System.getProperty("taptap.openid");
            if (TextUtils.isEmpty(clientId)) {
                callback.onLoginError(new AccountGlobalError("login before init"));
            } else if (openid == null) {
                callback.onLoginCancel();
            } else {
                profile = new Profile(openid, System.getProperty("taptap.name", ""), System.getProperty("taptap.avatar", ""),
                        System.getProperty("taptap.unionid", ""));
                callback.onLoginSuccess(new AccessToken());
            }
        });
    }

    public static Profile getCurrentProfile() {
        return profile;
    }
}
