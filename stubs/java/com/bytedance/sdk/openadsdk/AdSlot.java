/*
 * Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.AdSlot (not served): the request for one
 * ad placement. The stand-in serves no real ads, so the values are taken and not kept. Own code,
 * no vendor source.
 */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    public static class Builder {

        public Builder setCodeId(String value) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setAdCount(int value) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
