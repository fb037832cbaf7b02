// Stand-in for the TapTap sign-in SDK (a sign-in service, not rebuilt here): the account region.
package com.taptap.sdk;

public enum RegionType {
    CN,
    IO
}
