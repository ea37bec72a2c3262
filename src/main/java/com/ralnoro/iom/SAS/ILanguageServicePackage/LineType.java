/*
 * Defines the four line kinds as shared instances carrying ordinals 0 to 3. from_int maps an
 * ordinal back to its instance, and NAMES holds each kind's name by ordinal, for toString and for
 * the TypeCode that LineTypeHelper builds.
 */
package com.ralnoro.iom.SAS.ILanguageServicePackage;

/**
 * The kind of a log or listing line.
 */
public final class LineType implements org.omg.CORBA.portable.IDLEntity
{
    public static final int _LineTypeNormal = 0;
    public static final int _LineTypeError = 1;
    public static final int _LineTypeWarning = 2;
    public static final int _LineTypeNote = 3;
    public static final LineType LineTypeNormal = new LineType (_LineTypeNormal);
    public static final LineType LineTypeError = new LineType (_LineTypeError);
    public static final LineType LineTypeWarning = new LineType (_LineTypeWarning);
    public static final LineType LineTypeNote = new LineType (_LineTypeNote);

    /**
     * Indexed by ordinal, so the order must stay Normal, Error, Warning, Note; LineTypeHelper
     * passes this array to create_enum_tc as the member list.
     */
    static final String[] NAMES = { "LineTypeNormal", "LineTypeError", "LineTypeWarning", "LineTypeNote" };

    public int value ()
    {
        return __value;
    }

    public static LineType from_int (int value)
    {
        switch (value) {
            case _LineTypeNormal:
                return LineTypeNormal;
            case _LineTypeError:
                return LineTypeError;
            case _LineTypeWarning:
                return LineTypeWarning;
            case _LineTypeNote:
                return LineTypeNote;
            default:
                // Any other number, such as 7, fails here with the message Enum out of range:
                // [0..3]: 7.
                throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0.." + (NAMES.length - 1) + "]: " + value);
        }
    }

    public String toString ()
    {
        return NAMES[__value];
    }

    private int __value;

    private LineType (int value)
    {
        __value = value;
    }
}
