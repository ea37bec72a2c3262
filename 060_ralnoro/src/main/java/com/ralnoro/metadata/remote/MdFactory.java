/*
 * Declares the remote contract for a factory that opens and closes a repository connection,
 * creates, looks up, deletes and unlocks metadata objects, hands out utility, connection and store
 * objects, and notifies registered listeners. Because it extends Remote, every method declares
 * RemoteException. When it is called through an RMI stub, arguments and results that are not
 * themselves remote objects travel as serialized copies. It also inherits whatever MetadataObjects
 * declares.
 */
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

public interface MdFactory extends MetadataObjects, Remote {
    /**
     * Interface fields are implicitly public static final, and String and int compile-time
     * constants are inlined into the classes that use them, so changing a value needs those
     * classes recompiled.
     */
    public static final String DESC = "Desc";

    public static final String ENVIRONMENT = "Environment";

    /**
     * Unlike its neighbours, FOLDER's value is all upper case, so a case-sensitive comparison with
     * a mixed-case "Folder" will not match it.
     */
    public static final String FOLDER = "FOLDER";
    public static final String ID = "Id";

    public static final String METADATACREATED = "MetadataCreated";
    public static final String METADATAUPDATED = "MetadataUpdated";
    public static final String NAME = "Name";


    public static final String WAREHOUSE = "Warehouse";
    public static final String OBJREF = "ObjRef";

    public static final String CMETADATA = "CMetadata";
    public static final String DEFAULT_STRING_VALUE = "";

    public static final String DEFAULT_GET_STRING_VALUE = "get";
    public static final String DEFAULT_SET_STRING_VALUE = "set";
    public static final String DEFAULT_STATE_STRING_VALUE = "State";
    /**
     * Two distinct int codes, 0 and 1; any new code needs a value not already taken.
     */
    public static final int MDFACTORYTYPE_MDOBJECTFACTORY = 0;
    public static final int MDFACTORYTYPE_MDFACTORYIMPL = 1;


    /**
     * Two ways to connect: this one names a url plus a default repository, makeConnection2 names
     * only the repository; both report failure as MdException, while closeConnection declares only
     * RemoteException.
     */
    public void makeConnection(String url, String defaultRepository, String userName, String password, String autoConnectServers) throws MdException, RemoteException;

    public void makeConnection2(String repositoryName, String userName, String password, String autoConnectServers) throws MdException, RemoteException;

    public void closeConnection() throws RemoteException;

    public int getMdFactoryType() throws RemoteException;

    public boolean getDebug() throws RemoteException;

    public void setDebug(boolean debug) throws RemoteException;

    public boolean getLoggingEnabled() throws RemoteException;

    public boolean getPerf() throws RemoteException;

    public void setPerf(boolean perf) throws RemoteException;

    public void setLoggingEnabled(boolean loggingEnabled) throws RemoteException;

    public MdUtil getUtil() throws RemoteException;

    public MdFactory getInstance() throws RemoteException;

    public MdOMIUtil getOMIUtil() throws RemoteException;

    public MdOMRConnection getConnection() throws RemoteException;

    public boolean getChangeManagementEnabled() throws RemoteException;

    public void setChangeManagementEnabled(boolean changeManagementEnabled) throws RemoteException;

    /**
     * Raw Map and List types are used throughout, so the compiler checks neither keys nor element
     * types and callers must cast what they take out.
     */
    public Map getSimpleObjectMap() throws RemoteException;

    public Map getDetailObjectMap() throws RemoteException;

    public MdServerStore getStore() throws RemoteException;

    /**
     * The overloads add first an MdStore and then a type string; the no-argument form leaves both
     * choices to the implementation.
     */
    public MdObjectStore createObjectStore() throws RemoteException;

    public MdObjectStore createObjectStore(MdStore store) throws RemoteException;

    public MdObjectStore createObjectStore(MdStore store, String type) throws RemoteException;

    /**
     * Simple objects are made from an existing CMetadata, optionally with a given id, or from
     * type, name and description with an optional namespace; the complex variants below also take
     * an object store or one or two MdStore caches.
     */
    public CMetadata createSimpleMetadataObject(CMetadata cmetadata) throws RemoteException;

