package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The column hierarchy: the members its callers use.
 */
public interface ColumnHierarchyInterface {
    boolean containsColumns() throws RemoteException, ServiceException;
    void delete() throws RemoteException, ServiceException;
}
