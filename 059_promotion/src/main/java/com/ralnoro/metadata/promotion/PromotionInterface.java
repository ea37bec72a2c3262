package com.ralnoro.metadata.promotion;

import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.persistence.MetadataManagementInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.File;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Various interfaces expose this interface to provide information about the 
 * current state of the promotion process.
 */
public interface PromotionInterface {
	/**
	 * Value that represents the export promotion type.
	 */
	public static final int TYPE_EXPORT = 0;

	/**
	 * Value that represents the import promotion type.
	 */
	public static final int TYPE_IMPORT = 1;

	/**
	 * Value that represents the copy/paste promotion type.
	 */
	public static final int TYPE_COPY_PASTE = 2;

	/**
	 * Value that represents the copy/paste special promotion type.
	 */
	public static final int TYPE_COPY_PASTESPECIAL = 3;

	/**
	 * Value that represents the promotion type.
	 */
	public static final int TYPE_PROMOTION = 4;

	/**
	 * Key for storing export folder details in the promotion package
	 */
	public static final String EXPORT_FOLDER = "ExportFolder";

	/**
	 * Key for storing export folder details in the promotion package
	 */
	public static final String EXPORT_FOLDERS = "ExportFolders";

	/**
	 * Key for storing the dependent objects in the promotion package
	 */
	public static final String DEPENDENT_OBJECTS = "DependentObjects";

	/**
	 * Returns whether the current operation is being performed in a batch
	 * process.
	 * @return true, if running in batch mode, otherwise false.
	 */
	public boolean isBatchProcess();

	/**
	 * Returns whether the current operation is being installed during the
	 * install of a deployment package.
	 * @return true, if running in deployment package install process, otherwise
	 * false.
	 */
	public boolean isInstallProcess();

	/**
	 * Returns the name of the profile that is active.
	 * @return The name of the profile that is active.
	 */
	public String getProfileName();

	/**
	 * Returns the promotion type.
	 * @return The promotion type.
	 */
	public int getPromotionType();

	/**
	 * Adds an object to the promotion cache for use at any point during the
	 * current promotion operation.
	 * @param key The key to reference the object in the cache.
	 * @param object The object to reference in the cache.
	 */
	public void addObjectToCache(Object key, Object object);

	/**
	 * Returns an object previously added to the cache that is referenced with
	 * the specified key.
	 * @param key The key used to reference the object in the cache.
	 * @return The object referenced with the specified key
	 */
	public Object getObjectFromCache(Object key);

	/**
	 * Removes an object previously added to the cache that is referenced with
	 * the specified key.
	 * @param key The key used to reference the object in the cache.
	 */
	public void removeObjectFromCache(Object key);

	/**
	 * Returns the promotion content handler for the promotion operation. This
	 * call may return null if used while the deployment package is not being
	 * used.
	 * @return The promotion content handler for the promotion operation.
	 */
	public ContentHandlerInterface getContentHandler();

	/**
	 * Returns the version of the package file.
	 * @return The version of the package file.
	 */
	public int getPackageFileVersion();

	/**
	 * Returns the flat file being used when a deployment package is being used.
	 * @return The flat file being used when a deployment package is being used.
	 */
	public File getPackageFile();

	/**
	 * Returns a list of the public types that are supported.
	 * @return A list of support public types.
	 */
	public List<String> getSupportedPublicTypes();

	/**
	 * Returns the user-defined types that are supported.
	 * @return Types represented by this promotion registry, that are public
	 */
	public TypeInterface[] getUserDefinedSupportedTypes();

	/**
	 * Returns a map of all the types represented by this promotion registry.
	 * @see getUserDefinedSupportedTypes
	 * @return Map - key is the String representation of the Metadata Type.
	 */
	public Map<String, TypeInterface> getTypes();

	/**
	 * Returns the object store used in the current operation.
	 * @return The promotion repository used in the current operation.
	 */
	public MdObjectStore getStore();

