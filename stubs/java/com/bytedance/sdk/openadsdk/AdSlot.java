/*
 * Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.AdSlot (not served): the request for one
 * ad placement (code id, sizes, count). Own code, no vendor source.
 */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final String codeId;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;
    private final float expressViewAcceptedWidth;
    private final float expressViewAcceptedHeight;
    private final int adCount;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        imgAcceptedWidth = builder.imgAcceptedWidth;
        imgAcceptedHeight = builder.imgAcceptedHeight;
        expressViewAcceptedWidth = builder.expressViewAcceptedWidth;
        expressViewAcceptedHeight = builder.expressViewAcceptedHeight;
        adCount = builder.adCount;
    }

    public String getCodeId() {
        return codeId;
    }

    /** Pixels. */
    public int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    /** Pixels. */
    public int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    /** dp. */
    public float getExpressViewAcceptedWidth() {
        return expressViewAcceptedWidth;
    }

    /** dp. */
    public float getExpressViewAcceptedHeight() {
        return expressViewAcceptedHeight;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private String codeId;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;
        private float expressViewAcceptedWidth;
        private float expressViewAcceptedHeight;
        private int adCount = 1;

        public Builder setCodeId(String value) {
            codeId = value;
            return this;
        }

        /** Size in pixels. */
        public Builder setImageAcceptedSize(int width, int height) {
            imgAcceptedWidth = width;
            imgAcceptedHeight = height;
            return this;
        }

        /** Size in dp, for express (template) ads. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressViewAcceptedWidth = width;
            expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setAdCount(int value) {
            adCount = value;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
