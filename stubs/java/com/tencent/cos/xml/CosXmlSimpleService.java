/*
 * Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml), not served. The client: it holds the
 * context, the settings and the credential provider that TransferManager uploads with.
 */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

public class CosXmlSimpleService {

    private final Context context;
    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config,
            BasicLifecycleCredentialProvider credentialProvider) {
        this.context = context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public Context getContext() {
        return context;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public BasicLifecycleCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }
}
