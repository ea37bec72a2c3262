package com.ralnoro.storage.olap;

public interface LevelInterface
{
    String getUniqueName() throws OLAPException;

    /** The level number within its hierarchy, 0 for the top level. */
    int getDepth() throws OLAPException;

    HierarchyInterface getHierarchy() throws OLAPException;

    /** The number of members of the level. */
    int getMemberCount() throws OLAPException;

    /** The level type: 2 for the level of the single member that sums its hierarchy. */
    int getType() throws OLAPException;
}
