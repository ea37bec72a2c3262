/*
 * Enum-style class for four codes, 0 to 3, with the same values as DimType but as a separate type.
 * Each value is one shared instance stored in a static table, so from_int returns it by number.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class DimType_2_0 implements IDLEntity
{
    private int __value;
    private static int __size = 4;
    /**
     * Must precede the constants, whose constructors write into it during static initialisation.
     */
    private static DimType_2_0[] __array = new DimType_2_0[__size];

    public static final int _DimType_2_0Unknown = 0;
    public static final DimType_2_0 DimType_2_0Unknown = new DimType_2_0(_DimType_2_0Unknown);
    public static final int _DimType_2_0Time = 1;
    public static final DimType_2_0 DimType_2_0Time = new DimType_2_0(_DimType_2_0Time);
    public static final int _DimType_2_0Measure = 2;
    public static final DimType_2_0 DimType_2_0Measure = new DimType_2_0(_DimType_2_0Measure);
    public static final int _DimType_2_0Other = 3;
    public static final DimType_2_0 DimType_2_0Other = new DimType_2_0(_DimType_2_0Other);

    public int value()
    {
        return __value;
    }

    public static DimType_2_0 from_int(int value)
    {
        // Example: 1 gives DimType_2_0Time, while 4 throws BAD_PARAM.
        if (value >= 0 && value < __size)
            return __array[value];
        throw new BAD_PARAM();
    }

    protected DimType_2_0(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
