package com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage;

import org.omg.CORBA.UserException;

/**
 * A user exception of the IIOMServerAppenderView interface.
 * On the wire it is its repository id followed by msg (see MapEOFHelper).
 */
public final class MapEOF extends UserException
{
    public String msg = null;

    public MapEOF ()
    {
        super ();
    }

    public MapEOF (String msg)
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
