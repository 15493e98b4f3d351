/*
 * Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTAdConfig (not served): the Builder that
 * BaseApp.initTTAdSdk fills. The stand-in serves no real ads, so the values are taken and not
 * kept. Own code, no vendor source.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public final class TTAdConfig {

    public static class Builder {

        public Builder appId(String value) {
            return this;
        }

        public Builder useMediation(boolean value) {
            return this;
        }

        public Builder supportMultiProcess(boolean value) {
            return this;
        }

        public Builder customController(TTCustomController value) {
            return this;
        }

        public Builder setMediationConfig(MediationConfig value) {
            return this;
        }

        public Builder debug(boolean value) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
