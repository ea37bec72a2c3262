/*
 * Represents a two-valued IDL enumeration as shared instances with ordinals 0 and 1. Each is
 * registered at construction in a static array so from_int can look it up.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class ResultSetType implements IDLEntity
{
    private int __value;
    private static int __size = 2;
    private static ResultSetType[] __array = new ResultSetType[__size];

    public static final int _ResultSetTypeMultidimensional = 0;
    public static final ResultSetType ResultSetTypeMultidimensional = new ResultSetType(_ResultSetTypeMultidimensional);
    public static final int _ResultSetTypeFlat = 1;
    public static final ResultSetType ResultSetTypeFlat = new ResultSetType(_ResultSetTypeFlat);

    public int value()
    {
        return __value;
    }

    public static ResultSetType from_int(int value)
    {
        // from_int(1) gives ResultSetTypeFlat; from_int(2) fails the bound check and throws
        // BAD_PARAM.
        if (value >= 0 && value < __size)
            return __array[value];
        throw new BAD_PARAM();
    }

    protected ResultSetType(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
