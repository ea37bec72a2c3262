package com.ralnoro.iom.SASIOMCommon.IDisconnectPackage;

import org.omg.CORBA.UserException;

/**
 * A user exception of the IDisconnect interface.
 * On the wire it is its repository id followed by msg (see iomDisableFailedHelper).
 */
public final class iomDisableFailed extends UserException
{
    public String msg = null;

    public iomDisableFailed ()
    {
        super ();
    }

    public iomDisableFailed (String msg)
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
