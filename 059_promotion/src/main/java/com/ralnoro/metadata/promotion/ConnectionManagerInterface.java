package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * <p>
 * This interface provides the methods needed to manage the connection points in an ImportSummary.
 * </p>
 */
public interface ConnectionManagerInterface {
	// -- Connections to Add / Remove / Get.

	/**
	 * create a connection point
	 * 
	 * @param metadataType the type of the connection point
	 * @param id the key to reference this connection
	 * @param type the type of the contained object
	 * @return the new connection point
	 */
	ConnectionPointInterface createConnection(String metadataType, String id, String type);

	/**
	 * create an unknown connection point
	 * 
	 * @param metadataType the type of the connection point
	 * @param id the key to reference this connection
	 * @return the new connection point
	 */
	ConnectionPointInterface createUnknownConnection(String metadataType, String id);

	/**
	 * Removes a connection from the connection list.
	 * 
	 * @param conn the connection to remove
	 */
	void removeConnection(ConnectionPointInterface conn);

	/**
	 * Returns the connection for the referenced connection object id.
	 * 
	 * @param id the object id used to access this connection
	 * @return the connection associated with this object id
	 */
	ConnectionPointInterface getConnection(String id);

	/**
	 * Returns the connection for the specified path.
	 * 
	 * @param metaType the type of container
	 * @param type the component type of the container
	 * @param path the path to the connection detailed in the given metaType and type
	 * @return the connection associated with this path
	 */
	ConnectionPointInterface getConnectionByPath(ConnectionObjectType metaType, String type,
			String path);

	/**
	 * Returns the connection for the specified connection search string. Null is returned if the
	 * connection cannot be created.
	 * 
	 * @param metaType the type of container
	 * @param type the type of the connection
	 * @param connection the search string used to get the connection
	 * @return the connection associated with this connection search string
	 */
	ConnectionPointInterface getConnectionBySearchString(ConnectionObjectType metaType,
			String type, String connection);

	/**
	 * @return true if the connection is found
	 */
	boolean containsConnection(String id);

	/**
	 * @return an unmodifiable list of ConnectionPoints in the import operation
	 */
	List<ConnectionPointInterface> getConnections();

	/**
	 * @param includeAll set to true to include unused connections.
	 * @return an unmodifiable list of ConnectionPoints in the import operation
	 */
	List<ConnectionPointInterface> getConnections(boolean includeAll);

	/**
	 * @param connectionsToRetrieve the types of connections to find
	 * @param type the type of connection
	 * @return an unmodifiable list of ConnectionPoints in the import operation
	 */
	List<ConnectionPointInterface> getConnections(ConnectionObjectType connectionsToRetrieve,
			String type);

	/**
	 * @param connectionsToRetrieve the types of connections to find
	 * @param type the type of connection
	 * @param includeAll set to true to include unused connections.
	 * @return an unmodifiable list of ConnectionPoints in the import operation
	 */
	List<ConnectionPointInterface> getConnections(ConnectionObjectType connectionsToRetrieve,
			String type, boolean includeAll);

	/**
	 * @param item the item to check
	 * @return the matching connection point
	 */
	ConnectionPointInterface getMatchingConnectionPoint(PromotionItemInterface item);

	/**
	 * @return all top-level (non embedded) ConnectionPoints in the import operation
	 */
	List<ConnectionPointInterface> getDirectConnections();

	/**
	 * @return the list of unknown connections
	 */
	List<ConnectionPointInterface> getUnknownConnections();

	/**
	 * Returns the parent connection for an embedded type. If the type has no parent, then the
	 * connection will be null.
	 * 
	 * @param item the dependent item to map
	 * @return the parent connection
	 */
	ConnectionPointInterface getFolderConnection(PromotionItemInterface item);

	// -- AutoMapping

	/**
	 * Start the auto-association of a connection point to an existing connection
	 * 
	 * @param operation the ImportOperation driving the automapping of connections
	 * @param source the source connection point
	 * @param mapTypeOverride - Some scenarios override typical automapping rules (direct
	 *        connections)
	 * @throws MetadataPromotionException if the connection could not be mapped
	 */
	void autoMapConnectionPoint(ImportOperationInterface operation, ConnectionPointInterface source,
			int mapTypeOverride) throws MetadataPromotionException;

	/**
	 * Maps a source connection to a provided target connection.
	 * 
	 * @param operation the related import operation
	 * @param conn the set of all connections that are mapped to this move/copy rule.
	 * @param src the source connection
	 * @param target the target connection selected based on a potential property match.
	 * @throws MetadataPromotionException if the connection could not be mapped
	 */
	void mapConnectionByTargetValue(ImportOperationInterface operation,
			ConnectionTypeInterface conn, SourceConnectionInterface src,
			TargetConnectionInterface target) throws MetadataPromotionException;

	/**
	 * Maps a source connection to the given path.
	 * 
	 * @param operation the related import operation
	 * @param conn the set of all connections that are mapped to this move/copy rule.
	 * @param src the source connection
	 * @param path the updated path to map to the source connection
	 * @throws MetadataPromotionException if the connection could not be mapped
	 */
	void mapConnectionByPath(ImportOperationInterface operation, ConnectionTypeInterface conn,
			SourceConnectionInterface src, String path) throws MetadataPromotionException;

	/**
	 * Maps a source connection to its default target value.
	 * 
	 * @param operation the related import operation
	 * @param conn the set of all connections that are mapped to this move/copy rule.
	 * @param src the source connection
	 * @throws MetadataPromotionException if the connection could not be mapped
	 */
	void mapConnectionByDefaultValue(ImportOperationInterface operation,
			ConnectionTypeInterface conn, SourceConnectionInterface src)
			throws MetadataPromotionException;

	/**
	 * Maps the indicated source connection to the 'Target Not Found' option.
	 * 
	 * @param conn the connection type
	 * @param sourceConnectionType the source connection
	 * @param targetNameValue the name of the target connection that was not found.
	 * @throws MetadataPromotionException an error occurred
	 */
	public void mapConnectionTargetNotFound(ConnectionTypeInterface conn,
			SourceConnectionInterface sourceConnectionType, String targetNameValue)
			throws MetadataPromotionException;

	/**
	 * Searches for a target connection matching the given search criteria.
	 * 
	 * @param criteria the search criteria
	 * @param operation the ImportOperation driving the automapping of connections
	 * @return the target connection found
	 * @throws MetadataPromotionException if the search failed
	 */
	TargetConnectionInterface searchForTargetConnection(ImportOperationInterface operation,
			SearchCriteria criteria) throws MetadataPromotionException;

	/**
	 * Validates the connection for any external issues and updates any generated connections.
	 * 
	 * @param operation the operation driving the automapping of connections
	 * @param source the source connection
	 * @return a status message, or null if there wasn't an issue
	 * @throws MdException an exception reported by the metadata server.
	 * @throws RemoteException a remoting error.
	 */
	ValidationResponse validateConnection(ImportOperationInterface operation,
			SourceConnectionInterface source) throws MdException, RemoteException;

	// ***** Utilities ****** //

	/**
	 * Indicates if a connection in this registry is associated to a live object in the target
	 * repository.
	 * 
	 * @param connection the connection to examine
	 * @return true if the connection is associated between this repository and a live object in the
	 *         target repository.
	 */
	boolean isConnectionAssociatedToLiveObject(ConnectionPointInterface connection);
}
