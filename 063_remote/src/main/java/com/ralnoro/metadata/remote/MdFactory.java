package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * The MDFactory is the ultimate object interface for the API. The actual
 * implementation of the factory provides direct access to the SAS Metadata
 * Repository.
 */
@SASScope("ALL")
public interface MdFactory extends MetadataObjects, Remote {

    /** Indicates to use the SAX parser */
    public static final int PARSING_TYPE_SAX = 0;
    
    /** Indicates to use the DOM parser */
    public static final int PARSING_TYPE_DOM = 1;
    
    /** Name of the Desc property in the metadata structure in the app server. */
    public static final String DESC = "Desc";
    
    /** Name for the "ENVIRONMENT" Metadata Object root. */
    public static final String ENVIRONMENT = "Environment";

    /** Name for the "FOLDER" Metadata Object. */    
    public static final String FOLDER = "FOLDER";
    
    /** Name of the "ID" property in the Factory public data structure. */
    public static final String ID = "Id";
    
    /** Name of the "MetadataCreated" property. */
    public static final String METADATACREATED = "MetadataCreated";
    
    /** Name of the "MetadataUpdated" property. */
    public static final String METADATAUPDATED = "MetadataUpdated";
    
    /** Name of the "Name" property in the Factory public data structure. */
    public static final String NAME = "Name";
    
    /** Name for the "Warehouse" Metadata Object root. */
    public static final String WAREHOUSE = "Warehouse";
    
    /** Name of the "ObjRef" property in the Factory public data structure. */
    public static final String OBJREF = "ObjRef";
    
    /** Constant for min "CMetadata" Object Name. */
    public static final String CMETADATA = "CMetadata";
    
    /** Constant for min "Object type" Name. */
    public static final String METADATA_TYPE = "MetadataObjectType";
    
    /** The default "null" String value useful for server fetches etc. */
    public static final String DEFAULT_STRING_VALUE = "";
    
    /** The default "get" String. */
    public static final String DEFAULT_GET_STRING_VALUE = "get";
    
    /** The default "set" String. */
    public static final String DEFAULT_SET_STRING_VALUE = "set";
    
    /** The default "State" String. */
    public static final String DEFAULT_STATE_STRING_VALUE = "State";
    
    /** MdFactory type -- SD or hybrid factory. */
    public static final int MDFACTORYTYPE_MDOBJECTFACTORY = 0;
   
    /** MdFactory type -- original "format driven" only. */
    public static final int MDFACTORYTYPE_MDFACTORYIMPL = 1;

    /**
     * Every method in this interface declares RemoteException because it extends java.rmi.Remote,
     * and RMI rejects remote interfaces whose methods do not.
     */
    public abstract boolean isRemoteEnvironment() throws RemoteException;

    /**
     * The port is passed as a String, not an int. The repository is the fifth argument, after the
     * credentials.
     */
    public abstract void makeConnection(String serverName, String port,
            String userName, String password, String repository)
            throws MdException, RemoteException;

    /**
     * Unlike makeConnection above, this overload takes no repository argument.
     */
    public abstract void makeConnection2(String server_address,
            String server_port, String username, String password)
            throws MdException, RemoteException;

    /**
     * Disconnects the MdFactory from the SAS Metadata Repository.
     *
     * @exception RemoteException Indicates a failure in the communication with the Application Server.
     */
    public abstract void closeConnection() throws RemoteException;

    /**
     * Pair each connection with its own close method: closeOMRConnection for this one,
     * closeConnection for makeConnection.
     */
    public abstract void makeOMRConnection(String serverName, String port,
            String userName, String password) throws MdException,
            RemoteException;

    /**
     * Disconnects the MdFactory from the SAS Metadata Repository.
     *
     * @exception RemoteException Indicates a failure in the communication with the Application Server.
     */
    public abstract void closeOMRConnection() throws RemoteException;

    /**
     * Get the type of the MDFactory i.e. either SD based or Legacy
     *
     * @return int the type of the factory {@link MdFactory#MDFACTORYTYPE_MDOBJECTFACTORY},{@link MdFactory#MDFACTORYTYPE_MDFACTORYIMPL}
     *
     * @exception RemoteException Indicates a failure in the communication.
     */
    public abstract int getMdFactoryType() throws RemoteException;

