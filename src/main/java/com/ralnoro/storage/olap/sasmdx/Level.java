/*
 * Holds one row of the server's level rowset as Metadata.readLevels builds it: the names that
 * place the level, its caption, depth, member count and type. The hierarchy is not stored but
 * fetched through Metadata when asked for.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.OLAPException;

/**
 * A level of a cube hierarchy as the OLAP server describes it.
 */
public class Level implements LevelInterface
{
    private Metadata metadata;
    private String cube;
    private String dimUniqueName;
    private String hierUniqueName;
    private String uniqueName;
    private String label;
    private int depth;
    private int memberCount;
    private int type;

    Level(Metadata metadata, String cube, String dimUniqueName, String hierUniqueName,
          String uniqueName, String label, int depth, int memberCount, int type)
    {
        this.metadata = metadata;
        this.cube = cube;
        this.dimUniqueName = dimUniqueName;
        this.hierUniqueName = hierUniqueName;
        this.uniqueName = uniqueName;
        this.label = label;
        this.depth = depth;
        this.memberCount = memberCount;
        this.type = type;
    }

    public String getUniqueName()
    {
        return uniqueName;
    }

    /** The caption of the level. */
    public String getLabel()
    {
        return label;
    }

    public int getDepth()
    {
        return depth;
    }

    public int getMemberCount()
    {
        return memberCount;
    }

    public int getType()
    {
        return type;
    }

    /**
     * Metadata keys its hierarchy cache on cube and hierarchy name only; the dimension name is
     * just passed on to the server query. This can give null when the server lists no such
     * hierarchy.
     */
    public HierarchyInterface getHierarchy() throws OLAPException
    {
        return metadata.getHierarchy(cube, dimUniqueName, hierUniqueName);
    }
}
