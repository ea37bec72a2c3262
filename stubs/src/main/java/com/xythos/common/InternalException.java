/*
 * Stand-in for the Xythos storage server (served by no registry): an internal failure of the server.
 */
package com.xythos.common;

import com.xythos.common.api.XythosException;

public class InternalException extends XythosException {

    public InternalException(String message) {
        super(message);
    }
}
