/*
 * Stand-in for the Tencent Cloud core SDK's credential types (com.tencent.qcloud.core.auth), not
 * served. Kept to what the COS upload stand-in and MySessionCredentialProvider use. Credentials
 * that are valid only for a time window.
 */
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {

    /** True while the current time lies inside the credentials' validity window. */
    boolean isValid();
}
