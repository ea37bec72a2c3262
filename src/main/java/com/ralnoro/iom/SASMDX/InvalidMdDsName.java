/*
 * CORBA user exception; its message is the helper's id, then two spaces and any reason given.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class InvalidMdDsName extends UserException
{
    public InvalidMdDsName()
    {
        super(InvalidMdDsNameHelper.id());
    }

    public InvalidMdDsName(String reason)
    {
        super(InvalidMdDsNameHelper.id() + "  " + reason);
    }
}
