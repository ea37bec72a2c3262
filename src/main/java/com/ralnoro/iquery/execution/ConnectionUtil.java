package com.ralnoro.iquery.execution;

import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;

/**
 * Helpers for the server connections of queries.
 */
public class ConnectionUtil
{
    /** The recycler of the session's connections. */
    public static ConnectionRecycler getConnectionRecycler(SessionContextInterface session) throws RemoteException
    {
        return ConnectionRecycler.getInstance(session);
    }
}
