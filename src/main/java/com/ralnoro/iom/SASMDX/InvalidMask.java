/*
 * CORBA user exception whose message is the helper's id, then two spaces and any reason.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class InvalidMask extends UserException
{
    public InvalidMask()
    {
        super(InvalidMaskHelper.id());
    }

    public InvalidMask(String reason)
    {
        super(InvalidMaskHelper.id() + "  " + reason);
    }
}
