package com.ralnoro.ibiomatics.p21.server.webdav;

import com.ralnoro.ibiomatics.common.exception.ChainedException;

/**
 * Thrown when an operation on the WebDAV store fails; the code, where given, is a key of the
 * WebDAV message bundle.
 */
public class WebDAVException extends ChainedException {

    public WebDAVException(String pMsg) {
        super(pMsg);
    }

    public WebDAVException(String pCode, String pMsg) {
        super(pCode, pMsg);
    }

    public WebDAVException(String pMsg, Throwable pEx) {
        super(pMsg, pEx);
    }

    public WebDAVException(String pCode, String pMsg, Throwable pEx) {
        super(pCode, pMsg, pEx);
    }
}
