package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The ExternalTable metadata type as its clients see it: the accessors of its own attributes and
 * associations. ExternalTableImpl implements it.
 */
public interface ExternalTable extends DataTable {
    AssociationList getOwningFiles() throws RemoteException, MdException;
    File getOwningFile() throws RemoteException, MdException;
    AssociationList getOwningFiles(boolean getFromServer) throws RemoteException, MdException;
    void setOwningFiles(AssociationList newAssn) throws RemoteException;
    void setOwningFiles(AssociationList newAssn, int side) throws RemoteException;
    void setOwningFile(File newListElem) throws RemoteException;
}
