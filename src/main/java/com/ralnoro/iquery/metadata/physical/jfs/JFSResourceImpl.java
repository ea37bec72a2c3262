package com.ralnoro.iquery.metadata.physical.jfs;

import com.ralnoro.iquery.metadata.physical.AbstractPhysicalResource;
import com.ralnoro.iquery.metadata.physical.JFSResource;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * A physical resource that the map names by its path in the folders of the metadata server
 * ("/Folder/Name(Type)"), with the smart object found at that path (none when unresolved). Its
 * search string is the path.
 */
public class JFSResourceImpl extends AbstractPhysicalResource implements JFSResource
{
    private final MetadataInterface _metadata;

    public JFSResourceImpl(String typeName, String label, String description, String declaredId, String path,
        PhysicalResource parent, MetadataInterface metadata)
    {
        super(typeName, label, description, declaredId, path, parent);
        _metadata = metadata;
    }

    /** The smart object at the resource's path, or null. */
    public MetadataInterface getMetadataInterface()
    {
        return _metadata;
    }

    public boolean isUnresolved()
    {
        return _metadata == null;
    }

    public String getMetadataType()
    {
        try
        {
            return _metadata == null ? null : _metadata.getType();
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public String getResolvedId()
    {
        try
        {
            return _metadata == null ? null : _metadata.getReposId();
        }
        catch (Exception e)
        {
            return null;
        }
    }

    protected String getResolvedLabel()
    {
        try
        {
            return _metadata == null ? null : _metadata.getName();
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
