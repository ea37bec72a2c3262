package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.SecuredTable;

import java.rmi.RemoteException;

/**
 * A table of a secured library, as the factory makes it for the type name "SecuredTable".
 * It keeps the attributes and associations of PrimaryTypeImpl.
 */
public class SecuredTableImpl extends PrimaryTypeImpl implements SecuredTable
{
    public SecuredTableImpl() throws RemoteException
    {
    	super();
    }
}
