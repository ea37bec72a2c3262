package com.ralnoro.meta.SASOMI.ISecurityPackage;

import org.omg.CORBA.UserException;

/**
 * Raised by ISecurity operations. On the wire it is its repository id followed by msg (see
 * NotTrustedUserHelper).
 */
public final class NotTrustedUser extends UserException
{
    public String msg = null;

    public NotTrustedUser()
    {
        super();
    }

    public NotTrustedUser(String msg)
    {
        super(msg);
        this.msg = msg;
    }
}
