package com.ralnoro.ibiomatics.p21.server.webdav;

import org.jdom.Document;

/**
 * The WebDAV store's versioning of its entities (WebDAVProperties.getVersioningImpl names the
 * class that implements it), for the user that setUp names.
 */
public interface VersioningInterface {

    void setUp(String username) throws WebDAVException;

    Document getVersionsInfo(String entityPath) throws WebDAVException;

    boolean getEntityVersioning(String entityPath) throws WebDAVException;

    boolean getEntityVersionToFile(String entityPath, String versionNum, String fileToCreate) throws WebDAVException;

    String getEntityVersionDigest(String entityPath, String versionNum) throws WebDAVException;

    int getLatestVersionNumber(String entityPath) throws WebDAVException;

    boolean setDefaultVersioning(String entityPath, boolean newValue, boolean recurse) throws WebDAVException;

    boolean setEntityVersioning(String entityPath, boolean shouldBeVersioned) throws WebDAVException;

    boolean getDefaultVersioning(String entityPath) throws WebDAVException;
}
