/*
 * Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTCustomController (not served): the
 * privacy switches an app overrides to deny the SDK device data. Own code, no vendor source; the
 * stand-in reads no device data whatever the answers are.
 */
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }
}
