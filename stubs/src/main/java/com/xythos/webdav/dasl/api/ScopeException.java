/*
 * Stand-in for the Xythos storage server's API (served by no registry): the scope of a search
 * names no entry.
 */
package com.xythos.webdav.dasl.api;

import com.xythos.common.api.XythosException;

public class ScopeException extends XythosException {

    public ScopeException(String message) {
        super(message);
    }
}
