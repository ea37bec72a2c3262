package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

import org.omg.CORBA.UserException;

/**
 * Raised by ISecurity_1_1 operations. On the wire it is its repository id followed by msg (see
 * InvalidInfoTypeHelper).
 */
public final class InvalidInfoType extends UserException
{
    public String msg = null;

    public InvalidInfoType()
    {
        super();
    }

    public InvalidInfoType(String msg)
    {
        super(msg);
        this.msg = msg;
    }
}
