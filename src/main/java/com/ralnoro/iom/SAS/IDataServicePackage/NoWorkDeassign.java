package com.ralnoro.iom.SAS.IDataServicePackage;

import org.omg.CORBA.UserException;

/**
 * Raised when the WORK library is deassigned.
 * On the wire it is its repository id followed by msg (see NoWorkDeassignHelper).
 */
public final class NoWorkDeassign extends UserException
{
    public String msg = null;

    public NoWorkDeassign ()
    {
        super ();
    }

    public NoWorkDeassign (String msg)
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
