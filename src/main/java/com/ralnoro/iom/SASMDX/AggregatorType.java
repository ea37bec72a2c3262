/*
 * Represents the six AggregatorType enum values as shared instances. Each instance holds its
 * ordinal and is registered in a table that from_int indexes, so decoded integers map back to
 * those same objects.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class AggregatorType implements IDLEntity
{
    private int __value;
    /**
     * Both statics must stay above the constants: the constants are built in declaration order and
     * store themselves into __array, which would still be null if it were declared later.
     */
    private static int __size = 6;
    private static AggregatorType[] __array = new AggregatorType[__size];

    public static final int _AggregatorUnknown = 0;
    public static final AggregatorType AggregatorUnknown = new AggregatorType(_AggregatorUnknown);
    public static final int _AggregatorSum = 1;
    public static final AggregatorType AggregatorSum = new AggregatorType(_AggregatorSum);
    public static final int _AggregatorCount = 2;
    public static final AggregatorType AggregatorCount = new AggregatorType(_AggregatorCount);
    public static final int _AggregatorMin = 3;
    public static final AggregatorType AggregatorMin = new AggregatorType(_AggregatorMin);
    public static final int _AggregatorMax = 4;
    public static final AggregatorType AggregatorMax = new AggregatorType(_AggregatorMax);
    public static final int _AggregatorAvg = 5;
    public static final AggregatorType AggregatorAvg = new AggregatorType(_AggregatorAvg);

    public int value()
    {
        return __value;
    }

    public static AggregatorType from_int(int value)
    {
        // Example: from_int(3) returns AggregatorMin, while 6 or -1 throws BAD_PARAM.
        if (value >= 0 && value < __size)
            return __array[value];
        throw new BAD_PARAM();
    }

    protected AggregatorType(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
