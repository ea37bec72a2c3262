package com.ralnoro.metadata.mgmt;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;

import org.w3c.dom.Document;

/**
 * Represents an interface for performing metadata-management operations,
 * such as backup, and presenting backup information
 * from the history.
 */
public interface MetadataManager {

    /**
     * State of the metadata server as filled in the Manager.  
     * OFFLINE: the server is offline and no users have access 
     * ADMIN: the server is in administration mode and only administrators have access 
     * READONLY: the server is in read-only access mode; only non-update operations can be performed 
     * ONLINE: the server is online and all users have access
     * RECOVERY: the server is in recovery
     */
    public enum ServerState { ONLINE, ADMIN, READONLY, OFFLINE, RECOVERY };

    /**
     * Returns the backup history for the Server.  This is populated when initializing the Manager.
     * @return the backup history for the Server.
     * @throws ServiceException  if there was a service exception while getting the Backup.
     */
    public BackupHistory getBackupHistory() throws ServiceException;
    
    /**
     * Returns the session context with which the Manager was instantiated, or null if the
     * manager was factored from a Factory.
     * <BR><BR><B>Warning:</B> Do not use the SessionContextInterface for local services.  While this
     * Manager will properly retrieve local services, the Garbage Collector might reclaim 
     * resources incorrectly (generate NullPointer exception seemingly from no where).
     * @return the session context with which the Manager was instantiated, or null if the
     * manager was factored from a Factory.
     * @throws ServiceException  if there was a service exception while getting the SessionContextInterface.
     */
    public SessionContextInterface getSession() throws ServiceException;
    
    /**
     * Creates a single (non-scheduled backup).  This backup is not registered by the Server.
     * @return the new backup, or null if there was an error with the connection.
     * @throws ServiceException  if there was a service exception while creating the backup.
     */
    public Backup newBackup() throws ServiceException;
    
    /** 
     * Gets the BackupConfiguration, which contains default information for the Metadata Server backup.
     * @return  the backup configuration, or null if there was some error.
     * @throws ServiceException  if there was a service exception while getting the BackupConfiguration.
     */
    public BackupConfiguration getBackupConfiguration() throws ServiceException;
    
	/**
	 * Returns the current state of the Metadata Server. This method queries the server for the current
	 * state, ensuring that the Manager has up-to-date information about the server state.
     * @throws ServiceException  if there was a service exception while getting the ServerState.
	 */
	public ServerState getServerState() throws ServiceException;
	
	/**
	 * Sets the server state in the Manager, but not on the Metadata Server.
	 * @param serverState  the new ServerState.
	 * @throws ServiceException  if there was a service exception while setting the ServerState.
	 */
	public void setServerState(ServerState serverState) throws ServiceException;
	
	/**
	 * Returns the last cached state that was read from the Metadata Server.
	 * @throws ServiceException  if there was a service exception while getting the ServerStateMessage.
	 */
	public String getServerStateMessage() throws ServiceException;
	
	/**
	 * Sets the state of the Metadata Server in the Manager, but not on the Metadata Server.
	 * @param serverStateMessage  the new ServerStateMessage.
	 * @throws ServiceException  if there was a service exception while setting the ServerStateMessage.
	 */
	public void setServerStateMessage(String serverStateMessage) throws ServiceException;
    
    /**
     * Disposes this Manager's resources.
     */
    public void dispose();
    
    /**
     * Whether this Manager has been disposed.
     */
    public boolean isDisposed();

    /**
     * Issues a request for the Metadata Server and returns the corresponding result as a Document.
     * This method will set up the proper server-types and repository structures on the 
     * request, but it does not do any parsing of the resulting respons.
     * 
     * For operations that require exclusive connections to the Metadata Server, use
     * doRequestWithExclusiveServerLock.
     * @throws ServiceException  if an error occurs while performing the request.
     */
    public Document doRequest(String request) throws ServiceException;
    
    /**
     * Issues a request for the server and returns the corresponding result as a Document.
     * This method holds an exclusive lock on the Metadata Server, which means that no other 
     * connection may access the Server during the length of the operation.  Use this operation 
     * only for Backup, Recovery, and other server-exclusive actions.
     * @throws ServiceException  if an error occurs while performing the request or if another
     * connection currently holds a lock on the Metadata Server.
     */
    public Document doRequestWithExclusiveServerLock(String request) throws ServiceException;
}
