/*
 * Models an IDL enumeration with three shared instances, ordinals 0 to 2. Each instance is
 * registered by its constructor in a static lookup array that from_int indexes.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class PropType implements IDLEntity
{
    private int __value;
    private static int __size = 3;
    /**
     * Must precede the constants, since static initialisers run top to bottom and the constructors
     * write into this array.
     */
    private static PropType[] __array = new PropType[__size];

    public static final int _PropTypeAll = 0;
    public static final PropType PropTypeAll = new PropType(_PropTypeAll);
    public static final int _PropTypeMember = 1;
    public static final PropType PropTypeMember = new PropType(_PropTypeMember);
    public static final int _PropTypeCell = 2;
    public static final PropType PropTypeCell = new PropType(_PropTypeCell);

    public int value()
    {
        return __value;
    }

    public static PropType from_int(int value)
    {
        if (value >= 0 && value < __size)
            return __array[value];
        throw new BAD_PARAM();
    }

    protected PropType(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
