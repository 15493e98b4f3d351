/*
 * Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml), not served. The base of request
 * results; upload tasks report a COSXMLUploadTask.COSXMLUploadTaskResult.
 */
package com.tencent.cos.xml.model;

public class CosXmlResult {
}
