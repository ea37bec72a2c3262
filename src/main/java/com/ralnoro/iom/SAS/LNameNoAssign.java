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
}