    public CMetadata createSimpleMetadataObject(CMetadata cmetadata, String id) throws RemoteException;

    public CMetadata createSimpleMetadataObject(String type, String name, String description, String name_space) throws RemoteException;

    public CMetadata createSimpleMetadataObject(String type, String name, String description) throws RemoteException;

    public CMetadata createComplexMetadataObject(MdObjectStore objectStore, CMetadata cmetadata) throws RemoteException;

    public CMetadata createComplexMetadataObject(MdObjectStore objectStore, MdStore store, CMetadata cmetadata) throws RemoteException;

    public CMetadata createComplexMetadataObject(MdObjectStore objectStore, MdStore store, String type, String name, String description) throws RemoteException;

    public CMetadata createComplexMetadataObject(MdObjectStore objectStore, String type, String name, String description) throws RemoteException;

    public CMetadata createComplexMetadataObject(MdStore metadataCache, MdStore currentMetadataCache, String type, String name, String description, String nameSpace) throws RemoteException;

    public CMetadata createComplexMetadataObject(MdObjectStore objectStore, MdStore store, String type, String name, String description, String nameSpace) throws RemoteException;

    public CMetadata createComplexMetadataObjectServerStoreOnly(String type, String name, String description) throws RemoteException;

    public CMetadata createComplexMetadataObjectStoreOnly(MdStore currentMetadataCache, String type, String name, String description) throws RemoteException;

    public void deleteComplexMetadataObject(CMetadata cmetadata) throws RemoteException;

    public void deleteDetailMetadataObject(String id) throws RemoteException;

    /**
     * Of the delete methods, only deleteMetadataObject and the three deleteMetadataObjects
     * overloads declare MdException; deleteComplexMetadataObject and deleteDetailMetadataObject
     * declare RemoteException alone.
     */
    public void deleteMetadataObject(CMetadata cmetadata) throws MdException, RemoteException;

    public void deleteMetadataObjects(CMetadata cmetadata, String forcedTypes) throws MdException, RemoteException;

    public void deleteMetadataObjects(String type, String name, String description, String id) throws MdException, RemoteException;

    /**
     * Takes a raw List, so nothing at compile time checks what kind of objects it holds.
     */
    public void deleteMetadataObjects(List objectsToDelete) throws MdException, RemoteException;

    public String makeID(String repID) throws RemoteException;

    public void dumpDetailHashMap() throws RemoteException;


    public void dispose() throws RemoteException;

    public MetadataResource getBundle() throws RemoteException;


    public CMetadata getObject(String id) throws RemoteException;


    public void changeHashKey(String newKey, String oldKey) throws RemoteException;

    public void changeImplementationPackage(String implementationPackage) throws RemoteException;

    public void changeImplementationExtension(String implementationExtension) throws RemoteException;

    public void removeStore(MdStore mdStore) throws RemoteException;

    /**
     * Through an RMI stub, a listener that is not itself an exported remote object arrives as a
     * serialized copy, so callbacks reach that copy rather than the caller's instance.
     */
    public void addMdObjectListener(MdObjectListener listener) throws RemoteException;

    public void removeMdObjectListener(MdObjectListener listener) throws RemoteException;


    public void addMdObjectFactoryListener(MdObjectFactoryListener listener) throws RemoteException;

    public void removeMdObjectFactoryListener(MdObjectFactoryListener listener) throws RemoteException;


    /**
     * Each fire method takes the event plus either a single type name or the list of created
     * objects.
     */
    public void fireMdObjectCreated(MdEvent mdEvent, String type) throws RemoteException;

    public void fireMdObjectsCreated(MdEvent mdEvent, List listToReturn) throws RemoteException;

    public void fireMdObjectDeleted(MdEvent mdEvent, String type) throws RemoteException;

    /**
     * The unlock overloads select objects the same two ways as deleteMetadataObjects: an object
     * plus forced types, or type, name, description and id.
     */
    public void unlockMetadataObjects(CMetadata cmetadata, String forcedTypes) throws MdException, RemoteException;

    public void unlockMetadataObjects(String type, String name, String description, String id) throws MdException, RemoteException;


}
