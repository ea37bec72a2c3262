package com.ralnoro.dataselectors.filterandrank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//=============================================================================
// RankOrderEnum
//=============================================================================
/**
 * Enumeration of rank order
 */   
public class RankOrderEnum
    extends PropertyLabelEnum
{
    
    /** Common listing of RankOrderEnum types */
    private static final List types = new ArrayList(2);
    
    /**
     * Get a list of the valid types.
     */
    public static List getTypes()
    {
        // Read-only view holding TOP, then BOTTOM, in declaration order.
        return Collections.unmodifiableList(types);
    }
    
    /** 
     * Find the type for the corresponding String.
     *
     * @param name the type to find.
     * @return the found RankOrderEnum or null if not found.
     */
    public static RankOrderEnum findType(String name)
    {
        return (RankOrderEnum)PropertyLabelEnum.findType(types, name);
    }
    
    /**
     * Private constructor.
     */
    private RankOrderEnum(String name, String propertyKey)
    {
        super(name, propertyKey);
        // Each instance adds itself. This relies on types being declared, and so initialized,
        // before TOP and BOTTOM; otherwise the add throws a NullPointerException.
        types.add(this);
    }
                
    public static final RankOrderEnum TOP = 
        new RankOrderEnum("TOP", "FilterAndRankModel.rankOrderTop.txt"); //$NON-NLS-1$

    public static final RankOrderEnum BOTTOM =
        new RankOrderEnum("BOTTOM", "FilterAndRankModel.rankOrderBottom.txt"); //$NON-NLS-1$
    

   
}