    /**
     * Get the debug flag for the factory.
     *
     * @return boolean True if debug is on False if debug is off
     *
     * @exception RemoteException Indicates a failure in the communication.
     */
    public abstract boolean getDebug() throws RemoteException;

    /**
     * Set the debug flag for the factory.
     *
     * @param debug The debug flag: True if debug is on False if debug is off
     *
     * @exception RemoteException Indicates a failure in the communication.
     */
    public abstract void setDebug(boolean debug) throws RemoteException;

    /**
     * Get the logging flag for the factory.
     *
     * @return boolean True if logging is enabled False if logging id disabled
     *
     * @exception RemoteException Indicates a failure in the communication.
     */
    public abstract boolean getLoggingEnabled() throws RemoteException;

    /**
     * Get the performance measurement flag for the factory.
     *
     * @return boolean True if perf is on False if perf is off
     *
     * @exception RemoteException Indicates a failure in the communication.
     */
    public abstract boolean getPerf() throws RemoteException;

    /**
     * Set the perf flag for the factory.
     *
     * @param perf The perf flag: True if perf is on False if perf is off
     *
     * @exception RemoteException Indicates a failure in the communication.
     */
    public abstract void setPerf(boolean perf) throws RemoteException;

    /**
     * Set the logging flag for the factory.
     *
     * @param logging The logging flag: True if the logging is enabled False if the logging is disabled
     *
     * @exception RemoteException Indicates a failure in the communication.
     */
    public abstract void setLoggingEnabled(boolean logging)
            throws RemoteException;

    /**
     * Get an instance of MDUtils.
     *
     * @return MDUtil object
     *
     * @exception RemoteException Indicates a failure in the communication with the Application Server.
     */
    public abstract MdUtil getUtil() throws RemoteException;

    /**
     * Get an instance of MDRepositoryUtil.
     *
     * @return MdRepositoryUtil object
     *
     * @exception RemoteException Indicates a failure in the communication with the Application Server.
     */
    public abstract MdRepositoryUtil getRepositoryUtil()
            throws RemoteException;

    /*
     * Get instance of MdSecurityUtil
     * 
     * @return MdSecurityUtil object
     * @exception RemoteException Indicates a failure in the communication with
     * the Application Server.
     */
    public abstract MdSecurityUtil getSecurityUtil() throws RemoteException;

    /**
     * Gets the the default instance of the factory.
     *
     * @return MdFactory object
     *
     * @exception RemoteException Indicates a failure in the communication with the Application Server.
     */
    public abstract MdFactory getInstance() throws RemoteException;

    /**
     * Gets the parsing type used in Metadata API.
     *
     * @return Int object
     *
     * @exception RemoteException Indicates a failure in the communication with the Application Server.
     */
    public abstract int getParsingType() throws RemoteException;

    /**
     * Sets the parsing type used in Metadata API.
     *
     * @param parsing_type Int object
     *
     * @exception RemoteException Indicates a failure in the communication with the Application Server.
     */

    public abstract void setParsingType(int parsing_type)
            throws RemoteException;

    /**
     * Get an instance of MDUtils.
     *
     * @return MdOMIUtil object
     *
     * @exception RemoteException Indicates a failure in the communication with the Application Server.
     */
    public abstract MdOMIUtil getOMIUtil() throws RemoteException;

    /** What the factory keeps between calls (type definitions, the connected user, named objects). */
    public abstract MdFactoryCache getFactoryCache() throws RemoteException;

    /**
     * Returns the connection object as an MdOMRConnection, the type tied to makeOMRConnection by
     * name.
     */
    public abstract MdOMRConnection getConnection() throws RemoteException;

    /**
     * Getter for the flag set by setChangeManagementEnabled below.
     */
    public abstract boolean getChangeManagementEnabled()
            throws RemoteException;

    /**
     * Setter for the flag read by getChangeManagementEnabled above.
     */
    public abstract void setChangeManagementEnabled(
            boolean changeManagementEnabled) throws RemoteException;

    /**
     * Set the flag for removing dependent objects. When set to true, objects that are related to
     * an object being deleted using deleteMetadataObjects() are also deleted.
     *
     * @param removeDependentObjects Boolean:default value False
     */
    public abstract void setRemoveDependentObjects(
            boolean removeDependentObjects) throws RemoteException;

