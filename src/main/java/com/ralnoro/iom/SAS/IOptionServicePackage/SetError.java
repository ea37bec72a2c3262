/*
 * Enumeration of failures when setting an option, with one shared instance for each ordinal from 0
 * to 3. from_int maps an ordinal back to its instance and value() gives the ordinal. toString and
 * SetErrorHelper both take names from NAMES by ordinal.
 */
package com.ralnoro.iom.SAS.IOptionServicePackage;

/**
 * Why an option could not be set.
 */
public final class SetError implements org.omg.CORBA.portable.IDLEntity
{
    public static final int _SetErrorNone = 0;
    public static final int _SetErrorUnknownOption = 1;
    public static final int _SetErrorInvalidValue = 2;
    public static final int _SetErrorNotSettable = 3;
    public static final SetError SetErrorNone = new SetError (_SetErrorNone);
    public static final SetError SetErrorUnknownOption = new SetError (_SetErrorUnknownOption);
    public static final SetError SetErrorInvalidValue = new SetError (_SetErrorInvalidValue);
    public static final SetError SetErrorNotSettable = new SetError (_SetErrorNotSettable);

    /**
     * Indexed by ordinal, so its order must match the _SetError constants; it also names the
     * members of the enum TypeCode.
     */
    static final String[] NAMES = { "SetErrorNone", "SetErrorUnknownOption", "SetErrorInvalidValue", "SetErrorNotSettable" };

    public int value ()
    {
        return __value;
    }

    public static SetError from_int (int value)
    {
        // Returns the shared constant for each ordinal, so results compare equal with == to the
        // constants.
        switch (value) {
            case _SetErrorNone:
                return SetErrorNone;
            case _SetErrorUnknownOption:
                return SetErrorUnknownOption;
            case _SetErrorInvalidValue:
                return SetErrorInvalidValue;
            case _SetErrorNotSettable:
                return SetErrorNotSettable;
            default:
                // For example, from_int(4) throws BAD_PARAM with "Enum out of range: [0..3]: 4".
                throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0.." + (NAMES.length - 1) + "]: " + value);
        }
    }

    public String toString ()
    {
        return NAMES[__value];
    }

    private int __value;

    private SetError (int value)
    {
        __value = value;
    }
}
