/*
 * Answers level, hierarchy and dimension lookups by opening a schema rowset on the session,
 * reading it with ReadRows and closing it. Lookups of a single level, hierarchy or dimension go
 * through maps keyed by cube and unique name. A miss is stored too, so each key is asked of the
 * server once per instance. getLevels is not cached and queries the server on every call. Any
 * server failure becomes an OLAPException with OLAPUtil's message.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.SASMDX.IDimSet;
import com.ralnoro.iom.SASMDX.IHierSet;
import com.ralnoro.iom.SASMDX.ILvlSet;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Metadata of the cubes of an OLAP server, read through the schema rowsets of a session. Each
 * object is read once and kept.
 */
public class Metadata implements MetadataInterface
{
    /**
     * The same empty array is passed as the last argument of every schema query.
     */
    private static final boolean[] ALL_FIELDS = new boolean[0];

    private ISession session;
    /**
     * Keys join the cube and unique name with a newline; a key mapped to null records that the
     * server returned no row.
     */
    private Map levels = new HashMap();
    private Map hierarchies = new HashMap();
    private Map dimensions = new HashMap();

    public Metadata(ISession session)
    {
        this.session = session;
    }

    public Object getConnection()
    {
        return session;
    }

    /**
     * The level with the filter's unique level name in the filter's cube, or null if the server
     * has no such level.
     */
    public synchronized LevelInterface getLevel(Filter filter) throws OLAPException
    {
        // For example, a null cube with level "[Time].[Year]" gives the key "\n[Time].[Year]".
        String cube = filter.getCubeName() == null ? "" : filter.getCubeName();
        String key = cube + '\n' + filter.getUniqueLevelName();
        // containsKey, not a null check on get, so that a cached miss is not queried again.
        if (!levels.containsKey(key))
        {
            // Asks for at most one row, searching by unique level name with the hierarchy name
            // left empty.
            Level[] found = readLevels(cube, "", filter.getUniqueLevelName(), 1);
            levels.put(key, found.length == 0 ? null : found[0]);
        }
        return (LevelInterface) levels.get(key);
    }

    /**
     * Synchronized like the other cached lookups, because they share unsynchronized HashMaps.
     */
    synchronized Hierarchy getHierarchy(String cube, String dimUniqueName, String uniqueName) throws OLAPException
    {
        // The dimension name is not part of the key, so the first call for a cube and hierarchy
        // decides the entry.
        String key = cube + '\n' + uniqueName;
        if (!hierarchies.containsKey(key))
        {
            int rows;
            try
            {
                IHierSet set = session.HierMetadata("", "", cube, dimUniqueName, "", uniqueName, ALL_FIELDS);
                // Only the row count is used. The Hierarchy is built from the arguments, not from
                // the returned columns.
                rows = set.ReadRows(0, 1, new StringSeqHolder(), new StringSeqHolder(), new StringSeqHolder(),
                                    new StringSeqHolder(), new StringSeqHolder(), new StringSeqHolder(), new UUIDSeqHolder(),
                                    new StringSeqHolder(), new LongSeqHolder(), new LongSeqHolder(),
                                    new StringSeqHolder(), new StringSeqHolder(), new StringSeqHolder(), new LongSeqHolder());
                set.Close();
            }
            catch (Exception e)
            {
                throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
            }
            hierarchies.put(key, rows == 0 ? null : new Hierarchy(this, cube, dimUniqueName, uniqueName));
        }
        return (Hierarchy) hierarchies.get(key);
    }

    /** The dimension with the filter's dimension name in the filter's cube (none if there is no such dimension). */
    public DimensionInterface[] getDimensions(Filter filter) throws OLAPException
    {
        // The lookup is by one exact name, so the array has zero or one entry.
        DimensionInterface d = getDimension(filter);
        return d == null ? new DimensionInterface[0] : new DimensionInterface[] {d};
    }

    public DimensionInterface getDimension(Filter filter) throws OLAPException
    {
        return getDimension(filter.getCubeName() == null ? "" : filter.getCubeName(), filter.getDimensionName());
    }

    /** The levels of the filter's hierarchy in the filter's cube, as the server lists them. */
    public LevelInterface[] getLevels(Filter filter) throws OLAPException
    {
        // A count of -1 reads every row, and the empty level name leaves only the hierarchy
        // restricting the search.
        return readLevels(filter.getCubeName() == null ? "" : filter.getCubeName(), filter.getUniqueHierarchyName(), "", -1);
    }

    /** The levels of the cube that the server lists for the hierarchy or unique level name, at most count (-1: all). */
    private Level[] readLevels(String cube, String uniqueHierarchyName, String uniqueLevelName, int count) throws OLAPException
    {
        StringSeqHolder cubes = new StringSeqHolder(), dims = new StringSeqHolder(), hiers = new StringSeqHolder();
        StringSeqHolder uniqueNames = new StringSeqHolder(), captions = new StringSeqHolder();
        LongSeqHolder numbers = new LongSeqHolder(), counts = new LongSeqHolder(), types = new LongSeqHolder();
        int rows;
        try
        {
            ILvlSet set = session.LvlMetadata("", "", cube, "", uniqueHierarchyName, "", uniqueLevelName, ALL_FIELDS);
            // The named holders receive, by position, the columns that Level needs; the others are
            // discarded.
            rows = set.ReadRows(0, count, new StringSeqHolder(), new StringSeqHolder(), cubes, dims, hiers, new StringSeqHolder(),
                                uniqueNames, new UUIDSeqHolder(), captions, numbers, counts, types,
                                new StringSeqHolder());
            set.Close();
        }
        catch (Exception e)
        {
            throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
        }
        // Entry i of each holder belongs to row i; for example, 3 rows give three Levels.
        Level[] result = new Level[rows];
        for (int i = 0; i < rows; i++)
        {
            result[i] = new Level(this, cubes.value[i], dims.value[i], hiers.value[i], uniqueNames.value[i],
                                  captions.value[i], numbers.value[i], counts.value[i], types.value[i]);
        }
        return result;
    }

    synchronized Dimension getDimension(String cube, String uniqueName) throws OLAPException
    {
        String key = cube + '\n' + uniqueName;
        if (!dimensions.containsKey(key))
        {
            StringSeqHolder names = new StringSeqHolder();
            LongSeqHolder types = new LongSeqHolder();
            int rows;
            try
            {
                IDimSet set = session.DimMetadata("", "", cube, "", uniqueName, ALL_FIELDS);
                // At most one row is read, and only its name and type columns are kept.
                rows = set.ReadRows(0, 1, new StringSeqHolder(), new StringSeqHolder(), new StringSeqHolder(), names,
                                    new StringSeqHolder(), new UUIDSeqHolder(), new StringSeqHolder(), types,
                                    new LongSeqHolder(), new LongSeqHolder(), new StringSeqHolder());
                set.Close();
            }
            catch (Exception e)
            {
                throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
            }
            // The Dimension takes the name the server returned, not the unique name that was asked
            // for.
            dimensions.put(key, rows == 0 ? null : new Dimension(names.value[0], types.value[0]));
        }
        return (Dimension) dimensions.get(key);
    }
}
