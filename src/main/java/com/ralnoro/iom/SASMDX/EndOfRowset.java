/*
 * CORBA user exception whose message starts with the repository id from EndOfRowsetHelper.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class EndOfRowset extends UserException
{
    public EndOfRowset()
    {
        super(EndOfRowsetHelper.id());
    }

    public EndOfRowset(String reason)
    {
        super(EndOfRowsetHelper.id() + "  " + reason);
    }
}
