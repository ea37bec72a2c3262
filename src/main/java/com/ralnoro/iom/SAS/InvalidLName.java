package com.ralnoro.iom.SAS;

import org.omg.CORBA.UserException;

/**
 * Raised when a logical name (libref or fileref) is not valid.
 * On the wire it is its repository id followed by msg (see InvalidLNameHelper).
 */
public final class InvalidLName extends UserException
{
    public String msg = null;

    public InvalidLName ()
    {
        super ();
    }

    public InvalidLName (String msg)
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
