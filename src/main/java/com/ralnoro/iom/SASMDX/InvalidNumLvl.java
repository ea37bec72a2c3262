/*
 * CORBA user exception whose message is the helper's id, then two spaces and any reason.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class InvalidNumLvl extends UserException
{
    public InvalidNumLvl()
    {
        super(InvalidNumLvlHelper.id());
    }

    public InvalidNumLvl(String reason)
    {
        super(InvalidNumLvlHelper.id() + "  " + reason);
    }
}
