/*
 * Stand-in for the Xythos storage server's API (served by no registry): a request the WebDAV server cannot read.
 */
package com.xythos.webdav.api;

import com.xythos.common.api.XythosException;

public class BadRequestException extends XythosException {

    public BadRequestException(String message) {
        super(message);
    }
}
