/*
 * Holds the three Scope constants as shared instances with ordinals 0 to 2. Each constructor files
 * its instance into a static array that from_int reads.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class Scope implements IDLEntity
{
    private int __value;
    private static int __size = 3;
    /**
     * Declared before the constants because their constructors write into it during class
     * initialisation.
     */
    private static Scope[] __array = new Scope[__size];

    public static final int _ScopeAll = 0;
    public static final Scope ScopeAll = new Scope(_ScopeAll);
    public static final int _ScopeGlobal = 1;
    public static final Scope ScopeGlobal = new Scope(_ScopeGlobal);
    public static final int _ScopeSession = 2;
    public static final Scope ScopeSession = new Scope(_ScopeSession);

    public int value()
    {
        return __value;
    }

    public static Scope from_int(int value)
    {
        if (value >= 0 && value < __size)
            return __array[value];
        throw new BAD_PARAM();
    }

    protected Scope(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
