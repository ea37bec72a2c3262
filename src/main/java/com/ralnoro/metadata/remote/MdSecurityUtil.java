package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The security checks of an MdFactory's connection: permissions of the connected user, and counts
 * of objects that ignore what the user may see. MdFactory.getSecurityUtil hands it out.
 */
public interface MdSecurityUtil extends Remote {
    /** Tells whether the user may add members to the folder (Tree) with this id. */
    boolean isFolderWriteAuthorized(String folderId) throws MdException, RemoteException;

    /** Tells whether the user may change the object of this type and id. */
    boolean isWriteAuthorized(String type, String id) throws MdException, RemoteException;

    /**
     * Counts the objects of a type in a repository that the options (an XMLSelect or other
     * GetMetadataObjects options) select, whether or not the user may read them.
     */
    int getCountNoSecurity(String reposId, String options, String type) throws MdException, RemoteException;

    /** Counts the objects of one association of an object, whether or not the user may read them. */
    int getAssociationCountForObject(CMetadata object, String association) throws MdException, RemoteException;
}
