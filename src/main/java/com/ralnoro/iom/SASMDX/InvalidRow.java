/*
 * CORBA user exception whose message is the helper's id, then two spaces and any reason.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class InvalidRow extends UserException
{
    public InvalidRow()
    {
        super(InvalidRowHelper.id());
    }

    public InvalidRow(String reason)
    {
        super(InvalidRowHelper.id() + "  " + reason);
    }
}
