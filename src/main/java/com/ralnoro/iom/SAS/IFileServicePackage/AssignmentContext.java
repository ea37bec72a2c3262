/*
 * Represents a two-value IDL enum as a Java class in which each value is one shared instance
 * holding its ordinal, so instances can be compared with ==. from_int turns a wire ordinal back
 * into that instance, and toString reads the name from NAMES by ordinal.
 */
package com.ralnoro.iom.SAS.IFileServicePackage;

/**
 * Whether a fileref was assigned by the user or by the system.
 */
public final class AssignmentContext implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Each ordinal is both the value sent on the wire and the index into NAMES.
     */
    public static final int _AssignmentContextUser = 0;
    public static final int _AssignmentContextSystem = 1;
    public static final AssignmentContext AssignmentContextUser = new AssignmentContext (_AssignmentContextUser);
    public static final AssignmentContext AssignmentContextSystem = new AssignmentContext (_AssignmentContextSystem);

    /**
     * The order must follow the ordinals, because AssignmentContextHelper also passes this array
     * to create_enum_tc as the member names.
     */
    static final String[] NAMES = { "AssignmentContextUser", "AssignmentContextSystem" };

    public int value ()
    {
        return __value;
    }

    public static AssignmentContext from_int (int value)
    {
        switch (value) {
            case _AssignmentContextUser:
                return AssignmentContextUser;
            case _AssignmentContextSystem:
                return AssignmentContextSystem;
            default:
                // For example, from_int(2) throws BAD_PARAM with the message Enum out of range:
                // [0..1]: 2.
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
    private AssignmentContext (int value)
    {
        __value = value;
    }
}
