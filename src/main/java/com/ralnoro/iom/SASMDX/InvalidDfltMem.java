/*
 * Checked CORBA user exception whose message is its repository id, or the id, two spaces and a
 * reason.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class InvalidDfltMem extends UserException
{
    public InvalidDfltMem()
    {
        super(InvalidDfltMemHelper.id());
    }

    public InvalidDfltMem(String reason)
    {
        super(InvalidDfltMemHelper.id() + "  " + reason);
    }
}
