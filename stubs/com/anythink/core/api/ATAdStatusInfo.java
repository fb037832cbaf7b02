// Stand-in for the AnyThink ad SDK: whether an ad is loaded.
package com.anythink.core.api;

public class ATAdStatusInfo {
    final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
