package com.ralnoro.iom.SASIOMCommon.IServerAdminPackage;

import org.omg.CORBA.UserException;

/**
 * A user exception of the IServerAdmin interface.
 * On the wire it is its repository id followed by msg (see jnlRecNotExistHelper).
 */
public final class jnlRecNotExist extends UserException
{
    public String msg = null;

    public jnlRecNotExist ()
    {
        super ();
    }

    public jnlRecNotExist (String msg)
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
