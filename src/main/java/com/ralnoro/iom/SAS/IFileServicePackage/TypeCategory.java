/*
 * Represents a two-value IDL enum as a class in which each constant is one shared instance holding
 * its ordinal. from_int maps 0 and 1 back to those instances, and toString reads the name from
 * NAMES.
 */
package com.ralnoro.iom.SAS.IFileServicePackage;

/**
 * Whether a listed entry is a file or a directory.
 */
public final class TypeCategory implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * The ordinal serves as both the wire value and the NAMES index.
     */
    public static final int _TypeCategoryFile = 0;
    public static final int _TypeCategoryDirectory = 1;
    public static final TypeCategory TypeCategoryFile = new TypeCategory (_TypeCategoryFile);
    public static final TypeCategory TypeCategoryDirectory = new TypeCategory (_TypeCategoryDirectory);

    /**
     * TypeCategoryHelper builds the enum TypeCode from this array, so its order must match the
     * ordinals.
     */
    static final String[] NAMES = { "TypeCategoryFile", "TypeCategoryDirectory" };

    public int value ()
    {
        return __value;
    }

    public static TypeCategory from_int (int value)
    {
        switch (value) {
            case _TypeCategoryFile:
                return TypeCategoryFile;
            case _TypeCategoryDirectory:
                return TypeCategoryDirectory;
            default:
                // For example, from_int(5) throws BAD_PARAM with the message Enum out of range:
                // [0..1]: 5.
                throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0.." + (NAMES.length - 1) + "]: " + value);
        }
    }

    public String toString ()
    {
        return NAMES[__value];
    }

    private int __value;

    /**
     * The constructor is private, so the two constants are the only instances.
     */
    private TypeCategory (int value)
    {
        __value = value;
    }
}
