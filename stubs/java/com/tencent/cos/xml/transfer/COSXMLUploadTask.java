/*
 * Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml), not served. One upload, done for
 * real but locally: the source's bytes are copied into the bucket folder
 * <filesDir>/cos/<bucket>/<cosPath> (no progress is reported), and success carries the object's URL
 * "https://<bucket>.cos.<region>.myqcloud.com/<cosPath>" ("http" when the config is not https).
 * The upload fails through onFail with a CosXmlClientException when the credential provider gives
 * no valid (unexpired) credentials, or when the source cannot be read or stored.
 * Uploads run, like the SDK's, on a thread of their own, and the result listener is called on it;
 * a listener set after the upload has ended is called at once on the caller's thread.
 */
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class COSXMLUploadTask {

    /** The result of a finished upload. */
    public static class COSXMLUploadTaskResult extends CosXmlResult {

        /** The uploaded object's URL. */
        public String accessUrl;
    }

    private final CosXmlRequest request = new CosXmlRequest();
    private CosXmlResultListener resultListener;
    private COSXMLUploadTaskResult result;
    private CosXmlClientException error;
    private boolean finished;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, Uri source) {
        new Thread(() -> run(service, bucket, cosPath, source), "cos-upload").start();
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
    }

    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        if (finished) {
            deliver();
        }
    }

    private void run(CosXmlSimpleService service, String bucket, String cosPath, Uri source) {
        COSXMLUploadTaskResult uploaded = null;
        CosXmlClientException failure = null;
        try {
            if (!service.getCredentialProvider().getCredentials().isValid()) {
                throw new CosXmlClientException("no valid credentials");
            }
            File target = new File(service.getContext().getFilesDir(), "cos/" + bucket + "/" + cosPath);
            target.getParentFile().mkdirs();
            try (InputStream in = service.getContext().getContentResolver().openInputStream(source);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                throw new CosXmlClientException("upload failed: " + e.getMessage());
            }
            CosXmlServiceConfig config = service.getConfig();
            uploaded = new COSXMLUploadTaskResult();
            uploaded.accessUrl = (config.isHttps() ? "https" : "http") + "://" + bucket + ".cos."
                    + config.getRegion() + ".myqcloud.com/" + cosPath;
        } catch (CosXmlClientException e) {
            failure = e;
        }
        synchronized (this) {
            result = uploaded;
            error = failure;
            finished = true;
            if (resultListener != null) {
                deliver();
            }
        }
    }

    private void deliver() {
        if (error == null) {
            resultListener.onSuccess(request, result);
        } else {
            resultListener.onFail(request, error, null);
        }
    }
}
