/*
 * Field-less user exception. With a reason, the message is the repository id, two spaces, then
 * that reason.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class OneMemPerDimOnSlicer extends UserException
{
    public OneMemPerDimOnSlicer()
    {
        super(OneMemPerDimOnSlicerHelper.id());
    }

    public OneMemPerDimOnSlicer(String reason)
    {
        super(OneMemPerDimOnSlicerHelper.id() + "  " + reason);
    }
}
