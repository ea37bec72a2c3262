package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The SecuredLibrary metadata type as its clients see it: a library whose data sets are bound to
 * the metadata (its secured tables), with its encryption setting ("Encrypt") and the passwords that
 * protect it ("DefaultPasswords"). SecuredLibraryImpl implements it.
 */
public interface SecuredLibrary extends PrimaryType {
    String getEncrypt() throws RemoteException;
    AssociationList getDefaultPasswords() throws RemoteException, MdException;
    AssociationList getSecuredTables() throws RemoteException, MdException;
}
