/*
 * Carries a mutable AssignmentContext array so that an operation can return it through an out
 * parameter. The ORB streams it with _read and _write, and _type reports the alias TypeCode.
 */
package com.ralnoro.iom.SAS.IFileServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a AssignmentContextSeq for out and inout parameters; all marshalling goes through AssignmentContextSeqHelper.
 */
public final class AssignmentContextSeqHolder
    implements Streamable
{
    /**
     * Stays null until it is set, and _write needs a non-null array.
     */
    public com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContext [] value;

    public AssignmentContextSeqHolder ()
    {
    }

    public AssignmentContextSeqHolder (com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContext [] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        // Replaces the array with a newly decoded one rather than filling the old one.
        value = AssignmentContextSeqHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        AssignmentContextSeqHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return AssignmentContextSeqHelper.type ();
    }
}
