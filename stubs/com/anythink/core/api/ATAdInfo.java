// Stand-in for the AnyThink ad SDK: one cached ad's details.
package com.anythink.core.api;

public class ATAdInfo {
    final double ecpm;

    public ATAdInfo(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return ecpm;
    }

    @Override
    public String toString() {
        return "ATAdInfo{ecpm=" + ecpm + "}";
    }
}
