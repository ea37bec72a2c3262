/*
 * Stand-in for the Xythos storage server (served by no registry): a version of a file that cannot be made or read.
 */
package com.xythos.fileSystem;

import com.xythos.common.api.XythosException;

public class VersionException extends XythosException {

    public VersionException(String message) {
        super(message);
    }
}
