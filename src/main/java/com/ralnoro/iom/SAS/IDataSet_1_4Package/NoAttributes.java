package com.ralnoro.iom.SAS.IDataSet_1_4Package;

import org.omg.CORBA.UserException;

/**
 * Raised when a data set has no extended attributes.
 * On the wire it is its repository id followed by msg (see NoAttributesHelper).
 */
public final class NoAttributes extends UserException
{
    public String msg = null;

    public NoAttributes ()
    {
        super ();
    }

    public NoAttributes (String msg)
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
