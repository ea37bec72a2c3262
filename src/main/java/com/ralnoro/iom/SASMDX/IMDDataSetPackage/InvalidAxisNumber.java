/*
 * Member-less CORBA user exception whose message is InvalidAxisNumberHelper.id(), with an optional
 * reason added after two spaces.
 */
package com.ralnoro.iom.SASMDX.IMDDataSetPackage;

import org.omg.CORBA.UserException;

public final class InvalidAxisNumber extends UserException
{
    public InvalidAxisNumber()
    {
        super(InvalidAxisNumberHelper.id());
    }

    public InvalidAxisNumber(String reason)
    {
        super(InvalidAxisNumberHelper.id() + "  " + reason);
    }
}
