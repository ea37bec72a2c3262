/*
 * Stand-in for the Xythos storage server's API (served by no registry): the transaction a user
 * (or the administrator) works in. Changes made through a context stay until it is committed;
 * a rollback undoes those not committed yet.
 */
package com.xythos.security.api;

import com.xythos.common.api.XythosException;
import com.xythos.storageServer.api.FileSystemEntry;

public interface Context {

    void commitContext() throws XythosException;

    void rollbackContext() throws XythosException;

    UserBase getContextUser();

    boolean isEntryReadable(FileSystemEntry entry) throws XythosException;

    boolean isEntryWriteable(FileSystemEntry entry) throws XythosException;

    boolean isEntryDeleteable(FileSystemEntry entry) throws XythosException;

    boolean isEntryPermissionable(FileSystemEntry entry) throws XythosException;
}
