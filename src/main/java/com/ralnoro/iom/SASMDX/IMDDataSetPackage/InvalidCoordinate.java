/*
 * CORBA user exception with no fields; its message starts with InvalidCoordinateHelper.id() and,
 * if a reason is given, adds two spaces and that reason.
 */
package com.ralnoro.iom.SASMDX.IMDDataSetPackage;

import org.omg.CORBA.UserException;

public final class InvalidCoordinate extends UserException
{
    public InvalidCoordinate()
    {
        super(InvalidCoordinateHelper.id());
    }

    public InvalidCoordinate(String reason)
    {
        super(InvalidCoordinateHelper.id() + "  " + reason);
    }
}
