package com.ralnoro.iom.SAS.IDataServicePackage;

import org.omg.CORBA.UserException;

/**
 * Raised when a library in use is deassigned.
 * On the wire it is its repository id followed by msg (see LibraryInUseHelper).
 */
public final class LibraryInUse extends UserException
{
    public String msg = null;

    public LibraryInUse ()
    {
        super ();
    }

    public LibraryInUse (String msg)
    {
        super (msg);
        this.msg = msg;
    }

    /** The message that the raiser gave: msg, which is what travels with the exception. */
    public String getMessage ()
    {
        return msg != null ? msg : super.getMessage ();
    }
}
