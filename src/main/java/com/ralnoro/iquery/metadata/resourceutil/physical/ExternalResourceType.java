package com.ralnoro.iquery.metadata.resourceutil.physical;

import com.ralnoro.iquery.metadata.physical.AbstractPhysicalResource;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;

/**
 * The kinds of physical resources that an information map depends on: the metadata type of each
 * on the metadata server, the public type of the objects that a promotion moves, whether a
 * resource of the kind is found by a search (and so gets a connection point), and the order in
 * which the kinds resolve (servers, then what they hold).
 */
public final class ExternalResourceType
{
    public static final ExternalResourceType WorkspaceServer = new ExternalResourceType("WorkspaceServer", "ServerContext", "ServerContext", true, 0);
    public static final ExternalResourceType OLAPServer = new ExternalResourceType("OLAPServer", "ServerContext", "ServerContext", true, 0);
    public static final ExternalResourceType Library = new ExternalResourceType("Library", "SASLibrary", "Library", true, 1);
    public static final ExternalResourceType OLAPSchema = new ExternalResourceType("OLAPSchema", "OLAPSchema", "OLAPSchema", true, 1);
    public static final ExternalResourceType Table = new ExternalResourceType("Table", "PhysicalTable", "Table", true, 2);
    public static final ExternalResourceType Cube = new ExternalResourceType("Cube", "Cube", "Cube", true, 2);
    public static final ExternalResourceType Column = new ExternalResourceType("Column", "Column", null, false, 3);
    public static final ExternalResourceType StoredProcess = new ExternalResourceType("StoredProcess", "ClassifierMap", "StoredProcess", true, 4);

    private static final ExternalResourceType[] ALL = { WorkspaceServer, OLAPServer, Library, OLAPSchema, Table, Cube, Column, StoredProcess };

    private final String _name;
    private final String _omrType;
    private final String _publicType;
    private final boolean _searchable;
    private final int _resolutionOrder;

    private ExternalResourceType(String name, String omrType, String publicType, boolean searchable, int resolutionOrder)
    {
        _name = name;
        _omrType = omrType;
        _publicType = publicType;
        _searchable = searchable;
        _resolutionOrder = resolutionOrder;
    }

    /** The kind named so in a map's XML (its Type attribute), or null. */
    public static ExternalResourceType forName(String name)
    {
        for (int i = 0; i < ALL.length; i++)
            if (ALL[i]._name.equalsIgnoreCase(name))
                return ALL[i];
        return null;
    }

    /** The kind of the resource, or null for a resource that is not one of a map's. */
    public static ExternalResourceType getType(PhysicalResource resource)
    {
        return resource instanceof AbstractPhysicalResource ? forName(((AbstractPhysicalResource) resource).getResourceTypeName()) : null;
    }

    /** The metadata type of the resource's object (see getMetadataType), or null. */
    public static String getMetadataTypeForPhysicalResource(PhysicalResource resource)
    {
        ExternalResourceType type = getType(resource);
        return type == null ? null : type.getMetadataType(resource);
    }

    /** The (first) kind of resource whose objects have the metadata type, or null. */
    public static ExternalResourceType getExternalResourceTypeForMetadataType(String metadataType)
    {
        for (int i = 0; i < ALL.length; i++)
            if (ALL[i]._omrType.equals(metadataType))
                return ALL[i];
        return null;
    }

    /** Whether a resource of this kind is found by a search, and so is mapped by a connection point. */
    public boolean isTypeSearchable()
    {
        return _searchable;
    }

    /** The public type of the objects of this kind, or null when they are no public objects. */
    public String getPublicType()
    {
        return _publicType;
    }

    /** The metadata type of the objects of this kind. */
    public String getOMRType()
    {
        return _omrType;
    }

    /** The metadata type of the object found for the resource (a library may be a DatabaseSchema), else getOMRType. */
    public String getMetadataType(PhysicalResource resource)
    {
        String type = resource instanceof AbstractPhysicalResource ? ((AbstractPhysicalResource) resource).getMetadataType() : null;
        return type != null ? type : _omrType;
    }

    /** The order in which the kind resolves: servers first (0), then libraries and schemas, tables and cubes, columns, stored processes. */
    public int getResolutionOrder()
    {
        return _resolutionOrder;
    }

    public String toString()
    {
        return _name;
    }
}
