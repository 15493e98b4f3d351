/*
 * Stand-in for the Tencent Cloud core SDK's credential types (com.tencent.qcloud.core.auth), not
 * served. What a COS client asks for credentials: those fetchNewCredentials() gives.
 */
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider {

    protected abstract QCloudLifecycleCredentials fetchNewCredentials();

    public QCloudLifecycleCredentials getCredentials() {
        return fetchNewCredentials();
    }
}
