// Stand-in for the AnyThink ad SDK: download confirmation details (never sent by the stand-in).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
