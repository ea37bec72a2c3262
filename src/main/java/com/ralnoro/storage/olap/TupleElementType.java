package com.ralnoro.storage.olap;

/**
 * The kind of a tuple element. Instances are unique, so they are compared with ==.
 */
public final class TupleElementType
{
    public static final TupleElementType UNSPECIFIED = new TupleElementType("UNSPECIFIED");
    public static final TupleElementType MEASURE = new TupleElementType("MEASURE");
    public static final TupleElementType TOTAL = new TupleElementType("TOTAL");
    public static final TupleElementType SUBTOTAL = new TupleElementType("SUBTOTAL");

    private final String name;

    private TupleElementType(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }
}
