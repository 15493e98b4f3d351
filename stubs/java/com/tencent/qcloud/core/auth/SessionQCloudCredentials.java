/*
 * Stand-in for the Tencent Cloud core SDK's credential types (com.tencent.qcloud.core.auth), not
 * served. Temporary (STS) credentials: a key pair, a session token and a validity window given in
 * seconds since the epoch.
 */
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {

    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long startTime;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token,
            long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    @Override
    public String getSecretId() {
        return secretId;
    }

    @Override
    public String getSecretKey() {
        return secretKey;
    }

    public String getToken() {
        return token;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    /** Valid when startTime <= now < expiredTime (seconds). */
    @Override
    public boolean isValid() {
        long now = System.currentTimeMillis() / 1000L;
        return startTime <= now && now < expiredTime;
    }
}
