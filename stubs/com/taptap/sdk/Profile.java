// Stand-in for the TapTap sign-in SDK: the signed-in player's profile.
package com.taptap.sdk;

public class Profile {
    final String openid;
    final String name;
    final String avatar;
    final String unionid;

    Profile(String openid, String name, String avatar, String unionid) {
        this.openid = openid;
        this.name = name;
        this.avatar = avatar;
        this.unionid = unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUnionid() {
        return unionid;
    }
}
