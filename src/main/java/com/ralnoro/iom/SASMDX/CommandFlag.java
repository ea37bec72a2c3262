/*
 * Enum-style wrapper over three ints, 0 to 2. It keeps one shared instance per value in a static
 * table, so from_int can map an integer back to the same object.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class CommandFlag implements IDLEntity
{
    private int __value;
    private static int __size = 3;
    /**
     * Must be declared before the constants below, since each constant's constructor stores itself
     * here during static initialisation.
     */
    private static CommandFlag[] __array = new CommandFlag[__size];

    public static final int _CommandFlagNone = 0;
    public static final CommandFlag CommandFlagNone = new CommandFlag(_CommandFlagNone);
    public static final int _CommandFlagSession = 1;
    public static final CommandFlag CommandFlagSession = new CommandFlag(_CommandFlagSession);
    public static final int _CommandFlagGlobal = 2;
    public static final CommandFlag CommandFlagGlobal = new CommandFlag(_CommandFlagGlobal);

    public int value()
    {
        return __value;
    }

    public static CommandFlag from_int(int value)
    {
        if (value >= 0 && value < __size)
            return __array[value];
        throw new BAD_PARAM();
    }

    protected CommandFlag(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
