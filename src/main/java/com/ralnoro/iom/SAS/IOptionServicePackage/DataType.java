/*
 * Enumeration of option value types, with one shared instance for each ordinal from 0 to 5.
 * from_int maps an ordinal back to its instance and value() gives the ordinal. toString and
 * DataTypeHelper both take names from NAMES by ordinal.
 */
package com.ralnoro.iom.SAS.IOptionServicePackage;

/**
 * The type of an option value.
 */
public final class DataType implements org.omg.CORBA.portable.IDLEntity
{
    public static final int _DataTypeUnspecified = 0;
    public static final int _DataTypeBoolean = 1;
    public static final int _DataTypeShort = 2;
    public static final int _DataTypeLong = 3;
    public static final int _DataTypeDouble = 4;
    public static final int _DataTypeString = 5;
    public static final DataType DataTypeUnspecified = new DataType (_DataTypeUnspecified);
    public static final DataType DataTypeBoolean = new DataType (_DataTypeBoolean);
    public static final DataType DataTypeShort = new DataType (_DataTypeShort);
    public static final DataType DataTypeLong = new DataType (_DataTypeLong);
    public static final DataType DataTypeDouble = new DataType (_DataTypeDouble);
    public static final DataType DataTypeString = new DataType (_DataTypeString);

    /**
     * Indexed by ordinal, so its order must match the _DataType constants. DataTypeHelper also
     * uses it as the member names of the enum TypeCode.
     */
    static final String[] NAMES = { "DataTypeUnspecified", "DataTypeBoolean", "DataTypeShort", "DataTypeLong", "DataTypeDouble", "DataTypeString" };

    public int value ()
    {
        return __value;
    }

    public static DataType from_int (int value)
    {
        // Returns the shared constant for each ordinal, so a result of from_int compares equal
        // with == to the matching constant.
        switch (value) {
            case _DataTypeUnspecified:
                return DataTypeUnspecified;
            case _DataTypeBoolean:
                return DataTypeBoolean;
            case _DataTypeShort:
                return DataTypeShort;
            case _DataTypeLong:
                return DataTypeLong;
            case _DataTypeDouble:
                return DataTypeDouble;
            case _DataTypeString:
                return DataTypeString;
            default:
                // The bound comes from NAMES. For example, from_int(6) throws BAD_PARAM with "Enum
                // out of range: [0..5]: 6".
                throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0.." + (NAMES.length - 1) + "]: " + value);
        }
    }

    public String toString ()
    {
        return NAMES[__value];
    }

    private int __value;

    private DataType (int value)
    {
        __value = value;
    }
}
