/*
 * Represents the two carriage-control values as fixed singleton objects keyed by an int ordinal.
 * from_int maps an ordinal back to its constant, value gives the ordinal, and toString looks the
 * name up in NAMES, which CarriageControlHelper also uses to build the enum TypeCode.
 */
package com.ralnoro.iom.SAS.ILanguageServicePackage;

/**
 * How a log or listing line is placed: on the next line or on a new page.
 */
public final class CarriageControl implements org.omg.CORBA.portable.IDLEntity
{
    public static final int _CarriageControlNormal = 0;
    public static final int _CarriageControlNewPage = 1;
    public static final CarriageControl CarriageControlNormal = new CarriageControl (_CarriageControlNormal);
    public static final CarriageControl CarriageControlNewPage = new CarriageControl (_CarriageControlNewPage);

    /**
     * The order of NAMES must follow the ordinals, since toString and the enum TypeCode index it
     * by value.
     */
    static final String[] NAMES = { "CarriageControlNormal", "CarriageControlNewPage" };

    public int value ()
    {
        return __value;
    }

    /**
     * Returns the shared constant, so instances can be compared with ==.
     */
    public static CarriageControl from_int (int value)
    {
        switch (value) {
            case _CarriageControlNormal:
                return CarriageControlNormal;
            case _CarriageControlNewPage:
                return CarriageControlNewPage;
            default:
                // For 5 the message reads "Enum out of range: [0..1]: 5", the upper bound being
                // NAMES.length - 1.
                throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0.." + (NAMES.length - 1) + "]: " + value);
        }
    }

    public String toString ()
    {
        // Indexing NAMES by __value cannot go out of range, because the private constructor is
        // only called for the two constants.
        return NAMES[__value];
    }

    private int __value;

    private CarriageControl (int value)
    {
        __value = value;
    }
}
