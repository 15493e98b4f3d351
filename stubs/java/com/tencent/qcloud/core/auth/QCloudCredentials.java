/*
 * Stand-in for the Tencent Cloud core SDK's credential types (com.tencent.qcloud.core.auth), not
 * served. Kept to what the COS upload stand-in and MySessionCredentialProvider use.
 */
package com.tencent.qcloud.core.auth;

/** A key pair that signs requests. */
public interface QCloudCredentials {

    String getSecretId();

    String getSecretKey();
}
