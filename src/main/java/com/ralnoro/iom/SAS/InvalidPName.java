package com.ralnoro.iom.SAS;

import org.omg.CORBA.UserException;

/**
 * Raised when a physical name (a path) is not valid.
 * On the wire it is its repository id followed by msg (see InvalidPNameHelper).
 */
public final class InvalidPName extends UserException
{
    public String msg = null;

    public InvalidPName ()
    {
        super ();
    }

    public InvalidPName (String msg)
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
