/*
 * Stand-in for the Tencent Cloud core SDK's credential types (com.tencent.qcloud.core.auth), not
 * served. What a COS client asks for credentials.
 */
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {

    /** The credentials to sign with; may be expired if no fresh ones can be had. */
    QCloudCredentials getCredentials();

    /** Drops the cached credentials and fetches new ones. */
    void refresh();
}
