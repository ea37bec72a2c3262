/*
 * Keeps one value's raw object and its formatted text as a node of a singly linked list, with
 * every field fixed at construction.
 */
package com.ralnoro.graphics.components;

public class ValueList
{
    private final Object unformattedValue;

    private final String formattedValue;

    /**
     * The following node, as passed in; the constructor does not check it, so null is accepted.
     */
    private final ValueList next;

    public ValueList( Object unformattedValue, 
                      String formattedValue, ValueList next )
    {
        this.unformattedValue = unformattedValue;
        this.formattedValue = formattedValue;
        this.next = next;
    }

    public ValueList getNext()
    {
        return( next );
    }

    public String getFormattedValue()
    {
        return( formattedValue );
    }

    public Object getUnformattedValue()
    {
        return( unformattedValue );
    }

}
