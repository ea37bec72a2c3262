package com.ralnoro.iquery.metadata.physical.oma;

import com.ralnoro.iquery.metadata.physical.AbstractPhysicalResource;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.metadata.remote.CMetadata;

import java.rmi.RemoteException;

/**
 * A physical resource found by a search of the metadata objects (a library, table, column, OLAP
 * schema or cube), with the metadata object found for it (none when unresolved).
 */
public class OMAResourceImpl extends AbstractPhysicalResource
{
    private final CMetadata _omaObject;

    public OMAResourceImpl(String typeName, String label, String description, String declaredId, String search,
        PhysicalResource parent, CMetadata omaObject)
    {
        super(typeName, label, description, declaredId, search, parent);
        _omaObject = omaObject;
    }

    /** The metadata object found for the resource, or null. */
    public CMetadata getOMAObject()
    {
        return _omaObject;
    }

    public boolean isUnresolved()
    {
        return _omaObject == null;
    }

    public String getMetadataType()
    {
        try
        {
            return _omaObject == null ? null : _omaObject.getCMetadataType();
        }
        catch (RemoteException e)
        {
            return null;
        }
    }

    public String getResolvedId()
    {
        try
        {
            return _omaObject == null ? null : _omaObject.getId();
        }
        catch (RemoteException e)
        {
            return null;
        }
    }

    protected String getResolvedLabel()
    {
        try
        {
            return _omaObject == null ? null : _omaObject.getName();
        }
        catch (RemoteException e)
        {
            return null;
        }
    }
}
