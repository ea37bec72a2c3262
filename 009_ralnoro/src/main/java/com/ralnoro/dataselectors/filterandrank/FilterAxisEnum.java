package com.ralnoro.dataselectors.filterandrank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//=============================================================================
// FilterAxisEnum
//=============================================================================
/**
 * Enumeration of filter axis.
 */
public class FilterAxisEnum
    extends PropertyLabelEnum
{
    
    /** Common listing of FilterAxisEnum types */
    private static final List types = new ArrayList(2);

    
    /**
     * Get a list of the valid types.
     */
    public static List getTypes()
    {
        // Read-only view of the shared registry, in declaration order: ROWS, then COLUMNS.
        return Collections.unmodifiableList(types);
    }


    /**
     * Find the type for the corresponding String.
     *
     * @param name the type to find.
     * @return the found FilterAxisEnum or null if not found.
     */
    public static FilterAxisEnum findType(String name)
    {
        return (FilterAxisEnum)PropertyLabelEnum.findType(types, name);
    }

    
    /**
     * Private constructor.
     */
    private FilterAxisEnum(String name, String propertyKey)
    {
        super(name, propertyKey);
        // Each instance registers itself. The types field is declared above the constants, so
        // static initialization creates the list first; declaring a constant above it would make
        // this add throw a NullPointerException.
        types.add(this);
    }

                
    public static final FilterAxisEnum ROWS =
        new FilterAxisEnum("ROWS", "FilterAndRankModel.filterAxisRows.txt"); //$NON-NLS-1$

    /**
     * The registered name is "COLS", not the field name.
     */
    public static final FilterAxisEnum COLUMNS =
        new FilterAxisEnum("COLS", "FilterAndRankModel.filterAxisColumns.txt"); //$NON-NLS-1$

}
