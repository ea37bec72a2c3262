package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Provides methods for validating connections based on a list of connection check types and the source connections returned by the source connection provider.
 * A connection type is the implementation used to validate a set of connection points.
 */

@SASScopeImplementation("sas")
public interface ConnectionTypeInterface extends PromptingTypeInterface {

	/**
	 * Returns the name of this connection type.
	 * @return the name of this connection type.
	 */
	String getConnectionTypeName();

	/**
     * Returns the ID of the target object that should be used for the given connection point, based on the given target connection.
     *
     * @param sourceConnection the connection point defined on the source.
     * @param targetConnection the target connection that exists on the target machine.
     * @return the ID that should be used for this specific connection. If no valid connection exists then null is returned.
     */
    String getTargetConnectionID(ConnectionPointInterface sourceConnection, TargetConnectionInterface targetConnection) throws MdException, RemoteException;

	/**
	 * Queries the required attribute for this connection type and returns whether it is a required attribute for this connection type or not.
	 * @param sourceConnection the source connection to be tested as a required connection.
	 * @return whether this is a connection that is required on the target or not.
	 */
	boolean isConnectionRequired(SourceConnectionInterface sourceConnection);
	
	/**
	 * Validates the requested source connection against connections on the target machine, and then reports any connection conflicts through the given ValidationResponse.
	 * @param response the ValidationResponse to populate with any connection validation issues.
	 * @param operation the import operation that defines the current import operation.
	 * @param sourceConnection the source connection that should be validated.
	 */
	void validate(ValidationResponse response, ImportOperationInterface operation, SourceConnectionInterface sourceConnection) throws MdException, RemoteException;
	
	/**
	 * Gets the label that will be used for source connections of this type.
	 * @return the label that will be used for source connections of this type.
	 */
	String getTypeAttributeLabel();
	
	/**
	 * Returns the list of source connections that this connection type will validate.
	 * @return the list of source connections that this connection type will validate.
	 */
	List<SourceConnectionInterface> getSourceConnections();
	
	/**
	 * Returns the list of target connections that were discovered to contain synchronized or conflicting connection information for this connection type.
	 * This list will include both connections that exist exactly as required by this type, and also connections that are compatible and will be updated
	 * to match exactly as required by this connection type. 
	 * @return the list of target connections that will be validated by this connection type.
	 */
	List<TargetConnectionInterface> getTargetConnections() throws MdException, RemoteException;
	
	/**
	 * Gets the specified target connection associated with the specified source connection, or null if no connection 
	 * is registered for that source connection.
	 * @param sourceConnection the source connection.
	 * @return the associated target connection, or null if no mapping has been added.
	 */
	TargetConnectionInterface getTargetConnection(SourceConnectionInterface sourceConnection);
	
	/**
	 * Associates the specified target connection with the specified source connection.
	 * If the targetConnection is null, then the mapping is removed.
	 * @param sourceConnection the source connection.
	 * @param targetConnection the target connection.
	 */
	void addConnectionMapping(SourceConnectionInterface sourceConnection, TargetConnectionInterface targetConnection);
	
	/** 
	 * Returns this mapping of source to target connections for this connection type.
	 * @return this mapping of source to target connections for this connection type.
	 */
	Map<SourceConnectionInterface, TargetConnectionInterface> getConnectionMapping();

	/** 
	 * Analyzes all of the source connections stored by this connection type, and determines the target connections for each that exist or are available. 
	 */
	void analyzeConnections() throws MdException, RemoteException;

}
