/*
 * Declares the remote client view of a row selector, adding to QueryClause one string attribute,
 * RowsSelected, and one association, OwningClassifierMaps, which can be read as a list or as one
 * ClassifierMap.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The RowSelector metadata type as its clients see it: the accessors of its own attributes and
 * associations. RowSelectorImpl implements it.
 */
public interface RowSelector extends QueryClause {
    String getRowsSelected() throws RemoteException;
    int getRowsSelectedState() throws RemoteException;
    int getRowsSelectedMaxLength() throws RemoteException;
    void setRowsSelected(String rowsselected) throws RemoteException;
    void setRowsSelected(String rowsselected, int nstate) throws RemoteException;
    void setRowsSelectedState(int nstate) throws RemoteException;
    AssociationList getOwningClassifierMaps() throws RemoteException, MdException;
    /**
     * The single-object getter declares MdException like the list getter, while
     * setOwningClassifierMap declares only RemoteException.
     */
    ClassifierMap getOwningClassifierMap() throws RemoteException, MdException;
    AssociationList getOwningClassifierMaps(boolean GoToServer) throws RemoteException, MdException;
    void setOwningClassifierMaps(AssociationList list) throws RemoteException;
    void setOwningClassifierMaps(AssociationList list, int updateStatus) throws RemoteException;
    void setOwningClassifierMap(ClassifierMap column) throws RemoteException;
}
