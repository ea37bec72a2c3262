package com.ralnoro.ibiomatics.p21.server.webdav;

/**
 * The rights of the users on the entities of the WebDAV store (WebDAVProperties.getPermissionsImpl
 * names the class that implements it), for the user that setUp names.
 */
public interface PermissionsInterface {

    void setUp(String username) throws WebDAVException;

    /**
     * Whether the user may read the entity at the path.
     */
    boolean isReadable(String path) throws WebDAVException;

    /**
     * Whether the user of that user ID may read the entity at the path.
     */
    boolean isReadable(String path, String username) throws WebDAVException;
}
