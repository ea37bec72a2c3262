/*
 * Enum-style class for six codes, 0 to 5, with the same values as DataType but as a separate type.
 * One shared instance per value sits in a static table that the constructor fills and from_int
 * reads.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class DataType_2_0 implements IDLEntity
{
    private int __value;
    private static int __size = 6;
    /**
     * Declared ahead of the constants because each constant's constructor writes itself into this
     * array.
     */
    private static DataType_2_0[] __array = new DataType_2_0[__size];

    public static final int _DataType_2_0Unspecified = 0;
    public static final DataType_2_0 DataType_2_0Unspecified = new DataType_2_0(_DataType_2_0Unspecified);
    public static final int _DataType_2_0String = 1;
    public static final DataType_2_0 DataType_2_0String = new DataType_2_0(_DataType_2_0String);
    public static final int _DataType_2_0Double = 2;
    public static final DataType_2_0 DataType_2_0Double = new DataType_2_0(_DataType_2_0Double);
    public static final int _DataType_2_0Long = 3;
    public static final DataType_2_0 DataType_2_0Long = new DataType_2_0(_DataType_2_0Long);
    public static final int _DataType_2_0Short = 4;
    public static final DataType_2_0 DataType_2_0Short = new DataType_2_0(_DataType_2_0Short);
    public static final int _DataType_2_0Boolean = 5;
    public static final DataType_2_0 DataType_2_0Boolean = new DataType_2_0(_DataType_2_0Boolean);

    public int value()
    {
        return __value;
    }

    public static DataType_2_0 from_int(int value)
    {
        if (value >= 0 && value < __size)
            return __array[value];
        throw new BAD_PARAM();
    }

    protected DataType_2_0(int value)
    {
        __value = value;
        // Registers the instance by its value. A subclass built with a value already in use
        // replaces the entry that from_int returns, and a value outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        __array[__value] = this;
    }
}
