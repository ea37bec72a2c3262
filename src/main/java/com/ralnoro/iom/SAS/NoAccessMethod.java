package com.ralnoro.iom.SAS;

import org.omg.CORBA.UserException;

/**
 * Raised when no access method of that name exists.
 * On the wire it is its repository id followed by msg (see NoAccessMethodHelper).
 */
public final class NoAccessMethod extends UserException
{
    public String msg = null;

    public NoAccessMethod ()
    {
        super ();
    }

    public NoAccessMethod (String msg)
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
