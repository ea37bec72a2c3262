package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.UserException;

/**
 * The error that IOM methods raise when no more specific exception is declared.
 * On the wire it is its repository id followed by msg (see GenericErrorHelper).
 */
public final class GenericError extends UserException
{
    public String msg = null;

    public GenericError ()
    {
        super ();
    }

    public GenericError (String msg)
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
