package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.library.LibraryConnectionType;
import com.ralnoro.metadata.logical.server.AppServerConnectionType;
import com.ralnoro.metadata.promotion.AbstractFolderMemberConnectionType;
import com.ralnoro.metadata.promotion.ConnectionObjectType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionPropertiesInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.SearchCriteria;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This is the SAS Metadata Migration Utility Table Connection Type class.
 */

@SASScope
public class TableConnectionType extends AbstractFolderMemberConnectionType implements
    ConnectionPropertiesInterface
{
    /** string for the type name for tables */
    private static final String TYPE_NAME = "Table";

    /**
     * Attributes and associations fetched for a table, so the package name and the library using a
     * schema are available without further reads.
     */
    private static final String TABLE_TEMPLATE =
        "<Templates><PhysicalTable Name=\"\" SASTableName=\"\" Desc=\"\"><TablePackage/></PhysicalTable><SASLibrary Name=\"\"/><DatabaseSchema Name=\"\"><UsedByPackages/></DatabaseSchema></Templates>";
    
    private static final String LIB_SCHEMA_TEMPLATE =
            "<Templates><SASLibrary Name=\"\"><UsingPackages/></SASLibrary><DatabaseSchema Name=\"\"/></Templates>";
    

    /** string identifying library property */
    private static final String PROPERTY_LIBRARY = "LIBRARY";

    /** string identifying table property */
    private static final String PROPERTY_TABLENAME = "TABLE_NAME";

    public TableConnectionType(PromotionInterface operation)
    {
        super(TYPE_NAME, operation);
    }

    public String getConnectionTypeName()
    {
        return TYPE_NAME;
    }

    public String getLocalizedTypeName()
    {
        return RB.getStringResource("TableConnectionType.Type.txt");
    }

    /**
     * Get this Connection Type's Connection Panel Name. This method returns a class name that implements an interface.
     * The instance of that panel is created later on. Note: This provides the ability for panels to be platform
     * dependent.
     */
    public String getPanelName()
    {
        // The panel is created later from this class name, so the string must follow any rename or
        // move of TableConnectionPanel.
        return "com.ralnoro.metadata.logical.table.TableConnectionPanel";
    }

    /**
     * Provide an implementation analyzeConnections.
     */
    public void analyzeConnections() throws MdException, RemoteException
    {
        // Tag each table connection with its library name and table name in the user defined
        // properties so they can be displayed for the user.

        // Retrieve all table connections.
        List tables = _connectionManager.getConnections(ConnectionObjectType.PublicType, TYPE_NAME, true);

        // Unknown connection points are skipped. For every other point whose table is found,
        // TABLE_NAME is always set. LIBRARY is set only when a library can be found, either
        // directly or through a schema.
        Iterator iter = tables.iterator();
        while (iter.hasNext())
        {
            ConnectionPointInterface pt = (ConnectionPointInterface)iter.next();

            if (pt.isUnknown())
            {
                continue;
            }

            // Retrieve this table with its package.

            PhysicalTable table = getTable(pt.getSourceID());

            // Then get the Table Package.

            if (table != null)
            {
                // TablePackage returns either a DatabaseSchema or a SASLibrary.

                RelationalSchema tablePackage = table.getTablePackage();

                if (tablePackage != null)
                {
                    if (tablePackage instanceof SASLibrary)
                    {
                        // If it's a library, then there is no need to go any further.

                        pt.addUserDefinedProperty(PROPERTY_LIBRARY, tablePackage.getName());
                    }
                    else if (tablePackage instanceof DatabaseSchema)
                    {
                        // If it's a schema, then retrieve the UsedByPackages associations.

                        List schemas = tablePackage.getUsedByPackages();

                        // A schema used by several libraries is tagged with the first one only. A
                        // schema used by none gets no LIBRARY property.
                        if (schemas.size() > 0)
                        {
                            pt.addUserDefinedProperty(PROPERTY_LIBRARY, ((CMetadata)schemas.get(0)).getName());
                        }
                    }
                }

                // Add the table name.

                pt.addUserDefinedProperty(PROPERTY_TABLENAME, table.getSASTableName());
            }
        }
    }

    /**
     * Retrieves the physical table with the given id, including its table package.
     */
    private PhysicalTable getTable(String id) throws MdException, RemoteException
    {
        MdFactory factory = _operation.getMetadataFactory();
        
        PhysicalTable table = (PhysicalTable)factory.getOMIUtil().getMetadataAllDepths(
            _operation.getStore(), "PhysicalTable", id, null, null, TABLE_TEMPLATE,
            4);

        return table;
    }
    
    /**
     * Returns the name of the database schema used by the library with the given id, or null if there is none.
     */
    private String getSchemaNameFromLibraryId(String id)
    {
        // Returns the name of the first package the library uses, and only when that package is a
        // DatabaseSchema. Metadata and remote failures are logged at debug level and give null, so
        // the search falls back to a library-only path.
        String returnValue = null;
        
        try
        {
            MdFactory factory = _operation.getMetadataFactory();
            
            SASLibrary library = (SASLibrary)factory.getOMIUtil().getMetadataAllDepths(
                _operation.getStore(), "SASLibrary", id, null, null, LIB_SCHEMA_TEMPLATE,
                4);
            
            if (library != null)
            {
                List usingPackages = library.getUsingPackages();

                if (usingPackages.size() > 0)
                {
                    Root usingPkg = (Root)usingPackages.get(0);
                    if(usingPkg instanceof DatabaseSchema)
                    {
                        returnValue = ((DatabaseSchema)usingPkg).getName();
                    }
                }
            }
            
        }
        catch (MdException me)
        {
            _operation.getLogger().debug(me.getLocalizedMessage(), me);

        }
        catch (RemoteException e)
        {
            _operation.getLogger().debug(e.getLocalizedMessage(), e);
        }
        
        return returnValue;
        
    }

    /**
     * This is a utility method for retrieving a cached library name from the connection point. Since it's a utility
     * method, the user literals are not localized.
     * 
     * @param pt
     *            the connection point of a connection.
     * 
     * @return library name or null
     */
    public static String getAssociatedLibraryName(ConnectionPointInterface pt)
    {
        List searchList = pt.getSourceSearchList();
        Iterator iter = searchList.iterator();
        while (iter.hasNext())
        {
            String searchAttribute = (String)iter.next();
            if (searchAttribute != null && searchAttribute.length() > 0)
            {
                // Parse to determine the package (library or schema)
                int startIndex = searchAttribute.indexOf("TablePackage");
                if (startIndex > -1)
                {
                    int sasLibraryStartIndex = searchAttribute.indexOf("UsedByPackages");
                    if (sasLibraryStartIndex > -1)
                    {
                        int index = searchAttribute.indexOf("@Name='", sasLibraryStartIndex);
                        if (index > -1)
                        {
                            // 7 is the length of "@Name='", so the substring starts at the first
                            // character of the name and ends before the closing "']".
                            return searchAttribute.substring(index + 7, searchAttribute.indexOf("']", index + 7));
                        }
                    }
                    else
                    {
                        int index = searchAttribute.indexOf("@Name='", startIndex);
                        if (index > -1)
                        {
                            return searchAttribute.substring(index + 7, searchAttribute.indexOf("']", index + 7));
                        }
                    }
                }
            }
        }

        // Retrieve cached library information from the connection point.
        String libraryName = pt.getUserDefinedProperty(TableConnectionType.PROPERTY_LIBRARY);

        if (libraryName != null && libraryName.length() > 0)
        {
            return libraryName;
        }

        return null;
    }
    
    /**
     * This is a utility method for retrieving the schema from the connection point. Since it's a utility
     * method, the user literals are not localized.
     * 
     * @param pt
     *             the connection point of a connection.
     * 
     * @return schema name or null
     */
    public static String getAssociatedSchemaName(ConnectionPointInterface pt)
    {
        // A schema is only reported for the schema form of the search string, the one containing
        // UsedByPackages. There the first name after TablePackage is the schema, "S" in the
        // example above. Otherwise null, with no fallback to the stored properties.
        List searchList = pt.getSourceSearchList();
        Iterator iter = searchList.iterator();
        while (iter.hasNext())
        {
            String searchAttribute = (String)iter.next();
            if (searchAttribute != null && searchAttribute.length() > 0)
            {
                // Parse to determine the package (library or schema)
                int startIndex = searchAttribute.indexOf("TablePackage");
                if (startIndex > -1)
                {
                    int sasLibraryStartIndex = searchAttribute.indexOf("UsedByPackages");
                    if (sasLibraryStartIndex > -1)
                    {
                        int index = searchAttribute.indexOf("@Name='", startIndex);
                        if (index > -1)
                        {
                            return searchAttribute.substring(index + 7, searchAttribute.indexOf("']", index + 7));
                        }
                    }
                }
            }
        }
        
        return null;
    }

    /**
     * Return the list of the names of additional properties that need to be saved along with the connection having
     * this type.
     * 
     * @return A <code>Map</code> of the names of the properties where the key is of type <code>String</code> and is a
     *         valid property name and the element is of type <code>String</code> and is a localized name of the
     *         attribute that should be used as a label in the user interface. Order should be maintained.
     */
    public Map getPropertyNames()
    {
        // A LinkedHashMap keeps LIBRARY ahead of TABLE_NAME, the order the labels are shown in.
        Map propertyMap = new LinkedHashMap(3);
        propertyMap.put(PROPERTY_LIBRARY, RB.getStringResource("TableConnectionType.Library.txt"));
        propertyMap.put(PROPERTY_TABLENAME, RB.getStringResource("TableConnectionType.TableName.txt"));
        return propertyMap;
    }

    /**
     * Return the values of the properties for the given item.
     * 
     * @param source
     *            the Source item to examine for the values of the properties.
     * @return A <code>Map</code> of the properties from {@link #getPropertyNames()} where the key is of type
     *         <code>String</code> of the property name and the element is of type <code>String</code> and is the value
     *         of the property.
     */
    public Map getSourcePropertyValues(SourceConnectionInterface source) throws MdException, RemoteException
    {
        Map propertyValues = new LinkedHashMap(3);

        ConnectionPointInterface pt = source.getConnectionPoint();

        if (pt != null)
        {
            // Properties stored by analyzeConnections come first. A property that is absent is
            // left out of the map rather than stored as null.
            String libraryName = pt.getUserDefinedProperty(PROPERTY_LIBRARY);
            if (libraryName != null)
            {
                propertyValues.put(PROPERTY_LIBRARY, libraryName);
            }
            String tableName = pt.getUserDefinedProperty(PROPERTY_TABLENAME);
            if (tableName != null)
            {
                propertyValues.put(PROPERTY_TABLENAME, tableName);
            }

            // Without a stored library, the name is parsed from the search list instead. A missing
            // table name has no such fallback.
            if (libraryName == null)
            {
                libraryName = getAssociatedLibraryName(pt);

                if (libraryName != null)
                {
                    propertyValues.put(TableConnectionType.PROPERTY_LIBRARY, libraryName);
                }
            }
        }

        return propertyValues;
    }

    /**
     * Return the values of the properties for the given item.
     * 
     * @param target
     *            the Target item to examine for the values of the properties.
     * @return A <code>Map</code> of the properties from {@link #getPropertyNames()} where the key is of type
     *         <code>String</code> of the property name and the element is of type <code>String</code> and is the value
     *         of the property.
     */
    public Map getTargetPropertyValues(TargetConnectionInterface target) throws MdException, RemoteException
    {
        Map propertyValues = new LinkedHashMap(3);

        // The target's meta-data object is the source of the property values.

        CMetadata meta = target.getMetadataObject();

        // A target that is not a PhysicalTable, including a null metadata object, gives an empty
        // map.
        if (meta instanceof PhysicalTable)
        {
            PhysicalTable table = (PhysicalTable)meta;
            RelationalSchema tablePackage = table.getTablePackage();

            if (tablePackage != null)
            {
                if (tablePackage instanceof SASLibrary)
                {
                    // If it's a library, then there is no need to go any further.

                    propertyValues.put(TableConnectionType.PROPERTY_LIBRARY, tablePackage.getName());
                }
                else if (tablePackage instanceof DatabaseSchema)
                {
                    // If it's a schema, then retrieve the UsedByPackages associations.

                    List schemas = tablePackage.getUsedByPackages();

                    if (schemas.size() > 0)
                    {
                        propertyValues.put(TableConnectionType.PROPERTY_LIBRARY, ((CMetadata)schemas.get(0)).getName());
                    }
                }
            }

            propertyValues.put(TableConnectionType.PROPERTY_TABLENAME, table.getSASTableName());
        }

        return propertyValues;
    }

    /**
     * Generate search criteria for a particular source object name. This procedure is implemented for the Table type.
     * 
     * @param connection
     *            the Source Connection interface to build the criteria with.
     * @param objectName
     *            the Object Name to be searched.
     * 
     * @return Search Criteria with a search string, or without one if no library name is known.
     */
    public SearchCriteria generateSearchCriteria(SourceConnectionInterface connection, String objectName)
    {
        SearchCriteria criteria = new SearchCriteria(connection);
        criteria.setSearchType(1);
        criteria.setMetadataType("PhysicalTable");

        // Table object is included in the partial search string.

        String targetLibraryName = null;
        String targetSchemaName = null;

        ConnectionPointInterface pt = connection.getConnectionPoint();
        
        String library = TableConnectionType.getAssociatedLibraryName(pt);
        String schema = TableConnectionType.getAssociatedSchemaName(pt);
        
        ConnectionTypeInterface libraryType = _operation.getConnectionType(LibraryConnectionType.getTypeClassName());

        if (libraryType != null)
        {
            Map libraryMapping = libraryType.getConnectionMapping();

            if (libraryMapping != null)
            {
                if (library != null)
                {
                    Iterator iter = libraryMapping.keySet().iterator();
                    while (iter.hasNext())
                    {
                        SourceConnectionInterface sc = (SourceConnectionInterface)iter.next();

                        if (sc.getDisplayName().equals(library))
                        {
                            // The schema is read from the target library's own metadata, so that
                            // library and schema describe the same target repository.
                            TargetConnectionInterface tc = (TargetConnectionInterface)libraryMapping.get(sc);

                            if (tc != null)
                            {
                                targetLibraryName = tc.getDisplayName();
                                targetSchemaName = this.getSchemaNameFromLibraryId(tc.getTargetID());
                                break;
                            }
                        }
                    }

                }
            }
        }

        // If the library was not mapped then use the names already retrieved
        // from the connection point. This may work in the case where the library
        // assignments have not changed.

        if (targetLibraryName == null)
        {
            targetLibraryName = library;
            targetSchemaName = schema;
        }
        
        String targetServerName = null;
        // The server name comes from the DeployedComponents part of the search list. Only a server
        // with a mapped target adds a server clause; an unmapped server is left out rather than
        // searched under its source name.
        String server = this.getAssociatedServerName(pt);
        
        if(server != null)
        {
            ConnectionTypeInterface serverType = _operation.getConnectionType(AppServerConnectionType.getTypeClassName());

            if (serverType != null)
            {
                Map serverMapping = serverType.getConnectionMapping();

                if (serverMapping != null)
                {
                    if (server != null)
                    {
                        Iterator iter = serverMapping.keySet().iterator();
                        while (iter.hasNext())
                        {
                            SourceConnectionInterface sc = (SourceConnectionInterface)iter.next();

                            if (sc.getDisplayName().equals(server))
                            {
                                TargetConnectionInterface tc = (TargetConnectionInterface)serverMapping.get(sc);

                                if (tc != null)
                                {
                                    targetServerName = tc.getDisplayName();
                                    break;
                                }
                            }
                        }

                    }
                }
            }
            
            
        }

        if (targetLibraryName != null)
        {
            StringBuilder sb = new StringBuilder();

            sb.append("*[@Name=");
            sb.append(quoteSearchValue(objectName));
            sb.append("][TablePackage/*[@Name='");
            if(targetSchemaName != null)
            {
                sb.append(targetSchemaName);
                sb.append("']/UsedByPackages/*[@Name='");
            }
            sb.append(targetLibraryName);
            sb.append("']");
            if(targetServerName != null)
            {
                sb.append("/DeployedComponents/*[@ClassIdentifier='SAS Application Server' and @Name='");
                sb.append(targetServerName);
                sb.append("']");
            }
            
            sb.append("]");
            
            criteria.setSearchString(sb.toString());
        }

        return criteria;
    }
    
    /**
     * Returns the first name that follows DeployedComponents in any search entry, or null when no
     * entry has one.
     */
    private String getAssociatedServerName(ConnectionPointInterface pt)
    {
        List searchList = pt.getSourceSearchList();
        
        Iterator iter = searchList.iterator();
        while (iter.hasNext())
        {
            String searchAttribute = (String)iter.next();
            
            int startIndex = searchAttribute.indexOf("DeployedComponents");
            if (startIndex > -1)
            {
                int index = searchAttribute.indexOf("@Name='", startIndex);
                if (index > -1)
                {
                    // This name ends at the next single quote, not at "']" as in the library and
                    // schema parsers.
                    return searchAttribute.substring(index + 7, searchAttribute.indexOf('\'', index + 7));
                }
            }
        }

        return null;
    }
    
}
