package com.ralnoro.dataselectors.filterandrank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//==============================================================================
// FilterOperatorEnum
//==============================================================================
/**
 * Enumeration of filter operators.
 */
public class FilterOperatorEnum
    extends PropertyLabelEnum
{
    /** Common listing of FilterOperatorEnum types */
    private static final List types = new ArrayList(2);
    
	/** SQL representation */
	private final String sqlText;
	
    /**
     * Get a list of the valid types.
     */
    public static List getTypes()
    {
        // Read-only view of the registry, ordered as declared: EQ, NE, LE, LT, GT, GE. The initial
        // capacity of 2 grows to hold all six.
        return Collections.unmodifiableList(types);
    }

    /**
     * Find the type for the corresponding name.
     *
     * @param name the type to find.
     * @return the found FilterOperatorEnum or null if not found.
     */
    public static FilterOperatorEnum findType(String name)
    {
        // Returns null when no registered name matches.
        return (FilterOperatorEnum)PropertyLabelEnum.findType(types, name);
    }

    /**
     * Private constructor.
     */
    private FilterOperatorEnum(String name, String propertyKey, 
    						    String sqlText)
    {
        super(name, propertyKey);
        // Fixed at construction; each constant carries its own comparison token.
        this.sqlText = sqlText;
        // Self-registration. The types field is declared above the constants, so it exists when
        // they are constructed; declaring a constant above it would throw a NullPointerException
        // during class initialization.
        types.add(this);
    }
    
    /**
     * Returns the SQL string
     */
    public String getSqlText()
    {
    	// The comparison token used in SQL text, e.g. "<=" for LE and ">" for GT.
    	return sqlText;
    }
                
    /**
     * Resource bundle equal value.
     */                
    public static final FilterOperatorEnum EQ =
        new FilterOperatorEnum("EQ",  //$NON-NLS-1$
                               "FilterAndRankModel.filterOperator_EQ.txt", //$NON-NLS-1$
                               "=") ; //$NON-NLS-1$

    /**
     * Resource bundle not equal value.
     */    
    public static final FilterOperatorEnum NE =
        new FilterOperatorEnum("NE", //$NON-NLS-1$
                               "FilterAndRankModel.filterOperator_NE.txt", //$NON-NLS-1$
                               "!=") ; //$NON-NLS-1$

    /**
     * Resource bundle less than or equal to value.
     */                   
    public static final FilterOperatorEnum LE =
        new FilterOperatorEnum("LE", //$NON-NLS-1$
                               "FilterAndRankModel.filterOperator_LE.txt", //$NON-NLS-1$
                               "<=") ; //$NON-NLS-1$

    /**
     * Resource bundle less than value.
     */ 
    public static final FilterOperatorEnum LT =
        new FilterOperatorEnum("LT", //$NON-NLS-1$
                               "FilterAndRankModel.filterOperator_LT.txt", //$NON-NLS-1$
                               "<") ; //$NON-NLS-1$
	
    /**
     * Resource bundle greater than value.
     */ 
    public static final FilterOperatorEnum GT =
        new FilterOperatorEnum("GT", //$NON-NLS-1$
                               "FilterAndRankModel.filterOperator_GT.txt", //$NON-NLS-1$
                               ">") ; //$NON-NLS-1$

    /**
     * Resource bundle greater than or equal to value.
     */ 
    public static final FilterOperatorEnum GE =
        new FilterOperatorEnum("GE", //$NON-NLS-1$
                               "FilterAndRankModel.filterOperator_GE.txt", //$NON-NLS-1$
                               ">=") ; //$NON-NLS-1$
	                           
}
