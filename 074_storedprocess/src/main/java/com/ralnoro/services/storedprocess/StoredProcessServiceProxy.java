package com.ralnoro.services.storedprocess;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.Serializable;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

/*
 * A remote service's proxy/stub.
 */

public class StoredProcessServiceProxy extends ServiceProxy implements StoredProcessServiceInterface, Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized proxies compatible while the serialized fields
	 * stay the same.
	 */
	private static final long serialVersionUID = 9219767871613409999L;


	/*
	 * Creates the stub/proxy out of the remote service that's passed in.
	 *
	 * @param storedProcessService A remote stored process service.
	 * @throws InitializationException If the service is null, or if it cannot be exported.
	 */
	public StoredProcessServiceProxy( StoredProcessServiceInterface storedProcessService ) throws InitializationException {
		super( storedProcessService );
	}


	/*
	 * @see com.ralnoro.services.storedprocess.StoredProcessServiceInterface#newStoredProcess( SessionContextInterface, com.ralnoro.services.storedprocess.metadata.StoredProcessInterface )
	 */
	public final StoredProcessInterface newStoredProcess( SessionContextInterface sessionContext, com.ralnoro.services.storedprocess.metadata.StoredProcessInterface storedProcessSmartObject ) throws InitializationException, TransportException, RemoteException {
		StoredProcessInterface storedProcess = null;
		StoredProcessServiceInterface service = getStoredProcessService();
		RemoteException remoteException = null;

		// Only ConnectException and NoSuchObjectException lead to a retry. Other RemoteExceptions
		// and service errors propagate straight away.
		try {
			storedProcess = service.newStoredProcess( sessionContext, storedProcessSmartObject );
		} catch ( ConnectException e ) {
			remoteException = e;
		} catch ( NoSuchObjectException e ) {
			remoteException = e;
		} finally {
			// The call is retried once, on a service found again through findRemoteService. If
			// that lookup throws ServiceException, the original RemoteException is rethrown.
			// Exceptions from the retried call itself propagate.
			if ( remoteException != null ) {
				try {
					storedProcess = findStoredProcessService().newStoredProcess( sessionContext, storedProcessSmartObject );
				} catch ( ServiceException e ) {
					throw remoteException;
				}
			}
		}

		return storedProcess;
	}


	/*
	 * @see com.ralnoro.services.storedprocess.StoredProcessServiceInterface#newStoredProcess( SessionContextInterface, int, int )
	 */
	public final StoredProcessInterface newStoredProcess( SessionContextInterface sessionContext, int serverType, int resultType ) throws IllegalArgumentException, RemoteException {
		StoredProcessInterface storedProcess = null;
		StoredProcessServiceInterface service = getStoredProcessService();
		RemoteException remoteException = null;

		// Same single-retry rule as the overload above.
		try {
			storedProcess = service.newStoredProcess( sessionContext, serverType, resultType );
		} catch ( ConnectException e ) {
			remoteException = e;
		} catch ( NoSuchObjectException e ) {
			remoteException = e;
		} finally {
			if ( remoteException != null ) {
				try {
					storedProcess = findStoredProcessService().newStoredProcess( sessionContext, serverType, resultType );
				} catch ( ServiceException e ) {
					throw remoteException;
				}
			}
		}

		return storedProcess;
	}


	/*
	 * Gets the remote service wrapped by this proxy.
	 *
	 * @return The stored process service.
	 */
	private final StoredProcessServiceInterface getStoredProcessService() {
		// The cast holds because the constructor accepts only a StoredProcessServiceInterface.
		return (StoredProcessServiceInterface) getService();
	}


	/*
	 * Finds a new StoredProcessService remotely and returns it as a fallback for the methods above.
	 *
	 * @return The stored process service.
	 */
	private final StoredProcessServiceInterface findStoredProcessService() throws ServiceException, RemoteException {
		return (StoredProcessServiceInterface) findRemoteService();
	}
}
