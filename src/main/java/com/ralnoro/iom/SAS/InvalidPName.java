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
}
