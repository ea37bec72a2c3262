/*
 * Checked CORBA user exception whose message is its repository id, or the id, two spaces and a
 * reason.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class InvalidDimension extends UserException
{
    public InvalidDimension()
    {
        super(InvalidDimensionHelper.id());
    }

    public InvalidDimension(String reason)
    {
        super(InvalidDimensionHelper.id() + "  " + reason);
    }
}
