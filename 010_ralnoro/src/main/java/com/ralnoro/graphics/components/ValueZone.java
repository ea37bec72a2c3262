/*
 * Pairs a shape, passed up to the DataZone constructor, with a ValueList reference that never
 * changes.
 */
package com.ralnoro.graphics.components;

import java.awt.Shape;

public class ValueZone extends DataZone
{
    private final ValueList value;

    public ValueZone( Shape shape, ValueList value )
    {
        super( shape );
        this.value = value;
    }

    public ValueList getValue()
    {
        return( value );
    }

}
