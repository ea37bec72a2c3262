package com.ralnoro.graphics.components;

import java.awt.Color;

/**
 * Pairs a non-null color with a finite position.
 */
public class ColorPosition {
    public static final String RB_KEY = "ColorPosition.";


    private Color color;


    private double position;


    //--------------------------------------------------------------------
    // Public methods - object methods
    //--------------------------------------------------------------------
    // Constructors for the ColorPosition class and convenience methods
    //--------------------------------------------------------------------
    // Constructor that takes a Color and a position.


    /** Creates a new <b>ColorPosition</b> object with a specified color and
        position.

        @param color the color value.
        @param position the position of the color.
    
        @exception IllegalArgumentException if the value is <code>null</code>.
        @exception IllegalArgumentException if the position is Double.POSITIVE_INFINITY,
        Double.NEGATIVE_INFINITY or NaN.*/
    public ColorPosition( Color color, double position ){
        if( color == null )
            throw new IllegalArgumentException( RB.getStringResource( "nullInvalid.ex.txt" ) );

        this.color = color;

        // Only finite positions such as 0.5 or -3.0 are accepted. Both infinities and NaN throw.
        if( position == Double.POSITIVE_INFINITY )
            throw new IllegalArgumentException( RB.getStringResource( "positiveInfinityInvalid.ex.txt" ) );

        if( position == Double.NEGATIVE_INFINITY )
            throw new IllegalArgumentException( RB.getStringResource( "negativeInfinityInvalid.ex.txt" ) );

        // NaN needs its own test, because NaN == NaN is false and no comparison can catch it.
        if( Double.isNaN( position ) )
            throw new IllegalArgumentException( RB.getStringResource( "nanInvalid.ex.txt" ) );

        this.position = position;
    }


    /** Returns the color. */
    public Color getColor(){
        return this.color;
    }

    
    /** Returns the color position. */
    public double getPosition(){
        return this.position;
    }
    
    
    /** Determines if this object equals another <b>ColorPosition</b>.
    
        @param obj The object to compare.
        @return <code>true</code> if the objects are the same; <code>false</code>
        otherwise. */
    public boolean equals( Object obj ){
    
        // Uses instanceof, so a subclass instance may compare equal. A null argument gives false.
        if( obj instanceof ColorPosition ){
            ColorPosition o = (ColorPosition)obj;
            
            // Positions are compared with ==, so 0.0 and -0.0 count as equal.
            if( color.equals( o.color ) &&
                ( position == o.position || Double.isNaN( position ) && Double.isNaN( o.position ) ) )
                return true;
        }
    
        return false;
    }
}
