package com.ralnoro.services.information.metadata.secureddata;

import com.ralnoro.services.information.metadata.Metadata;

import java.rmi.RemoteException;

/**
 * The smart object of a table of a secured library (metadata type SecuredTable): the Metadata
 * members.
 */
public class SecuredTable extends Metadata
{
    public SecuredTable(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject);
    }
}
