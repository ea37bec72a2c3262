package com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityPackage;

import org.omg.CORBA.UserException;

/**
 * A user exception of the ILaunchedServerActivity interface.
 * On the wire it is its repository id followed by msg (see iomFailedURIGenerateHelper).
 */
public final class iomFailedURIGenerate extends UserException
{
    public String msg = null;

    public iomFailedURIGenerate ()
    {
        super ();
    }

    public iomFailedURIGenerate (String msg)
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
