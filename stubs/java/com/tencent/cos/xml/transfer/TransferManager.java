/*
 * Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml), not served. Starts uploads of a
 * local file path or a Uri; see COSXMLUploadTask for where the bytes go and how results arrive.
 */
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlSimpleService;

import java.io.File;

public class TransferManager {

    private final CosXmlSimpleService cosXmlService;

    public TransferManager(CosXmlSimpleService cosXmlService, TransferConfig transferConfig) {
        this.cosXmlService = cosXmlService;
    }

    /**
     * Uploads the file at srcPath as object cosPath of bucket. uploadId would resume an earlier
     * multipart upload; the stand-in always uploads the whole source, so it is ignored.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(cosXmlService, bucket, cosPath, Uri.fromFile(new File(srcPath)));
    }

    /** Same as the path overload, reading the source through the Uri. */
    public COSXMLUploadTask upload(String bucket, String cosPath, Uri uri, String uploadId) {
        return new COSXMLUploadTask(cosXmlService, bucket, cosPath, uri);
    }
}
