// Stand-in for the AnyThink ad SDK: an error report.
package com.anythink.core.api;

public class AdError {
    final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "AdError{" + desc + "}";
    }
}
