/*
 * Models an IDL enumeration with four shared instances, ordinals 0 to 3, so callers can compare
 * them by reference. Constructors register each instance in a static array. from_int uses that
 * array to turn a received ordinal back into its instance.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class StructType implements IDLEntity
{
    private int __value;
    private static int __size = 4;
    /**
     * Placed before the constants since class initialisation runs top to bottom and their
     * constructors store into this array.
     */
    private static StructType[] __array = new StructType[__size];

    public static final int _StructTypeFullyBalanced = 0;
    public static final StructType StructTypeFullyBalanced = new StructType(_StructTypeFullyBalanced);
    public static final int _StructTypeRaggedBalanced = 1;
    public static final StructType StructTypeRaggedBalanced = new StructType(_StructTypeRaggedBalanced);
    public static final int _StructTypeUnbalanced = 2;
    public static final StructType StructTypeUnbalanced = new StructType(_StructTypeUnbalanced);
    public static final int _StructTypeNetwork = 3;
    public static final StructType StructTypeNetwork = new StructType(_StructTypeNetwork);

    public int value()
    {
        return __value;
    }

    public static StructType from_int(int value)
    {
        // from_int(3) returns StructTypeNetwork; out-of-range values throw BAD_PARAM.
        if (value >= 0 && value < __size)
            return __array[value];
        throw new BAD_PARAM();
    }

    protected StructType(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
