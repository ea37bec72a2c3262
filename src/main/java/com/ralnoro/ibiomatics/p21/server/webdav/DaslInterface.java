package com.ralnoro.ibiomatics.p21.server.webdav;

import org.jdom.Document;

/**
 * Searches of the WebDAV store (WebDAVProperties.getDASLImpl names the class that implements
 * it), for the user that setUp names.
 */
public interface DaslInterface {

    void setUp(String username) throws WebDAVException;

    void reloadConfiguration();

    Document doSearch(String query) throws WebDAVException;

    Document doSearch(String query, int pageNumber, int pageSize) throws WebDAVException;

    Document doSearch(String query, int pageNumber, int pageSize, String sortAttribute, String sortOrder)
            throws WebDAVException;
}