	/**
	 * Returns the metadata factory used in the promotion operation. This is the
	 * repository factory used for connecting to the metadata server.
	 * @return The metadata factory used in the promotion operation. 
	 */
	public MdFactory getMetadataFactory();

	/**
	 * Returns the security interface, from the metadata factory, that can be
	 * used for authorization checks.
	 * @return The security interface, from the metadata factory.
	 * @throws MdException, RemoteException Throws if an exception
	 * occurs in creating the ISecurity object.
	 */
	public ISecurity getISecurity() throws MdException, RemoteException;

	/**
	 * Returns the user context object.
	 * @return The user context object.
	 * @throws ServiceException,RemoteException Throws if an exception occurs in
	 * creating the UserContextInterface object.
	 */
	public UserContextInterface getUserContext() throws ServiceException,
	RemoteException;

	/**
	 * Returns the current session context.
	 * @return The current session context.
	 * @throws ServiceException,RemoteException Throws if an exception occurs in
	 * creating the SessionContextInterface object.
	 */
	public SessionContextInterface getSessionContext() throws ServiceException,
	RemoteException;

	/**
	 * Returns the ServerInterface object, which represents the server that is
	 * being used to connect to the metadata server for a deployment package
	 * install or promotion/migration.
	 * @return The Server object, which represents the server that is being used
	 * to connect to the metadata server.
	 * @throws ServiceException,RemoteException Throws if an exception occurs in
	 * creating the ServerInterface object.
	 */
	public ServerInterface getServer() throws ServiceException,
	RemoteException;

	/**
	 * Returns the repository ID of the Foundation repository.
	 * @return The repository ID of the Foundation repository.
	 * @throws MdException,RemoteException Throws if an exception occurs in
	 * obtaining the repository ID.
	 */
	public String getFoundationRepositoryID() throws MdException,
	RemoteException;

	/**
	 * Returns the repository ID of the repository that is being promoted from
	 * or is being used on the install.
	 * @return The repository ID of the repository that is being promoted from
	 * or is being used on the install.
	 */
	public String getRepositoryID();

	/**
	 * Returns the repository name of the repository that is being promoted from
	 * or is being used on the install.
	 * @return The repository name of the repository that is being promoted from
	 * or is being used on the install.
	 */
	public String getRepositoryName();

	/**
	 * Returns true if the repository is a Project Repository, else false.
	 * @return True if the repository is a Project Repository, else false.
	 */
	public boolean isProjectRepository();

	/**
	 * Returns the Log object used by the current operation.
	 * @return The Log object used by the current operation.
	 */
	public Log getLogger();

	/**
	 * Returns the PromotionPropertiesFile used in the deployment package
	 * installation process.
	 * @return The PromotionPropertiesFile used in the deployment package
	 * installation process.
	 */
	public PromotionPropertiesFile getPropertiesFile();

	/**
	 * Returns whether the current server that is being modified for a migration
	 * or deployment package installation is at a supported version level.
	 * @return True is the current server is at a supported version.
	 */
	public boolean isSupportedServerVersion();

	/**
	 * Returns the server version for the server that is being installed to
	 * or promoted/migrated to.
	 * @return The server version.
	 */
	public int getServerVersion();

	/**
	 * Adds a listener for objects selected events.
	 * @param listener The listener to add.
	 */
	public void addObjectsSelectedListener(ObjectsSelectedListener listener);

	/**
	 * Removes a listener for objects selected events.
	 * @param listener The listener to remove.
	 */
	public void removeObjectsSelectedListener(ObjectsSelectedListener listener);

	/**
	 * Adds a notification listener.
	 * @param l The NotificationListener.
	 */
	public void addNotificationListener(NotificationListener l);

	/**
	 * Removes a notification listener.
	 * @param l The NotificationListener.
	 */
	public void removeNotificationListener(NotificationListener l);

