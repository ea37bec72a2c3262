package com.ralnoro.iom.SASDIJ;

import org.omg.CORBA.UserException;

/**
 * A user exception of the SASDIJ interface.
 * On the wire it is its repository id followed by msg (see ClassNotFoundHelper).
 */
public final class ClassNotFound extends UserException
{
    public String msg = null;

    public ClassNotFound ()
    {
        super ();
    }

    public ClassNotFound (String msg)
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
