// Stand-in for the voice ad SDK: its init settings.
package com.xlx.speech.voicereadsdk.bean;

public class VoiceConfig {
    public final String appId;
    public final String appSecret;

    VoiceConfig(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public static class Builder {
        String appId;
        String appSecret;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder showToast(boolean showToast) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public VoiceConfig build() {
            return new VoiceConfig(appId, appSecret);
        }
    }
}
