package com.ralnoro.iom.SASDIJ;

import org.omg.CORBA.UserException;

/**
 * A user exception of the SASDIJ interface.
 * On the wire it is its repository id followed by msg (see NoSuchFieldHelper).
 */
public final class NoSuchField extends UserException
{
    public String msg = null;

    public NoSuchField ()
    {
        super ();
    }

    public NoSuchField (String msg)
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
