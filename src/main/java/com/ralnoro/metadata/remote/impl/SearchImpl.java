package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.Search;

import java.rmi.RemoteException;

/**
 * A saved search, as the factory makes it for the type name "Search".
 * It keeps the attributes and associations of PrimaryTypeImpl.
 */
public class SearchImpl extends PrimaryTypeImpl implements Search
{
    public SearchImpl() throws RemoteException
    {
    	super();
    }
}
