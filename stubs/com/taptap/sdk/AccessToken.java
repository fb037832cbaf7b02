// Stand-in for the TapTap sign-in SDK: the token of a successful login.
package com.taptap.sdk;

public class AccessToken {
}
