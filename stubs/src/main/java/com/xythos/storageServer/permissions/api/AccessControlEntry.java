/*
 * Stand-in for the Xythos storage server's API (served by no registry): the rights a principal
 * has on an entry, as its nearest access control entry gives them.
 */
package com.xythos.storageServer.permissions.api;

public class AccessControlEntry {

    private final String principalID;
    private final boolean readable, writeable, deleteable, permissionable;

    public AccessControlEntry(String principalID, boolean readable, boolean writeable, boolean deleteable,
            boolean permissionable) {
        this.principalID = principalID;
        this.readable = readable;
        this.writeable = writeable;
        this.deleteable = deleteable;
        this.permissionable = permissionable;
    }

    public String getPrincipalID() {
        return principalID;
    }

    public boolean isReadable() {
        return readable;
    }

    public boolean isWriteable() {
        return writeable;
    }

    public boolean isDeleteable() {
        return deleteable;
    }

    public boolean isPermissionable() {
        return permissionable;
    }
}
