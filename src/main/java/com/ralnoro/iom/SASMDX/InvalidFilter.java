/*
 * CORBA user exception whose message is the helper's id, then two spaces and any reason.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class InvalidFilter extends UserException
{
    public InvalidFilter()
    {
        super(InvalidFilterHelper.id());
    }

    public InvalidFilter(String reason)
    {
        super(InvalidFilterHelper.id() + "  " + reason);
    }
}
