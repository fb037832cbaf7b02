// Stand-in for the TapTap anti-addiction kit (a sign-in service, not rebuilt here): its settings,
// which the stand-in reads none of.
package com.tapsdk.antiaddiction.config;

public class AntiAddictionFunctionConfig {
    public static class Builder {
        public Builder enablePaymentLimit(boolean enable) {
            return this;
        }

        public Builder enableOnLineTimeLimit(boolean enable) {
            return this;
        }

        public Builder showSwitchAccount(boolean show) {
            return this;
        }

        public AntiAddictionFunctionConfig build() {
            return new AntiAddictionFunctionConfig();
        }
    }
}
