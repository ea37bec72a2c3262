package com.ralnoro.ibiomatics.p21.server.webdav.permissions;

/**
 * The rights of one user or group on an entity of the WebDAV store.
 */
public class Ace implements java.io.Serializable {
}