    /**
     * Get the flag for removing dependent objects. When set to true, objects that are related to
     * an object being deleted using deleteMetadataObjects() are also deleted.
     *
     * @return removeDependentObjects
     */
    public abstract boolean getRemoveDependentObjects()
            throws RemoteException;

    /**
     * Flag read back by getUseServerFormattedDates.
     */
    public abstract void setUseServerFormattedDates(
            boolean useServerFormattedDates) throws RemoteException;

    /**
     * Returns the flag last passed to setUseServerFormattedDates.
     */
    public abstract boolean getUseServerFormattedDates()
            throws RemoteException;

    /**
     * Keyed by String object id. MdObjectStore declares the same pair of map getters, and
     * dumpDetailHashMap prints both maps.
     */
    public abstract Map<String, CMetadata> getSimpleObjectMap()
            throws RemoteException;

    /**
     * Detail counterpart of getSimpleObjectMap, with the same String-to-CMetadata key shape.
     */
    public abstract Map<String, CMetadata> getDetailObjectMap()
            throws RemoteException;

    /**
     * Returns the server-side store as MdServerStore, not as an MdObjectStore.
     */
    public abstract MdServerStore getStore() throws RemoteException;

    /**
     * No-argument form: the new store has no owning store.
     */
    public abstract MdObjectStore createObjectStore() throws RemoteException;

    /**
     * The new store gets owningStore as its owner, the value MdObjectStore.getOwningStore reports.
     */
    public abstract MdObjectStore createObjectStore(MdStore owningStore)
            throws RemoteException;

    /**
     * Also takes the temporary store id that createSimpleMetadataObject(CMetadata, String) expects
     * as temp_object_store_id.
     */
    public abstract MdObjectStore createObjectStore(MdStore owningStore,
            String temp_object_store_id) throws RemoteException;

    /**
     * Takes an existing CMetadata. The overloads below build one from name and type instead.
     */
    public abstract CMetadata createSimpleMetadataObject(CMetadata newObject)
            throws RemoteException;

    /**
     * The temp_object_store_id names the target store, in the same form as the id passed to
     * createObjectStore.
     */
    public abstract CMetadata createSimpleMetadataObject(
            CMetadata newObject, String temp_object_store_id)
            throws RemoteException;

    /**
     * Builds the object from name and type. id_prefix is passed separately from repository_uri.
     */
    public abstract CMetadata createSimpleMetadataObject(String name,
            String type, String id_prefix, String repository_uri)
            throws RemoteException;

    /**
     * Same as the form above, without a repository_uri.
     */
    public abstract CMetadata createSimpleMetadataObject(String name,
            String type, String id_prefix) throws RemoteException;

    /**
     * Creates the object inside new_store with no separate owning store.
     */
    public abstract CMetadata createComplexMetadataObject(
            MdObjectStore new_store, CMetadata new_obj)
            throws RemoteException;

    /**
     * Like the form above, with an owning_store between the new store and the object.
     */
    public abstract CMetadata createComplexMetadataObject(
            MdObjectStore new_store, MdStore owning_store,
            CMetadata new_obj) throws RemoteException;

    /**
     * Name and type form with an owning store. uri_root is distinct from the repository URI taken
     * by the wider overloads.
     */
    public abstract CMetadata createComplexMetadataObject(
            MdObjectStore new_store, MdStore owning_store, String name,
            String type, String uri_root) throws RemoteException;

    /**
     * Name and type form with no owning store.
     */
    public abstract CMetadata createComplexMetadataObject(
            MdObjectStore new_store, String name, String type,
            String uri_root) throws RemoteException;

    /**
     * Takes new_store as a plain MdStore. An MdObjectStore or null argument binds to the next
     * overload instead, because MdObjectStore is the more specific type.
     */
    public abstract CMetadata createComplexMetadataObject(
            MdStore new_store, MdStore owning_store, String name,
            String type, String uri_root, String repository_uri)
            throws RemoteException;

    /**
     * Most specific overload. It is picked whenever the first argument's static type is
     * MdObjectStore.
     */
    public abstract CMetadata createComplexMetadataObject(
            MdObjectStore new_store, MdStore owning_store, String name,
            String type, String uri_root, String repository_uri)
            throws RemoteException;

