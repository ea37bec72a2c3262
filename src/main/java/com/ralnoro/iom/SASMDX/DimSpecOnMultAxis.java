/*
 * CORBA user exception whose message starts with the repository id from DimSpecOnMultAxisHelper,
 * followed by two spaces and the reason when one is given.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class DimSpecOnMultAxis extends UserException
{
    public DimSpecOnMultAxis()
    {
        super(DimSpecOnMultAxisHelper.id());
    }

    public DimSpecOnMultAxis(String reason)
    {
        super(DimSpecOnMultAxisHelper.id() + "  " + reason);
    }
}
