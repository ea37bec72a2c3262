package com.ralnoro.iom.SAS.IFileService_1_1Package;

import org.omg.CORBA.UserException;

/**
 * Raised when the device of a path is not mounted.
 * On the wire it is its repository id followed by msg (see DeviceNotMountedHelper).
 */
public final class DeviceNotMounted extends UserException
{
    public String msg = null;

    public DeviceNotMounted ()
    {
        super ();
    }

    public DeviceNotMounted (String msg)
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
