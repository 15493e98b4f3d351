/*
 * Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml), not served. An error on the client
 * side: no valid credentials, or a source that cannot be read or stored.
 */
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message) {
        super(message);
    }
}
