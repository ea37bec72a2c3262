/*
 * Member-less CORBA user exception; its message is InvalidPropertyMaskHelper.id() alone, or that
 * id followed by two spaces and a reason.
 */
package com.ralnoro.iom.SASMDX.IMDDataSetPackage;

import org.omg.CORBA.UserException;

public final class InvalidPropertyMask extends UserException
{
    public InvalidPropertyMask()
    {
        super(InvalidPropertyMaskHelper.id());
    }

    public InvalidPropertyMask(String reason)
    {
        super(InvalidPropertyMaskHelper.id() + "  " + reason);
    }
}
