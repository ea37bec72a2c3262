package com.ralnoro.iom.SAS;

import org.omg.CORBA.UserException;

/**
 * Raised when a field inclusion mask has the wrong length.
 * On the wire it is its repository id followed by msg (see InvalidFieldMaskHelper).
 */
public final class InvalidFieldMask extends UserException
{
    public String msg = null;

    public InvalidFieldMask ()
    {
        super ();
    }

    public InvalidFieldMask (String msg)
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
