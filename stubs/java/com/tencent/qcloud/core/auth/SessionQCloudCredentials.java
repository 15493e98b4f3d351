/*
 * Stand-in for the Tencent Cloud core SDK's credential types (com.tencent.qcloud.core.auth), not
 * served. Temporary (STS) credentials: a key pair, a session token and a validity window given in
 * seconds since the epoch. The local upload signs nothing, so only the window is kept.
 */
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {

    private final long startTime;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token,
            long startTime, long expiredTime) {
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    /** Valid when startTime <= now < expiredTime (seconds). */
    @Override
    public boolean isValid() {
        long now = System.currentTimeMillis() / 1000L;
        return startTime <= now && now < expiredTime;
    }
}
