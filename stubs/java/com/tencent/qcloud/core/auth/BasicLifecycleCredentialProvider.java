/*
 * Stand-in for the Tencent Cloud core SDK's credential types (com.tencent.qcloud.core.auth), not
 * served. A provider that caches the credentials fetchNewCredentials() gives and fetches again
 * once they are no longer valid.
 */
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {

    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials();

    @Override
    public synchronized QCloudCredentials getCredentials() {
        if (credentials == null || !credentials.isValid()) {
            refresh();
        }
        return credentials;
    }

    @Override
    public synchronized void refresh() {
        credentials = fetchNewCredentials();
    }
}
