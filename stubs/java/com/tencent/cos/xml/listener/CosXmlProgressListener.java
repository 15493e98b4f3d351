/*
 * Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml), not served. Upload progress, in bytes.
 */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {

    /** target is -1 while the source's size is unknown. */
    void onProgress(long complete, long target);
}
