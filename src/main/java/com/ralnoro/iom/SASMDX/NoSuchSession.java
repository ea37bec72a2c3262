/*
 * User exception without members. Its message is the repository id, optionally followed by two
 * spaces and a reason.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class NoSuchSession extends UserException
{
    public NoSuchSession()
    {
        super(NoSuchSessionHelper.id());
    }

    public NoSuchSession(String reason)
    {
        super(NoSuchSessionHelper.id() + "  " + reason);
    }
}
