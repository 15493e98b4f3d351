/*
 * Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.mediation.init.MediationConfig (not
 * served): holds the custom local config JSON exactly as given. The "cypher" message inside it is
 * kept as it is and never decoded. Own code, no vendor source.
 */
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

public final class MediationConfig {
    private final JSONObject customLocalConfig;

    private MediationConfig(Builder builder) {
        customLocalConfig = builder.customLocalConfig;
    }

    public JSONObject getCustomLocalConfig() {
        return customLocalConfig;
    }

    public static class Builder {
        private JSONObject customLocalConfig;

        public Builder setCustomLocalConfig(JSONObject value) {
            customLocalConfig = value;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(this);
        }
    }
}
