package com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package;

import org.omg.CORBA.UserException;

/**
 * A user exception of the ILoadBalance_1_1 interface.
 * On the wire it is its repository id followed by msg (see lbServerInUseHelper).
 */
public final class lbServerInUse extends UserException
{
    public String msg = null;

    public lbServerInUse ()
    {
        super ();
    }

    public lbServerInUse (String msg)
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
