/*
 * Example message: new InvalidCellRange("x") gives InvalidCellRangeHelper.id() followed by two
 * spaces and x; the no-argument form gives the id alone.
 */
package com.ralnoro.iom.SASMDX.IMDDataSetPackage;

import org.omg.CORBA.UserException;

public final class InvalidCellRange extends UserException
{
    public InvalidCellRange()
    {
        super(InvalidCellRangeHelper.id());
    }

    public InvalidCellRange(String reason)
    {
        super(InvalidCellRangeHelper.id() + "  " + reason);
    }
}
