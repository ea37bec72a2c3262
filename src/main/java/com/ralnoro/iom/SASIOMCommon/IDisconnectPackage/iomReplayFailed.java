package com.ralnoro.iom.SASIOMCommon.IDisconnectPackage;

import org.omg.CORBA.UserException;

/**
 * A user exception of the IDisconnect interface.
 * On the wire it is its repository id followed by msg (see iomReplayFailedHelper).
 */
public final class iomReplayFailed extends UserException
{
    public String msg = null;

    public iomReplayFailed ()
    {
        super ();
    }

    public iomReplayFailed (String msg)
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
