/*
 * Enumeration of read failures, with one shared instance for each of the ordinals 0 and 1.
 * from_int returns them by ordinal and toString looks them up in NAMES.
 */
package com.ralnoro.iom.SAS.IOptionServicePackage;

/**
 * Why an option could not be read.
 */
public final class GetError implements org.omg.CORBA.portable.IDLEntity
{
    public static final int _GetErrorNone = 0;
    public static final int _GetErrorUnknownOption = 1;
    public static final GetError GetErrorNone = new GetError (_GetErrorNone);
    public static final GetError GetErrorUnknownOption = new GetError (_GetErrorUnknownOption);

    /**
     * Its order must match the ordinals, and GetErrorHelper builds the enum TypeCode from it.
     */
    static final String[] NAMES = { "GetErrorNone", "GetErrorUnknownOption" };

    public int value ()
    {
        return __value;
    }

    public static GetError from_int (int value)
    {
        switch (value) {
            case _GetErrorNone:
                return GetErrorNone;
            case _GetErrorUnknownOption:
                return GetErrorUnknownOption;
            default:
                // For example, from_int(2) throws BAD_PARAM with "Enum out of range: [0..1]: 2".
                throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0.." + (NAMES.length - 1) + "]: " + value);
        }
    }

    public String toString ()
    {
        return NAMES[__value];
    }

    private int __value;

    private GetError (int value)
    {
        __value = value;
    }
}