    /**
     * Takes no store argument at all, unlike createComplexMetadataObjectStoreOnly below.
     */
    public abstract CMetadata createComplexMetadataObjectServerStoreOnly(
            String name, String type, String uri_root)
            throws RemoteException;

    /**
     * Takes an owning_store, unlike the ServerStoreOnly variant above.
     */
    public abstract CMetadata createComplexMetadataObjectStoreOnly(
            MdStore owning_store, String name, String type,
            String uri_root) throws RemoteException;

    /**
     * Deletes a metadata object from the internal hashmap.
     *
     * @param temp_object_id The ID of the object.
     * @exception RemoteException Indicates a failure in the communication with the Application Server.
     */
    public abstract void deleteDetailMetadataObject(
            String temp_object_id) throws RemoteException;

    /**
     * Deletes an object from the SAS Metadata Repository.
     *
     * @param in_object Object to delete
     * @exception MdException if unable to delete the object.
     */
    public abstract void deletePublicObject(CMetadata in_object)
            throws MdException, RemoteException;

    /**
     * Deletes an object from the specified SAS Metadata Repository.
     *
     * @param in_object metadata object to delete
     * @param target_repository_uri the repositoryID to check for the properties.
     * @exception com.ralnoro.metadata.remote.MdException
     * @exception RemoteException Indicates a failure in the communication.
     */
    public abstract void deletePublicObject(CMetadata in_object,
            String target_repository_uri) throws MdException,
            RemoteException;

    /**
     * Deletes a public object from a Metadata Repository and from the internal MdFactory hashmap.
     * The object to be deleted must be passed in as an CMetadata object.
     *
     * @param object public object to be deleted from the repository. Must be an CMetadata object.
     * @exception MdException if unable to delete the object.
     */
    public abstract void deleteMetadataObject(CMetadata object)
            throws MdException, RemoteException;

    /**
     * Object-plus-repository form. It matches the shape of unlockMetadataObjects(CMetadata,
     * String) below.
     */
    public abstract void deleteMetadataObjects(CMetadata cmetadata_obj,
            String repositoryURI) throws MdException, RemoteException;

    /**
     * Deletes an object with the specified name and type from the specified repository
     * and deletes it from the internal factory hashmap.
     *
     * @param object_name object name to be deleted.
     * @param object_type the object type
     * @param uri_root the uri root for the object
     * @param repository_uri the repository Id
     * @exception MdException if unable to delete the object.
     */
    public abstract void deleteMetadataObjects(String object_name,
            String object_type, String uri_root, String repository_uri)
            throws MdException, RemoteException;

    /**
     * Deletes CMetadata public objects from a Metadata Repository and from the internal Factory hashmap.
     * The objects to be delete must contain valid object IDs.
     *
     * @param in_object_list List of objects to be deleted from the repository. Must be a list of CMetadata objects.
     * @exception MdException if unable to delete any object.
     */
    public abstract void deleteMetadataObjects(
            List<? extends CMetadata> in_object_list) throws MdException,
            RemoteException;

    /**
     * Deletes a list of objects from the hashmap while in offline mode.
     *
     * @param objects List of objects to be deleted
     */
    public abstract void deleteObjectsFromStores(List<String> objects)
            throws RemoteException;

    /**
     * Overload of the List<String> form above. List and Map erase to different types, so both
     * signatures can coexist.
     */
    public abstract void deleteObjectsFromStores(
            Map<String, String> objects) throws RemoteException;

    /**
     * MdObjectStore declares the same makeID signature.
     */
    public abstract String makeID(String name) throws RemoteException;

    /**
     * Simple method to dump the simple and detail object maps to System.out.
     */
    public abstract void dumpDetailHashMap() throws RemoteException;

    /**
     * Declared separately from closeConnection and closeOMRConnection. MdObjectStore has its own
     * dispose.
     */
    public abstract void dispose() throws RemoteException;
        
    /**
     * Returns the MetadataResource bundle.
     */
    public abstract MetadataResource getBundle() throws RemoteException;        

    /**
     * Looked up by the same temporary object id that keys the simple and detail maps.
     */
    public abstract CMetadata getObject(String temp_object_id)
            throws RemoteException;

    /**
     * The MdObjectStore version documents this as removing the entry under old_key and re-adding
     * it under new_key.
     */
    public abstract void changeHashKey(String old_key, String new_key)
            throws RemoteException;

