/*
 * Represents the three BooleanFilter enum values as shared instances, looked up by ordinal through
 * from_int.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class BooleanFilter implements IDLEntity
{
    private int __value;
    /**
     * Declared before the constants so that __array exists when each constant's constructor
     * registers itself.
     */
    private static int __size = 3;
    private static BooleanFilter[] __array = new BooleanFilter[__size];

    public static final int _BooleanFilterNone = 0;
    public static final BooleanFilter BooleanFilterNone = new BooleanFilter(_BooleanFilterNone);
    public static final int _BooleanFilterTrue = 1;
    public static final BooleanFilter BooleanFilterTrue = new BooleanFilter(_BooleanFilterTrue);
    public static final int _BooleanFilterFalse = 2;
    public static final BooleanFilter BooleanFilterFalse = new BooleanFilter(_BooleanFilterFalse);

    public int value()
    {
        return __value;
    }

    public static BooleanFilter from_int(int value)
    {
        // Example: from_int(1) gives BooleanFilterTrue, while 3 throws BAD_PARAM.
        if (value >= 0 && value < __size)
            return __array[value];
        throw new BAD_PARAM();
    }

    protected BooleanFilter(int value)
    {
        // Each instance overwrites the table slot for its value; a value outside 0 to 2 fails with
        // ArrayIndexOutOfBoundsException.
        __value = value;
        __array[__value] = this;
    }
}
