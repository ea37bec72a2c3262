package com.ralnoro.ibiomatics.p21.server.webdav.permissions;

/**
 * The rights of one user or group on a container of the WebDAV store, for the container and what it holds.
 */
public class DirectoryAce extends Ace {
}
