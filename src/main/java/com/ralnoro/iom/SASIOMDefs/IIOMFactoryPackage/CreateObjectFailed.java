package com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage;

import org.omg.CORBA.UserException;

/**
 * Raised by an IIOMFactory when the object cannot be created.
 * On the wire it is its repository id followed by msg (see CreateObjectFailedHelper).
 */
public final class CreateObjectFailed extends UserException
{
    public String msg = null;

    public CreateObjectFailed ()
    {
        super ();
    }

    public CreateObjectFailed (String msg)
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
