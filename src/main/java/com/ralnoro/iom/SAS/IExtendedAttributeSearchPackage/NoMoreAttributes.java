package com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage;

import org.omg.CORBA.UserException;

/**
 * Raised when an attribute search has returned all its rows.
 * On the wire it is its repository id followed by msg (see NoMoreAttributesHelper).
 */
public final class NoMoreAttributes extends UserException
{
    public String msg = null;

    public NoMoreAttributes ()
    {
        super ();
    }

    public NoMoreAttributes (String msg)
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
