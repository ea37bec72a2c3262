package com.ralnoro.services.information.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;

/**
 * A saved search: a metadata object kept in a folder that holds a search's criteria.
 */
public interface SearchFolder extends MetadataInterface {

    /** The saved search; changes to it are kept by update(). */
    Search getSearch() throws ServiceException, RemoteException;
}
