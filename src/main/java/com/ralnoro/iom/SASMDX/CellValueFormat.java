/*
 * Represents the three CellValueFormat enum values as shared instances, looked up by ordinal
 * through from_int.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class CellValueFormat implements IDLEntity
{
    private int __value;
    /**
     * Must precede the constants, since each constant's constructor stores itself into __array
     * during class initialization.
     */
    private static int __size = 3;
    private static CellValueFormat[] __array = new CellValueFormat[__size];

    public static final int _CellValueFormatRaw = 0;
    public static final CellValueFormat CellValueFormatRaw = new CellValueFormat(_CellValueFormatRaw);
    public static final int _CellValueFormatFormatted = 1;
    public static final CellValueFormat CellValueFormatFormatted = new CellValueFormat(_CellValueFormatFormatted);
    public static final int _CellValueFormatBoth = 2;
    public static final CellValueFormat CellValueFormatBoth = new CellValueFormat(_CellValueFormatBoth);

    public int value()
    {
        return __value;
    }

    public static CellValueFormat from_int(int value)
    {
        // Example: from_int(2) returns CellValueFormatBoth, while -1 or 3 throws BAD_PARAM.
        if (value >= 0 && value < __size)
            return __array[value];
        throw new BAD_PARAM();
    }

    protected CellValueFormat(int value)
    {
        // The instance claims the table slot for its value; a value outside 0 to 2 fails with
        // ArrayIndexOutOfBoundsException.
        __value = value;
        __array[__value] = this;
    }
}
