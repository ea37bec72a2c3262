package com.ralnoro.dataselectors.filterandrank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//=============================================================================
// FilterTypeEnum
//=============================================================================
/**
 * Enumeration of filter type, filter or rank
 */ 
public class FilterTypeEnum
    extends PropertyLabelEnum
{
    
    /** Common listing of FilterTypeEnum types */
    private static final List types = new ArrayList(2);
    
    /**
     * Get a list of the valid types.
     */
    public static List getTypes()
    {
        // Read-only view holding FILTER, then RANK, in declaration order.
        return Collections.unmodifiableList(types);
    }
    
    /** 
     * Find the type for the corresponding String.
     *
     * @param name the type to find.
     * @return the found FilterTypeEnum or null if not found.
     */
    public static FilterTypeEnum findType(String name)
    {
        return (FilterTypeEnum)PropertyLabelEnum.findType(types, name);
    }
    
    /**
     * Private constructor.
     */
    private FilterTypeEnum(String name, String propertyKey)
    {
        super(name, propertyKey);
        // Each instance adds itself. This relies on types being declared, and so initialized,
        // before FILTER and RANK; otherwise the add throws a NullPointerException.
        types.add(this);
    }
                
    public static final FilterTypeEnum FILTER = 
        new FilterTypeEnum("FILTER", "FilterAndRankModel.filterTypeFilter.txt"); //$NON-NLS-1$

    public static final FilterTypeEnum RANK =
        new FilterTypeEnum("RANK", "FilterAndRankModel.filterTypeRank.txt"); //$NON-NLS-1$
	

   
}
