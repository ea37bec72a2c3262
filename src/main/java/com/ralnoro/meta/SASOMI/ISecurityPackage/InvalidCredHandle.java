package com.ralnoro.meta.SASOMI.ISecurityPackage;

import org.omg.CORBA.UserException;

/**
 * Raised by ISecurity operations. On the wire it is its repository id followed by msg (see
 * InvalidCredHandleHelper).
 */
public final class InvalidCredHandle extends UserException
{
    public String msg = null;

    public InvalidCredHandle()
    {
        super();
    }

    public InvalidCredHandle(String msg)
    {
        super(msg);
        this.msg = msg;
    }
}
