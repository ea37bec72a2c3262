package com.ralnoro.iom.SAS;

import org.omg.CORBA.UserException;

/**
 * Raised when a logical name is not assigned.
 * On the wire it is its repository id followed by msg (see LNameNoAssignHelper).
 */
public final class LNameNoAssign extends UserException
{
    public String msg = null;

    public LNameNoAssign ()
    {
        super ();
    }

    public LNameNoAssign (String msg)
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
