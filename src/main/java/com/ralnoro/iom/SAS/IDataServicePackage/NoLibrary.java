package com.ralnoro.iom.SAS.IDataServicePackage;

import org.omg.CORBA.UserException;

/**
 * Raised when the library does not exist.
 * On the wire it is its repository id followed by msg (see NoLibraryHelper).
 */
public final class NoLibrary extends UserException
{
    public String msg = null;

    public NoLibrary ()
    {
        super ();
    }

    public NoLibrary (String msg)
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
