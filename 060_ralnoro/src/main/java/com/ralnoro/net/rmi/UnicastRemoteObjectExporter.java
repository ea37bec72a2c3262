/*
 * Exports a remote object as a plain unicast object on the given port and socket factories,
 * supplying the export and unexport steps for the base class's final exportObject() and
 * unexportObject(), which check the input and hold the stub.
 */
package com.ralnoro.net.rmi;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

/**
 * Exports a remote object as a unicast remote object.
 */
public class UnicastRemoteObjectExporter extends AbstractRemoteObjectExporter
		implements RemoteObjectExporterInterface {

	/**
	 * Constructor
	 * 
	 * @param remoteObject
	 * @param portNumber
	 * @param clientSocketFactory
	 * @param serverSocketFactory
	 * @throws IllegalArgumentException
	 */
	public UnicastRemoteObjectExporter(final Remote remoteObject,
			final int portNumber,
			final RMIClientSocketFactory clientSocketFactory,
			final RMIServerSocketFactory serverSocketFactory,
			final boolean forcibleUnexport) throws IllegalArgumentException {
		// All checks happen in the base constructor: a null object or negative port throws
		// IllegalArgumentException, while socket factories are stored as given, null included.
		super(remoteObject, portNumber, clientSocketFactory,
				serverSocketFactory, forcibleUnexport);
	}

	/**
	 * @see com.ralnoro.net.rmi.AbstractRemoteObjectExporter#exportObject(java.rmi.Remote,
	 *      int, java.rmi.server.RMIClientSocketFactory,
	 *      java.rmi.server.RMIServerSocketFactory)
	 */
	protected final Remote exportObject(final Remote remoteObject,
			final int portNumber,
			final RMIClientSocketFactory clientSocketFactory,
			final RMIServerSocketFactory serverSocketFactory)
			throws RemoteException {
		// The returned stub is kept by the base class; port 0 lets the system pick a free port.
		return UnicastRemoteObject.exportObject(remoteObject, portNumber,
				clientSocketFactory, serverSocketFactory);
	}

	/**
	 * @see com.ralnoro.net.rmi.AbstractRemoteObjectExporter#unexportObject(java.rmi.Remote,
	 *      boolean)
	 */
	protected final boolean unexportObject(final Remote remoteObject,
			final boolean isForcibleUnexport) throws NoSuchObjectException {
		// Reads the flag through the getter instead of the parameter; when called from the base
		// unexportObject() both hold the same value. A false result leaves the base's stub in
		// place.
		return UnicastRemoteObject.unexportObject(remoteObject,
				this.isForcibleUnexport());
	}
}
