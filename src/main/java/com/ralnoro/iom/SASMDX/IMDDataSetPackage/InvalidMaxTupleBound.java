/*
 * Member-less CORBA user exception; its message is InvalidMaxTupleBoundHelper.id() alone, or that
 * id followed by two spaces and a reason.
 */
package com.ralnoro.iom.SASMDX.IMDDataSetPackage;

import org.omg.CORBA.UserException;

public final class InvalidMaxTupleBound extends UserException
{
    public InvalidMaxTupleBound()
    {
        super(InvalidMaxTupleBoundHelper.id());
    }

    public InvalidMaxTupleBound(String reason)
    {
        super(InvalidMaxTupleBoundHelper.id() + "  " + reason);
    }
}
