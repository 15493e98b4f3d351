package com.zeus.recovery.controller

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.zeus.recovery.bean.COSParam

/**
 * Gives the COS client the temporary credentials in stsModel. startTime and expiredTime are
 * seconds since the epoch; once expiredTime has passed the credentials are no longer valid and
 * uploads fail.
 */
class MySessionCredentialProvider(private val stsModel: COSParam) :
    BasicLifecycleCredentialProvider() {

    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        return SessionQCloudCredentials(
            stsModel.accessKeyId,
            stsModel.accessKeySecret,
            stsModel.securityToken,
            stsModel.startTime,
            stsModel.expiredTime
        )
    }
}
