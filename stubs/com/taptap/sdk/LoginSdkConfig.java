// Stand-in for the TapTap sign-in SDK: login settings (the stand-in reads none).
package com.taptap.sdk;

public class LoginSdkConfig {
    public LoginSdkConfig(boolean roundCorner, boolean landscape, RegionType regionType) {
    }
}
