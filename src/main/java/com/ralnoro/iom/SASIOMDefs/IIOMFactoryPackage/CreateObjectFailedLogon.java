package com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage;

import org.omg.CORBA.UserException;

/**
 * Raised by an IIOMFactory when the user id and password are refused.
 * On the wire it is its repository id followed by msg (see CreateObjectFailedLogonHelper).
 */
public final class CreateObjectFailedLogon extends UserException
{
    public String msg = null;

    public CreateObjectFailedLogon ()
    {
        super ();
    }

    public CreateObjectFailedLogon (String msg)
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
