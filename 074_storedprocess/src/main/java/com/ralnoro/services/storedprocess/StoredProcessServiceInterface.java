package com.ralnoro.services.storedprocess;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;

/*
 * The interface for the StoredProcess service.
 */

public interface StoredProcessServiceInterface extends RemoteServiceInterface {

	/*
	 * The namespace for category for the fully qualified name of the execution status event.
	 *
	 * @see com.ralnoro.services.storedprocess.StoredProcessServiceInterface.EVENT_NAME
	 * @see com.ralnoro.services.event.EventFactoryInterface#getEventCategoryBase()
	 */
	public static final String NAMESPACE = "http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1";

	/*
	 * The name for the fully qualified name of the execution status event.
	 *
	 * @see com.ralnoro.services.storedprocess.StoredProcessServiceInterface.NAMESPACE
	 * @see com.ralnoro.services.event.FullyQualifiedName#build(String,String)
	 */
	public static final String EVENT_NAME = "com.ralnoro.services.storedprocess.ExecutionStatusEvent";

	/*
	 * Create a new, uninitialized stored process.
	 *
	 * @param sessionContext The session context in which the stored process or activity will run.
	 * @return A new, valid stored process for intitialization.
	 * @throws IllegalArgumentException If the session context is null.
	 */
	public StoredProcessInterface newStoredProcess( SessionContextInterface sessionContext, com.ralnoro.services.storedprocess.metadata.StoredProcessInterface storedProcessSmartObject ) throws InitializationException, TransportException, RemoteException;

	/*
	 * Create a new, uninitialized stored process.
	 *
	 * @param sessionContext The session context in which the stored process or activity will run.
	 * @param serverType The server type that will execute the stored process or activity (must be one of the javax.olap.resource.server.* constants).
	 * @param resultType The type of result (must be one of the com.ralnoro.services.storedprocess.* constants).
	 * @return A new, valid stored process for intitialization.
	 * @throws IllegalArgumentException If the session context is null, if the serverType is not one of the built-in javax.olap.resource.server.* constants, or if the resultType is not one of the built-in com.ralnoro.services.storedprocess.* constants.
	 */
	public StoredProcessInterface newStoredProcess( SessionContextInterface sessionContext, int serverType, int resultType ) throws IllegalArgumentException, RemoteException;
}
