package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

/**********************************************************************
* <br><b>Class:</b> <code>TimeLength</code>
*
*&nbsp;The <code>TimeLength</code> represents a time value as
*&nbsp;a magnitude and unit or as an array of values depending on the
*&nbsp;value's context.
***********************************************************************/
public class TimeLength
{
    public static final String RB_KEY = "TimeLength.";

    /**
     * Default unit, also kept by the array constructor when it is given null.
     */
    private int unit = 10820;

    private int magnitude = 1;

    private double[] values = null;

    /**
     * Creates a TimeLength from a positive magnitude and unit.
     * @param aMagnitude the magnitude of the TimeLength
     * @param aUnit the unit of the TimeLength
     * @see GraphConstants#TIME_INTERVAL
     */
    public TimeLength( int aMagnitude, int aUnit )
    {
        // The unit is checked first, so a bad unit combined with a bad magnitude reports the
        // unrecognized-unit message.
        if( !GraphConstants.TIME_INTERVAL.isValid(aUnit) )        
            throw new IllegalArgumentException
                ( RB.getStringResource("unRecognized.ex.txt"));        

        // Zero and negative magnitudes are rejected, so this form always has a magnitude of 1 or
        // more.
        if ( aMagnitude <= 0 )
            throw new IllegalArgumentException
                ( RB.getStringResource("zeroOrNegativeInvalid.ex.txt"));
     
        unit = aUnit;
        magnitude = aMagnitude;
        // A null values array marks the magnitude-and-unit form.
        values = null;
    }

    /**
     * Creates a TimeLength from a double array. The array is copied.
     * A null array leaves the default unit and no values.
     * @param newValues the array of time values
     */
    public TimeLength( double[] newValues )
    {
        if( newValues != null )
        {
            // The array form switches to unit 10895 while magnitude stays 1. An empty array yields
            // zero-length values, not null.
            unit = 10895;
            this.values = new double[newValues.length];
            // The array is copied so later changes to the caller's array do not reach this object.
            System.arraycopy( newValues, 0, this.values, 0, this.values.length );
        }
    }
    
    /**
     *&nbsp;@param obj the other TimeLength.
     *&nbsp;@return <code>true</code> if the internal properties 
     *&nbsp;of the objects are equal; otherwise, <code>false</code>.
     */
    public boolean equals( Object obj )
    {
        if ( this == obj )
            return true;

        if ( obj != null && getClass().equals(obj.getClass()) )
        {
            TimeLength arg = ( TimeLength ) obj;

            if ( ( this.unit == arg.unit ) &&
                ( this.magnitude == arg.magnitude ) &&
                ( Util.equal( this.values, arg.values ) ) )
            {
                return true;
            }
        }

        return false;
    }

    /**
     *&nbsp;@return a hash code consistent with <code>equals</code>.
     */
    public int hashCode()
    {
        return 31 * unit + magnitude;
    }

    public int getMagnitude()
    {
        return magnitude;
    }

    public int getUnit()
    {
        return unit;
    }

    // Returns a copy so callers cannot modify the internal array.
    public final double[] getValues()
    {
        // Returns null when no array was given; otherwise returns a fresh copy on each call.
        double[] copyOfValues = 
            ( values == null ? null : new double[values.length] );
        
        if( copyOfValues != null )
            System.arraycopy( values, 0, copyOfValues, 0, values.length );
        
        return( copyOfValues );
    }

}
