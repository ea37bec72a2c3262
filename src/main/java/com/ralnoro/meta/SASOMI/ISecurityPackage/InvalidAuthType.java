package com.ralnoro.meta.SASOMI.ISecurityPackage;

import org.omg.CORBA.UserException;

/**
 * Raised by ISecurity operations. On the wire it is its repository id followed by msg (see
 * InvalidAuthTypeHelper).
 */
public final class InvalidAuthType extends UserException
{
    public String msg = null;

    public InvalidAuthType()
    {
        super();
    }

    public InvalidAuthType(String msg)
    {
        super(msg);
        this.msg = msg;
    }
}
