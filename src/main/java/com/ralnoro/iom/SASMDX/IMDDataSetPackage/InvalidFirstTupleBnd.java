/*
 * Member-less CORBA user exception; its message is InvalidFirstTupleBndHelper.id() alone, or that
 * id followed by two spaces and a reason.
 */
package com.ralnoro.iom.SASMDX.IMDDataSetPackage;

import org.omg.CORBA.UserException;

public final class InvalidFirstTupleBnd extends UserException
{
    public InvalidFirstTupleBnd()
    {
        super(InvalidFirstTupleBndHelper.id());
    }

    public InvalidFirstTupleBnd(String reason)
    {
        super(InvalidFirstTupleBndHelper.id() + "  " + reason);
    }
}
