/*
 * CORBA user exception without members; its message is InvalidCellOrdinalHelper.id(), or that id
 * followed by two spaces and the given reason.
 */
package com.ralnoro.iom.SASMDX.IMDDataSetPackage;

import org.omg.CORBA.UserException;

public final class InvalidCellOrdinal extends UserException
{
    public InvalidCellOrdinal()
    {
        super(InvalidCellOrdinalHelper.id());
    }

    public InvalidCellOrdinal(String reason)
    {
        super(InvalidCellOrdinalHelper.id() + "  " + reason);
    }
}
