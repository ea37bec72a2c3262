package com.ralnoro.iom.SAS.IDataServicePackage;

import org.omg.CORBA.UserException;

/**
 * Raised when no engine of that name exists.
 * On the wire it is its repository id followed by msg (see InvalidEngineHelper).
 */
public final class InvalidEngine extends UserException
{
    public String msg = null;

    public InvalidEngine ()
    {
        super ();
    }

    public InvalidEngine (String msg)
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
