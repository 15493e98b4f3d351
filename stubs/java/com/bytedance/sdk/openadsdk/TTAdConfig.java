/*
 * Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTAdConfig (not served): a plain holder of
 * the values BaseApp.initTTAdSdk sets through its Builder. Own code, no vendor source.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public final class TTAdConfig {
    private final String appId;
    private final boolean useMediation;
    private final boolean supportMultiProcess;
    private final TTCustomController customController;
    private final MediationConfig mediationConfig;
    private final boolean debug;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        useMediation = builder.useMediation;
        supportMultiProcess = builder.supportMultiProcess;
        customController = builder.customController;
        mediationConfig = builder.mediationConfig;
        debug = builder.debug;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isUseMediation() {
        return useMediation;
    }

    public boolean isSupportMultiProcess() {
        return supportMultiProcess;
    }

    public TTCustomController getCustomController() {
        return customController;
    }

    public MediationConfig getMediationConfig() {
        return mediationConfig;
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {
        private String appId;
        private boolean useMediation;
        private boolean supportMultiProcess;
        private TTCustomController customController;
        private MediationConfig mediationConfig;
        private boolean debug;

        public Builder appId(String value) {
            appId = value;
            return this;
        }

        public Builder useMediation(boolean value) {
            useMediation = value;
            return this;
        }

        public Builder supportMultiProcess(boolean value) {
            supportMultiProcess = value;
            return this;
        }

        public Builder customController(TTCustomController value) {
            customController = value;
            return this;
        }

        public Builder setMediationConfig(MediationConfig value) {
            mediationConfig = value;
            return this;
        }

        public Builder debug(boolean value) {
            debug = value;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
