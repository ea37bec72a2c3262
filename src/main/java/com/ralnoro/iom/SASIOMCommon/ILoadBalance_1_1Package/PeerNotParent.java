package com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package;

import org.omg.CORBA.UserException;

/**
 * A user exception of the ILoadBalance_1_1 interface.
 * On the wire it is its repository id followed by msg (see PeerNotParentHelper).
 */
public final class PeerNotParent extends UserException
{
    public String msg = null;

    public PeerNotParent ()
    {
        super ();
    }

    public PeerNotParent (String msg)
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
