/*
 * Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.mediation.init.MediationConfig (not
 * served): takes the custom local config JSON and keeps nothing; the "cypher" message inside it is
 * never decoded. Own code, no vendor source.
 */
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

public final class MediationConfig {

    public static class Builder {

        public Builder setCustomLocalConfig(JSONObject value) {
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig();
        }
    }
}
