/*
 * Declares a metadata data table that adds a single member, which lists its columns as a raw List.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A data table metadata object.
 */
public interface DataTableInterface extends MetadataInterface {
    List getColumns() throws ServiceException, RemoteException;
}
