/*
 * Keeps the cube name and the dimension and hierarchy unique names of one hierarchy. Its dimension
 * is looked up on demand through the Metadata that built it.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.OLAPException;

/**
 * A hierarchy of a cube dimension as the OLAP server describes it.
 */
public class Hierarchy implements HierarchyInterface
{
    private Metadata metadata;
    private String cube;
    private String dimUniqueName;
    private String uniqueName;

    Hierarchy(Metadata metadata, String cube, String dimUniqueName, String uniqueName)
    {
        this.metadata = metadata;
        this.cube = cube;
        this.dimUniqueName = dimUniqueName;
        this.uniqueName = uniqueName;
    }

    public String getUniqueName()
    {
        return uniqueName;
    }

    /**
     * Metadata caches the answer per cube and dimension name, so only the first call reaches the
     * server; it is null when the server returned no row.
     */
    public DimensionInterface getDimension() throws OLAPException
    {
        return metadata.getDimension(cube, dimUniqueName);
    }
}
