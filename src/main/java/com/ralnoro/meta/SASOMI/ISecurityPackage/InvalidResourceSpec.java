package com.ralnoro.meta.SASOMI.ISecurityPackage;

import org.omg.CORBA.UserException;

/**
 * Raised by ISecurity operations. On the wire it is its repository id followed by msg (see
 * InvalidResourceSpecHelper).
 */
public final class InvalidResourceSpec extends UserException
{
    public String msg = null;

    public InvalidResourceSpec()
    {
        super();
    }

    public InvalidResourceSpec(String msg)
    {
        super(msg);
        this.msg = msg;
    }
}
