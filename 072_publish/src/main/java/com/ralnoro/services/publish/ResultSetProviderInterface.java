package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.sql.ResultSet;

/**
 * The ResultSetProviderInterface is the root of all ResultSetProviders. A ResultSetProvider gives access to a ResultSet.
 */

public interface ResultSetProviderInterface extends Remote {
	
	/**
	 * Returns Object rather than boolean, like hasInputStream in ResultPackageInterface. As a
	 * remote method it declares both RemoteException and UnmarshalException.
	 */
	public Object hasResultSet() throws UnmarshalException, RemoteException;
	
	/**
	 * Retrieves a ResultSet instance. May fail if a ResultSet instance cannot be created successfully for this "entry."
	 */
	public ResultSet getResultSet() throws UnmarshalException, TransportException, RemoteException;

	/**
	 * Retrieves a remote result set.
	 */
	public RemoteResultSetInterface getRemoteResultSet() throws TransportException, RemoteException;

}
