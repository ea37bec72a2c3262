package com.ralnoro.net.rmi;

import com.ralnoro.text.Message;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
 * Base class that exports and unexports a single remote object.
 */
public abstract class AbstractRemoteObjectExporter implements
		RemoteObjectExporterInterface {
	/**
	 * The constructor always overwrites this flag, so this default only documents the intended
	 * value.
	 */
	private final static boolean IS_FORCE_UNEXPORT_DEFAULT = true;

	private Remote _remoteObject;

	private Remote _exportedRemoteObjectStub;

	/**
	 * The constructor always overwrites this. 0 is Constants.PORT_ANONYMOUS, where the system
	 * picks the port.
	 */
	private int _portNumber = Constants.PORT_ANONYMOUS;

	private RMIClientSocketFactory _rmiClientSocketFactory;

	private RMIServerSocketFactory _rmiServerSocketFactory;

	private boolean _isForcibleUnexport = IS_FORCE_UNEXPORT_DEFAULT;

	/**
	 * Constructor
	 * 
	 * @param remoteObject
	 * @param portNumber
	 * @param clientSocketFactory
	 * @param serverSocketFactory
	 * @throws IllegalArgumentException
	 */
	public AbstractRemoteObjectExporter(final Remote remoteObject,
			final int portNumber,
			final RMIClientSocketFactory clientSocketFactory,
			final RMIServerSocketFactory serverSocketFactory,
			final boolean forcibleUnexport) throws IllegalArgumentException {
		super();
		// The setters run in this order, so a null object is reported before a negative port.
		// Either failure aborts construction. Null socket factories are accepted and passed
		// through unchanged.
		this.setRemoteObject(remoteObject);
		this.setPortNumber(portNumber);
		this.setRMIClientSocketFactory(clientSocketFactory);
		this.setRMIServerSocketFactory(serverSocketFactory);
		this._isForcibleUnexport = forcibleUnexport;
	}

	/**
	 * Template Method Pattern
	 * 
	 * @see com.ralnoro.net.rmi.RemoteObjectExporterInterface#exportObject()
	 */
	public final Remote exportObject() throws RemoteException {
		if (this._remoteObject != null) {
			// The stub is stored only if the subclass export returns normally. A RemoteException
			// leaves any earlier stub in place. A second export overwrites the stored stub.
			_exportedRemoteObjectStub = this.exportObject(_remoteObject,
					this._portNumber, this._rmiClientSocketFactory,
					this._rmiServerSocketFactory);
		} else {
			throw new IllegalArgumentException(
					RB
							.getStringResource("AbstractRemoteObjectExporter.mustSpecifyRemoteObjectToExport.ex.txt"));
		}
		return this._exportedRemoteObjectStub;
	}

	/**
	 * Template Method Pattern
	 * 
	 * @see com.ralnoro.net.rmi.RemoteObjectExporterInterface#unexportObject()
	 */
	public final boolean unexportObject() throws NoSuchObjectException {
		boolean objectHasBeenUnexported = false;
		// Without a recorded stub this returns false and never calls the subclass. The subclass
		// unexports the original object, not the stub.
		if (_exportedRemoteObjectStub != null) {
			objectHasBeenUnexported = this.unexportObject(_remoteObject,
					this._isForcibleUnexport);
			// The stub is cleared only on success. A false result, for example a non-forcible
			// unexport refused while calls are pending, leaves isExported() true so the caller can
			// retry. A NoSuchObjectException also leaves the stub set.
			if (objectHasBeenUnexported) {
				_exportedRemoteObjectStub = null;
			}
		}
		return objectHasBeenUnexported;
	}

	/**
	 * Subclass object creates the stub for the remote object
	 * 
	 * @param remoteObject
	 * @param portNumber
	 * @param clientSocketFactory
	 * @param serverSocketFactory
	 * @return server Stub
	 */
	protected abstract Remote exportObject(final Remote remoteObject,
			final int portNumber,
			final RMIClientSocketFactory clientSocketFactory,
			RMIServerSocketFactory serverSocketFactory) throws RemoteException;

	/**
	 * Subclass object unexports the remote object
	 * 
	 * @param remoteObject
	 * @param isForcibleUnexport
	 * @return boolean success
	 * @throws NoSuchObjectException
	 */
	protected abstract boolean unexportObject(final Remote remoteObject,
			final boolean isForcibleUnexport) throws NoSuchObjectException;

	/**
	 * Get the wrapped object that is/was to be exported
	 * 
	 * @return the managed object
	 */
	public final java.rmi.Remote getRemotableObject() {
		return this._remoteObject;
	}

	/**
	 * Get the port that the object is or was to be exported on
	 * 
	 * @return port number
	 */
	public final int getPortNumber() {
		return this._portNumber;
	}

	/**
	 * Is the object exported via this service
	 * 
	 * @return yes or no
	 */
	public final boolean isExported() {
		return (this._exportedRemoteObjectStub != null) ? true : false;
	}

	/**
	 * For unexport, should an error occur in unexporting (e.g. noone has a
	 * reference) should the service force the issue
	 * 
	 * @return yes or no
	 */
	public final boolean isForcibleUnexport() {
		return this._isForcibleUnexport;
	}

	/**
	 * For unexport, should an error occur in unexporting (e.g. noone has a
	 * reference) should the service force the issue
	 */
	public final void setIsForcibleUnexport(boolean isForcibleUnexport) {
		this._isForcibleUnexport = isForcibleUnexport;
	}

	/**
	 * Get the stub produced by the last export, or null if not exported
	 * 
	 * @return exported stub
	 */
	public final java.rmi.Remote getExportedRemoteObjectStub() {
		return this._exportedRemoteObjectStub;
	}

	/**
	 * Sets the port; negative values are rejected.
	 * 
	 * @param portNumber
	 * @throws IllegalArgumentException
	 */
	private final void setPortNumber(final int portNumber)
			throws IllegalArgumentException {
		// Zero is accepted and means an anonymous port. There is no upper bound here, so 70000
		// passes this check.
		if (portNumber > -1) {
			this._portNumber = portNumber;
		} else {
			throw new IllegalArgumentException(Message.format(RB.getResources(),
					"AbstractRemoteObjectExporter.invalidPort.ex.fmt.txt",
					new Integer(portNumber)));
		}
	}

	/**
	 * Sets the object to export; null is rejected.
	 * 
	 * @param object
	 * @throws IllegalArgumentException
	 */
	private final void setRemoteObject(final Remote object)
			throws IllegalArgumentException {
		if (object != null) {
			this._remoteObject = object;
		} else {
			throw new IllegalArgumentException(
					RB
							.getStringResource("AbstractRemoteObjectExporter.mustSpecifyRemoteObjectToExport.ex.txt"));
		}
	}

	/**
	 * @param cliSockFac
	 */
	private final void setRMIClientSocketFactory(
			final RMIClientSocketFactory cliSockFac) {
		this._rmiClientSocketFactory = cliSockFac;
	}

	/**
	 * RMIClientSocketFactory used to create the stub this could prove useful to
	 * use control with SSL, Proxy server or other system constraints
	 * 
	 * @return Socket Factory
	 */
	public final java.rmi.server.RMIClientSocketFactory getRMIClientSocketFactory() {
		return this._rmiClientSocketFactory;
	}

	/**
	 * @param svrSockFac
	 */
	private final void setRMIServerSocketFactory(
			final RMIServerSocketFactory svrSockFac) {
		this._rmiServerSocketFactory = svrSockFac;
	}

	/**
	 * RMIServerSocketFactory used to create the skeleton this could prove
	 * useful to use control with SSL, Proxy server or other system constraints
	 * 
	 * @return Socket Factory
	 */
	public final java.rmi.server.RMIServerSocketFactory getRMIServerSocketFactory() {
		return this._rmiServerSocketFactory;
	}

}
