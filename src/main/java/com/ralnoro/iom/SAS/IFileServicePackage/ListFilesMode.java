/*
 * Represents a three-value IDL enum as a class with one shared instance per value, each holding
 * its ordinal. Wire decoding goes through from_int, which maps 0, 1 and 2 to those instances, and
 * toString uses the ordinal to index NAMES.
 */
package com.ralnoro.iom.SAS.IFileServicePackage;

/**
 * What ListFiles lists: the given path, the roots of the file system, or the home directory of the user.
 */
public final class ListFilesMode implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * The ordinals are the values sent on the wire and the indexes into NAMES, so renumbering them
     * changes what both sides decode.
     */
    public static final int _ListFilesModePath = 0;
    public static final int _ListFilesModeRoot = 1;
    public static final int _ListFilesModeUser = 2;
    public static final ListFilesMode ListFilesModePath = new ListFilesMode (_ListFilesModePath);
    public static final ListFilesMode ListFilesModeRoot = new ListFilesMode (_ListFilesModeRoot);
    public static final ListFilesMode ListFilesModeUser = new ListFilesMode (_ListFilesModeUser);

    /**
     * ListFilesModeHelper also passes this array to create_enum_tc, so the entry order defines the
     * enum members.
     */
    static final String[] NAMES = { "ListFilesModePath", "ListFilesModeRoot", "ListFilesModeUser" };

    public int value ()
    {
        return __value;
    }

    public static ListFilesMode from_int (int value)
    {
        switch (value) {
            case _ListFilesModePath:
                return ListFilesModePath;
            case _ListFilesModeRoot:
                return ListFilesModeRoot;
            case _ListFilesModeUser:
                return ListFilesModeUser;
            default:
                // For example, from_int(3) throws BAD_PARAM with the message Enum out of range:
                // [0..2]: 3, and negative values are rejected the same way.
                throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0.." + (NAMES.length - 1) + "]: " + value);
        }
    }

    public String toString ()
    {
        return NAMES[__value];
    }

    private int __value;

    /**
     * The constructor is private, so the three constants are the only instances and == comparison
     * works.
     */
    private ListFilesMode (int value)
    {
        __value = value;
    }
}
