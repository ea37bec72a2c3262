package com.ralnoro.ibiomatics.p21.server.webdav;

/**
 * Thrown when the user lacks the right for an operation on an entity; the code is a key of the
 * WebDAV message bundle, and the name, where given, that of the entity.
 */
public class PermissionException extends WebDAVException {

    public PermissionException(String pCode, String pMsg) {
        super(pCode, pMsg);
    }

    public PermissionException(String pCode, String pMsg, String name) {
        super(pCode, pMsg + ": " + name);
    }
}
