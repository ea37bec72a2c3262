/*
 * Exports a remote object through the RMI activation system under a fixed activation ID. It
 * supplies the two steps that the base class's final exportObject() and unexportObject() call,
 * while the base class checks the object and port and keeps the resulting stub.
 */
package com.ralnoro.net.rmi;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.activation.Activatable;
import java.rmi.activation.ActivationID;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
 * Exports a remote object through the RMI activation system.
 */
public class ActivatableExporter extends AbstractRemoteObjectExporter implements
		RemoteObjectExporterInterface {
	/**
	 * Set once by the constructor, never null afterwards, and passed to every export.
	 */
	private ActivationID _activationId;

	/**
	 * Constructor
	 * 
	 * @param remoteObject
	 * @param portNumber
	 * @param clientSocketFactory
	 * @param serverSocketFactory
	 * @throws IllegalArgumentException
	 */
	public ActivatableExporter(final Remote remoteObject,
			final int portNumber,
			final RMIClientSocketFactory clientSocketFactory,
			final RMIServerSocketFactory serverSocketFactory,
			final boolean forcibleUnexport, final ActivationID activationId)
			throws IllegalArgumentException {
		super(remoteObject, portNumber, clientSocketFactory,
				serverSocketFactory, forcibleUnexport);
		// Runs after the base constructor, so a null object or negative port is rejected before a
		// null activation ID is checked.
		this.setActivationId(activationId);
	}

	/**
	 * Sets the activation id; null is rejected.
	 * 
	 * @param activationId
	 * @throws IllegalArgumentException
	 */
	private final void setActivationId(final ActivationID activationId)
			throws IllegalArgumentException {
		if (activationId != null) {
			this._activationId = activationId;
		} else {
			throw new IllegalArgumentException(
					RB
							.getStringResource("ActivatableExporter.invalidActivationID.ex.txt"));
		}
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
		// Called only from the base exportObject(), which stores the returned stub; a port of 0
		// (Constants.PORT_ANONYMOUS) lets the system choose the port.
		return Activatable.exportObject(remoteObject, this._activationId,
				portNumber, clientSocketFactory, serverSocketFactory);
	}

	/**
	 * @see com.ralnoro.net.rmi.AbstractRemoteObjectExporter#unexportObject(java.rmi.Remote,
	 *      boolean)
	 */
	protected final boolean unexportObject(final Remote remoteObject,
			final boolean isForcibleUnexport) throws NoSuchObjectException {
		// With force true the object is unexported even with calls pending or in progress;
		// otherwise false may come back, and the base then keeps its stub.
		return Activatable.unexportObject(remoteObject, isForcibleUnexport);
	}
}
