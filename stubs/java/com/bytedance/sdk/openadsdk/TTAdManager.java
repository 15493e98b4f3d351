/*
 * Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTAdManager (not served): hands out the
 * ad loader. Own code, no vendor source. See TTAdSdk for what the stand-in serves.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
