// Stand-in for the voice ad SDK: the ad slot a load asks for.
package com.xlx.speech.voicereadsdk.bean;

public class AdSlot {
    public final String resourceId;

    AdSlot(String resourceId) {
        this.resourceId = resourceId;
    }

    public static class Builder {
        String resourceId;

        public Builder resourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(resourceId);
        }
    }
}
