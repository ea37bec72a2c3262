package com.ralnoro.services.webdav;

/**
 * A connected WebDAV resource that several callers take turns at: each takes it with
 * getConnection, points it at its path, and gives it back with releaseConnection.
 */
public interface SharedResourceInterface {
    DAVResourceInterface getConnection();
    void releaseConnection();
}
