/*
 * Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml), not served. An error answered by the
 * storage service. The local stand-in service never answers one; the type exists for the result
 * listener's signature.
 */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
}
