/*
 * Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml), not served. One upload, done for
 * real but locally: the source's bytes are copied into the bucket folder
 * <filesDir>/cos/<bucket>/<cosPath>, progress is reported while copying, and success carries the
 * object's URL "https://<bucket>.cos.<region>.myqcloud.com/<cosPath>" ("http" when the config is
 * not https). The upload fails through onFail with a CosXmlClientException when the credential
 * provider gives no valid (unexpired, with a key pair) credentials, when bucket, region or key is
 * missing or bad, or when the source cannot be read or stored.
 * Uploads run, like the SDK's, off the calling thread: on one shared worker thread, one after
 * another, so listeners are called on that thread and never at the same time. Listeners may be set
 * after upload() returns: a result that is already in is then delivered on the worker thread too.
 */
package com.tencent.cos.xml.transfer;

import android.content.Context;
import android.net.Uri;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class COSXMLUploadTask {

    /** The result of a finished upload. */
    public static class COSXMLUploadTaskResult extends CosXmlResult {

        /** The uploaded object's URL. */
        public String accessUrl;
    }

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "cos-upload");
        thread.setDaemon(true);
        return thread;
    });

    private final CosXmlSimpleService service;
    private final String bucket;
    private final String cosPath;
    private final String srcPath;
    private final Uri srcUri;
    private final CosXmlRequest request;

    private volatile CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private boolean finished;
    private boolean delivered;
    private CosXmlResult result;
    private CosXmlClientException clientException;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, String srcPath,
            Uri srcUri) {
        this.service = service;
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
        this.srcUri = srcUri;
        this.request = new CosXmlRequest(bucket, cosPath);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean pending;
        synchronized (this) {
            resultListener = listener;
            pending = listener != null && finished && !delivered;
        }
        if (pending) {
            WORKER.execute(this::deliver);
        }
    }

    void start() {
        WORKER.execute(this::run);
    }

    private void run() {
        CosXmlResult outcome = null;
        CosXmlClientException error = null;
        try {
            checkCredentials();
            String region = service.getConfig() != null ? service.getConfig().getRegion() : null;
            if (isEmpty(region)) {
                throw new CosXmlClientException("region is not set");
            }
            File target = targetFile();
            copySourceTo(target);
            COSXMLUploadTaskResult uploaded = new COSXMLUploadTaskResult();
            uploaded.accessUrl = accessUrl(region);
            outcome = uploaded;
        } catch (CosXmlClientException e) {
            error = e;
        }
        synchronized (this) {
            result = outcome;
            clientException = error;
            finished = true;
        }
        deliver();
    }

    private void deliver() {
        CosXmlResultListener listener;
        synchronized (this) {
            if (!finished || delivered || resultListener == null) {
                return;
            }
            delivered = true;
            listener = resultListener;
        }
        if (clientException == null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, null);
        }
    }

    private void checkCredentials() throws CosXmlClientException {
        QCloudCredentialProvider provider = service.getCredentialProvider();
        if (provider == null) {
            throw new CosXmlClientException("no credential provider");
        }
        QCloudCredentials credentials;
        try {
            credentials = provider.getCredentials();
        } catch (RuntimeException e) {
            throw new CosXmlClientException("cannot get credentials: " + e.getMessage(), e);
        }
        if (credentials == null
                || isEmpty(credentials.getSecretId())
                || isEmpty(credentials.getSecretKey())
                || (credentials instanceof QCloudLifecycleCredentials
                        && !((QCloudLifecycleCredentials) credentials).isValid())) {
            throw new CosXmlClientException("no valid credentials");
        }
    }

    /** <filesDir>/cos/<bucket>/<cosPath>, refusing names that would leave the bucket folder. */
    private File targetFile() throws CosXmlClientException {
        if (isEmpty(bucket) || bucket.contains("/") || bucket.startsWith(".")) {
            throw new CosXmlClientException("bad bucket name: " + bucket);
        }
        String key = cosPath == null ? "" : cosPath.replaceFirst("^/+", "");
        if (key.isEmpty() || key.endsWith("/")) {
            throw new CosXmlClientException("bad object key: " + cosPath);
        }
        try {
            File bucketDir = new File(new File(service.getContext().getFilesDir(), "cos"), bucket)
                    .getCanonicalFile();
            File target = new File(bucketDir, key).getCanonicalFile();
            if (!target.getPath().startsWith(bucketDir.getPath() + File.separator)) {
                throw new CosXmlClientException("bad object key: " + cosPath);
            }
            return target;
        } catch (IOException e) {
            throw new CosXmlClientException("bad object key: " + cosPath, e);
        }
    }

    private void copySourceTo(File target) throws CosXmlClientException {
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new CosXmlClientException("cannot create " + parent);
        }
        File part = new File(target.getPath() + ".part");
        long total = -1;
        try (InputStream in = openSource()) {
            File sourceFile = sourceFile();
            if (sourceFile != null) {
                total = sourceFile.length();
            }
            long done = 0;
            try (OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    reportProgress(done, total);
                }
            }
            if (total < 0 || done == 0) {
                reportProgress(done, done);
            }
            if (target.exists() && !target.delete() || !part.renameTo(target)) {
                throw new IOException("cannot store " + target);
            }
        } catch (IOException | RuntimeException e) {
            part.delete();
            throw new CosXmlClientException("upload failed: " + e.getMessage(), e);
        }
    }

    /** The local file behind the source, or null for a content Uri. */
    private File sourceFile() {
        if (srcPath != null) {
            return new File(srcPath);
        }
        String scheme = srcUri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return new File(srcUri.getPath());
        }
        return null;
    }

    private InputStream openSource() throws IOException, CosXmlClientException {
        if (srcPath == null && srcUri == null) {
            throw new CosXmlClientException("no source to upload");
        }
        File file = sourceFile();
        if (file != null) {
            if (!file.isFile()) {
                throw new CosXmlClientException("source not found: " + file);
            }
            return new FileInputStream(file);
        }
        Context context = service.getContext();
        InputStream in = context.getContentResolver().openInputStream(srcUri);
        if (in == null) {
            throw new CosXmlClientException("cannot open " + srcUri);
        }
        return in;
    }

    private void reportProgress(long complete, long target) {
        CosXmlProgressListener listener = progressListener;
        if (listener != null) {
            listener.onProgress(complete, target);
        }
    }

    private String accessUrl(String region) {
        CosXmlServiceConfig config = service.getConfig();
        String scheme = config != null && !config.isHttps() ? "http" : "https";
        return scheme + "://" + bucket + ".cos." + region + ".myqcloud.com/"
                + cosPath.replaceFirst("^/+", "");
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
