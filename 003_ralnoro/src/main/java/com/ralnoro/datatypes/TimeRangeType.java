/*
 * A date range type whose two bounds are time values: the no-argument constructor uses TimeType's
 * default instance, and DEFAULT_LOCAL_INSTANCE uses TimeType's local instance. The two "_TIME"
 * constants are aliases of the same objects.
 */
package com.ralnoro.datatypes;

import com.ralnoro.util.DatePeriod;

/**
 * Datatype corresponding to a Time Range
 * 
 */
public class TimeRangeType extends DateRangeType {

	public final static TimeRangeType DEFAULT_INSTANCE = new TimeRangeType();
	public final static TimeRangeType DEFAULT_LOCAL_INSTANCE = new TimeRangeType( TimeType.DEFAULT_LOCAL_INSTANCE);
    
    /** @exclude **/
    public final static TimeRangeType DEFAULT_INSTANCE_TIME = DEFAULT_INSTANCE;
    /** @exclude **/
    public final static TimeRangeType DEFAULT_LOCAL_INSTANCE_TIME = DEFAULT_LOCAL_INSTANCE;
    
    /**
     * Constructor
     */
    public TimeRangeType() {
        this(TimeType.DEFAULT_INSTANCE);
    }
    
    /**
     * Constructor
     */
    public TimeRangeType(DataTypeInterface valueDataType){
        super(valueDataType);
    }
	
    
    
	public Object[] getRangeDefaultValue() {
	    // Two null DatePeriod bounds.
	    return new DatePeriod[2];
	}
}
