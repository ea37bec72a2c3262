/*
 * Enum-style class for four dimension kinds, 0 to 3. Each is a single shared instance stored in a
 * static table by its number, so from_int can return the same object for a given integer.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class DimType implements IDLEntity
{
    private int __value;
    private static int __size = 4;
    /**
     * Must come before the constants, whose constructors store themselves into it.
     */
    private static DimType[] __array = new DimType[__size];

    public static final int _DimTypeUnknown = 0;
    public static final DimType DimTypeUnknown = new DimType(_DimTypeUnknown);
    public static final int _DimTypeTime = 1;
    public static final DimType DimTypeTime = new DimType(_DimTypeTime);
    public static final int _DimTypeMeasure = 2;
    public static final DimType DimTypeMeasure = new DimType(_DimTypeMeasure);
    public static final int _DimTypeOther = 3;
    public static final DimType DimTypeOther = new DimType(_DimTypeOther);

    public int value()
    {
        return __value;
    }

    public static DimType from_int(int value)
    {
        // Example: 2 returns DimTypeMeasure, while 4 or any negative number throws BAD_PARAM.
        if (value >= 0 && value < __size)
            return __array[value];
        throw new BAD_PARAM();
    }

    protected DimType(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
