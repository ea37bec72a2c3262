package com.ralnoro.iom.SAS.ILibrefPackage;

import org.omg.CORBA.UserException;

/**
 * Raised when the library has no member of that name.
 * On the wire it is its repository id followed by msg (see NoMemberHelper).
 */
public final class NoMember extends UserException
{
    public String msg = null;

    public NoMember ()
    {
        super ();
    }

    public NoMember (String msg)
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
