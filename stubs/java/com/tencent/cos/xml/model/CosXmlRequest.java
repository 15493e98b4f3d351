/*
 * Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml), not served. A request on one
 * object, handed back to the result listener.
 */
package com.tencent.cos.xml.model;

public class CosXmlRequest {
}
