/*
 * Gives a hierarchy's unique name and the dimension it belongs to.
 */
package com.ralnoro.storage.olap;

public interface HierarchyInterface
{
    String getUniqueName() throws OLAPException;

    DimensionInterface getDimension() throws OLAPException;
}
