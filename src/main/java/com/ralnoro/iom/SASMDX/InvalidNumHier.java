/*
 * CORBA user exception; its message is the helper's id, then two spaces and any reason given.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class InvalidNumHier extends UserException
{
    public InvalidNumHier()
    {
        super(InvalidNumHierHelper.id());
    }

    public InvalidNumHier(String reason)
    {
        super(InvalidNumHierHelper.id() + "  " + reason);
    }
}
