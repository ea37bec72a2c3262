/*
 * Represents a four-valued IDL enumeration as shared instances with ordinals 0 to 3. Each
 * constructor records its instance in a static array indexed by ordinal. from_int returns the
 * entry for a received value.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class Searchable implements IDLEntity
{
    private int __value;
    private static int __size = 4;
    /**
     * Must be initialised before the constants below, because static fields initialise in source
     * order and each constructor writes here.
     */
    private static Searchable[] __array = new Searchable[__size];

    public static final int _SearchableNone = 0;
    public static final Searchable SearchableNone = new Searchable(_SearchableNone);
    public static final int _SearchableLikeOnly = 1;
    public static final Searchable SearchableLikeOnly = new Searchable(_SearchableLikeOnly);
    public static final int _SearchableAllExceptLike = 2;
    public static final Searchable SearchableAllExceptLike = new Searchable(_SearchableAllExceptLike);
    public static final int _SearchableAll = 3;
    public static final Searchable SearchableAll = new Searchable(_SearchableAll);

    public int value()
    {
        return __value;
    }

    public static Searchable from_int(int value)
    {
        // from_int(2) returns SearchableAllExceptLike; 4 throws BAD_PARAM.
        if (value >= 0 && value < __size)
            return __array[value];
        throw new BAD_PARAM();
    }

    protected Searchable(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
