package com.ralnoro.iom.SAS;

import org.omg.CORBA.UserException;

/**
 * Raised when the password of a data set is wrong.
 * On the wire it is its repository id followed by msg (see InvalidPasswordHelper).
 */
public final class InvalidPassword extends UserException
{
    public String msg = null;

    public InvalidPassword ()
    {
        super ();
    }

    public InvalidPassword (String msg)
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
