package com.ralnoro.services.information.metadata.dataexplorer;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A bookmark of a data exploration: the state of its data model, kept as XML.
 */
public interface BookmarkEntryInterface {
    String getDataModelState() throws RemoteException, ServiceException;
    void setDataModelState(String value) throws RemoteException, ServiceException;
    /** Writes the bookmark to the metadata server. */
    void update() throws RemoteException, ServiceException;
}
