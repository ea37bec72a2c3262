package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.CalculatedMember;

import java.rmi.RemoteException;

/**
 * A calculated member of a hierarchy, as the factory makes it for the type name "CalculatedMember".
 * It keeps the attributes and associations of PrimaryTypeImpl.
 */
public class CalculatedMemberImpl extends PrimaryTypeImpl implements CalculatedMember
{
    public CalculatedMemberImpl() throws RemoteException
    {
    	super();
    }
}
