/*
 * Models an IDL enumeration as a class with five shared instances, ordinals 0 to 4, so values
 * compare by reference. Each constant's constructor registers itself in a static array. from_int
 * indexes that array to map an ordinal back to its instance.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class MemType implements IDLEntity
{
    private int __value;
    private static int __size = 5;
    /**
     * Declared ahead of the constants because static fields initialise in textual order. If it
     * were moved below them, each constructor would store into a null array.
     */
    private static MemType[] __array = new MemType[__size];

    public static final int _MemTypeUnknown = 0;
    public static final MemType MemTypeUnknown = new MemType(_MemTypeUnknown);
    public static final int _MemTypeRegular = 1;
    public static final MemType MemTypeRegular = new MemType(_MemTypeRegular);
    public static final int _MemTypeAll = 2;
    public static final MemType MemTypeAll = new MemType(_MemTypeAll);
    public static final int _MemTypeMeasure = 3;
    public static final MemType MemTypeMeasure = new MemType(_MemTypeMeasure);
    public static final int _MemTypeFormula = 4;
    public static final MemType MemTypeFormula = new MemType(_MemTypeFormula);

    public int value()
    {
        return __value;
    }

    public static MemType from_int(int value)
    {
        // from_int(3) returns MemTypeMeasure; 5 or -1 fail the check and throw BAD_PARAM.
        if (value >= 0 && value < __size)
            return __array[value];
        throw new BAD_PARAM();
    }

    protected MemType(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
