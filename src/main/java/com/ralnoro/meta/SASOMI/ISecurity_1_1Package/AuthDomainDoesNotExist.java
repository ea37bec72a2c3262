package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

import org.omg.CORBA.UserException;

/**
 * Raised by ISecurity_1_1 operations. On the wire it is its repository id followed by msg (see
 * AuthDomainDoesNotExistHelper).
 */
public final class AuthDomainDoesNotExist extends UserException
{
    public String msg = null;

    public AuthDomainDoesNotExist()
    {
        super();
    }

    public AuthDomainDoesNotExist(String msg)
    {
        super(msg);
        this.msg = msg;
    }
}
