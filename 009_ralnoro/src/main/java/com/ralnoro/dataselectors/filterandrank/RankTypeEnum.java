package com.ralnoro.dataselectors.filterandrank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//=============================================================================
// RankTypeEnum
//=============================================================================
/**
 * Enumeration of rank types
 */
public class RankTypeEnum
    extends PropertyLabelEnum
{
    /** Common listing of RankTypeEnum types */
    private static final List types = new ArrayList(2);

    /**
     * Get a list of the valid types.
     */
    public static List getTypes()
    {
        // Read-only view holding COUNT, PERCENT, SUM in declaration order; the initial capacity of
        // 2 grows to three.
        return Collections.unmodifiableList(types);
    }

    /**
     * Find the type for the corresponding String.
     *
     * @param name the type to find.
     * @return the found RankTypeEnum or null if not found.
     */
    public static RankTypeEnum findType(String name)
    {
        return (RankTypeEnum)PropertyLabelEnum.findType(types, name);
    }

    /**
     * Private constructor.
     */
    private RankTypeEnum(String name, String propertyKey)
    {
        super(name, propertyKey);
        // Each instance adds itself. This relies on types being declared, and so initialized,
        // before the constants; otherwise the add throws a NullPointerException.
        types.add(this);
    }

    public static final RankTypeEnum COUNT =
        new RankTypeEnum("COUNT", "FilterAndRankModel.rankTypeCount.txt"); //$NON-NLS-1$

    public static final RankTypeEnum PERCENT =
        new RankTypeEnum("PERCENT", "FilterAndRankModel.rankTypePercent.txt"); //$NON-NLS-1$

    public static final RankTypeEnum SUM =
        new RankTypeEnum("SUM", "FilterAndRankModel.rankTypeSum.txt"); //$NON-NLS-1$
    

   
}