    /**
     * Replaces the implementation package string used by the factory. The extension is changed
     * separately below.
     */
    public abstract void changeImplementationPackage(String in_str)
            throws RemoteException;

    /**
     * Counterpart of changeImplementationPackage for the extension string.
     */
    public abstract void changeImplementationExtension(String in_str)
            throws RemoteException;

    /**
     * MdObjectStore declares a removeStore with the same signature.
     */
    public abstract void removeStore(MdStore in_store)
            throws RemoteException;

    /**
     * Adds a listener to capture object create, modify, and delete events from the factory.
     *
     * @param in_listener the listener being added.
     */
    public abstract void addMdObjectListener(MdObjectListener in_listener)
            throws RemoteException;

    /**
     * Removes an object listener
     *
     * @param in_listener the listener to be removed.
     */
    public abstract void removeMdObjectListener(
            MdObjectListener in_listener) throws RemoteException;

    /**
     * Adds a listener to capture object create, modify, and delete events from the factory.
     *
     * @param in_listener the listener being added.
     */
    public abstract void addMdObjectFactoryListener(
            MdObjectFactoryListener in_listener) throws RemoteException;

    /**
     * Removes an object listener
     *
     * @param in_listener the listener to be removed.
     */
    public abstract void removeMdObjectFactoryListener(
            MdObjectFactoryListener in_listener) throws RemoteException;

    /**
     * Adds a listener to capture object create, modify, and delete events from the factory.
     *
     * @param in_listener the listener being added.
     */
    public abstract void addMdFactoryListener(
            MdFactoryListener in_listener) throws RemoteException;

    /**
     * Adds a listener to capture object create, modify, and delete events from the factory.
     *
     * @param in_listener the listener being added
     * @param objectTypesFilter ObjectTypes listed for the filter.
     */
    public abstract void addMdFactoryListener(
            MdFactoryListener in_listener, String[] objectTypesFilter)
            throws RemoteException;

    /**
     * Removes a factory listener
     *
     * @param in_listener the listener to be removed.
     */
    public abstract void removeMdFactoryListener(
            MdFactoryListener in_listener) throws RemoteException;

    /**
     * Single-object create event, tagged with the owner id.
     */
    public abstract void fireMdObjectCreated(MdEvent evt,
            String owner_id) throws RemoteException;

    /**
     * Overloads the MdFactoryEvent form below. This one takes an MdEvent plus a list of String
     * ids.
     */
    public abstract void fireMdObjectsCreated(MdEvent evt,
            List<String> in_list) throws RemoteException;

    /**
     * Single-object delete event, the counterpart of fireMdObjectCreated.
     */
    public abstract void fireMdObjectDeleted(MdEvent evt,
            String owner_id) throws RemoteException;

    /**
     * Factory-event overload, with the event carried entirely in mdfe.
     */
    public abstract void fireMdObjectsCreated(MdFactoryEvent mdfe)
            throws RemoteException;

    /**
     * Modify counterpart of the MdFactoryEvent create and delete methods.
     */
    public abstract void fireMdObjectsModified(MdFactoryEvent mdfe)
            throws RemoteException;

    /**
     * Delete counterpart of the MdFactoryEvent create and modify methods.
     */
    public abstract void fireMdObjectsDeleted(MdFactoryEvent mdfe)
            throws RemoteException;

    /**
     * Unlocks the object specified from a Metadata Repository.
     *
     * @param cmetadata_obj public object to be unlocked in the repository. Must be not null.
     * @param repositoryURI the repository Id of the Warehouse to unlock the location
     * @exception MdException if unable to unlock the object.
     */
    @SASScope
    public abstract void unlockMetadataObjects(CMetadata cmetadata_obj,
            String repositoryURI) throws MdException, RemoteException;

    /**
     * Unlocks the object specified in the repository / warehouse and unlocks its representation in the factory.
     *
     * @param object_name object name to be unlocked.
     * @param object_type the object type
     * @param uri_root the uri root for the object
     * @param repository_uri the repository Id
     * @exception MdException if unable to unlock the object.
     */
    @SASScope
    public abstract void unlockMetadataObjects(String object_name,
            String object_type, String uri_root, String repository_uri)
            throws MdException, RemoteException;
}
