package com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage;

import org.omg.CORBA.UserException;

/**
 * A user exception of the IServerAdministration interface.
 * On the wire it is its repository id followed by msg (see iomServerNotStoppableHelper).
 */
public final class iomServerNotStoppable extends UserException
{
    public String msg = null;

    public iomServerNotStoppable ()
    {
        super ();
    }

    public iomServerNotStoppable (String msg)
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
