/*
 * A date range type whose bounds are timestamps: the no-argument constructor uses TimeStampType's
 * default instance, and the local instance uses TimeStampType's local instance, which takes the
 * JVM's default time zone. The "_TIMESTAMP" constants alias the same objects.
 */
package com.ralnoro.datatypes;

import com.ralnoro.util.DatePeriod;

/**
 * Datatype corresponding to a TimeStamp Range
 * 
 */
public class TimeStampRangeType extends DateRangeType {

	public final static TimeStampRangeType DEFAULT_INSTANCE = new TimeStampRangeType();
	public final static TimeStampRangeType DEFAULT_LOCAL_INSTANCE = new TimeStampRangeType( TimeStampType.DEFAULT_LOCAL_INSTANCE);

    /** @exclude **/
    public final static TimeStampRangeType DEFAULT_INSTANCE_TIMESTAMP = DEFAULT_INSTANCE;
    /** @exclude **/
    public final static TimeStampRangeType DEFAULT_LOCAL_INSTANCE_TIMESTAMP = DEFAULT_LOCAL_INSTANCE;
    
    /**
     * Constructor
     */
    public TimeStampRangeType() {
        this(TimeStampType.DEFAULT_INSTANCE);
    }
    
    /**
     * Constructor
     */
    public TimeStampRangeType(DataTypeInterface valueDataType){
        super(valueDataType);
    }	
    
	public Object[] getRangeDefaultValue() {
	    // Two null DatePeriod bounds.
	    return new DatePeriod[2];
	}
}
