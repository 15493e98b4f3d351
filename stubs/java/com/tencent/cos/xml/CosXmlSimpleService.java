/*
 * Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml), not served. The client: it holds the
 * context, the settings and the credential provider that TransferManager uploads with.
 */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlSimpleService {

    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config,
            QCloudCredentialProvider credentialProvider) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public Context getContext() {
        return context;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }
}