	/**
	 * Propagates the NotificationEvent to any registered listener.
	 * @param e The NotificationEvent.
	 */
	public void fireNotification(NotificationEvent e);

	/**
	 * Returns all the PromotionItems used in this migration or install.
	 * @return All the PromotionItems used in this migration or install.
	 */
	public List getAllPromotionItems();

	/**
	 * Returns a Map with the PromotionItem lists for each type used in the
	 * migration.
	 * @return A Map with the PromotionItem lists for each type used in the
	 * migration.
	 */
	public Map getPromotionItems();

	/**
	 * This method returns the PromotionItem list for the passed in type.
	 * @param type The type to find PromotionItems.
	 * @return The PromotionItem list for the specified type.
	 */
	public List getPromotionItems(String type);

	/**
	 * Returns the PromotionItem that uses the passed in name.
	 * @param name The name used to identify the PromotionItem.
	 * @return The PromotionItem that uses the passed in name.
	 */
	public PromotionItemInterface getPromotionItem(String name);

	/**
	 * Returns the PromotionItem that uses the passed in name and type.
	 * @param type The type name used to identify PromotionItems.
	 * @param name The name used to identify the PromotionItem.
	 * @return The PromotionItem that uses the passed in name and type.
	 */
	public PromotionItemInterface getPromotionItem(String type, String name);

	/**
	 * Returns the PromotionItem that uses the passed in PathURL object.
	 * @param pathUrl The PathUrl object used to identify the PromotionItem.
	 * @return The PromotionItem that uses the passed in PathURL object.
	 */
	public PromotionItemInterface getPromotionItem(PathUrl pathUrl);

	/**
	 * Returns the PromotionItem that uses the passed in PathURL object.
	 * @param pathUrl The PathUrl object used to identify the PromotionItem.
	 * @param includeNestedItems Whether nested items are included in the search.
	 * @return The PromotionItem that uses the passed in PathURL object.
	 */
	public PromotionItemInterface getPromotionItem(PathUrl pathUrl,
			boolean includeNestedItems);

	/**
	 * Returns true if the type is supported, else false.
	 * @param type The type name that identifies the object type.
	 * @return True if the type is supported, else false.
	 */
	public boolean isTypeSupported(String type);

	/**
	 * Returns the TransportableType object for the specified type.
	 * @param type The type for which to query for a TransportableType object. 
	 * @return The corresponding TransportableType object.
	 */
	public TransportableTypeInterface getTransportableType(String type);
	
	/**
	 * Returns true if the object is being promoted, else false.
	 * @param id The ID of the object being queried to determine if being promoted.
	 * @param group The group where the object exists in the metadata server.
	 * @return True if the object is being promoted, else false.
	 */
	public boolean isObjectBeingPromoted(String id, String group);

	/**
	 * Returns the metadata manager object for working directly with the 
	 * metadata.
	 * @return The metadata manager object.
	 */
	public MetadataManagementInterface getMetadataManager();

	/**
	 * Returns the connection manager object for making connections.
	 * @return The connection manager object.
	 */
	public ConnectionManagerInterface getConnectionManager();

	/**
	 * Returns the properties manager object for working with properties.
	 * @return The properties manager object.
	 */
	public PropertiesManager getPropertiesManager();

	/**
	 * Returns the connection type object for the fully qualified name provided.
	 * @param id The fully qualified name for a ConnectionTypeInterface object
	 * to use in making a data connection.
	 * @return The connection type object.
	 */
	public ConnectionTypeInterface getConnectionType(String id);

	/**
	 * Returns a list of connection types that can be used to build a source
	 * connection for the request being processed.
	 * @return A list of connection types that can be used to build a source 
	 * connection for the request being processed.
	 * @throws MetadataPromotionException, Throws if an exception occurs.
	 */
	public List<ConnectionTypeInterface> getConnectionTypes() throws MetadataPromotionException;

}
