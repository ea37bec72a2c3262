/*
 * Enum-style class for six data type codes, 0 to 5, where each value is one shared instance held
 * in a static table indexed by its number. value() gives the number, and from_int maps a number
 * back to that instance.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class DataType implements IDLEntity
{
    private int __value;
    private static int __size = 6;
    /**
     * Created before the constants so their constructors can register into it; moving it below
     * them would leave it null during class initialisation.
     */
    private static DataType[] __array = new DataType[__size];

    public static final int _DataTypeUnspecified = 0;
    public static final DataType DataTypeUnspecified = new DataType(_DataTypeUnspecified);
    public static final int _DataTypeString = 1;
    public static final DataType DataTypeString = new DataType(_DataTypeString);
    public static final int _DataTypeDouble = 2;
    public static final DataType DataTypeDouble = new DataType(_DataTypeDouble);
    public static final int _DataTypeLong = 3;
    public static final DataType DataTypeLong = new DataType(_DataTypeLong);
    public static final int _DataTypeShort = 4;
    public static final DataType DataTypeShort = new DataType(_DataTypeShort);
    public static final int _DataTypeBoolean = 5;
    public static final DataType DataTypeBoolean = new DataType(_DataTypeBoolean);

    public int value()
    {
        return __value;
    }

    public static DataType from_int(int value)
    {
        // Checks the range against __size (6); for example, 4 gives DataTypeShort, while -1 or 6
        // throw BAD_PARAM.
        if (value >= 0 && value < __size)
            return __array[value];
        throw new BAD_PARAM();
    }

    protected DataType(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
