package com.ralnoro.metadata.logical.library;

import com.ralnoro.metadata.logical.server.AppServerConnectionType;
import com.ralnoro.metadata.promotion.AbstractConnectionType;
import com.ralnoro.metadata.promotion.BIPTreeUtil;
import com.ralnoro.metadata.promotion.ConnectionObjectType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionPropertiesInterface;
import com.ralnoro.metadata.promotion.ConnectionSearchInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.SearchCriteria;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.SASLibrary;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * LibraryConnectionType is an AbstractConnectionType that represents logical
 * to physical mapping of data stores. This ConnectionType allows manual mapping
 * of SAS Library and Database Schemas between two repositories.
 *
 */
public class LibraryConnectionType extends AbstractConnectionType implements ConnectionPropertiesInterface,
        ConnectionSearchInterface {

    // Library properties to capture
    private static final String PROPERTY_SERVER     = "SERVER_NAME";
    /**
     * These keys are stored as user-defined properties on source connection points. Changing them
     * breaks reading back properties saved earlier.
     */
    private static final String PROPERTY_LIBREF     = "LIBREF";
    private static final String PROPERTY_ENGINE     = "ENGINE";
    private static final String PROPERTY_LIBRARY_ID = "LIBRARY_ID";

    // Name of the Connection Type. LibraryConnectionType wraps both Library and DatabaseSchema source objects.
    private static final String TYPE_NAME  = "Library";
    // Public properties to store in the promotiondef.
    public static final String TARGET_TYPE = "TargetType";
    /**
     * TargetType and TargetID are written only when the source and target metadata types differ
     * (see getTargetConnectionID).
     */
    public static final String TARGET_ID   = "TargetID";

    // defines the XML retrieval paths needed to find available target library objects
    private static final String LIBRARY_TEMPLATE =
            "<Templates>" //$NON-NLS-1$
                + "<SASLibrary Name=\"\" Desc=\"\" Engine=\"\" Libref=\"\">" //$NON-NLS-1$
                    + "<DeployedComponents/>" //$NON-NLS-1$
                + "</SASLibrary>" //$NON-NLS-1$
                + "<ServerContext Name=\"\"/>" //$NON-NLS-1$
                + "<ServerComponent Name=\"\"/>" //$NON-NLS-1$
            + "</Templates>"; //$NON-NLS-1$

    /**
     * A schema is fetched with its UsedByPackages so that getLibrary(DatabaseSchema) can find the
     * owning SASLibrary.
     */
    private static final String SCHEMA_TEMPLATE =
            "<Templates>" //$NON-NLS-1$
                + "<DatabaseSchema Name=\"\">" //$NON-NLS-1$
                    + "<UsedByPackages/>" //$NON-NLS-1$
                + "</DatabaseSchema>" //$NON-NLS-1$
                + "<SASLibrary Name=\"\"/>" //$NON-NLS-1$
            + "</Templates>"; //$NON-NLS-1$


    /**
     * Lets callers look up this type by class name without an instance, as generateSearchCriteria
     * does for AppServerConnectionType.
     */
    private static String CLASS_NAME = LibraryConnectionType.class.getName();

    // List of source library/schema connections
    private List _libraryConnectionPoints;


    /**
     * Constructor
     * @param operation The PromotionInterface
     */
    public LibraryConnectionType(PromotionInterface operation) {
        super(operation);
    }

    /**
     * Get the ConnectionType name.
     * @return The name of the ConnectionType as a String.
     */
    public String getConnectionTypeName() {
        return TYPE_NAME;
    }

    /**
     * Get the class name of LibraryConnectionType
     * @return The name of the Class
     */
    public static String getTypeClassName() {
        return CLASS_NAME;
    }

    /**
     * Get the source connection connection points.
     * @return The connection points as a List of SourceConnectionInterfaces.
     */
    public List getSourceConnections() {

        // Check if created already and return
        if (_libraryConnectionPoints == null) {
            // Built once and then reused. Connections added to the manager later are not picked
            // up.
            _libraryConnectionPoints = new ArrayList();

            List allLibraries = new ArrayList();

            // Get individual Libraries and DatabaseSchema to discover Libraries
            List libraries = _connectionManager.getConnections(ConnectionObjectType.PublicType, "Library");
            List schemas = _connectionManager.getConnections(ConnectionObjectType.MetadataType, "DatabaseSchema");

            // Libraries are added before schemas, so a library's source connection exists before
            // the schemas that share its ID are attached to it.
            allLibraries.addAll(libraries);
            allLibraries.addAll(schemas);

            // Create cache of libraries
            Map libraryCache = new LinkedHashMap(allLibraries.size());
            // Groups connection points by library ID. For example, a library with ID A and a
            // schema whose LIBRARY_ID is A give one source connection holding both points.
            Iterator iter = allLibraries.iterator();
            while (iter.hasNext()) {
                ConnectionPointInterface pt = (ConnectionPointInterface) iter.next();
                String id = getLibraryId(pt);
                // A null ID never matches, so every point without an ID becomes its own source
                // connection. The null key in the cache is overwritten each time.
                if (id != null && libraryCache.containsKey(id)) {
                   SourceConnectionInterface sourceConnection = (SourceConnectionInterface)libraryCache.get(id);
                    if (sourceConnection != null) {
                        // Add individual connection point to parent source connection point
                        sourceConnection.addConnectionPoint(pt);
                    }
                } else {
                    // Create and initialize source connection point based on the connection point
                    SourceConnectionInterface sourceConnection = createSourceConnection(pt, getLibraryName(pt));
                    _libraryConnectionPoints.add(sourceConnection);
                    libraryCache.put(id, sourceConnection);
                }
            }
        }
        return _libraryConnectionPoints;
    }

    /**
     * Convenience method to retrieve the library ID from an SASLibrary or a DatabaseSchema source model object.
     * @param pt The ConnectionPointInterface to search for LIBRARY_ID.
     * @return The library ID.
     */
    public static String getLibraryId(ConnectionPointInterface pt) {
        // A schema's LIBRARY_ID exists only after analyzeConnections has added it. Without it the
        // result is null and the schema is not grouped with its library.
        if ("Library".equalsIgnoreCase(pt.getPublicType())) {
            return pt.getSourceID(); // use the SASLibrary ID
        } else if ("DatabaseSchema".equals(pt.getMetadataType())) {
            return pt.getUserDefinedProperty(PROPERTY_LIBRARY_ID); // retrieve from a property on the connection point
        }
        return null;
    }

    /**
     * Get the localized type name.
     * @return The name of the ConnectionType as a String.
     */
    public String getLocalizedTypeName() {
        return RB.getStringResource("LibraryConnectionType.Type.txt");
    }

    /**
     * Get the panel class name.
     * @return The name of the Class
     */
    public String getPanelName() {
        return "com.ralnoro.metadata.logical.library.LibraryConnectionPanel";
    }

    /**
     * Get the target connection points.
     * @return The connection points as a List of TargetConnectionInterfaces.
     */
    public List getTargetConnections() throws MdException, RemoteException {

        // Get target libraries
        MdFactory factory = _operation.getMetadataFactory();
        int flags = 8580;

        List targetLibraries = factory.getOMIUtil().getMetadataObjectsSubset(_operation.getStore(), _operation.getRepositoryID(), "SASLibrary", flags, LIBRARY_TEMPLATE, false);

        List libraries = new ArrayList(targetLibraries.size());
        Iterator iter = targetLibraries.iterator();
        while (iter.hasNext()) {
            SASLibrary library = (SASLibrary) iter.next();
            libraries.add(createTargetConnection(library, library.getName()));
        }

        return libraries;
    }

    /**
     * Get target connection value. If the target connection value is an SASLibrary and the
     * source connection point is a DatabaseSchema, then set the target type to be DatabaseSchema.
     * If the source is SASLibrary and the target is DatabaseSchema, set the target type to DatabaseSchema
     * @param pt The source ConnectionPoint.
     * @param targetValue The target metadata object.
     * @throws MdException
     * @throws RemoteException
     * @return The ID or metadata ID of the target connection value or null if not valid.
     */
    public String getTargetConnectionID(ConnectionPointInterface pt, TargetConnectionInterface targetValue)
        throws MdException, RemoteException
    {
        // Only SASLibrary targets are accepted. Any other target object gives null.
        if (targetValue.getMetadataObject() instanceof SASLibrary) {

            // Check for manual mapping to a DatabaseSchema and set the TargetType accordingly
            SASLibrary targetLibrary = (SASLibrary)targetValue.getMetadataObject();
            String sourceType = pt.getMetadataType();

            DatabaseSchema targetSchema = getDatabaseSchema(targetLibrary);
            String targetType = (targetSchema == null)? "SASLibrary" : "DatabaseSchema";

            // For example, a DatabaseSchema source mapped to a library without a schema gives
            // TargetType SASLibrary and TargetID set to the library ID, and the library ID is
            // returned. When the types match, nothing is recorded on the point.
            if (!sourceType.equals(targetType)) {
                pt.addUserDefinedProperty(TARGET_TYPE, targetType);
                pt.addUserDefinedProperty(TARGET_ID, (targetSchema == null)? targetLibrary.getId() : targetSchema.getId());
                return targetLibrary.getId();
            }
            // Types match, so the schema ID is preferred when the library has a schema.
            return (targetSchema == null)? targetLibrary.getId() : targetSchema.getId();
        }
        return null;
    }

    /**
     * Specify if a connection is required. This type of object is not required for a successful
     * promotion, so this method returns false always.
     * @param connection The SourceConnectionInterface
     * @return true if required, false if not required
     */
    public boolean isConnectionRequired(SourceConnectionInterface connection) {
        return false;
    }

    /**
     * Preload the connection point properties.
     * @throws MdException
     * @throws RemoteException
     */
    public void analyzeConnections() throws MdException, RemoteException {

        // Get individual Libraries and DatabaseSchema to discover Libraries, including unknown
        List allLibraries = new ArrayList();
        // Passing true also returns unknown points. They are skipped below and get no properties.
        List libraries = _connectionManager.getConnections(ConnectionObjectType.PublicType, "Library", true);
        List schemas = _connectionManager.getConnections(ConnectionObjectType.MetadataType, "DatabaseSchema", true);

        allLibraries.addAll(libraries);
        allLibraries.addAll(schemas);

        Iterator iter = allLibraries.iterator();
        while (iter.hasNext()) {
            ConnectionPointInterface pt = (ConnectionPointInterface) iter.next();
            if (!pt.isUnknown()) {

                SASLibrary library = null;

                // A Library connection point may just be a Library selected individually.
                // A Schema connection point will retrieve the associated Library as a UsedByPackage.
                if ("Library".equalsIgnoreCase(pt.getPublicType())) {
                    library = getLibrary(pt.getSourceID());
                } else if ("DatabaseSchema".equalsIgnoreCase(pt.getMetadataType())) {
                    // A schema with no SASLibrary among its UsedByPackages gets no source path, no
                    // LIBRARY_ID and no properties.
                    DatabaseSchema schema = getDatabaseSchema(pt.getSourceID());
                    library = getLibrary(schema);
                    if (library != null) {
                        String[] path = BIPTreeUtil.getObjectPathFromServer(_operation.getStore(), library.getId(), "SASLibrary");
                        String objPath = BIPTreeUtil.pathToString(path, library.getName(), "Library");
                        pt.setSourcePath(objPath);

                        // Add the library ID to the schema connection point, which will used by getLibraryId
                        pt.addUserDefinedProperty(PROPERTY_LIBRARY_ID, library.getId());
                    }
                }
                if (library != null) {

                    // now add properties to the connection point
                    List servers = library.getDeployedComponents();
                    // Only the first deployed component is recorded as the server. A library with
                    // none gets no SERVER_NAME.
                    if (servers.size() > 0) {
                        String serverName = ((CMetadata) servers.get(0)).getName();
                        pt.addUserDefinedProperty(PROPERTY_SERVER, serverName);
                    }
                    pt.addUserDefinedProperty(PROPERTY_LIBREF, library.getLibref());
                    pt.addUserDefinedProperty(PROPERTY_ENGINE, library.getEngine());
                }
            }
        }
    }

    /**
     * Get a DatabaseSchema by ID.
     * @param id The ID of the DatabaseSchema.
     * @throws MdException
     * @throws RemoteException
     * @return The DatabaseSchema or null if not found.
     */
    private DatabaseSchema getDatabaseSchema(String id) throws MdException, RemoteException {
        MdFactory factory = _operation.getMetadataFactory();

        return (DatabaseSchema)factory.getOMIUtil().getMetadataAllDepths(
               _operation.getStore(), "DatabaseSchema", id, null, null, SCHEMA_TEMPLATE, 4);
    }

    /**
     * Get a DatabaseSchema from the SAS Library.
     * @param library
     * @throws MdException
     * @throws RemoteException
     * @return The DatabaseSchema or null if not found.
     */
    private DatabaseSchema getDatabaseSchema(SASLibrary library) throws MdException, RemoteException {

        // Returns the first DatabaseSchema among the UsingPackages. Any later ones are ignored.
        List assocList = library.getUsingPackages();
        Iterator listIter = assocList.iterator();
        CMetadata meta = null;

        while (listIter.hasNext()) {
            meta = (CMetadata) listIter.next();
            if (meta instanceof DatabaseSchema) {
                return (DatabaseSchema)meta;
            }
        }
        return null;
    }

    /**
     * Get a SAS Library by ID.
     * @param id
     * @throws MdException
     * @throws RemoteException
     * @return The SASLibrary or null if not found.
     */
    private SASLibrary getLibrary(String id) throws MdException, RemoteException {
        MdFactory factory = _operation.getMetadataFactory();

        return (SASLibrary)factory.getOMIUtil()
            .getMetadataAllDepths( _operation.getStore(), "SASLibrary", id, null, null, LIBRARY_TEMPLATE,
                4);
    }

    /**
     * Get a SAS Library from the DatabaseSchema by its UsedByPackages association.
     * @param schema
     * @throws MdException
     * @throws RemoteException
     * @return The SASLibrary or null if not found.
     */
    private SASLibrary getLibrary(DatabaseSchema schema) throws MdException, RemoteException {
        // Returns the first SASLibrary among the UsedByPackages, or null.
        List assocList = schema.getUsedByPackages();
        Iterator listIter = assocList.iterator();
        CMetadata meta = null;

        while (listIter.hasNext()) {
            meta = (CMetadata) listIter.next();
            if (meta instanceof SASLibrary) {
                return (SASLibrary)meta;
            }
        }
        return null;
    }


    /**
     * Convenience function to retrieve the library name from an SASLibrary connection point or from
     * a DatabaseSchema connection point. The name of the SASLibrary is parsed from the connection
     * point search string. If not found or not a DatabaseSchema, then the connection point's name
     * is returned.
     * @param pt The ConnectionPointInterface
     * @return The library name
     */
    public static String getLibraryName(ConnectionPointInterface pt) {
        // The library name comes from the schema's search string, not from the metadata server.
        if ("DatabaseSchema".equals(pt.getMetadataType())) {
            // extract the library name from the XML search criteria
            String searchAttribute = pt.getSourceSearchString();
            // When "UsedByPackages/SASLibrary" is absent, startIndex is -1 and the next search
            // starts from the beginning of the string. In that case the first @Name=' anywhere is
            // used.
            int startIndex = searchAttribute.indexOf("UsedByPackages/SASLibrary");
            int index = searchAttribute.indexOf("@Name='", startIndex); //$NON-NLS-1$
            if (index > -1) {
                // "@Name='" is 7 characters. For example,
                // "...UsedByPackages/SASLibrary[@Name='Sales']" gives "Sales".
                return searchAttribute.substring(index + 7, searchAttribute.indexOf("']", index + 7)); // start after search value, end before last quote //$NON-NLS-1$
            }
        }

        return pt.getName();
    }

    /**
     * For a connection point, get the DatabaseSchemaName if type is a DatabaseSchema.
     * @param pt The ConnectionPointInterface
     * @return The the DatabaseSchema name.
     */
    public static String getDatabaseSchemaName(ConnectionPointInterface pt) {
        // Only DatabaseSchema points have a schema name. Every other type gives null.
        if ("SASLibrary".equals(pt.getMetadataType())) {
            return null;
        } else if ("DatabaseSchema".equals(pt.getMetadataType())) {
            return pt.getName();
        }
        return null;
    }

    /**
     * For a connection point, get the DeployedComponent name.
     * @param pt The ConnectionPointInterface
     * @return The the DeployedComponent name.
     */
    public static String getAssociatedServerName(ConnectionPointInterface pt)
    {
        String searchAttribute = pt.getSourceSearchString();
        // The name is taken from the first @Name=' after "DeployedComponents" and runs to the next
        // single quote. A name containing a quote is cut short there.
        int startIndex = searchAttribute.indexOf("DeployedComponents");
        if (startIndex > -1)
        {
            int index = searchAttribute.indexOf("@Name='", startIndex); //$NON-NLS-1$
            if (index > -1) {
                return searchAttribute.substring(index + 7,
                        searchAttribute.indexOf('\'', index + 7)); // start after search value, end before last quote
            }
        }
        return null;
    }

    /**
     * Get the property names for this type.
     * @return A Map of property names and their localized names.
     */
    public Map getPropertyNames() {

        // Use LinkedHashMap to preserve insertion order
        Map propertyMap = new LinkedHashMap(3);
        // This insertion order is the order in which the properties are shown.
        propertyMap.put(PROPERTY_SERVER, RB.getStringResource("LibraryConnectionType.Server.txt"));
        propertyMap.put(PROPERTY_LIBREF, RB.getStringResource("LibraryConnectionType.Libref.txt"));
        propertyMap.put(PROPERTY_ENGINE, RB.getStringResource("LibraryConnectionType.Engine.txt"));
        return propertyMap;
    }

    /**
     * Get the source property values.
     * @param source The source connection to use for retrieving the properties.
     * @throws MdException
     * @throws RemoteException
     * @return A Map of property names and their values.
     */
    public Map getSourcePropertyValues(SourceConnectionInterface source) throws MdException, RemoteException
    {
        Map propertyValues = new LinkedHashMap(3);

        ConnectionPointInterface pt = source.getConnectionPoint();
        if (pt != null) {

            // Properties that were never stored are left out of the map rather than mapped to
            // null.
            String serverName = pt.getUserDefinedProperty(PROPERTY_SERVER);
            if (serverName != null) {
                propertyValues.put(PROPERTY_SERVER, serverName);
            }
            String libref = pt.getUserDefinedProperty(PROPERTY_LIBREF);
            if (libref != null) {
                propertyValues.put(PROPERTY_LIBREF, libref);
            }
            String engine = pt.getUserDefinedProperty(PROPERTY_ENGINE);
            if (engine != null) {
                propertyValues.put(PROPERTY_ENGINE, engine);
            }

            // Without a stored server name, fall back to the server named in the search string
            if (serverName == null) {
                // A stored SERVER_NAME takes precedence. The search string is used only when none
                // was stored.
                serverName = getAssociatedServerName(pt);
                if (serverName != null) {
                    propertyValues.put(PROPERTY_SERVER, serverName);
                }
            }
        }
        return propertyValues;
    }

    /**
     * Get the target property values.
     * @param target The target connection to use for retrieving the properties.
     * @throws MdException
     * @throws RemoteException
     * @return A Map of property names and their values.
     */
    public Map getTargetPropertyValues(TargetConnectionInterface target) throws MdException, RemoteException
    {
        Map propertyValues = new LinkedHashMap(3);
        CMetadata meta = target.getMetadataObject();
        if (meta instanceof SASLibrary) {
            SASLibrary library = (SASLibrary)meta;

            // now add properties to the connection point
            List servers = library.getDeployedComponents();
            // Matches analyzeConnections, so that source and target values are built the same way:
            // first deployed component, libref, engine. A target that is not an SASLibrary gives
            // an empty map.
            if (servers.size() > 0) {
                String serverName = ((CMetadata) servers.get(0)).getName();
                propertyValues.put(PROPERTY_SERVER, serverName);
            }
            propertyValues.put(PROPERTY_LIBREF, library.getLibref());
            propertyValues.put(PROPERTY_ENGINE, library.getEngine());
        }
        return propertyValues;
    }

    /**
     * Specify if this connection type is contained by folder.
     * @return true
     */
    public boolean isContainedByFolder() {
        return true;
    }

    /**
     * Generate search criteria for the source connection. The default implementation returns search criteria based
     * on type, the source name, and the specific server.
     * @param connection The source connection.
     * @param objectName The name of the object.
     */
    public SearchCriteria generateSearchCriteria(SourceConnectionInterface connection, String objectName)
        throws MetadataPromotionException {

        // Only SASLibrary objects are searched, even when the source point is a DatabaseSchema.
        SearchCriteria criteria = new SearchCriteria(connection);
       criteria.setSearchType(1);

        criteria.setMetadataType("SASLibrary");

        // Get the associated server name in order to search for proper name
        // Try to handle mapped servers if possible
        String targetServerName = null;

        // Get the associated server name as a string
        ConnectionPointInterface pt = connection.getConnectionPoint();
        String server = getAssociatedServerName(pt);

        // If there is a mapping available, use the mapped name instead
        ConnectionTypeInterface serverType = _operation.getConnectionType(AppServerConnectionType.getTypeClassName());
        // With no server mapping, or no server named in the search string, the source server name
        // is used unchanged.
        if (serverType != null) {
            Map serverMapping = serverType.getConnectionMapping();
            if (serverMapping != null && server != null) {

                // Search the mapping connection points to locate server with the same name
                Iterator iter = serverMapping.keySet().iterator();
                while (iter.hasNext()) {
                    SourceConnectionInterface sc = (SourceConnectionInterface)iter.next();
                    // Server source connections are matched by display name. The first one with a
                    // mapped target wins.
                    if (sc.getDisplayName().equals(server)) {

                        // Retrieve mapped server name
                        TargetConnectionInterface tc = (TargetConnectionInterface)serverMapping.get(sc);
                        if (tc != null) {
                            targetServerName = tc.getDisplayName();
                            break;
                        }
                    }
                }
            }
        }

        // If the mapped server name was not found, use the name of the source server
        if (targetServerName == null) {
            targetServerName = server;
        }

        // Without any server name no search string is set, and the criteria carry only the type.
        if (targetServerName != null) {

            StringBuilder sb = new StringBuilder();
            sb.append("*[@Name=");
            sb.append(quoteSearchValue(objectName));
            sb.append("][DeployedComponents/*[@Name='");
            sb.append(targetServerName);
            sb.append("']]");
            criteria.setSearchString(sb.toString());
        }


        return criteria;
    }


}
