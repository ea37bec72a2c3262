/*
 * Represents, as an IDL enum, the three ways a fileref can be opened as a stream: fixed instances
 * with ordinals 0, 1 and 2, plus names indexed by ordinal.
 */
package com.ralnoro.iom.SAS;

/**
 * How a fileref is opened as a stream.
 */
public final class StreamOpenMode implements org.omg.CORBA.portable.IDLEntity
{
    public static final int _StreamOpenModeForReading = 0;
    public static final int _StreamOpenModeForWriting = 1;
    public static final int _StreamOpenModeForAppending = 2;
    public static final StreamOpenMode StreamOpenModeForReading = new StreamOpenMode (_StreamOpenModeForReading);
    public static final StreamOpenMode StreamOpenModeForWriting = new StreamOpenMode (_StreamOpenModeForWriting);
    public static final StreamOpenMode StreamOpenModeForAppending = new StreamOpenMode (_StreamOpenModeForAppending);

    /**
     * Indexed by ordinal for toString and used as the member list of the enum TypeCode, so its
     * order must match the int constants.
     */
    static final String[] NAMES = { "StreamOpenModeForReading", "StreamOpenModeForWriting", "StreamOpenModeForAppending" };

    public int value ()
    {
        return __value;
    }

    public static StreamOpenMode from_int (int value)
    {
        switch (value) {
            case _StreamOpenModeForReading:
                return StreamOpenModeForReading;
            case _StreamOpenModeForWriting:
                return StreamOpenModeForWriting;
            case _StreamOpenModeForAppending:
                return StreamOpenModeForAppending;
            default:
                // Any other int is refused; for 5 the message reads Enum out of range: [0..2]: 5,
                // the upper bound coming from NAMES.length minus one.
                throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0.." + (NAMES.length - 1) + "]: " + value);
        }
    }

    public String toString ()
    {
        return NAMES[__value];
    }

    private int __value;

    private StreamOpenMode (int value)
    {
        __value = value;
    }
}
