package com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage;

import org.omg.CORBA.UserException;

/**
 * A user exception of the ILaunchedIOMServer interface.
 * On the wire it is its repository id followed by msg (see iomFailedReconnectListenHelper).
 */
public final class iomFailedReconnectListen extends UserException
{
    public String msg = null;

    public iomFailedReconnectListen ()
    {
        super ();
    }

    public iomFailedReconnectListen (String msg)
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
